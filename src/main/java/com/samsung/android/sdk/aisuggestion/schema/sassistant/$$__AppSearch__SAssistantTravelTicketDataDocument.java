/*
 * Translates a travel ticket document between its object form and the AppSearch GenericDocument
 * stored under SCHEMA_NAME, and builds that schema. toGenericDocument puts namespace and id in the
 * header and always writes schemaVersion. It writes each other field only when non-null: one
 * nested action, two Long dates and the rest strings. fromGenericDocument reads the same names
 * back, keeping the first element of each array, and converts the nested action with the
 * referenced-documents map. It hands most values to the constructor before setting id,
 * schemaVersion and the action. getSchema declares the same names with duplicate checks, and no
 * state is shared between calls beyond the SCHEMA_NAME constant.
 */
package com.samsung.android.sdk.aisuggestion.schema.sassistant;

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
 * Maps SAssistantTravelTicketDataDocument to and from a GenericDocument of type SCHEMA_NAME and
 * declares that schema. Property names must match across toGenericDocument, fromGenericDocument
 * and getSchema, or values are silently lost.
 */
public final class $$__AppSearch__SAssistantTravelTicketDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the type of every GenericDocument written here, passed to the schema builder in
     * getSchema and returned by getSchemaName, so all three uses read this one constant.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:SAssistantTravelTicket";

    /**
     * Entry point for untyped callers. An object of any other class fails the cast with
     * ClassCastException.
     */
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        return toGenericDocument((SAssistantTravelTicketDataDocument) obj);
    }

    /**
     * Typed overload that does the work; the Object overload only casts and delegates here.
     */
    public GenericDocument toGenericDocument(SAssistantTravelTicketDataDocument sAssistantTravelTicketDataDocument) {
        // Namespace and id go in the document header, not in properties, so getSchema declares
        // neither and the reader takes them from metadata.
        GenericDocument.Builder builder = new GenericDocument.Builder(sAssistantTravelTicketDataDocument.namespace, sAssistantTravelTicketDataDocument.id, SCHEMA_NAME);
        // schemaVersion is a primitive, so it is always written. Null fields are skipped, and
        // fromGenericDocument turns that absence back into null.
        builder.putLong("schemaVersion", sAssistantTravelTicketDataDocument.schemaVersion);
        // Example: with reasonDescription null and title "Gate change", the document gets a title
        // entry but no reasonDescription entry, and reading it back restores reasonDescription as
        // null.
        String reasonDescription = sAssistantTravelTicketDataDocument.reasonDescription;
        if (reasonDescription != null) {
            builder.putString("reasonDescription", reasonDescription);
        }
        String insightMessageTitle = sAssistantTravelTicketDataDocument.insightMessageTitle;
        if (insightMessageTitle != null) {
            builder.putString("insightMessageTitle", insightMessageTitle);
        }
        String insightMessageDescription = sAssistantTravelTicketDataDocument.insightMessageDescription;
        if (insightMessageDescription != null) {
            builder.putString("insightMessageDescription", insightMessageDescription);
        }
        PotentialActionDataDocument refreshDocumentAction = sAssistantTravelTicketDataDocument.refreshDocumentAction;
        if (refreshDocumentAction != null) {
            // The action is converted by PotentialActionDataDocument's own factory, so its inner
            // property names are set by that class.
            builder.putDocument("refreshDocumentAction", GenericDocument.fromDocumentClass(refreshDocumentAction));
        }
        String transport = sAssistantTravelTicketDataDocument.getTransport();
        if (transport != null) {
            builder.putString("transport", transport);
        }
        String cardArtColor = sAssistantTravelTicketDataDocument.getCardArtColor();
        if (cardArtColor != null) {
            builder.putString("cardArtColor", cardArtColor);
        }
        String cardFontColor = sAssistantTravelTicketDataDocument.getCardFontColor();
        if (cardFontColor != null) {
            builder.putString("cardFontColor", cardFontColor);
        }
        String title = sAssistantTravelTicketDataDocument.getTitle();
        if (title != null) {
            builder.putString("title", title);
        }
        String departureDate = sAssistantTravelTicketDataDocument.getDepartureDate();
        if (departureDate != null) {
            builder.putString("departureDate", departureDate);
        }
        String departureTime = sAssistantTravelTicketDataDocument.getDepartureTime();
        if (departureTime != null) {
            builder.putString("departureTime", departureTime);
        }
        String fromName = sAssistantTravelTicketDataDocument.getFromName();
        if (fromName != null) {
            builder.putString("fromName", fromName);
        }
        String toName = sAssistantTravelTicketDataDocument.getToName();
        if (toName != null) {
            builder.putString("toName", toName);
        }
        String from = sAssistantTravelTicketDataDocument.getFrom();
        if (from != null) {
            builder.putString("from", from);
        }
        String to = sAssistantTravelTicketDataDocument.getTo();
        if (to != null) {
            builder.putString("to", to);
        }
        String gate = sAssistantTravelTicketDataDocument.getGate();
        if (gate != null) {
            builder.putString("gate", gate);
        }
        String terminal = sAssistantTravelTicketDataDocument.getTerminal();
        if (terminal != null) {
            builder.putString("terminal", terminal);
        }
        String transportationNumber = sAssistantTravelTicketDataDocument.getTransportationNumber();
        if (transportationNumber != null) {
            builder.putString("transportationNumber", transportationNumber);
        }
        String seat = sAssistantTravelTicketDataDocument.getSeat();
        if (seat != null) {
            builder.putString("seat", seat);
        }
        // Stored under the name "klass", and both the reader and getSchema use that same spelling.
        String klass = sAssistantTravelTicketDataDocument.getKlass();
        if (klass != null) {
            builder.putString("klass", klass);
        }
        String appCardId = sAssistantTravelTicketDataDocument.getAppCardId();
        if (appCardId != null) {
            builder.putString("appCardId", appCardId);
        }
        // The dates are boxed Long so that null can mean absent. A present value is unboxed into
        // putLong, so it is stored as an integer property, not a string; for example, 42 is stored
        // as [42].
        Long estimatedOrActualStartDate = sAssistantTravelTicketDataDocument.getEstimatedOrActualStartDate();
        if (estimatedOrActualStartDate != null) {
            builder.putLong("estimatedOrActualStartDate", estimatedOrActualStartDate);
        }
        Long estimatedOrActualEndDate = sAssistantTravelTicketDataDocument.getEstimatedOrActualEndDate();
        if (estimatedOrActualEndDate != null) {
            builder.putLong("estimatedOrActualEndDate", estimatedOrActualEndDate);
        }
        String departTimezone = sAssistantTravelTicketDataDocument.getDepartTimezone();
        if (departTimezone != null) {
            builder.putString("departTimezone", departTimezone);
        }
        String arriveTimezone = sAssistantTravelTicketDataDocument.getArriveTimezone();
        if (arriveTimezone != null) {
            builder.putString("arriveTimezone", arriveTimezone);
        }
        String capturedDepartureDate = sAssistantTravelTicketDataDocument.getCapturedDepartureDate();
        if (capturedDepartureDate != null) {
            builder.putString("capturedDepartureDate", capturedDepartureDate);
        }
        // The result contains entries only for the values put above, and every skipped null leaves
        // no property.
        return builder.build();
    }

    /**
     * Rebuilds the document from a stored GenericDocument. Each optional property keeps only the
     * first element of its array; a missing or empty array gives null.
     */
    @Override
    public SAssistantTravelTicketDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // namespace and id are read from metadata, the counterpart of the Builder header written
        // by toGenericDocument.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String namespace = metadata.namespace;
        String id = metadata.id;
        // Reads 0 when schemaVersion is absent, because the AppSearch getter returns 0 for a
        // missing long property.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] reasonDescriptionArray = genericDocument.getPropertyStringArray("reasonDescription");
        // Example: ["Delayed", "On time"] gives "Delayed", while null or [] gives null.
        String reasonDescription = (reasonDescriptionArray == null || reasonDescriptionArray.length == 0) ? null : reasonDescriptionArray[0];
        String[] insightMessageTitleArray = genericDocument.getPropertyStringArray("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleArray == null || insightMessageTitleArray.length == 0) ? null : insightMessageTitleArray[0];
        String[] insightMessageDescriptionArray = genericDocument.getPropertyStringArray("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionArray == null || insightMessageDescriptionArray.length == 0) ? null : insightMessageDescriptionArray[0];
        GenericDocument document = genericDocument.getPropertyDocument("refreshDocumentAction");
        // The map of referenced documents is passed to the nested conversion unchanged, and a
        // missing action property leaves the value null.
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
        String[] fromNameArray = genericDocument.getPropertyStringArray("fromName");
        String fromName = (fromNameArray == null || fromNameArray.length == 0) ? null : fromNameArray[0];
        String[] toNameArray = genericDocument.getPropertyStringArray("toName");
        String toName = (toNameArray == null || toNameArray.length == 0) ? null : toNameArray[0];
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
        // Dates are read as long arrays and boxed. For example, [42, 7] gives Long 42, while null
        // or an empty array gives null, matching the null check on the write path.
        long[] estimatedOrActualStartDateArray = genericDocument.getPropertyLongArray("estimatedOrActualStartDate");
        Long estimatedOrActualStartDate = (estimatedOrActualStartDateArray == null || estimatedOrActualStartDateArray.length == 0) ? null : Long.valueOf(estimatedOrActualStartDateArray[0]);
        long[] estimatedOrActualEndDateArray = genericDocument.getPropertyLongArray("estimatedOrActualEndDate");
        Long estimatedOrActualEndDate = (estimatedOrActualEndDateArray == null || estimatedOrActualEndDateArray.length == 0) ? null : Long.valueOf(estimatedOrActualEndDateArray[0]);
        String[] departTimezoneArray = genericDocument.getPropertyStringArray("departTimezone");
        String departTimezone = (departTimezoneArray == null || departTimezoneArray.length == 0) ? null : departTimezoneArray[0];
        String[] arriveTimezoneArray = genericDocument.getPropertyStringArray("arriveTimezone");
        String arriveTimezone = (arriveTimezoneArray == null || arriveTimezoneArray.length == 0) ? null : arriveTimezoneArray[0];
        String[] capturedDepartureDateArray = genericDocument.getPropertyStringArray("capturedDepartureDate");
        String capturedDepartureDate = (capturedDepartureDateArray == null || capturedDepartureDateArray.length == 0) ? null : capturedDepartureDateArray[0];
        // Arguments are positional and all but the two dates are Strings, so swapping two of them
        // here or in the constructor still compiles but silently exchanges values.
        SAssistantTravelTicketDataDocument sAssistantTravelTicketDataDocument = new SAssistantTravelTicketDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, transport, cardArtColor, cardFontColor, title, departureDate, departureTime, fromName, toName, from, to, gate, terminal, transportationNumber, seat, klass, appCardId, estimatedOrActualStartDate, estimatedOrActualEndDate, departTimezone, arriveTimezone, capturedDepartureDate);
        // id, schemaVersion and the action are not constructor arguments, so they are set
        // afterwards.
        sAssistantTravelTicketDataDocument.id = id;
        sAssistantTravelTicketDataDocument.schemaVersion = schemaVersion;
        sAssistantTravelTicketDataDocument.refreshDocumentAction = potentialActionDataDocument;
        return sAssistantTravelTicketDataDocument;
    }

    /**
     * PotentialActionDataDocument backs refreshDocumentAction, so its schema is registered too.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // The refreshDocumentAction config in getSchema names the PotentialAction type only by
        // string, so that string and this class have to describe the same schema.
        return TokenUtils.listOfTwoClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }

    /**
     * Declares the properties in the order toGenericDocument writes them: schemaVersion, the three
     * message strings, refreshDocumentAction, transport through appCardId, the two Long dates, then
     * departTimezone, arriveTimezone and capturedDepartureDate.
     */
    @Override
    public AppSearchSchema getSchema() {
        // Same starting call as in the sleep coaching factory, differing only in SCHEMA_NAME.
        AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is declared with an IntegerIndexingConfigParcel, matching putLong and
        // getPropertyLong in the two conversion methods.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built copies its collections before it is changed again
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        // Each name is recorded before its config is added, so a repeated name fails here.
        ArraySet<String> propertyNames = (ArraySet<String>) builder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            // The message carries the repeated name, for example "Property defined more than once:
            // schemaVersion", and no schema is returned.
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Adds schemaVersion, then reasonDescription, insightMessageTitle and
        // insightMessageDescription. The set returned becomes the nested action's property list.
        ArraySet<String> refreshDocumentActionNestedProperties = TokenUtils.finishToken(TokenUtils.buildNode(builder,
                ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) builder.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The returned names are copied into a new list. false means only the listed nested
        // properties are indexed, rather than all of them.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(refreshDocumentActionNestedProperties));
        // The type name here has to equal PotentialActionDataDocument's schema name for nested
        // action documents to fit this property.
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
                null);
        // Repeated before each direct change to the builder's collections; without it, a builder
        // marked built would be changed in place.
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
        // A new string property goes into this chain at its position, and it must also be added to
        // both conversion methods under the same name.
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "cardArtColor"), 2, 0, 0, 0), "cardFontColor", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "title"), 2, 0, 0, 0), "departureDate", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "departureTime"), 2, 0, 0, 0), "fromName", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "toName"), 2, 0, 0, 0), "from", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "to"), 2, 0, 0, 0), "gate", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "terminal"), 2, 0, 0, 0), "transportationNumber", 2, 0);
        stringProperty = TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "seat"), 2, 0, 0, 0), "klass", 2, 0);
        // appCardId closes the string chain and is added here, because the next property,
        // estimatedOrActualStartDate, is an integer built without the string helpers.
        builder.addProperty(ErrorMessages.endProperty(ErrorMessages.nestProperty(stringProperty, 0, 0, builder, "appCardId"), 2, 0, 0, 0));
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Like schemaVersion, the start date is an integer property with an
        // IntegerIndexingConfigParcel, matching putLong and getPropertyLongArray.
        PropertyConfig estimatedOrActualStartDateConfig = new PropertyConfig("estimatedOrActualStartDate", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (builder.built) {
            builder.properties = new ArrayList<>((ArrayList) builder.properties);
            builder.parentTypes = new LinkedHashSet<>((LinkedHashSet) builder.parentTypes);
            builder.built = false;
        }
        // The name is recorded here and the config is then appended straight to the properties
        // list rather than through a helper, so the duplicate check and the add stay next to each
        // other.
        String estimatedOrActualStartDateName = estimatedOrActualStartDateConfig.name;
        if (!propertyNames.add(estimatedOrActualStartDateName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", estimatedOrActualStartDateName));
        }
        ((ArrayList) builder.properties).add(estimatedOrActualStartDateConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Same integer declaration as the start date.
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
        // Adds estimatedOrActualEndDate, then departTimezone, arriveTimezone and capturedDepartureDate.
        ErrorMessages.buildAndAdd(TokenUtils.buildNode(builder, ErrorMessages.endProperty(ErrorMessages.nestProperty(ErrorMessages.startProperty((ArrayList) builder.properties, estimatedOrActualEndDateConfig, "departTimezone", 2, 0), 0, 0, builder, "arriveTimezone"), 2, 0, 0, 0),
                "capturedDepartureDate", 2, 0), 0, 0, builder);
        // This method passes 26 property names, the same 26 that the two conversion methods use,
        // so a property added to one of the three needs the other two updated.
        return builder.build();
    }

    /**
     * Returns SCHEMA_NAME, the same type that every document from toGenericDocument carries.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
