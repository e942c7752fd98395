/*
 * Registers the 53 app-domain document classes in one static list and indexes them by simple class
 * name; both are built once when the class is initialized and are only read afterwards.
 * schemaTypeToClazz queries the name index: it turns a schema type such as
 * "ContextualInsightData:HealthWater" into "HealthWaterDataDocument" and looks that key up here. A
 * document class therefore becomes convertible by toAppDomainDataDocument only once it is added to
 * this list. Callers reach both collections through the getters of the INSTANCE singleton.
 */
package com.samsung.android.sdk.aisuggestion.schema;

import com.samsung.android.sdk.aisuggestion.schema.clip.coupon.CapturedImminentCouponDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.clip.event.CapturedImminentEventDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.clip.transportation.CapturedTodayTransportationDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.firewall.BlockMessageReportDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.firewall.BlockMessageSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.gallery.GalleryStorySuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthBIADataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthBloodPressureDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthDailyActivityDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthEnergyScoreDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthExerciseWeeklyReportDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthExerciseWorkoutResultDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthMedicationDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthMindfulnessSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthSleepBedtimeDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthSleepCoachingDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthSleepScoreDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.health.HealthWaterDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.knox.KnoxComplianceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.map.TimeToLeaveSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.message.DeliveryMessageDailyReportDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.message.DeliveryMessageDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.message.SuspiciousMessageBlockReportDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.message.SuspiciousMessageBlockSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.moment.DailyMomentDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.moment.MomentSALogDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.reminder.AfterParkingSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.routines.NudgeRoutineSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.routines.ReminderCardRoutineDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.routines.ReminderRoutineDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.routines.RoutineActionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.routines.RoutineDeviceDeviationAlertDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.routines.RoutineGenerationSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.routines.UsefulRoutineSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.sassistant.SAssistantExpressPackageDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.sassistant.SAssistantRepaymentDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.sassistant.SAssistantRepaymentReportDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.sassistant.SAssistantTravelTicketDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.sbrowser.ReadArticlesDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.smartthings.IoTDeviceDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.smartthings.IoTEnergySavingSuggestionDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.smartthings.IoTEnvFactorDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.smartthings.IoTServiceReportDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.smartthings.SleepingEnvironmentReportDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.smartthings.UnattendedIoTDeviceAlertDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wallet.gift.ImminentCouponAlertDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wallet.gift.ReceivedGiftDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wallet.ticket.EventTicketDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wallet.ticket.TravelTicketDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wallet.transit.TransitBalanceReminderDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wallet.transit.TransitKrDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wellbeing.PhoneWeeklyComfortCareDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.wellbeing.PhoneWeeklyUsageDataDocument;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AppDomainDocumentClasses {
    /**
     * Singleton handle for callers; the getters read static fields, so the data does not depend on
     * the instance.
     */
    public static final AppDomainDocumentClasses INSTANCE = new AppDomainDocumentClasses();
    /**
     * Registration order of the document classes, which also sets the iteration order of
     * simpleNameMap.
     */
    private static final List<Class<? extends Object>> classes;
    /**
     * Maps Class.getSimpleName() to the class, for example "TransitKrDataDocument" to
     * TransitKrDataDocument.class. A lookup with any other string, including a name without the
     * DataDocument suffix, returns null.
     */
    private static final Map<String, Class<? extends Object>> simpleNameMap;

    static {
        // To add an app-domain document, import it and append it here; the map below picks it up
        // automatically. Java forbids two single-type imports with the same simple name, so every
        // entry has a distinct simple name, no map key is overwritten, and the map ends up with
        // exactly 53 entries.
        List<Class<? extends Object>> classList = CollectionsKt.listOf(new Class[]{CapturedTodayTransportationDataDocument.class, CapturedImminentCouponDataDocument.class, CapturedImminentEventDataDocument.class, BlockMessageReportDataDocument.class, BlockMessageSuggestionDataDocument.class, GalleryStorySuggestionDataDocument.class, IoTServiceReportDataDocument.class, UnattendedIoTDeviceAlertDataDocument.class, IoTEnergySavingSuggestionDataDocument.class, IoTDeviceDataDocument.class, IoTEnvFactorDataDocument.class, SleepingEnvironmentReportDataDocument.class, AfterParkingSuggestionDataDocument.class, NudgeRoutineSuggestionDataDocument.class, ReminderCardRoutineDataDocument.class, ReminderRoutineDataDocument.class, RoutineGenerationSuggestionDataDocument.class, RoutineDeviceDeviationAlertDataDocument.class, RoutineActionDataDocument.class, UsefulRoutineSuggestionDataDocument.class, ReadArticlesDataDocument.class, DailyMomentDataDocument.class, MomentSALogDataDocument.class, ImminentCouponAlertDataDocument.class, ReceivedGiftDataDocument.class, EventTicketDataDocument.class, TravelTicketDataDocument.class, TransitBalanceReminderDataDocument.class, TransitKrDataDocument.class, PhoneWeeklyComfortCareDataDocument.class, PhoneWeeklyUsageDataDocument.class, HealthEnergyScoreDataDocument.class, HealthDailyActivityDataDocument.class, HealthMindfulnessSuggestionDataDocument.class, HealthSleepBedtimeDataDocument.class, HealthSleepCoachingDataDocument.class, HealthSleepScoreDataDocument.class, HealthMedicationDataDocument.class, HealthWaterDataDocument.class, HealthBIADataDocument.class, HealthBloodPressureDataDocument.class, HealthExerciseWeeklyReportDataDocument.class, HealthExerciseWorkoutResultDataDocument.class, KnoxComplianceDataDocument.class, SAssistantExpressPackageDataDocument.class, SAssistantRepaymentReportDataDocument.class, SAssistantRepaymentDataDocument.class, SAssistantTravelTicketDataDocument.class, TimeToLeaveSuggestionDataDocument.class, SuspiciousMessageBlockReportDataDocument.class, SuspiciousMessageBlockSuggestionDataDocument.class, DeliveryMessageDailyReportDataDocument.class, DeliveryMessageDataDocument.class});
        classes = classList;
        // Presizes the map from the list size. Kotlin's mapCapacity adds a third, so 53 classes
        // give 53 + 53/3 = 70, and the map does not rehash while the entries are inserted.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(classList, 10));
        // The floor of 16 applies only to lists of fewer than 12 classes, because mapCapacity(12)
        // is already 16; with 53 classes it is skipped.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // LinkedHashMap keeps insertion order, so iterating the map follows the order of
        // classList.
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object obj : classList) {
            // Keyed by the bare simple name without the package, because schemaTypeToClazz derives
            // only that from the schema type; put would let a later class with an equal simple
            // name replace an earlier one.
            linkedHashMap.put(((Class) obj).getSimpleName(), obj);
        }
        // Assigned only after the loop has filled the map, so any read after class initialization
        // sees every entry.
        simpleNameMap = linkedHashMap;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private AppDomainDocumentClasses() {
    }

    /**
     * Returns the same list object on every call, not a copy.
     */
    public final List<Class<? extends Object>> getClasses() {
        return classes;
    }

    /**
     * Returns the map object itself, not a copy, so every caller shares the one index built above.
     */
    public final Map<String, Class<? extends Object>> getSimpleNameMap() {
        return simpleNameMap;
    }
}
