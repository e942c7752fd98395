package com.samsung.android.sdk.aisuggestion.schema.message;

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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.appsearch.exceptions.IllegalSchemaException;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

public final class $$__AppSearch__DeliveryMessageDailyReportDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:DeliveryMessageDailyReport";

    /**
     * Entry point reached through the DocumentClassFactory<Object> interface; the cast throws
     * ClassCastException for any object that is not a DeliveryMessageDailyReportDataDocument.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((DeliveryMessageDailyReportDataDocument) obj);
    }

    @Override
    public DeliveryMessageDailyReportDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> map) {
        // Namespace and id come from the metadata, not from properties, so they are read even when
        // every property is absent.
        GenericDocumentParcel metadata = genericDoc.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // AppSearch returns 0 for an absent long property, so a missing schemaVersion reads back
        // as 0.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String[] reasonDescriptions = genericDoc.getPropertyStrings("reasonDescription");
        // Loop index for the message list below; it starts at 0 and is advanced once per stored
        // message.
        int index = 0;
        // Only the first string is kept, and a null or empty array gives null: {"a","b"} reads as
        // "a". Every string read below follows this rule.
        String reasonDescription = reasonDescriptions != null && reasonDescriptions.length != 0 ? reasonDescriptions[0] : null;
        String[] insightMessageTitles = genericDoc.getPropertyStrings("insightMessageTitle");
        String insightMessageTitle = insightMessageTitles != null && insightMessageTitles.length != 0 ? insightMessageTitles[0] : null;
        String[] insightMessageDescriptions = genericDoc.getPropertyStrings("insightMessageDescription");
        String insightMessageDescription = insightMessageDescriptions != null && insightMessageDescriptions.length != 0
                ? insightMessageDescriptions[0] : null;
        GenericDocument refreshActionDoc = genericDoc.getPropertyDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = refreshActionDoc != null
                ? (PotentialActionDataDocument) refreshActionDoc.toDocument(PotentialActionDataDocument.class, map) : null;
        String[] cardTitles = genericDoc.getPropertyStrings("cardTitle");
        String cardTitle = cardTitles != null && cardTitles.length != 0 ? cardTitles[0] : null;
        // getPropertyDocuments returns every stored element, unlike the single-value reads above,
        // or null when the property is absent.
        GenericDocument[] propertyDocuments = genericDoc.getPropertyDocuments("deliveryMessageList");
        ArrayList<DeliveryMessageDataDocument> deliveryMessageList;
        if (propertyDocuments != null) {
            // Sized to the array, and elements are appended in stored order: three stored messages
            // give a list of three in the same order.
            deliveryMessageList = new ArrayList<>(propertyDocuments.length);
            for (; index < propertyDocuments.length; index++) {
                deliveryMessageList.add((DeliveryMessageDataDocument) propertyDocuments[index].toDocument(DeliveryMessageDataDocument.class, map));
            }
        } else {
            // An absent property gives null rather than an empty list.
            deliveryMessageList = null;
        }
        // The constructor takes neither id, schemaVersion nor refreshDocumentAction, so they are
        // assigned directly afterwards; dropping an assignment would lose that value on read.
        DeliveryMessageDailyReportDataDocument instance = new DeliveryMessageDailyReportDataDocument(namespace, reasonDescription,
                insightMessageTitle, insightMessageDescription, cardTitle, deliveryMessageList);
        instance.id = id;
        instance.schemaVersion = schemaVersion;
        instance.refreshDocumentAction = refreshDocumentAction;
        return instance;
    }

    /**
     * Strings, the nested action and the message list are written only when non-null;
     * schemaVersion is always written.
     */
    public GenericDocument toGenericDocument(DeliveryMessageDailyReportDataDocument instance) {
        GenericDocument.Builder builder = new GenericDocument.Builder(instance.namespace, instance.id, "ContextualInsightData:DeliveryMessageDailyReport");
        long schemaVersion = instance.schemaVersion;
        // putLong takes a long array here, and it holds exactly one value, as in the other
        // factories.
        long[] schemaVersions = new long[1];
        // Write position in the message array, advanced once per list element.
        int i = 0;
        schemaVersions[0] = schemaVersion;
        builder.putLong("schemaVersion", schemaVersions);
        String reasonDescription = instance.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = instance.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = instance.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = instance.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.wrap(refreshDocumentAction));
        }
        String cardTitle = instance.getCardTitle();
        if (cardTitle != null) {
            builder.putString("cardTitle", cardTitle);
        }
        List<DeliveryMessageDataDocument> property = instance.getDeliveryMessageList();
        if (property != null) {
            // The array length equals the list size, and i runs from 0 to size-1 as the iterator
            // walks the list, so order is kept: messages m0, m1, m2 land at indices 0, 1, 2.
            GenericDocument[] genericDocumentArr = new GenericDocument[property.size()];
            Iterator<DeliveryMessageDataDocument> iterator = property.iterator();
            while (iterator.hasNext()) {
                genericDocumentArr[i] = GenericDocument.wrap((DeliveryMessageDataDocument) iterator.next());
                i++;
            }
            // A non-null empty list still leads to a putDocument call, with a zero-length array.
            builder.putDocument("deliveryMessageList", genericDocumentArr);
        }
        return builder.build();
    }

    /**
     * Returns three dependency classes; DeliveryMessageDataDocument is included because
     * deliveryMessageList nests ContextualInsightData:DeliveryMessage documents.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfThree(AppDomainDataDocument.class, PotentialActionDataDocument.class, DeliveryMessageDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        // Property names are passed on in the order schemaVersion, reasonDescription,
        // insightMessageTitle, insightMessageDescription, refreshDocumentAction, cardTitle,
        // deliveryMessageList.
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createContextualInsight("ContextualInsightData:DeliveryMessageDailyReport", 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion gets an IntegerIndexingConfigParcel, matching the long value written and
        // read above.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built builder gets its own copies before it is changed again
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionProperty.name;
        // ArraySet.add returns false for a name already present, so a property registered twice
        // fails the schema with IllegalSchemaException.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The helper chain receives the property list, schemaVersion, the names reasonDescription,
        // insightMessageTitle and insightMessageDescription, and the builder; its final name set
        // becomes the nested path list of refreshDocumentAction.
        ArraySet<String> refreshActionPaths = TokenUtils.endAndCreateNameSet(TokenUtils.addAndStartNext(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.endAndStartString(ErrorMessages.addAndStartString((ArrayList) schemaBuilder.properties, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The paths are copied into a new ArrayList, so the config does not share the returned
        // set.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshActionPaths));
        PropertyConfig refreshActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshActionConfig, null,
                null);
        // The copy guard is repeated before every direct change of the property list.
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        String refreshActionName = refreshActionProperty.name;
        if (!propertyNames.add(refreshActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshActionName));
        }
        // cardTitle follows refreshDocumentAction, and the returned name set becomes the nested
        // path list of deliveryMessageList.
        ArraySet<String> deliveryMessagePaths = TokenUtils.endAndCreateNameSet(ErrorMessages.addAndStartString((ArrayList) schemaBuilder.properties, refreshActionProperty, "cardTitle", 2, 0), 0, 0, schemaBuilder, 0);
        // Checked with 1 where the single-value properties use 2; this matches the 1 in the
        // deliveryMessageList config and the reader, which keeps every element of this property.
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel deliveryMessageConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(deliveryMessagePaths));
        // Nested type is ContextualInsightData:DeliveryMessage, the schema built by the
        // DeliveryMessageDataDocument factory.
        PropertyConfig deliveryMessageProperty = new PropertyConfig("deliveryMessageList", 6, 1, "ContextualInsightData:DeliveryMessage", null, deliveryMessageConfig, null,
                null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        String deliveryMessageName = deliveryMessageProperty.name;
        // A second property with the name deliveryMessageList would fail here with
        // IllegalSchemaException.
        if (!propertyNames.add(deliveryMessageName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", deliveryMessageName));
        }
        ((ArrayList) schemaBuilder.properties).add(deliveryMessageProperty);
        // build runs only after deliveryMessageList has been appended, so it is the last property.
        return schemaBuilder.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:DeliveryMessageDailyReport";
    }
}
