/*
 * Converts UsefulRoutineSuggestionDataDocument objects to and from AppSearch GenericDocuments, and
 * builds the schema "ContextualInsightData:UsefulRoutineSuggestion" they are stored under.
 * fromGenericDocument reads each property by name, keeps only the first value of each string
 * property, and turns nested documents back into PotentialActionDataDocument and
 * RoutineActionDataDocument objects; toGenericDocument writes the same names back and skips null
 * fields. getSchema declares the same properties on one builder and rejects a repeated name. The
 * property names in these methods must stay in step, or a value written on one side is lost on the
 * other.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines;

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

/**
 * The type parameter is Object, so the overridden toGenericDocument receives an untyped instance
 * and must cast it before delegating to the typed overload.
 */
public final class $$__AppSearch__UsefulRoutineSuggestionDataDocument implements DocumentClassFactory<Object> {
  /**
   * The same literal appears in toGenericDocument, getSchema and getSchemaName; all four must
   * change together.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:UsefulRoutineSuggestion";

  /**
   * Any object that is not a UsefulRoutineSuggestionDataDocument fails here with a
   * ClassCastException.
   */
  @Override
  public GenericDocument toGenericDocument(Object instance2) {
    return toGenericDocument((UsefulRoutineSuggestionDataDocument) instance2);
  }

  /**
   * Namespace and id come from metadata; refSchemaMap is not read here and is only passed on to
   * nested conversions.
   */
  @Override
  public UsefulRoutineSuggestionDataDocument fromGenericDocument(
      GenericDocument genericDoc, Map<String, List<String>> refSchemaMap) {
    GenericDocumentParcel metadata = genericDoc.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    // A missing schemaVersion reads back as 0, the GenericDocument default for absent long
    // properties.
    long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
    String[] reasonDescription = genericDoc.getPropertyStringArray("reasonDescription");
    String reasonDescription2 = null;
    // Only the first value is kept, and a missing or empty array becomes null; for example
    // ["Morning"] gives "Morning" and [] gives null.
    reasonDescription2 =
        reasonDescription != null && reasonDescription.length != 0 ? reasonDescription[0] : null;
    String[] insightMessageTitle = genericDoc.getPropertyStringArray("insightMessageTitle");
    String insightMessageTitle2 = null;
    insightMessageTitle2 =
        insightMessageTitle != null && insightMessageTitle.length != 0
            ? insightMessageTitle[0]
            : null;
    String[] insightMessageDescription = genericDoc.getPropertyStringArray("insightMessageDescription");
    String insightMessageDescription2 = null;
    insightMessageDescription2 =
        insightMessageDescription != null && insightMessageDescription.length != 0
            ? insightMessageDescription[0]
            : null;
    // A missing nested document stays null rather than being converted.
    GenericDocument refreshDocumentActionGenericDoc = genericDoc.getPropertyDocument("refreshDocumentAction");
    PotentialActionDataDocument refreshDocumentAction;
    refreshDocumentAction =
        refreshDocumentActionGenericDoc != null
            ? (PotentialActionDataDocument)
                refreshDocumentActionGenericDoc.toDocumentClass(
                    PotentialActionDataDocument.class, refSchemaMap)
            : null;
    String[] name = genericDoc.getPropertyStringArray("name");
    String name2 = null;
    name2 = name != null && name.length != 0 ? name[0] : null;
    // Items are converted in stored order. An absent property gives a null list, while a stored
    // empty array gives an empty list.
    GenericDocument[] routineActionsGenericDoc = genericDoc.getPropertyDocumentArray("routineActions");
    ArrayList<RoutineActionDataDocument> routineActions;
    if (routineActionsGenericDoc != null) {
      routineActions = new ArrayList<>(routineActionsGenericDoc.length);
      for (int i = 0; i < routineActionsGenericDoc.length; i++) {
        RoutineActionDataDocument inst =
            (RoutineActionDataDocument)
                routineActionsGenericDoc[i].toDocumentClass(RoutineActionDataDocument.class, refSchemaMap);
        routineActions.add(inst);
      }
    } else {
      routineActions = null;
    }
    GenericDocument[] suggestedActionsGenericDoc = genericDoc.getPropertyDocumentArray("suggestedActions");
    ArrayList<PotentialActionDataDocument> suggestedActions;
    if (suggestedActionsGenericDoc != null) {
      suggestedActions = new ArrayList<>(suggestedActionsGenericDoc.length);
      for (int i = 0; i < suggestedActionsGenericDoc.length; i++) {
        PotentialActionDataDocument inst =
            (PotentialActionDataDocument)
                suggestedActionsGenericDoc[i].toDocumentClass(PotentialActionDataDocument.class, refSchemaMap);
        suggestedActions.add(inst);
      }
    } else {
      suggestedActions = null;
    }
    // The constructor takes namespace and six property values; id, schemaVersion and
    // refreshDocumentAction are assigned as fields afterwards because the constructor does not
    // accept them.
    UsefulRoutineSuggestionDataDocument document =
        new UsefulRoutineSuggestionDataDocument(
            namespace,
            reasonDescription2,
            insightMessageTitle2,
            insightMessageDescription2,
            name2,
            routineActions,
            suggestedActions);
    document.id = id;
    document.schemaVersion = schemaVersion;
    document.refreshDocumentAction = refreshDocumentAction;
    return document;
  }

