/*
 * Converts IoTServiceReportDataDocument objects to and from AppSearch GenericDocuments of schema
 * type "ContextualInsightData:IoTServiceReport", and builds that schema. Reading takes namespace
 * and id from metadata, takes the first element of each string array or null, and converts the
 * three nested documents (refreshDocumentAction, serviceIcon, runAction) through their own
 * classes, or leaves them null when absent. The constructor receives namespace and seven content
 * values; id, schemaVersion and refreshDocumentAction are assigned to fields afterwards. Writing
 * always stores schemaVersion and skips every other null value. getSchema declares the properties
 * in the same order in which toGenericDocument writes them.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings;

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

public final class $$__AppSearch__IoTServiceReportDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:IoTServiceReport";

    /**
     * Untyped entry point of the factory interface. The cast throws ClassCastException for any
     * other type, and the typed overload does the conversion.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((IoTServiceReportDataDocument)obj);
    }

    @Override
    public IoTServiceReportDataDocument fromGenericDocument(GenericDocument genericDoc,
            Map<String, List<String>> _propertyMap) {
        GenericDocumentParcel _metadata = genericDoc.metadata;
        String _namespace = _metadata.namespace;
        String _id = _metadata.id;
        // getLong yields 0 when schemaVersion is absent, so an old document without it reads as
        // version 0.
        long schemaVersion = genericDoc.getLong("schemaVersion");

        String reasonDescription;
        String[] reasonDescriptionArray;
        // The same first-element rule applies to every string property: ["x", "y"] gives "x", and
        // a null or empty array gives null.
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
        // Nested documents are converted with the same property map as the outer one. A missing
        // refreshDocumentAction simply stays null.
        refreshDocumentActionDoc = genericDoc.getDocument("refreshDocumentAction");
        if (refreshDocumentActionDoc != null) {
            _refreshDocumentAction = refreshDocumentActionDoc.toDocument(PotentialActionDataDocument.class, _propertyMap);
        } else {
            _refreshDocumentAction = null;
        }

        ImageResourceDataDocument serviceIcon;
        GenericDocument serviceIconDoc;
        serviceIconDoc = genericDoc.getDocument("serviceIcon");
        if (serviceIconDoc != null) {
            serviceIcon = serviceIconDoc.toDocument(ImageResourceDataDocument.class, _propertyMap);
        } else {
            serviceIcon = null;
        }

        String reportTitle;
        String[] reportTitleArray;
        reportTitleArray = genericDoc.getStringArray("reportTitle");
        if (reportTitleArray == null || reportTitleArray.length == 0) {
            reportTitle = null;
        } else {
            reportTitle = reportTitleArray[0];
        }

        String reportDescription;
        String[] reportDescriptionArray;
        reportDescriptionArray = genericDoc.getStringArray("reportDescription");
        if (reportDescriptionArray == null || reportDescriptionArray.length == 0) {
            reportDescription = null;
        } else {
            reportDescription = reportDescriptionArray[0];
        }

        PotentialActionDataDocument runAction;
        GenericDocument runActionDoc;
        runActionDoc = genericDoc.getDocument("runAction");
        if (runActionDoc != null) {
            runAction = runActionDoc.toDocument(PotentialActionDataDocument.class, _propertyMap);
        } else {
            runAction = null;
        }

        // This constructor has no parameters for id, schemaVersion or refreshDocumentAction, so
        // the next three lines set them directly. Those fields must stay assignable from this
        // package for the read path to work.
        final IoTServiceReportDataDocument _docValue = new IoTServiceReportDataDocument(_namespace, reasonDescription, insightMessageTitle, insightMessageDescription, serviceIcon, reportTitle, reportDescription, runAction);
        _docValue.id = _id;
        _docValue.schemaVersion = schemaVersion;
        _docValue.refreshDocumentAction = _refreshDocumentAction;
        return _docValue;
    }

    public GenericDocument toGenericDocument(IoTServiceReportDataDocument dataClass) {
        // Namespace and id are read as fields and become builder metadata, not properties.
        String _namespace = dataClass.namespace;
        String _id = dataClass.id;
        GenericDocument.Builder _builder = new GenericDocument.Builder(_namespace, _id, "ContextualInsightData:IoTServiceReport");

        // schemaVersion is the only property written without a null check, so every stored report
        // carries it.
        _builder.putLong("schemaVersion", dataClass.schemaVersion);
        String _untyped_reasonDescription;
        // The first four values are read straight from fields and the later ones through getters.
        // Either way, a null value means the property is omitted.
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
            // Each nested action or icon is first turned into its own GenericDocument, so it is
            // stored under the PotentialAction or ImageResource schema.
            GenericDocument _untyped = GenericDocument.fromDocument(_untyped_refreshDocumentAction);
            _builder.putDocument("refreshDocumentAction", _untyped);
        }
        ImageResourceDataDocument _untyped_serviceIcon;
        _untyped_serviceIcon = dataClass.getServiceIcon();
        if (_untyped_serviceIcon != null) {
            GenericDocument _untyped = GenericDocument.fromDocument(_untyped_serviceIcon);
            _builder.putDocument("serviceIcon", _untyped);
        }
        String _untyped_reportTitle;
        _untyped_reportTitle = dataClass.getReportTitle();
        if (_untyped_reportTitle != null) {
            _builder.putString("reportTitle", _untyped_reportTitle);
        }
        String _untyped_reportDescription;
        _untyped_reportDescription = dataClass.getReportDescription();
        if (_untyped_reportDescription != null) {
            _builder.putString("reportDescription", _untyped_reportDescription);
        }
        PotentialActionDataDocument _untyped_runAction;
        _untyped_runAction = dataClass.getRunAction();
        if (_untyped_runAction != null) {
            GenericDocument _untyped = GenericDocument.fromDocument(_untyped_runAction);
            _builder.putDocument("runAction", _untyped);
        }

        return _builder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        final List<Class<?>> _result;
        // PotentialActionDataDocument covers refreshDocumentAction and runAction, and
        // ImageResourceDataDocument covers serviceIcon. Any nested type named in getSchema needs
        // its class in this list.
        _result = TokenUtils.listOf(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);

        return _result;
    }

    @Override
    public AppSearchSchema getSchema() {
        final AppSearchSchema.Builder _schema;
        // The schema name goes into the builder helper along with the cardinality check values 2,
        // 1 and 3. The IoTEnvFactor factory performs that range check as a separate call instead.
        _schema = TokenUtils.createSchemaBuilder("ContextualInsightData:IoTServiceReport", 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        final PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built builder copies its collections before they are changed
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        // propertyNames is the builder's record of declared names. A repeated name makes add
        // return false, and an IllegalSchemaException is thrown.
        final ArraySet<String> propertyNames = (ArraySet<String>) _schema.propertyNames;
        final String schemaVersionName = schemaVersion.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The chain passes schemaVersion and then the names reasonDescription, insightMessageTitle
        // and insightMessageDescription, in that order, so these strings follow schemaVersion in
        // the schema. The set it returns feeds refreshDocumentAction's nested-property list.
        final ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.finishStringPropertyAndCreateSet(
                TokenUtils.addPropertyThenStartString(_schema,
                        ErrorMessages.buildStringProperty(ErrorMessages.finishThenStartStringProperty(
                                ErrorMessages.addThenStartStringProperty((ArrayList) _schema.properties,
                                        schemaVersion, "reasonDescription", 2, 0),
                                0, 0, _schema, "insightMessageTitle"), 2, 0, 0, 0),
                        "insightMessageDescription", 2, 0),
                0, 0, _schema, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The nested-property set is copied into a fresh ArrayList, so the config does not share
        // it with the helper that produced it.
        final PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(refreshDocumentActionNestedProperties));
        // Type code 6 with "ContextualInsightData:PotentialAction" makes this a nested document,
        // matching the PotentialActionDataDocument dependency.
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
        // refreshDocumentAction is handed to the helper along with the properties list. The
        // returned set becomes serviceIcon's nested-property list.
        final ArraySet<String> serviceIconNestedProperties = TokenUtils.addPropertyAndCreateSet(
                (ArrayList) _schema.properties, refreshDocumentAction, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        final PropertyConfigParcel.DocumentIndexingConfigParcel serviceIconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(serviceIconNestedProperties));
        final PropertyConfig serviceIcon = new PropertyConfig("serviceIcon", 6, 2,
                "ContextualInsightData:ImageResource", null, serviceIconConfig, null, null);
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        final String serviceIconName = serviceIcon.name;
        if (!propertyNames.add(serviceIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", serviceIconName));
        }
        // reportTitle and then reportDescription are chained after serviceIcon, placing both
        // strings between serviceIcon and runAction.
        _schema.addProperty(ErrorMessages.buildStringProperty(ErrorMessages.finishThenStartStringProperty(
                ErrorMessages.addThenStartStringProperty((ArrayList) _schema.properties, serviceIcon, "reportTitle",
                        2, 0), 0, 0, _schema, "reportDescription"), 2, 0, 0, 0));
        // runAction's nested-property set is created empty right here, so its indexing config
        // lists no nested properties.
        final ArraySet<String> runActionNestedProperties = new ArraySet<String>(0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        final PropertyConfigParcel.DocumentIndexingConfigParcel runActionConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(runActionNestedProperties));
        final PropertyConfig runAction = new PropertyConfig("runAction", 6, 2,
                "ContextualInsightData:PotentialAction", null, runActionConfig, null, null);
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        final String runActionName = runAction.name;
        if (!propertyNames.add(runActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", runActionName));
        }
        ((ArrayList) _schema.properties).add(runAction);

        // After build, the declared names must match those used in both conversion methods, or
        // writes would reference undeclared properties.
        return _schema.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:IoTServiceReport";
    }
}
