package com.samsung.android.sdk.aisuggestion.schema.sassistant;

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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import work.state.BaseWriter;
import androidx.appsearch.exceptions.IllegalSchemaException;

/**
 * The factory is typed on Object, so the generic toGenericDocument entry point must cast before it
 * delegates to the typed overload.
 */
public final class $$__AppSearch__SAssistantRepaymentReportDataDocument implements DocumentClassFactory<Object> {
    /**
     * Used as the schema type in both toGenericDocument and getSchema, so stored documents and the
     * registered schema share one name.
     */
    public static final String SCHEMA_NAME = "ContextualInsightData:SAssistantRepaymentReport";
    @Override
    public GenericDocument toGenericDocument(Object obj) {
        // A wrong argument type fails here with ClassCastException; a null argument passes the
        // cast and then fails in the overload when its namespace is read.
        return toGenericDocument((SAssistantRepaymentReportDataDocument) obj);
    }

    @Override
    public SAssistantRepaymentReportDataDocument fromGenericDocument(GenericDocument genericDocument, Map<String, List<String>> map) {
        // Namespace and id come from the document metadata rather than from properties, so they
        // are not part of the schema built below.
        GenericDocumentParcel metadata = genericDocument.metadata;
        String NAMESPACE = metadata.namespace;
        String str = metadata.id;
        // schemaVersion is the only long property; it is read without a null check, unlike the
        // string and document properties below.
        long schemaVersion = genericDocument.getPropertyLong("schemaVersion");
        String[] propertyStringArray = genericDocument.getPropertyStringArray("reasonDescription");
        // Holds extraInfo; it starts as null and is set only at the end, when that property has at
        // least one value.
        String str2 = null;
        // Single-valued string pattern repeated below: a missing or empty array gives null,
        // otherwise the first element wins, so ["a", "b"] becomes "a".
        String str3 = propertyStringArray != null && propertyStringArray.length != 0 ? propertyStringArray[0] : null;
        String[] propertyStringArray2 = genericDocument.getPropertyStringArray("insightMessageTitle");
        String str4 = propertyStringArray2 != null && propertyStringArray2.length != 0 ? propertyStringArray2[0] : null;
        String[] propertyStringArray3 = genericDocument.getPropertyStringArray("insightMessageDescription");
        String str5 = propertyStringArray3 != null && propertyStringArray3.length != 0 ? propertyStringArray3[0] : null;
        GenericDocument propertyDocument = genericDocument.getPropertyDocument("refreshDocumentAction");
        // The same map is passed to every nested conversion, so nested documents are built with
        // the same context as this one.
        PotentialActionDataDocument potentialActionDataDocument = propertyDocument != null ? (PotentialActionDataDocument) propertyDocument.toDocumentObject(PotentialActionDataDocument.class, map) : null;
        GenericDocument[] propertyDocumentArray = genericDocument.getPropertyDocumentArray("repaymentList");
        // The list stays null when repaymentList is absent, but an empty array gives an empty
        // list, keeping the two cases apart.
        ArrayList arrayList = null;
        if (propertyDocumentArray != null) {
            arrayList = new ArrayList(propertyDocumentArray.length);
            for (int i7 = 0; i7 < propertyDocumentArray.length; i7++) {
                // Each element is converted in array order, so the list order matches the stored
                // order.
                arrayList.add((SAssistantRepaymentDataDocument) propertyDocumentArray[i7].toDocumentObject(SAssistantRepaymentDataDocument.class, map));
            }
        }
        String[] propertyStringArray4 = genericDocument.getPropertyStringArray("cardTitle");
        String str6 = propertyStringArray4 != null && propertyStringArray4.length != 0 ? propertyStringArray4[0] : null;
        GenericDocument propertyDocument2 = genericDocument.getPropertyDocument("nearBankAction");
        PotentialActionDataDocument potentialActionDataDocument2 = propertyDocument2 != null ? (PotentialActionDataDocument) propertyDocument2.toDocumentObject(PotentialActionDataDocument.class, map) : null;
        GenericDocument propertyDocument3 = genericDocument.getPropertyDocument("extraAction");
        PotentialActionDataDocument potentialActionDataDocument3 = propertyDocument3 != null ? (PotentialActionDataDocument) propertyDocument3.toDocumentObject(PotentialActionDataDocument.class, map) : null;
        GenericDocument propertyDocument4 = genericDocument.getPropertyDocument("cardIcon");
        ImageResourceDataDocument imageResourceDataDocument = propertyDocument4 != null ? (ImageResourceDataDocument) propertyDocument4.toDocumentObject(ImageResourceDataDocument.class, map) : null;
        String[] propertyStringArray5 = genericDocument.getPropertyStringArray("totalAmount");
        String str7 = propertyStringArray5 != null && propertyStringArray5.length != 0 ? propertyStringArray5[0] : null;
        String[] propertyStringArray6 = genericDocument.getPropertyStringArray("extraInfo");
        if (propertyStringArray6 != null && propertyStringArray6.length != 0) {
            str2 = propertyStringArray6[0];
        }
        // The constructor takes the namespace and ten property values; id, schemaVersion and
        // refreshDocumentAction are not among its arguments and are set as fields right after.
        SAssistantRepaymentReportDataDocument sAssistantRepaymentReportDataDocument = new SAssistantRepaymentReportDataDocument(NAMESPACE, str3, str4, str5, arrayList, str6, potentialActionDataDocument2, potentialActionDataDocument3, imageResourceDataDocument, str7, str2);
        sAssistantRepaymentReportDataDocument.id = str;
        sAssistantRepaymentReportDataDocument.schemaVersion = schemaVersion;
        sAssistantRepaymentReportDataDocument.refreshDocumentAction = potentialActionDataDocument;
        return sAssistantRepaymentReportDataDocument;
    }

