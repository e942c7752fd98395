package com.samsung.android.sdk.aisuggestion.schema.health;

import app.moments.textutil.ErrorMessages;
import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;
import androidx.appsearch.exceptions.IllegalSchemaException;
import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.collection.ArraySet;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import work.state.BaseWriter;

/**
 * Converts HealthSleepCoachingDataDocument to and from its generic stored form and describes the
 * schema. Reading, writing and the schema each spell the property names as separate literals, so
 * changing one without the others loses that value on a round trip.
 */
public final class $$__AppSearch__HealthSleepCoachingDataDocument implements DocumentClassFactory<Object> {
    /**
     * Written into every GenericDocument built here, passed to the schema builder in getSchema and
     * returned by getSchemaName, so stored documents and the schema agree only while all three
     * uses share this one constant.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:HealthSleepCoaching";

    /**
     * Text properties are single-valued: a null or empty array gives null and only the first value
     * is kept. Absent nested documents give null.
     */
    @Override
    public HealthSleepCoachingDataDocument fromGenericDocument(GenericDocument genericDoc,
            Map<String, List<String>> referencedDocuments) {
        // namespace and id come from the document metadata, not from properties, which is why
        // getSchema declares neither of them.
        GenericDocumentParcel metadata = genericDoc.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // The AppSearch getter gives 0 when schemaVersion is absent, so a document stored without
        // it reads back with version 0 rather than failing.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDoc.getPropertyStringArray("reasonDescription");
        // Example: a stored array ["Slept late", "Other"] yields "Slept late", and the second
        // value is dropped without error.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDoc.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDoc.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument refreshDocumentActionGenericDocument = genericDoc.getPropertyDocument("refreshDocumentAction");
        // The referencedDocuments map is handed on unchanged to the nested conversion, and a
        // missing refreshDocumentAction property leaves the field null.
        PotentialActionDataDocument refreshDocumentAction = refreshDocumentActionGenericDocument != null ? (PotentialActionDataDocument) refreshDocumentActionGenericDocument.toDocumentClass(PotentialActionDataDocument.class, referencedDocuments) : null;
        String[] trackerNameArray = genericDoc.getPropertyStringArray("trackerName");
        String trackerName = (trackerNameArray == null || trackerNameArray.length == 0) ? null : trackerNameArray[0];
        GenericDocument animalIconGenericDocument = genericDoc.getPropertyDocument("animalIcon");
        ImageResourceDataDocument animalIcon = animalIconGenericDocument != null ? (ImageResourceDataDocument) animalIconGenericDocument.toDocumentClass(ImageResourceDataDocument.class, referencedDocuments) : null;
        String[] healthMessageTitleArray = genericDoc.getPropertyStringArray("healthMessageTitle");
        String healthMessageTitle = (healthMessageTitleArray == null || healthMessageTitleArray.length == 0) ? null : healthMessageTitleArray[0];
        String[] healthMessageDescriptionArray = genericDoc.getPropertyStringArray("healthMessageDescription");
        String healthMessageDescription = (healthMessageDescriptionArray == null || healthMessageDescriptionArray.length == 0) ? null : healthMessageDescriptionArray[0];
        // id, schemaVersion and refreshDocumentAction are not constructor parameters, so they are
        // assigned afterwards.
        HealthSleepCoachingDataDocument healthSleepCoachingDataDocument = new HealthSleepCoachingDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, trackerName, animalIcon, healthMessageTitle, healthMessageDescription);
        // These assignments run after the constructor, so they overwrite whatever values the
        // constructor left in these three fields.
        healthSleepCoachingDataDocument.id = id;
        healthSleepCoachingDataDocument.schemaVersion = schemaVersion;
        healthSleepCoachingDataDocument.refreshDocumentAction = refreshDocumentAction;
        return healthSleepCoachingDataDocument;
    }

    /**
     * The cast is unchecked, so any other type throws ClassCastException.
     */
    @Override
    public GenericDocument toGenericDocument(Object document) {
        return toGenericDocument((HealthSleepCoachingDataDocument) document);
    }

    /**
     * Null fields are skipped, matching the reader's absent-to-null rule. schemaVersion is a
     * primitive and is always written.
     */
    public GenericDocument toGenericDocument(HealthSleepCoachingDataDocument document) {
        // Namespace and id form the document's identity in AppSearch, so two objects with the same
        // pair map to documents with the same identity.
        GenericDocument.Builder builder = new GenericDocument.Builder(document.namespace, document.id, SCHEMA_NAME);
        // Written even when the field holds 0, unlike the nullable values below, which are skipped
        // when null.
        builder.putLong("schemaVersion", document.schemaVersion);
        String reasonDescription = document.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = document.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = document.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = document.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            // The nested object is converted by its own document class, so its inner property
            // names come from that class, not from this one.
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
        }
        // From here values are read through getters. The reader passes these same values to the
        // constructor, so each getter and its constructor parameter must stay paired for a round
        // trip to keep the value.
        String trackerName = document.getTrackerName();
        if (trackerName != null) {
            builder.putString("trackerName", trackerName);
        }
        ImageResourceDataDocument animalIcon = document.getAnimalIcon();
        if (animalIcon != null) {
            builder.putDocument("animalIcon", GenericDocument.fromDocumentClass(animalIcon));
        }
        String healthMessageTitle = document.getHealthMessageTitle();
        if (healthMessageTitle != null) {
            builder.putString("healthMessageTitle", healthMessageTitle);
        }
        String healthMessageDescription = document.getHealthMessageDescription();
        if (healthMessageDescription != null) {
            builder.putString("healthMessageDescription", healthMessageDescription);
        }
        // The built document holds only the properties put above; a null field leaves no entry at
        // all rather than an empty one.
        return builder.build();
    }

    /**
     * Properties are declared in the same order toGenericDocument writes them. A repeated name
     * throws "Property defined more than once" and no schema is built.
     */
    @Override
    public AppSearchSchema getSchema() {
        // The builder starts from SCHEMA_NAME, and the remaining arguments go unchanged to the
        // same helper that the travel ticket factory calls.
        AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is declared with an IntegerIndexingConfigParcel, matching putLong on the
        // write path and getPropertyLong on the read path.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the property collections if they are still shared with an already built schema
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        // Each config built directly in this method is checked against this name set before it is
        // added. A name already present makes add return false, and the method throws at once.
        ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Adds schemaVersion, then reasonDescription, insightMessageTitle and
        // insightMessageDescription. The set returned becomes the nested action's property list.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.finishToken(TokenUtils.buildNode(builder,
                ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) builder.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The nested name list is copied into a new ArrayList. Passing false means not every
        // nested PotentialAction property is indexed, only the names in that list.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        // The type name given here has to equal the schema name of PotentialActionDataDocument, a
        // class that getDependencyDocumentClasses lists.
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
                null);
        // The same guard as before the schemaVersion check. It is repeated before each direct
        // change so that a builder marked built is not changed in place.
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // Adds refreshDocumentAction, then trackerName. The set returned becomes animalIcon's
        // nested property list.
        ArraySet<String> animalIconNestedProperties = TokenUtils.finishToken(ErrorMessages.startProperty((ArrayList) builder.properties, refreshDocumentActionConfig, "trackerName", 2, 0), 0, 0, builder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel animalIconIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(animalIconNestedProperties));
        // Follows the refreshDocumentAction pattern: the list returned above limits which
        // ImageResource properties are indexed, and the type name has to match
        // ImageResourceDataDocument's schema name.
        PropertyConfig animalIconConfig = new PropertyConfig("animalIcon", 6, 2, "ContextualInsightData:ImageResource", null, animalIconIndexing, null, null);
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        String animalIconName = animalIconConfig.name;
        if (!propertyNames.add(animalIconName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", animalIconName));
        }
        // Adds animalIcon, then healthMessageTitle and healthMessageDescription.
        builder.addProperty(ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) builder.properties, animalIconConfig, "healthMessageTitle", 2, 0), 0, 0, builder, "healthMessageDescription"), 2, 0, 0, 0));
        return builder.build();
    }

    /**
     * Returns the same constant that each document from toGenericDocument carries, so callers can
     * match stored documents to this factory.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // Lists the classes whose schemas are needed next to this one. Two of them back the nested
        // properties refreshDocumentAction and animalIcon.
        return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }
}
