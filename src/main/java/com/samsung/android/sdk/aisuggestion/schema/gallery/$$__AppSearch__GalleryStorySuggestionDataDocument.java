package com.samsung.android.sdk.aisuggestion.schema.gallery;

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

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

import androidx.collection.ArraySet;

public final class $$__AppSearch__GalleryStorySuggestionDataDocument implements DocumentClassFactory<Object> {
    /**
     * Schema type given to every GenericDocument built here; getSchema repeats it as a literal, so
     * both must change together.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:GalleryStorySuggestion";

    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // Narrows the untyped factory argument; an object of any other class fails here with
        // ClassCastException.
        return toGenericDocument((GalleryStorySuggestionDataDocument) obj);
    }

    /**
     * Each string property keeps only its first value, and a missing or zero-length array becomes
     * null; for example storyTitle stored as ["Trip", "Old"] reads back as "Trip".
     */
    @Override
    public GalleryStorySuggestionDataDocument fromGenericDocument(GenericDocument document, Map<String, List<String>> map) {
        String namespace = document.metadata.namespace;
        String id = document.metadata.id;
        long schemaVersion = document.getPropertyLong("schemaVersion");
        String[] reasonDescriptionStrings = document.getPropertyStrings("reasonDescription");
        String reasonDescription = (reasonDescriptionStrings == null || reasonDescriptionStrings.length == 0) ? null : reasonDescriptionStrings[0];
        String[] insightMessageTitleStrings = document.getPropertyStrings("insightMessageTitle");
        String insightMessageTitle = (insightMessageTitleStrings == null || insightMessageTitleStrings.length == 0) ? null : insightMessageTitleStrings[0];
        String[] insightMessageDescriptionStrings = document.getPropertyStrings("insightMessageDescription");
        String insightMessageDescription = (insightMessageDescriptionStrings == null || insightMessageDescriptionStrings.length == 0) ? null : insightMessageDescriptionStrings[0];
        GenericDocument refreshDocumentActionCopy = document.getPropertyDocument("refreshDocumentAction");
        // The caller's map is passed on unchanged to every nested conversion, here and for each
        // image below.
        PotentialActionDataDocument refreshDocumentAction = refreshDocumentActionCopy != null ? (PotentialActionDataDocument) refreshDocumentActionCopy.toDocumentClass(PotentialActionDataDocument.class, map) : null;
        // A missing imageList stays null, while a zero-length array gives an empty list; each
        // element is converted in stored order, so three stored images give a three-element list
        // in the same order.
        GenericDocument[] imageListCopy = document.getPropertyDocuments("imageList");
        List<ImageResourceDataDocument> imageList = null;
        if (imageListCopy != null) {
            imageList = new ArrayList<>(imageListCopy.length);
            for (GenericDocument arrayElement : imageListCopy) {
                imageList.add((ImageResourceDataDocument) arrayElement.toDocumentClass(ImageResourceDataDocument.class, map));
            }
        }
        String[] storyTitleStrings = document.getPropertyStrings("storyTitle");
        String storyTitle = (storyTitleStrings == null || storyTitleStrings.length == 0) ? null : storyTitleStrings[0];
        String[] storyPeriodStrings = document.getPropertyStrings("storyPeriod");
        String storyPeriod = (storyPeriodStrings == null || storyPeriodStrings.length == 0) ? null : storyPeriodStrings[0];
        // id, schemaVersion and refreshDocumentAction are not constructor arguments, so they are
        // set on the new object afterwards; dropping one of these assignments would lose that
        // value on a round trip.
        GalleryStorySuggestionDataDocument res = new GalleryStorySuggestionDataDocument(namespace, reasonDescription, insightMessageTitle, insightMessageDescription, imageList, storyTitle, storyPeriod);
        res.id = id;
        res.schemaVersion = schemaVersion;
        res.refreshDocumentAction = refreshDocumentAction;
        return res;
    }

    /**
     * A null field is left out of the stored document and reads back as null through
     * fromGenericDocument.
     */
    public GenericDocument toGenericDocument(GalleryStorySuggestionDataDocument obj) {
        GenericDocument.Builder builder = new GenericDocument.Builder(obj.namespace, obj.id, SCHEMA_NAME);
        builder.putLong("schemaVersion", obj.schemaVersion);
        if (obj.reasonDescription != null) {
            builder.putString("reasonDescription", obj.reasonDescription);
        }
        if (obj.insightMessageTitle != null) {
            builder.putString("insightMessageTitle", obj.insightMessageTitle);
        }
        if (obj.insightMessageDescription != null) {
            builder.putString("insightMessageDescription", obj.insightMessageDescription);
        }
        if (obj.refreshDocumentAction != null) {
            builder.putDocument("refreshDocumentAction", GenericDocument.wrapDocument(obj.refreshDocumentAction));
        }
        // A non-null list is copied into an array of the same size, each element wrapped in list
        // order; an empty list is still written, as a zero-length array, and a null list writes
        // nothing.
        List<ImageResourceDataDocument> field_imageList = obj.getImageList();
        if (field_imageList != null) {
            int propertyCount = field_imageList.size();
            GenericDocument[] propArray = new GenericDocument[propertyCount];
            int idx = 0;
            for (ImageResourceDataDocument document : field_imageList) {
                propArray[idx] = GenericDocument.wrapDocument(document);
                idx++;
            }
            builder.putDocument("imageList", propArray);
        }
        // Like imageList, these two fields are read through getters while the earlier fields are
        // read directly.
        String storyTitle = obj.getStoryTitle();
        if (storyTitle != null) {
            builder.putString("storyTitle", storyTitle);
        }
        String storyPeriod = obj.getStoryPeriod();
        if (storyPeriod != null) {
            builder.putString("storyPeriod", storyPeriod);
        }
        return builder.build();
    }

