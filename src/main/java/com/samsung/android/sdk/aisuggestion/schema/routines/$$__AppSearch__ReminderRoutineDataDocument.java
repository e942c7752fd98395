package com.samsung.android.sdk.aisuggestion.schema.routines;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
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

public final class $$__AppSearch__ReminderRoutineDataDocument implements DocumentClassFactory<Object> {
    /**
     * Serves as the schema type of every document that toGenericDocument builds and as the name
     * given to the schema builder, so stored documents and the schema name the same type.
     * getSchemaName returns it too.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:ReminderRoutine";

    public GenericDocument toGenericDocument(ReminderRoutineDataDocument document) {
        String namespace = document.namespace;
        String id = document.id;
        GenericDocument.Builder builder = new GenericDocument.Builder(namespace, id, SCHEMA_NAME);
        // schemaVersion is a primitive long, so it is written every time, even when it is zero,
        // unlike the nullable fields below.
        builder.setPropertyLong("schemaVersion", document.schemaVersion);
        // A null field is left out rather than stored, so fromGenericDocument later returns null
        // for it, the same as for a field that was never set.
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
            // The nested action is embedded as a whole document under its own key. On read it is
            // converted back to a PotentialActionDataDocument.
            builder.setPropertyDocument("refreshDocumentAction", GenericDocument.wrap(document.refreshDocumentAction));
        }
        // From here on, values come through getters rather than direct field access, and each
        // result is still checked for null before it is written.
        ImageResourceDataDocument icon = document.getIcon();
        if (icon != null) {
            builder.setPropertyDocument("icon", GenericDocument.wrap(icon));
        }
        String title = document.getTitle();
        if (title != null) {
            builder.setPropertyString("title", title);
        }
        List<PotentialActionDataDocument> reminderRoutines = document.getReminderRoutines();
        if (reminderRoutines != null) {
            // The array is sized from the list and filled with a running index, so stored order
            // follows iteration order: a list of three routines fills slots 0, 1 and 2. An empty
            // list still reaches setPropertyDocument, as a zero-length array.
            GenericDocument[] reminderRoutinesArray = new GenericDocument[reminderRoutines.size()];
            int i = 0;
            for (PotentialActionDataDocument dataDocument : reminderRoutines) {
                reminderRoutinesArray[i] = GenericDocument.wrap(dataDocument);
                i++;
            }
            builder.setPropertyDocument("reminderRoutines", reminderRoutinesArray);
        }
        PotentialActionDataDocument actionButton = document.getActionButton();
        if (actionButton != null) {
            builder.setPropertyDocument("actionButton", GenericDocument.wrap(actionButton));
        }
        return builder.build();
    }

    @Override // app.moments.textutil.DocumentConverter
    public ReminderRoutineDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> dependencyIds) {
        String namespace = genericDoc.metadata.namespace;
        String id = genericDoc.metadata.id;
        // AppSearch's getPropertyLong gives 0 when the property is missing, so a document without
        // schemaVersion reads back as version 0.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDoc.getPropertyStringArray("reasonDescription");
        // Only the first value is kept: a stored array of ["a", "b"] yields "a", and a missing or
        // zero-length array yields null.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDoc.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDoc.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument refreshDocumentActionGenericDoc = genericDoc.getPropertyDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = null;
        if (refreshDocumentActionGenericDoc != null) {
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDoc.toDocumentClass(PotentialActionDataDocument.class, dependencyIds);
        }
        GenericDocument iconGenericDoc = genericDoc.getPropertyDocument("icon");
        ImageResourceDataDocument icon = null;
        if (iconGenericDoc != null) {
            icon = (ImageResourceDataDocument) iconGenericDoc.toDocumentClass(ImageResourceDataDocument.class, dependencyIds);
        }
        String[] titleArray = genericDoc.getPropertyStringArray("title");
        String title = (titleArray == null || titleArray.length == 0) ? null : titleArray[0];
        GenericDocument[] reminderRoutinesArray = genericDoc.getPropertyDocumentArray("reminderRoutines");
        // This stays null when the property is absent, which keeps "not stored" apart from an
        // empty list.
        ArrayList reminderRoutines = null;
        if (reminderRoutinesArray != null) {
            // Elements are converted in index order, so the list keeps the order that
            // toGenericDocument wrote. An exception from any element's conversion propagates out
            // of this method.
            ArrayList routinesList = new ArrayList(reminderRoutinesArray.length);
            for (int i = 0; i < reminderRoutinesArray.length; i++) {
                routinesList.add((PotentialActionDataDocument) reminderRoutinesArray[i].toDocumentClass(PotentialActionDataDocument.class, dependencyIds));
            }
            reminderRoutines = routinesList;
        }
        GenericDocument actionButtonGenericDoc = genericDoc.getPropertyDocument("actionButton");
        PotentialActionDataDocument actionButton = null;
        if (actionButtonGenericDoc != null) {
            actionButton = (PotentialActionDataDocument) actionButtonGenericDoc.toDocumentClass(PotentialActionDataDocument.class, dependencyIds);
        }
        // The constructor takes the namespace and the content fields but not id, schemaVersion or
        // refreshDocumentAction, so those three are assigned right after it. Dropping any of these
        // assignments would lose that value on every read.
        ReminderRoutineDataDocument document = new ReminderRoutineDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, icon, title, reminderRoutines, actionButton);
        document.id = id;
        document.schemaVersion = schemaVersion;
        document.refreshDocumentAction = refreshDocumentAction;
        return document;
    }

    /**
     * Generic entry point: it casts and delegates, so an argument that is not a
     * ReminderRoutineDataDocument throws ClassCastException.
     */
    @Override // app.moments.textutil.DocumentConverter
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((ReminderRoutineDataDocument) obj);
    }

    /**
     * Both classes used by nested properties here, PotentialActionDataDocument and
     * ImageResourceDataDocument, are listed, along with AppDomainDataDocument.
     */
    @Override // app.moments.textutil.DocumentConverter
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }

    /**
     * Properties are declared in this order: schemaVersion, reasonDescription,
     * insightMessageTitle, insightMessageDescription, refreshDocumentAction, icon, title,
     * reminderRoutines and actionButton. Each document property's nested-indexing list is the set
     * returned by the helper call that appended the property just before it.
     */
    @Override // app.moments.textutil.DocumentConverter
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an IntegerIndexingConfigParcel, while the string and document
        // properties are configured separately.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the shared collections before changing a builder that has already built a schema
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        // This one set is reused for every duplicate check below, so a name repeated anywhere in
        // the method, such as a second "icon", is caught.
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        // add returns false when the name is already in the set, which turns a repeated property
        // name into an IllegalSchemaException that names it.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Adds schemaVersion and the string properties
        ArraySet<String> refreshActionNested = TokenUtils.finishToken(TokenUtils.buildNode(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.addStringAndBegin(ErrorMessages.addAndBeginString((ArrayList) schemaBuilder.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The set from the previous helper call is copied into a new list for this property's
        // document indexing config. The false flag leaves nested properties out of blanket
        // indexing.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshActionNested));
        // The type string links this property to another schema by name, so it must match the name
        // under which the PotentialActionDataDocument schema is registered.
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
        // Appends refreshActionConfig to the property list. The set this call returns becomes
        // icon's nested-indexing list.
        ArraySet<String> iconNested = TokenUtils.addPropertyAndNewSet((ArrayList) schemaBuilder.properties, refreshActionConfig, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel iconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(iconNested));
        PropertyConfig iconConfig = new PropertyConfig("icon", 6, 2, "ContextualInsightData:ImageResource", null, iconIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String iconName = iconConfig.name;
        if (!propertyNames.add(iconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", iconName));
        }
        // Appends iconConfig and the title string property. The returned set supplies
        // reminderRoutines' nested-indexing list.
        ArraySet<String> reminderRoutinesNested = TokenUtils.finishToken(ErrorMessages.addAndBeginString((ArrayList) schemaBuilder.properties, iconConfig, "title", 2, 0), 0, 0, schemaBuilder, 0);
        // Cardinality 1 here, unlike the 2 used for single values, goes with reminderRoutines
        // being written and read as an array of documents.
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel reminderRoutinesIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(reminderRoutinesNested));
        PropertyConfig reminderRoutinesConfig = new PropertyConfig("reminderRoutines", 6, 1, "ContextualInsightData:PotentialAction", null, reminderRoutinesIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String reminderRoutinesName = reminderRoutinesConfig.name;
        if (!propertyNames.add(reminderRoutinesName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", reminderRoutinesName));
        }
        ArraySet<String> actionButtonNested = TokenUtils.addPropertyAndNewSet((ArrayList) schemaBuilder.properties, reminderRoutinesConfig, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel actionButtonIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(actionButtonNested));
        PropertyConfig actionButtonConfig = new PropertyConfig("actionButton", 6, 2, "ContextualInsightData:PotentialAction", null, actionButtonIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String actionButtonName = actionButtonConfig.name;
        if (!propertyNames.add(actionButtonName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", actionButtonName));
        }
        ((ArrayList) schemaBuilder.properties).add(actionButtonConfig);
        // actionButton comes last, so it is appended directly rather than through a helper before
        // the builder produces the schema.
        return schemaBuilder.build();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
