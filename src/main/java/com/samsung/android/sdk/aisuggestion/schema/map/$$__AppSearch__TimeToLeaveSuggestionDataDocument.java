package com.samsung.android.sdk.aisuggestion.schema.map;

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

import androidx.appsearch.exceptions.IllegalSchemaException;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

public final class $$__AppSearch__TimeToLeaveSuggestionDataDocument implements DocumentClassFactory<Object> {
    /**
     * Schema type name; the same string is repeated as a literal in toGenericDocument, getSchema
     * and getSchemaName, so a rename has to change every copy.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:TimeToLeaveSuggestion";

    /**
     * Entry point reached through the DocumentClassFactory<Object> interface; the cast throws
     * ClassCastException when handed anything other than a TimeToLeaveSuggestionDataDocument.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((TimeToLeaveSuggestionDataDocument) obj);
    }

    @Override
    public TimeToLeaveSuggestionDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> map) {
        // Namespace and id come from the document metadata rather than from properties, so they
        // are read even when every property is absent.
        GenericDocumentParcel metadata = genericDoc.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // AppSearch returns 0 for an absent long property, so a document without schemaVersion
        // reads back as version 0 rather than failing.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String[] reasonDescriptions = genericDoc.getPropertyStrings("reasonDescription");
        // Only the first string is kept, and a null or empty array gives null: {"a","b"} reads as
        // "a" and {} as null. Every string read below follows the same rule.
        String reasonDescription = reasonDescriptions != null && reasonDescriptions.length != 0 ? reasonDescriptions[0] : null;
        String[] insightMessageTitles = genericDoc.getPropertyStrings("insightMessageTitle");
        String insightMessageTitle = insightMessageTitles != null && insightMessageTitles.length != 0 ? insightMessageTitles[0] : null;
        String[] insightMessageDescriptions = genericDoc.getPropertyStrings("insightMessageDescription");
        String insightMessageDescription = insightMessageDescriptions != null && insightMessageDescriptions.length != 0
                ? insightMessageDescriptions[0] : null;
        GenericDocument refreshActionDoc = genericDoc.getPropertyDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = refreshActionDoc != null
                ? (PotentialActionDataDocument) refreshActionDoc.toDocument(PotentialActionDataDocument.class, map) : null;
        String[] ttlInfos = genericDoc.getPropertyStrings("ttlInfo");
        String ttlInfo = ttlInfos != null && ttlInfos.length != 0 ? ttlInfos[0] : null;
        String[] scheduleNames = genericDoc.getPropertyStrings("scheduleName");
        String scheduleName = scheduleNames != null && scheduleNames.length != 0 ? scheduleNames[0] : null;
        GenericDocument directionsActionDoc = genericDoc.getPropertyDocument("directionsAction");
        PotentialActionDataDocument directionsAction = directionsActionDoc != null
                ? (PotentialActionDataDocument) directionsActionDoc.toDocument(PotentialActionDataDocument.class, map) : null;
        // The constructor takes neither id, schemaVersion nor refreshDocumentAction, so those
        // three are assigned on the next lines; dropping an assignment would lose that value on
        // every read.
        TimeToLeaveSuggestionDataDocument instance = new TimeToLeaveSuggestionDataDocument(namespace, reasonDescription,
                insightMessageTitle, insightMessageDescription, ttlInfo, scheduleName, directionsAction);
        instance.id = id;
        instance.schemaVersion = schemaVersion;
        instance.refreshDocumentAction = refreshDocumentAction;
        return instance;
    }

    /**
     * Each string and nested action is written only when non-null, so a null field becomes an
     * absent property and reads back as null; schemaVersion is always written, so a value of 0
     * survives as 0.
     */
    public GenericDocument toGenericDocument(TimeToLeaveSuggestionDataDocument instance) {
        GenericDocument.Builder builder = new GenericDocument.Builder(instance.namespace, instance.id, "ContextualInsightData:TimeToLeaveSuggestion");
        builder.putLong("schemaVersion", instance.schemaVersion);
        String reasonDescription = instance.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = instance.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = instance.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = instance.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.wrap(refreshDocumentAction));
        }
        // Unlike the fields above, ttlInfo, scheduleName and directionsAction are read through
        // getters.
        String ttlInfo = instance.getTtlInfo();
        if (ttlInfo != null) {
            builder.putString("ttlInfo", ttlInfo);
        }
        String scheduleName = instance.getScheduleName();
        if (scheduleName != null) {
            builder.putString("scheduleName", scheduleName);
        }
        PotentialActionDataDocument directionsAction = instance.getDirectionsAction();
        if (directionsAction != null) {
            builder.putDocument("directionsAction", GenericDocument.wrap(directionsAction));
        }
        return builder.build();
    }

    /**
     * Lists the document classes this schema depends on, so their schemas can be set up with this
     * one; PotentialActionDataDocument backs both nested action properties.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfTwo(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // Property names are passed on in the order schemaVersion, reasonDescription,
        // insightMessageTitle, insightMessageDescription, refreshDocumentAction, ttlInfo,
        // scheduleName, directionsAction.
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createContextualInsight("ContextualInsightData:TimeToLeaveSuggestion", 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an IntegerIndexingConfigParcel, matching the putLong and
        // getPropertyLong calls that write and read it.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built builder gets its own copies before it is changed again
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionProperty.name;
        // ArraySet.add returns false when the name is already present, so registering a property
        // name twice fails the whole schema with IllegalSchemaException instead of replacing the
        // earlier entry.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The nested helpers receive the property list, schemaVersion, the next names
        // reasonDescription, insightMessageTitle and insightMessageDescription, and the builder;
        // the name set they finally return becomes the nested path list of refreshDocumentAction.
        ArraySet<String> refreshActionPaths = TokenUtils.endAndCreateNameSet(TokenUtils.addAndStartNext(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.endAndStartString(ErrorMessages.addAndStartString((ArrayList) schemaBuilder.properties, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The paths are copied into a new ArrayList, so the config does not share the set returned
        // above.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshActionPaths));
        // Document-typed property whose nested type is ContextualInsightData:PotentialAction; that
        // schema must be available, which is why PotentialActionDataDocument is among the
        // dependency classes.
        PropertyConfig refreshActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshActionConfig, null,
                null);
        // The copy guard is repeated before every direct change of the property list, not only
        // once at the start.
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        String refreshActionName = refreshActionProperty.name;
        if (!propertyNames.add(refreshActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshActionName));
        }
        // ttlInfo and scheduleName follow refreshDocumentAction, and the helper result is handed
        // to addProperty.
        schemaBuilder.addProperty(ErrorMessages.configureString(ErrorMessages.endAndStartString(ErrorMessages.addAndStartString((ArrayList) schemaBuilder.properties, refreshActionProperty, "ttlInfo", 2, 0), 0, 0, schemaBuilder, "scheduleName"), 2, 0, 0, 0));
        // directionsAction gets an empty nested path list, whereas the list for
        // refreshDocumentAction comes from the helper chain.
        ArraySet<String> directionsActionPaths = new ArraySet<String>(0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel directionsActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(directionsActionPaths));
        PropertyConfig directionsActionProperty = new PropertyConfig("directionsAction", 6, 2, "ContextualInsightData:PotentialAction", null, directionsActionConfig, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        String directionsActionName = directionsActionProperty.name;
        if (!propertyNames.add(directionsActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", directionsActionName));
        }
        ((ArrayList) schemaBuilder.properties).add(directionsActionProperty);
        // build runs only after directionsAction has passed its name check and been appended to
        // the property list, so it is the last property.
        return schemaBuilder.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:TimeToLeaveSuggestion";
    }
}
