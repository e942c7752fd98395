/*
 * Converts a HealthSleepBedtimeDataDocument to and from the GenericDocument stored under the
 * ContextualInsightData:HealthSleepBedtime schema, and declares that schema. Its schemaVersion,
 * three text fields and refreshDocumentAction match the mindfulness conversion beside it. It adds
 * an imageContent nested ImageResource and a healthMessageDescription string. The property names
 * in fromGenericDocument, toGenericDocument and getSchema must match for a stored document to
 * round-trip. getSchema registers each name in the builder's name set in a fixed order and throws
 * IllegalSchemaException on a repeat.
 */
package com.samsung.android.sdk.aisuggestion.schema.health;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import androidx.collection.ArraySet;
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

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;

/**
 * Keeps no instance state, so a single instance can be reused for every conversion.
 */
public final class $$__AppSearch__HealthSleepBedtimeDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthSleepBedtime";

    /**
     * Missing properties become null, so a document that lacks imageContent or
     * healthMessageDescription still converts. referencedDocuments is only forwarded to the two
     * nested conversions.
     */
    @Override
    public HealthSleepBedtimeDataDocument fromGenericDocument(GenericDocument genericDoc,
            Map<String, List<String>> referencedDocuments) {
        GenericDocumentParcel metadata = genericDoc.a;
        String namespace = metadata.h;
        String id = metadata.i;
        long schemaVersion = genericDoc.h("schemaVersion");
        String[] firstReasonDescription = genericDoc.j("reasonDescription");
        String reasonDescription;
        // An absent or empty array yields null; for ["x", "y"] only "x" is kept. The other string
        // properties here follow the same rule.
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
        GenericDocument refreshDocumentActionGenericDocument = genericDoc.e("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction;
        if (refreshDocumentActionGenericDocument != null) {
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            refreshDocumentAction = null;
        }
        // imageContent is rebuilt as an ImageResourceDataDocument only when present; otherwise the
        // field stays null.
        GenericDocument imageContentGenericDocument = genericDoc.e("imageContent");
        ImageResourceDataDocument imageContent;
        if (imageContentGenericDocument != null) {
            imageContent = (ImageResourceDataDocument) imageContentGenericDocument.m(ImageResourceDataDocument.class, referencedDocuments);
        } else {
            imageContent = null;
        }
        String[] firstHealthMessageDescription = genericDoc.j("healthMessageDescription");
        String healthMessageDescription;
        if (firstHealthMessageDescription == null || firstHealthMessageDescription.length == 0) {
            healthMessageDescription = null;
        } else {
            healthMessageDescription = firstHealthMessageDescription[0];
        }
        // id, schemaVersion and refreshDocumentAction are not constructor parameters. They are set
        // on the new object afterwards, and that split must follow any change to the constructor.
        HealthSleepBedtimeDataDocument healthSleepBedtimeDataDocument = new HealthSleepBedtimeDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, imageContent, healthMessageDescription);
        healthSleepBedtimeDataDocument.id = id;
        healthSleepBedtimeDataDocument.schemaVersion = schemaVersion;
        healthSleepBedtimeDataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthSleepBedtimeDataDocument;
    }

    /**
     * Factory entry point typed on Object; passing another type throws ClassCastException at the
     * cast.
     */
    @Override
    public GenericDocument toGenericDocument(Object document) {
        return toGenericDocument((HealthSleepBedtimeDataDocument) document);
    }

    /**
     * Each null field is left out rather than written, so it reads back as null. schemaVersion is
     * written with no check.
     */
    public GenericDocument toGenericDocument(HealthSleepBedtimeDataDocument document) {
        GenericDocument.Builder builder = new GenericDocument.Builder(document.namespace, document.id, SCHEMA_NAME);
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
            builder.d("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
        }
        // Nested values are turned into their own GenericDocuments before being attached; a null
        // imageContent leaves the property absent.
        ImageResourceDataDocument imageContent = document.getImageContent();
        if (imageContent != null) {
            builder.d("imageContent", GenericDocument.fromDocumentClass(imageContent));
        }
        String healthMessageDescription = document.getHealthMessageDescription();
        if (healthMessageDescription != null) {
            builder.g("healthMessageDescription", healthMessageDescription);
        }
        return builder.a();
    }

    /**
     * Declares the properties in the order toGenericDocument writes them. Each config is handed on
     * to the next helper call, so steps cannot be reordered without changing what each helper
     * receives.
     */
    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is the only property here given an IntegerIndexingConfigParcel.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the property collections if they are still shared with an already built schema
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            // Clearing the flag means later copies happen only if the flag has been set again in
            // between.
            schemaBuilder.a = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.e;
        String schemaVersionName = schemaVersionProperty.h;
        // ArraySet.add returns false for a name already in the set, so a repeated property name
        // aborts with IllegalSchemaException.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Read inside-out: schemaVersionProperty starts the chain with reasonDescription, then
        // insightMessageTitle and insightMessageDescription. The returned set becomes
        // refreshDocumentAction's nested-property list.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringPropertyAndNewSet(TokenUtils.addAndStartStringProperty(schemaBuilder,
                ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.c, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionConfig, null,
                null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String refreshDocumentActionName = refreshDocumentActionProperty.h;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // refreshDocumentActionProperty is passed on here, and the returned set feeds
        // imageContent, since no string property lies between the two.
        ArraySet<String> imageContentNestedProperties = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.c, refreshDocumentActionProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel imageContentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(imageContentNestedProperties));
        PropertyConfig imageContentProperty = new PropertyConfig("imageContent", 6, 2, "ContextualInsightData:ImageResource", null, imageContentConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String imageContentName = imageContentProperty.h;
        if (!propertyNames.add(imageContentName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", imageContentName));
        }
        // healthMessageDescription is the last property. imageContentProperty is handed to the
        // helper that starts it, and its string builder is finished and given to the schema
        // builder here rather than passed on.
        AppSearchSchema.StringPropertyConfig.Builder healthMessageDescriptionBuilder = ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.c, imageContentProperty, "healthMessageDescription", 2, 0);
        healthMessageDescriptionBuilder.c(0);
        healthMessageDescriptionBuilder.d(0);
        schemaBuilder.a(healthMessageDescriptionBuilder.a());
        // Reached only after all names have been registered without a duplicate.
        return schemaBuilder.b();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * PotentialActionDataDocument and ImageResourceDataDocument back the refreshDocumentAction and
     * imageContent properties; AppDomainDataDocument is listed with them.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }
}
