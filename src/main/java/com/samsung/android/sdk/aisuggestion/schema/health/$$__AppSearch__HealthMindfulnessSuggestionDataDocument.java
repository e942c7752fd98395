package com.samsung.android.sdk.aisuggestion.schema.health;

import app.token.TokenUtils;

import K0.i_2;

import V0.j_2;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import app.moments.textutil.n;
import app.moments.textutil.o_2;
import app.moments.textutil.r_2;
import app.moments.textutil.s_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import l.b_2;
import l.f_2;
import l.g_2;

import work.state.e_2;

/**
 * Converts HealthMindfulnessSuggestionDataDocument to and from its generic stored form and
 * describes the schema. getSchema, fromGenericDocument and toGenericDocument each spell the
 * property names as separate string literals. Renaming one of them without the others means the
 * value is written under one name and read back as missing.
 */
public final class $$__AppSearch__HealthMindfulnessSuggestionDataDocument implements o_2 {
    /**
     * Used both as the schema type in getSchema and as the type of every document
     * toGenericDocument builds, so stored documents and the schema always name the same type.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthMindfulnessSuggestion";

    /**
     * Rebuilds the document from its stored form. Every text property is treated as single-valued:
     * a null or empty value array gives null, and only the first entry is kept, so extra values
     * are dropped silently. Absent nested documents give null fields, not empty objects.
     */
    @Override
    public HealthMindfulnessSuggestionDataDocument fromGenericDocument(s_2 genericDoc,
            Map<String, List<String>> referencedDocuments) {
        // Namespace and id come from the document metadata rather than from a property. That is
        // why getSchema declares neither of them.
        b_2 metadata = genericDoc.a;
        String namespace = metadata.h;
        String id = metadata.i;
        long schemaVersion = genericDoc.h("schemaVersion");
        String[] firstReasonDescription = genericDoc.j("reasonDescription");
        String reasonDescription;
        if (firstReasonDescription == null || firstReasonDescription.length == 0) {
            reasonDescription = null;
        } else {
            reasonDescription = firstReasonDescription[0];
        }
        String[] firstInsightMessageTitle = genericDoc.j("insightMessageTitle");
        String insightMessageTitle;
        if (firstInsightMessageTitle == null || firstInsightMessageTitle.length == 0) {
            insightMessageTitle = null;
        } else {
            insightMessageTitle = firstInsightMessageTitle[0];
        }
        String[] firstInsightMessageDescription = genericDoc.j("insightMessageDescription");
        String insightMessageDescription;
        if (firstInsightMessageDescription == null || firstInsightMessageDescription.length == 0) {
            insightMessageDescription = null;
        } else {
            insightMessageDescription = firstInsightMessageDescription[0];
        }
        // refreshDocumentAction is read here but assigned only after construction, because the
        // constructor has no parameter for it.
        s_2 refreshDocumentActionGenericDocument = genericDoc.e("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction;
        if (refreshDocumentActionGenericDocument != null) {
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            refreshDocumentAction = null;
        }
        String[] firstTrackerName = genericDoc.j("trackerName");
        String trackerName;
        if (firstTrackerName == null || firstTrackerName.length == 0) {
            trackerName = null;
        } else {
            trackerName = firstTrackerName[0];
        }
        String[] firstMoodText = genericDoc.j("moodText");
        String moodText;
        if (firstMoodText == null || firstMoodText.length == 0) {
            moodText = null;
        } else {
            moodText = firstMoodText[0];
        }
        String[] firstMoodBgColor = genericDoc.j("moodBgColor");
        String moodBgColor;
        if (firstMoodBgColor == null || firstMoodBgColor.length == 0) {
            moodBgColor = null;
        } else {
            moodBgColor = firstMoodBgColor[0];
        }
        s_2 moodActionGenericDocument = genericDoc.e("moodAction");
        PotentialActionDataDocument moodAction;
        if (moodActionGenericDocument != null) {
            moodAction = (PotentialActionDataDocument) moodActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            moodAction = null;
        }
        s_2 moodIconGenericDocument = genericDoc.e("moodIcon");
        ImageResourceDataDocument moodIcon;
        if (moodIconGenericDocument != null) {
            moodIcon = (ImageResourceDataDocument) moodIconGenericDocument.m(ImageResourceDataDocument.class, referencedDocuments);
        } else {
            moodIcon = null;
        }
        String[] firstBreatheText = genericDoc.j("breatheText");
        String breatheText;
        if (firstBreatheText == null || firstBreatheText.length == 0) {
            breatheText = null;
        } else {
            breatheText = firstBreatheText[0];
        }
        String[] firstBreatheBgColor = genericDoc.j("breatheBgColor");
        String breatheBgColor;
        if (firstBreatheBgColor == null || firstBreatheBgColor.length == 0) {
            breatheBgColor = null;
        } else {
            breatheBgColor = firstBreatheBgColor[0];
        }
        s_2 breatheActionGenericDocument = genericDoc.e("breatheAction");
        PotentialActionDataDocument breatheAction;
        if (breatheActionGenericDocument != null) {
            breatheAction = (PotentialActionDataDocument) breatheActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            breatheAction = null;
        }
        s_2 breatheIconGenericDocument = genericDoc.e("breatheIcon");
        ImageResourceDataDocument breatheIcon;
        if (breatheIconGenericDocument != null) {
            breatheIcon = (ImageResourceDataDocument) breatheIconGenericDocument.m(ImageResourceDataDocument.class, referencedDocuments);
        } else {
            breatheIcon = null;
        }
        // The flag has no null state. An absent or empty array reads as false, so a stored false
        // and a missing property come back the same.
        Object rawIsMeditationSupportedVal = s_2.l("isMeditationSupported", genericDoc.c("isMeditationSupported"), boolean[].class);
        boolean[] rawIsMeditationSupported = (boolean[])rawIsMeditationSupportedVal;
        boolean isMeditationSupported;
        if (rawIsMeditationSupported == null || rawIsMeditationSupported.length == 0) {
            isMeditationSupported = false;
        } else {
            s_2.n(rawIsMeditationSupported.length, "Boolean", "isMeditationSupported");
            isMeditationSupported = rawIsMeditationSupported[0];
        }
        String[] firstMeditationText = genericDoc.j("meditationText");
        String meditationText;
        if (firstMeditationText == null || firstMeditationText.length == 0) {
            meditationText = null;
        } else {
            meditationText = firstMeditationText[0];
        }
        String[] firstMeditationBgColor = genericDoc.j("meditationBgColor");
        String meditationBgColor;
        if (firstMeditationBgColor == null || firstMeditationBgColor.length == 0) {
            meditationBgColor = null;
        } else {
            meditationBgColor = firstMeditationBgColor[0];
        }
        s_2 meditationActionGenericDocument = genericDoc.e("meditationAction");
        PotentialActionDataDocument meditationAction;
        if (meditationActionGenericDocument != null) {
            meditationAction = (PotentialActionDataDocument) meditationActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            meditationAction = null;
        }
        s_2 meditationIconGenericDocument = genericDoc.e("meditationIcon");
        ImageResourceDataDocument meditationIcon;
        if (meditationIconGenericDocument != null) {
            meditationIcon = (ImageResourceDataDocument) meditationIconGenericDocument.m(ImageResourceDataDocument.class, referencedDocuments);
        } else {
            meditationIcon = null;
        }
        // id, schemaVersion and refreshDocumentAction are not constructor parameters. The
        // assignments below are the only place they reach the object, so removing one loses that
        // value on every read.
        HealthMindfulnessSuggestionDataDocument healthMindfulnessSuggestionDataDocument = new HealthMindfulnessSuggestionDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, trackerName, moodText, moodBgColor, moodAction, moodIcon, breatheText, breatheBgColor, breatheAction, breatheIcon, isMeditationSupported, meditationText, meditationBgColor, meditationAction, meditationIcon);
        healthMindfulnessSuggestionDataDocument.id = id;
        healthMindfulnessSuggestionDataDocument.schemaVersion = schemaVersion;
        healthMindfulnessSuggestionDataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthMindfulnessSuggestionDataDocument;
    }

