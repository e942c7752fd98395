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
 * Converts ImageResourceDataDocument to and from GenericDocument and describes its schema.
 */
public final class $$__AppSearch__ImageResourceDataDocument implements DocumentClassFactory<Object> {

  /**
   * Must stay equal to the schema type string that PotentialActionDataDocument's factory gives its
   * image and icon properties.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:ImageResource";

  public $$__AppSearch__ImageResourceDataDocument() {
  }

  @Override
  public ImageResourceDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> schemaMap) {

    String[] prop;
    final String namespace = genericDoc.metadata.namespace;
    String url = null;
    prop = genericDoc.getPropertyStringArray("url");
    if ((prop != null) && (prop.length != 0)) {
      url = prop[0];
    }
    BlobStoreHandleDataDocument blobStoreImage = null;
    GenericDocument prop_1;
    prop_1 = genericDoc.getPropertyDocument("blobStoreImage");
    if (prop_1 != null) {
      // The nested document is converted with the same schemaMap the caller passed in. Only one
      // nested document is read, even if several are stored.
      blobStoreImage = prop_1.toDocumentClass(BlobStoreHandleDataDocument.class, schemaMap);
    }
    byte[] bitmapByteArray = null;
    // getPropertyBytes returns one byte array per stored value. Only the first is kept, so a
    // property holding two images yields just the first.
    byte[][] unboxed_2;
    unboxed_2 = genericDoc.getPropertyBytes("bitmapByteArray");
    if ((unboxed_2 != null) && (unboxed_2.length != 0)) {
      bitmapByteArray = unboxed_2[0];
    }
    String darkModeUrl = null;
    prop = genericDoc.getPropertyStringArray("darkModeUrl");
    if ((prop != null) && (prop.length != 0)) {
      darkModeUrl = prop[0];
    }
    byte[] darkModeBitmapByteArray = null;
    byte[][] unboxed_5;
    unboxed_5 = genericDoc.getPropertyBytes("darkModeBitmapByteArray");
    if ((unboxed_5 != null) && (unboxed_5.length != 0)) {
      darkModeBitmapByteArray = unboxed_5[0];
    }
    Boolean autoTintEnabled = null;
    // The boolean is read raw and cast to boolean[]. A primitive array cannot hold null, so the
    // boxed Boolean field being null is what marks the value as unset.
    boolean[] unboxedArray_6 = GenericDocument.castProperty(
        "autoTintEnabled",
        genericDoc.getPropertyRaw("autoTintEnabled"),
        boolean[].class);
    if ((unboxedArray_6 != null) && (unboxedArray_6.length != 0)) {
      autoTintEnabled = unboxedArray_6[0];
    }
    // The id is taken from the metadata, just as the namespace is above.
    ImageResourceDataDocument refDoc = new ImageResourceDataDocument(namespace, genericDoc.metadata.id, url, blobStoreImage, bitmapByteArray, darkModeUrl, darkModeBitmapByteArray, autoTintEnabled);
    return refDoc;
  }

  @Override
  public GenericDocument toGenericDocument(Object dataClass) {
    return toGenericDocument((ImageResourceDataDocument) dataClass);
  }

  public GenericDocument toGenericDocument(ImageResourceDataDocument dataClass) {
    GenericDocument.Builder docBuilder = new GenericDocument.Builder(dataClass.namespace,
        dataClass.id, SCHEMA_NAME);

    String prop_0 = dataClass.url;
    if (prop_0 != null) {
      docBuilder.putPropertyStrings("url", prop_0);
    }
    BlobStoreHandleDataDocument prop_1 = dataClass.blobStoreImage;
    if (prop_1 != null) {
      // The nested object is wrapped as a GenericDocument so it can be stored under the
      // document-valued property.
      docBuilder.putPropertyDocuments("blobStoreImage", GenericDocument.wrap(prop_1));
    }
    byte[] prop_2 = dataClass.bitmapByteArray;
    if (prop_2 != null) {
      docBuilder.putPropertyBytes("bitmapByteArray", prop_2);
    }
    String prop_3 = dataClass.darkModeUrl;
    if (prop_3 != null) {
      docBuilder.putPropertyStrings("darkModeUrl", prop_3);
    }
    byte[] prop_4 = dataClass.darkModeBitmapByteArray;
    if (prop_4 != null) {
      docBuilder.putPropertyBytes("darkModeBitmapByteArray", prop_4);
    }
    Boolean prop_5 = dataClass.autoTintEnabled;
    if (prop_5 != null) {
      // putPropertyBoolean gets the Boolean unboxed; the null check above keeps that unboxing from
      // throwing NullPointerException.
      docBuilder.putPropertyBoolean("autoTintEnabled", prop_5);
    }
    return docBuilder.build();
  }

  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
    AppSearchSchema.StringPropertyConfig.Builder urlBuilder = new AppSearchSchema.StringPropertyConfig.Builder("url");
    urlBuilder.setCardinality(2);
    urlBuilder.setIndexingType(0);
    urlBuilder.setTokenizerType(0);
    urlBuilder.setJoinableValueType(0);
    schemaBuilder.addProperty(urlBuilder.build());
    // An empty set combined with the false flag below means that no property of the nested blob
    // handle is named for indexing.
    ArraySet<String> blobStoreImageNested = new ArraySet<>(0);
    // Checks the cardinality 2 used below against the range 1 to 3 before the config is created.
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel blobStoreImageIndexing =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(blobStoreImageNested));
    // The type string names the schema of the nested documents. It has to match the type declared
    // for BlobStoreHandleDataDocument, which is why that class is returned as a dependency.
    PropertyConfig blobStoreImageConfig = new PropertyConfig("blobStoreImage", 6, 2,
        "ContextualInsightData:BlobStoreHandle", null, blobStoreImageIndexing, null, null);
    // A builder that was already built copies its collections before changing them.
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    // The name set is fetched once and reused for every later duplicate check. add returns false
    // for a name already present, which raises IllegalSchemaException.
    ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
    String blobStoreImageName = blobStoreImageConfig.name;
    if (!propertyNames.add(blobStoreImageName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", blobStoreImageName));
    }
    ((ArrayList) schemaBuilder.properties).add(blobStoreImageConfig);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfig bitmapByteArrayConfig = new PropertyConfig("bitmapByteArray", 5, 2, null, null, null, null, null);
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    String bitmapByteArrayName = bitmapByteArrayConfig.name;
    if (!propertyNames.add(bitmapByteArrayName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", bitmapByteArrayName));
    }
    // bitmapByteArrayConfig and the properties list go to the helper pair, which then starts
    // darkModeUrl with the same 2 and 0 arguments used for url and finishes it with 0, 0.
    ErrorMessages.finishAndAdd(ErrorMessages.appendAndStartProperty((ArrayList) schemaBuilder.properties,
        bitmapByteArrayConfig, "darkModeUrl", 2, 0), 0, 0, schemaBuilder);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfig darkModeBitmapByteArrayConfig =
        new PropertyConfig("darkModeBitmapByteArray", 5, 2, null, null, null, null, null);
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    String darkModeBitmapByteArrayName = darkModeBitmapByteArrayConfig.name;
    if (!propertyNames.add(darkModeBitmapByteArrayName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", darkModeBitmapByteArrayName));
    }
    ((ArrayList) schemaBuilder.properties).add(darkModeBitmapByteArrayConfig);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The boolean property has no schema type or nested-indexing settings, so every argument after
    // the cardinality is null.
    PropertyConfig autoTintEnabledConfig = new PropertyConfig("autoTintEnabled", 4, 2, null, null, null, null, null);
    if (schemaBuilder.built) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.typeSet = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeSet);
      schemaBuilder.built = false;
    }
    String autoTintEnabledName = autoTintEnabledConfig.name;
    if (!propertyNames.add(autoTintEnabledName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", autoTintEnabledName));
    }
    ((ArrayList) schemaBuilder.properties).add(autoTintEnabledConfig);
    return schemaBuilder.build();
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // A new list is built on each call, holding the one nested class that this schema refers to.
    List<Class<?>> res = new ArrayList<Class<?>>();
    res.add(BlobStoreHandleDataDocument.class);
    return res;
  }
}
