/*
 * Maps TextResourceDataDocument objects to and from GenericDocuments of schema type
 * ContextualInsightData:TextResource and declares that schema. text and uri are single string
 * values, read back from the first array element. parameters is a string list stored as a whole
 * array. No nested documents are involved, so the dependency list is empty.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;
import androidx.appsearch.app.GenericDocument;
import app.token.TokenUtils;



import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class $$__AppSearch__TextResourceDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:TextResource";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((TextResourceDataDocument) obj);
    }

    @Override
    public TextResourceDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> schemaMap) {
        GenericDocumentParcel documentForAppSearch = genericDoc.metadata;
        String namespace = documentForAppSearch.namespace;
        String id = documentForAppSearch.id;
        String[] textArray = genericDoc.getPropertyStringArray("text");
        String text = null;
        // Only the first value is used, and a missing or empty array gives null.
        if (textArray != null && textArray.length != 0) {
            text = textArray[0];
        }
        String[] uriArray = genericDoc.getPropertyStringArray("uri");
        String uri = null;
        if (uriArray != null && uriArray.length != 0) {
            uri = uriArray[0];
        }
        String[] parametersArray = genericDoc.getPropertyStringArray("parameters");
        List<String> parameters = null;
        if (parametersArray != null) {
            // Arrays.asList wraps the stored array in a fixed-size list, so callers cannot add to
            // or remove from parameters; a missing property leaves it null.
            parameters = Arrays.asList(parametersArray);
        }
        TextResourceDataDocument textResourceDataDocument =
                new TextResourceDataDocument(namespace, id, text, uri, parameters);
        return textResourceDataDocument;
    }

    public GenericDocument toGenericDocument(TextResourceDataDocument textResourceDataDocument) {
        GenericDocument.Builder builder = new GenericDocument.Builder(textResourceDataDocument.namespace, textResourceDataDocument.id, "ContextualInsightData:TextResource");
        String text = textResourceDataDocument.text;
        // Null fields are not written, so they read back as null.
        if (text != null) {
            builder.setPropertyString("text", text);
        }
        String uri = textResourceDataDocument.uri;
        if (uri != null) {
            builder.setPropertyString("uri", uri);
        }
        List<String> parameters = textResourceDataDocument.parameters;
        if (parameters != null) {
            // toArray with an empty String array yields a new array of the list's size, so two
            // parameters become a two-element property.
            builder.setPropertyString("parameters", (String[]) parameters.toArray(new String[0]));
        }
        return builder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return Collections.emptyList();
    }

    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder textResourceDataDocumentClassSchema = new AppSearchSchema.Builder("ContextualInsightData:TextResource");
        // text is configured by hand with cardinality 2, the value used for the single-valued
        // properties, and 0 for tokenizer, indexing and joinable type.
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder = new AppSearchSchema.StringPropertyConfig.Builder("text");
        propertyBuilder.setCardinality(2);
        propertyBuilder.setTokenizerType(0);
        propertyBuilder.setIndexingType(0);
        propertyBuilder.setJoinableValueType(0);
        PropertyConfig text = propertyBuilder.build();
        // TokenUtils.buildNode takes the schema builder, the finished text config and the next
        // name uri, and returns the builder for uri, so each finished config is passed on to the
        // next helper.
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder2 = TokenUtils.buildNode(textResourceDataDocumentClassSchema, text, "uri", 2, 0);
        AppSearchSchema.StringPropertyConfig.Builder propertyBuilder3 = ErrorMessages.addPropertyAndStart(propertyBuilder2, 0, 0, textResourceDataDocumentClassSchema, "parameters");
        // parameters gets cardinality 1, which matches its list form in fromGenericDocument,
        // unlike the 2 used for text and uri.
        PropertyConfig parameters = ErrorMessages.configureAndBuild(propertyBuilder3, 1, 0, 0, 0);
        // The last config is added directly, which ends the chain.
        textResourceDataDocumentClassSchema.addProperty(parameters);
        return textResourceDataDocumentClassSchema.build();
    }

    public String getSchemaName() {
        return "ContextualInsightData:TextResource";
    }
}
