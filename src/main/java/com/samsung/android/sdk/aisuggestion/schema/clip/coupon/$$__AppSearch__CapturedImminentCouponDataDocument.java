/*
 * Converts a captured-coupon insight into an AppSearch GenericDocument and rebuilds it from one.
 * It also declares the schema that AppSearch needs before such documents can be stored.
 * toGenericDocument writes each non-null field under a fixed property name, and
 * fromGenericDocument reads the same names back, taking the first array element. getSchema
 * declares each of those names once. The refresh action travels as a child document, which is why
 * its class is listed among the dependencies. No state is kept between calls, so one instance can
 * serve any number of documents.
 */
package com.samsung.android.sdk.aisuggestion.schema.clip.coupon;

import app.moments.textutil.ErrorMessages;
import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;
import androidx.appsearch.exceptions.IllegalSchemaException;
import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.collection.ArraySet;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import work.state.BaseWriter;

/**
 * Maps CapturedImminentCouponDataDocument to and from a GenericDocument of type SCHEMA_NAME and
 * declares that schema. Property names must match across toGenericDocument, fromGenericDocument
 * and getSchema, or values are silently lost.
 */
public final class $$__AppSearch__CapturedImminentCouponDataDocument implements DocumentClassFactory<Object> {
    /**
     * Schema type stamped on every document built here and returned by getSchemaName. getSchema
     * declares the same name.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:CapturedImminentCoupon";

    /**
     * Entry point for untyped callers. An object of any other class fails the cast with
     * ClassCastException.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((CapturedImminentCouponDataDocument) obj);
    }

    /**
     * Writes the fields in the same order that getSchema declares them.
     */
    public GenericDocument toGenericDocument(CapturedImminentCouponDataDocument capturedImminentCouponDataDocument) {
        // namespace and id go into the document metadata rather than into properties. The third
        // argument tags the document with SCHEMA_NAME.
        GenericDocument.Builder builder = new GenericDocument.Builder(capturedImminentCouponDataDocument.namespace, capturedImminentCouponDataDocument.id, SCHEMA_NAME);
        // schemaVersion is a primitive, so it is always written. Null fields are skipped, and
        // fromGenericDocument turns that absence back into null.
        builder.putLong("schemaVersion", capturedImminentCouponDataDocument.schemaVersion);
        String reasonDescription = capturedImminentCouponDataDocument.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = capturedImminentCouponDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = capturedImminentCouponDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = capturedImminentCouponDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            // The action is converted through its own document class into a child GenericDocument.
            // getDependencyDocumentClasses lists that class.
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
        }
        // The coupon fields are read through getters, unlike the message fields above, which are
        // read directly.
        String couponBrand = capturedImminentCouponDataDocument.getCouponBrand();
        if (couponBrand != null) {
            builder.putString("couponBrand", couponBrand);
        }
        // expiredDate is a boxed Long, so null means unset rather than zero. It is unboxed only
        // after the null check.
        Long expiredDate = capturedImminentCouponDataDocument.getExpiredDate();
        if (expiredDate != null) {
            builder.putLong("expiredDate", expiredDate);
        }
        String couponOffer = capturedImminentCouponDataDocument.getCouponOffer();
        if (couponOffer != null) {
            builder.putString("couponOffer", couponOffer);
        }
        String couponTitle = capturedImminentCouponDataDocument.getCouponTitle();
        if (couponTitle != null) {
            builder.putString("couponTitle", couponTitle);
        }
        String couponCode = capturedImminentCouponDataDocument.getCouponCode();
        if (couponCode != null) {
            builder.putString("couponCode", couponCode);
        }
        String imageUri = capturedImminentCouponDataDocument.getImageUri();
        if (imageUri != null) {
            builder.putString("imageUri", imageUri);
        }
        // The built document holds only the non-null fields, so a coupon whose fields are all null
        // carries just schemaVersion.
        return builder.build();
    }

    /**
     * Rebuilds the document from a stored GenericDocument. Each optional property keeps only the
     * first element of its array; a missing or empty array gives null.
     */
    @Override
    public CapturedImminentCouponDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // namespace and id come from the metadata, not from properties, matching how
        // toGenericDocument passed them to the Builder.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // schemaVersion is read as a single long. If the property is absent, this yields 0 rather
        // than null.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getPropertyStringArray("reasonDescription");
        // Example: a stored array {"a", "b"} yields "a", and "b" is dropped.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDocument.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDocument.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument document = genericDocument.getPropertyDocument("refreshDocumentAction");
        // The child document is turned back into a PotentialActionDataDocument, and the caller's
        // map is passed on unchanged.
        PotentialActionDataDocument potentialActionDataDocument = document != null ? (PotentialActionDataDocument) document.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        String[] couponBrandArray = genericDocument.getPropertyStringArray("couponBrand");
        String couponBrand = (couponBrandArray == null || couponBrandArray.length == 0) ? null : couponBrandArray[0];
        long[] expiredDateArray = genericDocument.getPropertyLongArray("expiredDate");
        // The value is boxed so an absent expiry stays null. A stored 0 still gives Long 0, which
        // is distinct from missing.
        Long expiredDate = (expiredDateArray == null || expiredDateArray.length == 0) ? null : Long.valueOf(expiredDateArray[0]);
        String[] couponOfferArray = genericDocument.getPropertyStringArray("couponOffer");
        String couponOffer = (couponOfferArray == null || couponOfferArray.length == 0) ? null : couponOfferArray[0];
        String[] couponTitleArray = genericDocument.getPropertyStringArray("couponTitle");
        String couponTitle = (couponTitleArray == null || couponTitleArray.length == 0) ? null : couponTitleArray[0];
        String[] couponCodeArray = genericDocument.getPropertyStringArray("couponCode");
        String couponCode = (couponCodeArray == null || couponCodeArray.length == 0) ? null : couponCodeArray[0];
        String[] imageUriArray = genericDocument.getPropertyStringArray("imageUri");
        String imageUri = (imageUriArray == null || imageUriArray.length == 0) ? null : imageUriArray[0];
        // Arguments must follow the constructor's parameter order, which differs from the property
        // order. Swapping two String arguments still compiles but mixes up the fields.
        CapturedImminentCouponDataDocument capturedImminentCouponDataDocument = new CapturedImminentCouponDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, couponBrand, expiredDate, couponOffer, couponTitle, couponCode, imageUri);
        // id, schemaVersion and the action are not constructor arguments, so they are set
        // afterwards.
        capturedImminentCouponDataDocument.id = id;
        capturedImminentCouponDataDocument.schemaVersion = schemaVersion;
        capturedImminentCouponDataDocument.refreshDocumentAction = potentialActionDataDocument;
        return capturedImminentCouponDataDocument;
    }

    /**
     * PotentialActionDataDocument backs refreshDocumentAction, so its schema is registered too.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // Both AppDomainDataDocument and PotentialActionDataDocument are returned, so their
        // schemas accompany this one.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    /**
     * Declares the properties in the order toGenericDocument writes them: schemaVersion, the three
     * message strings, refreshDocumentAction, couponBrand, expiredDate, then couponOffer,
     * couponTitle, couponCode and imageUri.
     */
    @Override
    public AppSearchSchema getSchema() {
        // Every later step adds to this one builder. The method returns its build() at the end, so
        // all properties must be added before that call.
        AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an integer indexing config, the same kind that expiredDate uses
        // below.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built copies its collections before it is changed again
        if (builder.built) {
            // The copies keep the original list and set order, so properties stay in insertion
            // order.
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        // Each name is recorded before its config is added, so a repeated name fails here.
        ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        // ArraySet.add returns false for a name already present. A second "schemaVersion", for
        // example, is rejected with that name in the message.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Adds schemaVersion, then reasonDescription, insightMessageTitle and
        // insightMessageDescription. The set returned becomes the nested action's property list.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.finishToken(TokenUtils.buildNode(builder,
                ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) builder.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The nested action's property list is copied from the set that the chain above returned.
        // It is a snapshot, so later changes to that set do not reach it.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        // The property refers to the ContextualInsightData:PotentialAction schema type, which must
        // be among the registered schemas for this schema to be accepted.
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
                null);
        // The same guard runs before each direct change to properties, so every add works on
        // collections of its own after any earlier build().
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // Adds refreshDocumentAction, then couponBrand.
        ErrorMessages.buildAndAdd(ErrorMessages.startProperty((ArrayList) builder.properties, refreshDocumentActionConfig, "couponBrand", 2, 0), 0, 0, builder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // expiredDate, like schemaVersion, is declared with integer indexing, which allows numeric
        // range queries.
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig expiredDateConfig = new PropertyConfig("expiredDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        String expiredDateName = expiredDateConfig.name;
        if (!propertyNames.add(expiredDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", expiredDateName));
        }
        // Adds expiredDate, then couponOffer, couponTitle, couponCode and imageUri.
        builder.addProperty(ErrorMessages.endProperty(ErrorMessages.nestProperty(TokenUtils.buildNode(builder,
                ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) builder.properties, expiredDateConfig, "couponOffer", 2, 0), 0, 0, builder, "couponTitle"), 2, 0, 0, 0),
                "couponCode", 2, 0), 0, 0, builder, "imageUri"), 2, 0, 0, 0));
        // The result holds every property added above, in the order in which it was added.
        return builder.build();
    }

    /**
     * Returns the same SCHEMA_NAME that toGenericDocument stamps, so documents and schema stay
     * paired.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
