/*
 * Maps a PhoneWeeklyUsageDataDocument to and from an AppSearch GenericDocument, and builds its
 * schema. It also carries two per-day lists of longs, which are stored as repeated long
 * properties. toGenericDocument unboxes each list into a long array, and fromGenericDocument boxes
 * the array back into an ArrayList. getSchema shares its opening steps with the comfort care
 * schema. It then adds totalScreenTime and the two list properties, and the list properties use
 * different cardinality numbers. Every property is checked against the builder's name set, so a
 * repeated name throws IllegalSchemaException.
 */
package com.samsung.android.sdk.aisuggestion.schema.wellbeing;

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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__PhoneWeeklyUsageDataDocument implements DocumentClassFactory<Object> {
    /**
     * Serves as the schema type of built documents and the argument to the schema helper;
     * getSchemaName repeats the literal, so both must change together.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:PhoneWeeklyUsage";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Casts and delegates; an object of another class throws ClassCastException.
        return toGenericDocument((PhoneWeeklyUsageDataDocument) obj);
    }

    @Override
    public PhoneWeeklyUsageDataDocument fromGenericDocument(GenericDocument genericDocument,
            Map<String, List<String>> map) {
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // A missing long property reads as 0, for schemaVersion here and totalScreenTime below.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] reasonDescriptions = genericDocument.getPropertyStringArray("reasonDescription");
        // Keeps the first string only: ["Busy week", "y"] gives "Busy week", while null or an
        // empty array gives null.
        String reasonDescription = (reasonDescriptions == null || reasonDescriptions.length == 0) ? null : reasonDescriptions[0];
        String[] insightMessageTitles = genericDocument.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitles == null || insightMessageTitles.length == 0) ? null : insightMessageTitles[0];
        String[] insightMessageDescriptions = genericDocument.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptions == null || insightMessageDescriptions.length == 0) ? null : insightMessageDescriptions[0];
        GenericDocument refreshActionDocument = genericDocument.getPropertyDocument("refreshDocumentAction");
        // A missing nested action leaves the field null; otherwise it is converted with the same
        // package map passed in.
        PotentialActionDataDocument refreshDocumentAction = refreshActionDocument != null ? (PotentialActionDataDocument) refreshActionDocument.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        long totalScreenTime = genericDocument.getPropertyLong("totalScreenTime");
        long[] dailyScreenTimeValues = genericDocument.getPropertyLongArray("dailyScreenTime");
        ArrayList<Long> dailyScreenTime;
        // A missing property gives a null list, while a stored empty array gives an empty list;
        // e.g. {120, 95} becomes [120, 95], with order kept and a list sized to the array.
        if (dailyScreenTimeValues != null) {
            dailyScreenTime = new ArrayList<>(dailyScreenTimeValues.length);
            for (int index = 0; index < dailyScreenTimeValues.length; index++) {
                dailyScreenTime.add(Long.valueOf(dailyScreenTimeValues[index]));
            }
        } else {
            dailyScreenTime = null;
        }
        long[] dailyGoalStatusValues = genericDocument.getPropertyLongArray("dailyGoalStatus");
        ArrayList<Long> dailyGoalStatus;
        // Same boxing as dailyScreenTime, with the same null-versus-empty distinction.
        if (dailyGoalStatusValues != null) {
            dailyGoalStatus = new ArrayList<>(dailyGoalStatusValues.length);
            for (int index = 0; index < dailyGoalStatusValues.length; index++) {
                dailyGoalStatus.add(Long.valueOf(dailyGoalStatusValues[index]));
            }
        } else {
            dailyGoalStatus = null;
        }
        // id, schemaVersion and the refresh action are not constructor arguments, so they are set
        // as fields afterwards and must not be dropped.
        PhoneWeeklyUsageDataDocument phoneWeeklyUsageDataDocument = new PhoneWeeklyUsageDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, totalScreenTime, dailyScreenTime, dailyGoalStatus);
        phoneWeeklyUsageDataDocument.id = id;
        phoneWeeklyUsageDataDocument.schemaVersion = schemaVersion;
        phoneWeeklyUsageDataDocument.refreshDocumentAction = refreshDocumentAction;
        return phoneWeeklyUsageDataDocument;
    }

    public GenericDocument toGenericDocument(PhoneWeeklyUsageDataDocument phoneWeeklyUsageDataDocument) {
        GenericDocument.Builder actDao = new GenericDocument.Builder(phoneWeeklyUsageDataDocument.namespace, phoneWeeklyUsageDataDocument.id, SCHEMA_NAME);
        // Writing a one-element array stores the same single value the comfort care factory writes
        // with a plain long.
        actDao.setPropertyLong("schemaVersion", new long[]{phoneWeeklyUsageDataDocument.schemaVersion});
        String reasonDescription = phoneWeeklyUsageDataDocument.reasonDescription;
        if (reasonDescription != null) {
            // Null strings are omitted and read back as null, so they round-trip.
            actDao.setPropertyString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = phoneWeeklyUsageDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            actDao.setPropertyString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = phoneWeeklyUsageDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            actDao.setPropertyString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument potentialActionDataDocument = phoneWeeklyUsageDataDocument.refreshDocumentAction;
        if (potentialActionDataDocument != null) {
            actDao.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(potentialActionDataDocument));
        }
        // totalScreenTime is always written, so 0 cannot be told apart from a missing value on
        // read.
        actDao.setPropertyLong("totalScreenTime", phoneWeeklyUsageDataDocument.getTotalScreenTime());
        List<Long> dailyScreenTime = phoneWeeklyUsageDataDocument.getDailyScreenTime();
        // A null list writes no property and reads back as null; an empty list writes an empty
        // array, which reads back as an empty list only if the stored empty array is returned as
        // non-null.
        if (dailyScreenTime != null) {
            long[] screenTimeValues = new long[dailyScreenTime.size()];
            Iterator<Long> it = dailyScreenTime.iterator();
            int i = 0;
            while (it.hasNext()) {
                // Unboxing throws NullPointerException if the list holds a null element, before
                // anything is set on the builder for this property.
                screenTimeValues[i] = it.next().longValue();
                i++;
            }
            // The array keeps list order, so [120, 95] is stored as {120, 95} and comes back in
            // the same order.
            actDao.setPropertyLong("dailyScreenTime", screenTimeValues);
        }
        List<Long> dailyGoalStatus = phoneWeeklyUsageDataDocument.getDailyGoalStatus();
        if (dailyGoalStatus != null) {
            long[] goalStatusValues = new long[dailyGoalStatus.size()];
            Iterator<Long> it2 = dailyGoalStatus.iterator();
            int i2 = 0;
            while (it2.hasNext()) {
                goalStatusValues[i2] = it2.next().longValue();
                i2++;
            }
            // Written the same way as dailyScreenTime; because the two lists are stored
            // separately, nothing here checks that they have the same length.
            actDao.setPropertyLong("dailyGoalStatus", goalStatusValues);
        }
        return actDao.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // PotentialAction is listed because refreshDocumentAction names its schema type.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // Same shared helper start as the comfort care schema, with SCHEMA_NAME and the
        // cardinality numbers 2, 1, 3.
        AppSearchSchema.Builder addContextualInsightDefaultProperties = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // an already built builder gets its own copies of the collections before it is changed
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        // The name set is read after the copy guard and changed in place; a repeat of any name
        // below throws before its config is appended.
        ArraySet<String> propertyNames = (ArraySet<String>) addContextualInsightDefaultProperties.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // the text properties are added through shared helpers
        ArraySet<String> nestedPaths = TokenUtils.addAndCreatePathSet(TokenUtils.addAndBeginNextProperty(addContextualInsightDefaultProperties,
                ErrorMessages.applyIndexing(ErrorMessages.continueProperty(ErrorMessages.addAndBeginProperty((ArrayList) addContextualInsightDefaultProperties.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, addContextualInsightDefaultProperties, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, addContextualInsightDefaultProperties, 0);
        // The path set from the chained text helpers becomes refreshDocumentAction's nested-path
        // list, so those helpers must run first.
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nestedPaths));
        // The nested type name must match PotentialActionDataDocument's schema type.
        PropertyConfig refreshActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentPropertyConfig, null,
                null);
        // This guard repeats before each change, since the builder may already have produced a
        // schema.
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        String refreshActionName = refreshActionConfig.name;
        if (!propertyNames.add(refreshActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshActionName));
        }
        ((ArrayList) addContextualInsightDefaultProperties.properties).add(refreshActionConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // totalScreenTime uses the same numbers as schemaVersion, matching the single long written
        // for it.
        PropertyConfig totalScreenTimeConfig = new PropertyConfig("totalScreenTime", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        String totalScreenTimeName = totalScreenTimeConfig.name;
        if (!propertyNames.add(totalScreenTimeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", totalScreenTimeName));
        }
        ((ArrayList) addContextualInsightDefaultProperties.properties).add(totalScreenTimeConfig);
        // The list properties pass 1 as their cardinality here and in the config's third argument,
        // instead of the 2 used by the single-value longs, matching the arrays of several values
        // written for them.
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // dailyScreenTime keeps integer indexing, like the other longs.
        PropertyConfig dailyScreenTimeConfig = new PropertyConfig("dailyScreenTime", 2, 1, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        String dailyScreenTimeName = dailyScreenTimeConfig.name;
        if (!propertyNames.add(dailyScreenTimeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", dailyScreenTimeName));
        }
        ((ArrayList) addContextualInsightDefaultProperties.properties).add(dailyScreenTimeConfig);
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // dailyGoalStatus is declared exactly like dailyScreenTime.
        PropertyConfig dailyGoalStatusConfig = new PropertyConfig("dailyGoalStatus", 2, 1, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        String dailyGoalStatusName = dailyGoalStatusConfig.name;
        if (!propertyNames.add(dailyGoalStatusName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", dailyGoalStatusName));
        }
        ((ArrayList) addContextualInsightDefaultProperties.properties).add(dailyGoalStatusConfig);
        // The property list keeps insertion order, so it ends with refreshDocumentAction followed
        // by totalScreenTime, dailyScreenTime and dailyGoalStatus.
        return addContextualInsightDefaultProperties.build();
    }

    public String getSchemaName() {
        // Must stay equal to SCHEMA_NAME.
        return "ContextualInsightData:PhoneWeeklyUsage";
    }
}
