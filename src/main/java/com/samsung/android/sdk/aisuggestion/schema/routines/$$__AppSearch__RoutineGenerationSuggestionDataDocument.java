/*
 * Converts RoutineGenerationSuggestionDataDocument objects to and from AppSearch GenericDocuments,
 * and builds the schema "ContextualInsightData:RoutineGenerationSuggestion" they are stored under.
 * fromGenericDocument reads each property by name, keeps only the first value of each string
 * property, and turns nested documents back into PotentialActionDataDocument,
 * ImageResourceDataDocument and RoutineActionDataDocument objects. toGenericDocument writes the
 * same property names back and skips null fields. getSchema declares those properties on one
 * builder and rejects a repeated name, and getDependencyDocumentClasses lists the nested classes.
 * The property names in the three methods must match, or a value written on one side is lost on
 * the other.
 */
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

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

/**
 * The type parameter is Object, so the overridden toGenericDocument receives an untyped instance
 * and must cast it before delegating to the typed overload.
 */
public final class $$__AppSearch__RoutineGenerationSuggestionDataDocument implements DocumentClassFactory<Object> {
  /**
   * The same literal is repeated in toGenericDocument, getSchema and getSchemaName, so all four
   * must change together.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:RoutineGenerationSuggestion";

  /**
   * Passing an object that is not a RoutineGenerationSuggestionDataDocument fails here with a
   * ClassCastException.
   */
  @Override
  public GenericDocument toGenericDocument(Object instance2) {
    return toGenericDocument((RoutineGenerationSuggestionDataDocument) instance2);
  }

  /**
   * Namespace and id come from the document metadata rather than from properties; refSchemaMap is
   * not read here and is only passed on to each nested conversion.
   */
  @Override
  public RoutineGenerationSuggestionDataDocument fromGenericDocument(
      GenericDocument genericDoc, Map<String, List<String>> refSchemaMap) {
    GenericDocumentParcel metadata = genericDoc.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    // GenericDocument.getPropertyLong returns 0 when the property is absent, so a missing
    // schemaVersion reads back as 0 rather than failing.
    long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
    String[] reasonDescription = genericDoc.getPropertyStringArray("reasonDescription");
    String reasonDescription2 = null;
    // Only the first value is kept and a missing or empty array becomes null; for example
    // ["Commute", "Home"] gives "Commute" and [] gives null.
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
    // A missing nested document stays null instead of being converted.
    GenericDocument refreshDocumentActionGenericDoc = genericDoc.getPropertyDocument("refreshDocumentAction");
    PotentialActionDataDocument refreshDocumentAction;
    refreshDocumentAction =
        refreshDocumentActionGenericDoc != null
            ? (PotentialActionDataDocument)
                refreshDocumentActionGenericDoc.toDocumentClass(
                    PotentialActionDataDocument.class, refSchemaMap)
            : null;
    GenericDocument conditionIconGenericDoc = genericDoc.getPropertyDocument("conditionIcon");
    ImageResourceDataDocument conditionIcon;
    conditionIcon =
        conditionIconGenericDoc != null
            ? (ImageResourceDataDocument)
                conditionIconGenericDoc.toDocumentClass(ImageResourceDataDocument.class, refSchemaMap)
            : null;
    String[] name = genericDoc.getPropertyStringArray("name");
    String name2 = null;
    name2 = name != null && name.length != 0 ? name[0] : null;
    String[] suggestionMessage = genericDoc.getPropertyStringArray("suggestionMessage");
    String suggestionMessage2 = null;
    suggestionMessage2 =
        suggestionMessage != null && suggestionMessage.length != 0 ? suggestionMessage[0] : null;
    String[] conditionDescription = genericDoc.getPropertyStringArray("conditionDescription");
    String conditionDescription2 = null;
    conditionDescription2 =
        conditionDescription != null && conditionDescription.length != 0
            ? conditionDescription[0]
            : null;
    // Each nested document is converted in stored order. A missing property gives a null list,
    // while a stored empty array gives an empty list, so the two cases stay distinct.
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
    // The constructor takes namespace and nine property values; id, schemaVersion and
    // refreshDocumentAction are not constructor arguments, so they are assigned to fields
    // afterwards.
    RoutineGenerationSuggestionDataDocument document =
        new RoutineGenerationSuggestionDataDocument(
            namespace,
            reasonDescription2,
            insightMessageTitle2,
            insightMessageDescription2,
            conditionIcon,
            name2,
            suggestionMessage2,
            conditionDescription2,
            routineActions,
            suggestedActions);
    document.id = id;
    document.schemaVersion = schemaVersion;
    document.refreshDocumentAction = refreshDocumentAction;
    return document;
  }

