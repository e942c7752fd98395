/*
 * Converts HealthEnergyScoreDataDocument objects to and from AppSearch GenericDocument form, and
 * builds the matching AppSearchSchema under one fixed type name. toGenericDocument writes each
 * field under a string key and skips null strings and null nested documents. fromGenericDocument
 * reads the same keys back and keeps only the first value of each array. It sets id, schemaVersion
 * and refreshDocumentAction after construction, because the constructor does not take them.
 * getSchema registers every property on one builder whose name set rejects repeats, and
 * getDependencyDocumentClasses names the classes the schema relies on, including both nested
 * document types.
 */
package com.samsung.android.sdk.aisuggestion.schema.health;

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

import androidx.appsearch.exceptions.IllegalSchemaException;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

public final class $$__AppSearch__HealthEnergyScoreDataDocument implements DocumentClassFactory<Object> {
    /**
     * Both the documents written by toGenericDocument and the schema built by getSchema use this
     * name, which is what links stored documents to this schema.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthEnergyScore";

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * The factory is typed on Object, so this overload only casts; any argument that is not a
     * HealthEnergyScoreDataDocument throws ClassCastException here.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((HealthEnergyScoreDataDocument) obj);
    }

    public GenericDocument toGenericDocument(HealthEnergyScoreDataDocument document) {
        // namespace and id go into the document's metadata rather than its properties, which is
        // why fromGenericDocument reads them from genericDoc.metadata.
        GenericDocument.Builder builder =
                new GenericDocument.Builder(document.namespace, document.id, SCHEMA_NAME);
        // schemaVersion, score, scoreDiff, measurementDate and isByLLM are written every time;
        // only the string and nested-document fields below are guarded by null checks, so a null
        // field becomes an absent property rather than a stored null.
        builder.putLong("schemaVersion", document.schemaVersion);
        if (document.reasonDescription != null) {
            builder.putString("reasonDescription", document.reasonDescription);
        }
        if (document.insightMessageTitle != null) {
            builder.putString("insightMessageTitle", document.insightMessageTitle);
        }
        if (document.insightMessageDescription != null) {
            builder.putString("insightMessageDescription", document.insightMessageDescription);
        }
        if (document.refreshDocumentAction != null) {
            // The nested action is converted to its own GenericDocument and stored as a
            // document-valued property; fromGenericDocument turns it back into a
            // PotentialActionDataDocument.
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocument(document.refreshDocumentAction));
        }
        if (document.getTrackerName() != null) {
            builder.putString("trackerName", document.getTrackerName());
        }
        builder.putLong("score", document.getScore());
        builder.putLong("scoreDiff", document.getScoreDiff());
        if (document.getGrade() != null) {
            builder.putString("grade", document.getGrade());
        }
        if (document.getCharacterUri() != null) {
            builder.putString("characterUri", document.getCharacterUri());
        }
        builder.putLong("measurementDate", document.getMeasurementDate());
        if (document.getCharacterIcon() != null) {
            // characterIcon is stored as a nested document in the same way and is read back as an
            // ImageResourceDataDocument.
            builder.putDocument("characterIcon", GenericDocument.fromDocument(document.getCharacterIcon()));
        }
        if (document.getHealthInsightMessageTitle() != null) {
            builder.putString("healthInsightMessageTitle", document.getHealthInsightMessageTitle());
        }
        if (document.getHealthInsightMessageDescription() != null) {
            builder.putString("healthInsightMessageDescription", document.getHealthInsightMessageDescription());
        }
        // Because isByLLM is always written, a round trip keeps it; a stored document without the
        // property reads back as false.
        builder.putBoolean("isByLLM", document.isByLLM());
        return builder.build();
    }

    @Override
    public HealthEnergyScoreDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> referencedPropertyToTypeMap) {
        String namespace;
        String id;
        String[] reasonDescriptionArray;
        String[] insightMessageTitleArray;
        String[] insightMessageDescriptionArray;
        String[] trackerNameArray;
        String[] gradeArray;
        String[] characterUriArray;
        String[] healthInsightMessageTitleArray;
        String[] healthInsightMessageDescriptionArray;
        PotentialActionDataDocument refreshDocumentAction;
        namespace = genericDoc.metadata.namespace;
        id = genericDoc.metadata.id;
        String reasonDescription = null;
        // schemaVersion is held in a local variable until after the constructor call, where it is
        // set on the field directly.
        long schemaVersion = genericDoc.getLong("schemaVersion");
        reasonDescriptionArray = genericDoc.getStrings("reasonDescription");
        if (reasonDescriptionArray != null && reasonDescriptionArray.length != 0) {
            reasonDescription = reasonDescriptionArray[0];
        }
        String insightMessageTitle = null;
        insightMessageTitleArray = genericDoc.getStrings("insightMessageTitle");
        if (insightMessageTitleArray != null && insightMessageTitleArray.length != 0) {
            insightMessageTitle = insightMessageTitleArray[0];
        }
        String insightMessageDescription = null;
        insightMessageDescriptionArray = genericDoc.getStrings("insightMessageDescription");
        if (insightMessageDescriptionArray != null && insightMessageDescriptionArray.length != 0) {
            insightMessageDescription = insightMessageDescriptionArray[0];
        }
        GenericDocument refreshDocumentActionGenericDocument = genericDoc.getDocument("refreshDocumentAction");
        refreshDocumentAction = null;
        if (refreshDocumentActionGenericDocument != null) {
            // The same referencedPropertyToTypeMap is passed to the nested conversion, so the
            // nested document is resolved with the caller's mapping.
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDocument.toDocument(PotentialActionDataDocument.class, referencedPropertyToTypeMap);
        }
        String trackerName = null;
        trackerNameArray = genericDoc.getStrings("trackerName");
        if (trackerNameArray != null && trackerNameArray.length != 0) {
            trackerName = trackerNameArray[0];
        }
        long score = genericDoc.getLong("score");
        long scoreDiff = genericDoc.getLong("scoreDiff");
        String grade = null;
        gradeArray = genericDoc.getStrings("grade");
        if (gradeArray != null && gradeArray.length != 0) {
            grade = gradeArray[0];
        }
        String characterUri = null;
        characterUriArray = genericDoc.getStrings("characterUri");
        if (characterUriArray != null && characterUriArray.length != 0) {
            characterUri = characterUriArray[0];
        }
        long measurementDate = genericDoc.getLong("measurementDate");
        GenericDocument characterIconGenericDocument = genericDoc.getDocument("characterIcon");
        ImageResourceDataDocument characterIcon = null;
        if (characterIconGenericDocument != null) {
            // A missing characterIcon property leaves the field null instead of creating an empty
            // image document.
            characterIcon = (ImageResourceDataDocument) characterIconGenericDocument.toDocument(ImageResourceDataDocument.class, referencedPropertyToTypeMap);
        }
        String healthInsightMessageTitle = null;
        healthInsightMessageTitleArray = genericDoc.getStrings("healthInsightMessageTitle");
        if (healthInsightMessageTitleArray != null && healthInsightMessageTitleArray.length != 0) {
            healthInsightMessageTitle = healthInsightMessageTitleArray[0];
        }
        String healthInsightMessageDescription = null;
        healthInsightMessageDescriptionArray = genericDoc.getStrings("healthInsightMessageDescription");
        if (healthInsightMessageDescriptionArray != null && healthInsightMessageDescriptionArray.length != 0) {
            healthInsightMessageDescription = healthInsightMessageDescriptionArray[0];
        }
        boolean isByLLM = false;
        // isByLLM is read from the raw property and cast to boolean[]. checkLength receives the
        // array length, the type label and the key before element 0 is taken. An absent or empty
        // array leaves the default false.
        boolean[] isByLLMArray = (boolean[]) GenericDocument.castProperty("isByLLM", genericDoc.getRawProperty("isByLLM"), boolean[].class);
        if (isByLLMArray != null && isByLLMArray.length != 0) {
            GenericDocument.checkLength(isByLLMArray.length, "Boolean", "isByLLM");
            isByLLM = isByLLMArray[0];
        }

        // The constructor takes every field except id, schemaVersion and refreshDocumentAction;
        // the three assignments that follow are needed, or those values would be lost on a round
        // trip.
        HealthEnergyScoreDataDocument healthEnergyScoreDataDocument = new HealthEnergyScoreDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, trackerName, score, scoreDiff, grade, characterUri, measurementDate, characterIcon, healthInsightMessageTitle, healthInsightMessageDescription, isByLLM);
        healthEnergyScoreDataDocument.id = id;
        healthEnergyScoreDataDocument.schemaVersion = schemaVersion;
        healthEnergyScoreDataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthEnergyScoreDataDocument;
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // Of the three classes, PotentialActionDataDocument and ImageResourceDataDocument match
        // the nested refreshDocumentAction and characterIcon properties.
        return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // The builder starts from SCHEMA_NAME and the same 2, 1, 3 and "cardinality" values that
        // the later checkArgumentInRange calls repeat.
        AppSearchSchema.Builder appSearchSchemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an IntegerIndexingConfigParcel, the same configuration used for
        // score, scoreDiff and measurementDate.
        PropertyConfig schemaVersionPropertyConfig =
                new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built gets fresh copies of its collections before it is changed.
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        // This is the builder's own name set, shared by every later duplicate check. add returns
        // false for a name already present, so registering "score" twice would throw "Property
        // defined more than once: score".
        ArraySet<String> propertyNames = (ArraySet<String>) appSearchSchemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionPropertyConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The chained helpers receive the property list and the schemaVersion config, followed by
        // reasonDescription, insightMessageTitle and insightMessageDescription in that order; the
        // set they return supplies the nested property names for refreshDocumentAction.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringAndCreateNameSet(TokenUtils.addPropertyAndStartString(appSearchSchemaBuilder,
                ErrorMessages.buildString(ErrorMessages.addStringAndStartNext(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, schemaVersionPropertyConfig, "reasonDescription", 2, 0), 0, 0, appSearchSchemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, appSearchSchemaBuilder, 0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        // The nested names are copied into a new ArrayList, so later changes to the set do not
        // reach this config.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionDocumentConfig =
                new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        PropertyConfig refreshDocumentActionPropertyConfig =
                new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionDocumentConfig, null, null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionPropertyConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // trackerName is passed to the helper together with the property list and the
        // refreshDocumentAction config, whose name has already passed the duplicate check.
        ErrorMessages.addStringProperty(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, refreshDocumentActionPropertyConfig, "trackerName", 2, 0), 0, 0, appSearchSchemaBuilder);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        PropertyConfig scorePropertyConfig =
                new PropertyConfig("score", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String scoreName = scorePropertyConfig.name;
        if (!propertyNames.add(scoreName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", scoreName));
        }
        ((ArrayList) appSearchSchemaBuilder.properties).add(scorePropertyConfig);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        PropertyConfig scoreDiffPropertyConfig =
                new PropertyConfig("scoreDiff", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String scoreDiffName = scoreDiffPropertyConfig.name;
        if (!propertyNames.add(scoreDiffName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", scoreDiffName));
        }
        // scoreDiff's config is passed into the chain with grade and characterUri, and the result
        // goes to addProperty.
        appSearchSchemaBuilder.addProperty(ErrorMessages.buildString(ErrorMessages.addStringAndStartNext(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, scoreDiffPropertyConfig, "grade", 2, 0), 0, 0, appSearchSchemaBuilder, "characterUri"), 2, 0, 0, 0));
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        PropertyConfig measurementDatePropertyConfig =
                new PropertyConfig("measurementDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String measurementDateName = measurementDatePropertyConfig.name;
        if (!propertyNames.add(measurementDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", measurementDateName));
        }
        // The helper receives the property list and the measurementDate config, and its result
        // becomes the nested-name set for characterIcon.
        ArraySet<String> characterIconNestedProperties = TokenUtils.appendAndCreateNameSet((ArrayList) appSearchSchemaBuilder.properties, measurementDatePropertyConfig, 0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel characterIconDocumentConfig =
                new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(characterIconNestedProperties));
        PropertyConfig characterIconPropertyConfig =
                new PropertyConfig("characterIcon", 6, 2, "ContextualInsightData:ImageResource", null, characterIconDocumentConfig, null, null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String characterIconName = characterIconPropertyConfig.name;
        if (!propertyNames.add(characterIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", characterIconName));
        }
        // healthInsightMessageTitle and healthInsightMessageDescription are passed through the
        // same chain, after characterIcon's config.
        appSearchSchemaBuilder.addProperty(ErrorMessages.buildString(ErrorMessages.addStringAndStartNext(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, characterIconPropertyConfig, "healthInsightMessageTitle", 2, 0), 0, 0, appSearchSchemaBuilder,
                "healthInsightMessageDescription"), 2, 0, 0, 0));
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        PropertyConfig isByLLMPropertyConfig =
                new PropertyConfig("isByLLM", 4, 2, null, null, null, null, null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String isByLLMName = isByLLMPropertyConfig.name;
        if (!propertyNames.add(isByLLMName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", isByLLMName));
        }
        ((ArrayList) appSearchSchemaBuilder.properties).add(isByLLMPropertyConfig);
        // Every property name reached this point only after passing the duplicate check, so
        // build() sees each name once.
        return appSearchSchemaBuilder.build();
    }
}
