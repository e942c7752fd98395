/*
 * Converts HealthMedicationDataDocument objects to and from AppSearch GenericDocument records, and
 * builds the AppSearch schema they are stored under. fromGenericDocument reads each property by
 * name, keeps only the first element of each string array, and turns nested records into
 * PotentialActionDataDocument or ImageResourceDataDocument objects. It then calls the constructor
 * and sets id, schemaVersion and refreshDocumentAction afterwards. toGenericDocument writes the
 * same property names back, leaving out null strings and null nested documents. getSchema adds
 * property configs one at a time to a single builder and throws when a name is registered twice,
 * and getDependencyDocumentClasses lists the nested document classes.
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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

/**
 * Converter class for the HealthMedicationDataDocument class.
 */
@SuppressWarnings("deprecation")
public final class $$__AppSearch__HealthMedicationDataDocument implements DocumentClassFactory<Object> {
  /**
   * Schema type name for every record built by toGenericDocument, for the schema built by
   * getSchema and for getSchemaName, so stored records and the schema share it.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:HealthMedication";

  /**
   * Untyped entry point required by DocumentClassFactory<Object>. It casts and delegates to the
   * typed overload, so any other argument type fails with ClassCastException.
   */
  @Override
  public GenericDocument toGenericDocument(Object object) {
    return toGenericDocument((HealthMedicationDataDocument) object);
  }

