/*
 * Converts a health daily-activity record between its typed HealthDailyActivityDataDocument form
 * and an AppSearch GenericDocument, and declares the AppSearch schema stored under the name
 * ContextualInsightData:HealthDailyActivity. fromGenericDocument and toGenericDocument walk the
 * same properties in the same order: three text fields, a refresh action, a heart graph image, and
 * an icon, value, target and unit for each of motion, time and calorie. Strings and nested
 * documents are optional in both directions, while the long values are written and read every
 * time. getSchema names those same properties in that order on one schema builder and rejects any
 * name given twice. getDependencyDocumentClasses reports the nested document classes the schema
 * relies on.
 */
package com.samsung.android.sdk.aisuggestion.schema.health;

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
import androidx.appsearch.app.AppSearchSchema;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

/**
 * Has no instance state, only the static schema-name constant, so one instance can serve any
 * number of conversions and schema requests.
 */
public final class $$__AppSearch__HealthDailyActivityDataDocument implements DocumentClassFactory<Object> {
  /**
   * Used as the schema type when building documents and the schema, so a stored document and the
   * registered schema carry the same name.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:HealthDailyActivity";

  /**
   * Returns a literal rather than SCHEMA_NAME, so the two strings must be changed together or
   * documents and schema lookups will disagree.
   */
  public String getSchemaName() {
    return "ContextualInsightData:HealthDailyActivity";
  }

