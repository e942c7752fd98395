package com.samsung.android.sdk.aisuggestion.schema.core;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;
import app.token.TokenUtils;



import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

public final class $$__AppSearch__RemoteViewsDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:RemoteViews";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Casts to RemoteViewsDataDocument, so an argument of any other type throws
        // ClassCastException before conversion starts.
        return toGenericDocument((RemoteViewsDataDocument) obj);
    }

    @Override
    public RemoteViewsDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> schemaMap) {
        // Namespace and id come from the document metadata, not from properties, so they
        // round-trip with the values given to the Builder in toGenericDocument.
        GenericDocumentParcel documentForAppSearch = genericDoc.metadata;
        String namespace = documentForAppSearch.namespace;
        String id = documentForAppSearch.id;
        byte[][] remoteViewsArray = genericDoc.getPropertyBytesArray("remoteViews");
        byte[] remoteViews = null;
        // Only the first stored value is kept, and a missing property or an empty array both leave
        // remoteViews null.
        if (remoteViewsArray != null && remoteViewsArray.length != 0) {
            remoteViews = remoteViewsArray[0];
        }
        GenericDocument[] imageBindingsGenericArray = genericDoc.getPropertyDocumentArray("imageBindings");
        ArrayList<ImageResourceDataDocument> imageBindings = null;
        // A missing property leaves the list null instead of empty, which matches
        // toGenericDocument writing nothing for a null list.
        if (imageBindingsGenericArray != null) {
            imageBindings = new ArrayList<>(imageBindingsGenericArray.length);
            for (int i = 0; i < imageBindingsGenericArray.length; i++) {
                // The nested conversion receives the same schemaMap, and the list keeps the stored
                // order, so three stored documents become a list of size three in the same order.
                ImageResourceDataDocument propertyForAppSearch = (ImageResourceDataDocument) imageBindingsGenericArray[i].toDocumentClass(ImageResourceDataDocument.class, schemaMap);
                imageBindings.add(propertyForAppSearch);
            }
        }
        GenericDocument[] actionBindingsGenericArray = genericDoc.getPropertyDocumentArray("actionBindings");
        ArrayList<PotentialActionDataDocument> actionBindings = null;
        if (actionBindingsGenericArray != null) {
            actionBindings = new ArrayList<>(actionBindingsGenericArray.length);
            for (int i = 0; i < actionBindingsGenericArray.length; i++) {
                actionBindings.add((PotentialActionDataDocument) actionBindingsGenericArray[i].toDocumentClass(PotentialActionDataDocument.class, schemaMap));
            }
        }
        RemoteViewsDataDocument remoteViewsDataDocument =
                new RemoteViewsDataDocument(namespace, id, remoteViews, imageBindings, actionBindings);
        return remoteViewsDataDocument;
    }

    public GenericDocument toGenericDocument(RemoteViewsDataDocument remoteViewsDataDocument) {
        // The schema type passed here is the same literal as SCHEMA_NAME and getSchemaName.
        GenericDocument.Builder builder = new GenericDocument.Builder(remoteViewsDataDocument.namespace, remoteViewsDataDocument.id, "ContextualInsightData:RemoteViews");
        byte[] remoteViews = remoteViewsDataDocument.remoteViews;
        // A null array is skipped, so the property is absent and reads back as null.
        if (remoteViews != null) {
            builder.setPropertyBytes("remoteViews", new byte[][]{remoteViews});
        }
        List<ImageResourceDataDocument> listImageResourceDataDocument = remoteViewsDataDocument.imageBindings;
        if (listImageResourceDataDocument != null) {
            // The array is sized from the list, and i advances with the iterator, so entry k of
            // the list lands in slot k.
            GenericDocument[] genericDocumentArr = new GenericDocument[listImageResourceDataDocument.size()];
            Iterator<ImageResourceDataDocument> iterator = listImageResourceDataDocument.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                genericDocumentArr[i] = GenericDocument.fromDocumentClass(iterator.next());
                i++;
            }
            builder.setPropertyDocument("imageBindings", genericDocumentArr);
        }
        List<PotentialActionDataDocument> listPotentialActionDataDocument = remoteViewsDataDocument.actionBindings;
        if (listPotentialActionDataDocument != null) {
            // Same conversion as for imageBindings, keeping list order in the array.
            GenericDocument[] genericDocumentArr = new GenericDocument[listPotentialActionDataDocument.size()];
            Iterator<PotentialActionDataDocument> it = listPotentialActionDataDocument.iterator();
            int i = 0;
            while (it.hasNext()) {
                genericDocumentArr[i] = GenericDocument.fromDocumentClass(it.next());
                i++;
            }
            builder.setPropertyDocument("actionBindings", genericDocumentArr);
        }
        return builder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // Both nested classes are listed because the imageBindings and actionBindings properties
        // name their schema types, so their schemas can be set up together with this one.
        return TokenUtils.listOfTwoClasses(ImageResourceDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder remoteViewsDataDocumentClassSchema = new AppSearchSchema.Builder("ContextualInsightData:RemoteViews");
        // Validates that cardinality 2, which remoteViews receives on the next line, lies between
        // 1 and 3.
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The config is built directly from its constructor with name remoteViews, data type 5 and
        // cardinality 2, and null for the remaining settings.
        PropertyConfig remoteViews = new PropertyConfig("remoteViews", 5, 2, null, null, null, null, null);
        // If the builder had already produced a schema, its property list and entry set are copied
        // and built is cleared, so the earlier schema keeps its own collections while this one
        // changes.
        if (remoteViewsDataDocumentClassSchema.built) {
            remoteViewsDataDocumentClassSchema.propertyConfigs = new ArrayList((ArrayList) remoteViewsDataDocumentClassSchema.propertyConfigs);
            remoteViewsDataDocumentClassSchema.orderedEntries = new LinkedHashSet((LinkedHashSet) remoteViewsDataDocumentClassSchema.orderedEntries);
            remoteViewsDataDocumentClassSchema.built = false;
        }
        // The builder's own name set is reused for all three duplicate checks in this method.
        ArraySet<String> allPropertyNames = (ArraySet<String>) remoteViewsDataDocumentClassSchema.propertyNames;
        String name = remoteViews.name;
        // add returns false for a name already present, such as a second remoteViews, and that
        // aborts with IllegalSchemaException.
        if (!allPropertyNames.add(name)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name));
        }
        // TokenUtils.addAndWrap receives the property list and the remoteViews config, and the set
        // it returns, copied into a list, becomes the nested indexing list for imageBindings.
        ArraySet<String> allPropertyNames2 = TokenUtils.addAndWrap((ArrayList) remoteViewsDataDocumentClassSchema.propertyConfigs, remoteViews, 0);
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel propDocument = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList(allPropertyNames2));
        // imageBindings gets cardinality 1, the value used here for list-valued properties, and
        // names ContextualInsightData:ImageResource as its nested schema type.
        PropertyConfig imageBindings = new PropertyConfig("imageBindings", 6, 1, "ContextualInsightData:ImageResource", null, propDocument, null, null);
        if (remoteViewsDataDocumentClassSchema.built) {
            remoteViewsDataDocumentClassSchema.propertyConfigs = new ArrayList((ArrayList) remoteViewsDataDocumentClassSchema.propertyConfigs);
            remoteViewsDataDocumentClassSchema.orderedEntries = new LinkedHashSet((LinkedHashSet) remoteViewsDataDocumentClassSchema.orderedEntries);
            remoteViewsDataDocumentClassSchema.built = false;
        }
        String name2 = imageBindings.name;
        if (!allPropertyNames.add(name2)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name2));
        }
        // The same step for imageBindings; the set it returns feeds the actionBindings indexing
        // config.
        ArraySet<String> allPropertyNames3 = TokenUtils.addAndWrap((ArrayList) remoteViewsDataDocumentClassSchema.propertyConfigs, imageBindings, 0);
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel propDocument2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList(allPropertyNames3));
        PropertyConfig actionBindings = new PropertyConfig("actionBindings", 6, 1, "ContextualInsightData:PotentialAction", null, propDocument2, null, null);
        if (remoteViewsDataDocumentClassSchema.built) {
            remoteViewsDataDocumentClassSchema.propertyConfigs = new ArrayList((ArrayList) remoteViewsDataDocumentClassSchema.propertyConfigs);
            remoteViewsDataDocumentClassSchema.orderedEntries = new LinkedHashSet((LinkedHashSet) remoteViewsDataDocumentClassSchema.orderedEntries);
            remoteViewsDataDocumentClassSchema.built = false;
        }
        String name3 = actionBindings.name;
        if (!allPropertyNames.add(name3)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name3));
        }
        ((ArrayList) remoteViewsDataDocumentClassSchema.propertyConfigs).add(actionBindings);
        return remoteViewsDataDocumentClassSchema.build();
    }

    public String getSchemaName() {
        return "ContextualInsightData:RemoteViews";
    }
}
