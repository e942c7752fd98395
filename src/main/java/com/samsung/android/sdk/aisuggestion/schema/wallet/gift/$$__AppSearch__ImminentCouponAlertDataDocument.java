/*
 * Converts ImminentCouponAlertDataDocument objects to and from AppSearch GenericDocuments and
 * builds the matching AppSearch schema under SCHEMA_NAME. toGenericDocument writes each non-null
 * field as a named property. fromGenericDocument reads them back, keeping the first value of each
 * array and converting the nested refresh action into PotentialActionDataDocument through the
 * caller's map. Two kinds of date are handled differently: expireDate is a plain long that is
 * always written, while usedDate and issueDate are nullable Longs written only when set. getSchema
 * declares the same names, so the converters and the schema must change together.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.gift;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;
import androidx.appsearch.app.GenericDocument;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

/**
 * Holds no instance state: each method works only from its arguments and SCHEMA_NAME, so one
 * instance can convert any number of coupons.
 */
public final class $$__AppSearch__ImminentCouponAlertDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the type of every GenericDocument built here, as the schema builder's name, and by
     * getSchemaName, so all three always agree.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:ImminentCouponAlert";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Any other object type fails this cast with ClassCastException before conversion starts.
        return toGenericDocument((ImminentCouponAlertDataDocument) obj);
    }

    @Override
    public ImminentCouponAlertDataDocument fromGenericDocument(GenericDocument document, Map<String, List<String>> map) {
        // Namespace and id come from the document metadata rather than from properties, so
        // getSchema does not declare them.
        GenericDocumentParcel metadata = document.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // getPropertyLong yields 0 for an absent schemaVersion, so a missing version reads back as
        // 0.
        long schemaVersion = document.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = document.getPropertyStringArray("reasonDescription");
        // Each string field keeps its first array element, and a missing or empty array becomes
        // null. For example, a cardArtColor array of two values yields only the first.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = document.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = document.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument refreshDocument = document.getPropertyDocument("refreshDocumentAction");
        // The nested refresh action is converted with the caller's map. If it is absent, the
        // action is null rather than an error.
        PotentialActionDataDocument refreshDocumentAction = refreshDocument != null ? (PotentialActionDataDocument) refreshDocument.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        String[] cardArtColorArray = document.getPropertyStringArray("cardArtColor");
        String cardArtColor = (cardArtColorArray == null || cardArtColorArray.length == 0) ? null : cardArtColorArray[0];
        String[] cardFontColorArray = document.getPropertyStringArray("cardFontColor");
        String cardFontColor = (cardFontColorArray == null || cardFontColorArray.length == 0) ? null : cardFontColorArray[0];
        String[] couponNameArray = document.getPropertyStringArray("couponName");
        String couponName = (couponNameArray == null || couponNameArray.length == 0) ? null : couponNameArray[0];
        // expireDate also reads back as 0 when absent, because getPropertyLong is used. A coupon
        // stored without it is therefore indistinguishable from one that expires at 0.
        long expireDate = document.getPropertyLong("expireDate");
        String[] detailUriArray = document.getPropertyStringArray("detailUri");
        String detailUri = (detailUriArray == null || detailUriArray.length == 0) ? null : detailUriArray[0];
        String[] productImageArray = document.getPropertyStringArray("productImage");
        String productImage = (productImageArray == null || productImageArray.length == 0) ? null : productImageArray[0];
        String[] brandNameArray = document.getPropertyStringArray("brandName");
        String brandName = (brandNameArray == null || brandNameArray.length == 0) ? null : brandNameArray[0];
        String[] brandImageArray = document.getPropertyStringArray("brandImage");
        String brandImage = (brandImageArray == null || brandImageArray.length == 0) ? null : brandImageArray[0];
        long[] usedDateArray = document.getPropertyLongArray("usedDate");
        // usedDate is read as an array so that absence can map to null. An array {5} yields Long
        // 5, while a missing property yields null instead of 0.
        Long usedDate = (usedDateArray == null || usedDateArray.length == 0) ? null : Long.valueOf(usedDateArray[0]);
        long[] issueDateArray = document.getPropertyLongArray("issueDate");
        // issueDate follows the same null-preserving rule as usedDate.
        Long issueDate = (issueDateArray == null || issueDateArray.length == 0) ? null : Long.valueOf(issueDateArray[0]);
        // id, schemaVersion and refreshDocumentAction are not constructor arguments, so they are
        // assigned directly after construction.
        ImminentCouponAlertDataDocument alertDocument = new ImminentCouponAlertDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, cardArtColor, cardFontColor, couponName, expireDate, detailUri, productImage, brandName, brandImage, usedDate, issueDate);
        alertDocument.id = id;
        alertDocument.schemaVersion = schemaVersion;
        alertDocument.refreshDocumentAction = refreshDocumentAction;
        return alertDocument;
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // PotentialActionDataDocument is listed because refreshDocumentAction holds a document of
        // that class.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    public GenericDocument toGenericDocument(ImminentCouponAlertDataDocument imminentCouponAlertDataDocument) {
        // The builder is keyed by the coupon's namespace and id, with SCHEMA_NAME as its type.
        GenericDocument.Builder actDao = new GenericDocument.Builder(imminentCouponAlertDataDocument.namespace, imminentCouponAlertDataDocument.id, SCHEMA_NAME);
        // schemaVersion is written unconditionally. The string and document fields below are
        // skipped when null, so they read back as null.
        actDao.putLong("schemaVersion", imminentCouponAlertDataDocument.schemaVersion);
        String reasonDescription = imminentCouponAlertDataDocument.reasonDescription;
        if (reasonDescription != null) {
            actDao.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = imminentCouponAlertDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            actDao.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = imminentCouponAlertDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            actDao.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = imminentCouponAlertDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            actDao.putDocument("refreshDocumentAction", GenericDocument.fromDocument(refreshDocumentAction));
        }
        String cardArtColor = imminentCouponAlertDataDocument.getCardArtColor();
        if (cardArtColor != null) {
            actDao.putString("cardArtColor", cardArtColor);
        }
        String cardFontColor = imminentCouponAlertDataDocument.getCardFontColor();
        if (cardFontColor != null) {
            actDao.putString("cardFontColor", cardFontColor);
        }
        String couponName = imminentCouponAlertDataDocument.getCouponName();
        if (couponName != null) {
            actDao.putString("couponName", couponName);
        }
        // expireDate is always written because its getter returns a primitive. A coupon without a
        // real expiry is stored with whatever value the getter returns.
        actDao.putLong("expireDate", imminentCouponAlertDataDocument.getExpireDate());
        String detailUri = imminentCouponAlertDataDocument.getDetailUri();
        if (detailUri != null) {
            actDao.putString("detailUri", detailUri);
        }
        String productImage = imminentCouponAlertDataDocument.getProductImage();
        if (productImage != null) {
            actDao.putString("productImage", productImage);
        }
        String brandName = imminentCouponAlertDataDocument.getBrandName();
        if (brandName != null) {
            actDao.putString("brandName", brandName);
        }
        String brandImage = imminentCouponAlertDataDocument.getBrandImage();
        if (brandImage != null) {
            actDao.putString("brandImage", brandImage);
        }
        Long usedDate = imminentCouponAlertDataDocument.getUsedDate();
        if (usedDate != null) {
            // usedDate is unboxed only after the null check. An unset date leaves the property
            // out, and fromGenericDocument maps that back to null.
            actDao.putLong("usedDate", usedDate.longValue());
        }
        Long issueDate = imminentCouponAlertDataDocument.getIssueDate();
        if (issueDate != null) {
            // issueDate is treated the same way as usedDate.
            actDao.putLong("issueDate", issueDate.longValue());
        }
        return actDao.build();
    }

    @Override
    public AppSearchSchema getSchema() {
        // The builder comes from a shared helper. Its propertyNames set is used below to reject
        // names that are defined twice.
        AppSearchSchema.Builder createContextualInsight = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        // schemaVersion is built directly with an integer indexing config, after its indexing-type
        // argument 0 passes the 0 to 1 range check.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the property collections before changing a builder that was already built.
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        // propertyNames holds every name added so far, and add returns false on a repeat. For
        // example, a second expireDate throws IllegalSchemaException with "Property defined more
        // than once: expireDate".
        ArraySet<String> propertyNames = (ArraySet<String>) createContextualInsight.propertyNames;
        String schemaVersionName = schemaVersionProperty.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The chained helpers receive the property list, the schemaVersion config and the three
        // insight string names in order. The returned name set becomes the nested property list of
        // refreshDocumentAction.
        ArraySet<String> refreshNestedProperties = TokenUtils.addAndCreateNameSet(TokenUtils.addAndStartProperty(createContextualInsight,
                ErrorMessages.configureStringProperty(ErrorMessages.addAndStartNextProperty(ErrorMessages.addAndStartStringProperty((ArrayList) createContextualInsight.propertyConfigs, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, createContextualInsight, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, createContextualInsight, 0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        // The name set is copied into a new ArrayList, so later changes to the set do not reach
        // the indexing config.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshNestedProperties));
        // The property refers to the ContextualInsightData:PotentialAction type, matching the
        // PotentialActionDataDocument dependency.
        PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentConfig, null,
                null);
        // Same copy guard as before schemaVersion. It is repeated before every direct change to
        // the builder's collections.
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionProperty.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // cardArtColor, cardFontColor and couponName are passed, in that order, to the same
        // chained helpers after refreshDocumentAction.
        ErrorMessages.addStringProperty(TokenUtils.addAndStartProperty(createContextualInsight,
                ErrorMessages.configureStringProperty(ErrorMessages.addAndStartNextProperty(ErrorMessages.addAndStartStringProperty((ArrayList) createContextualInsight.propertyConfigs, refreshDocumentActionProperty, "cardArtColor", 2, 0), 0, 0, createContextualInsight, "cardFontColor"), 2, 0, 0, 0),
                "couponName", 2, 0), 0, 0, createContextualInsight);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        // Like schemaVersion, expireDate gets an integer indexing config after the cardinality
        // check of 2 within 1 to 3 and the indexing-type check of 0 within 0 to 1.
        PropertyConfig expireDateProperty = new PropertyConfig("expireDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Same copy guard, now before expireDate is recorded.
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String expireDateName = expireDateProperty.name;
        // Rejects a second expireDate before it reaches the property list.
        if (!propertyNames.add(expireDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", expireDateName));
        }
        // detailUri, productImage, brandName and brandImage go through the chained helpers after
        // expireDate, and the result is added through addProperty.
        createContextualInsight.addProperty(ErrorMessages.configureStringProperty(ErrorMessages.addAndStartNextProperty(TokenUtils.addAndStartProperty(createContextualInsight,
                ErrorMessages.configureStringProperty(ErrorMessages.addAndStartNextProperty(ErrorMessages.addAndStartStringProperty((ArrayList) createContextualInsight.propertyConfigs, expireDateProperty, "detailUri", 2, 0), 0, 0, createContextualInsight, "productImage"), 2, 0, 0, 0),
                "brandName", 2, 0), 0, 0, createContextualInsight, "brandImage"), 2, 0, 0, 0));
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        // usedDate is declared with the same integer indexing config as expireDate, even though
        // the converters treat it as optional.
        PropertyConfig usedDateProperty = new PropertyConfig("usedDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // The guard is repeated because usedDate is appended directly to the property list below.
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String usedDateName = usedDateProperty.name;
        if (!propertyNames.add(usedDateName)) {
            // Rejects a second usedDate before it reaches the property list.
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", usedDateName));
        }
        ((ArrayList) createContextualInsight.propertyConfigs).add(usedDateProperty);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        // issueDate repeats the usedDate steps: range checks, an integer config, the copy guard,
        // the duplicate check and a direct append.
        PropertyConfig issueDateProperty = new PropertyConfig("issueDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String issueDateName = issueDateProperty.name;
        if (!propertyNames.add(issueDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", issueDateName));
        }
        ((ArrayList) createContextualInsight.propertyConfigs).add(issueDateProperty);
        // issueDate is the last property appended before build, after every name has passed the
        // duplicate check.
        return createContextualInsight.build();
    }

    public String getSchemaName() {
        // Returns the same constant that getSchema and toGenericDocument use.
        return SCHEMA_NAME;
    }
}
