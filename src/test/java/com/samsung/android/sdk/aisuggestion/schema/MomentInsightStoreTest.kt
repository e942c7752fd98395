/*
 * Checks the moment insight store in the platform AppSearch database named "moments". A pushed
 * daily moment is read back by id and decoded into its title, description, image paths and log
 * count, and removeAll then empties the store. A deadline already in the past stores nothing. A
 * policy sync failure stores one placeholder insight that carries the failure reason. Each read
 * opens its own search session on that database and closes it once the results are taken.
 */
package com.samsung.android.sdk.aisuggestion.schema

import android.app.Application
import androidx.appsearch.app.GenericDocument
import androidx.appsearch.app.GetByDocumentIdRequest
import androidx.appsearch.app.SearchSpec
import androidx.appsearch.platformstorage.PlatformStorage
import org.robolectric.RuntimeEnvironment
import analytics.salog.DailySALogData
import analytics.salog.MomentsFailReason
import app.appsearch.model.AppSearchContentsData
import app.appsearch.model.AppSearchImageData
import app.data.policy.PolicySyncListener
import app.data.secure.PolicySyncTrigger
import app.media.MomentInsightPusher
import com.samsung.android.sdk.aisuggestion.helper.AppDomainDataDocumentHelperKt
import com.samsung.android.sdk.aisuggestion.schema.moment.DailyMomentDataDocument
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentInsightStoreTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs an empty query with a default SearchSpec and fetches only the first page of results,
     * then closes the session after the page has been mapped to documents.
     */
    private fun storedInsights(): List<GenericDocument> {
        val session = PlatformStorage.createSearchSessionAsync(
            PlatformStorage.SearchContext.Builder(context, "moments").build()).get()
        return session.search("", SearchSpec.Builder().build()).nextPageAsync.get().map { it.genericDocument }
            .also { session.close() }
    }

    /**
     * Decodes a stored document with the helper and casts it, so a document that decodes to
     * another kind fails with ClassCastException.
     */
    private fun dailyMoment(insight: GenericDocument) =
        AppDomainDataDocumentHelperKt.toAppDomainDataDocument(insight) as DailyMomentDataDocument

    @Test
    fun pushedDailyMomentIsReadBackAndRemoveAllEmptiesTheStore() = runBlocking {
        // Builds contents with id "m1", start 1000 and end 2000, the title and description checked
        // below, five null fields and two image paths whose order must survive the round trip.
        val contents = AppSearchContentsData("m1", 1000L, 2000L, "A day out", "Sunny walk", null, null, null, null, null,
            listOf(AppSearchImageData("/dcim/a.jpg"), AppSearchImageData("/dcim/b.jpg")))
        // The key "20261217" becomes the document id "moments_20261217" read below, and the
        // deadline is one hour (3,600,000 ms) ahead so the document is still live; the log data's
        // second value, 40, is read back as dcimImageCountPerDay.
        MomentInsightPusher().pushInsight(context, contents, "20261217", System.currentTimeMillis() + 3_600_000L,
            DailySALogData(2, 40), false, 0)

        val session = PlatformStorage.createSearchSessionAsync(
            PlatformStorage.SearchContext.Builder(context, "moments").build()).get()
        // Reads by id in the "ContextualInsightData" namespace; getValue throws when the id is
        // absent from successes, so a push that stored nothing fails here rather than at the field
        // checks.
        val read = session.getByDocumentIdAsync(
            GetByDocumentIdRequest.Builder("ContextualInsightData").addIds("moments_20261217").build()).get()
        session.close()
        val moment = dailyMoment(read.successes.getValue("moments_20261217"))
        assertEquals("A day out", moment.title)
        assertEquals("Sunny walk", moment.description)
        assertEquals(listOf("/dcim/a.jpg", "/dcim/b.jpg"), moment.imagePathList)
        assertEquals(40L, moment.momentSaLog!!.dcimImageCountPerDay)

        // Checks removal through a fresh search, so it sees what any new session would see.
        MomentInsightPusher().removeAll(context)
        assertTrue(storedInsights().isEmpty())
    }

    @Test
    fun expiredTtlPushesNothing() = runBlocking {
        val contents = AppSearchContentsData("m2", 0L, 0L, "t", "d", null, null, null, null, null, emptyList())
        // A deadline one millisecond in the past makes the push store nothing, so the empty search
        // proves that nothing was written under "old".
        MomentInsightPusher().pushInsight(context, contents, "old", System.currentTimeMillis() - 1L,
            DailySALogData(0, 0), false, 0)
        assertTrue(storedInsights().isEmpty())
    }

    @Test
    fun policySyncPushesPlaceholderWithFailureLog() = runBlocking {
        (PolicySyncTrigger(context) as PolicySyncListener).syncPolicy(MomentsFailReason.ON_DEVICE_FAIL)

        // single() fails on zero or several documents, so the sync must store exactly one
        // placeholder, and its reason is stored by enum name.
        val insight = storedInsights().single()
        assertTrue(insight.id.startsWith("moments_invalid"))
        assertEquals("ON_DEVICE_FAIL", dailyMoment(insight).momentSaLog!!.momentsFailReason)
    }
}