    public GenericDocument toGenericDocument(SAssistantRepaymentReportDataDocument sAssistantRepaymentReportDataDocument) {
        // The builder takes namespace, id and SCHEMA_NAME, the same three values
        // fromGenericDocument reads back from metadata and properties.
        GenericDocument.Builder activityBuilder = new GenericDocument.Builder(sAssistantRepaymentReportDataDocument.namespace, sAssistantRepaymentReportDataDocument.id, SCHEMA_NAME);
        // schemaVersion is written each time as a one-element long array, even when it is 0.
        activityBuilder.putLongArray("schemaVersion", new long[]{sAssistantRepaymentReportDataDocument.schemaVersion});
        String str = sAssistantRepaymentReportDataDocument.reasonDescription;
        // Null strings are skipped rather than stored, so fromGenericDocument later sees a missing
        // array and returns null.
        if (str != null) {
            activityBuilder.putString("reasonDescription", str);
        }
        String str2 = sAssistantRepaymentReportDataDocument.insightMessageTitle;
        if (str2 != null) {
            activityBuilder.putString("insightMessageTitle", str2);
        }
        String str3 = sAssistantRepaymentReportDataDocument.insightMessageDescription;
        if (str3 != null) {
            activityBuilder.putString("insightMessageDescription", str3);
        }
        PotentialActionDataDocument potentialActionDataDocument = sAssistantRepaymentReportDataDocument.refreshDocumentAction;
        if (potentialActionDataDocument != null) {
            activityBuilder.putDocument("refreshDocumentAction", GenericDocument.fromObject(potentialActionDataDocument));
        }
        List<SAssistantRepaymentDataDocument> repaymentList = sAssistantRepaymentReportDataDocument.getRepaymentList();
        if (repaymentList != null) {
            // The array is sized from the list and filled by a separate counter; for three
            // repayments the slots are 0, 1 and 2 in iteration order.
            GenericDocument[] genericDocumentArr = new GenericDocument[repaymentList.size()];
            int i7 = 0;
            Iterator<SAssistantRepaymentDataDocument> it = repaymentList.iterator();
            while (it.hasNext()) {
                genericDocumentArr[i7] = GenericDocument.fromObject(it.next());
                i7++;
            }
            // Written only for a non-null list, so a null list reads back as null and an empty
            // list as an empty array.
            activityBuilder.putDocumentArray("repaymentList", genericDocumentArr);
        }
        String str4 = sAssistantRepaymentReportDataDocument.getCardTitle();
        if (str4 != null) {
            activityBuilder.putString("cardTitle", str4);
        }
        PotentialActionDataDocument potentialActionDataDocument2 = sAssistantRepaymentReportDataDocument.getNearBankAction();
        if (potentialActionDataDocument2 != null) {
            activityBuilder.putDocument("nearBankAction", GenericDocument.fromObject(potentialActionDataDocument2));
        }
        PotentialActionDataDocument potentialActionDataDocument3 = sAssistantRepaymentReportDataDocument.getExtraAction();
        if (potentialActionDataDocument3 != null) {
            activityBuilder.putDocument("extraAction", GenericDocument.fromObject(potentialActionDataDocument3));
        }
        ImageResourceDataDocument imageResourceDataDocument = sAssistantRepaymentReportDataDocument.getCardIcon();
        if (imageResourceDataDocument != null) {
            activityBuilder.putDocument("cardIcon", GenericDocument.fromObject(imageResourceDataDocument));
        }
        String str5 = sAssistantRepaymentReportDataDocument.getTotalAmount();
        if (str5 != null) {
            activityBuilder.putString("totalAmount", str5);
        }
        String str6 = sAssistantRepaymentReportDataDocument.getExtraInfo();
        if (str6 != null) {
            activityBuilder.putString("extraInfo", str6);
        }
        // Every property written above uses a key that getSchema also declares.
        return activityBuilder.build();
    }