  /**
   * Mirrors fromGenericDocument, writing each property under the name it is read from.
   */
  public GenericDocument toGenericDocument(
      UsefulRoutineSuggestionDataDocument document) {
    String namespace = document.namespace;
    String id = document.id;
    String schemaName = "ContextualInsightData:UsefulRoutineSuggestion";
    GenericDocument.Builder builder =
        new GenericDocument.Builder(namespace, id, schemaName);
    // schemaVersion is always written as a one-element array, even when it is 0.
    long[] longArrayVal = new long[1];
    int index2 = 0;
    longArrayVal[index2] = document.schemaVersion;
    builder.setPropertyLong("schemaVersion", longArrayVal);
    // Null fields are left unset, so they read back as null.
    if (document.reasonDescription != null) {
      builder.setPropertyString("reasonDescription", document.reasonDescription);
    }
    if (document.insightMessageTitle != null) {
      builder.setPropertyString("insightMessageTitle", document.insightMessageTitle);
    }
    if (document.insightMessageDescription != null) {
      builder.setPropertyString("insightMessageDescription", document.insightMessageDescription);
    }
    if (document.refreshDocumentAction != null) {
      builder.setPropertyDocument(
          "refreshDocumentAction", GenericDocument.fromDocumentClass(document.refreshDocumentAction));
    }
    String name = document.getName();
    if (name != null) {
      builder.setPropertyString("name", name);
    }
    List<RoutineActionDataDocument> routineActions = document.getRoutineActions();
    if (routineActions != null) {
      // index3 fills the array in the list's iteration order, so a three-item list fills slots 0
      // to 2.
      GenericDocument[] genericDocArray = new GenericDocument[routineActions.size()];
      int index3 = 0;
      for (RoutineActionDataDocument inst : routineActions) {
        genericDocArray[index3] = GenericDocument.fromDocumentClass(inst);
        index3++;
      }
      builder.setPropertyDocument("routineActions", genericDocArray);
    }
    List<PotentialActionDataDocument> suggestedActions = document.getSuggestedActions();
    if (suggestedActions != null) {
      GenericDocument[] genericDocArray = new GenericDocument[suggestedActions.size()];
      // index2 is still 0 from the schemaVersion write, so suggestedActions fill from slot 0.
      for (PotentialActionDataDocument inst : suggestedActions) {
        genericDocArray[index2] = GenericDocument.fromDocumentClass(inst);
        index2++;
      }
      builder.setPropertyDocument("suggestedActions", genericDocArray);
    }
    return builder.build();
  }

