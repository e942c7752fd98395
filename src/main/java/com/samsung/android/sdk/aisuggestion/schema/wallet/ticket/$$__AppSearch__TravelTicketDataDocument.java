/*
 * Converts a travel ticket document to and from an AppSearch GenericDocument and builds the schema
 * that declares its properties. toGenericDocument writes the namespace and id as metadata, then
 * schemaVersion and every non-null field as a one-value property. fromGenericDocument reads the
 * same names back, keeps the first value of each array, and sets id, schemaVersion and the nested
 * action after construction. getSchema adds properties to one builder and checks each hand-built
 * config's name against the builder's name set before adding it. The class has no instance fields,
 * so its methods may be called in any order.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.ticket;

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
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import work.state.BaseWriter;

/**
 * Maps TravelTicketDataDocument to and from a GenericDocument of type SCHEMA_NAME and
 * declares that schema. Property names must match across toGenericDocument, fromGenericDocument
 * and getSchema, or values are silently lost.
 */
public final class $$__AppSearch__TravelTicketDataDocument implements DocumentClassFactory<Object> {
    /**
     * The one constant serves as both the schema type declared in getSchema and the type stamped
     * on each GenericDocument, which keeps the two in step.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:TravelTicket";

    /**
     * Entry point for untyped callers. An object of any other class fails the cast with
     * ClassCastException.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((TravelTicketDataDocument) obj);
    }

    /**
     * namespace and id go into the document's metadata rather than its properties, which is why
     * fromGenericDocument reads them from genericDocument.metadata.
     */
    public GenericDocument toGenericDocument(TravelTicketDataDocument travelTicketDataDocument) {
        GenericDocument.Builder builder = new GenericDocument.Builder(travelTicketDataDocument.namespace, travelTicketDataDocument.id, SCHEMA_NAME);
        // schemaVersion is a primitive, so it is always written. Null fields are skipped, and
        // fromGenericDocument turns that absence back into null.
        builder.putLong("schemaVersion", travelTicketDataDocument.schemaVersion);
        String reasonDescription = travelTicketDataDocument.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = travelTicketDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = travelTicketDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = travelTicketDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
        }
        // From here on, values are read through getters rather than fields, but each one is still
        // skipped when null.
        String transport = travelTicketDataDocument.getTransport();
        if (transport != null) {
            builder.putString("transport", transport);
        }
        String cardArtColor = travelTicketDataDocument.getCardArtColor();
        if (cardArtColor != null) {
            builder.putString("cardArtColor", cardArtColor);
        }
        String cardFontColor = travelTicketDataDocument.getCardFontColor();
        if (cardFontColor != null) {
            builder.putString("cardFontColor", cardFontColor);
        }
        String title = travelTicketDataDocument.getTitle();
        if (title != null) {
            builder.putString("title", title);
        }
        String departureDate = travelTicketDataDocument.getDepartureDate();
        if (departureDate != null) {
            builder.putString("departureDate", departureDate);
        }
        String departureTime = travelTicketDataDocument.getDepartureTime();
        if (departureTime != null) {
            builder.putString("departureTime", departureTime);
        }
        String from = travelTicketDataDocument.getFrom();
        if (from != null) {
            builder.putString("from", from);
        }
        String to = travelTicketDataDocument.getTo();
        if (to != null) {
            builder.putString("to", to);
        }
        String gate = travelTicketDataDocument.getGate();
        if (gate != null) {
            builder.putString("gate", gate);
        }
        String terminal = travelTicketDataDocument.getTerminal();
        if (terminal != null) {
            builder.putString("terminal", terminal);
        }
        String transportationNumber = travelTicketDataDocument.getTransportationNumber();
        if (transportationNumber != null) {
            builder.putString("transportationNumber", transportationNumber);
        }
        String seat = travelTicketDataDocument.getSeat();
        if (seat != null) {
            builder.putString("seat", seat);
        }
        String klass = travelTicketDataDocument.getKlass();
        if (klass != null) {
            builder.putString("klass", klass);
        }
        String appCardId = travelTicketDataDocument.getAppCardId();
        if (appCardId != null) {
            builder.putString("appCardId", appCardId);
        }
        // A boxed Long lets a missing time stay absent. A value of 42 is stored as the one-element
        // array [42] and read back as Long.valueOf(42).
        Long estimatedOrActualStartDate = travelTicketDataDocument.getEstimatedOrActualStartDate();
        if (estimatedOrActualStartDate != null) {
            builder.putLong("estimatedOrActualStartDate", estimatedOrActualStartDate);
        }
        String departTimezone = travelTicketDataDocument.getDepartTimezone();
        if (departTimezone != null) {
            builder.putString("departTimezone", departTimezone);
        }
        Long estimatedOrActualEndDate = travelTicketDataDocument.getEstimatedOrActualEndDate();
        if (estimatedOrActualEndDate != null) {
            builder.putLong("estimatedOrActualEndDate", estimatedOrActualEndDate);
        }
        String arriveTimezone = travelTicketDataDocument.getArriveTimezone();
        if (arriveTimezone != null) {
            builder.putString("arriveTimezone", arriveTimezone);
        }
        String capturedDepartureDate = travelTicketDataDocument.getCapturedDepartureDate();
        if (capturedDepartureDate != null) {
            builder.putString("capturedDepartureDate", capturedDepartureDate);
        }
        // The result holds only the properties that were present. A document whose optional fields
        // are all null carries just schemaVersion besides its metadata.
        return builder.build();
    }

    /**
     * Rebuilds the document from a stored GenericDocument. Each optional property keeps only the
     * first element of its array; a missing or empty array gives null.
     */
    @Override
    public TravelTicketDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // Namespace and id come from the parcel metadata, not from properties, which mirrors how
        // the builder in toGenericDocument received them.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // AppSearch's getPropertyLong returns 0 when the property is absent, so a stored document
        // without schemaVersion comes back with version 0 rather than failing.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getPropertyStringArray("reasonDescription");
        // This same pattern repeats for every optional string. The array ["a", "b"] yields "a",
        // while an empty array or a missing property yields null. Extra values beyond the first
        // are dropped.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDocument.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDocument.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument document = genericDocument.getPropertyDocument("refreshDocumentAction");
        // The caller's map is passed through so that the nested document is converted under the
        // same mapping. A missing property leaves the action null.
        PotentialActionDataDocument potentialActionDataDocument = document != null ? (PotentialActionDataDocument) document.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        String[] transportArray = genericDocument.getPropertyStringArray("transport");
        String transport = (transportArray == null || transportArray.length == 0) ? null : transportArray[0];
        String[] cardArtColorArray = genericDocument.getPropertyStringArray("cardArtColor");
        String cardArtColor = (cardArtColorArray == null || cardArtColorArray.length == 0) ? null : cardArtColorArray[0];
        String[] cardFontColorArray = genericDocument.getPropertyStringArray("cardFontColor");
        String cardFontColor = (cardFontColorArray == null || cardFontColorArray.length == 0) ? null : cardFontColorArray[0];
        String[] titleArray = genericDocument.getPropertyStringArray("title");
        String title = (titleArray == null || titleArray.length == 0) ? null : titleArray[0];
        String[] departureDateArray = genericDocument.getPropertyStringArray("departureDate");
        String departureDate = (departureDateArray == null || departureDateArray.length == 0) ? null : departureDateArray[0];
        String[] departureTimeArray = genericDocument.getPropertyStringArray("departureTime");
        String departureTime = (departureTimeArray == null || departureTimeArray.length == 0) ? null : departureTimeArray[0];
        String[] fromArray = genericDocument.getPropertyStringArray("from");
        String from = (fromArray == null || fromArray.length == 0) ? null : fromArray[0];
        String[] toArray = genericDocument.getPropertyStringArray("to");
        String to = (toArray == null || toArray.length == 0) ? null : toArray[0];
        String[] gateArray = genericDocument.getPropertyStringArray("gate");
        String gate = (gateArray == null || gateArray.length == 0) ? null : gateArray[0];
        String[] terminalArray = genericDocument.getPropertyStringArray("terminal");
        String terminal = (terminalArray == null || terminalArray.length == 0) ? null : terminalArray[0];
        String[] transportationNumberArray = genericDocument.getPropertyStringArray("transportationNumber");
        String transportationNumber = (transportationNumberArray == null || transportationNumberArray.length == 0) ? null : transportationNumberArray[0];
        String[] seatArray = genericDocument.getPropertyStringArray("seat");
        String seat = (seatArray == null || seatArray.length == 0) ? null : seatArray[0];
        String[] klassArray = genericDocument.getPropertyStringArray("klass");
        String klass = (klassArray == null || klassArray.length == 0) ? null : klassArray[0];
        String[] appCardIdArray = genericDocument.getPropertyStringArray("appCardId");
        String appCardId = (appCardIdArray == null || appCardIdArray.length == 0) ? null : appCardIdArray[0];
        long[] estimatedOrActualStartDateArray = genericDocument.getPropertyLongArray("estimatedOrActualStartDate");
        // The primitive array element is boxed so that an absent time can be told apart from a
        // stored 0.
        Long estimatedOrActualStartDate = (estimatedOrActualStartDateArray == null || estimatedOrActualStartDateArray.length == 0) ? null : Long.valueOf(estimatedOrActualStartDateArray[0]);
        String[] departTimezoneArray = genericDocument.getPropertyStringArray("departTimezone");
        String departTimezone = (departTimezoneArray == null || departTimezoneArray.length == 0) ? null : departTimezoneArray[0];
        long[] estimatedOrActualEndDateArray = genericDocument.getPropertyLongArray("estimatedOrActualEndDate");
        Long estimatedOrActualEndDate = (estimatedOrActualEndDateArray == null || estimatedOrActualEndDateArray.length == 0) ? null : Long.valueOf(estimatedOrActualEndDateArray[0]);
        String[] arriveTimezoneArray = genericDocument.getPropertyStringArray("arriveTimezone");
        String arriveTimezone = (arriveTimezoneArray == null || arriveTimezoneArray.length == 0) ? null : arriveTimezoneArray[0];
        String[] capturedDepartureDateArray = genericDocument.getPropertyStringArray("capturedDepartureDate");
        String capturedDepartureDate = (capturedDepartureDateArray == null || capturedDepartureDateArray.length == 0) ? null : capturedDepartureDateArray[0];
        // The arguments are positional and almost all are Strings. Swapping two of them still
        // compiles but silently moves a value into the wrong field, so this order must follow the
        // constructor's parameter list.
        TravelTicketDataDocument travelTicketDataDocument = new TravelTicketDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, transport, cardArtColor, cardFontColor, title, departureDate, departureTime, from, to, gate, terminal, transportationNumber, seat, klass, appCardId, estimatedOrActualStartDate, departTimezone, estimatedOrActualEndDate, arriveTimezone, capturedDepartureDate);
        // id, schemaVersion and the action are not constructor arguments, so they are set
        // afterwards.
        travelTicketDataDocument.id = id;
        travelTicketDataDocument.schemaVersion = schemaVersion;
        travelTicketDataDocument.refreshDocumentAction = potentialActionDataDocument;
        return travelTicketDataDocument;
    }

    /**
     * PotentialActionDataDocument backs refreshDocumentAction, so its schema is registered too.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // The list holds two classes, AppDomainDataDocument followed by
        // PotentialActionDataDocument.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    /**
     * Declares the properties in the order toGenericDocument writes them: schemaVersion, the three
     * message strings, refreshDocumentAction, transport through appCardId, estimatedOrActualStartDate,
     * departTimezone, estimatedOrActualEndDate, then arriveTimezone and capturedDepartureDate.
     */
    @Override
    public AppSearchSchema getSchema() {
        // The builder is created by a helper with SCHEMA_NAME. Every later step adds to this one
        // builder, and its name set is shared by all the duplicate checks below.
        AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is built as a raw PropertyConfig with an integer indexing config, so it is
        // not made by one of the string helpers. It goes through the manual duplicate check
        // instead.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built copies its collections before it is changed again
        if (builder.built) {
            // After a build, later additions go into fresh copies of the property list and parent
            // types. The flag is then cleared so that the copy happens at most once per build.
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        // Each name is recorded before its config is added, so a repeated name fails here.
        ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
        // ArraySet.add returns false when the name is already present. That turns a second
        // definition of the same name into an IllegalSchemaException before anything is appended.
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
        // The nested property names are copied into a new list, so the config does not depend on
        // the set returned by the helper chain.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        // The schema type string here has to equal the schema name of PotentialActionDataDocument,
        // whose schema is supplied through getDependencyDocumentClasses. Otherwise the nested
        // document cannot be matched to a type.
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
                null);
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // Adds refreshDocumentAction, then the strings transport through appCardId in order, two on
        // each line below.
        AppSearchSchema.StringPropertyConfig.Builder stringProperty = ErrorMessages.startProperty((ArrayList) builder.properties, refreshDocumentActionConfig, "transport", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "cardArtColor"), 2, 0, 0, 0), "cardFontColor", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "title"), 2, 0, 0, 0), "departureDate", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "departureTime"), 2, 0, 0, 0), "from", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "to"), 2, 0, 0, 0), "gate", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "terminal"), 2, 0, 0, 0), "transportationNumber", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "seat"), 2, 0, 0, 0), "klass", 2, 0);
        // The last string in the chain, appCardId, is finished and added directly, because no
        // further name follows it.
        builder.addProperty(ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "appCardId"), 2, 0, 0, 0));
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // The start time is a raw integer config like schemaVersion, so it also needs the
        // copy-on-built step and the name check before it is added.
        PropertyConfig estimatedOrActualStartDateConfig = new PropertyConfig("estimatedOrActualStartDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        String estimatedOrActualStartDateName = estimatedOrActualStartDateConfig.name;
        if (!propertyNames.add(estimatedOrActualStartDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", estimatedOrActualStartDateName));
        }
        // Adds estimatedOrActualStartDate, then departTimezone.
        ErrorMessages.buildAndAdd(ErrorMessages.startProperty((ArrayList) builder.properties, estimatedOrActualStartDateConfig, "departTimezone", 2, 0), 0, 0, builder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // The end time follows the same raw integer pattern as the start time, placed just before
        // the last two strings.
        PropertyConfig estimatedOrActualEndDateConfig = new PropertyConfig("estimatedOrActualEndDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        String estimatedOrActualEndDateName = estimatedOrActualEndDateConfig.name;
        if (!propertyNames.add(estimatedOrActualEndDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", estimatedOrActualEndDateName));
        }
        // Adds estimatedOrActualEndDate, then arriveTimezone and capturedDepartureDate.
        builder.addProperty(ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) builder.properties, estimatedOrActualEndDateConfig, "arriveTimezone", 2, 0), 0, 0, builder, "capturedDepartureDate"), 2, 0, 0, 0));
        // Any repeated name would already have thrown above, so this build returns a schema in
        // which every property name appears once.
        return builder.build();
    }

    /**
     * Returns the same constant that toGenericDocument stamps on each document it creates.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
