/*
 * Maps HealthSleepScoreDataDocument objects to and from AppSearch GenericDocuments under the type
 * ContextualInsightData:HealthSleepScore, and also builds that type's schema. getSchema names its
 * properties in a fixed order on one builder. Each non-string name is checked against one shared
 * name set, and the path set returned by each helper call feeds the indexing config of the next
 * nested-document property. toGenericDocument and fromGenericDocument write and read the same
 * property names. Nested action and image values pass through their own document classes, which
 * getDependencyDocumentClasses lists. The type string appears as a literal in four places that
 * must stay identical.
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

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.appsearch.exceptions.IllegalSchemaException;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

/**
 * Instances hold no state besides the one constant, so a single factory can serve any number of
 * conversions. The Object type parameter is why the untyped toGenericDocument overload below casts
 * before it delegates.
 */
public final class $$__AppSearch__HealthSleepScoreDataDocument implements DocumentClassFactory<Object> {
   /**
    * Equal to the literal given to the schema builder, to the GenericDocument builder and to the
    * value getSchemaName returns. A rename must change all four, or written documents would carry
    * a type that the schema does not declare.
    */
   public static final String SCHEMA_NAME = "ContextualInsightData:HealthSleepScore";

   /**
    * Registers properties one after another on a single builder, and the steps are chained. Each
    * helper call takes the previous property's config and often the builder, and its result seeds
    * the next property, so a step cannot be moved on its own without rewiring its neighbours.
    */
   @Override
   public AppSearchSchema getSchema() {
      // Starts from the same type name as SCHEMA_NAME. Every later step changes this one builder
      // until build() is called at the end.
      AppSearchSchema.Builder schemaBuilder = TokenUtils.newSchemaBuilder("ContextualInsightData:HealthSleepScore", 2, 1, 3, "cardinality");
      // The arguments are constants: 0 checked against the bounds 0 and 1. The same check comes
      // before each integer-indexed property below.
      BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
      // An integer-indexed property. score and scoreDiff reuse this shape later, each with its own
      // new IntegerIndexingConfigParcel rather than a shared one.
      PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
      // A builder that was already built shares its collections, so copy them before adding more
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         // Once the flag is cleared, the guards further down copy again only if the flag has been
         // set once more in between.
         schemaBuilder.built = false;
      }
      // Read once and never reassigned. The copy blocks replace propertyConfigs and parentTypes
      // but never this set, so every duplicate check in the method adds to the same ArraySet.
      ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
      String schemaVersionName = schemaVersionProperty.name;
      // ArraySet.add returns false when the name is already present. A second schemaVersion, for
      // example, throws IllegalSchemaException with the text Property defined more than once:
      // schemaVersion. The name is recorded before its config is appended, so a throw here leaves
      // the config list as it was.
      if(!propertyNames.add(schemaVersionName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
      }
      // The nested calls receive the schemaVersion config and the config list, then the string
      // names reasonDescription, insightMessageTitle and insightMessageDescription, innermost
      // first. The outermost call returns the set that becomes refreshDocumentAction's indexing
      // paths. Changing the nesting changes the order in which these names reach the builder.
      ArraySet<String> refreshDocumentActionPaths = TokenUtils.finishStringAndNewPathSet(TokenUtils.finishAndStartString(schemaBuilder,
            ErrorMessages.setStringOptions(ErrorMessages.finishStringAndStartNext(ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.propertyConfigs, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
            0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
      // The same constant check as before, here 2 against the bounds 1 and 3, ahead of the
      // document-valued property.
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      // The path set is copied into a new ArrayList, so later changes to the set do not reach this
      // config.
      PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionPaths));
      // Document-valued properties name their nested schema type, here
      // ContextualInsightData:PotentialAction, and put the document indexing config where integer
      // properties put null. PotentialActionDataDocument appears in getDependencyDocumentClasses
      // for this reason.
      PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionConfig, null,
            null);
      // The guard is repeated before every property rather than run once, because the flag is read
      // again at each step. Only propertyConfigs and parentTypes are replaced.
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String refreshDocumentActionName = refreshDocumentActionProperty.name;
      if(!propertyNames.add(refreshDocumentActionName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
      }
      // The helper's result is discarded. The next property, score, is an integer property whose
      // config is built from constants, so it needs no path set carried over.
      ErrorMessages.finishStringProperty(ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.propertyConfigs, refreshDocumentActionProperty, "trackerName", 2, 0), 0, 0, schemaBuilder);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
      // The last of the three integer-indexed properties, together with schemaVersion and
      // scoreDiff. Its name passes through the same duplicate check as every other non-string
      // property.
      PropertyConfig scoreProperty = new PropertyConfig("score", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String scoreName = scoreProperty.name;
      if(!propertyNames.add(scoreName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", scoreName));
      }
      ((ArrayList) schemaBuilder.propertyConfigs).add(scoreProperty);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
      // scoreDiff is the last integer property. From here on, every non-string property is a
      // nested image document.
      PropertyConfig scoreDiffProperty = new PropertyConfig("scoreDiff", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String scoreDiffName = scoreDiffProperty.name;
      if(!propertyNames.add(scoreDiffName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", scoreDiffName));
      }
      // From here the pattern is steady. Each property goes to a helper with the config list, and
      // the returned set supplies the indexing paths of the next image property. The trailing 0 is
      // the same in every such call.
      ArraySet<String> sleepTypeIconPaths = TokenUtils.addPropertyAndNewPathSet((ArrayList) schemaBuilder.propertyConfigs, scoreDiffProperty, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel sleepTypeIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(sleepTypeIconPaths));
      // Every image property names ContextualInsightData:ImageResource as its nested type, which
      // matches ImageResourceDataDocument in the dependency list.
      PropertyConfig sleepTypeIconProperty = new PropertyConfig("sleepTypeIcon", 6, 2, "ContextualInsightData:ImageResource", null, sleepTypeIconConfig, null, null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String sleepTypeIconName = sleepTypeIconProperty.name;
      if(!propertyNames.add(sleepTypeIconName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", sleepTypeIconName));
      }
      // characterIcon follows the same chain. Its paths come from the set returned after
      // sleepTypeIcon was handed over.
      ArraySet<String> characterIconPaths = TokenUtils.addPropertyAndNewPathSet((ArrayList) schemaBuilder.propertyConfigs, sleepTypeIconProperty, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel characterIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(characterIconPaths));
      PropertyConfig characterIconProperty = new PropertyConfig("characterIcon", 6, 2, "ContextualInsightData:ImageResource", null, characterIconConfig, null, null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String characterIconName = characterIconProperty.name;
      if(!propertyNames.add(characterIconName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", characterIconName));
      }
      ArraySet<String> bedtimeIconPaths = TokenUtils.addPropertyAndNewPathSet((ArrayList) schemaBuilder.propertyConfigs, characterIconProperty, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel bedtimeIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(bedtimeIconPaths));
      PropertyConfig bedtimeIconProperty = new PropertyConfig("bedtimeIcon", 6, 2, "ContextualInsightData:ImageResource", null, bedtimeIconConfig, null, null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String bedtimeIconName = bedtimeIconProperty.name;
      if(!propertyNames.add(bedtimeIconName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", bedtimeIconName));
      }
      // Between two icons the helper also receives the string name bedtime, so the returned set
      // feeds wakeupTimeIcon only after bedtime has been named. The same shape repeats for
      // wakeupTime and sleepDuration.
      ArraySet<String> wakeupTimeIconPaths = TokenUtils.finishStringAndNewPathSet(ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.propertyConfigs, bedtimeIconProperty, "bedtime", 2, 0), 0, 0, schemaBuilder, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel wakeupTimeIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(wakeupTimeIconPaths));
      PropertyConfig wakeupTimeIconProperty = new PropertyConfig("wakeupTimeIcon", 6, 2, "ContextualInsightData:ImageResource", null, wakeupTimeIconConfig, null, null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String wakeupTimeIconName = wakeupTimeIconProperty.name;
      if(!propertyNames.add(wakeupTimeIconName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", wakeupTimeIconName));
      }
      ArraySet<String> sleepDurationIconPaths = TokenUtils.finishStringAndNewPathSet(ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.propertyConfigs, wakeupTimeIconProperty, "wakeupTime", 2, 0), 0, 0, schemaBuilder, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel sleepDurationIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(sleepDurationIconPaths));
      PropertyConfig sleepDurationIconProperty = new PropertyConfig("sleepDurationIcon", 6, 2, "ContextualInsightData:ImageResource", null, sleepDurationIconConfig, null, null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String sleepDurationIconName = sleepDurationIconProperty.name;
      if(!propertyNames.add(sleepDurationIconName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", sleepDurationIconName));
      }
      // sleepDuration is the last string property. After this point only image properties remain.
      ArraySet<String> sleepStageGraphPaths = TokenUtils.finishStringAndNewPathSet(ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.propertyConfigs, sleepDurationIconProperty, "sleepDuration", 2, 0), 0, 0, schemaBuilder, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel sleepStageGraphConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(sleepStageGraphPaths));
      PropertyConfig sleepStageGraphProperty = new PropertyConfig("sleepStageGraph", 6, 2, "ContextualInsightData:ImageResource", null, sleepStageGraphConfig, null, null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String sleepStageGraphName = sleepStageGraphProperty.name;
      if(!propertyNames.add(sleepStageGraphName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", sleepStageGraphName));
      }
      // sleepStageGraph has no string companion, so the plain path-set helper is used, as in the
      // icon chain earlier.
      ArraySet<String> sleepStageGraphSmallPaths = TokenUtils.addPropertyAndNewPathSet((ArrayList) schemaBuilder.propertyConfigs, sleepStageGraphProperty, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel sleepStageGraphSmallConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(sleepStageGraphSmallPaths));
      PropertyConfig sleepStageGraphSmallProperty = new PropertyConfig("sleepStageGraphSmall", 6, 2, "ContextualInsightData:ImageResource", null, sleepStageGraphSmallConfig, null,
            null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String sleepStageGraphSmallName = sleepStageGraphSmallProperty.name;
      if(!propertyNames.add(sleepStageGraphSmallName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", sleepStageGraphSmallName));
      }
      // The three graph variants chain in the order Small, Mid, Big. Each takes its paths from the
      // set returned after the previous one was handed over.
      ArraySet<String> sleepStageGraphMidPaths = TokenUtils.addPropertyAndNewPathSet((ArrayList) schemaBuilder.propertyConfigs, sleepStageGraphSmallProperty, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel sleepStageGraphMidConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(sleepStageGraphMidPaths));
      PropertyConfig sleepStageGraphMidProperty = new PropertyConfig("sleepStageGraphMid", 6, 2, "ContextualInsightData:ImageResource", null, sleepStageGraphMidConfig, null, null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String sleepStageGraphMidName = sleepStageGraphMidProperty.name;
      if(!propertyNames.add(sleepStageGraphMidName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", sleepStageGraphMidName));
      }
      ArraySet<String> sleepStageGraphBigPaths = TokenUtils.addPropertyAndNewPathSet((ArrayList) schemaBuilder.propertyConfigs, sleepStageGraphMidProperty, 0);
      BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel sleepStageGraphBigConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(sleepStageGraphBigPaths));
      PropertyConfig sleepStageGraphBigProperty = new PropertyConfig("sleepStageGraphBig", 6, 2, "ContextualInsightData:ImageResource", null, sleepStageGraphBigConfig, null,
            null);
      if(schemaBuilder.built) {
         schemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) schemaBuilder.propertyConfigs);
         schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
         schemaBuilder.built = false;
      }
      String sleepStageGraphBigName = sleepStageGraphBigProperty.name;
      if(!propertyNames.add(sleepStageGraphBigName)) {
         throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", sleepStageGraphBigName));
      }
      ((ArrayList) schemaBuilder.propertyConfigs).add(sleepStageGraphBigProperty);
      // Reached only when every name has passed its duplicate check. A throw from any check above
      // means no schema is returned.
      return schemaBuilder.build();
   }

   /**
    * Lists AppDomainDataDocument, PotentialActionDataDocument and ImageResourceDataDocument. The
    * latter two match the nested schema types named in getSchema.
    */
   @Override
   public List<Class<?>> getDependencyDocumentClasses() {
      return TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
   }

   /**
    * Bridges the Object-typed interface. An argument that is not a HealthSleepScoreDataDocument
    * fails the cast with ClassCastException before any property is written.
    */
   @Override
   public GenericDocument toGenericDocument(Object document) {
      return this.toGenericDocument((HealthSleepScoreDataDocument)document);
   }

   /**
    * Copies each field under the property name getSchema registered. The three long fields are
    * always written, while each reference field is written only when non-null, so a null becomes
    * an absent property rather than an empty value.
    */
   public GenericDocument toGenericDocument(HealthSleepScoreDataDocument document) {
      // namespace and id come straight from the object. The type is the literal schema name, which
      // must equal SCHEMA_NAME.
      GenericDocument.Builder builder = new GenericDocument.Builder(document.namespace, document.id, "ContextualInsightData:HealthSleepScore");
      // Written unconditionally. fromGenericDocument reads it back with getPropertyLong and
      // assigns it after construction.
      builder.setPropertyLong("schemaVersion", document.schemaVersion);
      String reasonDescription = document.reasonDescription;
      if(reasonDescription != null) {
         builder.setPropertyString("reasonDescription", reasonDescription);
      }

      String insightMessageTitle = document.insightMessageTitle;
      if(insightMessageTitle != null) {
         builder.setPropertyString("insightMessageTitle", insightMessageTitle);
      }

      String insightMessageDescription = document.insightMessageDescription;
      if(insightMessageDescription != null) {
         builder.setPropertyString("insightMessageDescription", insightMessageDescription);
      }

      PotentialActionDataDocument refreshDocumentAction = document.refreshDocumentAction;
      if(refreshDocumentAction != null) {
         // Nested values go through GenericDocument.fromDocumentClass, which converts them using
         // the nested class's own document factory.
         builder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
      }

      // From here values come from getters instead of direct field reads. Either way, each
      // property name string must match the one registered in getSchema.
      String trackerName = document.getTrackerName();
      if(trackerName != null) {
         builder.setPropertyString("trackerName", trackerName);
      }

      // score and scoreDiff are always written, so even a zero value is stored explicitly rather
      // than left absent.
      builder.setPropertyLong("score", document.getScore());
      builder.setPropertyLong("scoreDiff", document.getScoreDiff());
      ImageResourceDataDocument sleepTypeIcon = document.getSleepTypeIcon();
      if(sleepTypeIcon != null) {
         builder.setPropertyDocument("sleepTypeIcon", GenericDocument.fromDocumentClass(sleepTypeIcon));
      }

      ImageResourceDataDocument characterIcon = document.getCharacterIcon();
      if(characterIcon != null) {
         builder.setPropertyDocument("characterIcon", GenericDocument.fromDocumentClass(characterIcon));
      }

      ImageResourceDataDocument bedtimeIcon = document.getBedtimeIcon();
      if(bedtimeIcon != null) {
         builder.setPropertyDocument("bedtimeIcon", GenericDocument.fromDocumentClass(bedtimeIcon));
      }

      String bedtime = document.getBedtime();
      if(bedtime != null) {
         builder.setPropertyString("bedtime", bedtime);
      }

      ImageResourceDataDocument wakeupTimeIcon = document.getWakeupTimeIcon();
      if(wakeupTimeIcon != null) {
         builder.setPropertyDocument("wakeupTimeIcon", GenericDocument.fromDocumentClass(wakeupTimeIcon));
      }

      String wakeupTime = document.getWakeupTime();
      if(wakeupTime != null) {
         builder.setPropertyString("wakeupTime", wakeupTime);
      }

      ImageResourceDataDocument sleepDurationIcon = document.getSleepDurationIcon();
      if(sleepDurationIcon != null) {
         builder.setPropertyDocument("sleepDurationIcon", GenericDocument.fromDocumentClass(sleepDurationIcon));
      }

      String sleepDuration = document.getSleepDuration();
      if(sleepDuration != null) {
         builder.setPropertyString("sleepDuration", sleepDuration);
      }

      ImageResourceDataDocument sleepStageGraph = document.getSleepStageGraph();
      if(sleepStageGraph != null) {
         builder.setPropertyDocument("sleepStageGraph", GenericDocument.fromDocumentClass(sleepStageGraph));
      }

      ImageResourceDataDocument sleepStageGraphSmall = document.getSleepStageGraphSmall();
      if(sleepStageGraphSmall != null) {
         builder.setPropertyDocument("sleepStageGraphSmall", GenericDocument.fromDocumentClass(sleepStageGraphSmall));
      }

      ImageResourceDataDocument sleepStageGraphMid = document.getSleepStageGraphMid();
      if(sleepStageGraphMid != null) {
         builder.setPropertyDocument("sleepStageGraphMid", GenericDocument.fromDocumentClass(sleepStageGraphMid));
      }

      ImageResourceDataDocument sleepStageGraphBig = document.getSleepStageGraphBig();
      if(sleepStageGraphBig != null) {
         builder.setPropertyDocument("sleepStageGraphBig", GenericDocument.fromDocumentClass(sleepStageGraphBig));
      }

      // GenericDocument properties are keyed by name, so the write order here does not have to
      // follow the registration order in getSchema.
      return builder.build();
   }

   /**
    * Rebuilds the object from a GenericDocument. Each string property keeps only its first value,
    * and each nested document is converted with the caller's map passed through unchanged. id,
    * schemaVersion and refreshDocumentAction are assigned after construction, since the
    * constructor takes none of them.
    */
   @Override
   public HealthSleepScoreDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> map) {
      // propertyMap holds the document metadata. namespace and id come from it, not from the
      // properties.
      GenericDocumentParcel propertyMap = genericDoc.metadata;
      String namespace = propertyMap.namespace;
      String id = propertyMap.id;
      // getPropertyLong yields 0 when the property is missing, so an absent schemaVersion, score
      // or scoreDiff reads back as 0 instead of failing.
      long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
      String[] reasonDescriptionValues = genericDoc.getPropertyStringArray("reasonDescription");
      // Single-value read: a null or empty array gives null, otherwise element 0. For example, the
      // values a and b give a, and b is dropped. The same rule applies to every string property
      // below.
      String reasonDescription = (reasonDescriptionValues != null) && (reasonDescriptionValues.length != 0)?reasonDescriptionValues[0]:null;
      String[] insightMessageTitleValues = genericDoc.getPropertyStringArray("insightMessageTitle");
      String insightMessageTitle = (insightMessageTitleValues != null) && (insightMessageTitleValues.length != 0)?insightMessageTitleValues[0]:null;
      String[] insightMessageDescriptionValues = genericDoc.getPropertyStringArray("insightMessageDescription");
      String insightMessageDescription = (insightMessageDescriptionValues != null) && (insightMessageDescriptionValues.length != 0)?insightMessageDescriptionValues[0]:null;
      GenericDocument refreshDocumentActionDocument = genericDoc.getPropertyDocument("refreshDocumentAction");
      // A missing nested document stays null. A present one is converted into
      // PotentialActionDataDocument with the caller's map handed on unchanged, and the image
      // properties below follow the same rule.
      PotentialActionDataDocument refreshDocumentAction = refreshDocumentActionDocument != null?(PotentialActionDataDocument)refreshDocumentActionDocument.toDocumentClass(PotentialActionDataDocument.class, map):null;
      String[] trackerNameValues = genericDoc.getPropertyStringArray("trackerName");
      String trackerName = (trackerNameValues != null) && (trackerNameValues.length != 0)?trackerNameValues[0]:null;
      long score = genericDoc.getPropertyLong("score");
      long scoreDiff = genericDoc.getPropertyLong("scoreDiff");
      GenericDocument sleepTypeIconDocument = genericDoc.getPropertyDocument("sleepTypeIcon");
      ImageResourceDataDocument sleepTypeIcon = sleepTypeIconDocument != null?(ImageResourceDataDocument)sleepTypeIconDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      GenericDocument characterIconDocument = genericDoc.getPropertyDocument("characterIcon");
      ImageResourceDataDocument characterIcon = characterIconDocument != null?(ImageResourceDataDocument)characterIconDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      GenericDocument bedtimeIconDocument = genericDoc.getPropertyDocument("bedtimeIcon");
      ImageResourceDataDocument bedtimeIcon = bedtimeIconDocument != null?(ImageResourceDataDocument)bedtimeIconDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      String[] bedtimeValues = genericDoc.getPropertyStringArray("bedtime");
      String bedtime = (bedtimeValues != null) && (bedtimeValues.length != 0)?bedtimeValues[0]:null;
      GenericDocument wakeupTimeIconDocument = genericDoc.getPropertyDocument("wakeupTimeIcon");
      ImageResourceDataDocument wakeupTimeIcon = wakeupTimeIconDocument != null?(ImageResourceDataDocument)wakeupTimeIconDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      String[] wakeupTimeValues = genericDoc.getPropertyStringArray("wakeupTime");
      String wakeupTime = (wakeupTimeValues != null) && (wakeupTimeValues.length != 0)?wakeupTimeValues[0]:null;
      GenericDocument sleepDurationIconDocument = genericDoc.getPropertyDocument("sleepDurationIcon");
      ImageResourceDataDocument sleepDurationIcon = sleepDurationIconDocument != null?(ImageResourceDataDocument)sleepDurationIconDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      String[] sleepDurationValues = genericDoc.getPropertyStringArray("sleepDuration");
      String sleepDuration = (sleepDurationValues != null) && (sleepDurationValues.length != 0)?sleepDurationValues[0]:null;
      GenericDocument sleepStageGraphDocument = genericDoc.getPropertyDocument("sleepStageGraph");
      ImageResourceDataDocument sleepStageGraph = sleepStageGraphDocument != null?(ImageResourceDataDocument)sleepStageGraphDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      GenericDocument sleepStageGraphSmallDocument = genericDoc.getPropertyDocument("sleepStageGraphSmall");
      ImageResourceDataDocument sleepStageGraphSmall = sleepStageGraphSmallDocument != null?(ImageResourceDataDocument)sleepStageGraphSmallDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      GenericDocument sleepStageGraphMidDocument = genericDoc.getPropertyDocument("sleepStageGraphMid");
      ImageResourceDataDocument sleepStageGraphMid = sleepStageGraphMidDocument != null?(ImageResourceDataDocument)sleepStageGraphMidDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      GenericDocument sleepStageGraphBigDocument = genericDoc.getPropertyDocument("sleepStageGraphBig");
      ImageResourceDataDocument sleepStageGraphBig = sleepStageGraphBigDocument != null?(ImageResourceDataDocument)sleepStageGraphBigDocument.toDocumentClass(ImageResourceDataDocument.class, map):null;
      // The argument order must follow the constructor exactly. Neighbouring arguments share a
      // type, such as the three icons or the string pairs, so a swap would still compile yet put
      // values in the wrong places.
      HealthSleepScoreDataDocument healthSleepScore = new HealthSleepScoreDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, trackerName, score, scoreDiff, sleepTypeIcon, characterIcon, bedtimeIcon, bedtime, wakeupTimeIcon, wakeupTime, sleepDurationIcon, sleepDuration, sleepStageGraph, sleepStageGraphSmall, sleepStageGraphMid, sleepStageGraphBig);
      // None of these three fields is a constructor argument, so they are set here directly.
      // Without these assignments they would be lost on the way back from the stored document.
      healthSleepScore.id = id;
      healthSleepScore.schemaVersion = schemaVersion;
      healthSleepScore.refreshDocumentAction = refreshDocumentAction;
      return healthSleepScore;
   }

   /**
    * Returns the literal type name, identical to SCHEMA_NAME and to the name given to the schema
    * builder in getSchema.
    */
   public String getSchemaName() {
      return "ContextualInsightData:HealthSleepScore";
   }
}