  /**
   * Returns the three nested classes this schema refers to, in the order passed to the helper.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return TokenUtils.listOfThreeClasses(
        AppDomainDataDocument.class,
        PotentialActionDataDocument.class,
        RoutineActionDataDocument.class);
  }

  /**
   * Each property is added after the builder's collections are copied if it was already built, and
   * after its name is checked for uniqueness in propertyNames.
   */
  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(
        "ContextualInsightData:UsefulRoutineSuggestion",
        2,
        1,
        3,
        "cardinality");
    // Validates the indexing value before schemaVersion is configured with an integer indexing
    // config.
    BaseWriter.requireValidConfigValue("indexingType", 0, 0, 1);
    PropertyConfig schemaVersionConfig =
        new PropertyConfig(
            "schemaVersion",
            2,
            2,
            null,
            null,
            null,
            new PropertyConfigParcel.IntegerIndexingConfigParcel(),
            null);
    // A builder that has already been built copies its collections before it is changed again.
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.linkedSet = new LinkedHashSet<>((LinkedHashSet) builder.linkedSet);
      builder.built = false;
    }
    // The same set receives every later name, so a repeated name throws IllegalSchemaException
    // with "Property defined more than once: " and that name.
    ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
    String schemaVersionName = schemaVersionConfig.name;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(
          TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // The nested calls run innermost first: "reasonDescription", then "insightMessageTitle", then
    // "insightMessageDescription". The returned set becomes the name list in
    // refreshDocumentAction's indexing config.
    ArraySet<String> refreshDocumentActionNames =
        TokenUtils.finishToken(
            TokenUtils.buildNode(
                builder,
                ErrorMessages.configureProperty(
                    ErrorMessages.nextProperty(
                        ErrorMessages.appendProperty(
                            (ArrayList) builder.properties,
                            schemaVersionConfig,
                            "reasonDescription",
                            2,
                            0),
                        0,
                        0,
                        builder,
                        "insightMessageTitle"),
                    2,
                    0,
                    0,
                    0),
                "insightMessageDescription",
                2,
                0),
            0,
            0,
            builder,
            0);
    // Validates 2, the third argument given to the refreshDocumentAction config below.
    BaseWriter.requireValidConfigValue("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionConfig =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNames));
    // Names the nested schema "ContextualInsightData:PotentialAction", which suggestedActions also
    // uses.
    PropertyConfig refreshDocumentAction =
        new PropertyConfig(
            "refreshDocumentAction",
            6,
            2,
            "ContextualInsightData:PotentialAction",
            null,
            refreshDocumentActionConfig,
            null,
            null);
    // The built check runs again before each property, as before schemaVersion.
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.linkedSet = new LinkedHashSet<>((LinkedHashSet) builder.linkedSet);
      builder.built = false;
    }
    String refreshDocumentActionName = refreshDocumentAction.name;
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(
          TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // A shorter chain than the one before refreshDocumentAction handles only "name". The resulting
    // set becomes the name list in the routineActions config.
    ArraySet<String> routineActionsNames =
        TokenUtils.finishToken(
            ErrorMessages.appendProperty(
                (ArrayList) builder.properties, refreshDocumentAction, "name", 2, 0),
            0,
            0,
            builder,
            0);
    // The value checked here is 1, which both list-typed properties pass as their third argument,
    // whereas refreshDocumentAction passes 2.
    BaseWriter.requireValidConfigValue("cardinality", 1, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel routineActionsConfig =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(routineActionsNames));
    PropertyConfig routineActions =
        new PropertyConfig(
            "routineActions",
            6,
            1,
            "ContextualInsightData:RoutineAction",
            null,
            routineActionsConfig,
            null,
            null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.linkedSet = new LinkedHashSet<>((LinkedHashSet) builder.linkedSet);
      builder.built = false;
    }
    String routineActionsName = routineActions.name;
    if (!propertyNames.add(routineActionsName)) {
      throw new IllegalSchemaException(
          TokenUtils.concat("Property defined more than once: ", routineActionsName));
    }
    // Takes the properties list with routineActions, and the returned set becomes the name list in
    // the suggestedActions config.
    ArraySet<String> suggestedActionsNames =
        TokenUtils.addAndWrap((ArrayList) builder.properties, routineActions, 0);
    BaseWriter.requireValidConfigValue("cardinality", 1, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel suggestedActionsConfig =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(suggestedActionsNames));
    // suggestedActions is declared last and is added straight to the properties list just before
    // the build.
    PropertyConfig suggestedActions =
        new PropertyConfig(
            "suggestedActions",
            6,
            1,
            "ContextualInsightData:PotentialAction",
            null,
            suggestedActionsConfig,
            null,
            null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.linkedSet = new LinkedHashSet<>((LinkedHashSet) builder.linkedSet);
      builder.built = false;
    }
    String suggestedActionsName = suggestedActions.name;
    if (!propertyNames.add(suggestedActionsName)) {
      throw new IllegalSchemaException(
          TokenUtils.concat("Property defined more than once: ", suggestedActionsName));
    }
    ((ArrayList) builder.properties).add(suggestedActions);
    // A duplicate name has already thrown above, so the schema is built only when every name was
    // unique.
    return builder.build();
  }

  /**
   * Returns the same name as SCHEMA_NAME.
   */
  public String getSchemaName() {
    return "ContextualInsightData:UsefulRoutineSuggestion";
  }
}
