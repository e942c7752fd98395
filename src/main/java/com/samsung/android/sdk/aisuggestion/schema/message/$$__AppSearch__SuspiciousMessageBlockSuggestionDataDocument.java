/*
 * Converts SuspiciousMessageBlockSuggestionDataDocument objects to and from AppSearch
 * GenericDocument form, and builds the AppSearch schema for the type in SCHEMA_NAME.
 * toGenericDocument writes each non-null field under its property name. fromGenericDocument reads
 * the same names back, keeping the first value of each string array and converting the two nested
 * actions, refreshDocumentAction and detailAction, into PotentialActionDataDocument objects.
 * getSchema declares the same properties in a fixed order and rejects duplicates through the
 * builder's name set.
 */
package com.samsung.android.sdk.aisuggestion.schema.message;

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

import work.state.BaseWriter;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

/**
 * The generic entry point takes Object, because the class implements DocumentClassFactory<Object>,
 * and casts it to the concrete type.
 */
public final class $$__AppSearch__SuspiciousMessageBlockSuggestionDataDocument implements DocumentClassFactory<Object> {
  /**
   * Holds the same string that toGenericDocument and getSchema repeat as a literal; all three must
   * match.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:SuspiciousMessageBlockSuggestion";

  @Override
  public GenericDocument toGenericDocument(Object document)
      {
    // Throws ClassCastException for any other class, then dispatches to the typed overload below.
    SuspiciousMessageBlockSuggestionDataDocument suspiciousMessageBlockSuggestionData = (SuspiciousMessageBlockSuggestionDataDocument) document;
    return toGenericDocument(suspiciousMessageBlockSuggestionData);
  }

  @Override
  public SuspiciousMessageBlockSuggestionDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> schemaMap) {
    // Get all metadata information from the document
    GenericDocumentParcel metadata = genericDoc.metadata;
    // Namespace and id come from metadata, matching the builder constructor arguments used in
    // toGenericDocument.
    String namespace = metadata.namespace;
    String id = metadata.id;

    // An absent schemaVersion reads as 0, because AppSearch's getPropertyLong yields 0 for a
    // missing property.
    long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
    String[] reasonDescriptionCopy = genericDoc.getPropertyStringArray("reasonDescription");
    String reasonDescription = null;
    // A null or empty array leaves the field null, and only the first of several values is kept.
    // cardTitle and cardContent below work the same way.
    if ((reasonDescriptionCopy != null) && (reasonDescriptionCopy.length != 0)) {
      reasonDescription = reasonDescriptionCopy[0];
    }
    String[] insightMessageTitleCopy = genericDoc.getPropertyStringArray("insightMessageTitle");
    String insightMessageTitle = null;
    if ((insightMessageTitleCopy != null) && (insightMessageTitleCopy.length != 0)) {
      insightMessageTitle = insightMessageTitleCopy[0];
    }
    String[] insightMessageDescriptionCopy = genericDoc.getPropertyStringArray("insightMessageDescription");
    String insightMessageDescription = null;
    if ((insightMessageDescriptionCopy != null) && (insightMessageDescriptionCopy.length != 0)) {
      insightMessageDescription = insightMessageDescriptionCopy[0];
    }
    GenericDocument refreshDocumentActionDocument = genericDoc.getPropertyDocument("refreshDocumentAction");
    PotentialActionDataDocument refreshDocumentAction = null;
    if (refreshDocumentActionDocument != null) {
      // The caller's schemaMap is passed through to the nested conversion. A missing action stays
      // null.
      refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionDocument.toDocumentClass(PotentialActionDataDocument.class, schemaMap);
    }
    String[] cardTitleCopy = genericDoc.getPropertyStringArray("cardTitle");
    String cardTitle = null;
    if ((cardTitleCopy != null) && (cardTitleCopy.length != 0)) {
      cardTitle = cardTitleCopy[0];
    }
    String[] cardContentCopy = genericDoc.getPropertyStringArray("cardContent");
    String cardContent = null;
    if ((cardContentCopy != null) && (cardContentCopy.length != 0)) {
      cardContent = cardContentCopy[0];
    }
    // detailAction is read separately from refreshDocumentAction, although both hold the same
    // document class.
    GenericDocument detailActionDocument = genericDoc.getPropertyDocument("detailAction");
    PotentialActionDataDocument detailAction = null;
    if (detailActionDocument != null) {
      detailAction = (PotentialActionDataDocument) detailActionDocument.toDocumentClass(PotentialActionDataDocument.class, schemaMap);
    }
    // The constructor call takes seven values. id, schemaVersion and refreshDocumentAction are
    // assigned afterwards, because the call does not take them.
    SuspiciousMessageBlockSuggestionDataDocument suspiciousMessageBlockSuggestionData = new SuspiciousMessageBlockSuggestionDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, cardTitle, cardContent, detailAction);
    suspiciousMessageBlockSuggestionData.id = id;
    suspiciousMessageBlockSuggestionData.schemaVersion = schemaVersion;
    suspiciousMessageBlockSuggestionData.refreshDocumentAction = refreshDocumentAction;
    return suspiciousMessageBlockSuggestionData;
  }

  public GenericDocument toGenericDocument(SuspiciousMessageBlockSuggestionDataDocument suspiciousMessageBlockSuggestionData) {
    GenericDocument.Builder builder = new GenericDocument.Builder(suspiciousMessageBlockSuggestionData.namespace, suspiciousMessageBlockSuggestionData.id, "ContextualInsightData:SuspiciousMessageBlockSuggestion");
    // schemaVersion is always written, even when 0. The strings and both actions are written only
    // when non-null, so a null field is stored as an absent property and reads back as null.
    builder.setPropertyLong("schemaVersion", suspiciousMessageBlockSuggestionData.schemaVersion);
    String reasonDescription = suspiciousMessageBlockSuggestionData.reasonDescription;
    if (reasonDescription != null) {
      builder.setPropertyString("reasonDescription", reasonDescription);
    }
    String insightMessageTitle = suspiciousMessageBlockSuggestionData.insightMessageTitle;
    if (insightMessageTitle != null) {
      builder.setPropertyString("insightMessageTitle", insightMessageTitle);
    }
    String insightMessageDescription = suspiciousMessageBlockSuggestionData.insightMessageDescription;
    if (insightMessageDescription != null) {
      builder.setPropertyString("insightMessageDescription", insightMessageDescription);
    }
    PotentialActionDataDocument refreshDocumentAction = suspiciousMessageBlockSuggestionData.refreshDocumentAction;
    if (refreshDocumentAction != null) {
      // Each nested action becomes its own GenericDocument. Its class is listed in
      // getDependencyDocumentClasses.
      builder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
    }
    String cardTitle = suspiciousMessageBlockSuggestionData.getCardTitle();
    if (cardTitle != null) {
      builder.setPropertyString("cardTitle", cardTitle);
    }
    String cardContent = suspiciousMessageBlockSuggestionData.getCardContent();
    if (cardContent != null) {
      builder.setPropertyString("cardContent", cardContent);
    }
    PotentialActionDataDocument detailAction = suspiciousMessageBlockSuggestionData.getDetailAction();
    if (detailAction != null) {
      builder.setPropertyDocument("detailAction", GenericDocument.fromDocumentClass(detailAction));
    }
    return builder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // Lists AppDomainDataDocument and PotentialActionDataDocument as the dependency classes. The
    // second is the class of both nested actions.
    return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public AppSearchSchema getSchema() {
    // Starts the schema builder with the type name, the numbers 2, 1, 3 and the label cardinality,
    // matching the later checkInRange calls.
    AppSearchSchema.Builder builder = TokenUtils.createContextualInsight("ContextualInsightData:SuspiciousMessageBlockSuggestion", 2, 1, 3, "cardinality");
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // schemaVersion is the only integer-indexed property in this schema.
    PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // If the builder was already built, its property list and parent-type set are copied before
    // more properties are added, so the earlier schema's collections stay unchanged. built is then
    // cleared. The same guard runs before each later property.
    if (builder.built) {
        builder.propertyConfigs = new ArrayList((ArrayList) builder.propertyConfigs);
        builder.parentTypes = new LinkedHashSet((LinkedHashSet) builder.parentTypes);
        builder.built = false;
    }
    ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
    String propertyName = schemaVersion.name;
    // ArraySet.add returns false for a repeated name, which makes a duplicate declaration throw
    // IllegalSchemaException.
    if (!propertyNames.add(propertyName)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", propertyName));
    }
    // The innermost call runs first, so reasonDescription, insightMessageTitle and
    // insightMessageDescription reach the helpers in that order. The returned name set supplies
    // the nested-property list of refreshDocumentAction.
    ArraySet<String> nestedPropertyNames = TokenUtils.finishToken(TokenUtils.buildNode(builder, ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndStart(ErrorMessages.addAndStartStringProperty((ArrayList) builder.propertyConfigs, schemaVersion, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2, 0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The name set is copied into a new ArrayList, so the config does not share the set.
    PropertyConfigParcel.DocumentIndexingConfigParcel configDocumentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList((ArraySet<String>) nestedPropertyNames));
    PropertyConfig refreshDocumentAction = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, configDocumentPropertyConfig, null, null);
    if (builder.built) {
        builder.propertyConfigs = new ArrayList((ArrayList) builder.propertyConfigs);
        builder.parentTypes = new LinkedHashSet((LinkedHashSet) builder.parentTypes);
        builder.built = false;
    }
    String propertyName2 = refreshDocumentAction.name;
    if (!propertyNames.add(propertyName2)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", propertyName2));
    }
    // cardTitle and cardContent go through one helper chain that starts from the
    // refreshDocumentAction config. Its result is passed to builder.addProperty.
    builder.addProperty(ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndStart(ErrorMessages.addAndStartStringProperty((ArrayList) builder.propertyConfigs, refreshDocumentAction, "cardTitle", 2, 0), 0, 0, builder, "cardContent"), 2, 0, 0, 0));
    // detailAction gets an empty nested-property list from this fresh set, unlike
    // refreshDocumentAction, whose list comes from the helper chain above.
    ArraySet<String> propertyNames2 = new ArraySet<String>(0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel configDocumentPropertyConfig2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList((ArraySet<String>) propertyNames2));
    // Same document-typed config as refreshDocumentAction, with the same
    // ContextualInsightData:PotentialAction schema type but its own empty name list.
    PropertyConfig detailAction = new PropertyConfig("detailAction", 6, 2, "ContextualInsightData:PotentialAction", null, configDocumentPropertyConfig2, null, null);
    if (builder.built) {
        builder.propertyConfigs = new ArrayList((ArrayList) builder.propertyConfigs);
        builder.parentTypes = new LinkedHashSet((LinkedHashSet) builder.parentTypes);
        builder.built = false;
    }
    String propertyName3 = detailAction.name;
    // Reuses the builder's name set, so detailAction is checked against every name declared
    // earlier in this method.
    if (!propertyNames.add(propertyName3)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", propertyName3));
    }
    ((ArrayList) builder.propertyConfigs).add(detailAction);
    // detailAction, added directly just above, is the last property declared before the schema is
    // built.
    return builder.build();
  }
}
