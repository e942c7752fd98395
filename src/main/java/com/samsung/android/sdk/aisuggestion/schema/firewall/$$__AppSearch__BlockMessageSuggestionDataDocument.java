package com.samsung.android.sdk.aisuggestion.schema.firewall;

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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

import androidx.collection.ArraySet;

public final class $$__AppSearch__BlockMessageSuggestionDataDocument implements DocumentClassFactory<Object> {
    /**
     * Schema type given to every GenericDocument this factory builds; getSchema repeats the same
     * string as a literal, so the two must be changed together.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:BlockMessageSuggestion";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Narrows the untyped factory argument; an object of any other class fails here with
        // ClassCastException.
        return toGenericDocument((BlockMessageSuggestionDataDocument) obj);
    }

    /**
     * Each string property keeps only its first value, and a missing or zero-length array becomes
     * null; for example reasonDescription stored as ["x", "y"] reads back as "x", and stored as []
     * reads back as null.
     */
    @Override
    public BlockMessageSuggestionDataDocument fromGenericDocument(GenericDocument document, Map<String, List<String>> map) {
        String namespace = document.metadata.namespace;
        String id = document.metadata.id;
        long schemaVersion = document.getPropertyLong("schemaVersion");
        String[] reasonDescriptionStrings = document.getPropertyStrings("reasonDescription");
        String reasonDescription = (reasonDescriptionStrings == null || reasonDescriptionStrings.length == 0) ? null : reasonDescriptionStrings[0];
        String[] insightMessageTitleStrings = document.getPropertyStrings("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleStrings == null || insightMessageTitleStrings.length == 0) ? null : insightMessageTitleStrings[0];
        String[] insightMessageDescriptionStrings = document.getPropertyStrings("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionStrings == null || insightMessageDescriptionStrings.length == 0) ? null : insightMessageDescriptionStrings[0];
        GenericDocument refreshDocumentActionCopy = document.getPropertyDocument("refreshDocumentAction");
        // The nested action is converted only when present, and the caller's map is passed through
        // unchanged to that conversion.
        PotentialActionDataDocument refreshDocumentAction = refreshDocumentActionCopy != null ? (PotentialActionDataDocument) refreshDocumentActionCopy.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        String[] cardTitleStrings = document.getPropertyStrings("cardTitle");
        String cardTitle = (cardTitleStrings == null || cardTitleStrings.length == 0) ? null : cardTitleStrings[0];
        String[] cardContentStrings = document.getPropertyStrings("cardContent");
        String cardContent = (cardContentStrings == null || cardContentStrings.length == 0) ? null : cardContentStrings[0];
        // Reads the property key detailAction, the same key toGenericDocument writes for the
        // detail action.
        GenericDocument refreshDetailActionCopy = document.getPropertyDocument("detailAction");
        PotentialActionDataDocument detailAction = refreshDetailActionCopy != null ? (PotentialActionDataDocument) refreshDetailActionCopy.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        // The constructor takes namespace and six properties but not id, schemaVersion or
        // refreshDocumentAction, so those are set on the new object afterwards; leaving out one of
        // these assignments would lose that value on a round trip.
        BlockMessageSuggestionDataDocument res = new BlockMessageSuggestionDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, cardTitle, cardContent, detailAction);
        res.id = id;
        res.schemaVersion = schemaVersion;
        res.refreshDocumentAction = refreshDocumentAction;
        return res;
    }

    /**
     * A null field is left out of the stored document and so reads back as null through
     * fromGenericDocument, while an empty string is written and kept. Nested actions are wrapped
     * with GenericDocument.wrapDocument rather than converted here.
     */
    public GenericDocument toGenericDocument(BlockMessageSuggestionDataDocument obj) {
        GenericDocument.Builder builder = new GenericDocument.Builder(obj.namespace, obj.id, SCHEMA_NAME);
        builder.putLong("schemaVersion", obj.schemaVersion);
        if (obj.reasonDescription != null) {
            builder.putString("reasonDescription", obj.reasonDescription);
        }
        if (obj.insightMessageTitle != null) {
            builder.putString("insightMessageTitle", obj.insightMessageTitle);
        }
        if (obj.insightMessageDescription != null) {
            builder.putString("insightMessageDescription", obj.insightMessageDescription);
        }
        if (obj.refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.wrapDocument(obj.refreshDocumentAction));
        }
        // The card fields and detailAction are read through getters while the earlier fields are
        // read directly, so what gets stored for them is whatever those getters return.
        String cardTitle = obj.getCardTitle();
        if (cardTitle != null) {
            builder.putString("cardTitle", cardTitle);
        }
        String cardContent = obj.getCardContent();
        if (cardContent != null) {
            builder.putString("cardContent", cardContent);
        }
        PotentialActionDataDocument detailAction = obj.getDetailAction();
        if (detailAction != null) {
            builder.putDocument("detailAction", GenericDocument.wrapDocument(detailAction));
        }
        return builder.build();
    }

