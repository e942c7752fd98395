/*
 * Converts MomentSALogDataDocument objects to and from AppSearch's GenericDocument, and declares
 * the AppSearch schema they are stored under, named by SCHEMA_NAME. getSchema registers
 * schemaVersion and three count properties through explicit PropertyConfig objects, and four
 * string properties through chained helper calls. toGenericDocument always writes schemaVersion
 * and writes each other field only when it is non-null. fromGenericDocument reads the same names
 * back, keeping the first value of each property or null when there is none. The three methods
 * share no state; they agree only through the literal property names, so a rename must be made in
 * all three.
 */
package com.samsung.android.sdk.aisuggestion.schema.moment;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import androidx.appsearch.exceptions.IllegalSchemaException;
import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;
import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

public final class $$__AppSearch__MomentSALogDataDocument implements DocumentClassFactory<MomentSALogDataDocument> {
  /**
   * Used as the schema type in getSchema and as the schema type of each GenericDocument built by
   * toGenericDocument, so both sides stay tied to this one constant.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:MomentSALog";

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // No property in this schema holds a nested document, so no other document class has to be
    // registered alongside this one.
    return Collections.emptyList();
  }

  /**
   * Properties are registered in a fixed pattern: build a PropertyConfig, copy c and d if the a
   * flag is set, reject a name already in the shared set, then get the config into c.
   */
  @Override
  public AppSearchSchema getSchema() {
    AppSearchSchema.Builder builder_variation__ = new AppSearchSchema.Builder(SCHEMA_NAME);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // schemaVersion is checked for duplicates here but is not added to c directly; it is passed as
    // the second argument into the helper chain below.
    PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Copy the property collections if the builder has already been built
    if (builder_variation__.a) {
      // Copying before the additions below means a schema already produced from these lists does
      // not see properties added later.
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    // The set is read once and reused by all four explicit duplicate checks in this method.
    ArraySet<String> propertyNames = (ArraySet<String>) builder_variation__.e;
    String schemaVersionName = schemaVersionConfig.h;
    // A property name may be defined only once. A repeat aborts schema building with IllegalSchemaException rather
    // than replacing the earlier definition.
    if (!propertyNames.add(schemaVersionName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
    }
    // Adds schemaVersion, then the string properties variation, category, clusteringType and momentsFailReason
    builder_variation__.a(ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(TokenUtils.buildNode(builder_variation__,
            ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) builder_variation__.c, schemaVersionConfig, "variation", 2, 0), 0, 0,
                    builder_variation__, "category"), 2, 0, 0, 0),
            "clusteringType", 2, 0), 0, 0, builder_variation__, "momentsFailReason"), 2, 0, 0, 0));
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // Each of the three count properties follows the schemaVersion pattern. Because no helper call
    // follows these properties, each one is added to c directly.
    PropertyConfig momentsCountPerWeekConfig = new PropertyConfig("momentsCountPerWeek", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder_variation__.a) {
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    String momentsCountPerWeekName = momentsCountPerWeekConfig.h;
    // For example, if momentsCountPerWeek were also declared earlier, add returns false and the
    // exception message reads "Property defined more than once: momentsCountPerWeek".
    if (!propertyNames.add(momentsCountPerWeekName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", momentsCountPerWeekName));
    }
    ((ArrayList) builder_variation__.c).add(momentsCountPerWeekConfig);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig momentsCountPerDayConfig = new PropertyConfig("momentsCountPerDay", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder_variation__.a) {
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    String momentsCountPerDayName = momentsCountPerDayConfig.h;
    if (!propertyNames.add(momentsCountPerDayName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", momentsCountPerDayName));
    }
    ((ArrayList) builder_variation__.c).add(momentsCountPerDayConfig);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig dcimImageCountPerDayConfig = new PropertyConfig("dcimImageCountPerDay", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder_variation__.a) {
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    String dcimImageCountPerDayName = dcimImageCountPerDayConfig.h;
    if (!propertyNames.add(dcimImageCountPerDayName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", dcimImageCountPerDayName));
    }
    ((ArrayList) builder_variation__.c).add(dcimImageCountPerDayConfig);

    // Runs only after every block above has finished. A new property needs its own check-and-add
    // block placed before this line.
    return builder_variation__.b();
  }

  @Override
  public GenericDocument toGenericDocument(MomentSALogDataDocument document) {
    // Namespace and id come from the object's getters, and the schema type comes from SCHEMA_NAME;
    // fromGenericDocument reads the first two back to rebuild the same identity.
    GenericDocument.Builder builder_variation__ = new GenericDocument.Builder(document.getNamespace(), document.getId(), SCHEMA_NAME);
    // schemaVersion has no null check here, and fromGenericDocument reads it back as a primitive
    // long rather than as an optional value.
    builder_variation__.f("schemaVersion", document.getSchemaVersion());

    String variation = document.getVariation();
    // A null string is left out rather than stored, so fromGenericDocument finds no values for it
    // and restores null.
    if (variation != null) {
      builder_variation__.g("variation", variation);
    }

    String category = document.getCategory();
    if (category != null) {
      builder_variation__.g("category", category);
    }

    String clusteringType = document.getClusteringType();
    if (clusteringType != null) {
      builder_variation__.g("clusteringType", clusteringType);
    }

    String momentsFailReason = document.getMomentsFailReason();
    if (momentsFailReason != null) {
      builder_variation__.g("momentsFailReason", momentsFailReason);
    }

    Long momentsCountPerWeek = document.getMomentsCountPerWeek();
    // Missing counts are left out in the same way, so a null Long comes back as null.
    if (momentsCountPerWeek != null) {
      builder_variation__.f("momentsCountPerWeek", momentsCountPerWeek);
    }

    Long momentsCountPerDay = document.getMomentsCountPerDay();
    if (momentsCountPerDay != null) {
      builder_variation__.f("momentsCountPerDay", momentsCountPerDay);
    }

    Long dcimImageCountPerDay = document.getDcimImageCountPerDay();
    if (dcimImageCountPerDay != null) {
      builder_variation__.f("dcimImageCountPerDay", dcimImageCountPerDay);
    }


    return builder_variation__.a();
  }

  @Override
  public MomentSALogDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> map) {
    // These two values of genericDoc.a become the namespace and id passed to the constructor,
    // mirroring the GenericDocument.Builder arguments in toGenericDocument.
    String namespace_variation__ = genericDoc.a.h;
    String id_variation__ = genericDoc.a.i;
    // Read as a single primitive long, with none of the null or empty-array handling that the
    // optional fields below get.
    long schemaVersion = genericDoc.h("schemaVersion");
    String[] propVariation_variation__ = genericDoc.j("variation");
    String variation;
    // Only the first stored value is kept. For example, values {"a", "b"} yield "a", while a null
    // array or zero values yield null.
    if (propVariation_variation__ == null || propVariation_variation__.length == 0) {
      variation = null;
    } else {
      variation = propVariation_variation__[0];
    }

    String[] propCategory_variation__ = genericDoc.j("category");
    String category;
    if (propCategory_variation__ == null || propCategory_variation__.length == 0) {
      category = null;
    } else {
      category = propCategory_variation__[0];
    }

    String[] propClusteringType_variation__ = genericDoc.j("clusteringType");
    String clusteringType;
    if (propClusteringType_variation__ == null || propClusteringType_variation__.length == 0) {
      clusteringType = null;
    } else {
      clusteringType = propClusteringType_variation__[0];
    }

    String[] propMomentsFailReason_variation__ = genericDoc.j("momentsFailReason");
    String momentsFailReason;
    if (propMomentsFailReason_variation__ == null || propMomentsFailReason_variation__.length == 0) {
      momentsFailReason = null;
    } else {
      momentsFailReason = propMomentsFailReason_variation__[0];
    }

    Long momentsCountPerWeek;
    // Long properties follow the same first-value rule. For example, {7, 3} yields 7 boxed into a
    // Long, and an absent property yields null.
    long[] propMomentsCountPerWeek_variation__ = genericDoc.i("momentsCountPerWeek");
    if (propMomentsCountPerWeek_variation__ == null || propMomentsCountPerWeek_variation__.length == 0) {
      momentsCountPerWeek = null;
    } else {
      momentsCountPerWeek = propMomentsCountPerWeek_variation__[0];
    }

    Long momentsCountPerDay;
    long[] propMomentsCountPerDay_variation__ = genericDoc.i("momentsCountPerDay");
    if (propMomentsCountPerDay_variation__ == null || propMomentsCountPerDay_variation__.length == 0) {
      momentsCountPerDay = null;
    } else {
      momentsCountPerDay = propMomentsCountPerDay_variation__[0];
    }

    Long dcimImageCountPerDay;
    long[] propDcimImageCountPerDay_variation__ = genericDoc.i("dcimImageCountPerDay");
    if (propDcimImageCountPerDay_variation__ == null || propDcimImageCountPerDay_variation__.length == 0) {
      dcimImageCountPerDay = null;
    } else {
      dcimImageCountPerDay = propDcimImageCountPerDay_variation__[0];
    }


    // Arguments are positional, so their order must match the constructor's parameters. Swapping
    // two same-typed String or Long arguments would still compile but would exchange the fields.
    MomentSALogDataDocument document_variation__ = new MomentSALogDataDocument(
        namespace_variation__,
        id_variation__,
        schemaVersion,
        variation,
        category,
        clusteringType,
        momentsFailReason,
        momentsCountPerWeek,
        momentsCountPerDay,
        dcimImageCountPerDay);
    return document_variation__;
  }
}
