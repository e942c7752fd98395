/*
 * Converts SAssistantExpressPackageDataDocument objects to and from AppSearch GenericDocument
 * form, and builds the AppSearch schema that describes them. fromGenericDocument reads each named
 * property back into a value or a nested document and then builds the object. toGenericDocument
 * writes the same property names and skips null fields, so the two methods must stay in step with
 * each other and with the names declared in getSchema. getSchema adds properties one at a time to
 * a single builder, copying its collections when copy-on-write is set and rejecting repeated
 * names. The schema name string appears in SCHEMA_NAME, toGenericDocument, getSchema and
 * getSchemaName, and it must match in all four places.
 */
package com.samsung.android.sdk.aisuggestion.schema.sassistant;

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
 * Holds no per-instance state: every method works only on its arguments, so one instance can serve
 * any number of conversions.
 */
public final class $$__AppSearch__SAssistantExpressPackageDataDocument implements DocumentClassFactory<Object> {
  /**
   * Same text as the literals in toGenericDocument, getSchema and getSchemaName; changing this
   * constant does not change those literals.
   */
  public static final String SCHEMA_NAME =
      "ContextualInsightData:SAssistantExpressPackage";

  /**
   * Untyped entry point. An argument of any other class fails the cast with ClassCastException
   * before any property is written.
   */
  @Override
  public GenericDocument toGenericDocument(Object typeDocument) {
    return toGenericDocument((SAssistantExpressPackageDataDocument) typeDocument);
  }

