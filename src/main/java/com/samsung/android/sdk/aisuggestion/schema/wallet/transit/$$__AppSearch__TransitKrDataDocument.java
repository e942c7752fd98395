/*
 * Converts TransitKrDataDocument objects to and from AppSearch GenericDocuments, and builds the
 * schema they are stored under. fromGenericDocument reads each property by key, keeps the first
 * element of each string array, and turns nested PotentialAction documents back into objects with
 * the shared map. toGenericDocument writes the same keys and omits null values, so nulls read back
 * as null. getSchema declares the properties in a fixed order, and getDependencyDocumentClasses
 * names the nested classes. Keys and nested type strings must agree across these methods.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.transit;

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

import work.state.BaseWriter;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__TransitKrDataDocument implements DocumentClassFactory<Object> {
    /**
     * Schema type for both the written documents and the declared schema; a mismatch would leave
     * written documents outside this schema.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:TransitKr";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Any object other than a TransitKrDataDocument fails the cast with ClassCastException.
        return toGenericDocument((TransitKrDataDocument) obj);
    }

    @Override
    public TransitKrDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // Namespace and id come from the metadata rather than from properties.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // An absent long property reads as 0 in AndroidX AppSearch.
        long schemaVersion = genericDocument.getLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getStringArray("reasonDescription");
        // A null or empty array gives null; with ["A", "B"] only "A" is kept.
        String reasonDescription = reasonDescriptionArray != null && reasonDescriptionArray.length != 0 ? reasonDescriptionArray[0] : null;
        String[] insightMessageTitleArray = genericDocument.getStringArray("insightMessageTitle");
        String insightMessageTitle = insightMessageTitleArray != null && insightMessageTitleArray.length != 0 ? insightMessageTitleArray[0] : null;
        String[] insightMessageDescriptionArray = genericDocument.getStringArray("insightMessageDescription");
        String insightMessageDescription = insightMessageDescriptionArray != null && insightMessageDescriptionArray.length != 0
                ? insightMessageDescriptionArray[0] : null;
        // A missing nested document gives null; a present one is converted with the same map.
        GenericDocument refreshDocumentActionDocument = genericDocument.getDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = refreshDocumentActionDocument != null
                ? (PotentialActionDataDocument) refreshDocumentActionDocument.toDocument(PotentialActionDataDocument.class, map) : null;
        String[] cardTitleArray = genericDocument.getStringArray("cardTitle");
        String cardTitle = cardTitleArray != null && cardTitleArray.length != 0 ? cardTitleArray[0] : null;
        String[] cardMessageArray = genericDocument.getStringArray("cardMessage");
        String cardMessage = cardMessageArray != null && cardMessageArray.length != 0 ? cardMessageArray[0] : null;
        GenericDocument cardReloadButtonClickActionDocument = genericDocument.getDocument("cardReloadButtonClickAction");
        PotentialActionDataDocument potentialActionDataDocument2 = cardReloadButtonClickActionDocument != null
                ? (PotentialActionDataDocument) cardReloadButtonClickActionDocument.toDocument(PotentialActionDataDocument.class, map) : null;
        // The constructor has no image argument; id, schemaVersion and refreshDocumentAction are
        // assigned afterwards as fields, so each must be set here to survive the round trip.
        TransitKrDataDocument transitKrDataDocument = new TransitKrDataDocument(namespace, reasonDescription, insightMessageTitle,
                insightMessageDescription, cardTitle, cardMessage, potentialActionDataDocument2);
        transitKrDataDocument.id = id;
        transitKrDataDocument.schemaVersion = schemaVersion;
        transitKrDataDocument.refreshDocumentAction = refreshDocumentAction;
        return transitKrDataDocument;
    }

    public GenericDocument toGenericDocument(TransitKrDataDocument transitKrDataDocument) {
        // Keys used below must match those read in fromGenericDocument.
        GenericDocument.Builder actDao = new GenericDocument.Builder(transitKrDataDocument.namespace, transitKrDataDocument.id, SCHEMA_NAME);
        // schemaVersion is always written, even when 0.
        actDao.putLong("schemaVersion", transitKrDataDocument.schemaVersion);
        String reasonDescription = transitKrDataDocument.reasonDescription;
        // Null strings are left out, and fromGenericDocument reads a missing key back as null.
        if (reasonDescription != null) {
            actDao.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = transitKrDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            actDao.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = transitKrDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            actDao.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = transitKrDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            // Nested actions are converted through GenericDocument.toGenericDocument.
            actDao.putDocument("refreshDocumentAction", GenericDocument.toGenericDocument(refreshDocumentAction));
        }
        // The card fields come from getters, while the fields above are read directly.
        String cardTitle = transitKrDataDocument.getCardTitle();
        if (cardTitle != null) {
            actDao.putString("cardTitle", cardTitle);
        }
        String cardMessage = transitKrDataDocument.getCardMessage();
        if (cardMessage != null) {
            actDao.putString("cardMessage", cardMessage);
        }
        PotentialActionDataDocument cardReloadButtonClickAction = transitKrDataDocument.getCardReloadButtonClickAction();
        if (cardReloadButtonClickAction != null) {
            actDao.putDocument("cardReloadButtonClickAction", GenericDocument.toGenericDocument(cardReloadButtonClickAction));
        }
        return actDao.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // Two dependency classes; PotentialActionDataDocument covers both action properties.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // Properties are appended to this builder in the order they appear below.
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Integer indexing config for schemaVersion, with no nested type.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the property collections before modifying them while they are still shared.
        if (schemaBuilder.shared) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.propertyOrder = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.propertyOrder);
            schemaBuilder.shared = false;
        }
        // names rejects repeats: add returns false for a name already present, and that throws
        // IllegalSchemaException.
        ArraySet<String> names = (ArraySet<String>) schemaBuilder.names;
        String schemaVersionName = schemaVersionProperty.name;
        if (!names.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", schemaVersionName));
        }
        // Appends schemaVersion and the three insight string properties; the returned set becomes
        // refreshDocumentAction's nested property list.
        ArraySet<String> refreshDocumentActionNames = TokenUtils.finishToken(TokenUtils.buildNode(schemaBuilder,
                ErrorMessages.addRequiredProperty(ErrorMessages.addNamedProperty(ErrorMessages.addPropertyToList((ArrayList) schemaBuilder.properties,
                        schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The names set is copied into a new list for the config.
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNames));
        // Refers to ContextualInsightData:PotentialAction, the type converted into
        // PotentialActionDataDocument when reading.
        PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null,
                documentPropertyConfig, null, null);
        // The copy-on-write guard runs again before this direct change to the lists.
        if (schemaBuilder.shared) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.propertyOrder = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.propertyOrder);
            schemaBuilder.shared = false;
        }
        String refreshDocumentActionName = refreshDocumentActionProperty.name;
        if (!names.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", refreshDocumentActionName));
        }
        // cardTitle and cardMessage follow refreshDocumentAction in property order.
        schemaBuilder.addProperty(ErrorMessages.addRequiredProperty(ErrorMessages.addNamedProperty(ErrorMessages.addPropertyToList(
                (ArrayList) schemaBuilder.properties, refreshDocumentActionProperty, "cardTitle", 2, 0), 0, 0, schemaBuilder, "cardMessage"), 2, 0, 0, 0));
        // cardReloadButtonClickAction gets an empty nested property list.
        ArraySet<String> cardReloadButtonClickActionNames = new ArraySet<String>(0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(cardReloadButtonClickActionNames));
        // Same nested type as refreshDocumentAction.
        PropertyConfig cardReloadButtonClickActionProperty = new PropertyConfig("cardReloadButtonClickAction", 6, 2, "ContextualInsightData:PotentialAction", null,
                documentPropertyConfig2, null, null);
        if (schemaBuilder.shared) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.propertyOrder = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.propertyOrder);
            schemaBuilder.shared = false;
        }
        String cardReloadButtonClickActionName = cardReloadButtonClickActionProperty.name;
        // Same duplicate-name check as for the earlier properties.
        if (!names.add(cardReloadButtonClickActionName)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", cardReloadButtonClickActionName));
        }
        ((ArrayList) schemaBuilder.properties).add(cardReloadButtonClickActionProperty);
        // Built after the final property has been added straight to the list.
        return schemaBuilder.build();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
