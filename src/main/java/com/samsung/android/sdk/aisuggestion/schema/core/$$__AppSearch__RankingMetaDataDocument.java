/*
 * Converts a RankingMetaDataDocument to and from a GenericDocument and declares its schema. Every
 * property here is a list: two string lists and two lists of nested TimeDurationDataDocument
 * values. Unlike the single-valued factories, reading keeps every stored value in order, and an
 * empty property becomes an empty list rather than null. getSchema declares these properties with
 * cardinality 1 and enables full indexing of the nested time-frame documents, which forces their
 * lists of nested names to stay empty.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import androidx.appsearch.app.DocumentClassFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

/**
 * Converts RankingMetaDataDocument to and from GenericDocument and describes its schema.
 */
public final class $$__AppSearch__RankingMetaDataDocument implements
    DocumentClassFactory<Object> {

  public static final String SCHEMA_NAME = "ContextualInsightData:RankingMeta";

  public $$__AppSearch__RankingMetaDataDocument() {
  }

  @Override
  public RankingMetaDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> schemaMap) {

    String[] prop;
    final String namespace = genericDoc.metadata.namespace;
    final String id = genericDoc.metadata.id;

    List<String> importantContexts = null;
    prop = genericDoc.getPropertyStringArray("importantContexts");
    if (prop != null) {
      // Arrays.asList wraps the array in a fixed-size list, so callers can replace elements but
      // cannot add or remove them. An empty array yields an empty list, while an absent property
      // leaves null.
      importantContexts = Arrays.asList(prop);
    }
    List<String> validContexts = null;
    prop = genericDoc.getPropertyStringArray("validContexts");
    if (prop != null) {
      validContexts = Arrays.asList(prop);
    }

    GenericDocument[] importtanTimeFrames_prop;
    List<TimeDurationDataDocument> importantTimeFrames = null;
    importtanTimeFrames_prop = genericDoc.getPropertyDocuments("importantTimeFrames");
    if ((importtanTimeFrames_prop != null)) {
      // The list is sized to the array, and each element is converted in stored order with the
      // caller's schemaMap.
      importantTimeFrames = new ArrayList<TimeDurationDataDocument>(importtanTimeFrames_prop.length);
      for (int i = 0; i < importtanTimeFrames_prop.length; i++) {
        importantTimeFrames.add(importtanTimeFrames_prop[i].toDocumentClass(TimeDurationDataDocument.class, schemaMap));
      }
    }

    GenericDocument[] validTimeFrames_prop;
    List<TimeDurationDataDocument> validTimeFrames = null;
    validTimeFrames_prop = genericDoc.getPropertyDocuments("validTimeFrames");
    if ((validTimeFrames_prop != null)) {
      // Same conversion as above: the order is kept, and an absent property leaves the field null.
      validTimeFrames = new ArrayList<TimeDurationDataDocument>(validTimeFrames_prop.length);
      for (int i = 0; i < validTimeFrames_prop.length; i++) {
        validTimeFrames.add(validTimeFrames_prop[i].toDocumentClass(TimeDurationDataDocument.class, schemaMap));
      }
    }

    // Namespace and id are taken from the metadata and passed to the constructor before the list
    // fields.
    RankingMetaDataDocument refDoc = new RankingMetaDataDocument(namespace, id,
        importantContexts, validContexts, importantTimeFrames, validTimeFrames);
    return refDoc;
  }

  @Override
  public GenericDocument toGenericDocument(Object dataClass) {
    return toGenericDocument((RankingMetaDataDocument) dataClass);
  }

  public GenericDocument toGenericDocument(RankingMetaDataDocument dataClass) {
    GenericDocument.Builder docBuilder = new GenericDocument.Builder(dataClass.namespace,
        dataClass.id, SCHEMA_NAME);

    List<String> prop_0 = dataClass.importantContexts;
    if (prop_0 != null) {
      // toArray with a zero-length array returns a new array of the list's size; an empty list
      // still writes the property, holding no values.
      docBuilder.putPropertyStrings("importantContexts", prop_0.toArray(new String[0]));
    }
    List<String> prop_1 = dataClass.validContexts;
    if (prop_1 != null) {
      docBuilder.putPropertyStrings("validContexts", prop_1.toArray(new String[0]));
    }
    List<TimeDurationDataDocument> prop_2 = dataClass.importantTimeFrames;
    if (prop_2 != null) {
      // The array is sized before the loop and filled in iteration order, so element 0 of the list
      // becomes element 0 of the property.
      GenericDocument[] prop_2_conv = new GenericDocument[prop_2.size()];
      int prop_2_conv_index = 0;
      for (TimeDurationDataDocument elem : prop_2) {
        prop_2_conv[prop_2_conv_index++] = GenericDocument.wrap(elem);
      }
      docBuilder.putPropertyDocuments("importantTimeFrames", prop_2_conv);
    }
    List<TimeDurationDataDocument> prop_3 = dataClass.validTimeFrames;
    if (prop_3 != null) {
      GenericDocument[] prop_3_conv = new GenericDocument[prop_3.size()];
      int prop_3_conv_index = 0;
      for (TimeDurationDataDocument elem : prop_3) {
        prop_3_conv[prop_3_conv_index++] = GenericDocument.wrap(elem);
      }
      docBuilder.putPropertyDocuments("validTimeFrames", prop_3_conv);
    }
    return docBuilder.build();
  }

  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
    AppSearchSchema.StringPropertyConfig.Builder importantContextsBuilder = new AppSearchSchema.StringPropertyConfig.Builder("importantContexts");
    // The list properties use cardinality 1, where single-valued properties in the other factories
    // use 2.
    importantContextsBuilder.setCardinality(1);
    importantContextsBuilder.setIndexingType(0);
    importantContextsBuilder.setTokenizerType(0);
    importantContextsBuilder.setJoinableValueType(0);
    // Adds importantContexts, builds validContexts and returns the nested names of the next property.
    ArraySet<String> importantTimeFramesNested = TokenUtils.finishAndCreateNameSet(
        TokenUtils.addAndStartProperty(schemaBuilder, importantContextsBuilder.build(), "validContexts", 1, 0),
        0, 0, schemaBuilder, 0);
    // Checks the cardinality 1 against the allowed range of 1 to 3.
    BaseWriter.checkInRange("cardinality", 1, 1, 3);
    // Because the flag below is true, any non-empty set returned by the helper stops getSchema
    // with this IllegalArgumentException.
    if (!importantTimeFramesNested.isEmpty()) {
      throw new IllegalArgumentException("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
    }
    PropertyConfigParcel.DocumentIndexingConfigParcel importantTimeFramesIndexing =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(true, new ArrayList<>(importantTimeFramesNested));
    // The type string must match the schema name declared for TimeDurationDataDocument, which is
    // returned as a dependency.
    PropertyConfig importantTimeFramesConfig = new PropertyConfig("importantTimeFrames", 6, 1,
        "ContextualInsightData:TimeDuration", null, importantTimeFramesIndexing, null, null);
    // A builder that was already built copies its collections before changing them.
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    // The name set is read once and reused for both time-frame checks; a repeated name raises
    // IllegalSchemaException.
    ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
    String importantTimeFramesName = importantTimeFramesConfig.name;
    if (!propertyNames.add(importantTimeFramesName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", importantTimeFramesName));
    }
    // importantTimeFramesConfig goes with the properties list to the helper, and the returned set
    // becomes validTimeFrames' list of nested names.
    ArraySet<String> validTimeFramesNested = TokenUtils.appendAndCreateNameSet((ArrayList) schemaBuilder.properties,
        importantTimeFramesConfig, 0);
    BaseWriter.checkInRange("cardinality", 1, 1, 3);
    if (!validTimeFramesNested.isEmpty()) {
      throw new IllegalArgumentException("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
    }
    PropertyConfigParcel.DocumentIndexingConfigParcel validTimeFramesIndexing =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(true, new ArrayList<>(validTimeFramesNested));
    // Built the same way as importantTimeFrames: cardinality 1, nested properties indexed, and an
    // empty list of nested names.
    PropertyConfig validTimeFramesConfig = new PropertyConfig("validTimeFrames", 6, 1,
        "ContextualInsightData:TimeDuration", null, validTimeFramesIndexing, null, null);
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    String validTimeFramesName = validTimeFramesConfig.name;
    if (!propertyNames.add(validTimeFramesName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", validTimeFramesName));
    }
    ((ArrayList) schemaBuilder.properties).add(validTimeFramesConfig);
    return schemaBuilder.build();
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // A new list is returned on each call, holding the single nested class used by both time-frame
    // properties.
    List<Class<?>> res = new ArrayList<Class<?>>();
    res.add(TimeDurationDataDocument.class);
    return res;
  }
}
