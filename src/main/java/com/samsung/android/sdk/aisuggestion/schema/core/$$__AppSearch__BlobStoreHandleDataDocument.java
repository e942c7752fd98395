package com.samsung.android.sdk.aisuggestion.schema.core;

import app.token.TokenUtils;

import schema.SchemaBuilder;

import app.database.ActDao;

import app.moments.textutil.AppSearchSchema2;
import app.moments.textutil.DocumentConverter;
import app.moments.textutil.ErrorMessages;
import app.moments.textutil.GenericDocument;
import app.moments.textutil.PropertyBuilder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import parcel.DocumentMetadata;
import parcel.DocumentMetadataBuilder;
import parcel.IndexingConfig;
import parcel.PropertyConfig;

import collection.PropertyNameSet;

import work.state.BaseWriter;

import exception.IllegalSchemaException;

/**
 * Maps BlobStoreHandleDataDocument to and from a GenericDocument of type SCHEMA_NAME, and builds
 * that type's schema.
 */
public final class $$__AppSearch__BlobStoreHandleDataDocument implements DocumentConverter {
    public static final String SCHEMA_NAME = "ContextualInsightData:BlobStoreHandle";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((BlobStoreHandleDataDocument) obj);
    }

    @Override
    public BlobStoreHandleDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        DocumentMetadata metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // This value comes from the metadata, the same place the writer puts the creationTimestamp
        // field.
        long creationTimestampMillis = metadata.creationTimestampMillis;
        String[] resourceDigestArray = genericDocument.getStringArray("resourceDigest");
        // Absent or empty string arrays read back as null, and only element 0 is used. The same
        // applies to publisherLabel and tag.
        String resourceDigest = (resourceDigestArray == null || resourceDigestArray.length == 0) ? null : resourceDigestArray[0];
        String[] publisherLabelArray = genericDocument.getStringArray("publisherLabel");
        String publisherLabel = (publisherLabelArray == null || publisherLabelArray.length == 0) ? null : publisherLabelArray[0];
        long expiryTimeMillis = genericDocument.getLong("expiryTimeMillis");
        String[] tagArray = genericDocument.getStringArray("tag");
        return new BlobStoreHandleDataDocument(namespace, id, resourceDigest, publisherLabel, creationTimestampMillis, expiryTimeMillis,
                (tagArray == null || tagArray.length == 0) ? null : tagArray[0]);
    }

    public GenericDocument toGenericDocument(BlobStoreHandleDataDocument blobStoreHandleDataDocument) {
        // The creation timestamp goes into the document metadata, not into a property. The reader
        // takes it back from metadata.creationTimestampMillis.
        ActDao actDao = new ActDao(blobStoreHandleDataDocument.namespace, blobStoreHandleDataDocument.id, SCHEMA_NAME);
        ((DocumentMetadataBuilder) actDao.metadataBuilder).creationTimestampMillis = blobStoreHandleDataDocument.creationTimestamp;
        if (blobStoreHandleDataDocument.resourceDigest != null) {
            actDao.putString("resourceDigest",
                    blobStoreHandleDataDocument.resourceDigest);
        }
        if (blobStoreHandleDataDocument.publisherLabel != null) {
            actDao.putString("publisherLabel",
                    blobStoreHandleDataDocument.publisherLabel);
        }
        // expiryTimeMillis is written on every call, whereas the three strings are left out when
        // null.
        actDao.putLong("expiryTimeMillis",
                blobStoreHandleDataDocument.expiryTimeMillis);
        if (blobStoreHandleDataDocument.tag != null) {
            actDao.putString("tag",
                    blobStoreHandleDataDocument.tag);
        }
        return actDao.build();
    }

    @Override
    public java.util.List<java.lang.Class<?>> getDependencyDocumentClasses() {
        // Every property is a string or a long, so there are no nested document classes to
        // register.
        return java.util.Collections.emptyList();
    }

    @Override
    public AppSearchSchema2 getSchema() {
        SchemaBuilder schemaBuilder = new SchemaBuilder(SCHEMA_NAME);
        // Each setter gives resourceDigest the same cardinality 2 and zeros for indexing,
        // tokenizer and joinable type that the later string properties receive.
        PropertyBuilder resourceDigestBuilder = new PropertyBuilder("resourceDigest");
        resourceDigestBuilder.setCardinality(2);
        resourceDigestBuilder.setIndexingType(0);
        resourceDigestBuilder.setTokenizerType(0);
        resourceDigestBuilder.setJoinableValueType(0);
        // Adds resourceDigest, then starts and adds publisherLabel. The schema order follows the
        // writer's order: resourceDigest, publisherLabel, expiryTimeMillis, tag.
        ErrorMessages.addStringProperty(TokenUtils.addPropertyAndStartString(schemaBuilder, resourceDigestBuilder.build(), "publisherLabel", 2, 0), 0, 0, schemaBuilder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig expiryTimeMillisConfig = new PropertyConfig("expiryTimeMillis", 2, 2, null, null, null, new IndexingConfig(), null);
        // copy the collections if the builder was already built
        if (schemaBuilder.built) {
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        PropertyNameSet propertyNames = (PropertyNameSet) schemaBuilder.propertyNames;
        String expiryTimeMillisName = expiryTimeMillisConfig.name;
        if (!propertyNames.add(expiryTimeMillisName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", expiryTimeMillisName));
        }
        // This helper appends expiryTimeMillisConfig to the config list and starts the tag
        // builder. Tag is only added after its tokenizer and joinable types are set.
        PropertyBuilder tagBuilder = ErrorMessages.addConfigAndStartString((ArrayList) schemaBuilder.propertyConfigs, expiryTimeMillisConfig, "tag", 2, 0);
        tagBuilder.setTokenizerType(0);
        tagBuilder.setJoinableValueType(0);
        schemaBuilder.addProperty(tagBuilder.build());
        return schemaBuilder.build();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
