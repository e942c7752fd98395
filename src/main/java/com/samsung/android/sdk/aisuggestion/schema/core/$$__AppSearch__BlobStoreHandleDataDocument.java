/*
 * Maps BlobStoreHandleDataDocument objects to and from GenericDocuments of type
 * "ContextualInsightData:BlobStoreHandle", and builds the matching schema. The object's creation
 * timestamp travels in the document metadata rather than as a property. resourceDigest,
 * publisherLabel and tag are optional single strings, while expiryTimeMillis is a long that is
 * always written. fromGenericDocument passes every value to one constructor. No property holds a
 * nested document, so the schema declares no dependencies.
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

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__BlobStoreHandleDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:BlobStoreHandle";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // The unchecked cast throws ClassCastException for any other object type.
        return toGenericDocument((BlobStoreHandleDataDocument) obj);
    }

    @Override
    public BlobStoreHandleDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // namespace, id and creationTimestampMillis come from metadata; the other four values come
        // from properties.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        long creationTimestampMillis = metadata.creationTimestampMillis;
        String[] resourceDigestArray = genericDocument.getStringArray("resourceDigest");
        // A missing or empty string array becomes null, otherwise only the first element is kept;
        // tag follows the same rule inline below.
        String resourceDigest = (resourceDigestArray == null || resourceDigestArray.length == 0) ? null : resourceDigestArray[0];
        String[] publisherLabelArray = genericDocument.getStringArray("publisherLabel");
        String publisherLabel = (publisherLabelArray == null || publisherLabelArray.length == 0) ? null : publisherLabelArray[0];
        // An absent expiryTimeMillis reads as 0, the same value a stored 0 gives, so the two cases
        // cannot be told apart.
        long expiryTimeMillis = genericDocument.getLong("expiryTimeMillis");
        String[] tagArray = genericDocument.getStringArray("tag");
        // The constructor takes creationTimestampMillis before expiryTimeMillis; swapping them
        // would silently exchange two longs.
        return new BlobStoreHandleDataDocument(namespace, id, resourceDigest, publisherLabel, creationTimestampMillis, expiryTimeMillis,
                (tagArray == null || tagArray.length == 0) ? null : tagArray[0]);
    }

    public GenericDocument toGenericDocument(BlobStoreHandleDataDocument blobStoreHandleDataDocument) {
        // After the builder is created, the object's creationTimestamp is written straight into
        // the metadata builder. This is the value fromGenericDocument later reads as
        // metadata.creationTimestampMillis.
        GenericDocument.Builder actDao = new GenericDocument.Builder(blobStoreHandleDataDocument.namespace, blobStoreHandleDataDocument.id, SCHEMA_NAME);
        ((GenericDocumentParcel.Builder) actDao.metadataBuilder).creationTimestampMillis = blobStoreHandleDataDocument.creationTimestamp;
        if (blobStoreHandleDataDocument.resourceDigest != null) {
            actDao.putString("resourceDigest",
                    blobStoreHandleDataDocument.resourceDigest);
        }
        if (blobStoreHandleDataDocument.publisherLabel != null) {
            actDao.putString("publisherLabel",
                    blobStoreHandleDataDocument.publisherLabel);
        }
        // Written even when 0, unlike the strings, which are omitted when null.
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
        // Empty, because no property of this schema holds a nested document.
        return java.util.Collections.emptyList();
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
        // resourceDigest is configured directly on a StringPropertyConfig builder; publisherLabel
        // and tag are given the same numeric settings further down.
        AppSearchSchema.StringPropertyConfig.Builder resourceDigestBuilder = new AppSearchSchema.StringPropertyConfig.Builder("resourceDigest");
        resourceDigestBuilder.setCardinality(2);
        resourceDigestBuilder.setIndexingType(0);
        resourceDigestBuilder.setTokenizerType(0);
        resourceDigestBuilder.setJoinableValueType(0);
        // The built resourceDigest config, the name publisherLabel and the same numeric settings
        // are handed to the helper chain along with the schema builder.
        ErrorMessages.addStringProperty(TokenUtils.addPropertyAndStartString(schemaBuilder, resourceDigestBuilder.build(), "publisherLabel", 2, 0), 0, 0, schemaBuilder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // expiryTimeMillis gets an integer indexing config, with the values checked by the two
        // BaseWriter calls above.
        PropertyConfig expiryTimeMillisConfig = new PropertyConfig("expiryTimeMillis", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // copy the collections if the builder was already built
        if (schemaBuilder.built) {
            // Copying before mutating keeps a schema already returned by build() unchanged.
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String expiryTimeMillisName = expiryTimeMillisConfig.name;
        // ArraySet.add returns false for a name already present, so a repeated name throws
        // IllegalSchemaException.
        if (!propertyNames.add(expiryTimeMillisName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", expiryTimeMillisName));
        }
        // The helper receives the config list and expiryTimeMillisConfig and returns a string
        // builder for tag. That builder is finished with the same tokenizer and joinable values as
        // resourceDigest and then added.
        AppSearchSchema.StringPropertyConfig.Builder tagBuilder = ErrorMessages.addConfigAndStartString((ArrayList) schemaBuilder.propertyConfigs, expiryTimeMillisConfig, "tag", 2, 0);
        tagBuilder.setTokenizerType(0);
        tagBuilder.setJoinableValueType(0);
        schemaBuilder.addProperty(tagBuilder.build());
        return schemaBuilder.build();
    }

    /**
     * Returns the constant used both for documents and for the schema builder.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
