/*
 * Converts an EventDataDocument to and from a GenericDocument and declares the matching AppSearch
 * schema type. fromGenericDocument reads six string properties by name, and toGenericDocument
 * writes the same names back. getSchema declares those same six names, so all three methods must
 * keep the names in step. No property holds a nested document, so no dependency classes are
 * reported.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Converts EventDataDocument to and from GenericDocument and describes its schema.
 */
public final class $$__AppSearch__EventDataDocument implements DocumentClassFactory<Object> {

  /**
   * Type name given to every document built in toGenericDocument and to the schema builder in
   * getSchema. Both uses must be the same string for stored documents to match this schema.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:Event";

  public $$__AppSearch__EventDataDocument() {
  }

  @Override
  public EventDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> schemaMap) {

    // One array variable is reused for every property. An absent or empty property leaves its
    // field null, and for values such as ["Lunch","Dinner"] only "Lunch" is kept.
    String[] prop;
    final String namespace = genericDoc.metadata.namespace;
    final String id = genericDoc.metadata.id;
    String title = null;
    prop = genericDoc.getPropertyStringArray("title");
    if ((prop != null) && (prop.length != 0)) {
      title = prop[0];
    }
    String location = null;
    prop = genericDoc.getPropertyStringArray("location");
    if ((prop != null) && (prop.length != 0)) {
      location = prop[0];
    }
    String startDate = null;
    prop = genericDoc.getPropertyStringArray("startDate");
    if ((prop != null) && (prop.length != 0)) {
      startDate = prop[0];
    }
    String startTime = null;
    prop = genericDoc.getPropertyStringArray("startTime");
    if ((prop != null) && (prop.length != 0)) {
      startTime = prop[0];
    }
    String endDate = null;
    prop = genericDoc.getPropertyStringArray("endDate");
    if ((prop != null) && (prop.length != 0)) {
      endDate = prop[0];
    }
    String endTime = null;
    prop = genericDoc.getPropertyStringArray("endTime");
    if ((prop != null) && (prop.length != 0)) {
      endTime = prop[0];
    }
    // Namespace and id come from the document metadata rather than from properties, so they
    // survive a round trip even when every property is null.
    EventDataDocument refDoc = new EventDataDocument(namespace, id, title, location, startDate, startTime, endDate, endTime);
    return refDoc;
  }

  @Override
  public GenericDocument toGenericDocument(Object dataClass) {
    // Serves the untyped factory interface; an argument of any other class fails this cast with
    // ClassCastException.
    return toGenericDocument((EventDataDocument) dataClass);
  }

  public GenericDocument toGenericDocument(EventDataDocument dataClass) {
    GenericDocument.Builder docBuilder = new GenericDocument.Builder(dataClass.namespace,
        dataClass.id, SCHEMA_NAME);

    String prop_0 = dataClass.title;
    // A null field is skipped, so the property is absent rather than empty, and reading it back
    // yields null again.
    if (prop_0 != null) {
      docBuilder.putPropertyStrings("title", prop_0);
    }
    String prop_1 = dataClass.location;
    if (prop_1 != null) {
      docBuilder.putPropertyStrings("location", prop_1);
    }
    String prop_2 = dataClass.startDate;
    if (prop_2 != null) {
      docBuilder.putPropertyStrings("startDate", prop_2);
    }
    String prop_3 = dataClass.startTime;
    if (prop_3 != null) {
      docBuilder.putPropertyStrings("startTime", prop_3);
    }
    String prop_4 = dataClass.endDate;
    if (prop_4 != null) {
      docBuilder.putPropertyStrings("endDate", prop_4);
    }
    String prop_5 = dataClass.endTime;
    if (prop_5 != null) {
      docBuilder.putPropertyStrings("endTime", prop_5);
    }
    return docBuilder.build();
  }

  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
    AppSearchSchema.StringPropertyConfig.Builder titleBuilder = new AppSearchSchema.StringPropertyConfig.Builder("title");
    // title is configured directly with cardinality 2 and indexing, tokenizer and joinable
    // settings of 0. The helper calls below pass the same 2 and 0 values for the later properties.
    titleBuilder.setCardinality(2);
    titleBuilder.setIndexingType(0);
    titleBuilder.setTokenizerType(0);
    titleBuilder.setJoinableValueType(0);
    // The helpers add each finished string property to the schema and start the next one.
    AppSearchSchema.StringPropertyConfig.Builder endTimeBuilder = TokenUtils.addAndStartProperty(schemaBuilder,
        ErrorMessages.buildProperty(ErrorMessages.addAndStartNext(TokenUtils.addAndStartProperty(schemaBuilder,
            ErrorMessages.buildProperty(ErrorMessages.addAndStartNext(TokenUtils.addAndStartProperty(schemaBuilder,
                titleBuilder.build(), "location", 2, 0), 0, 0, schemaBuilder, "startDate"), 2, 0, 0, 0),
            "startTime", 2, 0),
            0, 0, schemaBuilder, "endDate"), 2, 0, 0, 0), "endTime", 2, 0);
    // The helper chain returns the endTime builder not yet added, so its last settings are applied
    // and it is added here before the schema is built.
    endTimeBuilder.setTokenizerType(0);
    endTimeBuilder.setJoinableValueType(0);
    schemaBuilder.addProperty(endTimeBuilder.build());
    return schemaBuilder.build();
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return Collections.emptyList();
  }
}
