package com.samsung.android.sdk.aisuggestion.schema

import android.app.Application
import androidx.appsearch.app.GenericDocument
import androidx.appsearch.app.GetByDocumentIdRequest
import androidx.appsearch.app.PutDocumentsRequest
import androidx.appsearch.app.SetSchemaRequest
import androidx.appsearch.platformstorage.PlatformStorage
import com.samsung.android.sdk.aisuggestion.helper.AppDomainDataDocumentHelperKt
import com.samsung.android.sdk.aisuggestion.schema.clip.coupon.CapturedImminentCouponDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument
import com.samsung.android.sdk.aisuggestion.schema.health.HealthEnergyScoreDataDocument
import com.samsung.android.sdk.aisuggestion.schema.health.HealthSleepCoachingDataDocument
import com.samsung.android.sdk.aisuggestion.schema.reminder.AfterParkingSuggestionDataDocument
import com.samsung.android.sdk.aisuggestion.schema.routines.RoutineActionDataDocument
import com.samsung.android.sdk.aisuggestion.schema.sassistant.SAssistantTravelTicketDataDocument
import com.samsung.android.sdk.aisuggestion.schema.wallet.ticket.TravelTicketDataDocument
import com.samsung.android.sdk.aisuggestion.schema.wallet.transit.TransitKrDataDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanionRoundTripTest {
    @Test
    fun documentsPutUnderTheirCompanionSchemasReadBackEqual() {
        // This action is nested inside the transit, routine and coaching documents, so one nested
        // type is checked under several parents.
        val action = PotentialActionDataDocument.Builder().setId("reload").setName("Reload").setUri("app://reload").build()
        // The icon is nested in the routine, energy and coaching documents, and its URL is
        // asserted after reading back.
        val icon = ImageResourceDataDocument.Builder().setId("icon").setUrl("https://img/icon.png").build()
        // The builder sets no id here, so it is assigned on the built object; the domain documents
        // below use the same pattern.
        val transit = TransitKrDataDocument.Builder().cardTitle("Card").cardMessage("Low balance")
            .cardReloadButtonClickAction(action).build().also { it.id = "kr" }
        val routine = RoutineActionDataDocument.Builder().id("routine").name("Night mode").icon(icon).uri(action).build()
        // scoreDiff is negative and isByLLM false, so the read-back checks that a sign and a false
        // boolean survive.
        val energy = HealthEnergyScoreDataDocument.Builder().trackerName("tracker").score(81L).scoreDiff(-3L).grade("B")
            .measurementDate(20261217L).characterIcon(icon).healthInsightMessageTitle("Energy")
            .healthInsightMessageDescription("Rested").isByLLM(false).build().also { it.id = "energy" }
        // Documents of the last four companions, with strings, Longs and nested documents among their fields.
        val coupon = CapturedImminentCouponDataDocument.Builder().couponBrand("Cafe").expiredDate(20261231L).couponCode("C1")
            .build().also { it.id = "coupon" }
        val ticket = TravelTicketDataDocument.Builder().transport("air").cardArtColor("#fff").cardFontColor("#000").title("Trip")
            .departureDate("2026-12-24").from("ICN").klass("economy").estimatedOrActualEndDate(2L).arriveTimezone("UTC")
            .build().also { it.id = "ticket" }
        // refreshDocumentAction is set after building, so a property outside the builder also has
        // to survive the trip.
        val coaching = HealthSleepCoachingDataDocument.Builder().trackerName("sleep").animalIcon(icon).healthMessageTitle("Coach")
            .healthMessageDescription("Sleep early").build().also { it.id = "coaching"; it.refreshDocumentAction = action }
        val assistantTicket = SAssistantTravelTicketDataDocument.Builder().transport("train").cardArtColor("#fff").cardFontColor("#000")
            .title("Trip").departureDate("2026-12-24").fromName("Seoul").to("PUS").estimatedOrActualStartDate(1L)
            .capturedDepartureDate("24 Dec").build().also { it.id = "assistantTicket" }
        // These four are read back through fromInsight, and their order fixes the indexes 0 and 2
        // used below.
        val domainDocuments = listOf(coupon, ticket, coaching, assistantTicket)

        // get blocks until the session for the database named companions is ready. The schema call
        // that follows forces an override, so it applies even when an older incompatible schema is
        // stored there.
        val session = PlatformStorage.createSearchSessionAsync(
            PlatformStorage.SearchContext.Builder(RuntimeEnvironment.getApplication(), "companions").build()).get()
        // The schemas come from the companions' getSchema, and put checks each document against them.
        session.setSchemaAsync(SetSchemaRequest.Builder().setForceOverride(true).addDocumentClasses(
            TransitKrDataDocument::class.java, RoutineActionDataDocument::class.java,
            HealthEnergyScoreDataDocument::class.java, CapturedImminentCouponDataDocument::class.java,
            TravelTicketDataDocument::class.java, HealthSleepCoachingDataDocument::class.java,
            SAssistantTravelTicketDataDocument::class.java).build()).get()
        // Kept as GenericDocuments so the final comparison has the written form to match.
        val written = (listOf(transit, routine, energy) + domainDocuments).map { GenericDocument.fromDocumentClass(it) }
        // isSuccess holds only when every document in the batch was accepted.
        assertTrue(session.putAsync(PutDocumentsRequest.Builder().addGenericDocuments(*written.toTypedArray()).build()).get().isSuccess)
        // All ids are read from namespace ContextualInsightData; successes maps each found id to
        // its document, so a missing one makes getValue below throw.
        val read = session.getByDocumentIdAsync(GetByDocumentIdRequest.Builder("ContextualInsightData")
            .addIds("kr", "routine", "energy", *domainDocuments.map { it.id }.toTypedArray()).build()).get().successes
        // Closed once reading is done; the documents already in read are used after this.
        session.close()

        // A domain document comes back typed through the insight's appDomain, as the app reads it.
        fun fromInsight(id: String) = AppDomainDataDocumentHelperKt.toAppDomainDataDocument(GenericDocument.Builder(
            "ContextualInsightData", "i", "ContextualInsightData:ContextualInsight").setPropertyDocument("appDomain", read.getValue(id)).build())
        // Transit is read through the insight path too, although it is not one of the four domain
        // documents.
        val transitBack = fromInsight("kr") as TransitKrDataDocument
        assertEquals("Low balance", transitBack.cardMessage)
        // The nested action's URI shows that a nested document is restored with its fields.
        assertEquals("app://reload", transitBack.cardReloadButtonClickAction!!.uri)
        val routineBack = read.getValue("routine").toDocumentClass(RoutineActionDataDocument::class.java)
        assertEquals("https://img/icon.png", routineBack.icon!!.url)
        val energyBack = read.getValue("energy").toDocumentClass(HealthEnergyScoreDataDocument::class.java)
        assertEquals(-3L, energyBack.scoreDiff)
        assertFalse(energyBack.isByLLM)
        // The non-null assertion fails the test if any domain document is not converted.
        val domainBack = domainDocuments.map { fromInsight(it.id)!! }
        // Each comes back as its own class, in the same order it was written.
        assertEquals(domainDocuments.map { it.javaClass }, domainBack.map { it.javaClass })
        assertEquals(20261231L, (domainBack[0] as CapturedImminentCouponDataDocument).expiredDate)
        assertEquals("https://img/icon.png", (domainBack[2] as HealthSleepCoachingDataDocument).animalIcon.url)

        // Re-converting every read-back object must reproduce the written list exactly: transit,
        // routine, energy, then the four domain documents.
        assertEquals(written, (listOf(transitBack, routineBack, energyBack) + domainBack).map { GenericDocument.fromDocumentClass(it) })
        // This document is never stored; it only goes object to GenericDocument to object and back
        // to GenericDocument, and both generic forms must be equal.
        AfterParkingSuggestionDataDocument.Builder().latitude(37.5).mapAction(action).build().let { assertEquals(GenericDocument.fromDocumentClass(it), GenericDocument.fromDocumentClass(GenericDocument.fromDocumentClass(it).toDocumentClass(AfterParkingSuggestionDataDocument::class.java))) }
    }
}
