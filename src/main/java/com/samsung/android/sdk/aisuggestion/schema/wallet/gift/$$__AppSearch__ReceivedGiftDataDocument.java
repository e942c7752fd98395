/*
 * Converts ReceivedGiftDataDocument objects to and from AppSearch GenericDocuments of type
 * "ContextualInsightData:ReceivedGift", and builds the matching schema. fromGenericDocument reads
 * each property by name. A missing or empty string property becomes null, and the nested
 * refreshDocumentAction is converted through PotentialActionDataDocument. toGenericDocument writes
 * the same names back, skipping null strings but always writing the three long values. getSchema
 * adds the properties in a fixed order to one AppSearchSchema.Builder, and the names it adds
 * directly are checked against the builder's name set, so a repeated name throws
 * IllegalSchemaException. The property names in all three methods must match exactly, or a stored
 * value is not found when read back.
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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

/**
 * This helper class provides GenericDocument serialisation and deserialisation to
 * androidx.appsearch implementation
 */
public final class $$__AppSearch__ReceivedGiftDataDocument implements DocumentClassFactory<Object> {

    /**
     * The same literal is repeated in toGenericDocument, getSchema and getSchemaName; all four
     * must be changed together so that written documents carry the type the schema declares.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:ReceivedGift";

    /**
     * Builds a ReceivedGiftDataDocument from a stored GenericDocument; referencedPkgIdMap is used
     * only by being passed on to the nested refreshDocumentAction conversion.
     */
    @Override
    public ReceivedGiftDataDocument fromGenericDocument(
            GenericDocument genericDoc, Map<String, List<String>> referencedPkgIdMap)
            {
        String namespace = genericDoc.metadata.namespace;
        String id = genericDoc.metadata.id;
        // schemaVersion is read as a plain long with no presence check, unlike the string
        // properties below.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String reasonDescription;
        // Each string property comes back as an array. Only element 0 is kept, and a null or
        // zero-length array both give null. For example, a document written with linkUrl null has
        // no linkUrl property, so linkUrl reads back as null.
        String[] reasonDescriptionArr = genericDoc.getPropertyStringArray(
                "reasonDescription");
        if (reasonDescriptionArr == null || reasonDescriptionArr.length == 0) {
            reasonDescription = null;
        } else {
            reasonDescription = reasonDescriptionArr[0];
        }

        String insightMessageTitle;
        String[] insightMessageTitleArr = genericDoc.getPropertyStringArray(
                "insightMessageTitle");
        if (insightMessageTitleArr == null || insightMessageTitleArr.length == 0) {
            insightMessageTitle = null;
        } else {
            insightMessageTitle = insightMessageTitleArr[0];
        }

        String insightMessageDescription;
        String[] insightMessageDescriptionArr = genericDoc.getPropertyStringArray(
                "insightMessageDescription");
        if (insightMessageDescriptionArr == null || insightMessageDescriptionArr.length == 0) {
            insightMessageDescription = null;
        } else {
            insightMessageDescription = insightMessageDescriptionArr[0];
        }

        PotentialActionDataDocument refreshDocumentAction;
        // The nested document is converted only when present; otherwise the field stays null,
        // matching toGenericDocument, which omits it when null.
        GenericDocument refreshDocumentActionCopy = genericDoc.getPropertyDocument(
                "refreshDocumentAction");
        if (refreshDocumentActionCopy != null) {
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionCopy.toDocumentClass(
                    PotentialActionDataDocument.class, referencedPkgIdMap);
        } else {
            refreshDocumentAction = null;
        }

        String title;
        String[] titleArr = genericDoc.getPropertyStringArray(
                "title");
        if (titleArr == null || titleArr.length == 0) {
            title = null;
        } else {
            title = titleArr[0];
        }

        String linkUrl;
        String[] linkUrlArr = genericDoc.getPropertyStringArray(
                "linkUrl");
        if (linkUrlArr == null || linkUrlArr.length == 0) {
            linkUrl = null;
        } else {
            linkUrl = linkUrlArr[0];
        }

        String cardArtColor;
        String[] cardArtColorArr = genericDoc.getPropertyStringArray(
                "cardArtColor");
        if (cardArtColorArr == null || cardArtColorArr.length == 0) {
            cardArtColor = null;
        } else {
            cardArtColor = cardArtColorArr[0];
        }

        String cardFontColor;
        String[] cardFontColorArr = genericDoc.getPropertyStringArray(
                "cardFontColor");
        if (cardFontColorArr == null || cardFontColorArr.length == 0) {
            cardFontColor = null;
        } else {
            cardFontColor = cardFontColorArr[0];
        }

        String brandName;
        String[] brandNameArr = genericDoc.getPropertyStringArray(
                "brandName");
        if (brandNameArr == null || brandNameArr.length == 0) {
            brandName = null;
        } else {
            brandName = brandNameArr[0];
        }

        String brandImage;
        String[] brandImageArr = genericDoc.getPropertyStringArray(
                "brandImage");
        if (brandImageArr == null || brandImageArr.length == 0) {
            brandImage = null;
        } else {
            brandImage = brandImageArr[0];
        }

        String productImage;
        String[] productImageArr = genericDoc.getPropertyStringArray(
                "productImage");
        if (productImageArr == null || productImageArr.length == 0) {
            productImage = null;
        } else {
            productImage = productImageArr[0];
        }

        // Like schemaVersion, the two dates are taken as longs without a presence check;
        // toGenericDocument always writes them, so documents produced by this class always carry
        // them.
        long expireDate = genericDoc.getPropertyLong(
                "expireDate");
        long issueDate = genericDoc.getPropertyLong(
                "issueDate");
        // The constructor takes namespace, the ten strings and the two dates in this exact order.
        // Swapping two adjacent String arguments would still compile but would silently exchange
        // their values. id, schemaVersion and refreshDocumentAction are not constructor parameters
        // and are set on the instance afterwards.
        ReceivedGiftDataDocument documentInstance = new ReceivedGiftDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, title, linkUrl, cardArtColor, cardFontColor, brandName, brandImage, productImage, expireDate, issueDate);
        documentInstance.id = id;
        documentInstance.schemaVersion = schemaVersion;
        documentInstance.refreshDocumentAction = refreshDocumentAction;
        return documentInstance;
    }

    /**
     * Casts the untyped argument; anything other than a ReceivedGiftDataDocument fails with
     * ClassCastException before any property is written.
     */
    @Override
            public GenericDocument toGenericDocument(Object document) {
        return toGenericDocument((ReceivedGiftDataDocument) document);
    }

    public GenericDocument toGenericDocument(
            ReceivedGiftDataDocument documentInstance) {
        // Namespace and id come from the instance; the type name must equal SCHEMA_NAME for the
        // stored document to match the schema from getSchema.
        GenericDocument.Builder builder = new GenericDocument.Builder(documentInstance.namespace, documentInstance.id, "ContextualInsightData:ReceivedGift");
        builder.putLong("schemaVersion", documentInstance.schemaVersion);
        // Null strings are left out rather than stored, and fromGenericDocument's null-or-empty
        // check turns the missing property back into null.
        if (documentInstance.reasonDescription != null) {
            builder.putString("reasonDescription", documentInstance.reasonDescription);
        }
        if (documentInstance.insightMessageTitle != null) {
            builder.putString("insightMessageTitle", documentInstance.insightMessageTitle);
        }
        if (documentInstance.insightMessageDescription != null) {
            builder.putString("insightMessageDescription", documentInstance.insightMessageDescription);
        }
        if (documentInstance.refreshDocumentAction != null) {
            // The nested action is wrapped into its own GenericDocument before being stored under
            // refreshDocumentAction.
            builder.putDocument("refreshDocumentAction", GenericDocument.wrapDocument(documentInstance.refreshDocumentAction));
        }
        if (documentInstance.getTitle() != null) {
            builder.putString("title", documentInstance.getTitle());
        }
        if (documentInstance.getLinkUrl() != null) {
            builder.putString("linkUrl", documentInstance.getLinkUrl());
        }
        if (documentInstance.getCardArtColor() != null) {
            builder.putString("cardArtColor", documentInstance.getCardArtColor());
        }
        if (documentInstance.getCardFontColor() != null) {
            builder.putString("cardFontColor", documentInstance.getCardFontColor());
        }
        if (documentInstance.getBrandName() != null) {
            builder.putString("brandName", documentInstance.getBrandName());
        }
        if (documentInstance.getBrandImage() != null) {
            builder.putString("brandImage", documentInstance.getBrandImage());
        }
        if (documentInstance.getProductImage() != null) {
            builder.putString("productImage", documentInstance.getProductImage());
        }
        // Both dates are written with no null check, unlike the string properties above.
        builder.putLong("expireDate", documentInstance.getExpireDate());
        builder.putLong("issueDate", documentInstance.getIssueDate());
        return builder.build();
    }

    /**
     * PotentialActionDataDocument is listed because refreshDocumentAction holds one; the helper
     * returns both classes in one list.
     */
    @Override
            public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
            public AppSearchSchema getSchema() {
        // A helper creates the builder from the schema type name. Every later step changes this
        // single builder's properties, orderedNames, propertyNames and shared fields.
        AppSearchSchema.Builder builder = TokenUtils.createContextualInsight("ContextualInsightData:ReceivedGift", 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionBuilder = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy-on-write guard: if the builder's lists are flagged as shared, properties and
        // orderedNames are replaced by private copies and the flag is cleared before anything is
        // appended. This way the shared lists are not changed. propertyNames is not copied here.
        if (builder.shared) {
            builder.properties = new ArrayList<>((ArrayList)builder.properties);
            builder.orderedNames = new LinkedHashSet<>((LinkedHashSet) builder.orderedNames);
            builder.shared = false;
        }
        // This reference to the builder's name set is kept for the later duplicate checks. The
        // copy-on-write blocks never replace propertyNames, so it stays the same set the builder
        // holds.
        ArraySet<String> localhashSet = (ArraySet<String>)builder.propertyNames;
        String localstring = schemaVersionBuilder.name;
        // add returns false when the name is already present, so a second property with the same
        // name stops the schema build with IllegalSchemaException naming it.
        if (!localhashSet.add(localstring)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", localstring));
        }

        // The nested helper calls append schemaVersion, then reasonDescription,
        // insightMessageTitle and insightMessageDescription, in that order, to builder.properties.
        // The set they return supplies the names used to index the nested action document.
        ArraySet<String> nestedPropertyNames = TokenUtils.buildPropertyNameSet(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(ErrorMessages.appendPropertyNode((ArrayList)builder.properties, schemaVersionBuilder, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The returned name set is copied into a new list for the indexing config, with the
        // boolean flag false.
        PropertyConfigParcel.DocumentIndexingConfigParcel docConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nestedPropertyNames));
        // refreshDocumentAction is declared as a nested document of type
        // "ContextualInsightData:PotentialAction". Its name is registered in the name set below
        // before the next helper chain uses it.
        PropertyConfig refreshDocumentActionBuilder = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, docConfig, null,
                null);
        if (builder.shared) {
            builder.properties = new ArrayList<>((ArrayList)builder.properties);
            builder.orderedNames = new LinkedHashSet<>((LinkedHashSet) builder.orderedNames);
            builder.shared = false;
        }
        String str = refreshDocumentActionBuilder.name;
        if (!localhashSet.add(str)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", str));
        }

        // This chain appends refreshDocumentAction, then title, linkUrl, cardArtColor,
        // cardFontColor, brandName, brandImage and productImage, in that order; the outermost
        // helper call completes the last node.
        ErrorMessages.finishPropertyNode(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(ErrorMessages.appendPropertyNode((ArrayList)builder.properties, refreshDocumentActionBuilder, "title", 2, 0), 0, 0, builder, "linkUrl"), 2, 0, 0, 0),
                "cardArtColor", 2, 0), 0, 0, builder, "cardFontColor"), 2, 0, 0, 0), "brandName", 2, 0), 0, 0, builder,
                "brandImage"), 2, 0, 0, 0), "productImage", 2, 0), 0, 0, builder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // expireDate and issueDate are added directly, each after its own copy-on-write guard and
        // duplicate check, so they end the schema's property list.
        PropertyConfig expireDateBuilder = new PropertyConfig("expireDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (builder.shared) {
            builder.properties = new ArrayList<>((ArrayList)builder.properties);
            builder.orderedNames = new LinkedHashSet<>((LinkedHashSet) builder.orderedNames);
            builder.shared = false;
        }
        str = expireDateBuilder.name;
        if (!localhashSet.add(str)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", str));
        }

        ((ArrayList)builder.properties).add(expireDateBuilder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig issueDateBuilder = new PropertyConfig("issueDate", 2, 2,
                null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (builder.shared) {
            builder.properties = new ArrayList<>((ArrayList)builder.properties);
            builder.orderedNames = new LinkedHashSet<>((LinkedHashSet) builder.orderedNames);
            builder.shared = false;
        }
        str = issueDateBuilder.name;
        if (!localhashSet.add(str)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", str));
        }

        ((ArrayList)builder.properties).add(issueDateBuilder);
        // This is reached only if none of the directly checked names was a duplicate.
        return builder.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:ReceivedGift";
    }
}
