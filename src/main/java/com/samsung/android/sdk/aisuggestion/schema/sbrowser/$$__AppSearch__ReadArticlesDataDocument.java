/*
 * Converts ReadArticlesDataDocument objects to and from AppSearch GenericDocuments of type
 * "ContextualInsightData:ReadArticles", and builds that type's schema. toGenericDocument always
 * writes the schema version, and writes each other field under a fixed property name only when it
 * is non-null. The two PotentialActionDataDocument actions are stored as wrapped nested documents.
 * fromGenericDocument reads the same names back, taking the first value of each property, or null
 * when the property is missing. getSchema configures the same property names in one fixed order
 * and rejects any name registered twice, so the names used by all three methods must stay in step.
 */
package com.samsung.android.sdk.aisuggestion.schema.sbrowser;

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

public final class $$__AppSearch__ReadArticlesDataDocument implements DocumentClassFactory<Object> {
  /**
   * Schema type name; getSchema and toGenericDocument spell out the same literal instead of using
   * this constant, so renaming the type means changing all three places.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:ReadArticles";

  public $$__AppSearch__ReadArticlesDataDocument() {
  }

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public ReadArticlesDataDocument fromGenericDocument(GenericDocument document,
      Map<String, List<String>> referencedDocuments) {
    GenericDocumentParcel metadata = document.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    long schemaVersion = document.getLongProperty("schemaVersion");
    String[] reasonDescriptionCopy = document.getPropertyStringArray("reasonDescription");
    String reasonDescription = reasonDescriptionCopy != null && reasonDescriptionCopy.length != 0 ? reasonDescriptionCopy[0] : null;
    String[] insightMessageTitleCopy = document.getPropertyStringArray("insightMessageTitle");
    String insightMessageTitle = insightMessageTitleCopy != null && insightMessageTitleCopy.length != 0 ? insightMessageTitleCopy[0] : null;
    String[] insightMessageDescriptionCopy = document.getPropertyStringArray("insightMessageDescription");
    String insightMessageDescription = insightMessageDescriptionCopy != null && insightMessageDescriptionCopy.length != 0 ? insightMessageDescriptionCopy[0] : null;
    // A nested action is converted only when the property is present; otherwise the field stays
    // null rather than holding an empty action.
    GenericDocument refreshDocumentActionCopy = document.getPropertyDocument("refreshDocumentAction");
    PotentialActionDataDocument refreshDocumentAction = refreshDocumentActionCopy != null
        ? (PotentialActionDataDocument) refreshDocumentActionCopy.toDocumentClass(PotentialActionDataDocument.class, referencedDocuments) : null;
    String[] titleCopy = document.getPropertyStringArray("title");
    String title = titleCopy != null && titleCopy.length != 0 ? titleCopy[0] : null;
    String[] urlCopy = document.getPropertyStringArray("url");
    String url = urlCopy != null && urlCopy.length != 0 ? urlCopy[0] : null;
    byte[][] iconCopy = document.getPropertyBytesArray("icon");
    byte[] icon = iconCopy != null && iconCopy.length != 0 ? iconCopy[0] : null;
    String[] categoryCopy = document.getPropertyStringArray("category");
    String category = categoryCopy != null && categoryCopy.length != 0 ? categoryCopy[0] : null;
    GenericDocument runActionCopy = document.getPropertyDocument("runAction");
    PotentialActionDataDocument runAction = runActionCopy != null
        ? (PotentialActionDataDocument) runActionCopy.toDocumentClass(PotentialActionDataDocument.class, referencedDocuments) : null;
    // The constructor takes the namespace and the content fields, but id, schemaVersion and
    // refreshDocumentAction are assigned as fields afterwards; dropping any of these three
    // assignments leaves that field as the constructor set it.
    ReadArticlesDataDocument readArticlesDataDocument = new ReadArticlesDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, title, url, icon, category, runAction);
    readArticlesDataDocument.id = id;
    readArticlesDataDocument.schemaVersion = schemaVersion;
    readArticlesDataDocument.refreshDocumentAction = refreshDocumentAction;
    return readArticlesDataDocument;
  }

  /**
   * Untyped entry point from DocumentClassFactory; the cast means any other class fails with
   * ClassCastException before a property is written.
   */
  @Override
  public GenericDocument toGenericDocument(Object data) {
    return toGenericDocument((ReadArticlesDataDocument) data);
  }

