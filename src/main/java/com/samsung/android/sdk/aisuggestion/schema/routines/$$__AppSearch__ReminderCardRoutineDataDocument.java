package com.samsung.android.sdk.aisuggestion.schema.routines;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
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

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

/**
 * Holds no instance state beyond the schema name constant, so one instance can serve every
 * conversion.
 */
public final class $$__AppSearch__ReminderCardRoutineDataDocument implements DocumentClassFactory<Object> {
  /**
   * Used as the schema type of each document built in toGenericDocument and as the name of the
   * schema from getSchema, which keeps the two in step.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:ReminderCardRoutine";

  @Override
  public GenericDocument toGenericDocument(Object document) {
    // Bridges the untyped factory interface; any object that is not a
    // ReminderCardRoutineDataDocument fails the cast with ClassCastException.
    return toGenericDocument((ReminderCardRoutineDataDocument) document);
  }

  public GenericDocument toGenericDocument(final ReminderCardRoutineDataDocument dataClass) {
    // Namespace and id go into document metadata, which is where fromGenericDocument reads them
    // back from.
    final GenericDocument.Builder dataClassBuilder = new GenericDocument.Builder(
        dataClass.namespace,
        dataClass.id,
        SCHEMA_NAME
    );
    // schemaVersion is written on every call with no null check, wrapped in a one-element array,
    // so a value of 1 is stored as [1].
    long[] schemaVersion = new long[1];
    schemaVersion[0] = dataClass.schemaVersion;
    dataClassBuilder.putLongArray("schemaVersion", schemaVersion);
    // A null string is left out rather than stored; since an absent property reads back as null,
    // null is kept across the round trip.
    if (dataClass.reasonDescription != null) {
      String[] reasonDescription = new String[1];
      reasonDescription[0] = dataClass.reasonDescription;
      dataClassBuilder.putStringArray("reasonDescription", reasonDescription);
    }
    if (dataClass.insightMessageTitle != null) {
      String[] insightMessageTitle = new String[1];
      insightMessageTitle[0] = dataClass.insightMessageTitle;
      dataClassBuilder.putStringArray("insightMessageTitle", insightMessageTitle);
    }
    if (dataClass.insightMessageDescription != null) {
      String[] insightMessageDescription = new String[1];
      insightMessageDescription[0] = dataClass.insightMessageDescription;
      dataClassBuilder.putStringArray("insightMessageDescription", insightMessageDescription);
    }
    // refreshDocumentAction is read from the field, while the remaining values below come from
    // getters; a null nested object leaves its property out.
    if (dataClass.refreshDocumentAction != null) {
      GenericDocument refreshDocumentAction = GenericDocument.wrap(dataClass.refreshDocumentAction);
      dataClassBuilder.putDocument("refreshDocumentAction", refreshDocumentAction);
    }
    ImageResourceDataDocument iconValue = dataClass.getIcon();
    if (iconValue != null) {
      GenericDocument icon = GenericDocument.wrap(iconValue);
      dataClassBuilder.putDocument("icon", icon);
    }
    String titleValue = dataClass.getTitle();
    if (titleValue != null) {
      String[] title = new String[1];
      title[0] = titleValue;
      dataClassBuilder.putStringArray("title", title);
    }
    String descriptionValue = dataClass.getDescription();
    if (descriptionValue != null) {
      String[] description = new String[1];
      description[0] = descriptionValue;
      dataClassBuilder.putStringArray("description", description);
    }
    // routineUuid, like schemaVersion, is written on every call with no null check, so a value of
    // 42 becomes [42].
    long[] routineUuid = new long[1];
    routineUuid[0] = dataClass.getRoutineUuid();
    dataClassBuilder.putLongArray("routineUuid", routineUuid);
    ImageResourceDataDocument imageDescriptionValue = dataClass.getImageDescription();
    if (imageDescriptionValue != null) {
      GenericDocument imageDescription = GenericDocument.wrap(imageDescriptionValue);
      dataClassBuilder.putDocument("imageDescription", imageDescription);
    }
    // A non-null list becomes an array of the same size filled in iteration order, so three
    // actions give a three-element array; a null list leaves the property out.
    List<PotentialActionDataDocument> actionsValue = dataClass.getActions();
    if (actionsValue != null) {
      GenericDocument[] actions = new GenericDocument[actionsValue.size()];
      int _ix = 0;
      // _ix starts at 0 and advances once per element, so the last slot is filled exactly when the
      // loop ends.
      for (PotentialActionDataDocument _x : actionsValue) {
        actions[_ix++] = GenericDocument.wrap(_x);
      }
      dataClassBuilder.putDocument("actions", actions);
    }
    return dataClassBuilder.build();
  }

  @Override
  public ReminderCardRoutineDataDocument fromGenericDocument(final GenericDocument genericDoc,
      final Map<String, List<String>> schemaMap) {
    GenericDocumentParcel metadata = genericDoc.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    // getPropertyLong returns 0 when the property is absent, so a document written without
    // schemaVersion reads back as 0.
    long schemaVersion = (long) genericDoc.getPropertyLong("schemaVersion");
    String _actReasonDescription = null;
    String[] actReasonDescription = genericDoc.getPropertyStringArray("reasonDescription");
    // A missing property and an empty array both leave the value null; only element 0 is used, so
    // any further values are ignored.
    if (actReasonDescription != null && actReasonDescription.length != 0) {
      _actReasonDescription = actReasonDescription[0];
    }
    String _actInsightMessageTitle = null;
    String[] actInsightMessageTitle = genericDoc.getPropertyStringArray("insightMessageTitle");
    if (actInsightMessageTitle != null && actInsightMessageTitle.length != 0) {
      _actInsightMessageTitle = actInsightMessageTitle[0];
    }
    String _actInsightMessageDescription = null;
    String[] actInsightMessageDescription = genericDoc.getPropertyStringArray("insightMessageDescription");
    if (actInsightMessageDescription != null && actInsightMessageDescription.length != 0) {
      _actInsightMessageDescription = actInsightMessageDescription[0];
    }
    PotentialActionDataDocument _actRefreshDocumentAction = null;
    // Get the nested GenericDocument and convert back to original type
    GenericDocument genericDocRefreshDocumentAction = genericDoc.getPropertyDocument("refreshDocumentAction");
    // When no nested document is stored, the value stays null instead of becoming an empty
    // PotentialActionDataDocument.
    if (genericDocRefreshDocumentAction != null) {
      _actRefreshDocumentAction = (PotentialActionDataDocument) genericDocRefreshDocumentAction.toDocumentObject(PotentialActionDataDocument.class, schemaMap);
    }
    ImageResourceDataDocument _actIcon = null;
    // Get the nested GenericDocument and convert back to original type
    GenericDocument genericDocIcon = genericDoc.getPropertyDocument("icon");
    if (genericDocIcon != null) {
      _actIcon = (ImageResourceDataDocument) genericDocIcon.toDocumentObject(ImageResourceDataDocument.class, schemaMap);
    }
    String _actTitle = null;
    String[] actTitle = genericDoc.getPropertyStringArray("title");
    if (actTitle != null && actTitle.length != 0) {
      _actTitle = actTitle[0];
    }
    String _actDescription = null;
    String[] actDescription = genericDoc.getPropertyStringArray("description");
    if (actDescription != null && actDescription.length != 0) {
      _actDescription = actDescription[0];
    }
    // routineUuid falls back to 0 when absent, the same as schemaVersion, while a stored [42]
    // reads back as 42.
    long _actRoutineUuid = (long) genericDoc.getPropertyLong("routineUuid");
    ImageResourceDataDocument _actImageDescription = null;
    // Get the nested GenericDocument and convert back to original type
    GenericDocument genericDocImageDescription = genericDoc.getPropertyDocument("imageDescription");
    if (genericDocImageDescription != null) {
      _actImageDescription = (ImageResourceDataDocument) genericDocImageDescription.toDocumentObject(ImageResourceDataDocument.class, schemaMap);
    }
    List<PotentialActionDataDocument> _actActions = null;
    // Get the nested GenericDocument array and convert back to original type
    GenericDocument[] genericDocActions = genericDoc.getPropertyDocumentArray("actions");
    // An absent actions property gives null, not an empty list; otherwise the list has the array's
    // length and order.
    if (genericDocActions != null) {
      _actActions = new ArrayList<>(genericDocActions.length);
      for (int _ix = 0; _ix < genericDocActions.length; _ix++) {
        // Each element is converted separately with the same schemaMap, so the list keeps the
        // stored order: index 0 of the array becomes the first action.
        PotentialActionDataDocument _x_copy = (PotentialActionDataDocument) genericDocActions[_ix].toDocumentObject(PotentialActionDataDocument.class, schemaMap);
        _actActions.add(_x_copy);
      }
    }
    // The constructor takes namespace, the three insight strings, icon, title, description,
    // routineUuid, imageDescription and actions in this order; id, schemaVersion and
    // refreshDocumentAction are assigned afterwards because it has no parameters for them.
    ReminderCardRoutineDataDocument _act = new ReminderCardRoutineDataDocument(namespace, _actReasonDescription, _actInsightMessageTitle, _actInsightMessageDescription, _actIcon, _actTitle, _actDescription, _actRoutineUuid, _actImageDescription, _actActions);
    _act.id = id;
    _act.schemaVersion = schemaVersion;
    _act.refreshDocumentAction = _actRefreshDocumentAction;
    return _act;
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public AppSearchSchema getSchema() {
    // The schema is built one property at a time: argument check, PropertyConfig creation,
    // unfreezing the builder if needed, and name registration, after which the next helper call
    // receives the properties list and the config just made.
    AppSearchSchema.Builder _schemaBuilder = TokenUtils.newSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
    // Checks the constant indexing type 0 against the range 0 to 1 before the integer indexing
    // config for schemaVersion is created.
    BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
    // Type code 2 marks schemaVersion as a long property, matching the long array written in
    // toGenericDocument.
    PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy the collections before changing a builder that was already built
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    // This is the builder's own name set, so each add both tests and records a name; a repeat
    // makes add return false and throws "Property defined more than once:" followed by the name.
    ArraySet<String> propertyNames = (ArraySet<String>) _schemaBuilder.propertyNames;
    String schemaVersionName = schemaVersionProperty.name;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // Adds the string properties reasonDescription, insightMessageTitle and insightMessageDescription
    ArraySet<String> refreshDocumentActionNested = TokenUtils.finishStringProperty(TokenUtils.addAndStartStringProperty(_schemaBuilder,
        ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartStringProperty(ErrorMessages.startStringProperty((ArrayList) _schemaBuilder.properties, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, _schemaBuilder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, _schemaBuilder, 0);
    // The constant cardinality 2 is checked against 1 to 3 and then used for each single-valued
    // nested-document property below.
    BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
    // The ArrayList copies the set returned by the helper, so later changes to that set do not
    // reach this indexing config.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNested));
    // The nested schema type pairs with the PotentialActionDataDocument conversion of this
    // property in fromGenericDocument.
    PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
        null);
    // The same unfreeze step is repeated before each name registration, since the builder is
    // passed to helper calls between steps.
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String refreshDocumentActionName = refreshDocumentActionProperty.name;
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // The helper receives the properties list and the refreshDocumentAction config, and its
    // returned set becomes the nested path list of icon.
    ArraySet<String> iconNested = TokenUtils.addPropertyAndNewNameSet((ArrayList) _schemaBuilder.properties, refreshDocumentActionProperty, 0);
    BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel iconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(iconNested));
    // The ImageResource schema type pairs with the ImageResourceDataDocument conversion of icon in
    // fromGenericDocument.
    PropertyConfig iconProperty = new PropertyConfig("icon", 6, 2, "ContextualInsightData:ImageResource", null, iconIndexing, null, null);
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String iconName = iconProperty.name;
    if (!propertyNames.add(iconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", iconName));
    }
    // Adds the string properties title and description
    _schemaBuilder.addProperty(ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartStringProperty(ErrorMessages.startStringProperty((ArrayList) _schemaBuilder.properties, iconProperty, "title", 2, 0), 0, 0, _schemaBuilder, "description"), 2, 0, 0, 0));
    // These two checks come before routineUuid, the second long property, which is configured the
    // same way as schemaVersion.
    BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
    BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
    // Type code 2 and integer indexing match schemaVersion, consistent with routineUuid being
    // written as a one-element long array.
    PropertyConfig routineUuidProperty = new PropertyConfig("routineUuid", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String routineUuidName = routineUuidProperty.name;
    if (!propertyNames.add(routineUuidName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", routineUuidName));
    }
    // The helper receives the routineUuid config, and its returned set becomes the nested path
    // list of imageDescription.
    ArraySet<String> imageDescriptionNested = TokenUtils.addPropertyAndNewNameSet((ArrayList) _schemaBuilder.properties, routineUuidProperty, 0);
    BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel imageDescriptionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(imageDescriptionNested));
    // Like icon, imageDescription nests an ImageResource document and is read back as an
    // ImageResourceDataDocument.
    PropertyConfig imageDescriptionProperty = new PropertyConfig("imageDescription", 6, 2, "ContextualInsightData:ImageResource", null, imageDescriptionIndexing, null, null);
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String imageDescriptionName = imageDescriptionProperty.name;
    if (!propertyNames.add(imageDescriptionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", imageDescriptionName));
    }
    // The helper receives the imageDescription config, and its returned set becomes the nested
    // path list of actions.
    ArraySet<String> actionsNested = TokenUtils.addPropertyAndNewNameSet((ArrayList) _schemaBuilder.properties, imageDescriptionProperty, 0);
    // Cardinality 1 here, unlike the 2 used for the single-valued properties, matches actions
    // being written and read as a document array.
    BaseWriter.checkArgumentInRange("cardinality", 1, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel actionsIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(actionsNested));
    // actions is the only property declared with cardinality 1, consistent with the list handling
    // in both conversion methods.
    PropertyConfig actionsProperty = new PropertyConfig("actions", 6, 1, "ContextualInsightData:PotentialAction", null, actionsIndexing, null, null);
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String actionsName = actionsProperty.name;
    if (!propertyNames.add(actionsName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", actionsName));
    }
    ((ArrayList) _schemaBuilder.properties).add(actionsProperty);
    // actions is the last property, so it is appended directly to the list before the schema is
    // built.
    return _schemaBuilder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // Lists the document classes that the nested properties rely on, so their schemas are set up
    // together with this one.
    return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
  }
}
