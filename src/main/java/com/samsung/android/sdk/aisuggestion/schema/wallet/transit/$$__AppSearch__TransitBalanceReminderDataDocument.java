package com.samsung.android.sdk.aisuggestion.schema.wallet.transit;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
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

import work.state.BaseWriter;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__TransitBalanceReminderDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the schema type both when building documents in toGenericDocument and when building
     * the schema, so written documents match the registered schema.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:TransitBalanceReminder";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Generic entry point; passing any other type fails the cast with ClassCastException
        // before any property is read.
        return toGenericDocument((TransitBalanceReminderDataDocument) obj);
    }

    @Override
    public TransitBalanceReminderDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // Namespace and id come from the document metadata, not from properties, and are copied
        // back onto the object below.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // In AndroidX AppSearch an absent long property reads as 0, so a document without
        // schemaVersion yields 0 here.
        long schemaVersion = genericDocument.getLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getStringArray("reasonDescription");
        // Only the first value is kept; a null or empty array gives null, and for example ["A",
        // "B"] yields "A".
        String reasonDescription = reasonDescriptionArray != null && reasonDescriptionArray.length != 0 ? reasonDescriptionArray[0] : null;
        String[] insightMessageTitleArray = genericDocument.getStringArray("insightMessageTitle");
        String insightMessageTitle = insightMessageTitleArray != null && insightMessageTitleArray.length != 0 ? insightMessageTitleArray[0] : null;
        String[] insightMessageDescriptionArray = genericDocument.getStringArray("insightMessageDescription");
        String insightMessageDescription = insightMessageDescriptionArray != null && insightMessageDescriptionArray.length != 0
                ? insightMessageDescriptionArray[0] : null;
        // An absent nested document gives null; a present one is converted with the same map
        // passed down, so nested types resolve the same way as this one.
        GenericDocument refreshDocumentActionDocument = genericDocument.getDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = refreshDocumentActionDocument != null
                ? (PotentialActionDataDocument) refreshDocumentActionDocument.toDocument(PotentialActionDataDocument.class, map) : null;
        String[] cardTitleArray = genericDocument.getStringArray("cardTitle");
        String cardTitle = cardTitleArray != null && cardTitleArray.length != 0 ? cardTitleArray[0] : null;
        String[] cardMessageArray = genericDocument.getStringArray("cardMessage");
        String cardMessage = cardMessageArray != null && cardMessageArray.length != 0 ? cardMessageArray[0] : null;
        GenericDocument cardImageDocument = genericDocument.getDocument("cardImage");
        ImageResourceDataDocument imageResourceDataDocument = cardImageDocument != null
                ? (ImageResourceDataDocument) cardImageDocument.toDocument(ImageResourceDataDocument.class, map) : null;
        // Converted the same way as refreshDocumentAction and passed to the constructor as its
        // last argument.
        GenericDocument cardReloadButtonClickActionDocument = genericDocument.getDocument("cardReloadButtonClickAction");
        PotentialActionDataDocument potentialActionDataDocument2 = cardReloadButtonClickActionDocument != null
                ? (PotentialActionDataDocument) cardReloadButtonClickActionDocument.toDocument(PotentialActionDataDocument.class, map) : null;
        // The constructor takes namespace and the content fields only; id, schemaVersion and
        // refreshDocumentAction are set as fields afterwards, so dropping any of those assignments
        // loses that value on the round trip.
        TransitBalanceReminderDataDocument transitBalanceReminderDataDocument = new TransitBalanceReminderDataDocument(namespace,
                reasonDescription, insightMessageTitle, insightMessageDescription, cardTitle, cardMessage,
                imageResourceDataDocument, potentialActionDataDocument2);
        transitBalanceReminderDataDocument.id = id;
        transitBalanceReminderDataDocument.schemaVersion = schemaVersion;
        transitBalanceReminderDataDocument.refreshDocumentAction = refreshDocumentAction;
        return transitBalanceReminderDataDocument;
    }

    public GenericDocument toGenericDocument(TransitBalanceReminderDataDocument transitBalanceReminderDataDocument) {
        // Keys written below must equal the keys read in fromGenericDocument, or that property is
        // lost on the round trip.
        GenericDocument.Builder actDao = new GenericDocument.Builder(transitBalanceReminderDataDocument.namespace, transitBalanceReminderDataDocument.id, SCHEMA_NAME);
        // Written unconditionally, even when 0, unlike the nullable properties that follow.
        actDao.putLong("schemaVersion", transitBalanceReminderDataDocument.schemaVersion);
        String reasonDescription = transitBalanceReminderDataDocument.reasonDescription;
        // Skipping null leaves the property absent, which fromGenericDocument turns back into
        // null, so null survives the round trip.
        if (reasonDescription != null) {
            actDao.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = transitBalanceReminderDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            actDao.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = transitBalanceReminderDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            actDao.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = transitBalanceReminderDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            // Nested objects go through GenericDocument.toGenericDocument, which uses each nested
            // class's own factory.
            actDao.putDocument("refreshDocumentAction", GenericDocument.toGenericDocument(refreshDocumentAction));
        }
        // The card fields are read through getters, while the fields above are read directly.
        String cardTitle = transitBalanceReminderDataDocument.getCardTitle();
        if (cardTitle != null) {
            actDao.putString("cardTitle", cardTitle);
        }
        String cardMessage = transitBalanceReminderDataDocument.getCardMessage();
        if (cardMessage != null) {
            actDao.putString("cardMessage", cardMessage);
        }
        ImageResourceDataDocument cardImage = transitBalanceReminderDataDocument.getCardImage();
        if (cardImage != null) {
            actDao.putDocument("cardImage", GenericDocument.toGenericDocument(cardImage));
        }
        PotentialActionDataDocument cardReloadButtonClickAction = transitBalanceReminderDataDocument.getCardReloadButtonClickAction();
        if (cardReloadButtonClickAction != null) {
            actDao.putDocument("cardReloadButtonClickAction", GenericDocument.toGenericDocument(cardReloadButtonClickAction));
        }
        return actDao.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // Classes whose schemas are needed alongside this one; PotentialActionDataDocument serves
        // both refreshDocumentAction and cardReloadButtonClickAction.
        return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // The builder is started from a helper given SCHEMA_NAME; every property below is appended
        // to its lists in the order written here.
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is declared with an integer indexing config and no nested schema type.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the property collections before modifying them while they are still shared.
        if (schemaBuilder.shared) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.propertyOrder = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.propertyOrder);
            schemaBuilder.shared = false;
        }
        // names holds every property name accepted so far; add returns false on a repeat, so each
        // name can be declared only once before IllegalSchemaException is thrown.
        ArraySet<String> names = (ArraySet<String>) schemaBuilder.names;
        String schemaVersionName = schemaVersionProperty.name;
        if (!names.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", schemaVersionName));
        }
        // The chain appends schemaVersion and then the reasonDescription, insightMessageTitle and
        // insightMessageDescription properties; the set it returns becomes refreshDocumentAction's
        // nested property list below.
        ArraySet<String> refreshDocumentActionNames = TokenUtils.finishToken(TokenUtils.buildNode(schemaBuilder,
                ErrorMessages.addRequiredProperty(ErrorMessages.addNamedProperty(ErrorMessages.addPropertyToList((ArrayList) schemaBuilder.properties,
                        schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The set is copied into a new list, so later changes to the set do not reach this config.
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNames));
        // Refers by type string to ContextualInsightData:PotentialAction, the type
        // fromGenericDocument converts into PotentialActionDataDocument.
        PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null,
                documentPropertyConfig, null, null);
        // The copy-on-write guard runs again because the calls between the two additions use the
        // builder.
        if (schemaBuilder.shared) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.propertyOrder = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.propertyOrder);
            schemaBuilder.shared = false;
        }
        // Same duplicate-name rule as for schemaVersion.
        String refreshDocumentActionName = refreshDocumentActionProperty.name;
        if (!names.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", refreshDocumentActionName));
        }
        // cardTitle and cardMessage are added after refreshDocumentAction, so the schema's
        // property order follows this chain.
        schemaBuilder.addProperty(ErrorMessages.addRequiredProperty(ErrorMessages.addNamedProperty(ErrorMessages.addPropertyToList(
                (ArrayList) schemaBuilder.properties, refreshDocumentActionProperty, "cardTitle", 2, 0), 0, 0, schemaBuilder, "cardMessage"), 2, 0, 0, 0));
        // cardImage gets an empty nested property list.
        ArraySet<String> cardImageNames = new ArraySet<String>(0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(cardImageNames));
        // Refers to ContextualInsightData:ImageResource, matching the ImageResourceDataDocument
        // conversion in fromGenericDocument.
        PropertyConfig cardImageProperty = new PropertyConfig("cardImage", 6, 2, "ContextualInsightData:ImageResource", null, documentPropertyConfig2, null, null);
        if (schemaBuilder.shared) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.propertyOrder = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.propertyOrder);
            schemaBuilder.shared = false;
        }
        String cardImageName = cardImageProperty.name;
        if (!names.add(cardImageName)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", cardImageName));
        }
        // Appends cardImageProperty and returns the set used as cardReloadButtonClickAction's
        // nested property list.
        ArraySet<String> cardReloadButtonClickActionNames = TokenUtils.addAndWrap((ArrayList) schemaBuilder.properties, cardImageProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig3 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(cardReloadButtonClickActionNames));
        // Reuses the PotentialAction type, as refreshDocumentAction does.
        PropertyConfig cardReloadButtonClickActionProperty = new PropertyConfig("cardReloadButtonClickAction", 6, 2, "ContextualInsightData:PotentialAction", null,
                documentPropertyConfig3, null, null);
        if (schemaBuilder.shared) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.propertyOrder = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.propertyOrder);
            schemaBuilder.shared = false;
        }
        String cardReloadButtonClickActionName = cardReloadButtonClickActionProperty.name;
        if (!names.add(cardReloadButtonClickActionName)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", cardReloadButtonClickActionName));
        }
        ((ArrayList) schemaBuilder.properties).add(cardReloadButtonClickActionProperty);
        // Built only after the last property has been added directly to the list and its name
        // recorded in names.
        return schemaBuilder.build();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
