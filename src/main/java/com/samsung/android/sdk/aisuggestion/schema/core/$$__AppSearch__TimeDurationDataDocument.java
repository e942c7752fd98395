/*
 * Maps TimeDurationDataDocument objects to and from GenericDocuments of schema type
 * ContextualInsightData:TimeDuration and declares that schema. startTimeMillis and endTimMillis
 * are long properties written on every conversion, while dailyTime is an optional single string.
 * The schema builds the two long configs directly from PropertyConfig constructors. Each one
 * passes a copy step and a duplicate-name check before a helper takes over for the string
 * property. No nested types are involved, so the dependency list is empty.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;
import androidx.appsearch.app.GenericDocument;
import app.token.TokenUtils;



import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class $$__AppSearch__TimeDurationDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:TimeDuration";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((TimeDurationDataDocument) obj);
    }

    @Override
    public TimeDurationDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> schemaMap) {
        GenericDocumentParcel documentForAppSearch = genericDoc.metadata;
        String namespace = documentForAppSearch.namespace;
        String id = documentForAppSearch.id;
        // getPropertyLong returns 0 when the property is absent, so a missing start or end time
        // reads as 0 instead of failing.
        long startTimeMillis = genericDoc.getPropertyLong("startTimeMillis");
        long endTimMillis = genericDoc.getPropertyLong("endTimMillis");
        String[] dailyTimeArray = genericDoc.getPropertyStringArray("dailyTime");
        String dailyTime = null;
        // Only the first string is kept, and an absent or empty array gives null.
        if (dailyTimeArray != null && dailyTimeArray.length != 0) {
            dailyTime = dailyTimeArray[0];
        }
        TimeDurationDataDocument timeDurationDataDocument =
                new TimeDurationDataDocument(namespace, id, startTimeMillis, endTimMillis, dailyTime);
        return timeDurationDataDocument;
    }

    public GenericDocument toGenericDocument(TimeDurationDataDocument timeDurationDataDocument) {
        GenericDocument.Builder builder = new GenericDocument.Builder(timeDurationDataDocument.namespace, timeDurationDataDocument.id, "ContextualInsightData:TimeDuration");
        long startTimeMillis = timeDurationDataDocument.startTimeMillis;
        // Both longs are set unconditionally, so a document read with a missing time, for example
        // startTimeMillis 0, is written back with an explicit 0.
        builder.setPropertyLong("startTimeMillis", startTimeMillis);
        builder.setPropertyLong("endTimMillis", timeDurationDataDocument.endTimMillis);
        String dailyTime = timeDurationDataDocument.dailyTime;
        // dailyTime is written only when it is non-null.
        if (dailyTime != null) {
            builder.setPropertyString("dailyTime", dailyTime);
        }
        return builder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return Collections.emptyList();
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder timeDurationDataDocumentClassSchema = new AppSearchSchema.Builder("ContextualInsightData:TimeDuration");
        // Validates cardinality 2 against the range 1 to 3 and indexingType 0 against 0 to 1, the
        // values startTimeMillis then uses.
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfigParcel.IntegerIndexingConfigParcel indexingConfig = new PropertyConfigParcel.IntegerIndexingConfigParcel();
        // The long config is built from its constructor with data type 2, cardinality 2 and an
        // integer indexing config, and the other settings are null.
        PropertyConfig startTimeMillis = new PropertyConfig("startTimeMillis", 2, 2, null, null, null, indexingConfig, null);
        // If the builder had already built a schema, it gets fresh copies of its list and entry
        // set before it changes.
        if (timeDurationDataDocumentClassSchema.built) {
            timeDurationDataDocumentClassSchema.propertyConfigs = new ArrayList((ArrayList) timeDurationDataDocumentClassSchema.propertyConfigs);
            timeDurationDataDocumentClassSchema.orderedEntries = new LinkedHashSet((LinkedHashSet) timeDurationDataDocumentClassSchema.orderedEntries);
            timeDurationDataDocumentClassSchema.built = false;
        }
        // The builder's name set, shared by both duplicate checks in this method.
        ArraySet<String> allPropertyNames = (ArraySet<String>) timeDurationDataDocumentClassSchema.propertyNames;
        String name = startTimeMillis.name;
        // A repeated name makes add return false and raises IllegalSchemaException.
        if (!allPropertyNames.add(name)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name));
        }
        ((ArrayList) timeDurationDataDocumentClassSchema.propertyConfigs).add(startTimeMillis);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfigParcel.IntegerIndexingConfigParcel indexingConfig2 = new PropertyConfigParcel.IntegerIndexingConfigParcel();
        // endTimMillis repeats the startTimeMillis setup with its own indexing config object.
        PropertyConfig property2 = new PropertyConfig("endTimMillis", 2, 2, null, null, null, indexingConfig2, null);
        if (timeDurationDataDocumentClassSchema.built) {
            timeDurationDataDocumentClassSchema.propertyConfigs = new ArrayList((ArrayList) timeDurationDataDocumentClassSchema.propertyConfigs);
            timeDurationDataDocumentClassSchema.orderedEntries = new LinkedHashSet((LinkedHashSet) timeDurationDataDocumentClassSchema.orderedEntries);
            timeDurationDataDocumentClassSchema.built = false;
        }
        String name2 = property2.name;
        if (!allPropertyNames.add(name2)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name2));
        }
        // ErrorMessages.appendPropertyAndStart receives the property list, the endTimMillis config
        // and the name dailyTime, and returns the string builder for dailyTime.
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder = ErrorMessages.appendPropertyAndStart((ArrayList) timeDurationDataDocumentClassSchema.propertyConfigs, property2, "dailyTime", 2, 0);
        propertyBuilder.setIndexingType(0);
        propertyBuilder.setJoinableValueType(0);
        PropertyConfig dailyTime = propertyBuilder.build();
        // dailyTime, the last of the three properties, is added through addProperty.
        timeDurationDataDocumentClassSchema.addProperty(dailyTime);
        return timeDurationDataDocumentClassSchema.build();
    }

    public String getSchemaName() {
        return "ContextualInsightData:TimeDuration";
    }
}
