/*
 * Converts IoTEnergySavingSuggestionDataDocument objects to and from AppSearch GenericDocuments of
 * type "ContextualInsightData:IoTEnergySavingSuggestion", and builds that type's schema. Besides
 * the schema version, three insight strings and two PotentialActionDataDocument actions, it
 * carries the scenario and locationName strings and a devices list stored as nested IoTDevice
 * documents. toGenericDocument skips null fields and fromGenericDocument reads first values or
 * null. getSchema configures the same names in the order those two methods use them, and registers
 * each name it configures directly only once. getDependencyDocumentClasses lists the three
 * document classes involved.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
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

import androidx.collection.ArraySet;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__IoTEnergySavingSuggestionDataDocument implements DocumentClassFactory<Object> {
  public static final String SCHEMA_NAME = "ContextualInsightData:IoTEnergySavingSuggestion";

  public $$__AppSearch__IoTEnergySavingSuggestionDataDocument() {
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * Single-valued properties resolve to their first value or to null; nested documents are
   * converted only when present, each with the same referencedDocuments map.
   */
  @Override
  public IoTEnergySavingSuggestionDataDocument fromGenericDocument(GenericDocument document,
      Map<String, List<String>> referencedDocuments) {
    GenericDocumentParcel metadata = document.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    long schemaVersion = document.getLongProperty("schemaVersion");
    String[] reasonDescriptionCopy = document.getPropertyStringArray("reasonDescription");
    String reasonDescription = reasonDescriptionCopy != null && reasonDescriptionCopy.length != 0 ? reasonDescriptionCopy[0] : null;
    String[] insightMessageTitleCopy = document.getPropertyStringArray("insightMessageTitle");
    String insightMessageTitle = insightMessageTitleCopy != null && insightMessageTitleCopy.length != 0 ? insightMessageTitleCopy[0] : null;
    String[] insightMessageDescriptionCopy = document.getPropertyStringArray("insightMessageDescription");
    String insightMessageDescription = insightMessageDescriptionCopy != null && insightMessageDescriptionCopy.length != 0 ? insightMessageDescriptionCopy[0] : null;
    GenericDocument refreshDocumentActionCopy = document.getPropertyDocument("refreshDocumentAction");
    PotentialActionDataDocument refreshDocumentAction;
    if (refreshDocumentActionCopy != null) {
      refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionCopy.toDocumentClass(PotentialActionDataDocument.class, referencedDocuments);
    } else {
      refreshDocumentAction = null;
    }
    String[] scenarioCopy = document.getPropertyStringArray("scenario");
    String scenario = scenarioCopy != null && scenarioCopy.length != 0 ? scenarioCopy[0] : null;
    String[] locationNameCopy = document.getPropertyStringArray("locationName");
    String locationName = locationNameCopy != null && locationNameCopy.length != 0 ? locationNameCopy[0] : null;
    // A present devices array becomes a list of the same length and order, with each entry
    // converted separately; three nested documents, for example, give a three-element list whose
    // index 0 is the first document. An absent array leaves devices null rather than an empty
    // list.
    GenericDocument[] devicesCopy = document.getPropertyDocumentArray("devices");
    List<IoTDeviceDataDocument> devices;
    if (devicesCopy != null) {
      devices = new ArrayList<>(devicesCopy.length);
      for (int i = 0; i < devicesCopy.length; i++) {
        devices.add((IoTDeviceDataDocument) devicesCopy[i].toDocumentClass(IoTDeviceDataDocument.class, referencedDocuments));
      }
    } else {
      devices = null;
    }
    GenericDocument runActionCopy = document.getPropertyDocument("runAction");
    PotentialActionDataDocument runAction = runActionCopy != null
        ? (PotentialActionDataDocument) runActionCopy.toDocumentClass(PotentialActionDataDocument.class, referencedDocuments) : null;
    // The constructor takes the namespace and the content fields; id, schemaVersion and
    // refreshDocumentAction are assigned afterwards, and each would keep its constructor value
    // without its assignment.
    IoTEnergySavingSuggestionDataDocument ioTEnergySavingSuggestionDataDocument = new IoTEnergySavingSuggestionDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, scenario, locationName, devices, runAction);
    ioTEnergySavingSuggestionDataDocument.id = id;
    ioTEnergySavingSuggestionDataDocument.schemaVersion = schemaVersion;
    ioTEnergySavingSuggestionDataDocument.refreshDocumentAction = refreshDocumentAction;
    return ioTEnergySavingSuggestionDataDocument;
  }

  @Override
  public GenericDocument toGenericDocument(Object data) {
    // The cast means an object of any other class fails with ClassCastException before anything is
    // written.
    return toGenericDocument((IoTEnergySavingSuggestionDataDocument) data);
  }

  /**
   * schemaVersion is always written; every other field is written only when non-null, so a null
   * field reads back as null.
   */
  public GenericDocument toGenericDocument(IoTEnergySavingSuggestionDataDocument customObject) {
    GenericDocument.Builder builder = new GenericDocument.Builder(customObject.namespace, customObject.id, "ContextualInsightData:IoTEnergySavingSuggestion");
    // The version is passed as a one-element long array, and fromGenericDocument reads it back
    // with getLongProperty.
    builder.putLongProperty("schemaVersion", new long[]{customObject.schemaVersion});
    if (customObject.reasonDescription != null) {
      builder.putStringProperty("reasonDescription", customObject.reasonDescription);
    }
    if (customObject.insightMessageTitle != null) {
      builder.putStringProperty("insightMessageTitle", customObject.insightMessageTitle);
    }
    if (customObject.insightMessageDescription != null) {
      builder.putStringProperty("insightMessageDescription", customObject.insightMessageDescription);
    }
    if (customObject.refreshDocumentAction != null) {
      builder.putDocumentProperty("refreshDocumentAction", GenericDocument.wrap(customObject.refreshDocumentAction));
    }
    String scenario = customObject.getScenario();
    if (scenario != null) {
      builder.putStringProperty("scenario", scenario);
    }
    String locationName = customObject.getLocationName();
    if (locationName != null) {
      builder.putStringProperty("locationName", locationName);
    }
    List<IoTDeviceDataDocument> devices = customObject.getDevices();
    // The list is copied into an array of the same size in iteration order, with devicesIndex
    // tracking the next slot. An empty list still reaches putDocumentProperty, with a zero-length
    // array, whereas a null list skips the property.
    if (devices != null) {
      int devicesIndex = 0;
      GenericDocument[] devicesCopy = new GenericDocument[devices.size()];
      for (IoTDeviceDataDocument device: devices) {
        devicesCopy[devicesIndex] = GenericDocument.wrap(device);
        devicesIndex++;
      }
      builder.putDocumentProperty("devices", devicesCopy);
    }
    PotentialActionDataDocument runAction = customObject.getRunAction();
    if (runAction != null) {
      builder.putDocumentProperty("runAction", GenericDocument.wrap(runAction));
    }
    return builder.build();
  }

  @Override
  public AppSearchSchema getSchema() {
    // The property order is schemaVersion, the three insight strings, refreshDocumentAction,
    // scenario, locationName, devices, then runAction. Each property configured directly in this
    // method has its name registered first, and a duplicate throws IllegalSchemaException.
    AppSearchSchema.Builder appSearchSchemaBuilder = TokenUtils.newSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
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
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // Adds the string properties that follow and returns the nested property names for the next document property.
    ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringAndNewNameSet(TokenUtils.addPropertyThenString(appSearchSchemaBuilder,
        ErrorMessages.buildStringProperty(ErrorMessages.finishThenStringProperty(ErrorMessages.addThenStringProperty((ArrayList) appSearchSchemaBuilder.propertyConfigs, schemaVersionPropertyConfig, "reasonDescription", 2, 0), 0, 0, appSearchSchemaBuilder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, appSearchSchemaBuilder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
    PropertyConfig refreshDocumentActionPropertyConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexingConfig, null,
        null);
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    String refreshDocumentActionName = refreshDocumentActionPropertyConfig.name;
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // The refreshDocumentAction config is handed to the helper chain with "scenario" and
    // "locationName", and the result goes to addProperties.
    appSearchSchemaBuilder.addProperties(ErrorMessages.buildStringProperty(ErrorMessages.finishThenStringProperty(ErrorMessages.addThenStringProperty((ArrayList) appSearchSchemaBuilder.propertyConfigs, refreshDocumentActionPropertyConfig, "scenario", 2, 0), 0, 0, appSearchSchemaBuilder, "locationName"), 2, 0, 0, 0));
    // devices lists no nested property names, so its indexing config gets an empty list.
    ArraySet<String> devicesNestedProperties = new ArraySet<String>(0);
    // devices is checked and configured with cardinality 1, while the checkInRange calls for the
    // other document properties here use 2. devices is also the only property read and written as
    // a document array.
    BaseWriter.checkInRange("cardinality", 1, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel devicesIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(devicesNestedProperties));
    PropertyConfig devicesPropertyConfig = new PropertyConfig("devices", 6, 1, "ContextualInsightData:IoTDevice", null, devicesIndexingConfig, null, null);
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    String devicesName = devicesPropertyConfig.name;
    if (!propertyNames.add(devicesName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", devicesName));
    }
    // The devices config is handed to the helper, and the returned name set becomes runAction's
    // nested indexing list.
    ArraySet<String> runActionNestedProperties = TokenUtils.addAndNewNameSet((ArrayList) appSearchSchemaBuilder.propertyConfigs, devicesPropertyConfig, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel runActionIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(runActionNestedProperties));
    PropertyConfig runActionPropertyConfig = new PropertyConfig("runAction", 6, 2, "ContextualInsightData:PotentialAction", null, runActionIndexingConfig, null, null);
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    String runActionName = runActionPropertyConfig.name;
    if (!propertyNames.add(runActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", runActionName));
    }
    ((ArrayList) appSearchSchemaBuilder.propertyConfigs).add(runActionPropertyConfig);
    return appSearchSchemaBuilder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // PotentialActionDataDocument backs both action properties, and IoTDeviceDataDocument backs
    // each element of devices.
    return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, IoTDeviceDataDocument.class);
  }
}
