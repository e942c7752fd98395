/*
 * Converts CouponDataDocument objects to and from GenericDocuments of type
 * "ContextualInsightData:Coupon", and builds the matching schema. couponName, brandName and
 * couponCode are optional single strings, written only when non-null, and expiredDate is a long
 * that is always written. Reading reverses this: null for a missing string and 0 for a missing
 * expiredDate. No property holds a nested document, so the schema lists no dependency classes.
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

/**
 * Holds no instance state beyond the static schema name.
 */
public final class $$__AppSearch__CouponDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:Coupon";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // The unchecked cast throws ClassCastException for any object that is not a
        // CouponDataDocument.
        return toGenericDocument((CouponDataDocument) obj);
    }

    @Override
    public CouponDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // Only namespace and id are read from metadata; coupons carry no creation time or TTL.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        String[] couponNameArray = genericDocument.getStringArray("couponName");
        // A missing or empty string array becomes null, otherwise the first element is kept;
        // brandName and couponCode follow the same rule.
        String couponName = (couponNameArray == null || couponNameArray.length == 0) ? null : couponNameArray[0];
        String[] brandNameArray = genericDocument.getStringArray("brandName");
        String brandName = (brandNameArray == null || brandNameArray.length == 0) ? null : brandNameArray[0];
        // An absent expiredDate reads back as 0.
        long expiredDate = genericDocument.getLong("expiredDate");
        String[] couponCodeArray = genericDocument.getStringArray("couponCode");
        String couponCode = (couponCodeArray == null || couponCodeArray.length == 0) ? null : couponCodeArray[0];
        // All six values go through the constructor, with expiredDate between brandName and
        // couponCode.
        return new CouponDataDocument(namespace, id, couponName, brandName, expiredDate, couponCode);
    }

    public GenericDocument toGenericDocument(CouponDataDocument couponDataDocument) {
        // namespace and id from the object become the document metadata.
        GenericDocument.Builder actDao = new GenericDocument.Builder(couponDataDocument.namespace, couponDataDocument.id, SCHEMA_NAME);
        // Null strings are omitted. For example, a null couponCode writes nothing and is restored
        // as null by fromGenericDocument.
        if (couponDataDocument.couponName != null) {
            actDao.putString("couponName",
                    couponDataDocument.couponName);
        }
        if (couponDataDocument.brandName != null) {
            actDao.putString("brandName",
                    couponDataDocument.brandName);
        }
        // Written even when 0.
        actDao.putLong("expiredDate",
                couponDataDocument.expiredDate);
        if (couponDataDocument.couponCode != null) {
            actDao.putString("couponCode",
                    couponDataDocument.couponCode);
        }
        return actDao.build();
    }

    @Override
    public java.util.List<java.lang.Class<?>> getDependencyDocumentClasses() {
        // Empty, because no property targets another document type.
        return java.util.Collections.emptyList();
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
        // couponName is configured directly on a string builder; brandName and couponCode receive
        // the same numeric settings later.
        AppSearchSchema.StringPropertyConfig.Builder couponNameBuilder = new AppSearchSchema.StringPropertyConfig.Builder("couponName");
        couponNameBuilder.setCardinality(2);
        couponNameBuilder.setIndexingType(0);
        couponNameBuilder.setTokenizerType(0);
        couponNameBuilder.setJoinableValueType(0);
        // The built couponName config, the name brandName and the same settings are handed to the
        // helper chain along with the schema builder.
        ErrorMessages.addStringProperty(TokenUtils.addPropertyAndStartString(schemaBuilder, couponNameBuilder.build(), "brandName", 2, 0), 0, 0, schemaBuilder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // expiredDate gets an integer indexing config, with the values checked by the two
        // BaseWriter calls above.
        PropertyConfig expiredDateConfig = new PropertyConfig("expiredDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // copy the collections if the builder was already built
        if (schemaBuilder.built) {
            // Copying before mutating keeps a schema already returned by build() unchanged.
            schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String expiredDateName = expiredDateConfig.name;
        // ArraySet.add returns false for a name already present, so a repeated name throws
        // IllegalSchemaException.
        if (!propertyNames.add(expiredDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", expiredDateName));
        }
        // The helper receives the config list and expiredDateConfig and returns the string builder
        // for couponCode, which is finished and added below.
        AppSearchSchema.StringPropertyConfig.Builder couponCodeBuilder = ErrorMessages.addConfigAndStartString((ArrayList) schemaBuilder.propertyConfigs, expiredDateConfig, "couponCode", 2, 0);
        couponCodeBuilder.setTokenizerType(0);
        couponCodeBuilder.setJoinableValueType(0);
        schemaBuilder.addProperty(couponCodeBuilder.build());
        return schemaBuilder.build();
    }

    /**
     * Returns the constant used for documents and for the schema builder.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
