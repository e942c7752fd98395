package com.samsung.android.sdk.aisuggestion.schema.core;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

/**
 * Holds no instance state beyond the static schema name.
 */
public final class $$__AppSearch__ContextualInsightDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:ContextualInsight";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // The unchecked cast throws ClassCastException for any object that is not a
        // ContextualInsightDataDocument.
        return toGenericDocument((ContextualInsightDataDocument) obj);
    }

    @Override
    public ContextualInsightDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // These locals are declared up front, and each is assigned in exactly one branch below
        // before the constructor call.
        PotentialActionDataDocument tapAction;
        PotentialActionDataDocument dismissAction;
        RankingMetaDataDocument rankingMetaData;
        AppDomainDataDocument appDomain;
        PotentialActionDataDocument feedbackAction;
        Long appVersionCode;
        ArrayList<ImageResourceDataDocument> featureIcons;
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // Creation time and TTL are read from metadata, where toGenericDocument stores them.
        long creationTimestampMillis = metadata.creationTimestampMillis;
        long documentTtlMillis = metadata.ttlMillis;
        // getLong gives 0 for an absent schemaVersion.
        long schemaVersion = genericDocument.getLong("schemaVersion");
        String[] currentLocaleArray = genericDocument.getStringArray("currentLocale");
        // A missing or empty locale array becomes null; otherwise only the first value is kept.
        String currentLocale = (currentLocaleArray == null || currentLocaleArray.length == 0) ? null : currentLocaleArray[0];
        // Each single nested document follows the same rule: absent gives null, and present is
        // converted to its class with the caller's map passed through. tapAction, dismissAction
        // and feedbackAction all convert to PotentialActionDataDocument.
        GenericDocument tapActionDocument = genericDocument.getDocument("tapAction");
        if (tapActionDocument != null) {
            tapAction = (PotentialActionDataDocument) tapActionDocument.toDocumentClass(PotentialActionDataDocument.class, map);
        } else {
            tapAction = null;
        }
        GenericDocument dismissActionDocument = genericDocument.getDocument("dismissAction");
        if (dismissActionDocument != null) {
            dismissAction = (PotentialActionDataDocument) dismissActionDocument.toDocumentClass(PotentialActionDataDocument.class, map);
        } else {
            dismissAction = null;
        }
        // rankingMetaData converts to RankingMetaDataDocument, and appDomain below converts to
        // AppDomainDataDocument.
        GenericDocument rankingMetaDataDocument = genericDocument.getDocument("rankingMetaData");
        if (rankingMetaDataDocument != null) {
            rankingMetaData = (RankingMetaDataDocument) rankingMetaDataDocument.toDocumentClass(RankingMetaDataDocument.class, map);
        } else {
            rankingMetaData = null;
        }
        GenericDocument appDomainDocument = genericDocument.getDocument("appDomain");
        if (appDomainDocument != null) {
            appDomain = (AppDomainDataDocument) appDomainDocument.toDocumentClass(AppDomainDataDocument.class, map);
        } else {
            appDomain = null;
        }
        GenericDocument feedbackActionDocument = genericDocument.getDocument("feedbackAction");
        if (feedbackActionDocument != null) {
            feedbackAction = (PotentialActionDataDocument) feedbackActionDocument.toDocumentClass(PotentialActionDataDocument.class, map);
        } else {
            feedbackAction = null;
        }
        // appVersionCode is read as a long array rather than with getLong, so absence stays
        // visible. A stored 42 reads back as Long 42, while a never-stored value reads back as
        // null rather than the 0 that schemaVersion would give.
        long[] longArray = genericDocument.getLongArray("appVersionCode");
        if (longArray == null || longArray.length == 0) {
            appVersionCode = null;
        } else {
            appVersionCode = Long.valueOf(longArray[0]);
        }
        // Every icon is converted in stored order; an absent array gives a null list, not an empty
        // one.
        GenericDocument[] documentArray = genericDocument.getDocumentArray("featureIcons");
        if (documentArray != null) {
            featureIcons = new ArrayList<>(documentArray.length);
            for (int i = 0; i < documentArray.length; i++) {
                featureIcons.add((ImageResourceDataDocument) documentArray[i].toDocumentClass(ImageResourceDataDocument.class, map));
            }
        } else {
            featureIcons = null;
        }
        // feedbackAction, appVersionCode and featureIcons are not constructor arguments and are
        // assigned on the new object afterwards.
        ContextualInsightDataDocument contextualInsightDataDocument = new ContextualInsightDataDocument(namespace,
                id, creationTimestampMillis, documentTtlMillis, schemaVersion, currentLocale, tapAction, dismissAction,
                rankingMetaData, appDomain);
        contextualInsightDataDocument.feedbackAction = feedbackAction;
        contextualInsightDataDocument.appVersionCode = appVersionCode;
        contextualInsightDataDocument.featureIcons = featureIcons;
        return contextualInsightDataDocument;
    }

    /**
     * Writes metadata first, then schemaVersion, then each optional value only when it is present.
     */
    public GenericDocument toGenericDocument(ContextualInsightDataDocument contextualInsightDataDocument) {
        GenericDocument.Builder actDao = new GenericDocument.Builder(contextualInsightDataDocument.namespace,
                contextualInsightDataDocument.id, SCHEMA_NAME);
        ((GenericDocumentParcel.Builder) actDao.metadataBuilder).creationTimestampMillis = contextualInsightDataDocument.creationTimestampMillis;
        // TTL goes through the builder's setter, while the creation timestamp on the line above is
        // written into the metadata builder directly.
        actDao.setTtlMillis(contextualInsightDataDocument.documentTtlMillis);
        // schemaVersion is a primitive and is always written, 0 included.
        actDao.putLong("schemaVersion",
                contextualInsightDataDocument.schemaVersion);
        if (contextualInsightDataDocument.currentLocale != null) {
            actDao.putString("currentLocale",
                    contextualInsightDataDocument.currentLocale);
        }
        // Null nested objects are skipped; each present one is wrapped into a child
        // GenericDocument under its property name.
        if (contextualInsightDataDocument.tapAction != null) {
            actDao.putDocument("tapAction", GenericDocument.wrap(contextualInsightDataDocument.tapAction));
        }
        if (contextualInsightDataDocument.dismissAction != null) {
            actDao.putDocument("dismissAction", GenericDocument.wrap(contextualInsightDataDocument.dismissAction));
        }
        if (contextualInsightDataDocument.rankingMetaData != null) {
            actDao.putDocument("rankingMetaData", GenericDocument.wrap(contextualInsightDataDocument.rankingMetaData));
        }
        if (contextualInsightDataDocument.appDomain != null) {
            actDao.putDocument("appDomain", GenericDocument.wrap(contextualInsightDataDocument.appDomain));
        }
        if (contextualInsightDataDocument.feedbackAction != null) {
            actDao.putDocument("feedbackAction", GenericDocument.wrap(contextualInsightDataDocument.feedbackAction));
        }
        Long appVersionCode = contextualInsightDataDocument.appVersionCode;
        // Unboxing happens only after the null check, so a null appVersionCode is omitted instead
        // of throwing NullPointerException.
        if (appVersionCode != null) {
            actDao.putLong("appVersionCode",
                    appVersionCode.longValue());
        }
        List<ImageResourceDataDocument> featureIcons = contextualInsightDataDocument.featureIcons;
        if (featureIcons != null) {
            // The array is sized from the list and filled through a separate index i, preserving
            // icon order. An empty list still reaches putDocument, as a zero-length array.
            GenericDocument[] genericDocumentArr = new GenericDocument[featureIcons.size()];
            int i = 0;
            for (ImageResourceDataDocument icon : featureIcons) {
                genericDocumentArr[i] = GenericDocument.wrap(icon);
                i++;
            }
            actDao.putDocument("featureIcons", genericDocumentArr);
        }
        return actDao.build();
    }

    /**
     * One entry per nested target type: PotentialActionDataDocument appears once even though three
     * properties use it.
     */
    @Override
    public java.util.List<java.lang.Class<?>> getDependencyDocumentClasses() {
        java.util.List<java.lang.Class<?>> arrayList = new ArrayList<>();
        arrayList.add(PotentialActionDataDocument.class);
        arrayList.add(RankingMetaDataDocument.class);
        arrayList.add(AppDomainDataDocument.class);
        arrayList.add(ImageResourceDataDocument.class);
        return arrayList;
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an integer indexing config, with the values checked by the two
        // BaseWriter calls above.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // copy the collections if the builder was already built
        if (schemaBuilder.built) {
            // Copying before mutating keeps a schema already returned by build() unchanged; the
            // same guard precedes every property added below.
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        // ArraySet.add returns false for a repeated name, which aborts with
        // IllegalSchemaException.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The helper receives the config list, schemaVersionConfig, the builder and the name
        // currentLocale, and returns the set used as tapAction's nested-property list.
        ArraySet<String> tapActionNested = TokenUtils.addStringAndCreateSet(ErrorMessages.addConfigAndStartString((ArrayList) schemaBuilder.propertyConfigs, schemaVersionConfig, "currentLocale", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The first argument is the flag that the exception message below calls
        // shouldIndexNestedProperties; it is false here, alongside an explicit nested list.
        PropertyConfigParcel.DocumentIndexingConfigParcel tapActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(tapActionNested));
        // The target type names the PotentialAction schema, as do dismissAction and
        // feedbackAction; AppSearch requires it to match a registered schema type.
        PropertyConfig tapActionConfig = new PropertyConfig("tapAction", 6, 2, "ContextualInsightData:PotentialAction", null, tapActionIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String tapActionName = tapActionConfig.name;
        if (!propertyNames.add(tapActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", tapActionName));
        }
        // From here on, each document config is passed with the config list to
        // addConfigAndCreateSet after its name check, and the returned set becomes the next
        // property's nested list. tapAction's call yields dismissAction's set, dismissAction's
        // call yields rankingMetaData's, and so on up to appVersionCode yielding featureIcons'
        // set.
        ArraySet<String> dismissActionNested = TokenUtils.addConfigAndCreateSet((ArrayList) schemaBuilder.propertyConfigs, tapActionConfig, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel dismissActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(dismissActionNested));
        PropertyConfig dismissActionConfig = new PropertyConfig("dismissAction", 6, 2, "ContextualInsightData:PotentialAction", null, dismissActionIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String dismissActionName = dismissActionConfig.name;
        if (!propertyNames.add(dismissActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", dismissActionName));
        }
        ArraySet<String> rankingMetaDataNested = TokenUtils.addConfigAndCreateSet((ArrayList) schemaBuilder.propertyConfigs, dismissActionConfig, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // rankingMetaData and appDomain are built with the flag true, so their nested set must be
        // empty. A non-empty one throws IllegalArgumentException before the config is created; the
        // properties built with false skip this check.
        if (!rankingMetaDataNested.isEmpty()) {
            throw new IllegalArgumentException("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
        }
        PropertyConfigParcel.DocumentIndexingConfigParcel rankingMetaDataIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(true, new ArrayList<>(rankingMetaDataNested));
        // The target type must equal RankingMetaDataDocument's schema name.
        PropertyConfig rankingMetaDataConfig = new PropertyConfig("rankingMetaData", 6, 2, "ContextualInsightData:RankingMeta", null, rankingMetaDataIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String rankingMetaDataName = rankingMetaDataConfig.name;
        if (!propertyNames.add(rankingMetaDataName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", rankingMetaDataName));
        }
        ArraySet<String> appDomainNested = TokenUtils.addConfigAndCreateSet((ArrayList) schemaBuilder.propertyConfigs, rankingMetaDataConfig, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        if (!appDomainNested.isEmpty()) {
            throw new IllegalArgumentException("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
        }
        PropertyConfigParcel.DocumentIndexingConfigParcel appDomainIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(true, new ArrayList<>(appDomainNested));
        // The target type equals the SCHEMA_NAME of the AppDomain factory,
        // "ContextualInsightData:AppDomain".
        PropertyConfig appDomainConfig = new PropertyConfig("appDomain", 6, 2, "ContextualInsightData:AppDomain", null, appDomainIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String appDomainName = appDomainConfig.name;
        if (!propertyNames.add(appDomainName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", appDomainName));
        }
        ArraySet<String> feedbackActionNested = TokenUtils.addConfigAndCreateSet((ArrayList) schemaBuilder.propertyConfigs, appDomainConfig, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel feedbackActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(feedbackActionNested));
        PropertyConfig feedbackActionConfig = new PropertyConfig("feedbackAction", 6, 2, "ContextualInsightData:PotentialAction", null, feedbackActionIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        // After this name check, feedbackAction is appended directly to the config list, so no set
        // is derived from it.
        String feedbackActionName = feedbackActionConfig.name;
        if (!propertyNames.add(feedbackActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", feedbackActionName));
        }
        ((ArrayList) schemaBuilder.propertyConfigs).add(feedbackActionConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // appVersionCode uses an integer indexing config like schemaVersion, but documents carry
        // it only when the field is non-null.
        PropertyConfig appVersionCodeConfig = new PropertyConfig("appVersionCode", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String appVersionCodeName = appVersionCodeConfig.name;
        if (!propertyNames.add(appVersionCodeName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", appVersionCodeName));
        }
        ArraySet<String> featureIconsNested = TokenUtils.addConfigAndCreateSet((ArrayList) schemaBuilder.propertyConfigs, appVersionCodeConfig, 0);
        // featureIcons is the one property whose cardinality value is 1 rather than 2, both in
        // this check and in its PropertyConfig, matching the array it is written and read as.
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel featureIconsIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(featureIconsNested));
        // The target type names the ImageResource schema, which belongs to the
        // ImageResourceDataDocument entry in getDependencyDocumentClasses.
        PropertyConfig featureIconsConfig = new PropertyConfig("featureIcons", 6, 1, "ContextualInsightData:ImageResource", null, featureIconsIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String featureIconsName = featureIconsConfig.name;
        // The final duplicate guard, run before featureIcons is appended and the schema is built.
        if (!propertyNames.add(featureIconsName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", featureIconsName));
        }
        ((ArrayList) schemaBuilder.propertyConfigs).add(featureIconsConfig);
        return schemaBuilder.build();
    }

    /**
     * Returns the constant used for documents and for the schema builder.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
