/*
 * Converts SAssistantRepaymentDataDocument objects to and from AppSearch GenericDocument form and
 * declares the matching schema. fromGenericDocument reads each property, keeping the first string
 * value or converting a nested document, and passes all values, namespace and id included, to one
 * constructor. toGenericDocument writes the same names through getters and leaves out nulls.
 * getSchema appends the properties in order to a plain AppSearchSchema.Builder and rejects
 * repeated names, while the nested classes are listed by getDependencyDocumentClasses. The schema
 * name literal is repeated in four places and must match in each of them.
 */
package com.samsung.android.sdk.aisuggestion.schema.sassistant;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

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
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;
import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__SAssistantRepaymentDataDocument implements DocumentClassFactory<Object> {
  public static final String SCHEMA_NAME =
      "ContextualInsightData:SAssistantRepayment";

  @Override
  public GenericDocument toGenericDocument(Object typeDocument) {
    // Any argument of another class fails this cast with ClassCastException.
    return toGenericDocument((SAssistantRepaymentDataDocument) typeDocument);
  }

  /**
   * Every field, id included, goes through the constructor, so no assignment follows construction;
   * propertyMap is shared by both nested conversions.
   */
  @Override
  public SAssistantRepaymentDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> propertyMap) {
    GenericDocumentParcel metadata = genericDoc.metadata;
    String namespace = metadata.namespace;
    String id = metadata.id;
    ImageResourceDataDocument bankIcon = null;
    GenericDocument bankIconGenericDocument = genericDoc.getPropertyDocument(
        "bankIcon");
    // A missing nested document leaves the field null, matching the null check on the write side.
    if (bankIconGenericDocument != null) {
      bankIcon = (ImageResourceDataDocument) bankIconGenericDocument.toDocument(ImageResourceDataDocument.class, propertyMap);
    }
    String bankName = null;
    String[] bankNameArray = genericDoc.getPropertyStringArray(
        "bankName");
    // Only the first stored value is kept; an absent or empty array gives null.
    if (bankNameArray != null && bankNameArray.length != 0) {
      bankName = (String) bankNameArray[0];
    }
    String creditCardLastTailNum = null;
    String[] creditCardLastTailNumArray = genericDoc.getPropertyStringArray(
        "creditCardLastTailNum");
    if (creditCardLastTailNumArray != null && creditCardLastTailNumArray.length != 0) {
      creditCardLastTailNum = (String) creditCardLastTailNumArray[0];
    }
    String repayTime = null;
    String[] repayTimeArray = genericDoc.getPropertyStringArray(
        "repayTime");
    if (repayTimeArray != null && repayTimeArray.length != 0) {
      repayTime = (String) repayTimeArray[0];
    }
    String repayAmount = null;
    String[] repayAmountArray = genericDoc.getPropertyStringArray(
        "repayAmount");
    if (repayAmountArray != null && repayAmountArray.length != 0) {
      repayAmount = (String) repayAmountArray[0];
    }
    String repaymentType = null;
    String[] repaymentTypeArray = genericDoc.getPropertyStringArray(
        "repaymentType");
    if (repaymentTypeArray != null && repaymentTypeArray.length != 0) {
      repaymentType = (String) repaymentTypeArray[0];
    }
    PotentialActionDataDocument payNowAction = null;
    GenericDocument payNowActionGenericDocument = genericDoc.getPropertyDocument(
        "payNowAction");
    if (payNowActionGenericDocument != null) {
      payNowAction = (PotentialActionDataDocument) payNowActionGenericDocument.toDocument(PotentialActionDataDocument.class, propertyMap);
    }
    String creditCardId = null;
    String[] creditCardIdArray = genericDoc.getPropertyStringArray(
        "creditCardId");
    if (creditCardIdArray != null && creditCardIdArray.length != 0) {
      creditCardId = (String) creditCardIdArray[0];
    }
    SAssistantRepaymentDataDocument document = new SAssistantRepaymentDataDocument(namespace, id, bankIcon, bankName, creditCardLastTailNum, repayTime, repayAmount, repaymentType, payNowAction, creditCardId);
    return document;
  }

  /**
   * Every property is optional here. A null getter result is skipped and reads back as null, and
   * since there is no long property, nothing is written unconditionally.
   */
  public GenericDocument toGenericDocument(SAssistantRepaymentDataDocument projection) {
    GenericDocument.Builder builder = new GenericDocument.Builder(projection.getNamespace(), projection.getId(), "ContextualInsightData:SAssistantRepayment");
    if (projection.getBankIcon() != null) {
      builder.putDocument("bankIcon", GenericDocument.wrap(projection.getBankIcon()));
    }
    if (projection.getBankName() != null) {
      builder.putString("bankName", projection.getBankName());
    }
    if (projection.getCreditCardLastTailNum() != null) {
      builder.putString("creditCardLastTailNum", projection.getCreditCardLastTailNum());
    }
    if (projection.getRepayTime() != null) {
      builder.putString("repayTime", projection.getRepayTime());
    }
    if (projection.getRepayAmount() != null) {
      builder.putString("repayAmount", projection.getRepayAmount());
    }
    if (projection.getRepaymentType() != null) {
      builder.putString("repaymentType", projection.getRepaymentType());
    }
    if (projection.getPayNowAction() != null) {
      builder.putDocument("payNowAction", GenericDocument.wrap(projection.getPayNowAction()));
    }
    if (projection.getCreditCardId() != null) {
      builder.putString("creditCardId", projection.getCreditCardId());
    }
    return builder.build();
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // Lists the two classes used as nested property types in getSchema so they are registered
    // together with this one.
    return TokenUtils.listOfTwoClasses( ImageResourceDataDocument.class,  PotentialActionDataDocument.class);
  }

  /**
   * Builds the properties in a fixed order. Each document property takes as its nested property
   * list the name set produced just before it, and every name goes through nameSet2 to reject
   * duplicates.
   */
  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder builder = new AppSearchSchema.Builder("ContextualInsightData:SAssistantRepayment");
    // An empty set, so bankIcon is declared with an empty nested property list.
    ArraySet<String> nameSet = new ArraySet<String>(0);
    BaseWriter.checkInRange("cardinality",  2, 1, 3);
    PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nameSet));
    // Data type 6 together with the ImageResource schema type makes bankIcon a nested document
    // property.
    PropertyConfig property2 = new PropertyConfig("bankIcon", 6, 2, "ContextualInsightData:ImageResource", null, documentConfig, null, null);
    // Copy the shared collections before the builder is changed again
    if (builder.copyOnWrite) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder.uniqueEntries);
      builder.copyOnWrite = false;
    }
    // Fetched once after the first copy step. Later copy steps replace only properties and
    // uniqueEntries, so this set stays the live record of added names.
    ArraySet<String> nameSet2 = (ArraySet<String>) builder.propertyNames;
    String name2 = property2.name;
    if (!nameSet2.add(name2)) {
      throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name2));
    } else {
      // The chain receives the list with bankIcon's config and the strings bankName,
      // creditCardLastTailNum, repayTime, repayAmount and repaymentType. Its result becomes
      // payNowAction's nested property list.
      ArraySet<String> nameSet3 = TokenUtils.finishToken(TokenUtils.addAndStart(builder,
          ErrorMessages.applySettings(ErrorMessages.buildAndStart(TokenUtils.addAndStart(builder,
          ErrorMessages.applySettings(ErrorMessages.buildAndStart(ErrorMessages.newPropertyBuilder((ArrayList) builder.properties, property2, "bankName",  2, 0), 0, 0, builder, "creditCardLastTailNum"), 2, 0, 0,
          0), "repayTime",  2, 0), 0, 0, builder, "repayAmount"), 2, 0, 0, 0), "repaymentType",  2, 0), 0, 0, builder, 0);
      BaseWriter.checkInRange("cardinality",  2, 1, 3);
      PropertyConfigParcel.DocumentIndexingConfigParcel documentConfig2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nameSet3));
      PropertyConfig property8 = new PropertyConfig("payNowAction", 6, 2, "ContextualInsightData:PotentialAction", null, documentConfig2, null, null);
      if (builder.copyOnWrite) {
        builder.properties = new ArrayList<>((ArrayList) builder.properties);
        builder.uniqueEntries = new LinkedHashSet<>((LinkedHashSet) builder.uniqueEntries);
        builder.copyOnWrite = false;
      }
      String name3 = property8.name;
      if (!nameSet2.add(name3)) {
        throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name3));
      } else {
        // Receives the list with payNowAction's config and returns a string builder for
        // creditCardId, the final property.
        AppSearchSchema.StringPropertyConfig.Builder property9 = ErrorMessages.newPropertyBuilder((ArrayList) builder.properties, property8, "creditCardId",  2, 0);
        // Indexing type 0 and joinable type 0 are AppSearch's "none" values, so creditCardId is
        // stored but neither indexed nor joinable.
        property9.setIndexingType(0);
        property9.setJoinableValueType(0);
        // Goes through addProperty instead of the direct list append used for the earlier
        // properties.
        builder.addProperty(property9.build());
        return builder.build();
      }
    }
  }

  public String getSchemaName() {
    return "ContextualInsightData:SAssistantRepayment";
  }
}