    /**
     * PotentialActionDataDocument is the class behind both nested action properties,
     * refreshDocumentAction and detailAction.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * Adds properties in a fixed order: schemaVersion, the three text properties,
     * refreshDocumentAction, cardTitle, cardContent, then detailAction. Each property added
     * directly here first passes the copy guard and then puts its name into the builder's name
     * set, so a second property with the same name throws IllegalSchemaException.
     */
    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder result = TokenUtils.createContextualInsight("ContextualInsightData:BlockMessageSuggestion", 2, 1, 3, "cardinality");
        BaseWriter.checkRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built schema builder copies its collections before it is changed again
        if (result.built) {
            result.properties = new ArrayList<>((ArrayList) result.properties);
            result.orderedSet = new LinkedHashSet<>((LinkedHashSet) result.orderedSet);
            result.built = false;
        }
        // This is the builder's own set, so names added here stay recorded and the later duplicate
        // checks see them.
        ArraySet<String> propertyNames = (ArraySet<String>) result.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The helper chain appends schemaVersion and the three text properties, and the set it
        // returns is passed as the nested-name list of refreshDocumentAction's indexing config
        // below.
        ArraySet<String> names = TokenUtils.finishToken(TokenUtils.buildNode(result,
                ErrorMessages.validateNames(ErrorMessages.addName(ErrorMessages.addProperty((ArrayList) result.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, result, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, result, 0);
        BaseWriter.checkRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(names));
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
                null);
        // Same copy guard, repeated before each property this method puts into the builder's
        // collections itself.
        if (result.built) {
            result.properties = new ArrayList<>((ArrayList) result.properties);
            result.orderedSet = new LinkedHashSet<>((LinkedHashSet) result.orderedSet);
            result.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // Appends refreshDocumentAction and then the cardTitle and cardContent text properties
        // through the helpers, and records the returned names on the builder.
        result.addNames(ErrorMessages.validateNames(ErrorMessages.addName(ErrorMessages.addProperty((ArrayList) result.properties, refreshDocumentActionConfig, "cardTitle", 2, 0), 0, 0, result, "cardContent"), 2, 0, 0, 0));
        // detailAction's indexing config gets false and an empty name list, so unlike
        // refreshDocumentAction it receives no names gathered from the properties above.
        ArraySet<String> detailActionNames = new ArraySet<String>(0);
        BaseWriter.checkRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel detailActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(detailActionNames));
        PropertyConfig detailActionConfig = new PropertyConfig("detailAction", 6, 2, "ContextualInsightData:PotentialAction", null, detailActionIndexing, null, null);
        if (result.built) {
            result.properties = new ArrayList<>((ArrayList) result.properties);
            result.orderedSet = new LinkedHashSet<>((LinkedHashSet) result.orderedSet);
            result.built = false;
        }
        String detailActionName = detailActionConfig.name;
        if (!propertyNames.add(detailActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", detailActionName));
        }
        ((ArrayList) result.properties).add(detailActionConfig);
        return result.build();
    }
}