  /**
   * Writes schemaVersion unconditionally and every other field only when non-null, so a null field
   * is absent from the stored document and reads back as null through fromGenericDocument.
   */
  public GenericDocument toGenericDocument(ReadArticlesDataDocument customObject) {
    GenericDocument.Builder builder = new GenericDocument.Builder(customObject.namespace, customObject.id, "ContextualInsightData:ReadArticles");
    builder.putLongProperty("schemaVersion", customObject.schemaVersion);
    if (customObject.reasonDescription != null) {
      builder.putStringProperty("reasonDescription", customObject.reasonDescription);
    }
    if (customObject.insightMessageTitle != null) {
      builder.putStringProperty("insightMessageTitle", customObject.insightMessageTitle);
    }
    if (customObject.insightMessageDescription != null) {
      builder.putStringProperty("insightMessageDescription", customObject.insightMessageDescription);
    }
    if (customObject.refreshDocumentAction != null) {
      // The nested action goes in through GenericDocument.wrap; getSchema types this property as
      // "ContextualInsightData:PotentialAction".
      builder.putDocumentProperty("refreshDocumentAction", GenericDocument.wrap(customObject.refreshDocumentAction));
    }
    String title = customObject.getTitle();
    if (title != null) {
      builder.putStringProperty("title", title);
    }
    String url = customObject.getUrl();
    if (url != null) {
      builder.putStringProperty("url", url);
    }
    byte[] icon = customObject.getIcon();
    if (icon != null) {
      // The single icon byte array is stored as a one-element bytes property, which
      // fromGenericDocument unpacks by taking element 0.
      builder.putBytesProperty("icon", new byte[][]{icon});
    }
    String category = customObject.getCategory();
    if (category != null) {
      builder.putStringProperty("category", category);
    }
    PotentialActionDataDocument runAction = customObject.getRunAction();
    if (runAction != null) {
      builder.putDocumentProperty("runAction", GenericDocument.wrap(runAction));
    }
    return builder.build();
  }

  @Override
  public AppSearchSchema getSchema() {
    // Configures properties in this order: schemaVersion, the three insight strings,
    // refreshDocumentAction, title, url, icon, category, then runAction. Each property configured
    // directly in this method first has its name registered in propertyNames. A name that is
    // already present throws IllegalSchemaException; for example, a second "runAction" fails with
    // "Property defined more than once: runAction".
    AppSearchSchema.Builder appSearchSchemaBuilder = TokenUtils.newSchemaBuilder("ContextualInsightData:ReadArticles", 2, 1, 3, "cardinality");
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig schemaVersionPropertyConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // A built schema shares its collections, so copy them before adding more properties.
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    // Cast once here and reused for the later name checks on refreshDocumentAction, icon and
    // runAction.
    ArraySet<String> propertyNames = (ArraySet<String>) appSearchSchemaBuilder.propertyNames;
    String schemaVersionName = schemaVersionPropertyConfig.name;
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // Adds the string properties that follow and returns the nested property names for the next document property.
    ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringAndNewNameSet(TokenUtils.addPropertyThenString(appSearchSchemaBuilder,
        ErrorMessages.buildStringProperty(ErrorMessages.finishThenStringProperty(ErrorMessages.addThenStringProperty((ArrayList) appSearchSchemaBuilder.propertyConfigs, schemaVersionPropertyConfig, "reasonDescription", 2, 0), 0, 0, appSearchSchemaBuilder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, appSearchSchemaBuilder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The nested-name set is copied into a new list, so later changes to the set do not alter this
    // indexing config.
    PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
    PropertyConfig refreshDocumentActionPropertyConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexingConfig, null,
        null);
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    String refreshDocumentActionName = refreshDocumentActionPropertyConfig.name;
    if (!propertyNames.add(refreshDocumentActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
    }
    // The refreshDocumentAction config is handed to the helper chain together with "title" and
    // "url", and the chain's result goes to addProperties.
    appSearchSchemaBuilder.addProperties(ErrorMessages.buildStringProperty(ErrorMessages.finishThenStringProperty(ErrorMessages.addThenStringProperty((ArrayList) appSearchSchemaBuilder.propertyConfigs, refreshDocumentActionPropertyConfig, "title", 2, 0), 0, 0, appSearchSchemaBuilder, "url"), 2, 0, 0, 0));
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfig iconPropertyConfig = new PropertyConfig("icon", 5, 2, null, null, null, null, null);
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    String iconName = iconPropertyConfig.name;
    if (!propertyNames.add(iconName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", iconName));
    }
    // The icon config goes into the helper chain with "category"; the returned name set becomes
    // runAction's nested indexing list.
    ArraySet<String> runActionNestedProperties = TokenUtils.addStringAndNewNameSet(ErrorMessages.addThenStringProperty((ArrayList) appSearchSchemaBuilder.propertyConfigs, iconPropertyConfig, "category", 2, 0), 0, 0, appSearchSchemaBuilder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel runActionIndexingConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(runActionNestedProperties));
    PropertyConfig runActionPropertyConfig = new PropertyConfig("runAction", 6, 2, "ContextualInsightData:PotentialAction", null, runActionIndexingConfig, null, null);
    if (appSearchSchemaBuilder.built) {
      appSearchSchemaBuilder.propertyConfigs = new ArrayList<>((ArrayList) appSearchSchemaBuilder.propertyConfigs);
      appSearchSchemaBuilder.schemaTypes = new LinkedHashSet<>((LinkedHashSet) appSearchSchemaBuilder.schemaTypes);
      appSearchSchemaBuilder.built = false;
    }
    String runActionName = runActionPropertyConfig.name;
    if (!propertyNames.add(runActionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", runActionName));
    }
    ((ArrayList) appSearchSchemaBuilder.propertyConfigs).add(runActionPropertyConfig);
    return appSearchSchemaBuilder.build();
  }

  /**
   * Names the document classes this schema depends on; PotentialActionDataDocument is the class
   * that both action properties are converted to.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
  }
}
