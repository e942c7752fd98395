/*
 * Converts EventTicketDataDocument objects to and from AppSearch GenericDocuments of type
 * "ContextualInsightData:EventTicket", and builds the matching schema. Apart from schemaVersion
 * and the nested refreshDocumentAction, every property is a single string. A null field is
 * therefore left out on write and comes back as null on read. The start and end dates and times
 * are kept as strings, not longs. getSchema appends the properties in a fixed order to one
 * AppSearchSchema.Builder, and a repeated name among those it checks directly throws
 * IllegalSchemaException.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.ticket;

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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import work.state.BaseWriter;

/**
 * This helper class provides GenericDocument serialisation and deserialisation to
 * androidx.appsearch implementation
 */
public final class $$__AppSearch__EventTicketDataDocument implements DocumentClassFactory<Object> {

    /**
     * The same literal appears in toGenericDocument, getSchema and getSchemaName and must stay
     * identical in all of them.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:EventTicket";

    /**
     * Rebuilds an EventTicketDataDocument; referencedPkgIdMap is only forwarded to the nested
     * action conversion.
     */
    @Override
    public EventTicketDataDocument fromGenericDocument(
            GenericDocument genericDoc, Map<String, List<String>> referencedPkgIdMap)
            {
        String namespace = genericDoc.metadata.namespace;
        String id = genericDoc.metadata.id;
        // Read with no presence check; toGenericDocument always writes it.
        long schemaVersion = genericDoc.getPropertyLong("schemaVersion");
        String reasonDescription;
        // Only the first array element is used; a null or empty array yields null, so the field is
        // null whenever the property was absent.
        String[] reasonDescriptionArr = genericDoc.getPropertyStringArray(
                "reasonDescription");
        if (reasonDescriptionArr == null || reasonDescriptionArr.length == 0) {
            reasonDescription = null;
        } else {
            reasonDescription = reasonDescriptionArr[0];
        }

        String insightMessageTitle;
        String[] insightMessageTitleArr = genericDoc.getPropertyStringArray(
                "insightMessageTitle");
        if (insightMessageTitleArr == null || insightMessageTitleArr.length == 0) {
            insightMessageTitle = null;
        } else {
            insightMessageTitle = insightMessageTitleArr[0];
        }

        String insightMessageDescription;
        String[] insightMessageDescriptionArr = genericDoc.getPropertyStringArray(
                "insightMessageDescription");
        if (insightMessageDescriptionArr == null || insightMessageDescriptionArr.length == 0) {
            insightMessageDescription = null;
        } else {
            insightMessageDescription = insightMessageDescriptionArr[0];
        }

        PotentialActionDataDocument refreshDocumentAction;
        // When the property is absent the action stays null; otherwise it is converted as a
        // PotentialActionDataDocument with the same package map.
        GenericDocument refreshDocumentActionCopy = genericDoc.getPropertyDocument(
                "refreshDocumentAction");
        if (refreshDocumentActionCopy != null) {
            refreshDocumentAction = (PotentialActionDataDocument) refreshDocumentActionCopy.toDocumentClass(
                    PotentialActionDataDocument.class, referencedPkgIdMap);
        } else {
            refreshDocumentAction = null;
        }

        String title;
        String[] titleArr = genericDoc.getPropertyStringArray(
                "title");
        if (titleArr == null || titleArr.length == 0) {
            title = null;
        } else {
            title = titleArr[0];
        }

        String cardColor;
        String[] cardColorArr = genericDoc.getPropertyStringArray(
                "cardColor");
        if (cardColorArr == null || cardColorArr.length == 0) {
            cardColor = null;
        } else {
            cardColor = cardColorArr[0];
        }

        String cardFontColor;
        String[] cardFontColorArr = genericDoc.getPropertyStringArray(
                "cardFontColor");
        if (cardFontColorArr == null || cardFontColorArr.length == 0) {
            cardFontColor = null;
        } else {
            cardFontColor = cardFontColorArr[0];
        }

        // Dates and times are read as strings exactly like the other text fields. No parsing
        // happens here, so any string stored under these names is accepted.
        String startDate;
        String[] startDateArr = genericDoc.getPropertyStringArray(
                "startDate");
        if (startDateArr == null || startDateArr.length == 0) {
            startDate = null;
        } else {
            startDate = startDateArr[0];
        }

        String startTime;
        String[] startTimeArr = genericDoc.getPropertyStringArray(
                "startTime");
        if (startTimeArr == null || startTimeArr.length == 0) {
            startTime = null;
        } else {
            startTime = startTimeArr[0];
        }

        String endDate;
        String[] endDateArr = genericDoc.getPropertyStringArray(
                "endDate");
        if (endDateArr == null || endDateArr.length == 0) {
            endDate = null;
        } else {
            endDate = endDateArr[0];
        }

        String endTime;
        String[] endTimeArr = genericDoc.getPropertyStringArray(
                "endTime");
        if (endTimeArr == null || endTimeArr.length == 0) {
            endTime = null;
        } else {
            endTime = endTimeArr[0];
        }

        String partnerName;
        String[] partnerNameArr = genericDoc.getPropertyStringArray(
                "partnerName");
        if (partnerNameArr == null || partnerNameArr.length == 0) {
            partnerName = null;
        } else {
            partnerName = partnerNameArr[0];
        }

        // Positional order matters: namespace, then the eleven strings in the order read above.
        // id, schemaVersion and refreshDocumentAction are set afterwards because the constructor
        // does not take them.
        EventTicketDataDocument documentInstance = new EventTicketDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, title, cardColor, cardFontColor, startDate, startTime, endDate, endTime, partnerName);
        documentInstance.id = id;
        documentInstance.schemaVersion = schemaVersion;
        documentInstance.refreshDocumentAction = refreshDocumentAction;
        return documentInstance;
    }

    /**
     * The cast throws ClassCastException for any object that is not an EventTicketDataDocument.
     */
    @Override
            public GenericDocument toGenericDocument(Object document) {
        return toGenericDocument((EventTicketDataDocument) document);
    }

    public GenericDocument toGenericDocument(
            EventTicketDataDocument documentInstance) {
        // The type literal here must match SCHEMA_NAME, or the document would not belong to the
        // schema built below.
        GenericDocument.Builder builder = new GenericDocument.Builder(documentInstance.namespace, documentInstance.id, "ContextualInsightData:EventTicket");
        builder.putLong("schemaVersion", documentInstance.schemaVersion);
        // Each null string is skipped, so reading the document back gives null for that field
        // through the empty-array check in fromGenericDocument.
        if (documentInstance.reasonDescription != null) {
            builder.putString("reasonDescription", documentInstance.reasonDescription);
        }
        if (documentInstance.insightMessageTitle != null) {
            builder.putString("insightMessageTitle", documentInstance.insightMessageTitle);
        }
        if (documentInstance.insightMessageDescription != null) {
            builder.putString("insightMessageDescription", documentInstance.insightMessageDescription);
        }
        if (documentInstance.refreshDocumentAction != null) {
            // The nested action is wrapped into a GenericDocument before being stored.
            builder.putDocument("refreshDocumentAction", GenericDocument.wrapDocument(documentInstance.refreshDocumentAction));
        }
        if (documentInstance.getTitle() != null) {
            builder.putString("title", documentInstance.getTitle());
        }
        if (documentInstance.getCardColor() != null) {
            builder.putString("cardColor", documentInstance.getCardColor());
        }
        if (documentInstance.getCardFontColor() != null) {
            builder.putString("cardFontColor", documentInstance.getCardFontColor());
        }
        if (documentInstance.getStartDate() != null) {
            builder.putString("startDate", documentInstance.getStartDate());
        }
        if (documentInstance.getStartTime() != null) {
            builder.putString("startTime", documentInstance.getStartTime());
        }
        if (documentInstance.getEndDate() != null) {
            builder.putString("endDate", documentInstance.getEndDate());
        }
        if (documentInstance.getEndTime() != null) {
            builder.putString("endTime", documentInstance.getEndTime());
        }
        if (documentInstance.getPartnerName() != null) {
            builder.putString("partnerName", documentInstance.getPartnerName());
        }
        // Only schemaVersion is written unconditionally; this schema has no other long property.
        return builder.build();
    }

    /**
     * Includes PotentialActionDataDocument because refreshDocumentAction is of that type.
     */
    @Override
            public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    @Override
            public AppSearchSchema getSchema() {
        // A helper creates the single builder that every later step changes.
        AppSearchSchema.Builder builder = TokenUtils.createContextualInsight("ContextualInsightData:EventTicket", 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionBuilder = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy-on-write guard: shared properties and orderedNames are replaced by private copies
        // before appending, and the flag is cleared so later guards skip the copy.
        if (builder.shared) {
            builder.properties = new ArrayList<>((ArrayList)builder.properties);
            builder.orderedNames = new LinkedHashSet<>((LinkedHashSet) builder.orderedNames);
            builder.shared = false;
        }
        // Kept for the second duplicate check below; propertyNames is never replaced by the
        // guards, so this stays the builder's own set.
        ArraySet<String> localhashSet = (ArraySet<String>)builder.propertyNames;
        String localstring = schemaVersionBuilder.name;
        // A name already in the set makes add return false, which aborts with
        // IllegalSchemaException.
        if (!localhashSet.add(localstring)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", localstring));
        }

        // Appends schemaVersion, reasonDescription, insightMessageTitle and
        // insightMessageDescription in order; the resulting name set feeds the nested document's
        // indexing config.
        ArraySet<String> nestedPropertyNames = TokenUtils.buildPropertyNameSet(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(ErrorMessages.appendPropertyNode((ArrayList)builder.properties, schemaVersionBuilder, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The set is copied into a new list, so later changes to the set do not reach the config.
        PropertyConfigParcel.DocumentIndexingConfigParcel docConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nestedPropertyNames));
        // Declares the nested action document against the "ContextualInsightData:PotentialAction"
        // type with the indexing config built above.
        PropertyConfig refreshDocumentActionBuilder = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, docConfig, null,
                null);
        if (builder.shared) {
            builder.properties = new ArrayList<>((ArrayList)builder.properties);
            builder.orderedNames = new LinkedHashSet<>((LinkedHashSet) builder.orderedNames);
            builder.shared = false;
        }
        // Registered before the chain below appends it, so a clash is caught first.
        String str = refreshDocumentActionBuilder.name;
        if (!localhashSet.add(str)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", str));
        }

        // Appends refreshDocumentAction, then title, cardColor, cardFontColor, startDate,
        // startTime, endDate, endTime and partnerName. The final node goes to builder.addProperty
        // because, unlike the gift schema, no properties follow it.
        builder.addProperty(ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(TokenUtils.appendNextProperty(builder,
                ErrorMessages.setNodeFlags(ErrorMessages.chainPropertyNode(ErrorMessages.appendPropertyNode((ArrayList)builder.properties, refreshDocumentActionBuilder, "title", 2, 0), 0, 0, builder, "cardColor"), 2, 0, 0, 0),
                "cardFontColor", 2, 0), 0, 0, builder, "startDate"), 2, 0, 0, 0), "startTime", 2, 0), 0, 0, builder, "endDate"),
                2, 0, 0, 0), "endTime", 2, 0), 0, 0, builder, "partnerName"), 2, 0, 0, 0));
        // Reached only if neither directly checked name was a duplicate.
        return builder.build();
    }

    /**
     * Returns the same literal as SCHEMA_NAME.
     */
    public String getSchemaName() {
        return "ContextualInsightData:EventTicket";
    }
}
