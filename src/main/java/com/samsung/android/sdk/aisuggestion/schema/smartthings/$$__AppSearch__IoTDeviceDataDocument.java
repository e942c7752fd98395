/*
 * Converts IoTDeviceDataDocument objects to and from AppSearch GenericDocuments of type
 * "ContextualInsightData:IoTDevice", and builds that type's schema. toGenericDocument always
 * writes the schema version, and writes the deviceIcon image as a nested document and four string
 * fields only when they are non-null. fromGenericDocument reads the same names back and passes
 * everything, id and schema version included, to one constructor. getSchema configures
 * schemaVersion, then deviceIcon, then the string properties, and getDependencyDocumentClasses
 * reports the image class that deviceIcon is converted to.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;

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

import androidx.collection.ArraySet;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__IoTDeviceDataDocument implements DocumentClassFactory<Object> {
  /**
   * Used as the type name in getSchema; toGenericDocument repeats it as a literal, which has to
   * stay equal to it.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:IoTDevice";

  public $$__AppSearch__IoTDeviceDataDocument() {
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * Each string property resolves to its first value, or to null when it is missing or empty.
   * deviceIcon is converted only when present, with referencedDocuments passed through unchanged.
   */
  @Override
  public IoTDeviceDataDocument fromGenericDocument(GenericDocument document,
      Map<String, List<String>> referencedDocuments) {
    GenericDocumentParcel metadata = document.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    long schemaVersion = document.getLongProperty("schemaVersion");
    GenericDocument deviceIconCopy = document.getPropertyDocument("deviceIcon");
    ImageResourceDataDocument deviceIcon = deviceIconCopy != null
        ? (ImageResourceDataDocument) deviceIconCopy.toDocumentClass(ImageResourceDataDocument.class, referencedDocuments) : null;
    String[] deviceNameCopy = document.getPropertyStringArray("deviceName");
    String deviceName = deviceNameCopy != null && deviceNameCopy.length != 0 ? deviceNameCopy[0] : null;
    String[] deviceIdCopy = document.getPropertyStringArray("deviceId");
    String deviceId = deviceIdCopy != null && deviceIdCopy.length != 0 ? deviceIdCopy[0] : null;
    String[] roomNameCopy = document.getPropertyStringArray("roomName");
    String roomName = roomNameCopy != null && roomNameCopy.length != 0 ? roomNameCopy[0] : null;
    String[] descriptionCopy = document.getPropertyStringArray("description");
    String description = descriptionCopy != null && descriptionCopy.length != 0 ? descriptionCopy[0] : null;
    // Every field, id and schemaVersion included, goes through the constructor, and four of the
    // arguments are Strings. A swapped argument order would still compile and would silently store
    // values in the wrong fields.
    return new IoTDeviceDataDocument(namespace, id, schemaVersion, deviceIcon, deviceName, deviceId, roomName, description);
  }

  @Override
  public GenericDocument toGenericDocument(Object data) {
    // The cast means an object of any other class fails with ClassCastException before a property
    // is written.
    return toGenericDocument((IoTDeviceDataDocument) data);
  }

  /**
   * Reads the object only through its getters; schemaVersion is always written, and the other
   * fields only when non-null, so a null field comes back as null after a round trip.
   */
  public GenericDocument toGenericDocument(IoTDeviceDataDocument customObject) {
    GenericDocument.Builder builder = new GenericDocument.Builder(customObject.getNamespace(), customObject.getId(), "ContextualInsightData:IoTDevice");
    builder.putLongProperty("schemaVersion", customObject.getSchemaVersion());
    ImageResourceDataDocument deviceIcon = customObject.getDeviceIcon();
    if (deviceIcon != null) {
      builder.putDocumentProperty("deviceIcon", GenericDocument.wrap(deviceIcon));
    }
    String deviceName = customObject.getDeviceName();
    if (deviceName != null) {
      builder.putStringProperty("deviceName", deviceName);
    }
    String deviceId = customObject.getDeviceId();
    if (deviceId != null) {
      builder.putStringProperty("deviceId", deviceId);
    }
    String roomName = customObject.getRoomName();
    if (roomName != null) {
      builder.putStringProperty("roomName", roomName);
    }
    String description = customObject.getDescription();
    if (description != null) {
      builder.putStringProperty("description", description);
    }
    return builder.build();
  }

  @Override
  public AppSearchSchema getSchema() {
    // Starts from a plain builder and runs the two range checks before schemaVersion is
    // configured.
    AppSearchSchema.Builder appSearchSchemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig schemaVersionPropertyConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // A built schema shares its collections, so copy them before adding more properties.
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    ArraySet<String> propertyNames = (ArraySet<String>) appSearchSchemaBuilder.propertyNames;
    String schemaVersionName = schemaVersionPropertyConfig.name;
    // A repeated property name throws IllegalSchemaException here instead of reaching the built
    // schema; deviceIcon gets the same check below.
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // The schemaVersion config is handed to the helper, and the returned name set becomes
    // deviceIcon's nested indexing list.
    ArraySet<String> deviceIconNestedProperties = TokenUtils.addAndNewNameSet((ArrayList) appSearchSchemaBuilder.propertyConfigs, schemaVersionPropertyConfig, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The set is copied into a new list, so the indexing config does not change if the set changes
    // later.
    PropertyConfigParcel.DocumentIndexingConfigParcel deviceIconIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(deviceIconNestedProperties));
    // The nested type is "ContextualInsightData:ImageResource", and fromGenericDocument converts
    // this property to ImageResourceDataDocument.
    PropertyConfig deviceIconPropertyConfig = new PropertyConfig("deviceIcon", 6, 2, "ContextualInsightData:ImageResource", null, deviceIconIndexingConfig, null, null);
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    String deviceIconName = deviceIconPropertyConfig.name;
    if (!propertyNames.add(deviceIconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", deviceIconName));
    }
    // Adds the remaining string properties.
    appSearchSchemaBuilder.addProperties(ErrorMessages.buildStringProperty(ErrorMessages.finishThenStringProperty(TokenUtils.addPropertyThenString(appSearchSchemaBuilder,
        ErrorMessages.buildStringProperty(ErrorMessages.finishThenStringProperty(ErrorMessages.addThenStringProperty((ArrayList) appSearchSchemaBuilder.propertyConfigs, deviceIconPropertyConfig, "deviceName", 2, 0), 0, 0, appSearchSchemaBuilder, "deviceId"), 2, 0, 0, 0),
        "roomName", 2, 0), 0, 0, appSearchSchemaBuilder, "description"), 2, 0, 0, 0));
    return appSearchSchemaBuilder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // Builds a new mutable list on each call, holding only ImageResourceDataDocument.
    List<Class<?>> classSet = new ArrayList<>();
    classSet.add(ImageResourceDataDocument.class);
    return classSet;
  }
}
