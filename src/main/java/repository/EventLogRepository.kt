package repository

import android.util.Printer
import app.appsearch.model.MomentsProviderData
import app.appsearch.model.WeeklyMomentsData
import model.SyncRequest
import model.WhoAmIResult

/**
 * The moments: made from the day's media by the scheduled syncs, stored, and read back for the
 * provider.
 */
interface EventLogRepository {
    suspend fun getMoments(momentId: String): MomentsProviderData?
    suspend fun getWeeklyMoments(): WeeklyMomentsData?
    suspend fun dump(printer: Printer)
    suspend fun syncMoments(request: SyncRequest)
    suspend fun syncEvents(request: SyncRequest)
    suspend fun syncLifetimeMoments(request: SyncRequest)
    suspend fun requestWhoAmITestSync(activityId: String): WhoAmIResult
}
