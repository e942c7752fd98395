/*
 * Converts a RoutineActionDataDocument, which holds a name, an icon and a uri action, to and from
 * an AppSearch GenericDocument, and declares its schema. toGenericDocument writes schemaVersion
 * and each non-null field under fixed keys. fromGenericDocument reads those keys back into a new
 * object, and getSchema declares the same four keys on a freshly created builder. SCHEMA_NAME here
 * is also the type string that the routineActions property of the RoutineDeviceDeviationAlert
 * schema points to, so changing it breaks that link.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

public final class $$__AppSearch__RoutineActionDataDocument implements DocumentClassFactory<Object> {
    public static final String SCHEMA_NAME = "ContextualInsightData:RoutineAction";

    public GenericDocument toGenericDocument(RoutineActionDataDocument document) {
        // Every value here, including namespace, id and schemaVersion, is read through a getter.
        String namespace = document.getNamespace();
        String id = document.getId();
        GenericDocument.Builder builder = new GenericDocument.Builder(namespace, id, SCHEMA_NAME);
        // schemaVersion is written every time, so a zero version is stored as 0 rather than left
        // out.
        builder.setPropertyLong("schemaVersion", document.getSchemaVersion());
        String name = document.getName();
        // A null name is skipped, so it comes back as null after fromGenericDocument.
        if (name != null) {
            builder.setPropertyString("name", name);
        }
        ImageResourceDataDocument icon = document.getIcon();
        if (icon != null) {
            builder.setPropertyDocument("icon", GenericDocument.wrap(icon));
        }
        PotentialActionDataDocument uri = document.getUri();
        if (uri != null) {
            // uri holds a PotentialActionDataDocument, not a string, so it is stored as an
            // embedded nested document.
            builder.setPropertyDocument("uri", GenericDocument.wrap(uri));
        }
        return builder.build();
    }

    /**
     * Reads the keys that toGenericDocument writes and passes everything, id and schemaVersion
     * included, straight to the constructor. dependencyIds goes unchanged into each nested
     * conversion.
     */
    @Override // app.moments.textutil.DocumentConverter
    public RoutineActionDataDocument fromGenericDocument(GenericDocument genericDoc, Map<String, List<String>> dependencyIds) {
        String namespace = genericDoc.metadata.namespace;
        String id = genericDoc.metadata.id;
        // getPropertyLong gives 0 when schemaVersion is absent.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String[] nameArray = genericDoc.getPropertyStringArray("name");
        // Keeps the first stored value: ["Lights off"] gives "Lights off", and a missing or empty
        // array gives null.
        String name = (nameArray == null || nameArray.length == 0) ? null : nameArray[0];
        GenericDocument iconGenericDoc = genericDoc.getPropertyDocument("icon");
        ImageResourceDataDocument icon = null;
        if (iconGenericDoc != null) {
            icon = (ImageResourceDataDocument) iconGenericDoc.toDocumentClass(ImageResourceDataDocument.class, dependencyIds);
        }
        GenericDocument uriGenericDoc = genericDoc.getPropertyDocument("uri");
        PotentialActionDataDocument uri = null;
        if (uriGenericDoc != null) {
            uri = (PotentialActionDataDocument) uriGenericDoc.toDocumentClass(PotentialActionDataDocument.class, dependencyIds);
        }
        return new RoutineActionDataDocument(namespace, id, schemaVersion, name, icon, uri);
    }

    /**
     * Casts and delegates, so an argument that is not a RoutineActionDataDocument throws
     * ClassCastException.
     */
    @Override // app.moments.textutil.DocumentConverter
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((RoutineActionDataDocument) obj);
    }

    /**
     * Both classes used by the nested properties, for icon and uri, are listed.
     */
    @Override // app.moments.textutil.DocumentConverter
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfTwoClasses(ImageResourceDataDocument.class, PotentialActionDataDocument.class);
    }

    /**
     * Starts from a new builder and declares schemaVersion, name, icon and uri in that order. Each
     * name is checked against the shared propertyNames set before the property is added.
     */
    @Override // app.moments.textutil.DocumentConverter
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder schemaBuilder = new AppSearchSchema.Builder(SCHEMA_NAME);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is the only property given an integer indexing config.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the shared collections before changing a builder that has already built a schema
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        // A name already in the set throws IllegalSchemaException naming that property.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Adds schemaVersion and the name string property
        ArraySet<String> iconNested = TokenUtils.finishToken(ErrorMessages.addAndBeginString((ArrayList) schemaBuilder.properties, schemaVersionConfig, "name", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The set from the call that appended schemaVersion and name becomes icon's
        // nested-indexing list. The false flag leaves nested properties out of blanket indexing.
        PropertyConfigParcel.DocumentIndexingConfigParcel iconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(iconNested));
        PropertyConfig iconConfig = new PropertyConfig("icon", 6, 2, "ContextualInsightData:ImageResource", null, iconIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String iconName = iconConfig.name;
        if (!propertyNames.add(iconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", iconName));
        }
        // Appends iconConfig. The set this call returns is used as uri's nested-indexing list.
        ArraySet<String> uriNested = TokenUtils.addPropertyAndNewSet((ArrayList) schemaBuilder.properties, iconConfig, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel uriIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(uriNested));
        // uri refers to the PotentialAction schema by name, and PotentialActionDataDocument is in
        // the dependency list.
        PropertyConfig uriConfig = new PropertyConfig("uri", 6, 2, "ContextualInsightData:PotentialAction", null, uriIndexing, null, null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.parentTypes = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.parentTypes);
            schemaBuilder.built = false;
        }
        String uriName = uriConfig.name;
        if (!propertyNames.add(uriName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", uriName));
        }
        ((ArrayList) schemaBuilder.properties).add(uriConfig);
        // uri comes last and is appended directly before the builder produces the schema.
        return schemaBuilder.build();
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
