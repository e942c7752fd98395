/*
 * Converts AfterParkingSuggestionDataDocument objects to and from AppSearch's GenericDocument, and
 * declares their schema under SCHEMA_NAME. Besides the schemaVersion integer and string
 * properties, the schema has two double properties, latitude and longitude, and six properties
 * that hold nested documents of the ContextualInsightData:PotentialAction type. toGenericDocument
 * always stores schemaVersion and stores each other field only when it is non-null, converting
 * nested actions with GenericDocument.fromDocumentClass. fromGenericDocument reverses this, taking
 * the first value of each property or null. It assigns id, schemaVersion and refreshDocumentAction
 * after construction, because the constructor call does not pass them.
 */
package com.samsung.android.sdk.aisuggestion.schema.reminder;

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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;
import androidx.collection.ArraySet;

public final class $$__AppSearch__AfterParkingSuggestionDataDocument implements DocumentClassFactory<AfterParkingSuggestionDataDocument> {
  /**
   * Used both as the schema type in getSchema and as the schema type of each GenericDocument built
   * by toGenericDocument.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:AfterParkingSuggestion";

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * AppSearch registers the schemas of these classes together with this one. The six nested
   * properties below name the ContextualInsightData:PotentialAction type, so that type must be
   * available.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class);
  }

  /**
   * Each property is built as a PropertyConfig, then c and d are copied if the a flag is set, then
   * a name already in the shared set is rejected, and then the config reaches c. It gets there
   * either by a direct add or by being passed into the next helper call. Each nested action's
   * indexing set is returned by the helper that handled the property before it, so the blocks must
   * stay in this order.
   */
  @Override
  public AppSearchSchema getSchema() {
    // Unlike the later properties, schemaVersion has no separate cardinality check before it. The
    // arguments 2, 1, 3 and "cardinality" are passed to TokenUtils.newSchemaBuilder together with
    // the schema name.
    AppSearchSchema.Builder builder_reminderUuid = TokenUtils.newSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // Checked for duplicates here, then passed into the helper chain below as its second argument
    // instead of being added to c directly.
    PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy the property collections if the builder has already been built
    if (builder_reminderUuid.a) {
      // Copying before any addition means a schema already produced from these lists does not see
      // the properties added afterwards.
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    // The same set guards every property added below. Reusing any name throws IllegalSchemaException with "Property
    // defined more than once".
    ArraySet<String> propertyNames = (ArraySet<String>) builder_reminderUuid.e;
    String schemaVersionName = schemaVersionConfig.h;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // Adds schemaVersion and the string properties reasonDescription, insightMessageTitle and insightMessageDescription
    ArraySet<String> refreshActionProperties = TokenUtils.finishStringProperty(TokenUtils.buildNode(builder_reminderUuid,
            ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) builder_reminderUuid.c, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0,
                    builder_reminderUuid, "insightMessageTitle"), 2, 0, 0, 0),
            "insightMessageDescription", 2, 0), 0, 0, builder_reminderUuid, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The set returned by the helper chain above is copied into a new ArrayList and placed in the
    // indexing config of the nested refreshDocumentAction property.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshActionProperties));
    PropertyConfig refreshActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null,
            refreshActionIndexing, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String refreshActionName = refreshActionConfig.h;
    if (!propertyNames.add(refreshActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshActionName));
    }
    // Adds refreshDocumentAction and the string properties reminderUuid, primaryText, secondaryText and address
    builder_reminderUuid.a(ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(TokenUtils.buildNode(builder_reminderUuid,
            ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) builder_reminderUuid.c, refreshActionConfig, "reminderUuid", 2, 0), 0, 0,
                    builder_reminderUuid, "primaryText"), 2, 0, 0, 0),
            "secondaryText", 2, 0), 0, 0, builder_reminderUuid, "address"), 2, 0, 0, 0));
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // Latitude and longitude are not given the IntegerIndexingConfigParcel argument that the schemaVersion config
    // receives.
    PropertyConfig latitudeConfig = new PropertyConfig("latitude", 3, 2, null, null, null, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String latitudeName = latitudeConfig.h;
    if (!propertyNames.add(latitudeName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", latitudeName));
    }
    ((ArrayList) builder_reminderUuid.c).add(latitudeConfig);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfig longitudeConfig = new PropertyConfig("longitude", 3, 2, null, null, null, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String longitudeName = longitudeConfig.h;
    if (!propertyNames.add(longitudeName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", longitudeName));
    }
    // longitudeConfig reaches c only through this call. The set it returns feeds the mapAction
    // indexing config, and each action block below repeats this hand-off with the property before
    // it.
    ArraySet<String> mapActionProperties = TokenUtils.appendAndNewSet((ArrayList) builder_reminderUuid.c, longitudeConfig, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel mapActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(mapActionProperties));
    // mapAction, cameraAction, imageViewerAction and saveAction share one config shape and differ
    // only in name and indexing set.
    PropertyConfig mapActionConfig = new PropertyConfig("mapAction", 6, 2, "ContextualInsightData:PotentialAction", null,
            mapActionIndexing, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String mapActionName = mapActionConfig.h;
    if (!propertyNames.add(mapActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", mapActionName));
    }
    // mapActionConfig reaches c only through this call, because no separate add follows; the
    // returned set goes to cameraAction.
    ArraySet<String> cameraActionProperties = TokenUtils.appendAndNewSet((ArrayList) builder_reminderUuid.c, mapActionConfig, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel cameraActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(cameraActionProperties));
    PropertyConfig cameraActionConfig = new PropertyConfig("cameraAction", 6, 2, "ContextualInsightData:PotentialAction", null,
            cameraActionIndexing, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String cameraActionName = cameraActionConfig.h;
    if (!propertyNames.add(cameraActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", cameraActionName));
    }
    // Same hand-off: cameraActionConfig goes in, and the returned set becomes the
    // imageViewerAction indexing list.
    ArraySet<String> imageViewerActionProperties = TokenUtils.appendAndNewSet((ArrayList) builder_reminderUuid.c, cameraActionConfig, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel imageViewerActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(imageViewerActionProperties));
    PropertyConfig imageViewerActionConfig = new PropertyConfig("imageViewerAction", 6, 2, "ContextualInsightData:PotentialAction", null,
            imageViewerActionIndexing, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String imageViewerActionName = imageViewerActionConfig.h;
    if (!propertyNames.add(imageViewerActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", imageViewerActionName));
    }
    // Same hand-off: imageViewerActionConfig goes in, and the returned set becomes the saveAction
    // indexing list.
    ArraySet<String> saveActionProperties = TokenUtils.appendAndNewSet((ArrayList) builder_reminderUuid.c, imageViewerActionConfig, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel saveActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(saveActionProperties));
    PropertyConfig saveActionConfig = new PropertyConfig("saveAction", 6, 2, "ContextualInsightData:PotentialAction", null,
            saveActionIndexing, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String saveActionName = saveActionConfig.h;
    if (!propertyNames.add(saveActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", saveActionName));
    }
    // Adds saveAction and the string property alarmDescription
    ArraySet<String> openSavedReminderActionProperties = TokenUtils.finishStringProperty(
            ErrorMessages.appendAndStartString((ArrayList) builder_reminderUuid.c, saveActionConfig, "alarmDescription", 2, 0), 0, 0,
            builder_reminderUuid, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // This indexing set comes from the helper call above, which received saveActionConfig and the
    // alarmDescription property.
    PropertyConfigParcel.DocumentIndexingConfigParcel openSavedReminderActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(openSavedReminderActionProperties));
    PropertyConfig openSavedReminderActionConfig = new PropertyConfig("openSavedReminderAction", 6, 2,
            "ContextualInsightData:PotentialAction", null, openSavedReminderActionIndexing, null, null);
    if (builder_reminderUuid.a) {
      builder_reminderUuid.c = new ArrayList<>((ArrayList) builder_reminderUuid.c);
      builder_reminderUuid.d = new LinkedHashSet<>((LinkedHashSet) builder_reminderUuid.d);
      builder_reminderUuid.a = false;
    }
    String openSavedReminderActionName = openSavedReminderActionConfig.h;
    if (!propertyNames.add(openSavedReminderActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", openSavedReminderActionName));
    }
    ((ArrayList) builder_reminderUuid.c).add(openSavedReminderActionConfig);

    // Runs only after every block above has finished. A new property needs its own check-and-add
    // block placed before this line.
    return builder_reminderUuid.b();
  }

  @Override
  public GenericDocument toGenericDocument(AfterParkingSuggestionDataDocument document) {
    // Namespace, id, schemaVersion, the first three strings and refreshDocumentAction are read as
    // fields; the remaining values are read through getters.
    GenericDocument.Builder builder_reminderUuid = new GenericDocument.Builder(document.namespace, document.id, SCHEMA_NAME);
    // schemaVersion has no null check, matching fromGenericDocument, which reads it back as a
    // primitive long.
    builder_reminderUuid.f("schemaVersion", document.schemaVersion);

    String reasonDescription = document.reasonDescription;
    // A null string is left out rather than stored, so reading it back restores null.
    if (reasonDescription != null) {
      builder_reminderUuid.g("reasonDescription", reasonDescription);
    }

    String insightMessageTitle = document.insightMessageTitle;
    if (insightMessageTitle != null) {
      builder_reminderUuid.g("insightMessageTitle", insightMessageTitle);
    }

    String insightMessageDescription = document.insightMessageDescription;
    if (insightMessageDescription != null) {
      builder_reminderUuid.g("insightMessageDescription", insightMessageDescription);
    }

    PotentialActionDataDocument refreshDocumentAction = document.refreshDocumentAction;
    if (refreshDocumentAction != null) {
      // Each nested action is converted with GenericDocument.fromDocumentClass and stored under its property name. A null
      // action is left out rather than stored as an empty document.
      builder_reminderUuid.d("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
    }

    String reminderUuid = document.getReminderUuid();
    if (reminderUuid != null) {
      builder_reminderUuid.g("reminderUuid", reminderUuid);
    }

    String primaryText = document.getPrimaryText();
    if (primaryText != null) {
      builder_reminderUuid.g("primaryText", primaryText);
    }

    String secondaryText = document.getSecondaryText();
    if (secondaryText != null) {
      builder_reminderUuid.g("secondaryText", secondaryText);
    }

    String address = document.getAddress();
    if (address != null) {
      builder_reminderUuid.g("address", address);
    }

    Double latitude = document.getLatitude();
    // The two coordinates are handled independently. A document with a latitude but no longitude
    // stores only latitude, and fromGenericDocument then restores longitude as null.
    if (latitude != null) {
      builder_reminderUuid.e("latitude", latitude);
    }

    Double longitude = document.getLongitude();
    if (longitude != null) {
      builder_reminderUuid.e("longitude", longitude);
    }

    PotentialActionDataDocument mapAction = document.getMapAction();
    if (mapAction != null) {
      // Each later nested action follows the refreshDocumentAction rule: it is converted only when
      // present and is otherwise left out.
      builder_reminderUuid.d("mapAction", GenericDocument.fromDocumentClass(mapAction));
    }

    PotentialActionDataDocument cameraAction = document.getCameraAction();
    if (cameraAction != null) {
      builder_reminderUuid.d("cameraAction", GenericDocument.fromDocumentClass(cameraAction));
    }

    PotentialActionDataDocument imageViewerAction = document.getImageViewerAction();
    if (imageViewerAction != null) {
      builder_reminderUuid.d("imageViewerAction", GenericDocument.fromDocumentClass(imageViewerAction));
    }

    PotentialActionDataDocument saveAction = document.getSaveAction();
    if (saveAction != null) {
      builder_reminderUuid.d("saveAction", GenericDocument.fromDocumentClass(saveAction));
    }

    String alarmDescription = document.getAlarmDescription();
    if (alarmDescription != null) {
      builder_reminderUuid.g("alarmDescription", alarmDescription);
    }

    PotentialActionDataDocument openSavedReminderAction = document.getOpenSavedReminderAction();
    if (openSavedReminderAction != null) {
      builder_reminderUuid.d("openSavedReminderAction", GenericDocument.fromDocumentClass(openSavedReminderAction));
    }


    return builder_reminderUuid.a();
  }

  /**
   * Reverses toGenericDocument one property at a time. The map argument is forwarded unchanged to
   * every nested-action conversion.
   */
  @Override
  public AfterParkingSuggestionDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> map) {
    // These two values of genericDoc.a become the namespace passed to the constructor and the id
    // assigned after it.
    String namespace_reminderUuid = genericDoc.a.h;
    String id_reminderUuid = genericDoc.a.i;
    // Read as one primitive long, with none of the null or empty handling that the optional fields
    // get.
    long schemaVersion = genericDoc.h("schemaVersion");
    String[] propReasonDescription_reminderUuid = genericDoc.j("reasonDescription");
    String reasonDescription;
    // Only the first value is kept. For example, {"x", "y"} yields "x", while a null array or zero
    // values yield null.
    if (propReasonDescription_reminderUuid == null || propReasonDescription_reminderUuid.length == 0) {
      reasonDescription = null;
    } else {
      reasonDescription = propReasonDescription_reminderUuid[0];
    }

    String[] propInsightMessageTitle_reminderUuid = genericDoc.j("insightMessageTitle");
    String insightMessageTitle;
    if (propInsightMessageTitle_reminderUuid == null || propInsightMessageTitle_reminderUuid.length == 0) {
      insightMessageTitle = null;
    } else {
      insightMessageTitle = propInsightMessageTitle_reminderUuid[0];
    }

    String[] propInsightMessageDescription_reminderUuid = genericDoc.j("insightMessageDescription");
    String insightMessageDescription;
    if (propInsightMessageDescription_reminderUuid == null || propInsightMessageDescription_reminderUuid.length == 0) {
      insightMessageDescription = null;
    } else {
      insightMessageDescription = propInsightMessageDescription_reminderUuid[0];
    }

    // A present nested document is passed to m with PotentialActionDataDocument.class and this
    // method's map, and the result is cast back. An absent one yields null.
    GenericDocument propRefreshDocumentAction_reminderUuid = genericDoc.e("refreshDocumentAction");
    PotentialActionDataDocument refreshDocumentAction = propRefreshDocumentAction_reminderUuid != null
        ? (PotentialActionDataDocument) propRefreshDocumentAction_reminderUuid.m(PotentialActionDataDocument.class, map)
        : null;

    String[] propReminderUuid_reminderUuid = genericDoc.j("reminderUuid");
    String reminderUuid;
    if (propReminderUuid_reminderUuid == null || propReminderUuid_reminderUuid.length == 0) {
      reminderUuid = null;
    } else {
      reminderUuid = propReminderUuid_reminderUuid[0];
    }

    String[] propPrimaryText_reminderUuid = genericDoc.j("primaryText");
    String primaryText;
    if (propPrimaryText_reminderUuid == null || propPrimaryText_reminderUuid.length == 0) {
      primaryText = null;
    } else {
      primaryText = propPrimaryText_reminderUuid[0];
    }

    String[] propSecondaryText_reminderUuid = genericDoc.j("secondaryText");
    String secondaryText;
    if (propSecondaryText_reminderUuid == null || propSecondaryText_reminderUuid.length == 0) {
      secondaryText = null;
    } else {
      secondaryText = propSecondaryText_reminderUuid[0];
    }

    String[] propAddress_reminderUuid = genericDoc.j("address");
    String address;
    if (propAddress_reminderUuid == null || propAddress_reminderUuid.length == 0) {
      address = null;
    } else {
      address = propAddress_reminderUuid[0];
    }

    Double latitude;
    // Doubles follow the same first-value rule. For example, {1.5, 2.5} yields 1.5 boxed into a
    // Double, and an absent property yields null.
    double[] propLatitude_reminderUuid = genericDoc.g("latitude");
    if (propLatitude_reminderUuid == null || propLatitude_reminderUuid.length == 0) {
      latitude = null;
    } else {
      latitude = propLatitude_reminderUuid[0];
    }

    Double longitude;
    double[] propLongitude_reminderUuid = genericDoc.g("longitude");
    if (propLongitude_reminderUuid == null || propLongitude_reminderUuid.length == 0) {
      longitude = null;
    } else {
      longitude = propLongitude_reminderUuid[0];
    }

    GenericDocument propMapAction_reminderUuid = genericDoc.e("mapAction");
    PotentialActionDataDocument mapAction = propMapAction_reminderUuid != null
        ? (PotentialActionDataDocument) propMapAction_reminderUuid.m(PotentialActionDataDocument.class, map)
        : null;

    GenericDocument propCameraAction_reminderUuid = genericDoc.e("cameraAction");
    PotentialActionDataDocument cameraAction = propCameraAction_reminderUuid != null
        ? (PotentialActionDataDocument) propCameraAction_reminderUuid.m(PotentialActionDataDocument.class, map)
        : null;

    GenericDocument propImageViewerAction_reminderUuid = genericDoc.e("imageViewerAction");
    PotentialActionDataDocument imageViewerAction = propImageViewerAction_reminderUuid != null
        ? (PotentialActionDataDocument) propImageViewerAction_reminderUuid.m(PotentialActionDataDocument.class, map)
        : null;

    GenericDocument propSaveAction_reminderUuid = genericDoc.e("saveAction");
    PotentialActionDataDocument saveAction = propSaveAction_reminderUuid != null
        ? (PotentialActionDataDocument) propSaveAction_reminderUuid.m(PotentialActionDataDocument.class, map)
        : null;

    String[] propAlarmDescription_reminderUuid = genericDoc.j("alarmDescription");
    String alarmDescription;
    if (propAlarmDescription_reminderUuid == null || propAlarmDescription_reminderUuid.length == 0) {
      alarmDescription = null;
    } else {
      alarmDescription = propAlarmDescription_reminderUuid[0];
    }

    GenericDocument propOpenSavedReminderAction_reminderUuid = genericDoc.e("openSavedReminderAction");
    PotentialActionDataDocument openSavedReminderAction = propOpenSavedReminderAction_reminderUuid != null
        ? (PotentialActionDataDocument) propOpenSavedReminderAction_reminderUuid.m(PotentialActionDataDocument.class, map)
        : null;


    // Arguments are positional and must follow the constructor's parameter order. Swapping two
    // same-typed strings or actions would still compile but would exchange the fields.
    AfterParkingSuggestionDataDocument document_reminderUuid = new AfterParkingSuggestionDataDocument(
        namespace_reminderUuid,
        reasonDescription,
        insightMessageTitle,
        insightMessageDescription,
        reminderUuid,
        primaryText,
        secondaryText,
        address,
        latitude,
        longitude,
        mapAction,
        cameraAction,
        imageViewerAction,
        saveAction,
        alarmDescription,
        openSavedReminderAction);
    // The constructor call does not pass id, schemaVersion or refreshDocumentAction. Dropping any
    // of these three assignments would leave that field with whatever value the constructor gives
    // it.
    document_reminderUuid.id = id_reminderUuid;
    document_reminderUuid.schemaVersion = schemaVersion;
    document_reminderUuid.refreshDocumentAction = refreshDocumentAction;
    return document_reminderUuid;
  }
}
