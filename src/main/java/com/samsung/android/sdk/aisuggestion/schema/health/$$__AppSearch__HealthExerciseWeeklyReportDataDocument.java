/*
 * Converts HealthExerciseWeeklyReportDataDocument objects to and from AppSearch GenericDocument
 * form, and builds the AppSearchSchema they are stored under. Scalar fields are written only when
 * non-null and are read back from the first array element. The four workout lists are written as
 * whole arrays and read back as lists, so their order is kept. fromGenericDocument rebuilds the
 * object through its constructor and then sets id, schemaVersion and refreshDocumentAction
 * directly. getSchema registers the properties on one builder, and a repeated property name throws
 * IllegalSchemaException.
 */
package com.samsung.android.sdk.aisuggestion.schema.health;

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
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.exceptions.IllegalSchemaException;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

public final class $$__AppSearch__HealthExerciseWeeklyReportDataDocument implements DocumentClassFactory<Object> {
    /**
     * The same name labels each GenericDocument written by toGenericDocument and the schema built
     * by getSchema.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthExerciseWeeklyReport";

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * The Object overload only casts, so passing any other document type throws
     * ClassCastException.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((HealthExerciseWeeklyReportDataDocument) obj);
    }

    public GenericDocument toGenericDocument(HealthExerciseWeeklyReportDataDocument document) {
        GenericDocument.Builder builder =
                new GenericDocument.Builder(document.namespace, document.id, SCHEMA_NAME);
        // schemaVersion and workoutItemCount are written every time; every other field is skipped
        // when null, so it is absent from the stored document.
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
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocument(document.refreshDocumentAction));
        }
        if (document.getCardTitle() != null) {
            builder.putString("cardTitle", document.getCardTitle());
        }
        if (document.getWeekDate() != null) {
            builder.putString("weekDate", document.getWeekDate());
        }
        // totalDuration is the one nullable long: it is written only when non-null and read back
        // with getLongs, so an absent value comes back as null rather than 0.
        if (document.getTotalDuration() != null) {
            builder.putLong("totalDuration", document.getTotalDuration());
        }
        if (document.getTotalSessions() != null) {
            builder.putString("totalSessions", document.getTotalSessions());
        }
        if (document.getTotalCalories() != null) {
            builder.putString("totalCalories", document.getTotalCalories());
        }
        if (document.getTopWorkoutsText() != null) {
            builder.putString("topWorkoutsText", document.getTopWorkoutsText());
        }
        // workoutItemCount is stored as given; no code here compares it with the sizes of the
        // workout lists.
        builder.putLong("workoutItemCount", document.getWorkoutItemCount());
        if (document.getWorkoutName() != null) {
            // toArray(new String[0]) yields a String[] holding the list in order, so an empty list
            // is stored as an empty array rather than being skipped.
            builder.putString("workoutName", (String[]) document.getWorkoutName().toArray(new String[0]));
        }
        if (document.getWorkoutSessions() != null) {
            builder.putString("workoutSessions", (String[]) document.getWorkoutSessions().toArray(new String[0]));
        }
        if (document.getWorkoutCalories() != null) {
            builder.putString("workoutCalories", (String[]) document.getWorkoutCalories().toArray(new String[0]));
        }
        if (document.getWorkoutDuration() != null) {
            // Each Long is unboxed with longValue(), so the list must not hold null. For example,
            // [30, 45] becomes long[]{30, 45}, and i ends at 2, the array size.
            long[] workoutDurationCopyArray = new long[document.getWorkoutDuration().size()];
            int i = 0;
            for (Long workoutDuration : document.getWorkoutDuration()) {
                workoutDurationCopyArray[i] = workoutDuration.longValue();
                i++;
            }
            builder.putLong("workoutDuration", workoutDurationCopyArray);
        }
        return builder.build();
    }

    @Override
    public HealthExerciseWeeklyReportDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> referencedPropertyToTypeMap) {
        String namespace;
        String id;
        String[] reasonDescriptionArray;
        String[] insightMessageTitleArray;
        String[] insightMessageDescriptionArray;
        String[] cardTitleArray;
        String[] weekDateArray;
        long[] totalDurationArray;
        String[] totalSessionsArray;
        String[] totalCaloriesArray;
        String[] topWorkoutsTextArray;
        String[] workoutNameArray;
        String[] workoutSessionsArray;
        String[] workoutCaloriesArray;
        long[] workoutDurationArray;
        PotentialActionDataDocument refreshDocumentAction;
        namespace = genericDoc.metadata.namespace;
        id = genericDoc.metadata.id;
        String reasonDescription = null;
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
            // Passing referencedPropertyToTypeMap on lets the nested PotentialActionDataDocument
            // be resolved with the caller's mapping.
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDocument.toDocument(PotentialActionDataDocument.class, referencedPropertyToTypeMap);
        }
        String cardTitle = null;
        cardTitleArray = genericDoc.getStrings("cardTitle");
        if (cardTitleArray != null && cardTitleArray.length != 0) {
            cardTitle = cardTitleArray[0];
        }
        String weekDate = null;
        weekDateArray = genericDoc.getStrings("weekDate");
        if (weekDateArray != null && weekDateArray.length != 0) {
            weekDate = weekDateArray[0];
        }
        Long totalDuration = null;
        totalDurationArray = genericDoc.getLongs("totalDuration");
        if (totalDurationArray != null && totalDurationArray.length != 0) {
            totalDuration = totalDurationArray[0];
        }
        String totalSessions = null;
        totalSessionsArray = genericDoc.getStrings("totalSessions");
        if (totalSessionsArray != null && totalSessionsArray.length != 0) {
            totalSessions = totalSessionsArray[0];
        }
        String totalCalories = null;
        totalCaloriesArray = genericDoc.getStrings("totalCalories");
        if (totalCaloriesArray != null && totalCaloriesArray.length != 0) {
            totalCalories = totalCaloriesArray[0];
        }
        String topWorkoutsText = null;
        topWorkoutsTextArray = genericDoc.getStrings("topWorkoutsText");
        if (topWorkoutsTextArray != null && topWorkoutsTextArray.length != 0) {
            topWorkoutsText = topWorkoutsTextArray[0];
        }
        long workoutItemCount = genericDoc.getLong("workoutItemCount");
        List<String> workoutName = null;
        workoutNameArray = genericDoc.getStrings("workoutName");
        // Lists are checked only for null, so a stored empty array comes back as an empty list,
        // unlike the scalar strings above. Arrays.asList gives a fixed-size list backed by the
        // array, so add or remove on it throws UnsupportedOperationException.
        if (workoutNameArray != null) {
            workoutName = Arrays.asList(workoutNameArray);
        }
        List<String> workoutSessions = null;
        workoutSessionsArray = genericDoc.getStrings("workoutSessions");
        if (workoutSessionsArray != null) {
            workoutSessions = Arrays.asList(workoutSessionsArray);
        }
        List<String> workoutCalories = null;
        workoutCaloriesArray = genericDoc.getStrings("workoutCalories");
        if (workoutCaloriesArray != null) {
            workoutCalories = Arrays.asList(workoutCaloriesArray);
        }
        List<Long> workoutDuration = null;
        workoutDurationArray = genericDoc.getLongs("workoutDuration");
        if (workoutDurationArray != null) {
            // workoutDuration is boxed into a resizable ArrayList sized to the array, so for
            // example long[]{30, 45} becomes [30L, 45L].
            workoutDuration = new ArrayList<>(workoutDurationArray.length);
            for (int i = 0; i < workoutDurationArray.length; i++) {
                workoutDuration.add(workoutDurationArray[i]);
            }
        }

        // id, schemaVersion and refreshDocumentAction are not constructor parameters, so the three
        // assignments after this call are needed to keep them on a round trip.
        HealthExerciseWeeklyReportDataDocument healthExerciseWeeklyReportDataDocument = new HealthExerciseWeeklyReportDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, cardTitle, weekDate, totalDuration, totalSessions, totalCalories, topWorkoutsText, workoutItemCount, workoutName, workoutSessions, workoutCalories, workoutDuration);
        healthExerciseWeeklyReportDataDocument.id = id;
        healthExerciseWeeklyReportDataDocument.schemaVersion = schemaVersion;
        healthExerciseWeeklyReportDataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthExerciseWeeklyReportDataDocument;
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // Only PotentialActionDataDocument appears as a nested property in this schema, under
        // refreshDocumentAction.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // The builder starts from SCHEMA_NAME and the same 2, 1, 3 and "cardinality" values that
        // the later range checks repeat.
        AppSearchSchema.Builder appSearchSchemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionPropertyConfig =
                new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built gets fresh copies of its collections before it is changed.
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        // This set belongs to the builder and is shared by every duplicate check below; a repeated
        // name makes add return false and throws.
        ArraySet<String> propertyNames = (ArraySet<String>) appSearchSchemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionPropertyConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The helpers receive the property list and the schemaVersion config, then
        // reasonDescription, insightMessageTitle and insightMessageDescription; the set they
        // return supplies the nested names for refreshDocumentAction.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringAndCreateNameSet(TokenUtils.addPropertyAndStartString(appSearchSchemaBuilder,
                ErrorMessages.buildString(ErrorMessages.addStringAndStartNext(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, schemaVersionPropertyConfig, "reasonDescription", 2, 0), 0, 0, appSearchSchemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, appSearchSchemaBuilder, 0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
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
        // refreshDocumentAction's config goes into the chain together with cardTitle and weekDate,
        // and the result is passed to addProperty.
        appSearchSchemaBuilder.addProperty(ErrorMessages.buildString(ErrorMessages.addStringAndStartNext(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, refreshDocumentActionPropertyConfig, "cardTitle", 2, 0), 0, 0, appSearchSchemaBuilder, "weekDate"), 2, 0, 0, 0));
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        PropertyConfig totalDurationPropertyConfig =
                new PropertyConfig("totalDuration", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String totalDurationName = totalDurationPropertyConfig.name;
        if (!propertyNames.add(totalDurationName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", totalDurationName));
        }
        // totalSessions, totalCalories and topWorkoutsText follow totalDuration through the same
        // helper chain.
        ErrorMessages.addStringProperty(TokenUtils.addPropertyAndStartString(appSearchSchemaBuilder,
                ErrorMessages.buildString(ErrorMessages.addStringAndStartNext(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, totalDurationPropertyConfig, "totalSessions", 2, 0), 0, 0, appSearchSchemaBuilder, "totalCalories"), 2, 0, 0, 0),
                "topWorkoutsText", 2, 0), 0, 0, appSearchSchemaBuilder);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        PropertyConfig workoutItemCountPropertyConfig =
                new PropertyConfig("workoutItemCount", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String workoutItemCountName = workoutItemCountPropertyConfig.name;
        if (!propertyNames.add(workoutItemCountName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", workoutItemCountName));
        }
        // The three workout string lists are passed with 1 where the scalar strings above use 2;
        // these are the fields stored and read back as arrays.
        ErrorMessages.addStringProperty(TokenUtils.addPropertyAndStartString(appSearchSchemaBuilder,
                ErrorMessages.buildString(ErrorMessages.addStringAndStartNext(ErrorMessages.appendAndStartString((ArrayList) appSearchSchemaBuilder.properties, workoutItemCountPropertyConfig, "workoutName", 1, 0), 0, 0, appSearchSchemaBuilder, "workoutSessions"), 1, 0, 0, 0),
                "workoutCalories", 1, 0), 0, 0, appSearchSchemaBuilder);
        // The range check and the PropertyConfig below both use 1 for workoutDuration, where every
        // scalar integer property in this method uses 2.
        BaseWriter.checkArgumentInRange("cardinality", 1, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        PropertyConfig workoutDurationPropertyConfig =
                new PropertyConfig("workoutDuration", 2, 1, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (appSearchSchemaBuilder.built) {
            appSearchSchemaBuilder.properties = new ArrayList<>((ArrayList) appSearchSchemaBuilder.properties);
            appSearchSchemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.parentTypes);
            appSearchSchemaBuilder.built = false;
        }
        String workoutDurationName = workoutDurationPropertyConfig.name;
        if (!propertyNames.add(workoutDurationName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", workoutDurationName));
        }
        ((ArrayList) appSearchSchemaBuilder.properties).add(workoutDurationPropertyConfig);
        // build() runs only after every property name has been checked once against the shared
        // name set.
        return appSearchSchemaBuilder.build();
    }
}