    /**
     * PotentialActionDataDocument backs refreshDocumentAction and ImageResourceDataDocument backs
     * imageList, the two nested property types in the schema.
     */
    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, ImageResourceDataDocument.class);
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * Adds properties in order: schemaVersion, the three text properties, refreshDocumentAction,
     * imageList, storyTitle and storyPeriod. Each property added directly here first passes the
     * copy guard and then puts its name into the builder's name set, so a repeated name throws
     * IllegalSchemaException.
     */
    @Override
    public AppSearchSchema getSchema() {
        AppSearchSchema.Builder result = TokenUtils.createContextualInsight("ContextualInsightData:GalleryStorySuggestion", 2, 1, 3, "cardinality");
        BaseWriter.checkRange("indexingType", 0, 0, 1);
        PropertyConfig schemaVersionConfig = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // An already built schema builder copies its collections before it is changed again
        if (result.built) {
            result.properties = new ArrayList<>((ArrayList) result.properties);
            result.orderedSet = new LinkedHashSet<>((LinkedHashSet) result.orderedSet);
            result.built = false;
        }
        // This is the builder's own set, so names added here stay recorded and the later duplicate
        // checks see them.
        ArraySet<String> propertyNames = (ArraySet<String>) result.propertyNames;
        String schemaVersionName = schemaVersionConfig.name;
        if (!propertyNames.add(schemaVersionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", schemaVersionName));
        }
        // The helper chain appends schemaVersion and the three text properties, and the set it
        // returns is passed as the nested-name list of refreshDocumentAction's indexing config
        // below.
        ArraySet<String> names = TokenUtils.finishToken(TokenUtils.buildNode(result,
                ErrorMessages.validateNames(ErrorMessages.addName(ErrorMessages.addProperty((ArrayList) result.properties, schemaVersionConfig, "reasonDescription", 2, 0), 0, 0, result, "insightMessageTitle"), 2,
                0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, result, 0);
        BaseWriter.checkRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel refreshDocumentActionIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(names));
        PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, refreshDocumentActionIndexing, null,
                null);
        // Same copy guard, repeated before each property this method puts into the builder's
        // collections itself.
        if (result.built) {
            result.properties = new ArrayList<>((ArrayList) result.properties);
            result.orderedSet = new LinkedHashSet<>((LinkedHashSet) result.orderedSet);
            result.built = false;
        }
        String refreshDocumentActionName = refreshDocumentActionConfig.name;
        if (!propertyNames.add(refreshDocumentActionName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", refreshDocumentActionName));
        }
        // Hands the refreshDocumentAction config to the property list, and the set returned
        // becomes imageList's nested-name list.
        ArraySet<String> imageListNames = TokenUtils.appendProperty((ArrayList) result.properties, refreshDocumentActionConfig, 0);
        // This check passes 1 where the single-valued document properties pass 2, the same value
        // given as imageList's cardinality argument in its config below.
        BaseWriter.checkRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel imageListIndexing = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(imageListNames));
        PropertyConfig imageListConfig = new PropertyConfig("imageList", 6, 1, "ContextualInsightData:ImageResource", null, imageListIndexing, null, null);
        if (result.built) {
            result.properties = new ArrayList<>((ArrayList) result.properties);
            result.orderedSet = new LinkedHashSet<>((LinkedHashSet) result.orderedSet);
            result.built = false;
        }
        String imageListName = imageListConfig.name;
        if (!propertyNames.add(imageListName)) {
            throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", imageListName));
        }
        // Appends imageList and then the storyTitle and storyPeriod text properties through the
        // helpers, recording the names on the builder before build() returns the finished schema.
        result.addNames(ErrorMessages.validateNames(ErrorMessages.addName(ErrorMessages.addProperty((ArrayList) result.properties, imageListConfig, "storyTitle", 2, 0), 0, 0, result, "storyPeriod"), 2, 0, 0, 0));
        return result.build();
    }
}
