/*
 * Converts KnoxComplianceDataDocument objects to and from AppSearch GenericDocuments and builds
 * their AppSearch schema. toGenericDocument writes each non-null field under a fixed property
 * name. fromGenericDocument reads those names back and turns the nested refreshDocumentAction into
 * a PotentialActionDataDocument through dependencyMap. getSchema declares the same names on one
 * AppSearchSchema.Builder, and names registered directly are checked against the builder's
 * propertyNames set, so a repeated name throws IllegalSchemaException. A property name changed in
 * one method but not the others leaves that field absent after a round trip.
 */
package com.samsung.android.sdk.aisuggestion.schema.knox;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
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

public final class $$__AppSearch__KnoxComplianceDataDocument implements DocumentClassFactory<Object> {
  /**
   * Serves as the schema type of every document written here and of the schema from getSchema,
   * tying stored documents to that schema by name.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:KnoxCompliance";

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * Casts before delegating, so passing any other class fails with ClassCastException before a
   * builder is created.
   */
  @Override
  public GenericDocument toGenericDocument(Object dataClass) {
    return toGenericDocument((KnoxComplianceDataDocument) dataClass);
  }

  /**
   * Null strings and a null refreshDocumentAction are left out entirely, while schemaVersion and
   * complianceScoreValue are primitive longs and are written on every call. complianceScore is a
   * string and complianceScoreValue a separate long, so both are stored side by side, for example
   * "85%" and 85.
   */
  public GenericDocument toGenericDocument(KnoxComplianceDataDocument dataClass) {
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
      builder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(dataClass.refreshDocumentAction));
    }
    if (dataClass.getComplianceScore() != null) {
      builder.setPropertyString("complianceScore", dataClass.getComplianceScore());
    }
    builder.setPropertyLong("complianceScoreValue", dataClass.getComplianceScoreValue());
    if (dataClass.getBackgroundColor() != null) {
      builder.setPropertyString("backgroundColor", dataClass.getBackgroundColor());
    }
    if (dataClass.getComplianceTitle() != null) {
      builder.setPropertyString("complianceTitle", dataClass.getComplianceTitle());
    }
    if (dataClass.getComplianceDescription() != null) {
      builder.setPropertyString("complianceDescription", dataClass.getComplianceDescription());
    }
    return builder.build();
  }

  /**
   * A string property that is missing or stored as an empty array becomes null; otherwise its
   * first element is used. Long properties are read through getPropertyLong, which returns 0 when
   * the property is missing.
   */
  @Override
  public KnoxComplianceDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> dependencyMap) {
    // Namespace and id are read from the document metadata, mirroring the values toGenericDocument
    // passed to the Builder constructor.
    GenericDocumentParcel documentProto=genericDoc.metadata;
    final String namespace = documentProto.namespace;
    final String id = documentProto.id;
    final long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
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
    String[] complianceScore = genericDoc.getPropertyStringArray("complianceScore");
    final String actualComplianceScore;
    if (complianceScore != null && complianceScore.length != 0) {
      actualComplianceScore = complianceScore[0];
    }
    else {
      actualComplianceScore = null;
    }
    // A missing complianceScoreValue reads back as 0, which cannot be told apart from a stored 0.
    final long complianceScoreValue = genericDoc.getPropertyLong("complianceScoreValue");
    String[] backgroundColor = genericDoc.getPropertyStringArray("backgroundColor");
    final String actualBackgroundColor;
    if (backgroundColor != null && backgroundColor.length != 0) {
      actualBackgroundColor = backgroundColor[0];
    }
    else {
      actualBackgroundColor = null;
    }
    String[] complianceTitle = genericDoc.getPropertyStringArray("complianceTitle");
    final String actualComplianceTitle;
    if (complianceTitle != null && complianceTitle.length != 0) {
      actualComplianceTitle = complianceTitle[0];
    }
    else {
      actualComplianceTitle = null;
    }
    String[] complianceDescription = genericDoc.getPropertyStringArray("complianceDescription");
    final String actualComplianceDescription;
    if (complianceDescription != null && complianceDescription.length != 0) {
      actualComplianceDescription = complianceDescription[0];
    }
    else {
      actualComplianceDescription = null;
    }
    // Seven of these arguments are Strings in positional order, so swapping two of them compiles
    // but puts values in the wrong fields. id, schemaVersion and refreshDocumentAction are set
    // afterwards because the constructor takes none of them.
    KnoxComplianceDataDocument dataClass = new KnoxComplianceDataDocument(namespace, actualReasonDescription, actualInsightMessageTitle, actualInsightMessageDescription, actualComplianceScore, complianceScoreValue, actualBackgroundColor, actualComplianceTitle, actualComplianceDescription);
    dataClass.id = id;
    dataClass.schemaVersion = schemaVersion;
    dataClass.refreshDocumentAction = actualRefreshDocumentAction;
    return dataClass;
  }

  /**
   * Lists AppDomainDataDocument and PotentialActionDataDocument through a helper; no image class
   * is included, since the only nested document here is refreshDocumentAction.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
  }

  /**
   * Declares schemaVersion, the three message strings, refreshDocumentAction, complianceScore,
   * complianceScoreValue, backgroundColor, complianceTitle and complianceDescription, in that
   * order. Each config built here is registered in propertyNames and then handed, with
   * builder.properties, to the next helper call.
   */
  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy the builder's collections before changing them while it is marked as built.
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    // The set is shared by every step below; add returns false for a name already present, which
    // makes a repeated property name throw IllegalSchemaException.
    ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
    String schemaVersionName = schemaVersion.name;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // The chain receives builder.properties, the schemaVersion config and the names
    // reasonDescription, insightMessageTitle and insightMessageDescription, and returns the nested
    // property set used for refreshDocumentAction's indexing.
    ArraySet<String> refreshNestedProperties = TokenUtils.finishStringAndNewSet(TokenUtils.addAndStartString(builder,
        ErrorMessages.configureString(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) builder.properties, schemaVersion, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // Copying the set into a new ArrayList keeps later changes to the set out of this indexing
    // config.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshNestedProperties));
    // The literal schema type links refreshDocumentAction to the PotentialAction schema by name.
    PropertyConfig refreshDocumentAction = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshIndexing, null,
        null);
    // The built guard runs again before each block that edits the builder's collections or
    // propertyNames.
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    String refreshDocumentActionName = refreshDocumentAction.name;
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // refreshDocumentAction and the name complianceScore are handed to the helpers here, and the
    // result is discarded because the next property, complianceScoreValue, is a long that needs no
    // nested property set.
    ErrorMessages.finishString(ErrorMessages.appendAndStartString((ArrayList) builder.properties, refreshDocumentAction, "complianceScore", 2, 0), 0, 0, builder);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // complianceScoreValue is configured like schemaVersion, with an integer indexing config.
    PropertyConfig complianceScoreValue = new PropertyConfig("complianceScoreValue", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    String complianceScoreValueName = complianceScoreValue.name;
    if (!propertyNames.add(complianceScoreValueName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", complianceScoreValueName));
    }
    // The chain takes the complianceScoreValue config and the names backgroundColor and
    // complianceTitle, then returns a string builder for complianceDescription, which is
    // configured and added as the last property.
    AppSearchSchema.StringPropertyConfig.Builder complianceDescription = TokenUtils.addAndStartString(builder,
        ErrorMessages.configureString(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) builder.properties, complianceScoreValue, "backgroundColor", 2, 0), 0, 0, builder, "complianceTitle"), 2, 0,
        0, 0), "complianceDescription", 2, 0);
    complianceDescription.setTokenizerType(0);
    complianceDescription.setIndexingType(0);
    builder.addProperty(complianceDescription.build());
    return builder.build();
  }
}
