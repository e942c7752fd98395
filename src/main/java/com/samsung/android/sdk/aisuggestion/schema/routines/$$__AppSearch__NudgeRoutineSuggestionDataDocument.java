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
 * Holds no instance state, only the schema name constant, so one instance can serve any number of
 * conversions.
 */
public final class $$__AppSearch__NudgeRoutineSuggestionDataDocument implements DocumentClassFactory<Object> {
  /**
   * Stamped as the schema type on every document built in toGenericDocument and registered by
   * getSchema, so stored documents and the schema agree.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:NudgeRoutineSuggestion";

  @Override
  public GenericDocument toGenericDocument(Object document) {
    // Entry point of the untyped factory interface; the cast makes an object of any other class
    // fail with ClassCastException before anything is built.
    return toGenericDocument((NudgeRoutineSuggestionDataDocument) document);
  }

  /**
   * Namespace and id become the document's metadata, which fromGenericDocument later reads from
   * genericDoc.metadata rather than from properties.
   */
  public GenericDocument toGenericDocument(final NudgeRoutineSuggestionDataDocument dataClass) {
    final GenericDocument.Builder dataClassBuilder = new GenericDocument.Builder(
        dataClass.namespace,
        dataClass.id,
        SCHEMA_NAME
    );
    dataClassBuilder.putLongArray("schemaVersion", dataClass.schemaVersion);
    // A null string is left out entirely rather than stored as an empty array; reading an absent
    // property yields null, so null survives the round trip, and "Try this" is stored as ["Try
    // this"] and read back from index 0.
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
    // refreshDocumentAction is read from the field directly, while description, icon and suggested
    // action go through getters; in every case a null value leaves the property out.
    if (dataClass.refreshDocumentAction != null) {
      GenericDocument refreshDocumentAction = GenericDocument.wrap(dataClass.refreshDocumentAction);
      dataClassBuilder.putDocument("refreshDocumentAction", refreshDocumentAction);
    }
    String descriptionValue = dataClass.getDescription();
    if (descriptionValue != null) {
      String[] description = new String[1];
      description[0] = descriptionValue;
      dataClassBuilder.putStringArray("description", description);
    }
    ImageResourceDataDocument nudgeRoutineIconValue = dataClass.getNudgeRoutineIcon();
    if (nudgeRoutineIconValue != null) {
      GenericDocument nudgeRoutineIcon = GenericDocument.wrap(nudgeRoutineIconValue);
      dataClassBuilder.putDocument("nudgeRoutineIcon", nudgeRoutineIcon);
    }
    PotentialActionDataDocument suggestedActionValue = dataClass.getSuggestedAction();
    if (suggestedActionValue != null) {
      GenericDocument suggestedAction = GenericDocument.wrap(suggestedActionValue);
      dataClassBuilder.putDocument("suggestedAction", suggestedAction);
    }
    return dataClassBuilder.build();
  }

