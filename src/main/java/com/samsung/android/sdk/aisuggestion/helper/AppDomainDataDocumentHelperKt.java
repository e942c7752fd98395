/*
 * Converts a stored document into its typed app-domain model. It reads the nested "appDomain"
 * document, maps that document's schema type to a registered class through schemaTypeToClazz and
 * AppDomainDocumentClasses, and then deserializes the nested document into that class. Every
 * failure path ends in null: a missing nested document, an unprefixed or unknown schema type, a
 * result of the wrong type, or a thrown exception, which is also logged.
 */
package com.samsung.android.sdk.aisuggestion.helper;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.samsung.android.sdk.aisuggestion.logger.LibLogger;
import com.samsung.android.sdk.aisuggestion.schema.AppDomainDocumentClasses;
import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;

import androidx.appsearch.app.GenericDocument;

import kotlin.Result.Failure;

import kotlin.ResultKt;

public final class AppDomainDataDocumentHelperKt {
    public static final Class<?> schemaTypeToClazz(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Removes every occurrence of the prefix (case-sensitive) and appends the suffix, so
        // "ContextualInsightData:HealthWater" becomes "HealthWaterDataDocument"; a name that is
        // not registered yields null.
        String simpleName = StringsKt.replace(str, "ContextualInsightData:", "", false).concat("DataDocument");
        return (Class) AppDomainDocumentClasses.INSTANCE.getSimpleNameMap().get(simpleName);
    }

    public static final AppDomainDataDocument toAppDomainDataDocument(GenericDocument genericDocument) {
        Object obj;
        Object result;
        Class<?> schemaTypeToClazz;
        Intrinsics.checkNotNullParameter(genericDocument, "<this>");
        GenericDocument document = genericDocument.getDocument("appDomain");
        if (document == null) {
            return null;
        }
        String schemaType = document.data.schemaType;
        if (schemaType != null) {
            if (!schemaType.startsWith("ContextualInsightData:") || (schemaTypeToClazz = schemaTypeToClazz(schemaType)) == null) {
                return null;
            }
            try {
                GenericDocument document2 = genericDocument.getDocument("appDomain");
                if (document2 != null) {
                    obj = document2.toObject(schemaTypeToClazz, null);
                } else {
                    obj = null;
                }
                // A converted object that is not an AppDomainDataDocument becomes null here rather
                // than failing with a ClassCastException at the final cast.
                if (obj instanceof AppDomainDataDocument) {
                    result = obj;
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                // Any throwable from the conversion is wrapped as a Kotlin Result failure, logged
                // below by its message, and turned into a null return.
                result = ResultKt.createFailure(th);
            }
            Throwable exceptionOrNull = result instanceof Failure ? ((Failure) result).exception : null;
            if (exceptionOrNull != null) {
                LibLogger.e("toAppDomainDataDocument", String.valueOf(exceptionOrNull.getMessage()));
            }
            if (result instanceof Failure) {
                return null;
            }
            return (AppDomainDataDocument) result;
        }
        return null;
    }
}
