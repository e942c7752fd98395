/*
 * Converts a HealthMindfulnessSuggestionDataDocument to and from the AppSearch GenericDocument
 * stored under the ContextualInsightData:HealthMindfulnessSuggestion schema, and declares that
 * schema. fromGenericDocument reads each property by name. It keeps the first value of string and
 * boolean arrays and turns nested documents back into PotentialActionDataDocument or
 * ImageResourceDataDocument objects. toGenericDocument writes the same names back and skips null
 * fields. getSchema declares the properties in the same fixed order on one schema builder, and a
 * repeated name throws IllegalSchemaException, so the names in all three methods must stay in step
 * for a document to round-trip.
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

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

import androidx.appsearch.exceptions.IllegalSchemaException;
import androidx.collection.ArraySet;

/**
 * Holds no instance state besides the static schema name, so one instance can serve any number of
 * conversions.
 */
public final class $$__AppSearch__HealthMindfulnessSuggestionDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the schema type of every GenericDocument built in toGenericDocument, as the name of
     * the schema built in getSchema, and as the value getSchemaName returns.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthMindfulnessSuggestion";

    /**
     * Any property missing from the stored document becomes null, or false for
     * isMeditationSupported, so a partly filled document still converts. referencedDocuments is
     * used only by being forwarded unchanged to the nested action and icon conversions.
     */
    @Override
    public HealthMindfulnessSuggestionDataDocument fromGenericDocument(GenericDocument genericDoc,
            Map<String, List<String>> referencedDocuments) {
        GenericDocumentParcel metadata = genericDoc.a;
        String namespace = metadata.h;
        String id = metadata.i;
        long schemaVersion = genericDoc.h("schemaVersion");
        String[] firstReasonDescription = genericDoc.j("reasonDescription");
        String reasonDescription;
        // Missing and empty arrays both map to null. With several values, for example ["a", "b"],
        // only "a" is kept, which matches the single value toGenericDocument writes. Every string
        // property below follows this same pattern.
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
        // A nested PotentialActionDataDocument is rebuilt only when the property is present.
        // Otherwise the field stays null, just as toGenericDocument leaves the property out for a
        // null field.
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
        GenericDocument moodActionGenericDocument = genericDoc.e("moodAction");
        PotentialActionDataDocument moodAction;
        if (moodActionGenericDocument != null) {
            moodAction = (PotentialActionDataDocument) moodActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            moodAction = null;
        }
        // Icons take the same path as actions but are rebuilt as ImageResourceDataDocument; the
        // three icon properties (moodIcon, breatheIcon, meditationIcon) differ only in name.
        GenericDocument moodIconGenericDocument = genericDoc.e("moodIcon");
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
        GenericDocument breatheActionGenericDocument = genericDoc.e("breatheAction");
        PotentialActionDataDocument breatheAction;
        if (breatheActionGenericDocument != null) {
            breatheAction = (PotentialActionDataDocument) breatheActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            breatheAction = null;
        }
        GenericDocument breatheIconGenericDocument = genericDoc.e("breatheIcon");
        ImageResourceDataDocument breatheIcon;
        if (breatheIconGenericDocument != null) {
            breatheIcon = (ImageResourceDataDocument) breatheIconGenericDocument.m(ImageResourceDataDocument.class, referencedDocuments);
        } else {
            breatheIcon = null;
        }
        // Unlike the string properties, the boolean value is passed through safeCastProperty
        // before the cast to boolean[].
        Object rawIsMeditationSupportedVal = GenericDocument.safeCastProperty("isMeditationSupported", genericDoc.c("isMeditationSupported"), boolean[].class);
        boolean[] rawIsMeditationSupported = (boolean[])rawIsMeditationSupportedVal;
        boolean isMeditationSupported;
        // An absent or empty array gives false rather than null because the result is a primitive
        // boolean. A document without this property therefore reads the same as one stored with
        // false.
        if (rawIsMeditationSupported == null || rawIsMeditationSupported.length == 0) {
            isMeditationSupported = false;
        } else {
            // warnIfTooLong is given the array length, a type label and the property name, but the
            // first element is still taken whatever the length; for [true, false] the result is
            // true.
            GenericDocument.warnIfTooLong(rawIsMeditationSupported.length, "Boolean", "isMeditationSupported");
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
        GenericDocument meditationActionGenericDocument = genericDoc.e("meditationAction");
        PotentialActionDataDocument meditationAction;
        if (meditationActionGenericDocument != null) {
            meditationAction = (PotentialActionDataDocument) meditationActionGenericDocument.m(PotentialActionDataDocument.class, referencedDocuments);
        } else {
            meditationAction = null;
        }
        GenericDocument meditationIconGenericDocument = genericDoc.e("meditationIcon");
        ImageResourceDataDocument meditationIcon;
        if (meditationIconGenericDocument != null) {
            meditationIcon = (ImageResourceDataDocument) meditationIconGenericDocument.m(ImageResourceDataDocument.class, referencedDocuments);
        } else {
            meditationIcon = null;
        }
        // The constructor receives namespace and the content fields but not id, schemaVersion or
        // refreshDocumentAction. Those three are assigned on the new object afterwards, so a
        // change to the constructor's parameters must keep this split in step.
        HealthMindfulnessSuggestionDataDocument healthMindfulnessSuggestionDataDocument = new HealthMindfulnessSuggestionDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, trackerName, moodText, moodBgColor, moodAction, moodIcon, breatheText, breatheBgColor, breatheAction, breatheIcon, isMeditationSupported, meditationText, meditationBgColor, meditationAction, meditationIcon);
        healthMindfulnessSuggestionDataDocument.id = id;
        healthMindfulnessSuggestionDataDocument.schemaVersion = schemaVersion;
        healthMindfulnessSuggestionDataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthMindfulnessSuggestionDataDocument;
    }

    /**
     * Entry point for the factory interface, which is typed on Object. Any other argument type
     * fails the cast with ClassCastException before the typed overload runs.
     */
    @Override
    public GenericDocument toGenericDocument(Object document) {
        return toGenericDocument((HealthMindfulnessSuggestionDataDocument) document);
    }

    /**
     * Writes each non-null field under the name fromGenericDocument reads, so a null field is
     * simply absent and reads back as null. schemaVersion and isMeditationSupported are written
     * with no null check.
     */
    public GenericDocument toGenericDocument(HealthMindfulnessSuggestionDataDocument document) {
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
            // Nested objects become GenericDocuments of their own through
            // GenericDocument.fromDocumentClass before being attached under the property name.
            builder.d("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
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
            builder.d("moodAction", GenericDocument.fromDocumentClass(moodAction));
        }
        ImageResourceDataDocument moodIcon = document.getMoodIcon();
        if (moodIcon != null) {
            builder.d("moodIcon", GenericDocument.fromDocumentClass(moodIcon));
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
            builder.d("breatheAction", GenericDocument.fromDocumentClass(breatheAction));
        }
        ImageResourceDataDocument breatheIcon = document.getBreatheIcon();
        if (breatheIcon != null) {
            builder.d("breatheIcon", GenericDocument.fromDocumentClass(breatheIcon));
        }
        // Written even when false, so every stored document carries this property; reading it back
        // yields the same boolean either way.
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
            builder.d("meditationAction", GenericDocument.fromDocumentClass(meditationAction));
        }
        ImageResourceDataDocument meditationIcon = document.getMeditationIcon();
        if (meditationIcon != null) {
            builder.d("meditationIcon", GenericDocument.fromDocumentClass(meditationIcon));
        }
        return builder.a();
    }

    /**
     * Properties are declared in the same order toGenericDocument writes them. For each one, the
     * config is built, the builder's collections are unshared if needed, and the name is
     * registered in the builder's name set. Each config is then handed to the next helper call, so
     * reordering steps changes which config each helper receives.
     */
    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = TokenUtils.createSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Only this config gets an IntegerIndexingConfigParcel; every other PropertyConfig built
        // here passes null in that argument.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the property collections if they are still shared with an already built schema
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            // Clearing the flag after copying means the same check before each later registration
            // copies again only if the flag has been set in between.
            schemaBuilder.a = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.e;
        String schemaVersionName = schemaVersionProperty.h;
        // ArraySet.add returns false for a name already present, so a second declaration of the
        // same property name stops schema building with IllegalSchemaException.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Read inside-out: schemaVersionProperty goes into the innermost call with the name
        // reasonDescription, then insightMessageTitle and insightMessageDescription follow. The
        // outermost call returns the nested-property set used for refreshDocumentAction.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringPropertyAndNewSet(TokenUtils.addAndStartStringProperty(schemaBuilder,
                ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.c, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // Copying the set into a new ArrayList keeps the config from sharing storage with the set.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        // Refers to the ContextualInsightData:PotentialAction schema; PotentialActionDataDocument
        // is listed in getDependencyDocumentClasses.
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
        // Same nesting as above: refreshDocumentActionProperty is handed to the innermost call
        // with trackerName, followed by moodText and moodBgColor, and the returned set feeds
        // moodAction.
        ArraySet<String> moodActionNestedProperties = TokenUtils.addStringPropertyAndNewSet(TokenUtils.addAndStartStringProperty(schemaBuilder,
                ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.c, refreshDocumentActionProperty, "trackerName", 2, 0), 0, 0, schemaBuilder, "moodText"), 2, 0, 0, 0),
                "moodBgColor", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel moodActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(moodActionNestedProperties));
        PropertyConfig moodActionProperty = new PropertyConfig("moodAction", 6, 2, "ContextualInsightData:PotentialAction", null, moodActionConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String moodActionName = moodActionProperty.h;
        if (!propertyNames.add(moodActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", moodActionName));
        }
        // moodActionProperty is passed on here, and the returned set becomes moodIcon's
        // nested-property list, since no string property sits between the two.
        ArraySet<String> moodIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.c, moodActionProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel moodIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(moodIconNestedProperties));
        PropertyConfig moodIconProperty = new PropertyConfig("moodIcon", 6, 2, "ContextualInsightData:ImageResource", null, moodIconConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String moodIconName = moodIconProperty.h;
        if (!propertyNames.add(moodIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", moodIconName));
        }
        // breatheText and breatheBgColor are chained from moodIconProperty and handed straight to
        // the schema builder. Because no helper returns a set here, breatheAction starts from a
        // new empty set.
        schemaBuilder.a(ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.c, moodIconProperty, "breatheText", 2, 0), 0, 0, schemaBuilder, "breatheBgColor"), 2, 0, 0, 0));
        ArraySet<String> breatheActionNestedProperties = new ArraySet<String>(0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // With an empty set, breatheAction's config receives an empty nested-property list.
        PropertyConfigParcel.DocumentIndexingConfigParcel breatheActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(breatheActionNestedProperties));
        PropertyConfig breatheActionProperty = new PropertyConfig("breatheAction", 6, 2, "ContextualInsightData:PotentialAction", null, breatheActionConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String breatheActionName = breatheActionProperty.h;
        if (!propertyNames.add(breatheActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", breatheActionName));
        }
        ArraySet<String> breatheIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.c, breatheActionProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel breatheIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(breatheIconNestedProperties));
        PropertyConfig breatheIconProperty = new PropertyConfig("breatheIcon", 6, 2, "ContextualInsightData:ImageResource", null, breatheIconConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        // breatheIcon is followed by a boolean property rather than a helper call. After its name
        // is registered, the config is therefore appended to the property list directly.
        String breatheIconName = breatheIconProperty.h;
        if (!propertyNames.add(breatheIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", breatheIconName));
        }
        ((ArrayList) schemaBuilder.c).add(breatheIconProperty);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // Passes null for the schema type and every config argument, unlike the nested and integer
        // properties.
        PropertyConfig isMeditationSupportedProperty = new PropertyConfig("isMeditationSupported", 4, 2, null, null, null, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String isMeditationSupportedName = isMeditationSupportedProperty.h;
        if (!propertyNames.add(isMeditationSupportedName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", isMeditationSupportedName));
        }
        // Same pattern as breatheText: the meditation strings start from
        // isMeditationSupportedProperty and go straight to the schema builder, leaving
        // meditationAction an empty nested-property set.
        schemaBuilder.a(ErrorMessages.buildStringProperty(ErrorMessages.finishAndStartString(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.c, isMeditationSupportedProperty, "meditationText", 2, 0), 0, 0, schemaBuilder, "meditationBgColor"), 2, 0, 0,
                0));
        ArraySet<String> meditationActionNestedProperties = new ArraySet<String>(0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel meditationActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(meditationActionNestedProperties));
        PropertyConfig meditationActionProperty = new PropertyConfig("meditationAction", 6, 2, "ContextualInsightData:PotentialAction", null, meditationActionConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        String meditationActionName = meditationActionProperty.h;
        if (!propertyNames.add(meditationActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", meditationActionName));
        }
        ArraySet<String> meditationIconNestedProperties = TokenUtils.appendAndNewSet((ArrayList) schemaBuilder.c, meditationActionProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel meditationIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(meditationIconNestedProperties));
        PropertyConfig meditationIconProperty = new PropertyConfig("meditationIcon", 6, 2, "ContextualInsightData:ImageResource", null, meditationIconConfig, null, null);
        if (schemaBuilder.a) {
            schemaBuilder.c = new ArrayList<>((ArrayList) schemaBuilder.c);
            schemaBuilder.d = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.d);
            schemaBuilder.a = false;
        }
        // As the last property, meditationIcon has no following helper call to hand it to. It is
        // appended to the property list right after its name check.
        String meditationIconName = meditationIconProperty.h;
        if (!propertyNames.add(meditationIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", meditationIconName));
        }
        ((ArrayList) schemaBuilder.c).add(meditationIconProperty);
        // Runs only after every property has been registered, so any duplicate name has already
        // thrown before this point.
        return schemaBuilder.b();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * PotentialActionDataDocument and ImageResourceDataDocument are the types behind the nested
     * action and icon properties declared in getSchema; AppDomainDataDocument is listed alongside
     * them.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }
}