  /**
   * Reverses toGenericDocument, passing schemaMap unchanged to each nested conversion so the
   * nested objects are rebuilt against the same schema information.
   */
  @Override
  public NudgeRoutineSuggestionDataDocument fromGenericDocument(final GenericDocument genericDoc,
      final Map<String, List<String>> schemaMap) {
    GenericDocumentParcel metadata = genericDoc.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    // getPropertyLong returns 0 when the property is absent, so a document without schemaVersion
    // yields 0 rather than failing.
    long schemaVersion = (long) genericDoc.getPropertyLong("schemaVersion");
    String _actReasonDescription = null;
    String[] actReasonDescription = genericDoc.getPropertyStringArray("reasonDescription");
    // A missing property and an empty array both leave the value null; only element 0 is used, so
    // any further values would be dropped.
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
    // A missing nested document leaves the field null instead of producing an empty
    // PotentialActionDataDocument.
    if (genericDocRefreshDocumentAction != null) {
      _actRefreshDocumentAction = (PotentialActionDataDocument) genericDocRefreshDocumentAction.toDocumentObject(PotentialActionDataDocument.class, schemaMap);
    }
    String _actDescription = null;
    String[] actDescription = genericDoc.getPropertyStringArray("description");
    if (actDescription != null && actDescription.length != 0) {
      _actDescription = actDescription[0];
    }
    ImageResourceDataDocument _actNudgeRoutineIcon = null;
    // Get the nested GenericDocument and convert back to original type
    GenericDocument genericDocNudgeRoutineIcon = genericDoc.getPropertyDocument("nudgeRoutineIcon");
    if (genericDocNudgeRoutineIcon != null) {
      _actNudgeRoutineIcon = (ImageResourceDataDocument) genericDocNudgeRoutineIcon.toDocumentObject(ImageResourceDataDocument.class, schemaMap);
    }
    PotentialActionDataDocument _actSuggestedAction = null;
    // Get the nested GenericDocument and convert back to original type
    GenericDocument genericDocSuggestedAction = genericDoc.getPropertyDocument("suggestedAction");
    if (genericDocSuggestedAction != null) {
      _actSuggestedAction = (PotentialActionDataDocument) genericDocSuggestedAction.toDocumentObject(PotentialActionDataDocument.class, schemaMap);
    }
    // The constructor takes the namespace and the six content values in this order; id,
    // schemaVersion and refreshDocumentAction are not constructor arguments, so they are assigned
    // on the new object afterwards.
    NudgeRoutineSuggestionDataDocument _act = new NudgeRoutineSuggestionDataDocument(namespace, _actReasonDescription, _actInsightMessageTitle, _actInsightMessageDescription, _actDescription, _actNudgeRoutineIcon, _actSuggestedAction);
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
    // unfreezing the builder if needed, then name registration, with the next helper call
    // receiving the properties list and the config just made.
    AppSearchSchema.Builder _schemaBuilder = TokenUtils.newSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
    // Checks the constant indexing type 0 against the range 0 to 1 before the integer indexing
    // config for schemaVersion is created.
    BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
    // Type code 2 marks the long property here, while the nested-document properties below use 6
    // together with a schema type string.
    PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy the collections before changing a builder that was already built
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    // This is the builder's own name set, so each add below both tests and records a name; the
    // first repeat makes add return false and throws, for example "Property defined more than
    // once: schemaVersion".
    ArraySet<String> propertyNames = (ArraySet<String>) _schemaBuilder.propertyNames;
    String schemaVersionName = schemaVersionProperty.name;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // Adds the string properties reasonDescription, insightMessageTitle and insightMessageDescription
    ArraySet<String> refreshDocumentActionNested = TokenUtils.finishStringProperty(TokenUtils.addAndStartStringProperty(_schemaBuilder,
        ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartStringProperty(ErrorMessages.startStringProperty((ArrayList) _schemaBuilder.properties, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, _schemaBuilder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, _schemaBuilder, 0);
    // The constant cardinality 2 is checked against 1 to 3, and the same 2 is then passed to the
    // nested-document PropertyConfig below.
    BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
    // The ArrayList copies the set returned by the helper, so later changes to that set do not
    // reach this indexing config.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNested));
    // The nested schema type here pairs with the PotentialActionDataDocument conversion of this
    // property in fromGenericDocument.
    PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
        null);
    // The same unfreeze step is repeated before each name registration, since the builder is
    // handed to helper calls between steps.
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String refreshDocumentActionName = refreshDocumentActionProperty.name;
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // description is the only string property in this step, with refreshDocumentAction passed as
    // the preceding config; the returned set feeds nudgeRoutineIcon's nested path list.
    ArraySet<String> nudgeRoutineIconNested = TokenUtils.finishStringProperty(ErrorMessages.startStringProperty((ArrayList) _schemaBuilder.properties, refreshDocumentActionProperty, "description", 2, 0), 0, 0, _schemaBuilder, 0);
    BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel nudgeRoutineIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nudgeRoutineIconNested));
    // The ImageResource schema type pairs with the ImageResourceDataDocument conversion of
    // nudgeRoutineIcon in fromGenericDocument.
    PropertyConfig nudgeRoutineIconProperty = new PropertyConfig("nudgeRoutineIcon", 6, 2, "ContextualInsightData:ImageResource", null, nudgeRoutineIconIndexing, null, null);
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String nudgeRoutineIconName = nudgeRoutineIconProperty.name;
    if (!propertyNames.add(nudgeRoutineIconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", nudgeRoutineIconName));
    }
    // The helper receives the properties list and the icon config, and its returned set becomes
    // the nested path list of suggestedAction.
    ArraySet<String> suggestedActionNested = TokenUtils.addPropertyAndNewNameSet((ArrayList) _schemaBuilder.properties, nudgeRoutineIconProperty, 0);
    BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel suggestedActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(suggestedActionNested));
    PropertyConfig suggestedActionProperty = new PropertyConfig("suggestedAction", 6, 2, "ContextualInsightData:PotentialAction", null, suggestedActionIndexing, null, null);
    if (_schemaBuilder.built) {
      _schemaBuilder.properties = new ArrayList<>((ArrayList) _schemaBuilder.properties);
      _schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schemaBuilder.parentTypes);
      _schemaBuilder.built = false;
    }
    String suggestedActionName = suggestedActionProperty.name;
    if (!propertyNames.add(suggestedActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", suggestedActionName));
    }
    ((ArrayList) _schemaBuilder.properties).add(suggestedActionProperty);
    // suggestedAction is the last property, so it is appended directly to the list before the
    // schema is built.
    return _schemaBuilder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // Lists the document classes that the nested properties rely on, so their schemas are set up
    // together with this one.
    return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
  }
}