  @Override
  public HealthMedicationDataDocument fromGenericDocument(GenericDocument doc,
      Map<String, List<String>> documentIdToBlobFileNames) {
    // Namespace and id come from the record's metadata, not from its properties, and are not
    // rebuilt from any property.
    final String namespace = doc.metadata.namespace;
    final String id = doc.metadata.id;
    // getLongProperty returns 0 when the property is absent, so a record without schemaVersion
    // reads back as version 0.
    long appSearchInsightSchemaVersion = doc.getLongProperty("schemaVersion");
    String appSearchInsightReasonDescription = null;
    // String properties are read as arrays and only the first element is kept. For example, ["a",
    // "b"] gives "a", while a null or empty array leaves the field null, which matches
    // toGenericDocument leaving null strings out.
    String[] appSearchInsightReasonDescriptionCopy = doc.getStringArrayProperty("reasonDescription");
    if (appSearchInsightReasonDescriptionCopy != null && appSearchInsightReasonDescriptionCopy.length != 0) {
      appSearchInsightReasonDescription = appSearchInsightReasonDescriptionCopy[0];
    }
    String appSearchInsightMessageTitle = null;
    String[] appSearchInsightMessageTitleCopy = doc.getStringArrayProperty("insightMessageTitle");
    if (appSearchInsightMessageTitleCopy != null && appSearchInsightMessageTitleCopy.length != 0) {
      appSearchInsightMessageTitle = appSearchInsightMessageTitleCopy[0];
    }
    String appSearchInsightMessageDescription = null;
    String[] appSearchInsightMessageDescriptionCopy = doc.getStringArrayProperty("insightMessageDescription");
    if (appSearchInsightMessageDescriptionCopy != null && appSearchInsightMessageDescriptionCopy.length != 0) {
      appSearchInsightMessageDescription = appSearchInsightMessageDescriptionCopy[0];
    }
    PotentialActionDataDocument attachmentRefreshDocumentAction = null;
    // A nested record is converted only when present; otherwise refreshDocumentAction stays null
    // when it is set after the constructor.
    GenericDocument appSearchInsightRefreshDocumentAction = doc.getDocument("refreshDocumentAction");
    if (appSearchInsightRefreshDocumentAction != null) {
       attachmentRefreshDocumentAction = appSearchInsightRefreshDocumentAction.toDocument(PotentialActionDataDocument.class, documentIdToBlobFileNames);
    }
    // Like schemaVersion, a missing adherenceValue becomes 0. Zero and absent are therefore the
    // same after a round trip.
    long appSearchHealthMedicationAdherenceValue = doc.getLongProperty("adherenceValue");
    String appSearchHealthMedicationAdherenceSign = null;
    String[] appSearchHealthMedicationAdherenceSignCopy = doc.getStringArrayProperty("adherenceSign");
    if (appSearchHealthMedicationAdherenceSignCopy != null && appSearchHealthMedicationAdherenceSignCopy.length != 0) {
      appSearchHealthMedicationAdherenceSign = appSearchHealthMedicationAdherenceSignCopy[0];
    }
    String appSearchHealthMedicationTakenText = null;
    String[] appSearchHealthMedicationTakenTextCopy = doc.getStringArrayProperty("takenText");
    if (appSearchHealthMedicationTakenTextCopy != null && appSearchHealthMedicationTakenTextCopy.length != 0) {
      appSearchHealthMedicationTakenText = appSearchHealthMedicationTakenTextCopy[0];
    }
    String appSearchHealthMedicationSkippedText = null;
    String[] appSearchHealthMedicationSkippedTextCopy = doc.getStringArrayProperty("skippedText");
    if (appSearchHealthMedicationSkippedTextCopy != null && appSearchHealthMedicationSkippedTextCopy.length != 0) {
      appSearchHealthMedicationSkippedText = appSearchHealthMedicationSkippedTextCopy[0];
    }
    String appSearchHealthMedicationMissedText = null;
    String[] appSearchHealthMedicationMissedTextCopy = doc.getStringArrayProperty("missedText");
    if (appSearchHealthMedicationMissedTextCopy != null && appSearchHealthMedicationMissedTextCopy.length != 0) {
      appSearchHealthMedicationMissedText = appSearchHealthMedicationMissedTextCopy[0];
    }
    // The three quantities also default to 0 when absent. toGenericDocument always writes them, so
    // records it built always carry real values.
    long appSearchHealthMedicationTakenQuantity = doc.getLongProperty("takenQuantity");
    long appSearchHealthMedicationSkippedQuantity = doc.getLongProperty("skippedQuantity");
    long appSearchHealthMedicationMissedQuantity = doc.getLongProperty("missedQuantity");
    ImageResourceDataDocument attachmentTakenIcon = null;
    // Each icon is converted on its own; any one of the three can be null while the others are
    // present.
    GenericDocument appSearchHealthMedicationTakenIcon = doc.getDocument("takenIcon");
    if (appSearchHealthMedicationTakenIcon != null) {
       attachmentTakenIcon = appSearchHealthMedicationTakenIcon.toDocument(ImageResourceDataDocument.class, documentIdToBlobFileNames);
    }
    ImageResourceDataDocument attachmentSkippedIcon = null;
    GenericDocument appSearchHealthMedicationSkippedIcon = doc.getDocument("skippedIcon");
    if (appSearchHealthMedicationSkippedIcon != null) {
       attachmentSkippedIcon = appSearchHealthMedicationSkippedIcon.toDocument(ImageResourceDataDocument.class, documentIdToBlobFileNames);
    }
    ImageResourceDataDocument attachmentMissedIcon = null;
    GenericDocument appSearchHealthMedicationMissedIcon = doc.getDocument("missedIcon");
    if (appSearchHealthMedicationMissedIcon != null) {
       attachmentMissedIcon = appSearchHealthMedicationMissedIcon.toDocument(ImageResourceDataDocument.class, documentIdToBlobFileNames);
    }
    // Arguments must follow the parameter order of the HealthMedicationDataDocument constructor;
    // swapping two String or long arguments would compile yet silently mix up fields. id,
    // schemaVersion and refreshDocumentAction are not constructor parameters, so they are assigned
    // right after.
    HealthMedicationDataDocument document = new HealthMedicationDataDocument(namespace, appSearchInsightReasonDescription, appSearchInsightMessageTitle, appSearchInsightMessageDescription, appSearchHealthMedicationAdherenceValue, appSearchHealthMedicationAdherenceSign, appSearchHealthMedicationTakenText, appSearchHealthMedicationSkippedText, appSearchHealthMedicationMissedText, appSearchHealthMedicationTakenQuantity, appSearchHealthMedicationSkippedQuantity, appSearchHealthMedicationMissedQuantity, attachmentTakenIcon, attachmentSkippedIcon, attachmentMissedIcon);
    document.id = id;
    document.schemaVersion = appSearchInsightSchemaVersion;
    document.refreshDocumentAction = attachmentRefreshDocumentAction;
    return document;
  }

