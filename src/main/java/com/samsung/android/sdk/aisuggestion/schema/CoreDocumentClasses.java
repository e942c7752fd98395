/*
 * Keeps a fixed list of the eight core document classes, built once at class initialization and
 * read through getClasses on the INSTANCE singleton. Unlike AppDomainDocumentClasses it builds no
 * simple-name index, so schemaTypeToClazz never resolves to these classes.
 */
package com.samsung.android.sdk.aisuggestion.schema;

import com.samsung.android.sdk.aisuggestion.schema.core.BlobStoreHandleDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ContextualInsightDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.RankingMetaDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.RemoteViewsDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.TextResourceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.TimeDurationDataDocument;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CoreDocumentClasses {
    public static final CoreDocumentClasses INSTANCE = new CoreDocumentClasses();
    /**
     * Entries keep the order they are listed here, and the getter hands out this same list object,
     * not a copy.
     */
    private static final List<Class<? extends Object>> classes = CollectionsKt.listOf(new Class[]{ContextualInsightDataDocument.class, BlobStoreHandleDataDocument.class, ImageResourceDataDocument.class, TimeDurationDataDocument.class, PotentialActionDataDocument.class, RankingMetaDataDocument.class, RemoteViewsDataDocument.class, TextResourceDataDocument.class});

    /**
     * Private so that INSTANCE stays the sole instance.
     */
    private CoreDocumentClasses() {
    }

    public final List<Class<? extends Object>> getClasses() {
        return classes;
    }
}
