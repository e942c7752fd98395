/*
 * Converts BlockMessageReportDataDocument objects to and from AppSearch GenericDocuments, and
 * describes the AppSearch schema those documents are stored under. fromGenericDocument reads each
 * property by name, passes most of them to the document's constructor and then sets id,
 * schemaVersion and the nested refresh action as fields. toGenericDocument writes the same
 * property names back, skipping null strings and a null nested action. getSchema registers the
 * same names in a fixed order and rejects a name seen twice, so a property renamed in one method
 * must be renamed in all three.
 */
package com.samsung.android.sdk.aisuggestion.schema.firewall;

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

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;

/**
 * Converts {@link BlockMessageReportDataDocument} to and from {@link GenericDocument}.
 */
public final class $$__AppSearch__BlockMessageReportDataDocument implements DocumentClassFactory<Object> {
    /**
     * The same literal is also written out in toGenericDocument, getSchema and getSchemaName
     * rather than taken from this constant, so a rename has to change all four places.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:BlockMessageReport";

    /**
     * Converts a {@link GenericDocument} into an instance of {@link BlockMessageReportDataDocument}.
     */
    @Override
    public BlockMessageReportDataDocument fromGenericDocument(GenericDocument genericDoc,
            Map<String, List<String>> documentProperties) {
        // Namespace and id come from the document metadata, not from properties; only the
        // namespace goes into the constructor, and the id is assigned afterwards.
        String namespace = genericDoc.metadata.namespace;
        String id = genericDoc.metadata.id;
        // schemaVersion is read as a long property and set as a field after construction, since
        // the constructor takes no version.
        long schemaVersion = genericDoc.getLong("schemaVersion");

        String[] reasonDescriptionCopy = genericDoc.getPropertyStrings("reasonDescription");
        // A missing (null) or empty array yields null, and only the first value of a longer array
        // is kept; for example ["a", "b"] gives "a". Every string property below uses the same
        // pattern.
        String reasonDescription = reasonDescriptionCopy != null && reasonDescriptionCopy.length != 0 ? reasonDescriptionCopy[0] : null;
        String[] insightMessageTitleCopy = genericDoc.getPropertyStrings("insightMessageTitle");
        String insightMessageTitle = insightMessageTitleCopy != null && insightMessageTitleCopy.length != 0 ? insightMessageTitleCopy[0] : null;
        String[] insightMessageDescriptionCopy = genericDoc.getPropertyStrings("insightMessageDescription");
        String insightMessageDescription = insightMessageDescriptionCopy != null && insightMessageDescriptionCopy.length != 0 ? insightMessageDescriptionCopy[0] : null;
        // The nested refresh action is stored as a GenericDocument of its own and is only
        // converted when present; otherwise the field stays null.
        GenericDocument refreshDocumentAction_asGenericDoc = genericDoc.getDocument("refreshDocumentAction");
        PotentialActionDataDocument refreshDocumentActionCopy = null;
        if (refreshDocumentAction_asGenericDoc != null) {
            refreshDocumentActionCopy = (PotentialActionDataDocument) refreshDocumentAction_asGenericDoc.toDocumentClass(PotentialActionDataDocument.class, documentProperties);
        }
        String[] cardTitleCopy = genericDoc.getPropertyStrings("cardTitle");
        String cardTitle = cardTitleCopy != null && cardTitleCopy.length != 0 ? cardTitleCopy[0] : null;
        // The five counts are read as plain longs with no presence check, unlike the string
        // properties.
        long countMessagesBlockedBySpam = genericDoc.getLong("countMessagesBlockedBySpam");
        long countNonContactMessages = genericDoc.getLong("countNonContactMessages");
        long countMessagesBlockedByPhrase = genericDoc.getLong("countMessagesBlockedByPhrase");
        long countMessagesBlockedByBlockList = genericDoc.getLong("countMessagesBlockedByBlockList");
        long countMessagesBlockedByAreaBlock = genericDoc.getLong("countMessagesBlockedByAreaBlock");
        String[] textMessagesBlockedBySpamCopy = genericDoc.getPropertyStrings("textMessagesBlockedBySpam");
        String textMessagesBlockedBySpam = textMessagesBlockedBySpamCopy != null && textMessagesBlockedBySpamCopy.length != 0 ? textMessagesBlockedBySpamCopy[0] : null;
        String[] textNonContactMessagesCopy = genericDoc.getPropertyStrings("textNonContactMessages");
        String textNonContactMessages = textNonContactMessagesCopy != null && textNonContactMessagesCopy.length != 0 ? textNonContactMessagesCopy[0] : null;
        String[] textMessagesBlockedByPhraseCopy = genericDoc.getPropertyStrings("textMessagesBlockedByPhrase");
        String textMessagesBlockedByPhrase = textMessagesBlockedByPhraseCopy != null && textMessagesBlockedByPhraseCopy.length != 0 ? textMessagesBlockedByPhraseCopy[0] : null;
        String[] textMessagesBlockedByBlockListCopy = genericDoc.getPropertyStrings("textMessagesBlockedByBlockList");
        String textMessagesBlockedByBlockList = textMessagesBlockedByBlockListCopy != null && textMessagesBlockedByBlockListCopy.length != 0 ? textMessagesBlockedByBlockListCopy[0] : null;
        String[] textMessagesBlockedByAreaBlockCopy = genericDoc.getPropertyStrings("textMessagesBlockedByAreaBlock");
        String textMessagesBlockedByAreaBlock = textMessagesBlockedByAreaBlockCopy != null && textMessagesBlockedByAreaBlockCopy.length != 0 ? textMessagesBlockedByAreaBlockCopy[0] : null;
        String[] textCountMessagesBlockedBySpamCopy = genericDoc.getPropertyStrings("textCountMessagesBlockedBySpam");
        String textCountMessagesBlockedBySpam = textCountMessagesBlockedBySpamCopy != null && textCountMessagesBlockedBySpamCopy.length != 0 ? textCountMessagesBlockedBySpamCopy[0] : null;
        String[] textCountNonContactMessagesCopy = genericDoc.getPropertyStrings("textCountNonContactMessages");
        String textCountNonContactMessages = textCountNonContactMessagesCopy != null && textCountNonContactMessagesCopy.length != 0 ? textCountNonContactMessagesCopy[0] : null;
        String[] textCountMessagesBlockedByPhraseCopy = genericDoc.getPropertyStrings("textCountMessagesBlockedByPhrase");
        String textCountMessagesBlockedByPhrase = textCountMessagesBlockedByPhraseCopy != null && textCountMessagesBlockedByPhraseCopy.length != 0 ? textCountMessagesBlockedByPhraseCopy[0] : null;
        String[] textCountMessagesBlockedByBlockListCopy = genericDoc.getPropertyStrings("textCountMessagesBlockedByBlockList");
        String textCountMessagesBlockedByBlockList = textCountMessagesBlockedByBlockListCopy != null && textCountMessagesBlockedByBlockListCopy.length != 0 ? textCountMessagesBlockedByBlockListCopy[0] : null;
        String[] textCountMessagesBlockedByAreaBlockCopy = genericDoc.getPropertyStrings("textCountMessagesBlockedByAreaBlock");
        String textCountMessagesBlockedByAreaBlock = textCountMessagesBlockedByAreaBlockCopy != null && textCountMessagesBlockedByAreaBlockCopy.length != 0 ? textCountMessagesBlockedByAreaBlockCopy[0] : null;
        // Arguments are positional, so their order must match the constructor exactly: namespace,
        // four strings, five counts, five message texts, then five count texts.
        BlockMessageReportDataDocument document =
                new BlockMessageReportDataDocument(
                        namespace, reasonDescription, insightMessageTitle, insightMessageDescription, cardTitle, countMessagesBlockedBySpam, countNonContactMessages, countMessagesBlockedByPhrase , countMessagesBlockedByBlockList,  countMessagesBlockedByAreaBlock,
                        textMessagesBlockedBySpam, textNonContactMessages, textMessagesBlockedByPhrase, textMessagesBlockedByBlockList, textMessagesBlockedByAreaBlock,
                        textCountMessagesBlockedBySpam, textCountNonContactMessages, textCountMessagesBlockedByPhrase, textCountMessagesBlockedByBlockList, textCountMessagesBlockedByAreaBlock);
        // These three values are not constructor parameters, so they are written straight into the
        // fields, which must stay visible to this class in the same package.
        document.id = id;
        document.schemaVersion = schemaVersion;
        document.refreshDocumentAction = refreshDocumentActionCopy;
        return document;
    }

