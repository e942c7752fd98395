/*
 * Converts DeliveryMessageDataDocument objects to and from AppSearch GenericDocuments of type
 * ContextualInsightData:DeliveryMessage, and builds that schema, which the daily report nests as
 * its message list. A message holds two long properties that are always written, schemaVersion and
 * timestamp. It also holds the optional strings sender and snippet and an optional nested
 * detailAction of type ContextualInsightData:PotentialAction. Unlike the report and suggestion
 * factories, every field, including id and schemaVersion, passes through one constructor and is
 * read back through getters. The schema also starts from a plain AppSearchSchema.Builder instead.
 */
package com.samsung.android.sdk.aisuggestion.schema.message;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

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

import androidx.appsearch.exceptions.IllegalSchemaException;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

public final class $$__AppSearch__DeliveryMessageDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:DeliveryMessage";

    /**
     * Reached through the DocumentClassFactory<Object> interface; the cast throws
     * ClassCastException for any other object type.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((DeliveryMessageDataDocument) obj);
    }

    @Override
    public DeliveryMessageDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> map) {
        // Namespace and id come from the metadata, not from properties.
        GenericDocumentParcel metadata = genericDoc.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // Both long reads give 0 when the property is absent, so a message stored without
        // timestamp reads back with timestamp 0.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String[] senders = genericDoc.getPropertyStrings("sender");
        // Only the first string is kept, and null or empty gives null; snippet below follows the
        // same rule.
        String sender = senders != null && senders.length != 0 ? senders[0] : null;
        long timestamp = genericDoc.getPropertyLong("timestamp");
        String[] snippets = genericDoc.getPropertyStrings("snippet");
        String snippet = snippets != null && snippets.length != 0 ? snippets[0] : null;
        GenericDocument detailActionDoc = genericDoc.getPropertyDocument("detailAction");
        PotentialActionDataDocument detailAction = detailActionDoc != null
                ? (PotentialActionDataDocument) detailActionDoc.toDocument(PotentialActionDataDocument.class, map) : null;
        // Every value, including id and schemaVersion, goes through the constructor, so nothing is
        // assigned afterwards.
        return new DeliveryMessageDataDocument(namespace, id, schemaVersion, sender, timestamp, snippet, detailAction);
    }

    /**
     * schemaVersion and timestamp are always written, so both read back unchanged; sender, snippet
     * and detailAction are written only when non-null and otherwise read back as null.
     */
    public GenericDocument toGenericDocument(DeliveryMessageDataDocument instance) {
        GenericDocument.Builder builder = new GenericDocument.Builder(instance.getNamespace(), instance.getId(), "ContextualInsightData:DeliveryMessage");
        builder.putLong("schemaVersion", instance.getSchemaVersion());
        String sender = instance.getSender();
        if (sender != null) {
            builder.putString("sender", sender);
        }
        builder.putLong("timestamp", instance.getTimestamp());
        String snippet = instance.getSnippet();
        if (snippet != null) {
            builder.putString("snippet", snippet);
        }
        PotentialActionDataDocument detailAction = instance.getDetailAction();
        if (detailAction != null) {
            builder.putDocument("detailAction", GenericDocument.wrap(detailAction));
        }
        return builder.build();
    }

    /**
     * Returns a new mutable list on each call, holding PotentialActionDataDocument, which backs
     * detailAction.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(PotentialActionDataDocument.class);
        return arrayList;
    }

    @Override
    public AppSearchSchema getSchema() {
        // The builder starts empty, so schemaVersion is the first name the duplicate check sees.
        AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder("ContextualInsightData:DeliveryMessage");
        // These two checks run before each long property is built: once for schemaVersion and
        // again for timestamp.
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built builder gets its own copies before it is changed again
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionProperty.name;
        // ArraySet.add returns false for a name already present, so registering a property twice
        // fails the schema with IllegalSchemaException.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The helper gets the property list, schemaVersion, the next name sender and the builder.
        ErrorMessages.endString(ErrorMessages.addAndStartString((ArrayList) schemaBuilder.properties, schemaVersionProperty, "sender", 2, 0), 0, 0, schemaBuilder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // timestamp gets the same IntegerIndexingConfigParcel as schemaVersion, matching the
        // putLong and getPropertyLong calls for it.
        PropertyConfig timestampProperty = new PropertyConfig("timestamp", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        String timestampName = timestampProperty.name;
        if (!propertyNames.add(timestampName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", timestampName));
        }
        // snippet follows timestamp, and the returned name set becomes the nested path list of
        // detailAction, copied into a new ArrayList on the next lines.
        ArraySet<String> detailActionPaths = TokenUtils.endAndCreateNameSet(ErrorMessages.addAndStartString((ArrayList) schemaBuilder.properties, timestampProperty, "snippet", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel detailActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(detailActionPaths));
        // Document-typed property with nested type ContextualInsightData:PotentialAction, which is
        // why PotentialActionDataDocument is the dependency class.
        PropertyConfig detailActionProperty = new PropertyConfig("detailAction", 6, 2, "ContextualInsightData:PotentialAction", null, detailActionConfig, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
            schemaBuilder.built = false;
        }
        String detailActionName = detailActionProperty.name;
        if (!propertyNames.add(detailActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", detailActionName));
        }
        ((ArrayList) schemaBuilder.properties).add(detailActionProperty);
        // build runs only after detailAction has been appended, so it is the last property.
        return schemaBuilder.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:DeliveryMessage";
    }
}
