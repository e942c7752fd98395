/*
 * Maps HealthBloodPressureDataDocument objects to AppSearch GenericDocuments of type
 * "ContextualInsightData:HealthBloodPressure" and back, and builds that schema. The schema opens
 * with the same schemaVersion, three message strings and refreshDocumentAction as the BIA type,
 * then adds four string properties. Every content field besides schemaVersion is a nullable string
 * or a nested document. toGenericDocument omits such fields when they are null, and
 * fromGenericDocument returns null for any that are missing.
 */
package com.samsung.android.sdk.aisuggestion.schema.health;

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

import work.state.BaseWriter;

import androidx.collection.ArraySet;
import androidx.appsearch.exceptions.IllegalSchemaException;

/**
 * Converts {@link HealthBloodPressureDataDocument} to and from a {@link SearchDocument}
 * and describes its AppSearch schema.
 */
public final class $$__AppSearch__HealthBloodPressureDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used by getSchema and by toGenericDocument, so stored documents carry the registered type
     * name.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthBloodPressure";

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * Registration order is schemaVersion, the three message strings, refreshDocumentAction, then
     * latestBloodPressureValue, minMaxSystolic, minMaxDiastolic and bloodPressureUnit. Each
     * helper's return value feeds the next call, so the nesting fixes this order.
     */
    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = TokenUtils.newSchemaBuilder(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A schema builder that was already built shares its lists, so copy them before changing them.
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        // This name set is shared by both explicit duplicate checks in this method; a repeated
        // name makes add return false, and the IllegalSchemaException follows.
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionProperty.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Same chain as in the BIA schema: the schemaVersion config and the three message names go
        // in, and the returned set becomes refreshDocumentAction's nested name list.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.addStringAndNewNameSet(
                TokenUtils.addConfiguredStringAndStartNext(schemaBuilder,
                        ErrorMessages.configureString(ErrorMessages.addStringAndStartNext(
                                ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.properties,
                                        schemaVersionProperty, "reasonDescription", 2, 0),
                                0, 0, schemaBuilder, "insightMessageTitle"), 2, 0, 0, 0),
                        "insightMessageDescription", 2, 0),
                0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(refreshDocumentActionNestedProperties));
        // Nested document typed "ContextualInsightData:PotentialAction", read back as
        // PotentialActionDataDocument.
        PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2,
                "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionProperty.name;
        // refreshDocumentAction is checked by name here but reaches the list only through the
        // helper chain below, which receives it as its starting config.
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(
                    TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // The innermost call takes refreshDocumentActionProperty with the property list and
        // "latestBloodPressureValue". "minMaxSystolic", "minMaxDiastolic" and "bloodPressureUnit"
        // follow in that order, and the config produced by the outermost configureString is the
        // one passed to addProperty.
        schemaBuilder.addProperty(ErrorMessages.configureString(ErrorMessages.addStringAndStartNext(
                TokenUtils.addConfiguredStringAndStartNext(schemaBuilder,
                        ErrorMessages.configureString(ErrorMessages.addStringAndStartNext(
                                ErrorMessages.addPropertyAndStartString((ArrayList) schemaBuilder.properties,
                                        refreshDocumentActionProperty, "latestBloodPressureValue", 2, 0),
                                0, 0, schemaBuilder, "minMaxSystolic"), 2, 0, 0, 0),
                        "minMaxDiastolic", 2, 0),
                0, 0, schemaBuilder, "bloodPressureUnit"), 2, 0, 0, 0));
        return schemaBuilder.build();
    }

    /**
     * No ImageResource class is listed because, unlike the BIA type, this schema has no image
     * properties.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfTwo(
                AppDomainDataDocument.class,
                PotentialActionDataDocument.class);
    }

    /**
     * Every string takes element 0, or null when the property is missing or empty, so
     * ["120/80","118/79"] yields "120/80". The nested action is converted only when present.
     */
    @Override
    public HealthBloodPressureDataDocument fromGenericDocument(GenericDocument genericDoc,
                                                               Map<String, List<String>> documentClassMap) {
        GenericDocumentParcel metadata = genericDoc.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        long schemaVersion = genericDoc.getPropertyLong(/* key= */"schemaVersion");
        String[] reasonDescriptionCopy = genericDoc.getPropertyStringArray(/* key= */"reasonDescription");
        String reasonDescription = reasonDescriptionCopy != null && reasonDescriptionCopy.length != 0 ? reasonDescriptionCopy[0] : null;
        String[] insightMessageTitleCopy = genericDoc.getPropertyStringArray(/* key= */"insightMessageTitle");
        String insightMessageTitle = insightMessageTitleCopy != null && insightMessageTitleCopy.length != 0 ? insightMessageTitleCopy[0] : null;
        String[] insightMessageDescriptionCopy = genericDoc.getPropertyStringArray(/* key= */"insightMessageDescription");
        String insightMessageDescription = insightMessageDescriptionCopy != null && insightMessageDescriptionCopy.length != 0 ? insightMessageDescriptionCopy[0] : null;
        GenericDocument refreshDocumentActionGenericDoc = genericDoc.getPropertyDocument(/* key= */"refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentAction = (PotentialActionDataDocument) ((refreshDocumentActionGenericDoc == null) ? null : refreshDocumentActionGenericDoc.toDocumentClass(PotentialActionDataDocument.class, documentClassMap));
        String[] latestBloodPressureValueCopy = genericDoc.getPropertyStringArray(/* key= */"latestBloodPressureValue");
        String latestBloodPressureValue = latestBloodPressureValueCopy != null && latestBloodPressureValueCopy.length != 0 ? latestBloodPressureValueCopy[0] : null;
        String[] minMaxSystolicCopy = genericDoc.getPropertyStringArray(/* key= */"minMaxSystolic");
        String minMaxSystolic = minMaxSystolicCopy != null && minMaxSystolicCopy.length != 0 ? minMaxSystolicCopy[0] : null;
        String[] minMaxDiastolicCopy = genericDoc.getPropertyStringArray(/* key= */"minMaxDiastolic");
        String minMaxDiastolic = minMaxDiastolicCopy != null && minMaxDiastolicCopy.length != 0 ? minMaxDiastolicCopy[0] : null;
        String[] bloodPressureUnitCopy = genericDoc.getPropertyStringArray(/* key= */"bloodPressureUnit");
        String bloodPressureUnit = bloodPressureUnitCopy != null && bloodPressureUnitCopy.length != 0 ? bloodPressureUnitCopy[0] : null;
        // id, schemaVersion and refreshDocumentAction are assigned after construction because the
        // constructor does not take them.
        HealthBloodPressureDataDocument healthBloodPressureDataDocument = new HealthBloodPressureDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, latestBloodPressureValue, minMaxSystolic, minMaxDiastolic, bloodPressureUnit);
        healthBloodPressureDataDocument.id = id;
        healthBloodPressureDataDocument.schemaVersion = schemaVersion;
        healthBloodPressureDataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthBloodPressureDataDocument;
    }

    @Override
    public GenericDocument toGenericDocument(Object dataModel) {
        // The cast throws ClassCastException for any object that is not a
        // HealthBloodPressureDataDocument.
        return this.toGenericDocument((HealthBloodPressureDataDocument) dataModel);
    }

    /**
     * schemaVersion is always written, and each string and the nested action are written only when
     * non-null. A null field stays absent and reads back as null.
     */
    public GenericDocument toGenericDocument(HealthBloodPressureDataDocument procedure) {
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
            genericDocumentBuilder.setPropertyDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(procedure.refreshDocumentAction));
        }
        // The four blood pressure values come from getters, while the message strings above are
        // read from fields directly.
        String latestBloodPressureValue = procedure.getLatestBloodPressureValue();
        if (latestBloodPressureValue != null) { genericDocumentBuilder.setPropertyString("latestBloodPressureValue", latestBloodPressureValue); }
        String minMaxSystolic = procedure.getMinMaxSystolic();
        if (minMaxSystolic != null) { genericDocumentBuilder.setPropertyString("minMaxSystolic", minMaxSystolic); }
        String minMaxDiastolicprocedure = procedure.getMinMaxDiastolic();
        if (minMaxDiastolicprocedure != null) { genericDocumentBuilder.setPropertyString("minMaxDiastolic", minMaxDiastolicprocedure); }
        String bloodPressureUnit = procedure.getBloodPressureUnit();
        if (bloodPressureUnit != null) { genericDocumentBuilder.setPropertyString("bloodPressureUnit", bloodPressureUnit); }
        return genericDocumentBuilder.build();
    }



}
