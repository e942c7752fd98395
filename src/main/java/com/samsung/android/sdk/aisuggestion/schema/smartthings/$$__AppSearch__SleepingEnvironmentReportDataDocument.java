/*
 * Converts SleepingEnvironmentReportDataDocument objects to and from AppSearch GenericDocuments of
 * schema type "ContextualInsightData:SleepingEnvironmentReport", and builds that schema. The
 * report shares the reason, insight-message and refreshDocumentAction properties with the service
 * report. It adds the strings scenario and locationName and a list of IoTEnvFactorDataDocument
 * values stored under envFactors. Reading converts each envFactors element through the
 * IoTEnvFactor class and then sets id, schemaVersion and refreshDocumentAction after construction.
 * Writing turns the list into an array of nested documents. The schema declares envFactors last,
 * as the only repeated property.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;
import androidx.appsearch.app.GenericDocument;

import androidx.appsearch.exceptions.IllegalSchemaException;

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

public final class $$__AppSearch__SleepingEnvironmentReportDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:SleepingEnvironmentReport";

    /**
     * Untyped entry point. Any object other than a SleepingEnvironmentReportDataDocument fails the
     * cast with ClassCastException.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((SleepingEnvironmentReportDataDocument)obj);
    }

    @Override
    public SleepingEnvironmentReportDataDocument fromGenericDocument(GenericDocument genericDoc,
            Map<String, List<String>> _propertyMap) {
        GenericDocumentParcel _metadata = genericDoc.metadata;
        String _namespace = _metadata.namespace;
        String _id = _metadata.id;
        // getLong returns 0 when the property is missing, so a report without schemaVersion reads
        // as version 0.
        long schemaVersion = genericDoc.getLong("schemaVersion");

        String reasonDescription;
        String[] reasonDescriptionArray;
        // Only the first string is kept: ["a", "b"] yields "a", and a null or empty array yields
        // null.
        reasonDescriptionArray = genericDoc.getStringArray("reasonDescription");
        if (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) {
            reasonDescription = null;
        } else {
            reasonDescription = reasonDescriptionArray[0];
        }

        String insightMessageTitle;
        String[] insightMessageTitleArray;
        insightMessageTitleArray = genericDoc.getStringArray("insightMessageTitle");
        if (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) {
            insightMessageTitle = null;
        } else {
            insightMessageTitle = insightMessageTitleArray[0];
        }

        String insightMessageDescription;
        String[] insightMessageDescriptionArray;
        insightMessageDescriptionArray = genericDoc.getStringArray("insightMessageDescription");
        if (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) {
            insightMessageDescription = null;
        } else {
            insightMessageDescription = insightMessageDescriptionArray[0];
        }

        PotentialActionDataDocument _refreshDocumentAction;
        GenericDocument refreshDocumentActionDoc;
        // A missing refreshDocumentAction stays null. A present one is converted through
        // PotentialActionDataDocument with the same property map.
        refreshDocumentActionDoc = genericDoc.getDocument("refreshDocumentAction");
        if (refreshDocumentActionDoc != null) {
            _refreshDocumentAction = refreshDocumentActionDoc.toDocument(PotentialActionDataDocument.class, _propertyMap);
        } else {
            _refreshDocumentAction = null;
        }

        String scenario;
        String[] scenarioArray;
        scenarioArray = genericDoc.getStringArray("scenario");
        if (scenarioArray == null || scenarioArray.length == 0) {
            scenario = null;
        } else {
            scenario = scenarioArray[0];
        }

        String locationName;
        String[] locationNameArray;
        locationNameArray = genericDoc.getStringArray("locationName");
        if (locationNameArray == null || locationNameArray.length == 0) {
            locationName = null;
        } else {
            locationName = locationNameArray[0];
        }

        List<IoTEnvFactorDataDocument> envFactors;
        GenericDocument[] envFactorDocs;
        // Unlike the string properties, only a null array maps to null here. An empty array
        // produces an empty list, and three stored documents produce a three-element list in the
        // same order.
        envFactorDocs = genericDoc.getDocumentArray("envFactors");
        if (envFactorDocs != null) {
            List<IoTEnvFactorDataDocument> _value;
            // The list is presized to the array length, since exactly one element is added per
            // array slot.
            _value = new ArrayList<>(envFactorDocs.length);
            for (int _global_i = 0; _global_i < envFactorDocs.length; ++_global_i) {
                _value.add(envFactorDocs[_global_i].toDocument(IoTEnvFactorDataDocument.class, _propertyMap));
            }
            envFactors = _value;
        } else {
            envFactors = null;
        }

        // The constructor has no parameters for id, schemaVersion or refreshDocumentAction, so the
        // following lines assign those fields directly.
        final SleepingEnvironmentReportDataDocument _docValue = new SleepingEnvironmentReportDataDocument(_namespace, reasonDescription, insightMessageTitle, insightMessageDescription, scenario, locationName, envFactors);
        _docValue.id = _id;
        _docValue.schemaVersion = schemaVersion;
        _docValue.refreshDocumentAction = _refreshDocumentAction;
        return _docValue;
    }

    public GenericDocument toGenericDocument(SleepingEnvironmentReportDataDocument dataClass) {
        // Namespace and id are taken from fields and become document metadata, not properties.
        String _namespace = dataClass.namespace;
        String _id = dataClass.id;
        GenericDocument.Builder _builder = new GenericDocument.Builder(_namespace, _id, "ContextualInsightData:SleepingEnvironmentReport");

        // schemaVersion is written unconditionally. Each later value is skipped when null, so
        // absent data leaves the property out.
        _builder.putLong("schemaVersion", dataClass.schemaVersion);
        String _untyped_reasonDescription;
        _untyped_reasonDescription = dataClass.reasonDescription;
        if (_untyped_reasonDescription != null) {
            _builder.putString("reasonDescription", _untyped_reasonDescription);
        }
        String _untyped_insightMessageTitle;
        _untyped_insightMessageTitle = dataClass.insightMessageTitle;
        if (_untyped_insightMessageTitle != null) {
            _builder.putString("insightMessageTitle", _untyped_insightMessageTitle);
        }
        String _untyped_insightMessageDescription;
        _untyped_insightMessageDescription = dataClass.insightMessageDescription;
        if (_untyped_insightMessageDescription != null) {
            _builder.putString("insightMessageDescription", _untyped_insightMessageDescription);
        }
        PotentialActionDataDocument _untyped_refreshDocumentAction;
        _untyped_refreshDocumentAction = dataClass.refreshDocumentAction;
        if (_untyped_refreshDocumentAction != null) {
            GenericDocument _untyped = GenericDocument.fromDocument(_untyped_refreshDocumentAction);
            _builder.putDocument("refreshDocumentAction", _untyped);
        }
        String _untyped_scenario;
        // scenario and locationName are read through getters, while the earlier values are read as
        // fields. In both cases null means omission.
        _untyped_scenario = dataClass.getScenario();
        if (_untyped_scenario != null) {
            _builder.putString("scenario", _untyped_scenario);
        }
        String _untyped_locationName;
        _untyped_locationName = dataClass.getLocationName();
        if (_untyped_locationName != null) {
            _builder.putString("locationName", _untyped_locationName);
        }
        List<IoTEnvFactorDataDocument> _untyped_envFactors;
        _untyped_envFactors = dataClass.getEnvFactors();
        if (_untyped_envFactors != null) {
            // The array is sized from the list before iterating, and i tracks the next free slot.
            // A list of 3 fills slots 0, 1 and 2, and an empty list still reaches putDocument as a
            // zero-length array.
            GenericDocument[] _docItems = new GenericDocument[_untyped_envFactors.size()];
            int i = 0;
            for (IoTEnvFactorDataDocument _item : _untyped_envFactors) {
                _docItems[i++] = GenericDocument.fromDocument(_item);
            }
            _builder.putDocument("envFactors", _docItems);
        }

        return _builder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        final List<Class<?>> _result;
        // IoTEnvFactorDataDocument is needed for envFactors, and PotentialActionDataDocument for
        // refreshDocumentAction. Every nested type named in getSchema needs its class listed here.
        _result = TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class, IoTEnvFactorDataDocument.class);

        return _result;
    }

    @Override
    public AppSearchSchema getSchema() {
        final AppSearchSchema.Builder _schema;
        // The schema name is passed to the builder helper along with the cardinality check values
        // 2, 1 and 3, the same pattern the service report uses.
        _schema = TokenUtils.createSchemaBuilder("ContextualInsightData:SleepingEnvironmentReport", 2, 1, 3,
                "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        final PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built builder copies its collections before they are changed
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        // propertyNames records each declared name. A second add of the same name returns false
        // and triggers an IllegalSchemaException.
        final ArraySet<String> propertyNames = (ArraySet<String>) _schema.propertyNames;
        final String schemaVersionName = schemaVersion.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // schemaVersion is followed by reasonDescription, insightMessageTitle and
        // insightMessageDescription, in the same order as the service report. The returned set
        // becomes refreshDocumentAction's nested-property list.
        final ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.finishStringPropertyAndCreateSet(
                TokenUtils.addPropertyThenStartString(_schema,
                        ErrorMessages.buildStringProperty(ErrorMessages.finishThenStartStringProperty(
                                ErrorMessages.addThenStartStringProperty((ArrayList) _schema.properties,
                                        schemaVersion, "reasonDescription", 2, 0),
                                0, 0, _schema, "insightMessageTitle"), 2, 0, 0, 0),
                        "insightMessageDescription", 2, 0),
                0, 0, _schema, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        final PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(refreshDocumentActionNestedProperties));
        // Type code 6 with "ContextualInsightData:PotentialAction" declares a nested document of
        // the PotentialAction type.
        final PropertyConfig refreshDocumentAction = new PropertyConfig("refreshDocumentAction", 6, 2,
                "ContextualInsightData:PotentialAction", null, refreshDocumentActionConfig, null, null);
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        final String refreshDocumentActionName = refreshDocumentAction.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(
                    TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // scenario and then locationName are chained after refreshDocumentAction, before
        // envFactors.
        _schema.addProperty(ErrorMessages.buildStringProperty(ErrorMessages.finishThenStartStringProperty(
                ErrorMessages.addThenStartStringProperty((ArrayList) _schema.properties, refreshDocumentAction,
                        "scenario", 2, 0), 0, 0, _schema, "locationName"), 2, 0, 0, 0));
        // envFactors gets an empty nested-property set, so its indexing config names no nested
        // properties.
        final ArraySet<String> envFactorsNestedProperties = new ArraySet<String>(0);
        // Cardinality 1 is checked here instead of 2, matching the list-valued envFactors. It
        // still lies within the allowed range 1..3.
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        final PropertyConfigParcel.DocumentIndexingConfigParcel envFactorsConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(envFactorsNestedProperties));
        // The nested type "ContextualInsightData:IoTEnvFactor" must equal the name declared by the
        // IoTEnvFactor factory, whose class is listed as a dependency.
        final PropertyConfig envFactors = new PropertyConfig("envFactors", 6, 1,
                "ContextualInsightData:IoTEnvFactor", null, envFactorsConfig, null, null);
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        final String envFactorsName = envFactors.name;
        if (!propertyNames.add(envFactorsName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", envFactorsName));
        }
        ((ArrayList) _schema.properties).add(envFactors);

        // The built schema ends with envFactors. Its property names must match those used by both
        // conversion methods.
        return _schema.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:SleepingEnvironmentReport";
    }
}
