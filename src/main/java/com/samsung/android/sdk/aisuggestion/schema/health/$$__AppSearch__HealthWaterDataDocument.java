/*
 * Converts HealthWaterDataDocument objects to and from AppSearch GenericDocuments and builds the
 * AppSearch schema they are stored under. toGenericDocument writes each non-null field as a named
 * property. fromGenericDocument reads the same names back and turns nested documents into
 * PotentialActionDataDocument and ImageResourceDataDocument objects through dependencyMap.
 * getSchema declares those property names on one AppSearchSchema.Builder and checks each name it
 * registers directly against the builder's propertyNames set, so a second definition throws. The
 * property name strings must stay identical across all three methods, or a field is written under
 * one name and read back as absent.
 */
package com.samsung.android.sdk.aisuggestion.schema.health;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import androidx.appsearch.app.AppSearchSchema;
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

public final class $$__AppSearch__HealthWaterDataDocument implements DocumentClassFactory<Object> {
  /**
   * Serves as the schema type both for each GenericDocument written here and for the schema that
   * getSchema builds, so stored documents match that schema by name.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:HealthWater";

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * Entry point for callers holding only Object; a value of any other class fails the cast with
   * ClassCastException before any property is written.
   */
  @Override
  public GenericDocument toGenericDocument(Object dataClass) {
    return toGenericDocument((HealthWaterDataDocument) dataClass);
  }

