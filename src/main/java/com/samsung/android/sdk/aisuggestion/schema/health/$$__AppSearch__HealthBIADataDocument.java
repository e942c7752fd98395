/*
 * Maps HealthBIADataDocument objects to AppSearch GenericDocuments of type
 * "ContextualInsightData:HealthBIA" and back, and builds that type's schema. getSchema registers
 * properties one at a time on a single AppSearchSchema.Builder. Before each direct write it copies
 * the builder's lists if the builder was already built, and it rejects any name already in its
 * propertyNames set. toGenericDocument and fromGenericDocument mirror each other field by field
 * under the same property names. The nested properties name the PotentialAction and ImageResource
 * types, whose classes getDependencyDocumentClasses reports.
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
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

import androidx.collection.ArraySet;
import androidx.appsearch.exceptions.IllegalSchemaException;

/**
 * Converts {@link HealthBIADataDocument} to and from a {@link SearchDocument}
 * and describes its AppSearch schema.
 */
public final class $$__AppSearch__HealthBIADataDocument implements DocumentClassFactory<Object> {
    /**
     * Type name used both by the schema in getSchema and by every document built in
     * toGenericDocument, so stored documents carry the type the schema registers.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthBIA";

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * Properties are registered in a fixed order: schemaVersion, the three message strings,
     * refreshDocumentAction, weight, unit, difference, then indicatorIcon, barChar and
     * trendsChart. The TokenUtils and ErrorMessages helpers take the builder's property list
     * together with the last config built, and their return values feed the next call. Each step
     * therefore depends on the result of the one before.
     */
    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = TokenUtils.newSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
        // Only constant values are checked here and in the later checkInRange calls; no document
        // data reaches them.
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is the only config built directly in this method with an
        // IntegerIndexingConfigParcel; fromGenericDocument reads it back with getPropertyLong.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A schema builder that was already built shares its lists, so copy them before changing them.
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        // This name set is shared by every duplicate check below. ArraySet.add returns false when
        // the name is already present, which turns a repeated name into an IllegalSchemaException;
        // for example, registering "weight" twice fails on the second add.
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionProperty.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The nested calls run from the innermost outwards. The innermost call receives the
        // property list and the schemaVersion config with "reasonDescription", and
        // "insightMessageTitle" and "insightMessageDescription" are passed on after it in that
        // order. The set that comes back is copied into the indexing config of
        // refreshDocumentAction.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringAndNewNameSet(
                TokenUtils.addConfiguredStringAndStartNext(schemaBuilder,
                        ErrorMessages.configureString(ErrorMessages.addStringAndStartNext(
                                ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.properties,
                                        schemaVersionProperty, "reasonDescription", 2, 0),
                                0, 0, schemaBuilder, "insightMessageTitle"), 2, 0, 0, 0),
                        "insightMessageDescription", 2, 0),
                0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The copy into a new ArrayList keeps later changes to the returned set out of this
        // indexing config.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(refreshDocumentActionNestedProperties));
        // Document-typed property naming "ContextualInsightData:PotentialAction";
        // fromGenericDocument converts the nested document to PotentialActionDataDocument.
        PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2,
                "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionProperty.name;
        // The name is checked before the config is appended, so a duplicate never reaches the
        // property list.
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(
                    TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        ((ArrayList) schemaBuilder.properties).add(refreshDocumentActionProperty);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // weight has no indexing config; fromGenericDocument reads it as a double array.
        PropertyConfig weightProperty = new PropertyConfig("weight", 3, 2, null, null, null, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String weightName = weightProperty.name;
        if (!propertyNames.add(weightName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", weightName));
        }
        // The helper receives weightProperty with the list and starts "unit", and unit does not
        // pass through the propertyNames check written in this method.
        ErrorMessages.addLastString(ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.properties,
                weightProperty, "unit", 2, 0), 0, 0, schemaBuilder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // Built with the same arguments as weight apart from the name, and likewise read back as a
        // double.
        PropertyConfig differenceProperty = new PropertyConfig("difference", 3, 2, null, null, null, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String differenceName = differenceProperty.name;
        if (!propertyNames.add(differenceName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", differenceName));
        }
        // difference goes in with the property list, and the returned set becomes indicatorIcon's
        // nested name list.
        ArraySet<String> indicatorIconNestedProperties = TokenUtils.addPropertyAndNewNameSet(
                (ArrayList) schemaBuilder.properties, differenceProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel indicatorIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(indicatorIconNestedProperties));
        // indicatorIcon, barChar and trendsChart all name "ContextualInsightData:ImageResource"
        // and are converted to ImageResourceDataDocument when read.
        PropertyConfig indicatorIconProperty = new PropertyConfig("indicatorIcon", 6, 2,
                "ContextualInsightData:ImageResource", null, indicatorIconIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String indicatorIconName = indicatorIconProperty.name;
        if (!propertyNames.add(indicatorIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", indicatorIconName));
        }
        // Same hand-off as for difference: the set returned with indicatorIcon feeds barChar's
        // indexing config, and the next call, made with barChar, feeds trendsChart's.
        ArraySet<String> barCharNestedProperties = TokenUtils.addPropertyAndNewNameSet(
                (ArrayList) schemaBuilder.properties, indicatorIconProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel barCharIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(barCharNestedProperties));
        PropertyConfig barCharProperty = new PropertyConfig("barChar", 6, 2, "ContextualInsightData:ImageResource",
                null, barCharIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String barCharName = barCharProperty.name;
        if (!propertyNames.add(barCharName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", barCharName));
        }
        ArraySet<String> trendsChartNestedProperties = TokenUtils.addPropertyAndNewNameSet(
                (ArrayList) schemaBuilder.properties, barCharProperty, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel trendsChartIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(trendsChartNestedProperties));
        PropertyConfig trendsChartProperty = new PropertyConfig("trendsChart", 6, 2,
                "ContextualInsightData:ImageResource", null, trendsChartIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String trendsChartName = trendsChartProperty.name;
        if (!propertyNames.add(trendsChartName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", trendsChartName));
        }
        ((ArrayList) schemaBuilder.properties).add(trendsChartProperty);
        // trendsChart, appended just above, is the last property in the list from which the schema
        // is built.
        return schemaBuilder.build();
    }

    /**
     * PotentialActionDataDocument and ImageResourceDataDocument back the nested property types
     * named in getSchema; AppDomainDataDocument is listed with them.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfThree(
                AppDomainDataDocument.class,
                PotentialActionDataDocument.class,
                ImageResourceDataDocument.class);
    }

    @Override
    public HealthBIADataDocument fromGenericDocument(GenericDocument genericDoc,
                                                     Map<String, List<String>> documentClassMap) {
        GenericDocumentParcel metadata = genericDoc.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        long schemaVersion = genericDoc.getPropertyLong(/* key= */"schemaVersion");
        String[] reasonDescriptionCopy = genericDoc.getPropertyStringArray(/* key= */"reasonDescription");
        // Each single string takes the first array element, or null when the property is missing
        // or empty; ["a","b"] gives "a" and the second value is dropped.
        String reasonDescription = reasonDescriptionCopy != null && reasonDescriptionCopy.length != 0 ? reasonDescriptionCopy[0] : null;
        String[] insightMessageTitleCopy = genericDoc.getPropertyStringArray(/* key= */"insightMessageTitle");
        String insightMessageTitle = insightMessageTitleCopy != null && insightMessageTitleCopy.length != 0 ? insightMessageTitleCopy[0] : null;
        String[] insightMessageDescriptionCopy = genericDoc.getPropertyStringArray(/* key= */"insightMessageDescription");
        String insightMessageDescription = insightMessageDescriptionCopy != null && insightMessageDescriptionCopy.length != 0 ? insightMessageDescriptionCopy[0] : null;
        GenericDocument refreshDocumentActionGenericDoc = genericDoc.getPropertyDocument(/* key= */"refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = (PotentialActionDataDocument) ((refreshDocumentActionGenericDoc == null) ? null : refreshDocumentActionGenericDoc.toDocumentClass(PotentialActionDataDocument.class, documentClassMap));
        // A double cannot be null, so a missing or empty weight becomes 0.0. When values are
        // present, warnIfTooLong receives the array length before element 0 is taken, so [70.5,
        // 71.0] yields 70.5.
        double[] weightCopy = genericDoc.getPropertyDoubleArray(/* key= */"weight");
        double weight;
        if (weightCopy != null && weightCopy.length != 0) {
            GenericDocument.warnIfTooLong(weightCopy.length, "Double", "weight");
            weight = weightCopy[0];
        } else {
            weight = 0.0;
        }
        String[] unitCopy = genericDoc.getPropertyStringArray(/* key= */"unit");
        String unit = unitCopy != null && unitCopy.length != 0 ? unitCopy[0] : null;
        // Same rule as weight: a missing difference reads as 0.0.
        double[] differenceCopy = genericDoc.getPropertyDoubleArray(/* key= */"difference");
        double difference;
        if (differenceCopy != null && differenceCopy.length != 0) {
            GenericDocument.warnIfTooLong(differenceCopy.length, "Double", "difference");
            difference = differenceCopy[0];
        } else {
            difference = 0.0;
        }
        GenericDocument indicatorIconGenericDoc = genericDoc.getPropertyDocument(/* key= */"indicatorIcon");
        ImageResourceDataDocument indicatorIcon = (ImageResourceDataDocument) ((indicatorIconGenericDoc == null) ? null : indicatorIconGenericDoc.toDocumentClass(ImageResourceDataDocument.class, documentClassMap));
        GenericDocument barCharGenericDoc = genericDoc.getPropertyDocument(/* key= */"barChar");
        ImageResourceDataDocument barChar = (ImageResourceDataDocument) ((barCharGenericDoc == null) ? null : barCharGenericDoc.toDocumentClass(ImageResourceDataDocument.class, documentClassMap));
        GenericDocument trendsChartGenericDoc = genericDoc.getPropertyDocument(/* key= */"trendsChart");
        ImageResourceDataDocument trendsChart = (ImageResourceDataDocument) ((trendsChartGenericDoc == null) ? null : (ImageResourceDataDocument) (trendsChartGenericDoc.toDocumentClass(ImageResourceDataDocument.class, documentClassMap)));
        // id, schemaVersion and refreshDocumentAction are not constructor parameters, so they are
        // assigned on the object after construction.
        HealthBIADataDocument healthBIADataDocument = new HealthBIADataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, weight, unit, difference, indicatorIcon, barChar, trendsChart);
        healthBIADataDocument.id = id;
        healthBIADataDocument.schemaVersion = schemaVersion;
        healthBIADataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthBIADataDocument;
    }

    /**
     * The cast throws ClassCastException for any object that is not a HealthBIADataDocument.
     */
    @Override
    public GenericDocument toGenericDocument(Object dataModel) {
        return this.toGenericDocument((HealthBIADataDocument) dataModel);
    }

    /**
     * schemaVersion, weight and difference are always written. Null strings and null nested
     * documents are left out, so they read back as null, while a weight of 0.0 is written and
     * reads back as 0.0.
     */
    public GenericDocument toGenericDocument(HealthBIADataDocument procedure) {
        GenericDocument.Builder genericDocumentBuilder = new GenericDocument.Builder(procedure.namespace, procedure.id, SCHEMA_NAME);
        genericDocumentBuilder.setPropertyLong("schemaVersion", procedure.schemaVersion);
        if (procedure.reasonDescription != null) {
            genericDocumentBuilder.setPropertyString("reasonDescription", procedure.reasonDescription);
        }
        if (procedure.insightMessageTitle != null) {
            genericDocumentBuilder.setPropertyString("insightMessageTitle", procedure.insightMessageTitle);
        }
        if (procedure.insightMessageDescription != null) {
            genericDocumentBuilder.setPropertyString("insightMessageDescription", procedure.insightMessageDescription);
        }
        if (procedure.refreshDocumentAction != null) {
            // Nested objects are converted with GenericDocument.fromDocumentClass before being
            // stored.
            genericDocumentBuilder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(procedure.refreshDocumentAction));
        }
        genericDocumentBuilder.setPropertyDouble("weight", procedure.getWeight());
        String unit = procedure.getUnit();
        if (unit != null) { genericDocumentBuilder.setPropertyString("unit", unit); }
        genericDocumentBuilder.setPropertyDouble("difference", procedure.getDifference());
        ImageResourceDataDocument indicatorIcon = procedure.getIndicatorIcon();
        if (indicatorIcon != null) { genericDocumentBuilder.setPropertyDocument("indicatorIcon", GenericDocument.fromDocumentClass(indicatorIcon)); }
        ImageResourceDataDocument barChar = procedure.getBarChar();
        if (barChar != null) { genericDocumentBuilder.setPropertyDocument("barChar", GenericDocument.fromDocumentClass(barChar)); }
        ImageResourceDataDocument trendsChart = procedure.getTrendsChart();
        if (trendsChart != null) { genericDocumentBuilder.setPropertyDocument("trendsChart", GenericDocument.fromDocumentClass(trendsChart)); }
        return genericDocumentBuilder.build();
    }



}
