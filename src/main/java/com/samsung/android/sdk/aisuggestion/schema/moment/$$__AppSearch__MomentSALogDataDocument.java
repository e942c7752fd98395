package com.samsung.android.sdk.aisuggestion.schema.moment;

import D3.k_2;

import K0.i_2;

import V0.j_2;

import app.moments.textutil.n;
import app.moments.textutil.o_2;
import app.moments.textutil.r_2;
import app.moments.textutil.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import l.g_2;

import work.state.e_2;

/**
 * Maps MomentSALogDataDocument to and from the generic document form. The property names in
 * getSchema, toGenericDocument and fromGenericDocument must stay identical across all three
 * methods.
 */
public final class $$__AppSearch__MomentSALogDataDocument implements o_2<MomentSALogDataDocument> {
  public static final String SCHEMA_NAME = "ContextualInsightData:MomentSALog";

  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    // No property holds a nested document, so there are no other document classes to return.
    return Collections.emptyList();
  }

  @Override
  public n getSchema() {
    i_2 builder_variation__ = new i_2(SCHEMA_NAME);
    e_2.e("cardinality", 2, 1, 3);
    e_2.e("indexingType", 0, 0, 1);
    // schemaVersion is the first property. fromGenericDocument reads it back as a plain long with
    // no null fallback, unlike every other property.
    l.j_2 schemaVersionConfig = new l.j_2("schemaVersion", 2, 2, null, null, null, new g_2(), null);
    // Copy the property collections if the builder has already been built
    if (builder_variation__.a) {
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    q.g_2 propertyNames = (q.g_2) builder_variation__.e;
    String schemaVersionName = schemaVersionConfig.h;
    // A property name may be defined only once. A repeat aborts schema building with h.b_2 rather
    // than replacing the earlier definition.
    if (!propertyNames.add(schemaVersionName)) {
      throw new h.b_2(k_2.j("Property defined more than once: ", schemaVersionName));
    }
    // Adds schemaVersion, then the string properties variation, category, clusteringType and momentsFailReason
    builder_variation__.a(r_2.g(r_2.e(k_2.f(builder_variation__,
            r_2.g(r_2.e(r_2.f((ArrayList) builder_variation__.c, schemaVersionConfig, "variation", 2, 0), 0, 0,
                    builder_variation__, "category"), 2, 0, 0, 0),
            "clusteringType", 2, 0), 0, 0, builder_variation__, "momentsFailReason"), 2, 0, 0, 0));
    e_2.e("cardinality", 2, 1, 3);
    e_2.e("indexingType", 0, 0, 1);
    l.j_2 momentsCountPerWeekConfig = new l.j_2("momentsCountPerWeek", 2, 2, null, null, null, new g_2(), null);
    // The copy check runs again before each later add. This keeps the list and set of an already
    // built schema from being changed.
    if (builder_variation__.a) {
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    String momentsCountPerWeekName = momentsCountPerWeekConfig.h;
    if (!propertyNames.add(momentsCountPerWeekName)) {
      throw new h.b_2(k_2.j("Property defined more than once: ", momentsCountPerWeekName));
    }
    ((ArrayList) builder_variation__.c).add(momentsCountPerWeekConfig);
    e_2.e("cardinality", 2, 1, 3);
    e_2.e("indexingType", 0, 0, 1);
    l.j_2 momentsCountPerDayConfig = new l.j_2("momentsCountPerDay", 2, 2, null, null, null, new g_2(), null);
    if (builder_variation__.a) {
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    String momentsCountPerDayName = momentsCountPerDayConfig.h;
    if (!propertyNames.add(momentsCountPerDayName)) {
      throw new h.b_2(k_2.j("Property defined more than once: ", momentsCountPerDayName));
    }
    ((ArrayList) builder_variation__.c).add(momentsCountPerDayConfig);
    e_2.e("cardinality", 2, 1, 3);
    e_2.e("indexingType", 0, 0, 1);
    l.j_2 dcimImageCountPerDayConfig = new l.j_2("dcimImageCountPerDay", 2, 2, null, null, null, new g_2(), null);
    if (builder_variation__.a) {
      builder_variation__.c = new ArrayList<>((ArrayList) builder_variation__.c);
      builder_variation__.d = new LinkedHashSet<>((LinkedHashSet) builder_variation__.d);
      builder_variation__.a = false;
    }
    String dcimImageCountPerDayName = dcimImageCountPerDayConfig.h;
    if (!propertyNames.add(dcimImageCountPerDayName)) {
      throw new h.b_2(k_2.j("Property defined more than once: ", dcimImageCountPerDayName));
    }
    ((ArrayList) builder_variation__.c).add(dcimImageCountPerDayConfig);

    // Built only after all eight properties are in place: schemaVersion, four strings and three
    // counts.
    return builder_variation__.b();
  }

  @Override
  public s_2 toGenericDocument(MomentSALogDataDocument document) {
    // Namespace and id go to the builder constructor, not into named properties.
    j_2 builder_variation__ = new j_2(document.getNamespace(), document.getId(), SCHEMA_NAME);
    // schemaVersion is always written. Every other property is written only when non-null, so a
    // null field is left out of the stored document.
    builder_variation__.f("schemaVersion", document.getSchemaVersion());

    String variation = document.getVariation();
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

    // The counts are boxed Long so an unset count (null) stays distinct from a count of 0.
    Long momentsCountPerWeek = document.getMomentsCountPerWeek();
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
  public MomentSALogDataDocument fromGenericDocument(s_2 genericDoc,
      Map<String, List<String>> map) {
    // Namespace and id come from genericDoc.a, mirroring the constructor arguments used in
    // toGenericDocument.
    String namespace_variation__ = genericDoc.a.h;
    String id_variation__ = genericDoc.a.i;
    // Read without a null fallback; the remaining properties become null when missing.
    long schemaVersion = genericDoc.h("schemaVersion");
    String[] propVariation_variation__ = genericDoc.j("variation");
    String variation;
    // A missing or empty value array maps to null. If several values are present, only the first
    // is kept.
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
    // The counts follow the same rule: an absent property gives null, not 0.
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


    // Argument order must match MomentSALogDataDocument's constructor. Swapping two String or two
    // Long arguments would still compile and silently mix up fields.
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
