/*
 * Checks that toAppDomainDataDocument returns null for an insight document whose appDomain holds
 * either a schema type without the ContextualInsightData prefix or one with that prefix that names
 * no type it knows.
 */
package com.samsung.android.sdk.aisuggestion.helper

import android.app.Application
import androidx.appsearch.app.GenericDocument
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDomainDataDocumentHelperTest {
    @Test
    fun appDomainOfUnknownTypeIsNotConverted() {
        // Its schema type's prefix is not ContextualInsightData, the first null case.
        val other = GenericDocument.Builder("ContextualInsightData", "x", "Other:Thing").build()
        val insight = GenericDocument.Builder("ContextualInsightData", "i", "ContextualInsightData:ContextualInsight")
            .setPropertyDocument("appDomain", other).build()
        assertNull(AppDomainDataDocumentHelperKt.toAppDomainDataDocument(insight))
        // Here the prefix matches but the name after the colon does not, the second null case.
        val unregistered = GenericDocument.Builder("ContextualInsightData", "y", "ContextualInsightData:Nothing").build()
        assertNull(AppDomainDataDocumentHelperKt.toAppDomainDataDocument(
            GenericDocument.Builder("ContextualInsightData", "j", "ContextualInsightData:ContextualInsight")
                .setPropertyDocument("appDomain", unregistered).build()))
    }
}