  /**
   * Builds the stored form from a HealthMedicationDataDocument. Long properties are always
   * written, even when 0, while strings and nested documents are written only when non-null. This
   * matches the null handling in fromGenericDocument.
   */
  public GenericDocument toGenericDocument(HealthMedicationDataDocument document) {
    // The namespace and id given to the Builder become the record's metadata, which
    // fromGenericDocument reads back from doc.metadata.
    GenericDocument.Builder builder = new GenericDocument.Builder(document.namespace, document.id, SCHEMA_NAME);
    builder.putLong("schemaVersion", document.schemaVersion);
    // The shared insight fields are read as plain fields, while the medication fields further down
    // are read through getters.
    if (document.reasonDescription != null) {
      builder.putString("reasonDescription", document.reasonDescription);
    }
    if (document.insightMessageTitle != null) {
      builder.putString("insightMessageTitle", document.insightMessageTitle);
    }
    if (document.insightMessageDescription != null) {
      builder.putString("insightMessageDescription", document.insightMessageDescription);
    }
    if (document.refreshDocumentAction != null) {
      // GenericDocument.fromDocument turns the nested PotentialActionDataDocument into its own
      // record through that class's own document factory.
      builder.putDocument("refreshDocumentAction", GenericDocument.fromDocument(document.refreshDocumentAction));
    }
    // adherenceValue is written without a null check because it is a long; a value of 0 is still
    // stored.
    builder.putLong("adherenceValue", document.getAdherenceValue());
    if (document.getAdherenceSign() != null) {
      builder.putString("adherenceSign", document.getAdherenceSign());
    }
    if (document.getTakenText() != null) {
      builder.putString("takenText", document.getTakenText());
    }
    if (document.getSkippedText() != null) {
      builder.putString("skippedText", document.getSkippedText());
    }
    if (document.getMissedText() != null) {
      builder.putString("missedText", document.getMissedText());
    }
    builder.putLong("takenQuantity", document.getTakenQuantity());
    builder.putLong("skippedQuantity", document.getSkippedQuantity());
    builder.putLong("missedQuantity", document.getMissedQuantity());
    // Each icon is checked and converted on its own, the same way as refreshDocumentAction.
    if (document.getTakenIcon() != null) {
      builder.putDocument("takenIcon", GenericDocument.fromDocument(document.getTakenIcon()));
    }
    if (document.getSkippedIcon() != null) {
      builder.putDocument("skippedIcon", GenericDocument.fromDocument(document.getSkippedIcon()));
    }
    if (document.getMissedIcon() != null) {
      builder.putDocument("missedIcon", GenericDocument.fromDocument(document.getMissedIcon()));
    }
    return builder.build();
  }

