/*
 * Maps TransportationDataDocument objects to and from GenericDocuments of schema type
 * ContextualInsightData:Transportation and declares its schema. All eight fields, from title to
 * arrivalTime, are optional single strings. Each is written only when non-null and read back from
 * the first element of its string array. The schema chains helper calls that each take the config
 * built so far and the next property name, so the order is title, transport, then locations, dates
 * and times. No nested documents are used, so the dependency list is empty.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;
import androidx.appsearch.app.GenericDocument;
import app.token.TokenUtils;



import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class $$__AppSearch__TransportationDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:Transportation";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Any argument that is not a TransportationDataDocument fails the cast with
        // ClassCastException.
        return toGenericDocument((TransportationDataDocument) obj);
    }

    @Override
    public TransportationDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> schemaMap) {
        // Namespace and id are taken from the document metadata, not from properties.
        GenericDocumentParcel documentForAppSearch = genericDoc.metadata;
        String namespace = documentForAppSearch.namespace;
        String id = documentForAppSearch.id;
        String[] titleArray = genericDoc.getPropertyStringArray("title");
        String title = null;
        // All eight reads follow this rule: a missing or empty array gives null, and otherwise
        // only the first string is used, so a stored array of two titles yields the first title.
        if (titleArray != null && titleArray.length != 0) {
            title = titleArray[0];
        }
        String[] transportArray = genericDoc.getPropertyStringArray("transport");
        String transport = null;
        if (transportArray != null && transportArray.length != 0) {
            transport = transportArray[0];
        }
        String[] departureLocationArray = genericDoc.getPropertyStringArray("departureLocation");
        String departureLocation = null;
        if (departureLocationArray != null && departureLocationArray.length != 0) {
            departureLocation = departureLocationArray[0];
        }
        String[] arrivalLocationArray = genericDoc.getPropertyStringArray("arrivalLocation");
        String arrivalLocation = null;
        if (arrivalLocationArray != null && arrivalLocationArray.length != 0) {
            arrivalLocation = arrivalLocationArray[0];
        }
        String[] departureDateArray = genericDoc.getPropertyStringArray("departureDate");
        String departureDate = null;
        if (departureDateArray != null && departureDateArray.length != 0) {
            departureDate = departureDateArray[0];
        }
        String[] departureTimeArray = genericDoc.getPropertyStringArray("departureTime");
        String departureTime = null;
        if (departureTimeArray != null && departureTimeArray.length != 0) {
            departureTime = departureTimeArray[0];
        }
        String[] arrivalDateArray = genericDoc.getPropertyStringArray("arrivalDate");
        String arrivalDate = null;
        if (arrivalDateArray != null && arrivalDateArray.length != 0) {
            arrivalDate = arrivalDateArray[0];
        }
        String[] arrivalTimeArray = genericDoc.getPropertyStringArray("arrivalTime");
        String arrivalTime = null;
        if (arrivalTimeArray != null && arrivalTimeArray.length != 0) {
            arrivalTime = arrivalTimeArray[0];
        }
        TransportationDataDocument transportationDataDocument =
                new TransportationDataDocument(namespace, id, title, transport, departureLocation, arrivalLocation, departureDate, departureTime, arrivalDate, arrivalTime);
        return transportationDataDocument;
    }

    public GenericDocument toGenericDocument(TransportationDataDocument transportationDataDocument) {
        // The schema type literal equals SCHEMA_NAME.
        GenericDocument.Builder builder = new GenericDocument.Builder(transportationDataDocument.namespace, transportationDataDocument.id, "ContextualInsightData:Transportation");
        String title = transportationDataDocument.title;
        // Null fields are skipped, so they stay null after a round trip; each field below has the
        // same check.
        if (title != null) {
            builder.setPropertyString("title", title);
        }
        String transport = transportationDataDocument.transport;
        if (transport != null) {
            builder.setPropertyString("transport", transport);
        }
        String departureLocation = transportationDataDocument.departureLocation;
        if (departureLocation != null) {
            builder.setPropertyString("departureLocation", departureLocation);
        }
        String arrivalLocation = transportationDataDocument.arrivalLocation;
        if (arrivalLocation != null) {
            builder.setPropertyString("arrivalLocation", arrivalLocation);
        }
        String departureDate = transportationDataDocument.departureDate;
        if (departureDate != null) {
            builder.setPropertyString("departureDate", departureDate);
        }
        String departureTime = transportationDataDocument.departureTime;
        if (departureTime != null) {
            builder.setPropertyString("departureTime", departureTime);
        }
        String arrivalDate = transportationDataDocument.arrivalDate;
        if (arrivalDate != null) {
            builder.setPropertyString("arrivalDate", arrivalDate);
        }
        String arrivalTime = transportationDataDocument.arrivalTime;
        if (arrivalTime != null) {
            builder.setPropertyString("arrivalTime", arrivalTime);
        }
        return builder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return Collections.emptyList();
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder transportationDataDocumentClassSchema = new AppSearchSchema.Builder("ContextualInsightData:Transportation");
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder = new AppSearchSchema.StringPropertyConfig.Builder("title");
        // title is configured by hand with cardinality 2 and 0 for tokenizer, indexing and
        // joinable type.
        propertyBuilder.setCardinality(2);
        propertyBuilder.setTokenizerType(0);
        propertyBuilder.setIndexingType(0);
        propertyBuilder.setJoinableValueType(0);
        PropertyConfig title = propertyBuilder.build();
        // TokenUtils.buildNode takes the schema builder, the finished title config and the name
        // transport, and returns the builder for transport.
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder2 = TokenUtils.buildNode(transportationDataDocumentClassSchema, title, "transport", 2, 0);
        // ErrorMessages.addPropertyAndStart takes the transport builder, the schema builder and
        // the next name departureLocation, and returns that property's builder; configureAndBuild
        // then finishes it.
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder3 = ErrorMessages.addPropertyAndStart(propertyBuilder2, 0, 0, transportationDataDocumentClassSchema, "departureLocation");
        PropertyConfig departureLocation = ErrorMessages.configureAndBuild(propertyBuilder3, 2, 0, 0, 0);
        // The same two-step pattern repeats for each later pair of properties, so a new property
        // must be added to the chain at the position that matches its order.
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder4 = TokenUtils.buildNode(transportationDataDocumentClassSchema, departureLocation, "arrivalLocation", 2, 0);
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder5 = ErrorMessages.addPropertyAndStart(propertyBuilder4, 0, 0, transportationDataDocumentClassSchema, "departureDate");
        PropertyConfig departureDate = ErrorMessages.configureAndBuild(propertyBuilder5, 2, 0, 0, 0);
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder6 = TokenUtils.buildNode(transportationDataDocumentClassSchema, departureDate, "departureTime", 2, 0);
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder7 = ErrorMessages.addPropertyAndStart(propertyBuilder6, 0, 0, transportationDataDocumentClassSchema, "arrivalDate");
        PropertyConfig arrivalDate = ErrorMessages.configureAndBuild(propertyBuilder7, 2, 0, 0, 0);
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder8 = TokenUtils.buildNode(transportationDataDocumentClassSchema, arrivalDate, "arrivalTime", 2, 0);
        // arrivalTime, the last property, is finished by hand and added with addProperty.
        propertyBuilder8.setIndexingType(0);
        propertyBuilder8.setJoinableValueType(0);
        PropertyConfig arrivalTime = propertyBuilder8.build();
        transportationDataDocumentClassSchema.addProperty(arrivalTime);
        return transportationDataDocumentClassSchema.build();
    }

    public String getSchemaName() {
        return "ContextualInsightData:Transportation";
    }
}
