/*
 * Converts AppDomainDataDocument objects to and from AppSearch GenericDocuments of type
 * "ContextualInsightData:AppDomain", and builds the schema for that type. toGenericDocument always
 * writes schemaVersion, and writes each string or the nested refreshDocumentAction only when it is
 * non-null. fromGenericDocument reverses this: a missing string becomes null, and the nested
 * document is handed to the PotentialActionDataDocument conversion. getSchema declares the same
 * property names the two converters use, and getDependencyDocumentClasses names the class whose
 * schema the nested property targets, so both schemas can be registered together.
 */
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

import androidx.appsearch.exceptions.IllegalSchemaException;
import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

/**
 * Holds no instance state, only the static schema name, so one instance can serve any number of
 * conversions.
 */
public final class $$__AppSearch__AppDomainDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the schema type of every document written here and as the builder name in getSchema;
     * ContextualInsightDataDocument's schema targets this exact string for its appDomain property.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:AppDomain";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // The unchecked cast throws ClassCastException for any object that is not an
        // AppDomainDataDocument.
        return toGenericDocument((AppDomainDataDocument) obj);
    }

    @Override
    public AppDomainDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // getLong yields 0 when the property is absent, so a document stored without schemaVersion
        // reads back as version 0.
        long schemaVersion = genericDocument.getLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getStringArray("reasonDescription");
        // Each string property is treated as single-valued: a missing or empty array gives null,
        // otherwise only the first element is kept, mirroring toGenericDocument, which omits null
        // fields.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDocument.getStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDocument.getStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        // A missing child leaves refreshDocumentAction null; a present one is converted to
        // PotentialActionDataDocument, with the caller's map passed through unchanged.
        GenericDocument document = genericDocument.getDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction;
        if (document != null) {
            refreshDocumentAction = (PotentialActionDataDocument) document.toDocumentClass(PotentialActionDataDocument.class, map);
        } else {
            refreshDocumentAction = null;
        }
        // id and refreshDocumentAction are not constructor arguments, so they are assigned on the
        // new object afterwards.
        AppDomainDataDocument appDomainDataDocument = new AppDomainDataDocument(namespace, schemaVersion,
                reasonDescription, insightMessageTitle, insightMessageDescription);
        appDomainDataDocument.id = id;
        appDomainDataDocument.refreshDocumentAction = refreshDocumentAction;
        return appDomainDataDocument;
    }

    public GenericDocument toGenericDocument(AppDomainDataDocument appDomainDataDocument) {
        // The object's namespace and id become the document metadata; no creation time or TTL is
        // set for this type.
        GenericDocument.Builder actDao = new GenericDocument.Builder(appDomainDataDocument.namespace, appDomainDataDocument.id, SCHEMA_NAME);
        // schemaVersion is a primitive and is written unconditionally, so a value of 0 is stored
        // rather than omitted.
        actDao.putLong("schemaVersion",
                appDomainDataDocument.schemaVersion);
        // Null strings are skipped. For example, a null insightMessageTitle produces no property,
        // and fromGenericDocument later finds a null array and restores null.
        if (appDomainDataDocument.reasonDescription != null) {
            actDao.putString("reasonDescription",
                    appDomainDataDocument.reasonDescription);
        }
        if (appDomainDataDocument.insightMessageTitle != null) {
            actDao.putString("insightMessageTitle",
                    appDomainDataDocument.insightMessageTitle);
        }
        if (appDomainDataDocument.insightMessageDescription != null) {
            actDao.putString("insightMessageDescription",
                    appDomainDataDocument.insightMessageDescription);
        }
        if (appDomainDataDocument.refreshDocumentAction != null) {
            // wrap turns the nested action object into a GenericDocument, which is stored as a
            // child document under this property.
            actDao.putDocument("refreshDocumentAction", GenericDocument.wrap(appDomainDataDocument.refreshDocumentAction));
        }
        return actDao.build();
    }

    /**
     * Lists PotentialActionDataDocument because the refreshDocumentAction property targets its
     * schema type.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        List<Class<?>> arrayList = new ArrayList<>();
        arrayList.add(PotentialActionDataDocument.class);
        return arrayList;
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an integer indexing config, with the same cardinality and indexing
        // values passed to the two BaseWriter calls above.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // copy the collections if the builder was already built
        if (schemaBuilder.built) {
            // Copying the collections before mutating them means a schema already produced by
            // build() does not see properties added afterwards.
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        // ArraySet.add returns false for a name already present, so a repeated property name
        // aborts with IllegalSchemaException before the config is used.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The chained helpers receive the config list, schemaVersionConfig, the builder and the
        // names reasonDescription, insightMessageTitle and insightMessageDescription; the set they
        // return becomes refreshDocumentAction's nested-property list.
        ArraySet<String> refreshDocumentActionNested = TokenUtils.addStringAndCreateSet(TokenUtils.addPropertyAndStartString(schemaBuilder,
                ErrorMessages.buildStringProperty(ErrorMessages.addStringAndStartNext(ErrorMessages.addConfigAndStartString((ArrayList) schemaBuilder.propertyConfigs, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The explicit nested list is copied into a new ArrayList, so later changes to the
        // helper's set do not alter the indexing config.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNested));
        // The target type must equal PotentialActionDataDocument's schema name, since AppSearch
        // resolves document properties by schema type.
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
                null);
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        // The same duplicate-name guard, run before this config is appended to the list.
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        ((ArrayList) schemaBuilder.propertyConfigs).add(refreshDocumentActionConfig);
        return schemaBuilder.build();
    }

    /**
     * Returns the same constant used for documents and for the schema builder.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