  @Override
  public SAssistantExpressPackageDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> propertyMap) {
    GenericDocumentParcel metadata = genericDoc.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    // getPropertyLong yields 0 when the property is absent, so a stored document without
    // schemaVersion reads back as 0 instead of failing.
    long schemaVersion = (long) genericDoc.getPropertyLong(
        "schemaVersion");
    String reasonDescription = null;
    String[] reasonDescriptionArray = genericDoc.getPropertyStringArray(
        "reasonDescription");
    // Each string property keeps only its first value. An absent or empty array leaves null, and a
    // stored array such as ["a", "b"] reads back as "a".
    if (reasonDescriptionArray != null && reasonDescriptionArray.length != 0) {
      reasonDescription = (String) reasonDescriptionArray[0];
    }
    String insightMessageTitle = null;
    String[] insightMessageTitleArray = genericDoc.getPropertyStringArray(
        "insightMessageTitle");
    if (insightMessageTitleArray != null && insightMessageTitleArray.length != 0) {
      insightMessageTitle = (String) insightMessageTitleArray[0];
    }
    String insightMessageDescription = null;
    String[] insightMessageDescriptionArray = genericDoc.getPropertyStringArray(
        "insightMessageDescription");
    if (insightMessageDescriptionArray != null && insightMessageDescriptionArray.length != 0) {
      insightMessageDescription = (String) insightMessageDescriptionArray[0];
    }
    PotentialActionDataDocument refreshDocumentAction = null;
    GenericDocument refreshDocumentActionGenericDocument = genericDoc.getPropertyDocument(
        "refreshDocumentAction");
    // A nested document is converted only when it is present; otherwise the field stays null. This
    // matches toGenericDocument, which leaves out null nested documents.
    if (refreshDocumentActionGenericDocument != null) {
      refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDocument.toDocument(PotentialActionDataDocument.class, propertyMap);
    }
    String cardTitle = null;
    String[] cardTitleArray = genericDoc.getPropertyStringArray(
        "cardTitle");
    if (cardTitleArray != null && cardTitleArray.length != 0) {
      cardTitle = (String) cardTitleArray[0];
    }
    // As with schemaVersion, a missing pkgStatus becomes 0, so a stored 0 cannot be told apart
    // from an absent value.
    long pkgStatus = (long) genericDoc.getPropertyLong(
        "pkgStatus");
    String pkgStatusDescription = null;
    String[] pkgStatusDescriptionArray = genericDoc.getPropertyStringArray(
        "pkgStatusDescription");
    if (pkgStatusDescriptionArray != null && pkgStatusDescriptionArray.length != 0) {
      pkgStatusDescription = (String) pkgStatusDescriptionArray[0];
    }
    String pkgNum = null;
    String[] pkgNumArray = genericDoc.getPropertyStringArray(
        "pkgNum");
    if (pkgNumArray != null && pkgNumArray.length != 0) {
      pkgNum = (String) pkgNumArray[0];
    }
    String pkgTrackDate = null;
    String[] pkgTrackDateArray = genericDoc.getPropertyStringArray(
        "pkgTrackDate");
    if (pkgTrackDateArray != null && pkgTrackDateArray.length != 0) {
      pkgTrackDate = (String) pkgTrackDateArray[0];
    }
    String pkgName = null;
    String[] pkgNameArray = genericDoc.getPropertyStringArray(
        "pkgName");
    if (pkgNameArray != null && pkgNameArray.length != 0) {
      pkgName = (String) pkgNameArray[0];
    }
    String pkgCompany = null;
    String[] pkgCompanyArray = genericDoc.getPropertyStringArray(
        "pkgCompany");
    if (pkgCompanyArray != null && pkgCompanyArray.length != 0) {
      pkgCompany = (String) pkgCompanyArray[0];
    }
    ImageResourceDataDocument expressCompanyIcon = null;
    GenericDocument expressCompanyIconGenericDocument = genericDoc.getPropertyDocument(
        "expressCompanyIcon");
    if (expressCompanyIconGenericDocument != null) {
      expressCompanyIcon = (ImageResourceDataDocument) expressCompanyIconGenericDocument.toDocument(ImageResourceDataDocument.class, propertyMap);
    }
    String pkgTrackInfo = null;
    String[] pkgTrackInfoArray = genericDoc.getPropertyStringArray(
        "pkgTrackInfo");
    if (pkgTrackInfoArray != null && pkgTrackInfoArray.length != 0) {
      pkgTrackInfo = (String) pkgTrackInfoArray[0];
    }
    String pickupCode = null;
    String[] pickupCodeArray = genericDoc.getPropertyStringArray(
        "pickupCode");
    if (pickupCodeArray != null && pickupCodeArray.length != 0) {
      pickupCode = (String) pickupCodeArray[0];
    }
    String pickupAddress = null;
    String[] pickupAddressArray = genericDoc.getPropertyStringArray(
        "pickupAddress");
    if (pickupAddressArray != null && pickupAddressArray.length != 0) {
      pickupAddress = (String) pickupAddressArray[0];
    }
    String pickupPhone = null;
    String[] pickupPhoneArray = genericDoc.getPropertyStringArray(
        "pickupPhone");
    if (pickupPhoneArray != null && pickupPhoneArray.length != 0) {
      pickupPhone = (String) pickupPhoneArray[0];
    }
    String extraInfo = null;
    String[] extraInfoArray = genericDoc.getPropertyStringArray(
        "extraInfo");
    if (extraInfoArray != null && extraInfoArray.length != 0) {
      extraInfo = (String) extraInfoArray[0];
    }
    PotentialActionDataDocument pickUpAction = null;
    GenericDocument pickUpActionGenericDocument = genericDoc.getPropertyDocument(
        "pickUpAction");
    if (pickUpActionGenericDocument != null) {
      pickUpAction = (PotentialActionDataDocument) pickUpActionGenericDocument.toDocument(PotentialActionDataDocument.class, propertyMap);
    }
    PotentialActionDataDocument otherAction = null;
    GenericDocument otherActionGenericDocument = genericDoc.getPropertyDocument(
        "otherAction");
    if (otherActionGenericDocument != null) {
      otherAction = (PotentialActionDataDocument) otherActionGenericDocument.toDocument(PotentialActionDataDocument.class, propertyMap);
    }
    // The constructor does not take id, schemaVersion or refreshDocumentAction, so these three are
    // assigned after construction. Dropping any of these assignments would lose that value on
    // every read.
    SAssistantExpressPackageDataDocument document = new SAssistantExpressPackageDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, cardTitle, pkgStatus, pkgStatusDescription, pkgNum, pkgTrackDate, pkgName, pkgCompany, expressCompanyIcon, pkgTrackInfo, pickupCode, pickupAddress, pickupPhone, extraInfo, pickUpAction, otherAction);
    document.id = id;
    document.schemaVersion = schemaVersion;
    document.refreshDocumentAction = refreshDocumentAction;
    return document;
  }

  /**
   * The leading fields are read by direct field access and the rest through getters. Both long
   * properties are always written; a null string or null nested document is left out and so reads
   * back as null.
   */
  public GenericDocument toGenericDocument(SAssistantExpressPackageDataDocument projection) {
    GenericDocument.Builder builder = new GenericDocument.Builder(projection.namespace, projection.id, "ContextualInsightData:SAssistantExpressPackage");
    builder.putLong("schemaVersion", projection.schemaVersion);
    if (projection.reasonDescription != null) {
      builder.putString("reasonDescription", projection.reasonDescription);
    }
    if (projection.insightMessageTitle != null) {
      builder.putString("insightMessageTitle", projection.insightMessageTitle);
    }
    if (projection.insightMessageDescription != null) {
      builder.putString("insightMessageDescription", projection.insightMessageDescription);
    }
    if (projection.refreshDocumentAction != null) {
      builder.putDocument("refreshDocumentAction", GenericDocument.wrap(projection.refreshDocumentAction));
    }
    if (projection.getCardTitle() != null) {
      builder.putString("cardTitle", projection.getCardTitle());
    }
    // Written with no null check, so 0 is stored as well, which keeps the read in
    // fromGenericDocument symmetric.
    builder.putLong("pkgStatus", projection.getPkgStatus());
    if (projection.getPkgStatusDescription() != null) {
      builder.putString("pkgStatusDescription", projection.getPkgStatusDescription());
    }
    if (projection.getPkgNum() != null) {
      builder.putString("pkgNum", projection.getPkgNum());
    }
    if (projection.getPkgTrackDate() != null) {
      builder.putString("pkgTrackDate", projection.getPkgTrackDate());
    }
    if (projection.getPkgName() != null) {
      builder.putString("pkgName", projection.getPkgName());
    }
    if (projection.getPkgCompany() != null) {
      builder.putString("pkgCompany", projection.getPkgCompany());
    }
    if (projection.getExpressCompanyIcon() != null) {
      builder.putDocument("expressCompanyIcon", GenericDocument.wrap(projection.getExpressCompanyIcon()));
    }
    if (projection.getPkgTrackInfo() != null) {
      builder.putString("pkgTrackInfo", projection.getPkgTrackInfo());
    }
    if (projection.getPickupCode() != null) {
      builder.putString("pickupCode", projection.getPickupCode());
    }
    if (projection.getPickupAddress() != null) {
      builder.putString("pickupAddress", projection.getPickupAddress());
    }
    if (projection.getPickupPhone() != null) {
      builder.putString("pickupPhone", projection.getPickupPhone());
    }
    if (projection.getExtraInfo() != null) {
      builder.putString("extraInfo", projection.getExtraInfo());
    }
    if (projection.getPickUpAction() != null) {
      builder.putDocument("pickUpAction", GenericDocument.wrap(projection.getPickUpAction()));
    }
    if (projection.getOtherAction() != null) {
      builder.putDocument("otherAction", GenericDocument.wrap(projection.getOtherAction()));
    }
    return builder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // Lists the nested document classes so they are registered together with this one.
    // PotentialActionDataDocument and ImageResourceDataDocument both appear as nested property
    // types in getSchema.
    return TokenUtils.listOfThreeClasses( AppDomainDataDocument.class,  PotentialActionDataDocument.class,  ImageResourceDataDocument.class);
  }

  /**
   * Adds properties in a fixed order to one builder. Each document property takes as its nested
   * property list a copy of the name set returned by the helper chain just before it. Every
   * property name passes through nameSet2, so a repeated name throws IllegalSchemaException.
   */
  @Override
  public AppSearchSchema getSchema() {
    // The builder comes from a helper given the schema name. The steps below use its copyOnWrite,
    // properties, uniqueEntries and propertyNames fields directly.
    AppSearchSchema.Builder builder2 = TokenUtils.createContextualInsight("ContextualInsightData:SAssistantExpressPackage",  2, 1,  3, "cardinality");
    BaseWriter.checkInRange("indexingType",  0, 0, 1);
    // Data type 2 is AppSearch's long type, and the integer indexing config makes the value
    // indexed as a number; pkgStatus below follows the same pattern.
    PropertyConfig property2 = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy the shared collections before the builder is changed again
    if (builder2.copyOnWrite) {
      builder2.properties = new ArrayList<>((ArrayList) builder2.properties);
      builder2.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder2.uniqueEntries);
      builder2.copyOnWrite = false;
    }
    // Taken once and reused for every name. Later copy-on-write steps replace properties and
    // uniqueEntries but not propertyNames, so this set keeps tracking every name added.
    ArraySet<String> nameSet2 = (ArraySet<String>) builder2.propertyNames;
    String name2 = property2.name;
    // ArraySet.add returns false for a name already present, which turns a duplicated property
    // into IllegalSchemaException before anything is appended.
    if (!nameSet2.add(name2)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name2));
    } else {
      // The chain receives the property list with schemaVersion's config and the string properties
      // reasonDescription, insightMessageTitle and insightMessageDescription. Its final result is
      // the name set used below as refreshDocumentAction's nested property list.
      ArraySet<String> nameSet = TokenUtils.finishToken(TokenUtils.addAndStart(builder2,
          ErrorMessages.applySettings(ErrorMessages.buildAndStart(ErrorMessages.newPropertyBuilder((ArrayList) builder2.properties, property2, "reasonDescription",  2, 0), 0, 0, builder2, "insightMessageTitle"), 2,
          0, 0, 0), "insightMessageDescription",  2, 0), 0, 0, builder2, 0);
      // The cardinality check uses the same value 2 that the following PropertyConfig passes as
      // its third argument, with bounds 1 and 3.
      BaseWriter.checkInRange("cardinality",  2, 1, 3);
      // The name set is copied into a new ArrayList, so the config does not keep a reference to
      // the helper's set.
      PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nameSet));
      // Data type 6 is AppSearch's document type, and the schema type string names the nested
      // schema that stored values must match.
      PropertyConfig property6 = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentConfig, null, null);
      // The flag is tested again before each direct append. Once it has been cleared it stays
      // false unless something in between sets it, so in that case the later checks do nothing.
      if (builder2.copyOnWrite) {
        builder2.properties = new ArrayList<>((ArrayList) builder2.properties);
        builder2.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder2.uniqueEntries);
        builder2.copyOnWrite = false;
      }
      String name3 = property6.name;
      if (!nameSet2.add(name3)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name3));
      } else {
        // Adds refreshDocumentAction's config and finishes cardTitle as a separate call whose
        // result is not kept. cardTitle therefore feeds no document's nested list.
        ErrorMessages.buildAndAdd(ErrorMessages.newPropertyBuilder((ArrayList) builder2.properties, property6, "cardTitle",  2, 0), 0, 0, builder2);
        BaseWriter.checkInRange("cardinality",  2, 1, 3);
        BaseWriter.checkInRange("indexingType",  0, 0, 1);
        // pkgStatus reuses schemaVersion's long and integer-indexed configuration.
        PropertyConfig property9 = new PropertyConfig("pkgStatus", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (builder2.copyOnWrite) {
          builder2.properties = new ArrayList<>((ArrayList) builder2.properties);
          builder2.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder2.uniqueEntries);
          builder2.copyOnWrite = false;
        }
        String name4 = property9.name;
        if (!nameSet2.add(name4)) {
          throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name4));
        } else {
          // The chain receives the list with pkgStatus's config and the strings
          // pkgStatusDescription, pkgNum, pkgTrackDate, pkgName and pkgCompany. The returned set
          // becomes expressCompanyIcon's nested property list.
          ArraySet<String> nameSet3 = TokenUtils.finishToken(TokenUtils.addAndStart(builder2,
              ErrorMessages.applySettings(ErrorMessages.buildAndStart(TokenUtils.addAndStart(builder2,
              ErrorMessages.applySettings(ErrorMessages.buildAndStart(ErrorMessages.newPropertyBuilder((ArrayList) builder2.properties, property9, "pkgStatusDescription",  2, 0), 0, 0, builder2, "pkgNum"), 2, 0, 0, 0),
              "pkgTrackDate",  2, 0), 0, 0, builder2, "pkgName"), 2, 0, 0, 0), "pkgCompany",  2, 0), 0, 0, builder2, 0);
          BaseWriter.checkInRange("cardinality",  2, 1, 3);
          PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nameSet3));
          PropertyConfig property15 = new PropertyConfig("expressCompanyIcon", 6, 2, "ContextualInsightData:ImageResource", null, documentConfig2, null, null);
          if (builder2.copyOnWrite) {
            builder2.properties = new ArrayList<>((ArrayList) builder2.properties);
            builder2.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder2.uniqueEntries);
            builder2.copyOnWrite = false;
          }
          String name5 = property15.name;
          if (!nameSet2.add(name5)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name5));
          } else {
            // Same pattern for pkgTrackInfo, pickupCode, pickupAddress, pickupPhone and extraInfo;
            // the returned set feeds pickUpAction's nested list.
            ArraySet<String> nameSet5 = TokenUtils.finishToken(TokenUtils.addAndStart(builder2,
                ErrorMessages.applySettings(ErrorMessages.buildAndStart(TokenUtils.addAndStart(builder2,
                ErrorMessages.applySettings(ErrorMessages.buildAndStart(ErrorMessages.newPropertyBuilder((ArrayList) builder2.properties, property15, "pkgTrackInfo",  2, 0), 0, 0, builder2, "pickupCode"), 2, 0, 0, 0),
                "pickupAddress",  2, 0), 0, 0, builder2, "pickupPhone"), 2, 0, 0, 0), "extraInfo",  2, 0), 0, 0, builder2, 0);
            BaseWriter.checkInRange("cardinality",  2, 1, 3);
            PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig3 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nameSet5));
            PropertyConfig property21 = new PropertyConfig("pickUpAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentConfig3, null, null);
            if (builder2.copyOnWrite) {
              builder2.properties = new ArrayList<>((ArrayList) builder2.properties);
              builder2.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder2.uniqueEntries);
              builder2.copyOnWrite = false;
            }
            String name6 = property21.name;
            if (!nameSet2.add(name6)) {
              throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name6));
            } else {
              // Receives the list with pickUpAction's config, and its result becomes otherAction's
              // nested list. No string properties sit between the two actions.
              ArraySet<String> nameSet4 = TokenUtils.addAndWrap((ArrayList) builder2.properties, property21, 0);
              BaseWriter.checkInRange("cardinality",  2, 1, 3);
              PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig4 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nameSet4));
              PropertyConfig property22 = new PropertyConfig("otherAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentConfig4, null, null);
              if (builder2.copyOnWrite) {
                builder2.properties = new ArrayList<>((ArrayList) builder2.properties);
                builder2.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder2.uniqueEntries);
                builder2.copyOnWrite = false;
              }
              String name7 = property22.name;
              if (!nameSet2.add(name7)) {
                throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name7));
              } else {
                ((ArrayList) builder2.properties).add(property22);
                // otherAction was appended straight to the list just above, so it is the last
                // property before the schema is built.
                return builder2.build();
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns the same text as SCHEMA_NAME, but as a separate literal, so the two must be changed
   * together.
   */
  public String getSchemaName() {
    return "ContextualInsightData:SAssistantExpressPackage";
  }
}