    /**
     * The cast is unchecked, so passing any other type throws ClassCastException.
     */
    @Override
    public s_2 toGenericDocument(Object document) {
        return toGenericDocument((HealthMindfulnessSuggestionDataDocument) document);
    }

    /**
     * Writes only non-null fields, which mirrors the reader turning absent properties back into
     * null. Round-tripping a null field therefore keeps it null. schemaVersion and
     * isMeditationSupported are primitives and are always written.
     */
    public s_2 toGenericDocument(HealthMindfulnessSuggestionDataDocument document) {
        j_2 builder = new j_2(document.namespace, document.id, SCHEMA_NAME);
        builder.f("schemaVersion", document.schemaVersion);
        String reasonDescription = document.reasonDescription;
        if (reasonDescription != null) {
            builder.g("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = document.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.g("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = document.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.g("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = document.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            builder.d("refreshDocumentAction", s_2.b(refreshDocumentAction));
        }
        String trackerName = document.getTrackerName();
        if (trackerName != null) {
            builder.g("trackerName", trackerName);
        }
        String moodText = document.getMoodText();
        if (moodText != null) {
            builder.g("moodText", moodText);
        }
        String moodBgColor = document.getMoodBgColor();
        if (moodBgColor != null) {
            builder.g("moodBgColor", moodBgColor);
        }
        PotentialActionDataDocument moodAction = document.getMoodAction();
        if (moodAction != null) {
            builder.d("moodAction", s_2.b(moodAction));
        }
        ImageResourceDataDocument moodIcon = document.getMoodIcon();
        if (moodIcon != null) {
            builder.d("moodIcon", s_2.b(moodIcon));
        }
        String breatheText = document.getBreatheText();
        if (breatheText != null) {
            builder.g("breatheText", breatheText);
        }
        String breatheBgColor = document.getBreatheBgColor();
        if (breatheBgColor != null) {
            builder.g("breatheBgColor", breatheBgColor);
        }
        PotentialActionDataDocument breatheAction = document.getBreatheAction();
        if (breatheAction != null) {
            builder.d("breatheAction", s_2.b(breatheAction));
        }
        ImageResourceDataDocument breatheIcon = document.getBreatheIcon();
        if (breatheIcon != null) {
            builder.d("breatheIcon", s_2.b(breatheIcon));
        }
        // Written even when false, so every document built here carries the flag, unlike the
        // nullable fields around it.
        builder.b("isMeditationSupported", document.isMeditationSupported());
        String meditationText = document.getMeditationText();
        if (meditationText != null) {
            builder.g("meditationText", meditationText);
        }
        String meditationBgColor = document.getMeditationBgColor();
        if (meditationBgColor != null) {
            builder.g("meditationBgColor", meditationBgColor);
        }
        PotentialActionDataDocument meditationAction = document.getMeditationAction();
        if (meditationAction != null) {
            builder.d("meditationAction", s_2.b(meditationAction));
        }
        ImageResourceDataDocument meditationIcon = document.getMeditationIcon();
        if (meditationIcon != null) {
            builder.d("meditationIcon", s_2.b(meditationIcon));
        }
        return builder.a();
    }

    /**
     * Declares the properties in the same order that toGenericDocument writes them. Each name is
     * added to propertyNames as it is declared. A name seen twice throws "Property defined more
     * than once" and the schema is not built, so a new field must not reuse an existing name.
     */
    @Override
    public n getSchema() {
        i_2 schemaBuilder = TokenUtils.createSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
        e_2.e("indexingType", 0, 0, 1);
        l.j_2 schemaVersionProperty = new l.j_2("schemaVersion", 2, 2, null, null, null, new g_2(), null);
        // Copy the property collections if they are still shared with an already built schema
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        q.g_2 propertyNames = (q.g_2) schemaBuilder.e;
        String schemaVersionName = schemaVersionProperty.h;
        // add returns false only for a name already registered; that failure aborts the whole
        // schema.
        if (!propertyNames.add(schemaVersionName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        q.g_2 refreshDocumentActionNestedProperties = TokenUtils.addStringPropertyAndNewSet(TokenUtils.addAndStartStringProperty(schemaBuilder,
                r_2.g(r_2.e(r_2.f((ArrayList) schemaBuilder.c, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        e_2.e("cardinality", 2, 1, 3);
        // The nested-property set is copied into a new list, so later changes to that set do not
        // reach this config.
        f_2 refreshDocumentActionConfig = new f_2(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        // The same nested type literal is repeated for every action property below. Changing it
        // here alone would make refreshDocumentAction point at a different type from the other
        // actions.
        l.j_2 refreshDocumentActionProperty = new l.j_2("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionConfig, null,
                null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String refreshDocumentActionName = refreshDocumentActionProperty.h;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        q.g_2 moodActionNestedProperties = TokenUtils.addStringPropertyAndNewSet(TokenUtils.addAndStartStringProperty(schemaBuilder,
                r_2.g(r_2.e(r_2.f((ArrayList) schemaBuilder.c, refreshDocumentActionProperty, "trackerName", 2, 0), 0, 0, schemaBuilder, "moodText"), 2, 0, 0, 0),
                "moodBgColor", 2, 0), 0, 0, schemaBuilder, 0);
        e_2.e("cardinality", 2, 1, 3);
        f_2 moodActionConfig = new f_2(false, new ArrayList<>(moodActionNestedProperties));
        l.j_2 moodActionProperty = new l.j_2("moodAction", 6, 2, "ContextualInsightData:PotentialAction", null, moodActionConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String moodActionName = moodActionProperty.h;
        if (!propertyNames.add(moodActionName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", moodActionName));
        }
        q.g_2 moodIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.c, moodActionProperty, 0);
        e_2.e("cardinality", 2, 1, 3);
        f_2 moodIconConfig = new f_2(false, new ArrayList<>(moodIconNestedProperties));
        // Icon properties share one nested type literal, repeated for breatheIcon and
        // meditationIcon.
        l.j_2 moodIconProperty = new l.j_2("moodIcon", 6, 2, "ContextualInsightData:ImageResource", null, moodIconConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String moodIconName = moodIconProperty.h;
        if (!propertyNames.add(moodIconName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", moodIconName));
        }
        schemaBuilder.a(r_2.g(r_2.e(r_2.f((ArrayList) schemaBuilder.c, moodIconProperty, "breatheText", 2, 0), 0, 0, schemaBuilder, "breatheBgColor"), 2, 0, 0, 0));
        q.g_2 breatheActionNestedProperties = new q.g_2(0);
        e_2.e("cardinality", 2, 1, 3);
        f_2 breatheActionConfig = new f_2(false, new ArrayList<>(breatheActionNestedProperties));
        l.j_2 breatheActionProperty = new l.j_2("breatheAction", 6, 2, "ContextualInsightData:PotentialAction", null, breatheActionConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String breatheActionName = breatheActionProperty.h;
        if (!propertyNames.add(breatheActionName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", breatheActionName));
        }
        q.g_2 breatheIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.c, breatheActionProperty, 0);
        e_2.e("cardinality", 2, 1, 3);
        f_2 breatheIconConfig = new f_2(false, new ArrayList<>(breatheIconNestedProperties));
        l.j_2 breatheIconProperty = new l.j_2("breatheIcon", 6, 2, "ContextualInsightData:ImageResource", null, breatheIconConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String breatheIconName = breatheIconProperty.h;
        if (!propertyNames.add(breatheIconName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", breatheIconName));
        }
        ((ArrayList) schemaBuilder.c).add(breatheIconProperty);
        e_2.e("cardinality", 2, 1, 3);
        // Declared like the other properties, but the reader falls back to false rather than null
        // when it is missing.
        l.j_2 isMeditationSupportedProperty = new l.j_2("isMeditationSupported", 4, 2, null, null, null, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String isMeditationSupportedName = isMeditationSupportedProperty.h;
        if (!propertyNames.add(isMeditationSupportedName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", isMeditationSupportedName));
        }
        schemaBuilder.a(r_2.g(r_2.e(r_2.f((ArrayList) schemaBuilder.c, isMeditationSupportedProperty, "meditationText", 2, 0), 0, 0, schemaBuilder, "meditationBgColor"), 2, 0, 0,
                0));
        q.g_2 meditationActionNestedProperties = new q.g_2(0);
        e_2.e("cardinality", 2, 1, 3);
        f_2 meditationActionConfig = new f_2(false, new ArrayList<>(meditationActionNestedProperties));
        l.j_2 meditationActionProperty = new l.j_2("meditationAction", 6, 2, "ContextualInsightData:PotentialAction", null, meditationActionConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String meditationActionName = meditationActionProperty.h;
        if (!propertyNames.add(meditationActionName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", meditationActionName));
        }
        q.g_2 meditationIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.c, meditationActionProperty, 0);
        e_2.e("cardinality", 2, 1, 3);
        f_2 meditationIconConfig = new f_2(false, new ArrayList<>(meditationIconNestedProperties));
        l.j_2 meditationIconProperty = new l.j_2("meditationIcon", 6, 2, "ContextualInsightData:ImageResource", null, meditationIconConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String meditationIconName = meditationIconProperty.h;
        if (!propertyNames.add(meditationIconName)) {
            throw new h.b_2(TokenUtils.concat("Property defined more than once: ", meditationIconName));
        }
        ((ArrayList) schemaBuilder.c).add(meditationIconProperty);
        return schemaBuilder.b();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * Every class that fromGenericDocument converts nested documents into appears in this list.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }
}
