/*
 * Converts a RoutineDeviceDeviationAlertDataDocument to and from an AppSearch GenericDocument, and
 * declares the schema it is stored under. toGenericDocument writes the message strings, an
 * optional refresh action, a name and two lists of nested documents under fixed keys.
 * fromGenericDocument reads them back, converting the routineActions list into
 * RoutineActionDataDocument objects and the suggestedActions list into PotentialActionDataDocument
 * objects. getSchema declares those keys in one fixed order on a single builder and rejects
 * duplicate names. The routineActions property points at "ContextualInsightData:RoutineAction",
 * the schema declared by $$__AppSearch__RoutineActionDataDocument, so that type must be registered
 * alongside this one.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines;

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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__RoutineDeviceDeviationAlertDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the type of each document built here and as the schema name, so stored documents and
     * the schema agree on the type.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:RoutineDeviceDeviationAlert";

    public GenericDocument toGenericDocument(RoutineDeviceDeviationAlertDataDocument document) {
        String namespace = document.namespace;
        String id = document.id;
        GenericDocument.Builder builder = new GenericDocument.Builder(namespace, id, SCHEMA_NAME);
        // schemaVersion is a primitive long and is always written, even when it is zero.
        builder.setPropertyLong("schemaVersion", document.schemaVersion);
        // Null strings are left out, so after fromGenericDocument they read back as null.
        if (document.reasonDescription != null) {
            builder.setPropertyString("reasonDescription", document.reasonDescription);
        }
        if (document.insightMessageTitle != null) {
            builder.setPropertyString("insightMessageTitle", document.insightMessageTitle);
        }
        if (document.insightMessageDescription != null) {
            builder.setPropertyString("insightMessageDescription", document.insightMessageDescription);
        }
        if (document.refreshDocumentAction != null) {
            builder.setPropertyDocument("refreshDocumentAction", GenericDocument.wrap(document.refreshDocumentAction));
        }
        // name and both lists come through getters, while the fields above are read directly.
        String name = document.getName();
        if (name != null) {
            builder.setPropertyString("name", name);
        }
        List<RoutineActionDataDocument> routineActions = document.getRoutineActions();
        if (routineActions != null) {
            // The array is sized from the list, and a running index keeps iteration order. Two
            // routine actions fill slots 0 and 1, and an empty list still writes a zero-length
            // array.
            GenericDocument[] routineActionsArray = new GenericDocument[routineActions.size()];
            int i = 0;
            for (RoutineActionDataDocument dataDocument : routineActions) {
                routineActionsArray[i] = GenericDocument.wrap(dataDocument);
                i++;
            }
            builder.setPropertyDocument("routineActions", routineActionsArray);
        }
        List<PotentialActionDataDocument> suggestedActions = document.getSuggestedActions();
        if (suggestedActions != null) {
            // suggestedActions is packed the same way with its own counter, so the two lists are
            // stored independently and keep their own order.
            GenericDocument[] suggestedActionsArray = new GenericDocument[suggestedActions.size()];
            int i2 = 0;
            for (PotentialActionDataDocument dataDocument2 : suggestedActions) {
                suggestedActionsArray[i2] = GenericDocument.wrap(dataDocument2);
                i2++;
            }
            builder.setPropertyDocument("suggestedActions", suggestedActionsArray);
        }
        return builder.build();
    }

    @Override // app.moments.textutil.DocumentConverter
    public RoutineDeviceDeviationAlertDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> dependencyIds) {
        String namespace = genericDoc.metadata.namespace;
        String id = genericDoc.metadata.id;
        // A missing schemaVersion reads back as 0, the default from getPropertyLong.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDoc.getPropertyStringArray("reasonDescription");
        // Only the first string value is used: ["x", "y"] gives "x", and a missing or empty array
        // gives null.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDoc.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDoc.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument refreshDocumentActionGenericDoc = genericDoc.getPropertyDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = null;
        if (refreshDocumentActionGenericDoc != null) {
            // The refresh action is converted only if present and otherwise stays null.
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDoc.toDocumentClass(PotentialActionDataDocument.class, dependencyIds);
        }
        String[] nameArray = genericDoc.getPropertyStringArray("name");
        String name = (nameArray == null || nameArray.length == 0) ? null : nameArray[0];
        // Each stored element becomes a RoutineActionDataDocument, in index order. The list stays
        // null when the property is absent, which keeps "not stored" apart from an empty list.
        GenericDocument[] routineActionsArray = genericDoc.getPropertyDocumentArray("routineActions");
        ArrayList<RoutineActionDataDocument> routineActions = null;
        if (routineActionsArray != null) {
            ArrayList<RoutineActionDataDocument> routineActionsList = new ArrayList<>(routineActionsArray.length);
            for (int i = 0; i < routineActionsArray.length; i++) {
                routineActionsList.add((RoutineActionDataDocument) routineActionsArray[i].toDocumentClass(RoutineActionDataDocument.class, dependencyIds));
            }
            routineActions = routineActionsList;
        }
        GenericDocument[] suggestedActionsArray = genericDoc.getPropertyDocumentArray("suggestedActions");
        ArrayList suggestedActions = null;
        if (suggestedActionsArray != null) {
            ArrayList suggestedActionsList = new ArrayList(suggestedActionsArray.length);
            for (int i2 = 0; i2 < suggestedActionsArray.length; i2++) {
                // An exception from converting any element propagates and ends the whole read.
                suggestedActionsList.add((PotentialActionDataDocument) suggestedActionsArray[i2].toDocumentClass(PotentialActionDataDocument.class, dependencyIds));
            }
            suggestedActions = suggestedActionsList;
        }
        // The constructor takes neither id, schemaVersion nor refreshDocumentAction, so those
        // three are assigned afterwards. Leaving out an assignment would lose that value on every
        // read.
        RoutineDeviceDeviationAlertDataDocument document = new RoutineDeviceDeviationAlertDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, name, routineActions, suggestedActions);
        document.id = id;
        document.schemaVersion = schemaVersion;
        document.refreshDocumentAction = refreshDocumentAction;
        return document;
    }

    /**
     * Casts and delegates, so an argument of any other type throws ClassCastException.
     */
    @Override // app.moments.textutil.DocumentConverter
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((RoutineDeviceDeviationAlertDataDocument) obj);
    }

    /**
     * RoutineActionDataDocument and PotentialActionDataDocument, the two classes used by nested
     * properties here, are listed together with AppDomainDataDocument.
     */
    @Override // app.moments.textutil.DocumentConverter
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, RoutineActionDataDocument.class);
    }

    /**
     * Properties are declared in this order: schemaVersion, reasonDescription,
     * insightMessageTitle, insightMessageDescription, refreshDocumentAction, name, routineActions
     * and suggestedActions. Every name passes through the same propertyNames set, so a repeated
     * name throws IllegalSchemaException. Each document property's nested-indexing list is the set
     * returned by the helper call that appended the property before it.
     */
    @Override // app.moments.textutil.DocumentConverter
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an IntegerIndexingConfigParcel, unlike the string and document
        // properties.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the shared collections before changing a builder that has already built a schema
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        // This set is shared by every duplicate check below, so a name reused anywhere in the
        // method is caught.
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Adds schemaVersion and the string properties
        ArraySet<String> refreshActionNested = TokenUtils.finishToken(TokenUtils.buildNode(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.addStringAndBegin(ErrorMessages.addAndBeginString((ArrayList) schemaBuilder.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The set from the previous helper call is copied into a list for this property's document
        // indexing config, and the false flag leaves nested properties out of blanket indexing.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshActionNested));
        PropertyConfig refreshActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshActionIndexing, null,
                null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String refreshActionName = refreshActionConfig.name;
        if (!propertyNames.add(refreshActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshActionName));
        }
        // Appends refreshActionConfig and the name string property. The returned set becomes
        // routineActions' nested-indexing list.
        ArraySet<String> routineActionsNested = TokenUtils.finishToken(ErrorMessages.addAndBeginString((ArrayList) schemaBuilder.properties, refreshActionConfig, "name", 2, 0), 0, 0, schemaBuilder, 0);
        // Cardinality 1 here, rather than the 2 used for single values, goes with routineActions
        // being an array of documents.
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel routineActionsIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(routineActionsNested));
        // This type string must equal the SCHEMA_NAME of $$__AppSearch__RoutineActionDataDocument,
        // "ContextualInsightData:RoutineAction", for the nested documents to match their schema.
        PropertyConfig routineActionsConfig = new PropertyConfig("routineActions", 6, 1, "ContextualInsightData:RoutineAction", null, routineActionsIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String routineActionsName = routineActionsConfig.name;
        if (!propertyNames.add(routineActionsName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", routineActionsName));
        }
        // Appends routineActionsConfig. The set it returns is used for suggestedActions'
        // nested-indexing list.
        ArraySet<String> suggestedActionsNested = TokenUtils.addPropertyAndNewSet((ArrayList) schemaBuilder.properties, routineActionsConfig, 0);
        // suggestedActions is also a list, so it is checked and declared with cardinality 1 as
        // well.
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel suggestedActionsIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(suggestedActionsNested));
        PropertyConfig suggestedActionsConfig = new PropertyConfig("suggestedActions", 6, 1, "ContextualInsightData:PotentialAction", null, suggestedActionsIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String suggestedActionsName = suggestedActionsConfig.name;
        if (!propertyNames.add(suggestedActionsName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", suggestedActionsName));
        }
        ((ArrayList) schemaBuilder.properties).add(suggestedActionsConfig);
        // suggestedActions is the last property, appended directly before the builder produces the
        // schema.
        return schemaBuilder.build();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
