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

import androidx.appsearch.exceptions.IllegalSchemaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

import androidx.collection.ArraySet;

/**
 * Typed as a factory for Object, so the interface's toGenericDocument entry accepts any object and
 * narrows it by cast to the document class.
 */
public final class $$__AppSearch__HealthExerciseWorkoutResultDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used both as the schema type of written documents and as the name of the declared schema;
     * documents stored under a different name would no longer match this schema.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthExerciseWorkoutResult";

    @Override // app.moments.textutil.DocumentConverter
    public HealthExerciseWorkoutResultDataDocument fromGenericDocument(GenericDocument useCase, Map<String, List<String>> mappings) {
        // Namespace goes to the constructor, while the id is only assigned after construction
        // below.
        String namespace = useCase.metadata.namespace;
        String id = useCase.metadata.id;
        // AppSearch returns 0 for a long property that is not set, so a document without
        // schemaVersion reads back as version 0.
        long schemaVersion = useCase.getPropertyLong("schemaVersion");
        String[] readSelectedData = useCase.getPropertyStringArray("reasonDescription");
        // Single-valued strings take element 0 and fall back to null for a missing or empty array,
        // e.g. ["Run", "Walk"] gives "Run" and [] gives null.
        String str2 = readSelectedData == null ? null : readSelectedData.length != 0 ? readSelectedData[0] : null;
        String[] readSelectedData2 = useCase.getPropertyStringArray("insightMessageTitle");
        String readAllInputData = readSelectedData2 == null ? null : readSelectedData2.length != 0 ? readSelectedData2[0] : null;
        String[] readSelectedData3 = useCase.getPropertyStringArray("insightMessageDescription");
        String str3 = readSelectedData3 == null ? null : readSelectedData3.length != 0 ? readSelectedData3[0] : null;
        GenericDocument refreshDocument2 = useCase.getPropertyDocument("refreshDocumentAction");
        // The same mappings are handed to every nested conversion; an absent property leaves the
        // action null rather than failing.
        PotentialActionDataDocument potentialActionDataDocument = refreshDocument2 != null ? (PotentialActionDataDocument) refreshDocument2.toDocumentClass(PotentialActionDataDocument.class, mappings) : null;
        GenericDocument workoutImageDocument = useCase.getPropertyDocument("workoutImage");
        ImageResourceDataDocument workoutImage = workoutImageDocument != null ? (ImageResourceDataDocument) workoutImageDocument.toDocumentClass(ImageResourceDataDocument.class, mappings) : null;
        String[] readSelectedData4 = useCase.getPropertyStringArray("workoutName");
        String readAllInputData2 = readSelectedData4 == null ? null : readSelectedData4.length != 0 ? readSelectedData4[0] : null;
        String[] readSelectedData5 = useCase.getPropertyStringArray("workoutPrimaryData");
        String readAllInputData3 = readSelectedData5 == null ? null : readSelectedData5.length != 0 ? readSelectedData5[0] : null;
        String[] readSelectedData6 = useCase.getPropertyStringArray("workoutPrimaryDataSemantic");
        String readAllInputData4 = readSelectedData6 == null ? null : readSelectedData6.length != 0 ? readSelectedData6[0] : null;
        GenericDocument[] readSelectedData7 = useCase.getPropertyDocumentArray("workoutSecondaryDataIcon");
        // A missing icon property yields a null list, which stays distinct from an empty list when
        // the document is written back.
        List arrayList = readSelectedData7 != null ? new ArrayList(readSelectedData7.length) : null;
        if (readSelectedData7 != null) {
            for (int i = 0; i < readSelectedData7.length; i++) {
                // Each nested document is converted on its own, so one element that fails
                // conversion fails the whole read.
                arrayList.add((ImageResourceDataDocument) readSelectedData7[i].toDocumentClass(ImageResourceDataDocument.class, mappings));
            }
        }
        String[] readSelectedData8 = useCase.getPropertyStringArray("workoutSecondaryData");
        List secondaryDataList = null;
        if (readSelectedData8 != null) {
            // Arrays.asList returns a fixed-size view backed by the read array, so callers that
            // try to add to or remove from this list get an UnsupportedOperationException.
            secondaryDataList = Arrays.asList(readSelectedData8);
        }
        String[] readSelectedData9 = useCase.getPropertyStringArray("workoutSecondaryDataSemantic");
        List asList = readSelectedData9 != null ? Arrays.asList(readSelectedData9) : null;
        GenericDocument searchResourceData = useCase.getPropertyDocument("viewRecordButton");
        // Arguments are positional and several share the String type, so a swapped order compiles
        // but silently moves values between fields.
        HealthExerciseWorkoutResultDataDocument healthExerciseWorkoutResultDataDocument = new HealthExerciseWorkoutResultDataDocument(namespace, str2, readAllInputData, str3, workoutImage, readAllInputData2, readAllInputData3, readAllInputData4, arrayList, secondaryDataList, asList, searchResourceData != null ? (PotentialActionDataDocument) searchResourceData.toDocumentClass(PotentialActionDataDocument.class, mappings) : null);
        // id, schemaVersion and refreshDocumentAction are not constructor parameters, so they must
        // be set here or they keep their defaults.
        healthExerciseWorkoutResultDataDocument.id = id;
        healthExerciseWorkoutResultDataDocument.schemaVersion = schemaVersion;
        healthExerciseWorkoutResultDataDocument.refreshDocumentAction = potentialActionDataDocument;
        return healthExerciseWorkoutResultDataDocument;
    }

    @Override // app.moments.textutil.DocumentConverter
    public GenericDocument toGenericDocument(Object obj) {
        // Passing anything other than the workout result class throws ClassCastException here.
        return toGenericDocument((HealthExerciseWorkoutResultDataDocument) obj);
    }

    public GenericDocument toGenericDocument(HealthExerciseWorkoutResultDataDocument useCase) {
        // The document's type is SCHEMA_NAME, matching the name that getSchema registers.
        GenericDocument.Builder builder = new GenericDocument.Builder(useCase.namespace, useCase.id, SCHEMA_NAME);
        // schemaVersion is always written, even when it is 0; every other property is written only
        // when non-null.
        builder.setPropertyLong("schemaVersion", useCase.schemaVersion);
        // Skipping null fields means they read back as null through the first-element fallback in
        // fromGenericDocument.
        if (useCase.reasonDescription != null) {
            builder.setPropertyString("reasonDescription", useCase.reasonDescription);
        }
        if (useCase.insightMessageTitle != null) {
            builder.setPropertyString("insightMessageTitle", useCase.insightMessageTitle);
        }
        if (useCase.insightMessageDescription != null) {
            builder.setPropertyString("insightMessageDescription", useCase.insightMessageDescription);
        }
        if (useCase.refreshDocumentAction != null) {
            // Nested objects are converted through their own document classes, whose schemas are
            // listed in getDependencyDocumentClasses.
            builder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(useCase.refreshDocumentAction));
        }
        ImageResourceDataDocument workoutImage = useCase.getWorkoutImage();
        if (workoutImage != null) {
            builder.setPropertyDocument("workoutImage", GenericDocument.fromDocumentClass(workoutImage));
        }
        String workoutName = useCase.getWorkoutName();
        if (workoutName != null) {
            builder.setPropertyString("workoutName", workoutName);
        }
        String workoutPrimaryData = useCase.getWorkoutPrimaryData();
        if (workoutPrimaryData != null) {
            builder.setPropertyString("workoutPrimaryData", workoutPrimaryData);
        }
        String workoutPrimaryDataSemantic = useCase.getWorkoutPrimaryDataSemantic();
        if (workoutPrimaryDataSemantic != null) {
            builder.setPropertyString("workoutPrimaryDataSemantic", workoutPrimaryDataSemantic);
        }
        List<ImageResourceDataDocument> workoutSecondaryDataIcon = useCase.getWorkoutSecondaryDataIcon();
        if (workoutSecondaryDataIcon != null) {
            // The array is sized from the list, and the running index i fills it in iteration
            // order, so element order is kept.
            GenericDocument[] genericDocumentArr = new GenericDocument[workoutSecondaryDataIcon.size()];
            int i = 0;
            for (ImageResourceDataDocument imageResourceDataDocument : workoutSecondaryDataIcon) {
                genericDocumentArr[i] = GenericDocument.fromDocumentClass(imageResourceDataDocument);
                i++;
            }
            builder.setPropertyDocument("workoutSecondaryDataIcon", genericDocumentArr);
        }
        List workoutSecondaryData = useCase.getWorkoutSecondaryData();
        if (workoutSecondaryData != null) {
            // toArray with an empty String array allocates a correctly sized String array; the
            // cast is needed because the list is raw.
            builder.setPropertyString("workoutSecondaryData", (String[]) workoutSecondaryData.toArray(new String[0]));
        }
        List workoutSecondaryDataSemantic = useCase.getWorkoutSecondaryDataSemantic();
        if (workoutSecondaryDataSemantic != null) {
            builder.setPropertyString("workoutSecondaryDataSemantic", (String[]) workoutSecondaryDataSemantic.toArray(new String[0]));
        }
        PotentialActionDataDocument viewRecordButton = useCase.getViewRecordButton();
        if (viewRecordButton != null) {
            builder.setPropertyDocument("viewRecordButton", GenericDocument.fromDocumentClass(viewRecordButton));
        }
        return builder.build();
    }

    @Override // app.moments.textutil.DocumentConverter
    public List<Class<?>> getDependencyDocumentClasses() {
        // Lists the document classes whose schemas are registered alongside this one, including
        // those named by the nested properties.
        return TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }

    @Override // app.moments.textutil.DocumentConverter
    public AppSearchSchema getSchema() {
        // Each property below follows the same steps: guard against a built builder, claim the
        // name in propertyNames, then append the config, so the schema lists properties in the
        // order they appear here.
        AppSearchSchema.Builder schemaBuilder = TokenUtils.newSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        // The schemaVersion config carries an integer indexing config and no schema type or
        // document indexing config.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built shares its collections, so copy them before changing anything.
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        // ArraySet.add returns false for a name already present, so a second property with the
        // same name fails here before its config is appended.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Adds the string properties that follow and yields the nested property names of the next document property.
        ArraySet<String> refreshNestedProperties = TokenUtils.addStringPropertyAndCreateNameSet(TokenUtils.addToSchemaAndCreateString(schemaBuilder,
                ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndCreateNext(ErrorMessages.addPropertyAndCreateString((ArrayList) schemaBuilder.propertyConfigs, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        // The collected nested names are copied into a new list, so later changes to the set do
        // not reach this config; with the flag false, AppSearch indexes only the listed nested
        // properties.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshNestedProperties));
        // The property's type is named by the string "ContextualInsightData:PotentialAction",
        // which must match the schema name of the nested class.
        PropertyConfig refreshConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshIndexingConfig, null,
                null);
        // Same copy-before-change guard as above, repeated before each document property is added.
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String refreshName = refreshConfig.name;
        if (!propertyNames.add(refreshName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshName));
        }
        // refreshConfig is passed to the helper together with the property list, and the returned
        // names become the nested properties of workoutImage.
        ArraySet<String> workoutImageNestedProperties = TokenUtils.addPropertyAndCreateNameSet((ArrayList) schemaBuilder.propertyConfigs, refreshConfig, 0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel workoutImageIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(workoutImageNestedProperties));
        PropertyConfig workoutImageConfig = new PropertyConfig("workoutImage", 6, 2, "ContextualInsightData:ImageResource", null, workoutImageIndexingConfig, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String workoutImageName = workoutImageConfig.name;
        if (!propertyNames.add(workoutImageName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", workoutImageName));
        }
        ArraySet<String> secondaryIconNestedProperties = TokenUtils.addStringPropertyAndCreateNameSet(TokenUtils.addToSchemaAndCreateString(schemaBuilder,
                ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndCreateNext(ErrorMessages.addPropertyAndCreateString((ArrayList) schemaBuilder.propertyConfigs, workoutImageConfig, "workoutName", 2, 0), 0, 0, schemaBuilder, "workoutPrimaryData"), 2, 0, 0,
                0), "workoutPrimaryDataSemantic", 2, 0), 0, 0, schemaBuilder, 0);
        // The icon list and the two secondary string properties get cardinality 1, while the other
        // properties get 2; these three are also the only ones read and written as whole arrays.
        BaseWriter.checkArgumentInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel secondaryIconIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(secondaryIconNestedProperties));
        PropertyConfig secondaryIconConfig = new PropertyConfig("workoutSecondaryDataIcon", 6, 1, "ContextualInsightData:ImageResource", null, secondaryIconIndexingConfig, null,
                null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String secondaryIconName = secondaryIconConfig.name;
        if (!propertyNames.add(secondaryIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", secondaryIconName));
        }
        // workoutSecondaryData and workoutSecondaryDataSemantic are chained through the helpers
        // after secondaryIconConfig and added to the builder in one call.
        schemaBuilder.addProperty(ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndCreateNext(ErrorMessages.addPropertyAndCreateString((ArrayList) schemaBuilder.propertyConfigs, secondaryIconConfig, "workoutSecondaryData", 1, 0), 0, 0, schemaBuilder,
                "workoutSecondaryDataSemantic"), 1, 0, 0, 0));
        // viewRecordButton gets an empty nested-name list, so none of its nested properties are
        // listed for indexing.
        ArraySet<String> viewRecordNestedProperties = new ArraySet<String>(0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel viewRecordIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(viewRecordNestedProperties));
        PropertyConfig viewRecordConfig = new PropertyConfig("viewRecordButton", 6, 2, "ContextualInsightData:PotentialAction", null, viewRecordIndexingConfig, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String viewRecordName = viewRecordConfig.name;
        if (!propertyNames.add(viewRecordName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", viewRecordName));
        }
        ((ArrayList) schemaBuilder.propertyConfigs).add(viewRecordConfig);
        // Returns the schema built from all the properties claimed above, in their declared order.
        return schemaBuilder.build();
    }

    public String getSchemaName() {
        // Returns the same constant that toGenericDocument uses as the document type.
        return SCHEMA_NAME;
    }
}