  @Override
  public HealthDailyActivityDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> referencedPropertyJsonMap) {
    // Namespace and id come from the document metadata, not from its properties, and are never
    // stored as ordinary properties by toGenericDocument.
    String namespace = genericDoc.metadata.namespace;
    String id = genericDoc.metadata.id;
    // Read unconditionally, because toGenericDocument always writes schemaVersion.
    long schemaVersion = genericDoc.getLong("schemaVersion");
    String reasonDescription = null;
    // A repeated string property arrives as an array, but the record holds a single value, so only
    // element 0 is kept. For ["Goal reached", "extra"] the record gets "Goal reached" and "extra"
    // is dropped, while a null or empty array leaves the field null.
    String[] recvReasonDescription = genericDoc.getStringArray("reasonDescription");
    long reasonDescriptionCount = recvReasonDescription == null ? 0 : recvReasonDescription.length;
    if (reasonDescriptionCount != 0) {
      reasonDescription = recvReasonDescription[0];
    }
    String insightMessageTitle = null;
    String[] recvInsightMessageTitle = genericDoc.getStringArray("insightMessageTitle");
    long insightMessageTitleCount = recvInsightMessageTitle == null ? 0 : recvInsightMessageTitle.length;
    if (insightMessageTitleCount != 0) {
      insightMessageTitle = recvInsightMessageTitle[0];
    }
    String insightMessageDescription = null;
    String[] recvInsightMessageDescription = genericDoc.getStringArray("insightMessageDescription");
    long insightMessageDescriptionCount = recvInsightMessageDescription == null ? 0 : recvInsightMessageDescription.length;
    if (insightMessageDescriptionCount != 0) {
      insightMessageDescription = recvInsightMessageDescription[0];
    }
    // A nested document is converted into its typed class only when present. An absent property
    // leaves the field null, which matches toGenericDocument skipping null documents.
    PotentialActionDataDocument refreshDocumentAction = null;
    GenericDocument recvRefreshDocumentAction = genericDoc.getDocument("refreshDocumentAction");
    if (recvRefreshDocumentAction != null) {
      refreshDocumentAction = recvRefreshDocumentAction.toDocument(PotentialActionDataDocument.class, referencedPropertyJsonMap);
    }
    ImageResourceDataDocument heartGraph = null;
    GenericDocument recvHeartGraph = genericDoc.getDocument("heartGraph");
    if (recvHeartGraph != null) {
      heartGraph = recvHeartGraph.toDocument(ImageResourceDataDocument.class, referencedPropertyJsonMap);
    }
    ImageResourceDataDocument motionTypeIcon = null;
    GenericDocument recvMotionTypeIcon = genericDoc.getDocument("motionTypeIcon");
    if (recvMotionTypeIcon != null) {
      motionTypeIcon = recvMotionTypeIcon.toDocument(ImageResourceDataDocument.class, referencedPropertyJsonMap);
    }
    // Unlike the strings and icons, the long values have no null path because the writer always
    // sets them.
    long motionValue = genericDoc.getLong("motionValue");
    long motionTarget = genericDoc.getLong("motionTarget");
    String motionUnit = null;
    String[] recvMotionUnit = genericDoc.getStringArray("motionUnit");
    long motionUnitCount = recvMotionUnit == null ? 0 : recvMotionUnit.length;
    if (motionUnitCount != 0) {
      motionUnit = recvMotionUnit[0];
    }
    // Same optional-document pattern as motionTypeIcon, repeated for the time icon and then for
    // the calorie icon below.
    ImageResourceDataDocument timeTypeIcon = null;
    GenericDocument recvTimeTypeIcon = genericDoc.getDocument("timeTypeIcon");
    if (recvTimeTypeIcon != null) {
      timeTypeIcon = recvTimeTypeIcon.toDocument(ImageResourceDataDocument.class, referencedPropertyJsonMap);
    }
    long timeValue = genericDoc.getLong("timeValue");
    long timeTarget = genericDoc.getLong("timeTarget");
    String timeUnit = null;
    String[] recvTimeUnit = genericDoc.getStringArray("timeUnit");
    long timeUnitCount = recvTimeUnit == null ? 0 : recvTimeUnit.length;
    if (timeUnitCount != 0) {
      timeUnit = recvTimeUnit[0];
    }
    ImageResourceDataDocument calorieTypeIcon = null;
    GenericDocument recvCalorieTypeIcon = genericDoc.getDocument("calorieTypeIcon");
    if (recvCalorieTypeIcon != null) {
      calorieTypeIcon = recvCalorieTypeIcon.toDocument(ImageResourceDataDocument.class, referencedPropertyJsonMap);
    }
    long calorieValue = genericDoc.getLong("calorieValue");
    long calorieTarget = genericDoc.getLong("calorieTarget");
    String calorieUnit = null;
    String[] recvCalorieUnit = genericDoc.getStringArray("calorieUnit");
    long calorieUnitCount = recvCalorieUnit == null ? 0 : recvCalorieUnit.length;
    if (calorieUnitCount != 0) {
      calorieUnit = recvCalorieUnit[0];
    }
    // The constructor takes 18 values in a fixed positional order (namespace first, then the
    // properties as read), so reordering either the reads or the constructor parameters silently
    // swaps fields of the same type.
    HealthDailyActivityDataDocument _healthdailyactivitydatadocument = new HealthDailyActivityDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, refreshDocumentAction, heartGraph, motionTypeIcon, motionValue, motionTarget, motionUnit, timeTypeIcon, timeValue, timeTarget, timeUnit, calorieTypeIcon, calorieValue, calorieTarget, calorieUnit);
    // id and schemaVersion are not constructor parameters, so they are assigned on the fields
    // after construction and before the record is returned.
    _healthdailyactivitydatadocument.id=id;
    _healthdailyactivitydatadocument.schemaVersion=schemaVersion;
    return _healthdailyactivitydatadocument;
  }

  /**
   * Bridges the untyped DocumentClassFactory<Object> contract to the typed overload. Passing any
   * other class fails with a ClassCastException from the cast.
   */
  @Override
  public GenericDocument toGenericDocument(Object dataClass) {
    return toGenericDocument((HealthDailyActivityDataDocument) dataClass);
  }

  public GenericDocument toGenericDocument(HealthDailyActivityDataDocument healthDailyActivityDataDocument) {
    // The document identity comes from the record's namespace and id fields plus SCHEMA_NAME, so a
    // record whose id was never set is built with that unset id.
    GenericDocument.Builder builder = new GenericDocument.Builder(healthDailyActivityDataDocument.namespace, healthDailyActivityDataDocument.id, SCHEMA_NAME);
    // Always written, even when the value is 0, which keeps the unconditional read in
    // fromGenericDocument valid.
    builder.setLong("schemaVersion", healthDailyActivityDataDocument.schemaVersion);
    String reasonDescription = healthDailyActivityDataDocument.reasonDescription;
    // Null strings are left out of the document instead of being stored, so reading the document
    // back yields null again through the empty-array path.
    if (reasonDescription != null) {
      builder.setString("reasonDescription", reasonDescription);
    }
    String insightMessageTitle = healthDailyActivityDataDocument.insightMessageTitle;
    if (insightMessageTitle != null) {
      builder.setString("insightMessageTitle", insightMessageTitle);
    }
    String insightMessageDescription = healthDailyActivityDataDocument.insightMessageDescription;
    if (insightMessageDescription != null) {
      builder.setString("insightMessageDescription", insightMessageDescription);
    }
    PotentialActionDataDocument refreshDocumentAction = healthDailyActivityDataDocument.refreshDocumentAction;
    if (refreshDocumentAction != null) {
      // Each nested typed record is wrapped into its own GenericDocument before being attached as
      // a document property.
      builder.setDocument("refreshDocumentAction", GenericDocument.wrap(refreshDocumentAction));
    }
    // From here on the values come through getters, while the earlier fields were read directly.
    // Both feed the same property names that fromGenericDocument reads.
    ImageResourceDataDocument heartGraph = healthDailyActivityDataDocument.getHeartGraph();
    if (heartGraph != null) {
      builder.setDocument("heartGraph", GenericDocument.wrap(heartGraph));
    }
    ImageResourceDataDocument motionTypeIcon = healthDailyActivityDataDocument.getMotionTypeIcon();
    if (motionTypeIcon != null) {
      builder.setDocument("motionTypeIcon", GenericDocument.wrap(motionTypeIcon));
    }
    // Value and target longs are set every time, so a record with no motion data still stores 0
    // for both.
    builder.setLong("motionValue", healthDailyActivityDataDocument.getMotionValue());
    builder.setLong("motionTarget", healthDailyActivityDataDocument.getMotionTarget());
    String motionUnit = healthDailyActivityDataDocument.getMotionUnit();
    if (motionUnit != null) {
      builder.setString("motionUnit", motionUnit);
    }
    ImageResourceDataDocument timeTypeIcon = healthDailyActivityDataDocument.getTimeTypeIcon();
    if (timeTypeIcon != null) {
      builder.setDocument("timeTypeIcon", GenericDocument.wrap(timeTypeIcon));
    }
    builder.setLong("timeValue", healthDailyActivityDataDocument.getTimeValue());
    builder.setLong("timeTarget", healthDailyActivityDataDocument.getTimeTarget());
    String timeUnit = healthDailyActivityDataDocument.getTimeUnit();
    if (timeUnit != null) {
      builder.setString("timeUnit", timeUnit);
    }
    ImageResourceDataDocument calorieTypeIcon = healthDailyActivityDataDocument.getCalorieTypeIcon();
    if (calorieTypeIcon != null) {
      builder.setDocument("calorieTypeIcon", GenericDocument.wrap(calorieTypeIcon));
    }
    builder.setLong("calorieValue", healthDailyActivityDataDocument.getCalorieValue());
    builder.setLong("calorieTarget", healthDailyActivityDataDocument.getCalorieTarget());
    String calorieUnit = healthDailyActivityDataDocument.getCalorieUnit();
    if (calorieUnit != null) {
      builder.setString("calorieUnit", calorieUnit);
    }
    // The built document holds only the properties set above, so any absent optional field stays
    // absent.
    return builder.build();
  }

  /**
   * Builds the schema one property at a time on a single builder. Before each property is added,
   * the builder's collections are copied if they are marked shared, and the property name is
   * checked for uniqueness.
   */
  @Override
  public AppSearchSchema getSchema() {
    // The builder returned here owns the properties list, orderedEntries and propertyNames that
    // every later step mutates.
    AppSearchSchema.Builder schemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
    // These checkRange calls come in pairs before each integer property and singly before each
    // document property, each time with the same fixed arguments as the configs that follow.
    BaseWriter.checkRange("indexingType", 0, 0, 1);
    // Integer configs use an IntegerIndexingConfigParcel in the seventh argument and null
    // elsewhere. The same argument pattern is repeated below for motionValue, motionTarget,
    // timeValue, timeTarget, calorieValue and calorieTarget.
    PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // the builder's collections may be shared with an already built schema, so copy them before changing
    if (schemaBuilder.shared) {
      // Done before any mutation and then the flag is cleared, so each later check within this
      // method copies at most once unless something marks the builder shared again.
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    // propertyNames is kept apart from the property list and is used only as the duplicate guard.
    // A name must go into it before the matching config goes into the list.
    ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
    String schemaVersionName = schemaVersion.name;
    // ArraySet.add returns false when the name is already present. Throwing here stops a second
    // property with the same name from ever reaching the list.
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // The nested helper calls receive the property list, the schemaVersion config, the builder and
    // the three text property names reasonDescription, insightMessageTitle and
    // insightMessageDescription. The set they return becomes the indexing-path set for
    // refreshDocumentAction.
    ArraySet<String> refreshDocumentActionPaths = TokenUtils.finishStringAndNewSet(TokenUtils.addAndBeginString(schemaBuilder,
        ErrorMessages.configureString(ErrorMessages.finishAndBeginString(ErrorMessages.appendAndBeginString((ArrayList) schemaBuilder.properties, schemaVersion, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
            0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    // The path set is copied into a new list for the indexing config, so later changes to the set
    // do not reach this config.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionPaths));
    // Document properties use the same fixed numeric arguments, name their nested schema type in
    // the fourth argument, and take the document indexing config in the sixth argument.
    PropertyConfig refreshDocumentAction = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
        null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String refreshDocumentActionName = refreshDocumentAction.name;
    // Same duplicate-name guard as for schemaVersion, applied to the document property before it
    // is handed on.
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // refreshDocumentAction is not added to the list directly here. It is passed with the list to
    // a helper whose returned set becomes heartGraph's indexing paths, and the same hand-off
    // repeats for heartGraph at motionTypeIcon.
    ArraySet<String> heartGraphPaths = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.properties, refreshDocumentAction, 0);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel heartGraphIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(heartGraphPaths));
    // heartGraph and the three type icons all name ContextualInsightData:ImageResource as their
    // nested schema type, matching their conversion to ImageResourceDataDocument.
    PropertyConfig heartGraph = new PropertyConfig("heartGraph", 6, 2, "ContextualInsightData:ImageResource", null, heartGraphIndexing, null, null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String heartGraphName = heartGraph.name;
    if (!propertyNames.add(heartGraphName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", heartGraphName));
    }
    ArraySet<String> motionTypeIconPaths = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.properties, heartGraph, 0);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel motionTypeIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(motionTypeIconPaths));
    PropertyConfig motionTypeIcon = new PropertyConfig("motionTypeIcon", 6, 2, "ContextualInsightData:ImageResource", null, motionTypeIconIndexing, null, null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String motionTypeIconName = motionTypeIcon.name;
    if (!propertyNames.add(motionTypeIconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", motionTypeIconName));
    }
    ((ArrayList) schemaBuilder.properties).add(motionTypeIcon);
    // motionTypeIcon was appended to the list directly just above, so this integer property starts
    // a fresh check-build-guard-append cycle.
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    BaseWriter.checkRange("indexingType", 0, 0, 1);
    PropertyConfig motionValue = new PropertyConfig("motionValue", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String motionValueName = motionValue.name;
    if (!propertyNames.add(motionValueName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", motionValueName));
    }
    ((ArrayList) schemaBuilder.properties).add(motionValue);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    BaseWriter.checkRange("indexingType", 0, 0, 1);
    PropertyConfig motionTarget = new PropertyConfig("motionTarget", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String motionTargetName = motionTarget.name;
    if (!propertyNames.add(motionTargetName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", motionTargetName));
    }
    // motionTarget and the motionUnit name are passed together to the helpers along with the
    // builder. The set they return becomes timeTypeIcon's indexing paths, so the motion unit is
    // placed before the time icon in this step.
    ArraySet<String> timeTypeIconPaths = TokenUtils.finishStringAndNewSet(ErrorMessages.appendAndBeginString((ArrayList) schemaBuilder.properties, motionTarget, "motionUnit", 2, 0), 0, 0, schemaBuilder, 0);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel timeTypeIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(timeTypeIconPaths));
    PropertyConfig timeTypeIcon = new PropertyConfig("timeTypeIcon", 6, 2, "ContextualInsightData:ImageResource", null, timeTypeIconIndexing, null, null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String timeTypeIconName = timeTypeIcon.name;
    if (!propertyNames.add(timeTypeIconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", timeTypeIconName));
    }
    ((ArrayList) schemaBuilder.properties).add(timeTypeIcon);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    BaseWriter.checkRange("indexingType", 0, 0, 1);
    PropertyConfig timeValue = new PropertyConfig("timeValue", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String timeValueName = timeValue.name;
    if (!propertyNames.add(timeValueName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", timeValueName));
    }
    ((ArrayList) schemaBuilder.properties).add(timeValue);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    BaseWriter.checkRange("indexingType", 0, 0, 1);
    PropertyConfig timeTarget = new PropertyConfig("timeTarget", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String timeTargetName = timeTarget.name;
    if (!propertyNames.add(timeTargetName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", timeTargetName));
    }
    // Same step as for motionUnit: timeTarget and the timeUnit name go through the helpers, and
    // the result feeds calorieTypeIcon's indexing config.
    ArraySet<String> calorieTypeIconPaths = TokenUtils.finishStringAndNewSet(ErrorMessages.appendAndBeginString((ArrayList) schemaBuilder.properties, timeTarget, "timeUnit", 2, 0), 0, 0, schemaBuilder, 0);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel calorieTypeIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(calorieTypeIconPaths));
    PropertyConfig calorieTypeIcon = new PropertyConfig("calorieTypeIcon", 6, 2, "ContextualInsightData:ImageResource", null, calorieTypeIconIndexing, null, null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String calorieTypeIconName = calorieTypeIcon.name;
    if (!propertyNames.add(calorieTypeIconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", calorieTypeIconName));
    }
    ((ArrayList) schemaBuilder.properties).add(calorieTypeIcon);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    BaseWriter.checkRange("indexingType", 0, 0, 1);
    PropertyConfig calorieValue = new PropertyConfig("calorieValue", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String calorieValueName = calorieValue.name;
    if (!propertyNames.add(calorieValueName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", calorieValueName));
    }
    ((ArrayList) schemaBuilder.properties).add(calorieValue);
    BaseWriter.checkRange("cardinality", 2, 1, 3);
    BaseWriter.checkRange("indexingType", 0, 0, 1);
    PropertyConfig calorieTarget = new PropertyConfig("calorieTarget", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (schemaBuilder.shared) {
      schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
      schemaBuilder.orderedEntries = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.orderedEntries);
      schemaBuilder.shared = false;
    }
    String calorieTargetName = calorieTarget.name;
    if (!propertyNames.add(calorieTargetName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", calorieTargetName));
    }
    // The last string property is not finished inside a helper chain. The returned builder is
    // configured and added explicitly below, after calorieTarget has passed the duplicate guard.
    AppSearchSchema.StringPropertyConfig.Builder calorieUnit = ErrorMessages.appendAndBeginString((ArrayList) schemaBuilder.properties, calorieTarget, "calorieUnit", 2, 0);
    // Indexing type and tokenizer type are both set to 0 before build, so they are fixed for
    // calorieUnit here rather than inside a helper.
    calorieUnit.setIndexingType(0);
    calorieUnit.setTokenizerType(0);
    // Added through the builder's own addProperty rather than by appending to the raw list and the
    // name set as the other properties are.
    schemaBuilder.addProperty(calorieUnit.build());
    // Called only after every property has been placed, so the schema carries the full set in the
    // order the converters use.
    return schemaBuilder.build();
  }

  /**
   * Lists AppDomainDataDocument along with the two nested types that the properties above use,
   * PotentialActionDataDocument and ImageResourceDataDocument.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
  }
}
