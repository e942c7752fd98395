/*
 * Converts CapturedImminentEventDataDocument objects to and from AppSearch GenericDocument form,
 * and builds the AppSearch schema for the "ContextualInsightData:CapturedImminentEvent" type.
 * toGenericDocument writes each non-null field as a property under the field's own name.
 * fromGenericDocument reads those properties back, taking the first array element and turning a
 * missing or empty array into null. getSchema adds every property to a single builder in a fixed
 * order, checking each name against the builder's shared name set so that a repeated name throws
 * IllegalSchemaException. The nested refreshDocumentAction document goes through GenericDocument's
 * class conversion, and its class appears in the dependency list.
 */
package com.samsung.android.sdk.aisuggestion.schema.clip.event;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;
import androidx.appsearch.app.GenericDocument;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__CapturedImminentEventDataDocument implements DocumentClassFactory<Object> {
    /**
     * Every document built here carries this type. getSchema and getSchemaName repeat the same
     * literal rather than using this constant, so renaming the type means changing all three.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:CapturedImminentEvent";

    /**
     * The untyped overload satisfies DocumentClassFactory<Object>. An argument of any other class
     * fails at the cast with ClassCastException.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((CapturedImminentEventDataDocument) obj);
    }

    /**
     * namespace and id come straight from the object's fields. schemaVersion is a primitive long,
     * so it is always written, even when it is 0. Every other property is written only when it is
     * non-null, so an absent value leaves no property at all instead of an empty one.
     */
    public GenericDocument toGenericDocument(CapturedImminentEventDataDocument capturedImminentEventDataDocument) {
        GenericDocument.Builder builder = new GenericDocument.Builder(capturedImminentEventDataDocument.namespace, capturedImminentEventDataDocument.id, SCHEMA_NAME);
        builder.putLong("schemaVersion", capturedImminentEventDataDocument.schemaVersion);
        String reasonDescription = capturedImminentEventDataDocument.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = capturedImminentEventDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = capturedImminentEventDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        // The nested action is turned into its own GenericDocument through fromDocumentClass,
        // which needs a factory for PotentialActionDataDocument; this is why that class is
        // returned by getDependencyDocumentClasses.
        PotentialActionDataDocument refreshDocumentAction = capturedImminentEventDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
        }
        // From here on, values come through getters rather than direct field reads, but the rule
        // is unchanged: null means the property is left out.
        String eventTitle = capturedImminentEventDataDocument.getEventTitle();
        if (eventTitle != null) {
            builder.putString("eventTitle", eventTitle);
        }
        String eventLocation = capturedImminentEventDataDocument.getEventLocation();
        if (eventLocation != null) {
            builder.putString("eventLocation", eventLocation);
        }
        // The boxed Long is unboxed for putLong only after the null check, so a missing time never
        // causes a NullPointerException here.
        Long eventStartingTime = capturedImminentEventDataDocument.getEventStartingTime();
        if (eventStartingTime != null) {
            builder.putLong("eventStartingTime", eventStartingTime);
        }
        Long eventStartingDate = capturedImminentEventDataDocument.getEventStartingDate();
        if (eventStartingDate != null) {
            builder.putLong("eventStartingDate", eventStartingDate);
        }
        Long eventEndingTime = capturedImminentEventDataDocument.getEventEndingTime();
        if (eventEndingTime != null) {
            builder.putLong("eventEndingTime", eventEndingTime);
        }
        Long eventEndingDate = capturedImminentEventDataDocument.getEventEndingDate();
        if (eventEndingDate != null) {
            builder.putLong("eventEndingDate", eventEndingDate);
        }
        String imageUri = capturedImminentEventDataDocument.getImageUri();
        if (imageUri != null) {
            builder.putString("imageUri", imageUri);
        }
        return builder.build();
    }

    @Override
    public CapturedImminentEventDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // AppSearch's getPropertyLong returns 0 when the property is absent, so a document without
        // schemaVersion reads back as version 0 rather than failing.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getPropertyStringArray("reasonDescription");
        // Each single-valued property is stored as an array. A null or empty array gives null, and
        // an array such as ["a", "b"] gives "a", with the extra values dropped silently.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDocument.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDocument.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument document = genericDocument.getPropertyDocument("refreshDocumentAction");
        // The same map argument is passed on to the nested conversion, so the child document is
        // resolved with the same mapping as its parent. A missing child document leaves the field
        // null.
        PotentialActionDataDocument potentialActionDataDocument = document != null ? (PotentialActionDataDocument) document.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        String[] eventTitleArray = genericDocument.getPropertyStringArray("eventTitle");
        String eventTitle = (eventTitleArray == null || eventTitleArray.length == 0) ? null : eventTitleArray[0];
        String[] eventLocationArray = genericDocument.getPropertyStringArray("eventLocation");
        String eventLocation = (eventLocationArray == null || eventLocationArray.length == 0) ? null : eventLocationArray[0];
        long[] eventStartingTimeArray = genericDocument.getPropertyLongArray("eventStartingTime");
        Long eventStartingTime = (eventStartingTimeArray == null || eventStartingTimeArray.length == 0) ? null : Long.valueOf(eventStartingTimeArray[0]);
        long[] eventStartingDateArray = genericDocument.getPropertyLongArray("eventStartingDate");
        Long eventStartingDate = (eventStartingDateArray == null || eventStartingDateArray.length == 0) ? null : Long.valueOf(eventStartingDateArray[0]);
        long[] eventEndingTimeArray = genericDocument.getPropertyLongArray("eventEndingTime");
        Long eventEndingTime = (eventEndingTimeArray == null || eventEndingTimeArray.length == 0) ? null : Long.valueOf(eventEndingTimeArray[0]);
        long[] eventEndingDateArray = genericDocument.getPropertyLongArray("eventEndingDate");
        Long eventEndingDate = (eventEndingDateArray == null || eventEndingDateArray.length == 0) ? null : Long.valueOf(eventEndingDateArray[0]);
        String[] imageUriArray = genericDocument.getPropertyStringArray("imageUri");
        String imageUri = (imageUriArray == null || imageUriArray.length == 0) ? null : imageUriArray[0];
        // The constructor takes namespace and ten values in this order. id, schemaVersion and
        // refreshDocumentAction are not constructor arguments, so they are assigned afterwards and
        // replace whatever the constructor set.
        CapturedImminentEventDataDocument capturedImminentEventDataDocument = new CapturedImminentEventDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, eventTitle, eventLocation, eventStartingTime, eventStartingDate, eventEndingTime, eventEndingDate, imageUri);
        capturedImminentEventDataDocument.id = id;
        capturedImminentEventDataDocument.schemaVersion = schemaVersion;
        capturedImminentEventDataDocument.refreshDocumentAction = potentialActionDataDocument;
        return capturedImminentEventDataDocument;
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // PotentialActionDataDocument is the class of the nested refreshDocumentAction property.
        // Both listed classes are declared as dependencies of this document class.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // This one builder gathers every property below. propertyNames and
        // createContextualInsightFields are read from it and written to across the whole method.
        AppSearchSchema.Builder createContextualInsight = TokenUtils.createContextualInsight("ContextualInsightData:CapturedImminentEvent", 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is declared with an integer indexing config and no string, nested-type or
        // document settings.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built copies its collections before it is changed again
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        // propertyNames is the same set for all properties. ArraySet.add returns false for a name
        // it already holds, which triggers the throw. Every name added in this method must
        // therefore be distinct, including names passed as strings to the helper calls.
        ArraySet<String> propertyNames = (ArraySet<String>) createContextualInsight.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The schemaVersion config, which has not been appended to the list yet, is handed to the
        // helpers along with the names of the three message string properties. The ArraySet they
        // return is used only as the list of indexable nested properties for
        // refreshDocumentAction.
        ArraySet<String> propertyConfig = TokenUtils.finishToken(TokenUtils.buildNode(createContextualInsight,
                ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) createContextualInsight.createContextualInsightFields, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, createContextualInsight, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, createContextualInsight, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The ArraySet is copied into a new ArrayList, so the parcel holds its own list and does
        // not share the set.
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertyConfig));
        // The nested type name given here must be a schema that is present when this schema is
        // set, or AppSearch cannot resolve the reference.
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentPropertyConfig, null,
                null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // The refreshDocumentAction config is passed into the helper chain instead of being
        // appended directly, and eventTitle and eventLocation are started in the same chain before
        // the result goes to addProperty.
        createContextualInsight.addProperty(ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) createContextualInsight.createContextualInsightFields, refreshDocumentActionConfig, "eventTitle", 2, 0), 0, 0, createContextualInsight, "eventLocation"), 2, 0, 0, 0));
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // The four event time and date values each get an identical integer-indexed config. Their
        // place in the ArrayList fixes the order they appear in the schema.
        PropertyConfig eventStartingTimeConfig = new PropertyConfig("eventStartingTime", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        // Each of these configs is appended to the field list directly, right after its name is
        // registered, unlike the configs that are handed to helper calls.
        String eventStartingTimeName = eventStartingTimeConfig.name;
        if (!propertyNames.add(eventStartingTimeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", eventStartingTimeName));
        }
        ((ArrayList) createContextualInsight.createContextualInsightFields).add(eventStartingTimeConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig eventStartingDateConfig = new PropertyConfig("eventStartingDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String eventStartingDateName = eventStartingDateConfig.name;
        if (!propertyNames.add(eventStartingDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", eventStartingDateName));
        }
        ((ArrayList) createContextualInsight.createContextualInsightFields).add(eventStartingDateConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig eventEndingTimeConfig = new PropertyConfig("eventEndingTime", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String eventEndingTimeName = eventEndingTimeConfig.name;
        if (!propertyNames.add(eventEndingTimeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", eventEndingTimeName));
        }
        ((ArrayList) createContextualInsight.createContextualInsightFields).add(eventEndingTimeConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig eventEndingDateConfig = new PropertyConfig("eventEndingDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String eventEndingDateName = eventEndingDateConfig.name;
        if (!propertyNames.add(eventEndingDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", eventEndingDateName));
        }
        // eventEndingDateConfig is handed on together with the name of the final property,
        // imageUri. That property is finished here by hand, with both types set to 0, instead of
        // through endProperty.
        AppSearchSchema.StringPropertyConfig.Builder imageUriBuilder = ErrorMessages.startProperty((ArrayList) createContextualInsight.createContextualInsightFields, eventEndingDateConfig, "imageUri", 2, 0);
        imageUriBuilder.setIndexingType(0);
        imageUriBuilder.setJoinableValueType(0);
        createContextualInsight.addProperty(imageUriBuilder.build());
        // Building happens only once all properties are in place. Changing the builder after this
        // point would depend on the built-flag copy guard above.
        return createContextualInsight.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME. Keep the two in step.
     */
    public String getSchemaName() {
        return "ContextualInsightData:CapturedImminentEvent";
    }
}