    @Override
    public List<Class<?>> getDependencyDocumentClasses() {
        // A new list is built on each call; it names the document classes this schema relies on,
        // including the types of the nested properties.
        ArrayList arrayList = new ArrayList();
        arrayList.add(AppDomainDataDocument.class);
        arrayList.add(PotentialActionDataDocument.class);
        arrayList.add(SAssistantRepaymentDataDocument.class);
        arrayList.add(ImageResourceDataDocument.class);
        return arrayList;
    }

    @Override
    public AppSearchSchema getSchema() {
        // The properties added below are appended to this base builder for SCHEMA_NAME.
        AppSearchSchema.Builder createInsightSchemaBuilder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
        // Each checkInRange call gets a label and three literals and runs before a PropertyConfig
        // is built; the checked value matches that config's third argument.
        BaseWriter.checkInRange("indexingType", 0, 0, 1);
        // schemaVersion is declared with an integer indexing config and no nested schema type,
        // matching its long value in the document.
        PropertyConfig document = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
        // Copy the builder's collections before changing them while they are still shared
        if (createInsightSchemaBuilder.shared) {
            // Copying both collections and clearing shared means the adds below change only this
            // builder; once cleared, the later identical blocks copy again only if shared is set
            // back.
            createInsightSchemaBuilder.configs = new ArrayList<>((ArrayList) createInsightSchemaBuilder.configs);
            createInsightSchemaBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) createInsightSchemaBuilder.dependencies);
            createInsightSchemaBuilder.shared = false;
        }
        // The name set is taken once and reused; the copy blocks never reassign it. A name that is
        // already present makes add return false and raises IllegalSchemaException.
        ArraySet<String> propertyNameSet = (ArraySet<String>) createInsightSchemaBuilder.nameSet;
        String name = document.name;
        if (!propertyNameSet.add(name)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name));
        }
        // The chained helpers get the configs list, the schemaVersion config and the names
        // reasonDescription, insightMessageTitle and insightMessageDescription; the ArraySet they
        // return becomes the property list for the next document indexing config.
        ArraySet<String> propertySet = TokenUtils.addAndWrapWithBuilder(TokenUtils.buildNode(createInsightSchemaBuilder, ErrorMessages.setCardinality(ErrorMessages.addPropertyNamed(ErrorMessages.createPropertySet((ArrayList) createInsightSchemaBuilder.configs, document, "reasonDescription", 2, 0), 0, 0, createInsightSchemaBuilder, "insightMessageTitle"), 2, 0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, createInsightSchemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        // The set is copied into a new ArrayList, so the indexing config does not hold the
        // helper's set.
        PropertyConfigParcel.DocumentIndexingConfigParcel document2 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertySet));
        // refreshDocumentAction is a nested document of type
        // ContextualInsightData:PotentialAction, the same type used by nearBankAction and
        // extraAction.
        PropertyConfig refreshDocumentActionComponent = new PropertyConfig("refreshDocumentAction", 6, 2, "ContextualInsightData:PotentialAction", null, document2, null, null);
        if (createInsightSchemaBuilder.shared) {
            createInsightSchemaBuilder.configs = new ArrayList<>((ArrayList) createInsightSchemaBuilder.configs);
            createInsightSchemaBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) createInsightSchemaBuilder.dependencies);
            createInsightSchemaBuilder.shared = false;
        }
        String name2 = refreshDocumentActionComponent.name;
        if (!propertyNameSet.add(name2)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name2));
        }
        // The set returned for the configs list and the new config feeds the indexing config of
        // repaymentList.
        ArraySet<String> collectRepeatedQuadrupleTokens = TokenUtils.addAndWrap((ArrayList) createInsightSchemaBuilder.configs, refreshDocumentActionComponent, 0);
        BaseWriter.checkInRange("cardinality", 1, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel document3 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(collectRepeatedQuadrupleTokens));
        // repaymentList uses 1 as its third argument where the single nested documents use 2,
        // matching that it is written with putDocumentArray and read with
        // getPropertyDocumentArray.
        PropertyConfig propertyConfigRepaymentList = new PropertyConfig("repaymentList", 6, 1, "ContextualInsightData:SAssistantRepayment", null, document3, null, null);
        if (createInsightSchemaBuilder.shared) {
            createInsightSchemaBuilder.configs = new ArrayList<>((ArrayList) createInsightSchemaBuilder.configs);
            createInsightSchemaBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) createInsightSchemaBuilder.dependencies);
            createInsightSchemaBuilder.shared = false;
        }
        String name3 = propertyConfigRepaymentList.name;
        if (!propertyNameSet.add(name3)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name3));
        }
        // cardTitle is added by name through the helpers, and their result feeds the
        // nearBankAction indexing config.
        ArraySet<String> collectRepeatedQuadrupleTokensRepaymentList = TokenUtils.addAndWrapWithBuilder(ErrorMessages.createPropertySet((ArrayList) createInsightSchemaBuilder.configs, propertyConfigRepaymentList, "cardTitle", 2, 0), 0, 0, createInsightSchemaBuilder, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel document4 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(collectRepeatedQuadrupleTokensRepaymentList));
        // nearBankAction repeats the refreshDocumentAction pattern: check the literal, copy shared
        // collections, check the name, then add.
        PropertyConfig nearBankActionComponent = new PropertyConfig("nearBankAction", 6, 2, "ContextualInsightData:PotentialAction", null, document4, null, null);
        if (createInsightSchemaBuilder.shared) {
            createInsightSchemaBuilder.configs = new ArrayList<>((ArrayList) createInsightSchemaBuilder.configs);
            createInsightSchemaBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) createInsightSchemaBuilder.dependencies);
            createInsightSchemaBuilder.shared = false;
        }
        String name4 = nearBankActionComponent.name;
        if (!propertyNameSet.add(name4)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name4));
        }
        ArraySet<String> collectRepeatedQuadrupleTokens2 = TokenUtils.addAndWrap((ArrayList) createInsightSchemaBuilder.configs, nearBankActionComponent, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel document5 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(collectRepeatedQuadrupleTokens2));
        // extraAction uses the set returned after nearBankAction was added.
        PropertyConfig extraActionComponent = new PropertyConfig("extraAction", 6, 2, "ContextualInsightData:PotentialAction", null, document5, null, null);
        if (createInsightSchemaBuilder.shared) {
            createInsightSchemaBuilder.configs = new ArrayList<>((ArrayList) createInsightSchemaBuilder.configs);
            createInsightSchemaBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) createInsightSchemaBuilder.dependencies);
            createInsightSchemaBuilder.shared = false;
        }
        String name5 = extraActionComponent.name;
        if (!propertyNameSet.add(name5)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name5));
        }
        ArraySet<String> collectRepeatedQuadrupleTokens3 = TokenUtils.addAndWrap((ArrayList) createInsightSchemaBuilder.configs, extraActionComponent, 0);
        BaseWriter.checkInRange("cardinality", 2, 1, 3);
        PropertyConfigParcel.DocumentIndexingConfigParcel document6 = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(collectRepeatedQuadrupleTokens3));
        // cardIcon is the only property typed as ContextualInsightData:ImageResource, matching
        // ImageResourceDataDocument in the conversion methods.
        PropertyConfig propertyConfig = new PropertyConfig("cardIcon", 6, 2, "ContextualInsightData:ImageResource", null, document6, null, null);
        if (createInsightSchemaBuilder.shared) {
            createInsightSchemaBuilder.configs = new ArrayList<>((ArrayList) createInsightSchemaBuilder.configs);
            createInsightSchemaBuilder.dependencies = new LinkedHashSet<>((LinkedHashSet) createInsightSchemaBuilder.dependencies);
            createInsightSchemaBuilder.shared = false;
        }
        String name6 = propertyConfig.name;
        if (!propertyNameSet.add(name6)) {
            throw new IllegalSchemaException(TokenUtils.concatPair("Property defined more than once: ", name6));
        }
        // totalAmount and extraInfo are added last through the helpers, and the result goes to
        // addProperties before the schema is built.
        createInsightSchemaBuilder.addProperties(ErrorMessages.setCardinality(ErrorMessages.addPropertyNamed(ErrorMessages.createPropertySet((ArrayList) createInsightSchemaBuilder.configs, propertyConfig, "totalAmount", 2, 0), 0, 0, createInsightSchemaBuilder, "extraInfo"), 2, 0, 0, 0));
        // The schema is built only after all properties, in the order schemaVersion, the text and
        // action properties, cardIcon, totalAmount and extraInfo.
        return createInsightSchemaBuilder.build();
    }

    /**
     * Returns the same constant used by both conversion methods and the schema.
     */
    public String getSchemaName() {
        return SCHEMA_NAME;
    }
}
