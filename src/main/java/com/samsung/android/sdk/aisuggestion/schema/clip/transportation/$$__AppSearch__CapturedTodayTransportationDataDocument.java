/*
 * Converts CapturedTodayTransportationDataDocument objects to and from AppSearch GenericDocument
 * form, and builds the AppSearch schema for "ContextualInsightData:CapturedTodayTransportation".
 * toGenericDocument stores the object's namespace and id in the document header, always writes
 * schemaVersion, and writes each other field only when it is non-null. fromGenericDocument
 * reverses this, taking the first element of each property array and turning missing or empty
 * arrays into null. getSchema registers each property name in the builder's shared set before
 * adding its config, throwing IllegalSchemaException on a repeat. The nested refreshDocumentAction
 * is converted through PotentialActionDataDocument's factory, which is why that class is a
 * dependency.
 */
package com.samsung.android.sdk.aisuggestion.schema.clip.transportation;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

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

public final class $$__AppSearch__CapturedTodayTransportationDataDocument implements DocumentClassFactory<Object> {
    /**
     * getSchema uses this constant, but getSchemaName returns its own copy of the literal, so both
     * must change together.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:CapturedTodayTransportation";

    /**
     * The untyped overload required by DocumentClassFactory<Object>. Passing any other class
     * throws ClassCastException at the cast.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((CapturedTodayTransportationDataDocument) obj);
    }

    /**
     * The Builder takes namespace, id and the schema type. schemaVersion is primitive, so it is
     * written even when it is 0. Every later property is skipped when null, so a document built
     * from a sparse object simply lacks those properties.
     */
    public GenericDocument toGenericDocument(CapturedTodayTransportationDataDocument capturedTodayTransportationDataDocument) {
        GenericDocument.Builder builder = new GenericDocument.Builder(capturedTodayTransportationDataDocument.namespace, capturedTodayTransportationDataDocument.id, SCHEMA_NAME);
        builder.putLong("schemaVersion", capturedTodayTransportationDataDocument.schemaVersion);
        String reasonDescription = capturedTodayTransportationDataDocument.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = capturedTodayTransportationDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = capturedTodayTransportationDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        // The nested action becomes its own GenericDocument through fromDocumentClass, which
        // relies on a factory for PotentialActionDataDocument being available.
        PotentialActionDataDocument refreshDocumentAction = capturedTodayTransportationDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
        }
        // The four date and time values are boxed Longs. Each is unboxed for putLong only after
        // its null check, so a missing value is left out instead of throwing.
        Long departureDate = capturedTodayTransportationDataDocument.getDepartureDate();
        if (departureDate != null) {
            builder.putLong("departureDate", departureDate);
        }
        Long departureTime = capturedTodayTransportationDataDocument.getDepartureTime();
        if (departureTime != null) {
            builder.putLong("departureTime", departureTime);
        }
        Long arrivalDate = capturedTodayTransportationDataDocument.getArrivalDate();
        if (arrivalDate != null) {
            builder.putLong("arrivalDate", arrivalDate);
        }
        Long arrivalTime = capturedTodayTransportationDataDocument.getArrivalTime();
        if (arrivalTime != null) {
            builder.putLong("arrivalTime", arrivalTime);
        }
        // Location, title and image strings follow the same rule: null leaves the property out
        // entirely.
        String departureLocation = capturedTodayTransportationDataDocument.getDepartureLocation();
        if (departureLocation != null) {
            builder.putString("departureLocation", departureLocation);
        }
        String arrivalLocation = capturedTodayTransportationDataDocument.getArrivalLocation();
        if (arrivalLocation != null) {
            builder.putString("arrivalLocation", arrivalLocation);
        }
        String transportationTitle = capturedTodayTransportationDataDocument.getTransportationTitle();
        if (transportationTitle != null) {
            builder.putString("transportationTitle", transportationTitle);
        }
        String imageUri = capturedTodayTransportationDataDocument.getImageUri();
        if (imageUri != null) {
            builder.putString("imageUri", imageUri);
        }
        return builder.build();
    }

    @Override
    public CapturedTodayTransportationDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // getPropertyLong gives 0 when schemaVersion is absent, so older or partial documents read
        // back as version 0.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getPropertyStringArray("reasonDescription");
        // Every optional property uses the same pattern. A null or empty array yields null; for a
        // stored array ["x", "y"] the result is "x", and "y" is discarded.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDocument.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDocument.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument document = genericDocument.getPropertyDocument("refreshDocumentAction");
        // The map is forwarded so the nested document is converted under the same mapping. A
        // missing child leaves refreshDocumentAction null.
        PotentialActionDataDocument potentialActionDataDocument = document != null ? (PotentialActionDataDocument) document.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        long[] departureDateArray = genericDocument.getPropertyLongArray("departureDate");
        // Long.valueOf boxes the first stored long. A document without departureDate gives null,
        // not 0, unlike schemaVersion.
        Long departureDate = (departureDateArray == null || departureDateArray.length == 0) ? null : Long.valueOf(departureDateArray[0]);
        long[] departureTimeArray = genericDocument.getPropertyLongArray("departureTime");
        Long departureTime = (departureTimeArray == null || departureTimeArray.length == 0) ? null : Long.valueOf(departureTimeArray[0]);
        long[] arrivalDateArray = genericDocument.getPropertyLongArray("arrivalDate");
        Long arrivalDate = (arrivalDateArray == null || arrivalDateArray.length == 0) ? null : Long.valueOf(arrivalDateArray[0]);
        long[] arrivalTimeArray = genericDocument.getPropertyLongArray("arrivalTime");
        Long arrivalTime = (arrivalTimeArray == null || arrivalTimeArray.length == 0) ? null : Long.valueOf(arrivalTimeArray[0]);
        String[] departureLocationArray = genericDocument.getPropertyStringArray("departureLocation");
        String departureLocation = (departureLocationArray == null || departureLocationArray.length == 0) ? null : departureLocationArray[0];
        String[] arrivalLocationArray = genericDocument.getPropertyStringArray("arrivalLocation");
        String arrivalLocation = (arrivalLocationArray == null || arrivalLocationArray.length == 0) ? null : arrivalLocationArray[0];
        String[] transportationTitleArray = genericDocument.getPropertyStringArray("transportationTitle");
        String transportationTitle = (transportationTitleArray == null || transportationTitleArray.length == 0) ? null : transportationTitleArray[0];
        String[] imageUriArray = genericDocument.getPropertyStringArray("imageUri");
        String imageUri = (imageUriArray == null || imageUriArray.length == 0) ? null : imageUriArray[0];
        // The constructor takes namespace plus eleven values in this order. id, schemaVersion and
        // refreshDocumentAction are set afterwards, because none of them is a constructor
        // argument.
        CapturedTodayTransportationDataDocument capturedTodayTransportationDataDocument = new CapturedTodayTransportationDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, departureDate, departureTime, arrivalDate, arrivalTime, departureLocation, arrivalLocation, transportationTitle, imageUri);
        capturedTodayTransportationDataDocument.id = id;
        capturedTodayTransportationDataDocument.schemaVersion = schemaVersion;
        capturedTodayTransportationDataDocument.refreshDocumentAction = potentialActionDataDocument;
        return capturedTodayTransportationDataDocument;
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // PotentialActionDataDocument is the class of the nested refreshDocumentAction property.
        // Both listed classes are declared as dependencies of this document class.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // This builder and its propertyNames and createContextualInsightFields collections are
        // shared by every property step in the method.
        AppSearchSchema.Builder createContextualInsight = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is declared with integer indexing and no string, nested-type or document
        // settings.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built copies its collections before it is changed again
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        // ArraySet.add returns false for a name already present, which causes the throw. Names
        // passed only as strings to the helper calls must also stay distinct from every other
        // property here.
        ArraySet<String> propertyNames = (ArraySet<String>) createContextualInsight.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The pending schemaVersion config and the three message string names go to the helper
        // calls. The ArraySet they return is used only as the indexable nested-property list for
        // refreshDocumentAction.
        ArraySet<String> propertyConfig = TokenUtils.finishToken(TokenUtils.buildNode(createContextualInsight,
                ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) createContextualInsight.createContextualInsightFields, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, createContextualInsight, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, createContextualInsight, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The ArraySet is copied into a fresh ArrayList, so the parcel keeps its own list.
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertyConfig));
        // The nested type name must be a schema that is present when this one is set, or AppSearch
        // cannot resolve the reference.
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentPropertyConfig, null,
                null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        // Unlike the imminent-event schema, refreshDocumentAction is appended directly to the
        // field list once its name is registered, instead of being passed into a helper chain.
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        ((ArrayList) createContextualInsight.createContextualInsightFields).add(refreshDocumentActionConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Each of the four date and time properties gets the same integer-indexed config. The
        // order they are appended in fixes their order in the schema.
        PropertyConfig departureDateConfig = new PropertyConfig("departureDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String departureDateName = departureDateConfig.name;
        if (!propertyNames.add(departureDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", departureDateName));
        }
        ((ArrayList) createContextualInsight.createContextualInsightFields).add(departureDateConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig departureTimeConfig = new PropertyConfig("departureTime", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String departureTimeName = departureTimeConfig.name;
        if (!propertyNames.add(departureTimeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", departureTimeName));
        }
        ((ArrayList) createContextualInsight.createContextualInsightFields).add(departureTimeConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig arrivalDateConfig = new PropertyConfig("arrivalDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String arrivalDateName = arrivalDateConfig.name;
        if (!propertyNames.add(arrivalDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", arrivalDateName));
        }
        ((ArrayList) createContextualInsight.createContextualInsightFields).add(arrivalDateConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig arrivalTimeConfig = new PropertyConfig("arrivalTime", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.createContextualInsightFields = new ArrayList<>((ArrayList) createContextualInsight.createContextualInsightFields);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        // The arrivalTime config is not appended here. It is handed to the helper chain below,
        // which goes on to handle all four string properties.
        String arrivalTimeName = arrivalTimeConfig.name;
        if (!propertyNames.add(arrivalTimeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", arrivalTimeName));
        }
        // arrivalTimeConfig starts the chain, and departureLocation, arrivalLocation,
        // transportationTitle and imageUri are passed in that order before the result goes to
        // addProperty. Reordering the names changes the property order in the schema.
        createContextualInsight.addProperty(ErrorMessages.endProperty(ErrorMessages.nestProperty(TokenUtils.buildNode(createContextualInsight,
                ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) createContextualInsight.createContextualInsightFields, arrivalTimeConfig, "departureLocation", 2, 0), 0, 0, createContextualInsight, "arrivalLocation"), 2, 0,
                0, 0), "transportationTitle", 2, 0), 0, 0, createContextualInsight, "imageUri"), 2, 0, 0, 0));
        // Build only after the last property has been added. Any later change would depend on the
        // built-flag copy guard used above.
        return createContextualInsight.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME, and the two must stay identical.
     */
    public String getSchemaName() {
        return "ContextualInsightData:CapturedTodayTransportation";
    }
}