    /**
     * Converts a {@link BlockMessageReportDataDocument} into an instance of {@link GenericDocument}.
     */
    @Override
    public GenericDocument toGenericDocument(Object dataClass) {
        // Entry point used through the DocumentClassFactory interface; passing any other type
        // fails at this cast with a ClassCastException.
        return toGenericDocument((BlockMessageReportDataDocument) dataClass);
    }

    /**
     * Converts a {@link BlockMessageReportDataDocument} into an instance of {@link GenericDocument}.
     */
    public GenericDocument toGenericDocument(BlockMessageReportDataDocument dataClass) {
        // The schema type given here must equal SCHEMA_NAME and the name used in getSchema, so
        // that stored documents match the registered schema.
        GenericDocument.Builder builder = new GenericDocument.Builder(dataClass.namespace, dataClass.id, "ContextualInsightData:BlockMessageReport");
        // schemaVersion is written on every call, with no null check, because it is a primitive
        // long.
        builder.putLong("schemaVersion", dataClass.schemaVersion);
        // Null strings are left out rather than written; on reading back, the missing property
        // gives a null array, which fromGenericDocument turns into null again, so null survives a
        // round trip.
        if (dataClass.reasonDescription != null) {
            builder.putString("reasonDescription", dataClass.reasonDescription);
        }
        if (dataClass.insightMessageTitle != null) {
            builder.putString("insightMessageTitle", dataClass.insightMessageTitle);
        }
        if (dataClass.insightMessageDescription != null) {
            builder.putString("insightMessageDescription", dataClass.insightMessageDescription);
        }
        // The nested action is converted by the static GenericDocument.toGenericDocument and
        // stored as a document property.
        if (dataClass.refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.toGenericDocument(dataClass.refreshDocumentAction));
        }
        // From here on, the card title and all message texts are read through getters, while the
        // fields above are read directly.
        if (dataClass.getCardTitle() != null) {
            builder.putString("cardTitle", dataClass.getCardTitle());
        }
        // Counts are written on every call, zero included, so a reader cannot tell a zero count
        // from one that was never set.
        builder.putLong("countMessagesBlockedBySpam", dataClass.getCountMessagesBlockedBySpam());
        builder.putLong("countNonContactMessages", dataClass.getCountNonContactMessages());
        builder.putLong("countMessagesBlockedByPhrase", dataClass.getCountMessagesBlockedByPhrase());
        builder.putLong("countMessagesBlockedByBlockList", dataClass.getCountMessagesBlockedByBlockList());
        builder.putLong("countMessagesBlockedByAreaBlock", dataClass.getCountMessagesBlockedByAreaBlock());
        if (dataClass.getTextMessagesBlockedBySpam() != null) {
            builder.putString("textMessagesBlockedBySpam", dataClass.getTextMessagesBlockedBySpam());
        }
        if (dataClass.getTextNonContactMessages() != null) {
            builder.putString("textNonContactMessages", dataClass.getTextNonContactMessages());
        }
        if (dataClass.getTextMessagesBlockedByPhrase() != null) {
            builder.putString("textMessagesBlockedByPhrase", dataClass.getTextMessagesBlockedByPhrase());
        }
        if (dataClass.getTextMessagesBlockedByBlockList() != null) {
            builder.putString("textMessagesBlockedByBlockList", dataClass.getTextMessagesBlockedByBlockList());
        }
        if (dataClass.getTextMessagesBlockedByAreaBlock() != null) {
            builder.putString("textMessagesBlockedByAreaBlock", dataClass.getTextMessagesBlockedByAreaBlock());
        }
        if (dataClass.getTextCountMessagesBlockedBySpam() != null) {
            builder.putString("textCountMessagesBlockedBySpam", dataClass.getTextCountMessagesBlockedBySpam());
        }
        if (dataClass.getTextCountNonContactMessages() != null) {
            builder.putString("textCountNonContactMessages", dataClass.getTextCountNonContactMessages());
        }
        if (dataClass.getTextCountMessagesBlockedByPhrase() != null) {
            builder.putString("textCountMessagesBlockedByPhrase", dataClass.getTextCountMessagesBlockedByPhrase());
        }
        if (dataClass.getTextCountMessagesBlockedByBlockList() != null) {
            builder.putString("textCountMessagesBlockedByBlockList", dataClass.getTextCountMessagesBlockedByBlockList());
        }
        if (dataClass.getTextCountMessagesBlockedByAreaBlock() != null) {
            builder.putString("textCountMessagesBlockedByAreaBlock", dataClass.getTextCountMessagesBlockedByAreaBlock());
        }
        // The built document carries only the properties that were non-null plus every long
        // property.
        return builder.build();
    }

    /**
     * Returns the {@link AppSearchSchema2} instance for {@link BlockMessageReportDataDocument} document class.
     */
    @Override
    public AppSearchSchema getSchema() {
        // Properties are added one by one; each property name may be defined only once.
        AppSearchSchema.Builder schemaBuilder = TokenUtils.newSchemaBuilder("ContextualInsightData:BlockMessageReport", 2, 1, 3,
                "cardinality");
        // The checkInRange calls in this method pass constants only, so their outcome is the same
        // on every call to getSchema.
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // An integer property carrying an integer indexing config; the five count properties below
        // are built the same way.
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // A builder that was already built gets fresh collections before it is changed again.
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            // Clearing the flag means the collections are copied once and not again until the
            // builder is built once more.
            schemaBuilder.built = false;
        }
        // This one set is checked before every property that this method adds directly, so the
        // duplicate check covers the whole schema being built.
        ArraySet<String> propertyNames = (ArraySet<String>) schemaBuilder.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        // add returns false when the name is already in the set, which turns a repeated property
        // name into an IllegalSchemaException naming it.
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // Read from the inside out: the innermost call receives the property list, the finished
        // schemaVersion config and the name reasonDescription, and the outer calls carry
        // insightMessageTitle and insightMessageDescription, so properties are added in that
        // order; the outermost call returns the path set used for the nested document below.
        ArraySet<String> nestedPaths = TokenUtils.addAndNewPathSet(TokenUtils.addAndStartNextString(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.addAndStartString(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, schemaBuilder, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, schemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The path set is copied into a new ArrayList, so the config keeps its own list of paths;
        // the leading false is passed as given.
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshActionDocumentConfig = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(nestedPaths));
        // A document-typed property whose nested type name points to a separate schema;
        // PotentialActionDataDocument, the class this property is converted into, is listed by
        // getDependencyDocumentClasses.
        PropertyConfig refreshActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2,
                "ContextualInsightData:PotentialAction", null, refreshActionDocumentConfig, null, null);
        // The same copy-on-write step recurs before each property added directly, because the
        // helper calls above also receive schemaBuilder.
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String refreshActionName = refreshActionConfig.name;
        // Like every duplicate check here, this runs before the config is appended, so a repeated
        // name throws before the property list changes.
        if (!propertyNames.add(refreshActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshActionName));
        }
        // Appends the refresh action config and starts the cardTitle string property in one
        // chained call.
        ErrorMessages.addStringProperty(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.properties, refreshActionConfig, "cardTitle", 2, 0), 0, 0, schemaBuilder);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Spam, non-contact, phrase, block-list and area-block counts follow in that order, each
        // with the same flag check, duplicate check and append.
        PropertyConfig spamCountConfig = new PropertyConfig("countMessagesBlockedBySpam", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String spamCountName = spamCountConfig.name;
        if (!propertyNames.add(spamCountName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", spamCountName));
        }
        ((ArrayList) schemaBuilder.properties).add(spamCountConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Same pattern as the spam count: integer indexing config, then copy-on-write check,
        // duplicate check and append.
        PropertyConfig nonContactCountConfig = new PropertyConfig("countNonContactMessages", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String nonContactCountName = nonContactCountConfig.name;
        if (!propertyNames.add(nonContactCountName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", nonContactCountName));
        }
        ((ArrayList) schemaBuilder.properties).add(nonContactCountConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Phrase count, built and checked like the counts before it.
        PropertyConfig phraseCountConfig = new PropertyConfig("countMessagesBlockedByPhrase", 2, 2, null, null, null,
                new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String phraseCountName = phraseCountConfig.name;
        if (!propertyNames.add(phraseCountName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", phraseCountName));
        }
        ((ArrayList) schemaBuilder.properties).add(phraseCountConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // Block-list count, built and checked like the counts before it.
        PropertyConfig blockListCountConfig = new PropertyConfig("countMessagesBlockedByBlockList", 2, 2, null, null,
                null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        String blockListCountName = blockListCountConfig.name;
        if (!propertyNames.add(blockListCountName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", blockListCountName));
        }
        ((ArrayList) schemaBuilder.properties).add(blockListCountConfig);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // The last count config, unlike the other four, is not appended on its own; the chained
        // call below appends it.
        PropertyConfig areaBlockCountConfig = new PropertyConfig("countMessagesBlockedByAreaBlock", 2, 2, null, null,
                null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        if (schemaBuilder.built) {
            schemaBuilder.properties = new ArrayList<>((ArrayList) schemaBuilder.properties);
            schemaBuilder.typeNames = new LinkedHashSet<>((LinkedHashSet) schemaBuilder.typeNames);
            schemaBuilder.built = false;
        }
        // This name is checked here, but the config itself is added inside the nested chain that
        // follows.
        String areaBlockCountName = areaBlockCountConfig.name;
        if (!propertyNames.add(areaBlockCountName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", areaBlockCountName));
        }
        // Read from the inside out: the chain appends the area-block count config, then the ten
        // text properties in order, textMessagesBlockedBySpam first and
        // textCountMessagesBlockedByAreaBlock last, with the last one passed to addProperty.
        schemaBuilder.addProperty(ErrorMessages.configureString(ErrorMessages.addAndStartString(TokenUtils.addAndStartNextString(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.addAndStartString(TokenUtils.addAndStartNextString(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.addAndStartString(TokenUtils.addAndStartNextString(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.addAndStartString(TokenUtils.addAndStartNextString(schemaBuilder,
                ErrorMessages.configureString(ErrorMessages.addAndStartString(ErrorMessages.appendAndStartString((ArrayList) schemaBuilder.properties, areaBlockCountConfig, "textMessagesBlockedBySpam", 2, 0), 0, 0, schemaBuilder,
                "textNonContactMessages"), 2, 0, 0, 0), "textMessagesBlockedByPhrase", 2, 0), 0, 0, schemaBuilder,
                "textMessagesBlockedByBlockList"), 2, 0, 0, 0), "textMessagesBlockedByAreaBlock", 2, 0), 0, 0, schemaBuilder,
                "textCountMessagesBlockedBySpam"), 2, 0, 0, 0), "textCountNonContactMessages", 2, 0), 0, 0, schemaBuilder,
                "textCountMessagesBlockedByPhrase"), 2, 0, 0, 0), "textCountMessagesBlockedByBlockList", 2, 0), 0, 0,
                schemaBuilder, "textCountMessagesBlockedByAreaBlock"), 2, 0, 0, 0));
        // The builder is local to this method, so each call to getSchema builds the whole schema
        // again.
        return schemaBuilder.build();
    }

    /**
     * Returns the schema name for the {@link BlockMessageReportDataDocument} document class.
     */
    public String getSchemaName() {
        // Must equal SCHEMA_NAME and the type written by toGenericDocument.
        return "ContextualInsightData:BlockMessageReport";
    }

    /**
     * PotentialActionDataDocument backs the refreshDocumentAction property; both classes are
     * returned so their schemas can be set up together with this one.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOf(
                AppDomainDataDocument.class, PotentialActionDataDocument.class);
    }
}
