/*
 * Converts SuspiciousMessageBlockReportDataDocument objects to and from AppSearch GenericDocument
 * form, and builds the AppSearch schema for the type name held in SCHEMA_NAME. Writing goes
 * through toGenericDocument, which copies each non-null field into a property of the same name.
 * Reading goes through fromGenericDocument, which reads those property names back, keeps only the
 * first value of each string array, and turns the nested refreshDocumentAction back into a
 * PotentialActionDataDocument. getSchema declares the properties in a fixed order and rejects any
 * name declared twice. The property names in these three methods must stay in step; a name written
 * under one spelling and read under another comes back as null or 0.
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
 * Implements DocumentClassFactory<Object>, so the generic entry point takes Object and casts it
 * before use.
 */
public final class $$__AppSearch__SuspiciousMessageBlockReportDataDocument implements DocumentClassFactory<Object> {
  /**
   * Holds the same string that toGenericDocument passes to GenericDocument.Builder and getSchema
   * passes to the schema builder; both of those places repeat the literal instead of reading this
   * constant.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:SuspiciousMessageBlockReport";

  @Override
  public GenericDocument toGenericDocument(Object document)
      {
    // The cast throws ClassCastException for any object of another class. The call then resolves
    // to the typed overload below, not back to this method.
    SuspiciousMessageBlockReportDataDocument suspiciousMessageBlockReportData = (SuspiciousMessageBlockReportDataDocument) document;
    return toGenericDocument(suspiciousMessageBlockReportData);
  }

  @Override
  public SuspiciousMessageBlockReportDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> schemaMap) {
    // Get all metadata information from the document
    GenericDocumentParcel metadata = genericDoc.metadata;
    // Namespace and id come from the document metadata rather than from properties, which matches
    // how toGenericDocument hands them to the builder constructor.
    String namespace = metadata.namespace;
    String id = metadata.id;

    // AppSearch's getPropertyLong yields 0 when the property is absent, so a document without
    // schemaVersion reads back as version 0.
    long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
    String[] reasonDescriptionCopy = genericDoc.getPropertyStringArray("reasonDescription");
    String reasonDescription = null;
    // A missing property (null array) or an empty array leaves the field null. When several values
    // are stored, only the first is kept. Every string property below follows the same pattern.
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
    // The caller's schemaMap is passed through to the nested conversion. A missing action stays
    // null rather than becoming an empty object.
    if (refreshDocumentActionDocument != null) {
      refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionDocument.toDocumentClass(PotentialActionDataDocument.class, schemaMap);
    }
    String[] cardTitleCopy = genericDoc.getPropertyStringArray("cardTitle");
    String cardTitle = null;
    if ((cardTitleCopy != null) && (cardTitleCopy.length != 0)) {
      cardTitle = cardTitleCopy[0];
    }
    // The three counts have no null case: each reads as 0 when absent, and that cannot be told
    // apart from a stored 0.
    long countMaliciousMessages = genericDoc.getPropertyLong("countMaliciousMessages");
    long countMessagesBlockedByAi = genericDoc.getPropertyLong("countMessagesBlockedByAi");
    long countMessagesBlockedByMe = genericDoc.getPropertyLong("countMessagesBlockedByMe");
    String[] textMaliciousMessagesCopy = genericDoc.getPropertyStringArray("textMaliciousMessages");
    String textMaliciousMessages = null;
    if ((textMaliciousMessagesCopy != null) && (textMaliciousMessagesCopy.length != 0)) {
      textMaliciousMessages = textMaliciousMessagesCopy[0];
    }
    String[] textMessagesBlockedByAiCopy = genericDoc.getPropertyStringArray("textMessagesBlockedByAi");
    String textMessagesBlockedByAi = null;
    if ((textMessagesBlockedByAiCopy != null) && (textMessagesBlockedByAiCopy.length != 0)) {
      textMessagesBlockedByAi = textMessagesBlockedByAiCopy[0];
    }
    String[] textMessagesBlockedByMeCopy = genericDoc.getPropertyStringArray("textMessagesBlockedByMe");
    String textMessagesBlockedByMe = null;
    if ((textMessagesBlockedByMeCopy != null) && (textMessagesBlockedByMeCopy.length != 0)) {
      textMessagesBlockedByMe = textMessagesBlockedByMeCopy[0];
    }
    String[] textCountMaliciousMessagesCopy = genericDoc.getPropertyStringArray("textCountMaliciousMessages");
    String textCountMaliciousMessages = null;
    if ((textCountMaliciousMessagesCopy != null) && (textCountMaliciousMessagesCopy.length != 0)) {
      textCountMaliciousMessages = textCountMaliciousMessagesCopy[0];
    }
    String[] textCountMessagesBlockedByAiCopy = genericDoc.getPropertyStringArray("textCountMessagesBlockedByAi");
    String textCountMessagesBlockedByAi = null;
    if ((textCountMessagesBlockedByAiCopy != null) && (textCountMessagesBlockedByAiCopy.length != 0)) {
      textCountMessagesBlockedByAi = textCountMessagesBlockedByAiCopy[0];
    }
    String[] textCountMessagesBlockedByMeCopy = genericDoc.getPropertyStringArray("textCountMessagesBlockedByMe");
    String textCountMessagesBlockedByMe = null;
    if ((textCountMessagesBlockedByMeCopy != null) && (textCountMessagesBlockedByMeCopy.length != 0)) {
      textCountMessagesBlockedByMe = textCountMessagesBlockedByMeCopy[0];
    }
    // The constructor call takes fourteen values. id, schemaVersion and refreshDocumentAction are
    // not among them, so they are assigned afterwards and must be set before the object is
    // returned.
    SuspiciousMessageBlockReportDataDocument suspiciousMessageBlockReportData = new SuspiciousMessageBlockReportDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, cardTitle, countMaliciousMessages, countMessagesBlockedByAi, countMessagesBlockedByMe, textMaliciousMessages, textMessagesBlockedByAi, textMessagesBlockedByMe, textCountMaliciousMessages, textCountMessagesBlockedByAi, textCountMessagesBlockedByMe);
    suspiciousMessageBlockReportData.id = id;
    suspiciousMessageBlockReportData.schemaVersion = schemaVersion;
    suspiciousMessageBlockReportData.refreshDocumentAction = refreshDocumentAction;
    return suspiciousMessageBlockReportData;
  }

  public GenericDocument toGenericDocument(SuspiciousMessageBlockReportDataDocument suspiciousMessageBlockReportData) {
    // Namespace and id go into the builder constructor, mirroring how fromGenericDocument reads
    // them from metadata.
    GenericDocument.Builder builder = new GenericDocument.Builder(suspiciousMessageBlockReportData.namespace, suspiciousMessageBlockReportData.id, "ContextualInsightData:SuspiciousMessageBlockReport");
    // schemaVersion and the three counts are always written, even when 0. Each string and the
    // nested action is written only when non-null, so a null field becomes an absent property and
    // reads back as null.
    builder.setPropertyLong("schemaVersion", suspiciousMessageBlockReportData.schemaVersion);
    String reasonDescription = suspiciousMessageBlockReportData.reasonDescription;
    if (reasonDescription != null) {
      builder.setPropertyString("reasonDescription", reasonDescription);
    }
    String insightMessageTitle = suspiciousMessageBlockReportData.insightMessageTitle;
    if (insightMessageTitle != null) {
      builder.setPropertyString("insightMessageTitle", insightMessageTitle);
    }
    String insightMessageDescription = suspiciousMessageBlockReportData.insightMessageDescription;
    if (insightMessageDescription != null) {
      builder.setPropertyString("insightMessageDescription", insightMessageDescription);
    }
    PotentialActionDataDocument refreshDocumentAction = suspiciousMessageBlockReportData.refreshDocumentAction;
    if (refreshDocumentAction != null) {
      // The nested action becomes its own GenericDocument. Its class is one of the two listed in
      // getDependencyDocumentClasses.
      builder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
    }
    String cardTitle = suspiciousMessageBlockReportData.getCardTitle();
    if (cardTitle != null) {
      builder.setPropertyString("cardTitle", cardTitle);
    }
    // Counts are written unconditionally, so the 0 that fromGenericDocument reads for an absent
    // count round-trips to the same value.
    builder.setPropertyLong("countMaliciousMessages", suspiciousMessageBlockReportData.getCountMaliciousMessages());
    builder.setPropertyLong("countMessagesBlockedByAi", suspiciousMessageBlockReportData.getCountMessagesBlockedByAi());
    builder.setPropertyLong("countMessagesBlockedByMe", suspiciousMessageBlockReportData.getCountMessagesBlockedByMe());
    String textMaliciousMessages = suspiciousMessageBlockReportData.getTextMaliciousMessages();
    if (textMaliciousMessages != null) {
      builder.setPropertyString("textMaliciousMessages", textMaliciousMessages);
    }
    String textMessagesBlockedByAi = suspiciousMessageBlockReportData.getTextMessagesBlockedByAi();
    if (textMessagesBlockedByAi != null) {
      builder.setPropertyString("textMessagesBlockedByAi", textMessagesBlockedByAi);
    }
    String textMessagesBlockedByMe = suspiciousMessageBlockReportData.getTextMessagesBlockedByMe();
    if (textMessagesBlockedByMe != null) {
      builder.setPropertyString("textMessagesBlockedByMe", textMessagesBlockedByMe);
    }
    String textCountMaliciousMessages = suspiciousMessageBlockReportData.getTextCountMaliciousMessages();
    if (textCountMaliciousMessages != null) {
      builder.setPropertyString("textCountMaliciousMessages", textCountMaliciousMessages);
    }
    String textCountMessagesBlockedByAi = suspiciousMessageBlockReportData.getTextCountMessagesBlockedByAi();
    if (textCountMessagesBlockedByAi != null) {
      builder.setPropertyString("textCountMessagesBlockedByAi", textCountMessagesBlockedByAi);
    }
    String textCountMessagesBlockedByMe = suspiciousMessageBlockReportData.getTextCountMessagesBlockedByMe();
    if (textCountMessagesBlockedByMe != null) {
      builder.setPropertyString("textCountMessagesBlockedByMe", textCountMessagesBlockedByMe);
    }
    return builder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // Lists AppDomainDataDocument and PotentialActionDataDocument, in that order, as the document
    // classes this schema depends on. The second is the class of refreshDocumentAction.
    return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public AppSearchSchema getSchema() {
    // Starts the schema builder for this type name with the arguments 2, 1, 3 and the label
    // cardinality. These are the same numbers that the later checkInRange calls pass under that
    // label.
    AppSearchSchema.Builder builder = TokenUtils.createContextualInsight("ContextualInsightData:SuspiciousMessageBlockReport", 2, 1, 3, "cardinality");
    // Checks the indexing value 0 against the bounds 0 and 1 before the integer property config is
    // created.
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // schemaVersion is declared with an IntegerIndexingConfigParcel, in the same way as the three
    // count properties further down.
    PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // If the builder has already produced a schema, its property list and parent-type set are
    // copied before anything more is added, so the collections of the earlier schema are left
    // unchanged. built is then cleared. Every later property repeats this guard before touching
    // the list.
    if (builder.built) {
        builder.propertyConfigs = new ArrayList((ArrayList) builder.propertyConfigs);
        builder.parentTypes = new LinkedHashSet((LinkedHashSet) builder.parentTypes);
        builder.built = false;
    }
    // propertyNames is the builder's own set of declared names, and every duplicate check in this
    // method uses it.
    ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
    String propertyName = schemaVersion.name;
    // ArraySet.add returns false for a name already present, so declaring a property twice throws
    // IllegalSchemaException instead of yielding a schema with a repeated name.
    if (!propertyNames.add(propertyName)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", propertyName));
    }
    // A nested chain of helper calls receives the property list, the schemaVersion config and the
    // names reasonDescription, insightMessageTitle and insightMessageDescription. Java evaluates
    // the innermost call first, so these names reach the helpers in that order. The returned name
    // set feeds the nested-property list of refreshDocumentAction.
    ArraySet<String> nestedPropertyNames = TokenUtils.finishToken(TokenUtils.buildNode(builder, ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndStart(ErrorMessages.addAndStartStringProperty((ArrayList) builder.propertyConfigs, schemaVersion, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2, 0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The name set is copied into a new ArrayList for the document indexing config, so later
    // changes to the set do not reach the config.
    PropertyConfigParcel.DocumentIndexingConfigParcel configDocumentPropertyConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList((ArraySet<String>) nestedPropertyNames));
    // refreshDocumentAction names ContextualInsightData:PotentialAction as its schema type.
    // fromGenericDocument converts that same property back with PotentialActionDataDocument.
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
    // cardTitle goes through the same helper pattern, with the refreshDocumentAction config as the
    // preceding config and the builder passed along.
    ErrorMessages.addStringProperty(ErrorMessages.addAndStartStringProperty((ArrayList) builder.propertyConfigs, refreshDocumentAction, "cardTitle", 2, 0), 0, 0, builder);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // countMaliciousMessages is added to the property list directly after its duplicate check,
    // with no helper involved.
    PropertyConfig countMaliciousMessages = new PropertyConfig("countMaliciousMessages", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
        builder.propertyConfigs = new ArrayList((ArrayList) builder.propertyConfigs);
        builder.parentTypes = new LinkedHashSet((LinkedHashSet) builder.parentTypes);
        builder.built = false;
    }
    String propertyName3 = countMaliciousMessages.name;
    if (!propertyNames.add(propertyName3)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", propertyName3));
    }
    ((ArrayList) builder.propertyConfigs).add(countMaliciousMessages);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // Follows the same sequence as countMaliciousMessages: range checks, integer config, the guard
    // for an already-built builder, the duplicate check, then a direct add.
    PropertyConfig countMessagesBlockedByAi = new PropertyConfig("countMessagesBlockedByAi", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
        builder.propertyConfigs = new ArrayList((ArrayList) builder.propertyConfigs);
        builder.parentTypes = new LinkedHashSet((LinkedHashSet) builder.parentTypes);
        builder.built = false;
    }
    String propertyName4 = countMessagesBlockedByAi.name;
    if (!propertyNames.add(propertyName4)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", propertyName4));
    }
    ((ArrayList) builder.propertyConfigs).add(countMessagesBlockedByAi);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig countMessagesBlockedByMe = new PropertyConfig("countMessagesBlockedByMe", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
        builder.propertyConfigs = new ArrayList((ArrayList) builder.propertyConfigs);
        builder.parentTypes = new LinkedHashSet((LinkedHashSet) builder.parentTypes);
        builder.built = false;
    }
    // Unlike the two counts above, countMessagesBlockedByMe is not added directly. It is handed to
    // the helper chain below as its first config.
    String propertyName5 = countMessagesBlockedByMe.name;
    if (!propertyNames.add(propertyName5)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", propertyName5));
    }
    // The six text properties pass through one nested chain, innermost first:
    // textMaliciousMessages, textMessagesBlockedByAi, textMessagesBlockedByMe,
    // textCountMaliciousMessages, textCountMessagesBlockedByAi, textCountMessagesBlockedByMe. The
    // outermost result goes to builder.addProperty.
    builder.addProperty(ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndStart(TokenUtils.buildNode(builder, ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndStart(TokenUtils.buildNode(builder, ErrorMessages.buildStringProperty(ErrorMessages.addStringPropertyAndStart(ErrorMessages.addAndStartStringProperty((ArrayList) builder.propertyConfigs, countMessagesBlockedByMe, "textMaliciousMessages", 2, 0), 0, 0, builder, "textMessagesBlockedByAi"), 2, 0, 0, 0), "textMessagesBlockedByMe", 2, 0), 0, 0, builder, "textCountMaliciousMessages"), 2, 0, 0, 0), "textCountMessagesBlockedByAi", 2, 0), 0, 0, builder, "textCountMessagesBlockedByMe"), 2, 0, 0, 0));
    return builder.build();
  }
}