  /**
   * Nested document classes that must be known when this schema is set; the three classes are
   * passed to a helper that builds the returned list.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return (List<Class<?>>) TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
  }

  /**
   * Builds the schema by repeating one pattern for each property. It creates a PropertyConfig,
   * makes the builder's collections private if they are shared, adds the name to the name set and
   * throws on a duplicate, then adds the config to the property list. The order of these blocks
   * sets the order of properties in the built schema.
   */
  @Override
  public AppSearchSchema getSchema() {
    // The helper's builder is changed in place by every later step. Its name set, property list
    // and dependency set are reached through its fields.
    AppSearchSchema.Builder SCHEMA_NAMEBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // Config for the long-valued schemaVersion property with an integer indexing config; 2 is the
    // second argument for every long-valued config here, and 6 for every nested-document config.
    PropertyConfig appSearchInsightSchemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy-on-write: while the builder is marked shared, its property list and dependency set are
    // copied into new collections before any change. This keeps another holder of the old
    // collections unaffected. Clearing the flag makes later blocks skip the copy.
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    // This same set object is used for every later duplicate check in the method.
    ArraySet<String> propertyNames = (ArraySet<String>) SCHEMA_NAMEBuilder.propertyNames;
    String appSearchInsightSchemaVersionName = appSearchInsightSchemaVersion.name;
    // add returns false when the name is already present. The schema then fails with
    // IllegalSchemaException, for example "Property defined more than once: schemaVersion".
    if (!propertyNames.add(appSearchInsightSchemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchInsightSchemaVersionName));
    }
    // The schemaVersion config is handed to this helper chain instead of being added to the
    // property list directly. The chain also takes the names reasonDescription,
    // insightMessageTitle and insightMessageDescription with numeric options. Its resulting name
    // set becomes the property list of the refreshDocumentAction document config.
    ArraySet<String> PropertyNameSetList0 = TokenUtils.finishToken(TokenUtils.buildNode(SCHEMA_NAMEBuilder,
        ErrorMessages.applyPropertyOptions(ErrorMessages.addNamedProperty(ErrorMessages.collectProperties((ArrayList) SCHEMA_NAMEBuilder.properties, appSearchInsightSchemaVersion, "reasonDescription", 2, 0), 0, 0, SCHEMA_NAMEBuilder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, SCHEMA_NAMEBuilder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The name set is copied into a new ArrayList, so later changes to the set do not reach this
    // config.
    PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(PropertyNameSetList0));
    // The schema type string must equal the schema name of PotentialActionDataDocument, which is
    // one of the dependency classes.
    PropertyConfig attachmentRefreshDocumentAction = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentConfig, null, null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchInsightRefreshDocumentActionName = attachmentRefreshDocumentAction.name;
    // Same duplicate-name check as above, for refreshDocumentAction.
    if (!propertyNames.add(appSearchInsightRefreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchInsightRefreshDocumentActionName));
    }
    ((ArrayList) SCHEMA_NAMEBuilder.properties).add(attachmentRefreshDocumentAction);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // adherenceValue uses the same long-valued config as schemaVersion.
    PropertyConfig appSearchHealthMedicationAdherenceValue = new PropertyConfig("adherenceValue", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchHealthMedicationAdherenceValueName = appSearchHealthMedicationAdherenceValue.name;
    if (!propertyNames.add(appSearchHealthMedicationAdherenceValueName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchHealthMedicationAdherenceValueName));
    }
    // The adherenceValue config and the names adherenceSign, takenText, skippedText and missedText
    // go through the helper chain. Its result is installed as the builder's name set through
    // setPropertyNames.
    SCHEMA_NAMEBuilder.setPropertyNames(ErrorMessages.applyPropertyOptions(ErrorMessages.addNamedProperty(TokenUtils.buildNode(SCHEMA_NAMEBuilder,
        ErrorMessages.applyPropertyOptions(ErrorMessages.addNamedProperty(ErrorMessages.collectProperties((ArrayList) SCHEMA_NAMEBuilder.properties, appSearchHealthMedicationAdherenceValue, "adherenceSign", 2, 0), 0, 0, SCHEMA_NAMEBuilder, "takenText"), 2, 0, 0, 0),
        "skippedText", 2, 0), 0, 0, SCHEMA_NAMEBuilder, "missedText"), 2, 0, 0, 0));
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // Each of takenQuantity, skippedQuantity and missedQuantity follows the same steps in turn:
    // config, copy-on-write, duplicate check, then adding it to the list.
    PropertyConfig appSearchHealthMedicationTakenQuantity = new PropertyConfig("takenQuantity", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchHealthMedicationTakenQuantityName = appSearchHealthMedicationTakenQuantity.name;
    if (!propertyNames.add(appSearchHealthMedicationTakenQuantityName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchHealthMedicationTakenQuantityName));
    }
    ((ArrayList) SCHEMA_NAMEBuilder.properties).add(appSearchHealthMedicationTakenQuantity);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig appSearchHealthMedicationSkippedQuantity = new PropertyConfig("skippedQuantity", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchHealthMedicationSkippedQuantityName = appSearchHealthMedicationSkippedQuantity.name;
    if (!propertyNames.add(appSearchHealthMedicationSkippedQuantityName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchHealthMedicationSkippedQuantityName));
    }
    ((ArrayList) SCHEMA_NAMEBuilder.properties).add(appSearchHealthMedicationSkippedQuantity);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // The last quantity goes through addAndWrap rather than a plain add. The set it returns feeds
    // the takenIcon document config.
    PropertyConfig appSearchHealthMedicationMissedQuantity = new PropertyConfig("missedQuantity", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchHealthMedicationMissedQuantityName = appSearchHealthMedicationMissedQuantity.name;
    if (!propertyNames.add(appSearchHealthMedicationMissedQuantityName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchHealthMedicationMissedQuantityName));
    }
    // The returned set is copied into the indexing config of the next icon property.
    ArraySet<String> propertyNames6 = TokenUtils.addAndWrap((ArrayList) SCHEMA_NAMEBuilder.properties, appSearchHealthMedicationMissedQuantity, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig0 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertyNames6));
    // The takenIcon, skippedIcon and missedIcon properties all point at the ImageResource schema
    // type. That schema belongs to ImageResourceDataDocument, which is listed as a dependency.
    PropertyConfig attachmentTakenIcon = new PropertyConfig("takenIcon", 6, 2, "ContextualInsightData:ImageResource", null, documentConfig0, null, null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchHealthMedicationTakenIconName = attachmentTakenIcon.name;
    if (!propertyNames.add(appSearchHealthMedicationTakenIconName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchHealthMedicationTakenIconName));
    }
    // Same addAndWrap step; its set becomes the skippedIcon document config.
    ArraySet<String> propertyNames8 = TokenUtils.addAndWrap((ArrayList) SCHEMA_NAMEBuilder.properties, attachmentTakenIcon, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig1 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertyNames8));
    PropertyConfig attachmentSkippedIcon = new PropertyConfig("skippedIcon", 6, 2, "ContextualInsightData:ImageResource", null, documentConfig1, null, null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchHealthMedicationSkippedIconName = attachmentSkippedIcon.name;
    if (!propertyNames.add(appSearchHealthMedicationSkippedIconName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchHealthMedicationSkippedIconName));
    }
    // Same step again; its set becomes the missedIcon document config.
    ArraySet<String> propertyNames10 = TokenUtils.addAndWrap((ArrayList) SCHEMA_NAMEBuilder.properties, attachmentSkippedIcon, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertyNames10));
    PropertyConfig attachmentMissedIcon = new PropertyConfig("missedIcon", 6, 2, "ContextualInsightData:ImageResource", null, documentConfig2, null, null);
    if (SCHEMA_NAMEBuilder.shared) {
      SCHEMA_NAMEBuilder.properties = new ArrayList<>((ArrayList) SCHEMA_NAMEBuilder.properties);
      SCHEMA_NAMEBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) SCHEMA_NAMEBuilder.dependencies);
      SCHEMA_NAMEBuilder.shared = false;
    }
    String appSearchHealthMedicationMissedIconName = attachmentMissedIcon.name;
    // A duplicate missedIcon name would stop the build here, before the config is added to the
    // property list.
    if (!propertyNames.add(appSearchHealthMedicationMissedIconName)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", appSearchHealthMedicationMissedIconName));
    }
    ((ArrayList) SCHEMA_NAMEBuilder.properties).add(attachmentMissedIcon);
    // Builds the schema from the builder's collected properties after all blocks have run.
    return SCHEMA_NAMEBuilder.build();
  }

  /**
   * Returns the same constant used by toGenericDocument and getSchema.
   */
  public String getSchemaName() {
    return SCHEMA_NAME;
  }
}
