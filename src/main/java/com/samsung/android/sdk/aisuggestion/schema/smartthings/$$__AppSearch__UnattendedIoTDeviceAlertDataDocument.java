/*
 * Converts UnattendedIoTDeviceAlertDataDocument objects to and from AppSearch GenericDocuments and
 * builds the matching AppSearch schema under SCHEMA_NAME. toGenericDocument writes each non-null
 * field as a named property. fromGenericDocument reads those properties back, keeping the first
 * value of each string array and turning nested documents into PotentialActionDataDocument through
 * the caller's map. getSchema declares the same property names, so both converters and the schema
 * must be changed together when a field is added or renamed.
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

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

/**
 * Holds no instance state: every method works only from its arguments and the SCHEMA_NAME
 * constant, so one instance can serve any number of documents.
 */
public final class $$__AppSearch__UnattendedIoTDeviceAlertDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the type of every GenericDocument built here, as the name given to the schema
     * builder, and by getSchemaName, so all three always agree.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:UnattendedIoTDeviceAlert";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Any object that is not an UnattendedIoTDeviceAlertDataDocument fails this cast with
        // ClassCastException before conversion starts.
        return toGenericDocument((UnattendedIoTDeviceAlertDataDocument) obj);
    }

    @Override
    public UnattendedIoTDeviceAlertDataDocument fromGenericDocument(GenericDocument document, Map<String, List<String>> map) {
        // Namespace and id come from the document metadata rather than from properties, so
        // getSchema does not declare them.
        GenericDocumentParcel metadata = document.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // getPropertyLong yields 0 when schemaVersion is absent, so a document without it reads
        // back as version 0 rather than failing.
        long schemaVersion = document.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = document.getPropertyStringArray("reasonDescription");
        String message = null;
        // Each string property keeps only its first element, and a missing or empty array becomes
        // null; for example, an array of two descriptions yields only the first.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = document.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = document.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument refreshDocument = document.getPropertyDocument("refreshDocumentAction");
        // The nested document is converted with the same map the caller passed in. If the property
        // is absent, the action is null rather than an error.
        PotentialActionDataDocument refreshDocumentAction = refreshDocument != null ? (PotentialActionDataDocument) refreshDocument.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        String[] deviceNameArray = document.getPropertyStringArray("deviceName");
        String deviceName = (deviceNameArray == null || deviceNameArray.length == 0) ? null : deviceNameArray[0];
        String[] messageArray = document.getPropertyStringArray("message");
        if (!(messageArray == null || messageArray.length == 0)) {
            // message starts as null and is replaced only when the array has at least one element.
            // This is the same first-or-null rule, written as an if.
            message = messageArray[0];
        }
        GenericDocument runActionDocument = document.getPropertyDocument("runAction");
        PotentialActionDataDocument runAction = runActionDocument != null ? (PotentialActionDataDocument) runActionDocument.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        // The constructor takes only the namespace and six domain fields, so id, schemaVersion and
        // refreshDocumentAction are set directly after construction.
        UnattendedIoTDeviceAlertDataDocument alertDocument = new UnattendedIoTDeviceAlertDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, deviceName, message, runAction);
        alertDocument.id = id;
        alertDocument.schemaVersion = schemaVersion;
        alertDocument.refreshDocumentAction = refreshDocumentAction;
        return alertDocument;
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // PotentialActionDataDocument is listed because both nested action properties hold
        // documents of that class.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    public GenericDocument toGenericDocument(UnattendedIoTDeviceAlertDataDocument unattendedIoTDeviceAlertDataDocument) {
        // The builder is keyed by the object's namespace and id, with SCHEMA_NAME as its type.
        GenericDocument.Builder actDao = new GenericDocument.Builder(unattendedIoTDeviceAlertDataDocument.namespace, unattendedIoTDeviceAlertDataDocument.id, SCHEMA_NAME);
        // schemaVersion is written unconditionally, while each field below is written only when
        // non-null. A null field therefore reads back as null from fromGenericDocument.
        actDao.putLong("schemaVersion", unattendedIoTDeviceAlertDataDocument.schemaVersion);
        String reasonDescription = unattendedIoTDeviceAlertDataDocument.reasonDescription;
        if (reasonDescription != null) {
            actDao.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = unattendedIoTDeviceAlertDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            actDao.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = unattendedIoTDeviceAlertDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            actDao.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = unattendedIoTDeviceAlertDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            actDao.putDocument("refreshDocumentAction", GenericDocument.fromDocument(refreshDocumentAction));
        }
        String deviceName = unattendedIoTDeviceAlertDataDocument.getDeviceName();
        if (deviceName != null) {
            actDao.putString("deviceName", deviceName);
        }
        String message = unattendedIoTDeviceAlertDataDocument.getMessage();
        if (message != null) {
            actDao.putString("message", message);
        }
        PotentialActionDataDocument runAction = unattendedIoTDeviceAlertDataDocument.getRunAction();
        if (runAction != null) {
            actDao.putDocument("runAction", GenericDocument.fromDocument(runAction));
        }
        return actDao.build();
    }

    @Override
    public AppSearchSchema getSchema() {
        // The builder comes from a shared helper. Its propertyNames set is used below to reject
        // any name that is defined twice.
        AppSearchSchema.Builder createContextualInsight = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkArgumentInRange("indexingType", 0, 0, 1);
        // schemaVersion is built directly as a PropertyConfig with an integer indexing config,
        // after its indexing-type argument 0 passes the range check of 0 to 1.
        PropertyConfig schemaVersionProperty = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the property collections before changing a builder that was already built.
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        // propertyNames holds every name added so far, and add returns false for a repeat. For
        // example, a second schemaVersion throws IllegalSchemaException with "Property defined
        // more than once: schemaVersion".
        ArraySet<String> propertyNames = (ArraySet<String>) createContextualInsight.propertyNames;
        String schemaVersionName = schemaVersionProperty.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The chained helpers receive the property list, the schemaVersion config and the names
        // reasonDescription, insightMessageTitle and insightMessageDescription in that order. The
        // name set they return becomes the nested property list of refreshDocumentAction.
        ArraySet<String> refreshNestedProperties = TokenUtils.addAndCreateNameSet(TokenUtils.addAndStartProperty(createContextualInsight,
                ErrorMessages.configureStringProperty(ErrorMessages.addAndStartNextProperty(ErrorMessages.addAndStartStringProperty((ArrayList) createContextualInsight.propertyConfigs, schemaVersionProperty, "reasonDescription", 2, 0), 0, 0, createContextualInsight, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, createContextualInsight, 0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        // The name set is copied into a new ArrayList, so later changes to the set do not reach
        // this config.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshNestedProperties));
        // The property refers to the ContextualInsightData:PotentialAction type, matching the
        // PotentialActionDataDocument dependency.
        PropertyConfig refreshDocumentActionProperty = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentConfig, null,
                null);
        // Same copy guard as before schemaVersion. It is repeated before every direct change to
        // the builder's collections.
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionProperty.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // deviceName and message go through the same chained helpers after refreshDocumentAction,
        // and the result is added through addProperty.
        createContextualInsight.addProperty(ErrorMessages.configureStringProperty(ErrorMessages.addAndStartNextProperty(ErrorMessages.addAndStartStringProperty((ArrayList) createContextualInsight.propertyConfigs, refreshDocumentActionProperty, "deviceName", 2, 0), 0, 0, createContextualInsight, "message"), 2, 0, 0, 0));
        // runAction gets an empty nested property list, unlike refreshDocumentAction, whose list
        // comes from the name set above.
        ArraySet<String> runActionNestedProperties = new ArraySet<String>(0);
        BaseWriter.checkArgumentInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel runActionDocumentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(runActionNestedProperties));
        PropertyConfig runActionProperty = new PropertyConfig("runAction", 6, 2, "ContextualInsightData:PotentialAction", null, runActionDocumentConfig, null, null);
        if (createContextualInsight.built) {
            createContextualInsight.propertyConfigs = new ArrayList<>((ArrayList) createContextualInsight.propertyConfigs);
            createContextualInsight.parentTypes = new LinkedHashSet<>((LinkedHashSet) createContextualInsight.parentTypes);
            createContextualInsight.built = false;
        }
        String runActionName = runActionProperty.name;
        // Rejects a second runAction the same way as the earlier names.
        if (!propertyNames.add(runActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", runActionName));
        }
        ((ArrayList) createContextualInsight.propertyConfigs).add(runActionProperty);
        // runAction is appended directly to the property list as the last step before build.
        return createContextualInsight.build();
    }

    public String getSchemaName() {
        // Returns the same constant that getSchema and toGenericDocument use.
        return SCHEMA_NAME;
    }
}
