/*
 * Converts IoTEnvFactorDataDocument objects to and from AppSearch GenericDocuments of schema type
 * "ContextualInsightData:IoTEnvFactor", and builds the schema for that type. toGenericDocument
 * always writes schemaVersion and status, and writes icon, type and value only when they are
 * non-null. fromGenericDocument reads the same property names back, turning absent strings and an
 * absent icon into null. getSchema declares schemaVersion, icon, type, value and status in that
 * order, and getDependencyDocumentClasses names the class behind the nested icon type. The schema
 * name literal is repeated in SCHEMA_NAME, toGenericDocument, getSchema and getSchemaName, and all
 * four must stay identical.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;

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

public final class $$__AppSearch__IoTEnvFactorDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:IoTEnvFactor";

    /**
     * Entry point of the untyped factory interface. The cast throws ClassCastException for any
     * object that is not an IoTEnvFactorDataDocument; otherwise the typed overload below does the
     * work.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((IoTEnvFactorDataDocument)obj);
    }

    @Override
    public IoTEnvFactorDataDocument fromGenericDocument(GenericDocument genericDoc,
            Map<String, List<String>> _propertyMap) {
        // Namespace and id come from the document metadata, not from properties, so they
        // round-trip without being declared in the schema.
        GenericDocumentParcel _metadata = genericDoc.metadata;
        String _namespace = _metadata.namespace;
        String _id = _metadata.id;
        // AppSearch's getLong returns 0 when the property is absent, so a document without
        // schemaVersion reads as version 0 rather than failing.
        long schemaVersion = genericDoc.getLong("schemaVersion");

        ImageResourceDataDocument _icon;
        GenericDocument iconDoc;
        // A missing icon stays null. A present one is converted through its own document class,
        // and the same property map is passed down to it.
        iconDoc = genericDoc.getDocument("icon");
        if (iconDoc != null) {
            _icon = iconDoc.toDocument(ImageResourceDataDocument.class, _propertyMap);
        } else {
            _icon = null;
        }

        String type;
        String[] typeArray;
        typeArray = genericDoc.getStringArray("type");
        // Only the first element is kept, so ["a", "b"] yields "a". Both a null array and an empty
        // array yield null.
        if (typeArray == null || typeArray.length == 0) {
            type = null;
        } else {
            type = typeArray[0];
        }

        String value;
        String[] valueArray;
        valueArray = genericDoc.getStringArray("value");
        if (valueArray == null || valueArray.length == 0) {
            value = null;
        } else {
            value = valueArray[0];
        }

        long status;
        // Like schemaVersion, status reads as 0 when absent, so a stored 0 and a missing status
        // cannot be told apart here.
        status = genericDoc.getLong("status");

        // Every field, including id and schemaVersion, goes through the constructor. The two
        // report factories instead assign some fields after construction.
        final IoTEnvFactorDataDocument _docValue = new IoTEnvFactorDataDocument(_namespace, _id, schemaVersion, _icon, type, value, status);
        return _docValue;
    }

    public GenericDocument toGenericDocument(IoTEnvFactorDataDocument dataClass) {
        String _namespace = dataClass.getNamespace();
        String _id = dataClass.getId();
        // The schema type passed here must equal the name declared in getSchema, so that stored
        // documents match the registered schema.
        GenericDocument.Builder _builder = new GenericDocument.Builder(_namespace, _id, "ContextualInsightData:IoTEnvFactor");

        // The long properties are written unconditionally. Only the object-valued properties are
        // null-checked, so absent strings and icons are left out instead of being stored as empty
        // values.
        _builder.putLong("schemaVersion", dataClass.getSchemaVersion());
        ImageResourceDataDocument _untyped_icon;
        _untyped_icon = dataClass.getIcon();
        if (_untyped_icon != null) {
            // The nested icon is turned into its own GenericDocument before being attached. Its
            // properties therefore follow the ImageResource schema, not this one.
            GenericDocument _untyped = GenericDocument.fromDocument(_untyped_icon);
            _builder.putDocument("icon", _untyped);
        }
        String _untyped_type;
        _untyped_type = dataClass.getType();
        if (_untyped_type != null) {
            _builder.putString("type", _untyped_type);
        }
        String _untyped_value;
        _untyped_value = dataClass.getValue();
        if (_untyped_value != null) {
            _builder.putString("value", _untyped_value);
        }
        long _untyped_status;
        _untyped_status = dataClass.getStatus();
        _builder.putLong("status", _untyped_status);

        return _builder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        final List<Class<?>> _result;
        _result = new ArrayList<>();
        // The icon property refers to the type "ContextualInsightData:ImageResource", so its class
        // has to be reported here so that it can be registered along with this schema.
        _result.add(ImageResourceDataDocument.class);

        return _result;
    }

    @Override
    public AppSearchSchema getSchema() {
        final AppSearchSchema.Builder _schema;
        _schema = new AppSearchSchema.Builder("ContextualInsightData:IoTEnvFactor");
        // The cardinality value 2 and indexingType value 0 used for schemaVersion are checked
        // against their allowed ranges, 1..3 and 0..1, before the config is built.
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        final PropertyConfig schemaVersion = new PropertyConfig("schemaVersion", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built builder copies its collections before they are changed
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        // propertyNames holds every name declared so far. ArraySet.add returns false for a repeat,
        // which turns a duplicate property name into an IllegalSchemaException.
        final ArraySet<String> propertyNames = (ArraySet<String>) _schema.propertyNames;
        final String schemaVersionName = schemaVersion.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The helper receives the properties list and schemaVersion. The set it returns becomes
        // the icon's nested-property list, copied into a new ArrayList below.
        final ArraySet<String> iconNestedProperties = TokenUtils.addPropertyAndCreateSet(
                (ArrayList) _schema.properties, schemaVersion, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        final PropertyConfigParcel.DocumentIndexingConfigParcel iconConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false,
                new ArrayList<>(iconNestedProperties));
        // Type code 6 with the schema type "ContextualInsightData:ImageResource" makes icon a
        // nested document. This is why ImageResourceDataDocument is listed as a dependency.
        final PropertyConfig icon = new PropertyConfig("icon", 6, 2, "ContextualInsightData:ImageResource", null,
                iconConfig, null, null);
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        final String iconName = icon.name;
        if (!propertyNames.add(iconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", iconName));
        }
        // The chain receives icon and then the names "type" and "value", in that order. Its result
        // is added last, which fixes the order schemaVersion, icon, type, value before status.
        _schema.addProperty(ErrorMessages.buildStringProperty(ErrorMessages.finishThenStartStringProperty(
                ErrorMessages.addThenStartStringProperty((ArrayList) _schema.properties, icon, "type", 2, 0), 0, 0,
                _schema, "value"), 2, 0, 0, 0));
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // status uses the same long configuration as schemaVersion: type code 2, cardinality 2 and
        // an integer indexing config.
        final PropertyConfig status = new PropertyConfig("status", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(),
                null);
        if (_schema.built) {
            _schema.properties = new ArrayList<>((ArrayList) _schema.properties);
            _schema.parentTypes = new LinkedHashSet<>((LinkedHashSet) _schema.parentTypes);
            _schema.built = false;
        }
        final String statusName = status.name;
        if (!propertyNames.add(statusName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", statusName));
        }
        ((ArrayList) _schema.properties).add(status);

        // The returned schema must keep the property names used by toGenericDocument and
        // fromGenericDocument, or values would be written under undeclared names.
        return _schema.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:IoTEnvFactor";
    }
}
