/*
 * Converts a PotentialActionDataDocument to and from a GenericDocument and declares its schema of
 * six string properties and two nested ImageResourceDataDocument properties, image and icon. Each
 * field is optional: reading keeps the first value or null, and writing skips null fields. Both
 * nested properties point at the "ContextualInsightData:ImageResource" type, so
 * ImageResourceDataDocument is reported as the one dependency. getSchema must register property
 * names in the same set that its duplicate checks consult, or a repeated name would go undetected.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

/**
 * Converts PotentialActionDataDocument to and from GenericDocument and describes its schema.
 */
public final class $$__AppSearch__PotentialActionDataDocument implements
    DocumentClassFactory<Object> {

  public static final String SCHEMA_NAME = "ContextualInsightData:PotentialAction";

  public $$__AppSearch__PotentialActionDataDocument() {
  }

  @Override
  public PotentialActionDataDocument fromGenericDocument(
      GenericDocument genericDoc, Map<String, List<String>> schemaMap) {

    String[] prop;
    final String namespace = genericDoc.metadata.namespace;
    // Namespace and id come from the metadata, so a document whose properties are all absent still
    // yields an object carrying its identity.
    final String id = genericDoc.metadata.id;
    String name = null;
    prop = genericDoc.getPropertyStringArray("name");
    if ((prop != null) && (prop.length != 0)) {
      // Only the first string is kept; an absent or empty property leaves the field null.
      name = prop[0];
    }
    String description = null;
    prop = genericDoc.getPropertyStringArray("description");
    if ((prop != null) && (prop.length != 0)) {
      description = prop[0];
    }
    String shortName = null;
    prop = genericDoc.getPropertyStringArray("shortName");
    if ((prop != null) && (prop.length != 0)) {
      shortName = prop[0];
    }
    String shortDescription = null;
    prop = genericDoc.getPropertyStringArray("shortDescription");
    if ((prop != null) && (prop.length != 0)) {
      shortDescription = prop[0];
    }
    String uri = null;
    prop = genericDoc.getPropertyStringArray("uri");
    if ((prop != null) && (prop.length != 0)) {
      uri = prop[0];
    }
    ImageResourceDataDocument image = null;
    GenericDocument prop_5;
    prop_5 = genericDoc.getPropertyDocument("image");
    if (prop_5 != null) {
      // The nested image is converted with the caller's schemaMap, which is passed on so the
      // nested document can be mapped to its own class.
      image = prop_5.toDocumentClass(ImageResourceDataDocument.class, schemaMap);
    }
    ImageResourceDataDocument icon = null;
    GenericDocument prop_6;
    prop_6 = genericDoc.getPropertyDocument("icon");
    if (prop_6 != null) {
      // icon uses the same class and conversion as image, so both nested values share one schema
      // type.
      icon = prop_6.toDocumentClass(ImageResourceDataDocument.class, schemaMap);
    }
    String feedbackId = null;
    prop = genericDoc.getPropertyStringArray("feedbackId");
    if ((prop != null) && (prop.length != 0)) {
      feedbackId = prop[0];
    }
    PotentialActionDataDocument refDoc = new PotentialActionDataDocument(namespace, id,
        name, description, shortName, shortDescription, uri, image, icon, feedbackId);
    return refDoc;
  }

  @Override
  public GenericDocument toGenericDocument(Object dataClass) {
    // A value of any other class fails this cast with ClassCastException.
    return toGenericDocument((PotentialActionDataDocument) dataClass);
  }

  public GenericDocument toGenericDocument(PotentialActionDataDocument dataClass) {
    GenericDocument.Builder docBuilder = new GenericDocument.Builder(dataClass.namespace,
        dataClass.id, SCHEMA_NAME);

    String prop_0 = dataClass.name;
    if (prop_0 != null) {
      docBuilder.putPropertyStrings("name", prop_0);
    }
    String prop_1 = dataClass.description;
    if (prop_1 != null) {
      docBuilder.putPropertyStrings("description", prop_1);
    }
    String prop_2 = dataClass.shortName;
    if (prop_2 != null) {
      docBuilder.putPropertyStrings("shortName", prop_2);
    }
    String prop_3 = dataClass.shortDescription;
    if (prop_3 != null) {
      docBuilder.putPropertyStrings("shortDescription", prop_3);
    }
    String prop_4 = dataClass.uri;
    if (prop_4 != null) {
      docBuilder.putPropertyStrings("uri", prop_4);
    }
    ImageResourceDataDocument prop_5 = dataClass.image;
    if (prop_5 != null) {
      // The image is wrapped as a GenericDocument so it can be stored under a document-valued
      // property; a null image is left out entirely.
      docBuilder.putPropertyDocuments("image", GenericDocument.wrap(prop_5));
    }
    ImageResourceDataDocument prop_6 = dataClass.icon;
    if (prop_6 != null) {
      docBuilder.putPropertyDocuments("icon", GenericDocument.wrap(prop_6));
    }
    String prop_7 = dataClass.feedbackId;
    if (prop_7 != null) {
      docBuilder.putPropertyStrings("feedbackId", prop_7);
    }
    return docBuilder.build();
  }

  @Override
  public AppSearchSchema getSchema() {
    // Name strings here must match those used in both conversion methods, or values would be
    // written under properties the schema lacks.
    AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
    AppSearchSchema.StringPropertyConfig.Builder nameBuilder = new AppSearchSchema.StringPropertyConfig.Builder("name");
    nameBuilder.setCardinality(2);
    nameBuilder.setIndexingType(0);
    nameBuilder.setTokenizerType(0);
    nameBuilder.setJoinableValueType(0);
    // The helpers add each finished string property to the schema and start the next one.
    schemaBuilder.addProperty(ErrorMessages.buildProperty(ErrorMessages.addAndStartNext(TokenUtils.addAndStartProperty(schemaBuilder,
        ErrorMessages.buildProperty(ErrorMessages.addAndStartNext(TokenUtils.addAndStartProperty(schemaBuilder,
            nameBuilder.build(), "description", 2, 0), 0, 0, schemaBuilder, "shortName"), 2, 0, 0, 0),
        "shortDescription", 2, 0), 0, 0, schemaBuilder, "uri"), 2, 0, 0, 0));
    // The empty set combined with the false flag below means no property inside the nested image
    // is named for indexing.
    ArraySet<String> imageNested = new ArraySet<>(0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel imageIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(imageNested));
    // The type string must equal ImageResourceDataDocument's SCHEMA_NAME so that the nested
    // property resolves to that schema.
    PropertyConfig imageConfig = new PropertyConfig("image", 6, 2,
        "ContextualInsightData:ImageResource", null, imageIndexing, null, null);
    // A builder that was already built copies its collections before changing them.
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    // The name set is read once and reused for the icon check. add returns false for a repeated
    // name, which raises IllegalSchemaException.
    ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
    String imageName = imageConfig.name;
    if (!propertyNames.add(imageName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", imageName));
    }
    // imageConfig is not appended directly here. It goes with the properties list to the helper,
    // and the returned set becomes icon's list of nested names.
    ArraySet<String> iconNested = TokenUtils.appendAndCreateNameSet((ArrayList) schemaBuilder.properties, imageConfig, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel iconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(iconNested));
    PropertyConfig iconConfig = new PropertyConfig("icon", 6, 2,
        "ContextualInsightData:ImageResource", null, iconIndexing, null, null);
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    String iconName = iconConfig.name;
    if (!propertyNames.add(iconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", iconName));
    }
    // iconConfig goes with the properties list to the helper, which returns the feedbackId builder
    // already given the same 2 and 0 arguments as the other strings.
    AppSearchSchema.StringPropertyConfig.Builder feedbackIdBuilder = ErrorMessages.appendAndStartProperty((ArrayList) schemaBuilder.properties,
        iconConfig, "feedbackId", 2, 0);
    feedbackIdBuilder.setTokenizerType(0);
    feedbackIdBuilder.setJoinableValueType(0);
    // feedbackId is added last, after its remaining settings are applied, and the schema is then
    // built.
    schemaBuilder.addProperty(feedbackIdBuilder.build());
    return schemaBuilder.build();
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    List<Class<?>> res = new ArrayList<Class<?>>();
    res.add(ImageResourceDataDocument.class);
    return res;
  }
}