  /**
   * Null strings and null nested documents are skipped, so the property is absent rather than
   * empty, while schemaVersion and target are primitive longs and are written on every call. For
   * example, unit "ml" becomes property unit = ["ml"], and a null unit leaves no unit property at
   * all.
   */
  public GenericDocument toGenericDocument(HealthWaterDataDocument dataClass) {
    final GenericDocument.Builder builder = new GenericDocument.Builder(dataClass.namespace, dataClass.id, SCHEMA_NAME);
    builder.setPropertyLong("schemaVersion", dataClass.schemaVersion);
    if (dataClass.reasonDescription != null) {
      builder.setPropertyString("reasonDescription", dataClass.reasonDescription);
    }
    if (dataClass.insightMessageTitle != null) {
      builder.setPropertyString("insightMessageTitle", dataClass.insightMessageTitle);
    }
    if (dataClass.insightMessageDescription != null) {
      builder.setPropertyString("insightMessageDescription", dataClass.insightMessageDescription);
    }
    if (dataClass.refreshDocumentAction != null) {
      // Each nested data class is converted into a GenericDocument of its own, so its fields are
      // stored inside this document.
      builder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(dataClass.refreshDocumentAction));
    }
    if (dataClass.getWaterTypeIcon() != null) {
      builder.setPropertyDocument("waterTypeIcon", GenericDocument.fromDocumentClass(dataClass.getWaterTypeIcon()));
    }
    if (dataClass.getCharacterIcon() != null) {
      builder.setPropertyDocument("characterIcon", GenericDocument.fromDocumentClass(dataClass.getCharacterIcon()));
    }
    builder.setPropertyLong("target", dataClass.getTarget());
    if (dataClass.getUnit() != null) {
      builder.setPropertyString("unit", dataClass.getUnit());
    }
    return builder.build();
  }

  /**
   * Rebuilds the data class by reading back each property that toGenericDocument wrote. A string
   * property that is absent or holds an empty array becomes null. An absent nested document
   * becomes null; otherwise it is converted with dependencyMap. Long properties come from
   * getPropertyLong, which in AppSearch yields 0 when the property is missing.
   */
  @Override
  public HealthWaterDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> dependencyMap) {
    // Namespace and id come from the document's metadata rather than from named properties,
    // matching how toGenericDocument passed them to the Builder constructor.
    GenericDocumentParcel documentProto=genericDoc.metadata;
    final String namespace = documentProto.namespace;
    final String id = documentProto.id;
    final long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
    // Only the first element is kept, since toGenericDocument stores a single string per property:
    // ["Drink water"] gives "Drink water", and null or [] gives null.
    String[] reasonDescription = genericDoc.getPropertyStringArray("reasonDescription");
    final String actualReasonDescription;
    if (reasonDescription != null && reasonDescription.length != 0) {
      actualReasonDescription = reasonDescription[0];
    }
    else {
      actualReasonDescription = null;
    }
    String[] insightMessageTitle = genericDoc.getPropertyStringArray("insightMessageTitle");
    final String actualInsightMessageTitle;
    if (insightMessageTitle != null && insightMessageTitle.length != 0) {
      actualInsightMessageTitle = insightMessageTitle[0];
    }
    else {
      actualInsightMessageTitle = null;
    }
    String[] insightMessageDescription = genericDoc.getPropertyStringArray("insightMessageDescription");
    final String actualInsightMessageDescription;
    if (insightMessageDescription != null && insightMessageDescription.length != 0) {
      actualInsightMessageDescription = insightMessageDescription[0];
    }
    else {
      actualInsightMessageDescription = null;
    }
    GenericDocument refreshDocumentActionGenericDocument = genericDoc.getPropertyDocument("refreshDocumentAction");
    final PotentialActionDataDocument actualRefreshDocumentAction;
    if (refreshDocumentActionGenericDocument != null) {
      actualRefreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDocument.toDocumentClass(com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument.class, dependencyMap);
    }
    else {
      actualRefreshDocumentAction = null;
    }
    GenericDocument waterTypeIconGenericDocument = genericDoc.getPropertyDocument("waterTypeIcon");
    final ImageResourceDataDocument actualWaterTypeIcon;
    if (waterTypeIconGenericDocument != null) {
      actualWaterTypeIcon = (ImageResourceDataDocument) waterTypeIconGenericDocument.toDocumentClass(com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument.class, dependencyMap);
    }
    else {
      actualWaterTypeIcon = null;
    }
    GenericDocument characterIconGenericDocument = genericDoc.getPropertyDocument("characterIcon");
    final ImageResourceDataDocument actualCharacterIcon;
    if (characterIconGenericDocument != null) {
      actualCharacterIcon = (ImageResourceDataDocument) characterIconGenericDocument.toDocumentClass(com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument.class, dependencyMap);
    }
    else {
      actualCharacterIcon = null;
    }
    // A document without a target property reads back as 0, which cannot be told apart from a
    // stored target of 0.
    final long target = genericDoc.getPropertyLong("target");
    String[] unit = genericDoc.getPropertyStringArray("unit");
    final String actualUnit;
    if (unit != null && unit.length != 0) {
      actualUnit = unit[0];
    }
    else {
      actualUnit = null;
    }
    // Arguments are positional, and waterTypeIcon and characterIcon share a type, so swapping them
    // here would still compile but exchange the two icons. id, schemaVersion and
    // refreshDocumentAction are not constructor parameters and are set on the instance after
    // construction.
    HealthWaterDataDocument dataClass = new HealthWaterDataDocument(namespace, actualReasonDescription, actualInsightMessageTitle, actualInsightMessageDescription, actualWaterTypeIcon, actualCharacterIcon, target, actualUnit);
    dataClass.id = id;
    dataClass.schemaVersion = schemaVersion;
    dataClass.refreshDocumentAction = actualRefreshDocumentAction;
    return dataClass;
  }

  /**
   * Returns the three classes through a helper; PotentialActionDataDocument and
   * ImageResourceDataDocument are the types that fromGenericDocument converts nested properties
   * into.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
  }

  /**
   * Declares schemaVersion, the three message strings, refreshDocumentAction, waterTypeIcon,
   * characterIcon, target and unit, in that order. Each PropertyConfig made here is handed to the
   * next helper call together with builder.properties. The exception is characterIcon, which is
   * appended to the list directly.
   */
  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // schemaVersion is the only config created before the first built check, and its name is
    // registered in propertyNames before the helper chain receives it.
    PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy the builder's collections before changing them while it is marked as built.
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    // This set is shared by the whole method; add returns false for a name already present, which
    // turns a repeated property name into IllegalSchemaException instead of a schema with two
    // definitions.
    ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
    String schemaVersionName = schemaVersion.name;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // The helper chain receives builder.properties, the schemaVersion config and the names
    // reasonDescription, insightMessageTitle and insightMessageDescription; the set it returns
    // becomes the nested property list for refreshDocumentAction's indexing.
    ArraySet<String> refreshNestedProperties = TokenUtils.finishStringAndNewSet(TokenUtils.addAndStartString(builder,
        ErrorMessages.configureString(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) builder.properties, schemaVersion, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The set is copied into a new ArrayList, so later changes to the set do not reach this
    // indexing config.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshNestedProperties));
    // The literal schema type links this property to the PotentialAction schema by name, and the
    // document indexing config is the one built just above.
    PropertyConfig refreshDocumentAction = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshIndexing, null,
        null);
    // The same guard is repeated before each later block, since every block edits
    // builder.properties or propertyNames.
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    String refreshDocumentActionName = refreshDocumentAction.name;
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // refreshDocumentAction reaches the list through this helper, and the returned set feeds
    // waterTypeIcon's indexing the same way the earlier set fed refreshDocumentAction.
    ArraySet<String> waterTypeIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) builder.properties, refreshDocumentAction, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel waterTypeIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(waterTypeIconNestedProperties));
    PropertyConfig waterTypeIcon = new PropertyConfig("waterTypeIcon", 6, 2, "ContextualInsightData:ImageResource", null, waterTypeIconIndexing, null, null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    String waterTypeIconName = waterTypeIcon.name;
    if (!propertyNames.add(waterTypeIconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", waterTypeIconName));
    }
    ArraySet<String> characterIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) builder.properties, waterTypeIcon, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel characterIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(characterIconNestedProperties));
    PropertyConfig characterIcon = new PropertyConfig("characterIcon", 6, 2, "ContextualInsightData:ImageResource", null, characterIconIndexing, null, null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    String characterIconName = characterIcon.name;
    if (!propertyNames.add(characterIconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", characterIconName));
    }
    ((ArrayList) builder.properties).add(characterIcon);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // target is configured the same way as schemaVersion, with an integer indexing config.
    PropertyConfig target = new PropertyConfig("target", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    String targetName = target.name;
    if (!propertyNames.add(targetName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", targetName));
    }
    // The helper receives target's config along with the list and returns a string builder for
    // unit, which is configured and added as the last property.
    AppSearchSchema.StringPropertyConfig.Builder unit = ErrorMessages.appendAndStartString((ArrayList) builder.properties, target, "unit", 2, 0);
    unit.setTokenizerType(0);
    unit.setIndexingType(0);
    builder.addProperty(unit.build());
    return builder.build();
  }
}
