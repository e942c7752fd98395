/*
 * Maps a PhoneWeeklyComfortCareDataDocument to and from an AppSearch GenericDocument, and builds
 * the AppSearch schema those documents are stored under. toGenericDocument writes each field as a
 * named property, and fromGenericDocument reads the same names back. Both methods must use the
 * property names and types that getSchema declares. getSchema starts from a shared builder helper,
 * then adds the long properties and the nested refresh action one at a time. Each addition passes
 * a duplicate-name check. The nested action points at the PotentialAction schema type, so that
 * class is returned as a dependency.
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

public final class $$__AppSearch__PhoneWeeklyComfortCareDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the schema type of every document built here and passed to the schema helper;
     * getSchemaName returns its own copy of the same literal, so a rename has to change both.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:PhoneWeeklyComfortCare";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // The interface entry point only casts and delegates, so an object of any other class
        // fails here with a ClassCastException.
        return toGenericDocument((PhoneWeeklyComfortCareDataDocument) obj);
    }

    @Override
    public PhoneWeeklyComfortCareDataDocument fromGenericDocument(GenericDocument genericDocument,
            Map<String, List<String>> dbNameToPackagesMap) {
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // GenericDocument.getPropertyLong yields 0 when the property is absent, so an old document
        // without schemaVersion reads as version 0 instead of failing.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] reasonDescription = genericDocument.getPropertyStringArray("reasonDescription");
        // Only the first string is kept: a stored ["Less screen time", "x"] gives "Less screen
        // time", while a missing or empty array gives null and any later values are dropped.
        String reasonDescription2 = (reasonDescription == null || reasonDescription.length == 0) ? null : reasonDescription[0];
        String[] insightMessageTitle = genericDocument.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle2 = (insightMessageTitle == null || insightMessageTitle.length == 0) ? null : insightMessageTitle[0];
        String[] insightMessageDescription = genericDocument.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription2 = (insightMessageDescription == null || insightMessageDescription.length == 0) ? null : insightMessageDescription[0];
        GenericDocument refreshActionDocument = genericDocument.getPropertyDocument("refreshDocumentAction");
        // The nested document is converted with the same package map, and an absent
        // refreshDocumentAction leaves the field null.
        PotentialActionDataDocument refreshDocumentAction = refreshActionDocument != null ? (PotentialActionDataDocument) refreshActionDocument.toDocumentClass(PotentialActionDataDocument.class, dbNameToPackagesMap) : null;
        long comfortCareType = genericDocument.getPropertyLong("comfortCareType");
        long totalScreenTime = genericDocument.getPropertyLong("totalScreenTime");
        long totalActivityTime = genericDocument.getPropertyLong("totalActivityTime");
        // The constructor takes only namespace, the three strings and the three longs, so id,
        // schemaVersion and the refresh action must be assigned as fields before returning or they
        // would be lost.
        PhoneWeeklyComfortCareDataDocument phoneWeeklyComfortCareDataDocument = new PhoneWeeklyComfortCareDataDocument(namespace, reasonDescription2, insightMessageTitle2, insightMessageDescription2, comfortCareType, totalScreenTime, totalActivityTime);
        phoneWeeklyComfortCareDataDocument.id = id;
        phoneWeeklyComfortCareDataDocument.schemaVersion = schemaVersion;
        phoneWeeklyComfortCareDataDocument.refreshDocumentAction = refreshDocumentAction;
        return phoneWeeklyComfortCareDataDocument;
    }

    public GenericDocument toGenericDocument(PhoneWeeklyComfortCareDataDocument phoneWeeklyComfortCareDataDocument) {
        // Namespace and id come from the object's fields; fromGenericDocument restores both, so a
        // read-then-write keeps the same document identity.
        GenericDocument.Builder actDao = new GenericDocument.Builder(phoneWeeklyComfortCareDataDocument.namespace, phoneWeeklyComfortCareDataDocument.id, SCHEMA_NAME);
        // schemaVersion is written even when it is 0, unlike the strings below.
        actDao.setPropertyLong("schemaVersion", phoneWeeklyComfortCareDataDocument.schemaVersion);
        String reasonDescription = phoneWeeklyComfortCareDataDocument.reasonDescription;
        // A null string is simply not written, and reading a missing property gives null again
        // through the empty-array rule, so null survives a round trip.
        if (reasonDescription != null) {
            actDao.setPropertyString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = phoneWeeklyComfortCareDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            actDao.setPropertyString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = phoneWeeklyComfortCareDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            actDao.setPropertyString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument potentialActionDataDocument = phoneWeeklyComfortCareDataDocument.refreshDocumentAction;
        if (potentialActionDataDocument != null) {
            // The nested action is converted through its own document class factory before being
            // attached.
            actDao.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(potentialActionDataDocument));
        }
        // The three longs are always written; a stored 0 and a missing value both read back as 0.
        actDao.setPropertyLong("comfortCareType", phoneWeeklyComfortCareDataDocument.getComfortCareType());
        actDao.setPropertyLong("totalScreenTime", phoneWeeklyComfortCareDataDocument.getTotalScreenTime());
        actDao.setPropertyLong("totalActivityTime", phoneWeeklyComfortCareDataDocument.getTotalActivityTime());
        return actDao.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // The PotentialAction class is listed because refreshDocumentAction refers to its schema
        // type by name.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // The builder comes from a shared helper given SCHEMA_NAME and the same three numbers the
        // later cardinality checks use.
        AppSearchSchema.Builder addContextualInsightDefaultProperties = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // an already built builder gets its own copies of the collections before it is changed
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        // propertyNames is not recopied by the guard above and is changed in place; add returns
        // false for a name already present, so a second schemaVersion throws
        // IllegalSchemaException.
        ArraySet<String> propertyNames = (ArraySet<String>) addContextualInsightDefaultProperties.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // the text properties are added through shared helpers
        ArraySet<String> nestedPaths = TokenUtils.addAndCreatePathSet(TokenUtils.addAndBeginNextProperty(addContextualInsightDefaultProperties,
                ErrorMessages.applyIndexing(ErrorMessages.continueProperty(ErrorMessages.addAndBeginProperty((ArrayList) addContextualInsightDefaultProperties.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, addContextualInsightDefaultProperties, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, addContextualInsightDefaultProperties, 0);
        // Each non-text property repeats this cardinality check with the same numbers before its
        // config is built.
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The path set returned by the chained text-property helpers is copied into a new list and
        // becomes the nested-path list of refreshDocumentAction, so it must be computed before
        // this config.
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nestedPaths));
        // The nested type name must match the schema type of PotentialActionDataDocument for the
        // reference to resolve.
        PropertyConfig refreshActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentPropertyConfig, null,
                null);
        // The copy guard repeats before every change, because `built` can be true whenever the
        // builder has already produced a schema.
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        String refreshActionName = refreshActionConfig.name;
        // Same duplicate-name rule as for schemaVersion; the config is appended only after its
        // name is accepted.
        if (!propertyNames.add(refreshActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshActionName));
        }
        ((ArrayList) addContextualInsightDefaultProperties.properties).add(refreshActionConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // comfortCareType, totalScreenTime and totalActivityTime use the same numbers and integer
        // indexing as schemaVersion, which matches the single long each one holds in
        // toGenericDocument.
        PropertyConfig comfortCareTypeConfig = new PropertyConfig("comfortCareType", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        String comfortCareTypeName = comfortCareTypeConfig.name;
        if (!propertyNames.add(comfortCareTypeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", comfortCareTypeName));
        }
        ((ArrayList) addContextualInsightDefaultProperties.properties).add(comfortCareTypeConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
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
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig totalActivityTimeConfig = new PropertyConfig("totalActivityTime", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (addContextualInsightDefaultProperties.built) {
            addContextualInsightDefaultProperties.properties = new ArrayList<>((ArrayList) addContextualInsightDefaultProperties.properties);
            addContextualInsightDefaultProperties.typeNames = new LinkedHashSet<>((LinkedHashSet) addContextualInsightDefaultProperties.typeNames);
            addContextualInsightDefaultProperties.built = false;
        }
        String totalActivityTimeName = totalActivityTimeConfig.name;
        if (!propertyNames.add(totalActivityTimeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", totalActivityTimeName));
        }
        ((ArrayList) addContextualInsightDefaultProperties.properties).add(totalActivityTimeConfig);
        // The property list keeps insertion order, so the schema ends with refreshDocumentAction
        // followed by comfortCareType, totalScreenTime and totalActivityTime.
        return addContextualInsightDefaultProperties.build();
    }

    public String getSchemaName() {
        // Kept equal to SCHEMA_NAME by hand.
        return "ContextualInsightData:PhoneWeeklyComfortCare";
    }
}