  /**
   * Mirrors fromGenericDocument: every property it writes there is read back by the same name.
   */
  public GenericDocument toGenericDocument(
      RoutineGenerationSuggestionDataDocument document) {
    String namespace = document.namespace;
    String id = document.id;
    String schemaName = "ContextualInsightData:RoutineGenerationSuggestion";
    GenericDocument.Builder builder =
        new GenericDocument.Builder(namespace, id, schemaName);
    // schemaVersion is always written as a one-element array, even when it is 0, unlike the other
    // properties.
    long[] longArrayVal = new long[1];
    int index2 = 0;
    longArrayVal[index2] = document.schemaVersion;
    builder.setPropertyLong("schemaVersion", longArrayVal);
    // Null fields are left unset, which fromGenericDocument reads back as null.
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
    // From here on values are read through getters instead of fields.
    ImageResourceDataDocument conditionIcon = document.getConditionIcon();
    if (conditionIcon != null) {
      builder.setPropertyDocument("conditionIcon", GenericDocument.fromDocumentClass(conditionIcon));
    }
    String name = document.getName();
    if (name != null) {
      builder.setPropertyString("name", name);
    }
    String suggestionMessage = document.getSuggestionMessage();
    if (suggestionMessage != null) {
      builder.setPropertyString("suggestionMessage", suggestionMessage);
    }
    String conditionDescription = document.getConditionDescription();
    if (conditionDescription != null) {
      builder.setPropertyString("conditionDescription", conditionDescription);
    }
    List<RoutineActionDataDocument> routineActions = document.getRoutineActions();
    if (routineActions != null) {
      // The array is sized from the list, and index3 fills it in iteration order, so a two-item
      // list fills slots 0 and 1.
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
      // index2 has not changed since it was used for schemaVersion, so it is still 0 and filling
      // starts at slot 0.
      for (PotentialActionDataDocument inst : suggestedActions) {
        genericDocArray[index2] = GenericDocument.fromDocumentClass(inst);
        index2++;
      }
      builder.setPropertyDocument("suggestedActions", genericDocArray);
    }
    return builder.build();
  }

  /**
   * Returns the four classes in a fixed order in a new list on each call; AppSearch uses these
   * classes to resolve the nested document types named in getSchema.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    List<Class<?>> result = new ArrayList<>();
    result.add(AppDomainDataDocument.class);
    result.add(PotentialActionDataDocument.class);
    result.add(ImageResourceDataDocument.class);
    result.add(RoutineActionDataDocument.class);
    return result;
  }

  /**
   * Creates the builder, then adds each property after two checks: the builder's collections are
   * copied if it was already built, and the name must be new in propertyNames.
   */
  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(
        "ContextualInsightData:RoutineGenerationSuggestion",
        2,
        1,
        3,
        "cardinality");
    // Validates the indexing value before the schemaVersion config is created with an integer
    // indexing config.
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
    // propertyNames holds every name added so far, so add returns false on a repeat and the build
    // stops with "Property defined more than once: schemaVersion".
    ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
    String schemaVersionName = schemaVersionConfig.name;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(
          TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // The nested calls run innermost first: schemaVersionConfig and "reasonDescription" are
    // handled first, then "insightMessageTitle", then "insightMessageDescription". The returned
    // set becomes the name list in refreshDocumentAction's indexing config.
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
    // Validates 2, the same value passed as the third argument of the refreshDocumentAction and
    // conditionIcon configs.
    BaseWriter.requireValidConfigValue("cardinality", 2, 1, 3);
    // The set is copied into a new list, so changing the set afterwards does not alter this
    // config.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionConfig =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNames));
    // Names the nested schema "ContextualInsightData:PotentialAction", which the suggestedActions
    // property also uses.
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
    // The same built check runs again before each property, as it did before schemaVersion.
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
    // Takes the properties list with refreshDocumentAction, and the returned set becomes the name
    // list in conditionIcon's config.
    ArraySet<String> conditionIconNames =
        TokenUtils.addAndWrap((ArrayList) builder.properties, refreshDocumentAction, 0);
    BaseWriter.requireValidConfigValue("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel conditionIconConfig =
        new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(conditionIconNames));
    PropertyConfig conditionIcon =
        new PropertyConfig(
            "conditionIcon",
            6,
            2,
            "ContextualInsightData:ImageResource",
            null,
            conditionIconConfig,
            null,
            null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.linkedSet = new LinkedHashSet<>((LinkedHashSet) builder.linkedSet);
      builder.built = false;
    }
    String conditionIconName = conditionIcon.name;
    if (!propertyNames.add(conditionIconName)) {
      throw new IllegalSchemaException(
          TokenUtils.concat("Property defined more than once: ", conditionIconName));
    }
    // A second chain, started from conditionIcon, handles "name", "suggestionMessage" and
    // "conditionDescription" in that order. The resulting set becomes the name list in
    // routineActions' config.
    ArraySet<String> routineActionsNames =
        TokenUtils.finishToken(
            TokenUtils.buildNode(
                builder,
                ErrorMessages.configureProperty(
                    ErrorMessages.nextProperty(
                        ErrorMessages.appendProperty(
                            (ArrayList) builder.properties,
                            conditionIcon,
                            "name",
                            2,
                            0),
                        0,
                        0,
                        builder,
                        "suggestionMessage"),
                    2,
                    0,
                    0,
                    0),
                "conditionDescription",
                2,
                0),
            0,
            0,
            builder,
            0);
    // The value checked here is 1, which both list-typed properties pass as their third argument,
    // whereas the single-document properties pass 2.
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
    // suggestedActions is the last property declared; it is added directly to the properties list
    // just before the build.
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
    // A name repeated anywhere above has already thrown, so the schema is only built when every
    // name passed the check.
    return builder.build();
  }

  /**
   * Returns the same name as SCHEMA_NAME and the value used in getSchema.
   */
  public String getSchemaName() {
    return "ContextualInsightData:RoutineGenerationSuggestion";
  }
}
