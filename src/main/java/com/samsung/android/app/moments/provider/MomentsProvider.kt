/*
 * Serves moments data, weekly moments data and a debug event log to other apps through
 * ContentProvider.call, while query, insert, update, delete and getType do nothing. onCreate pulls
 * the repository and use case from the singleton component, and call and dump depend on those
 * fields being set first. For the two data methods, call checks the caller's data_version against
 * a fixed ceiling, runs a loader inside runBlocking and reads the result back from a shared Ref
 * holder. It then serializes that result with Gson and returns it in a Bundle tagged with this
 * provider's own version.
 */
package com.samsung.android.app.moments.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.PrintWriterPrinter
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import app.provider.work.MomentQueryLoader
import app.provider.work.RepositoryFetcher
import app.util.Logger2
import app.appsearch.model.MomentsProviderData
import app.appsearch.model.WeeklyMomentsData
import repository.EventLogRepository
import usecase.GetDebugEventLogUseCase
import java.io.FileDescriptor
import java.io.PrintWriter
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class MomentsProvider : ContentProvider() {

    // ContentProviders are not injected by Hilt, so dependencies are pulled through this entry point.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MomentsEntryPoint {
        fun eventLogRepository(): EventLogRepository
        fun debugEventLogUseCase(): GetDebugEventLogUseCase
    }

    /**
     * Both fields are set only in onCreate, so reading them before it succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: EventLogRepository
    lateinit var getDebugEventLogUseCase: GetDebugEventLogUseCase

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        // If there is no context or application context, onCreate returns false and both lateinit
        // fields stay unset.
        context?.applicationContext?.let {
            val entryPoint = EntryPointAccessors.fromApplication(it, MomentsEntryPoint::class.java)
            Logger2.logInfo(TAG, "onCreate", "onCreate(Hilt EntryPoint)")
            entryPoint.apply {
                repository = eventLogRepository()
                getDebugEventLogUseCase = debugEventLogUseCase()
            }
        } ?: return false

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return 0
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        when (method) {
            "get_moments" -> {
                // A missing extras bundle or a missing key both give 0, which passes the check
                // below, so callers that send no version are served.
                val version = extras?.getInt("data_version") ?: 0
                val momentId = extras?.getString("moment_id") ?: ""
                // Requests for a newer data format than this provider supports are rejected.
                if (version > 2412130) {
                    Logger2.logError(TAG, "getMoments", "error. unknown dataVersion : $version")
                    return null
                }
                val holder = Ref.ObjectRef<Any?>()
                // Blocks the thread calling call() until the database read returns.
                runBlocking {
                    MomentQueryLoader(holder, this@MomentsProvider, momentId)
                }
                // The holder is read only after runBlocking returns. If its element is still null,
                // the Gson step is skipped and call returns null rather than an empty bundle.
                val momentsData = holder.element as MomentsProviderData?
                val data = momentsData?.let { Gson().toJson(it).toString() } ?: return null
                val bundle = Bundle()
                Logger2.logDebug(TAG, "getMoments", data)
                bundle.putString("key_provider_data", data)
                // The reply always reports 2412130 whatever the caller asked for, so a request
                // with version 100 still gets 2412130 back.
                bundle.putInt("key_provider_data_version", 2412130)
                return bundle
            }

            "get_weekly_moments" -> {
                val version = extras?.getInt("data_version") ?: 0
                // The weekly path has its own, higher ceiling, so a caller sending 2412130 passes
                // here and is also accepted by get_moments.
                if (version > 2504080) {
                    Logger2.logError(TAG, "getWeeklyMoments", "error. unknown dataVersion : $version")
                    return null
                }
                val holder = Ref.ObjectRef<Any?>()
                runBlocking {
                    RepositoryFetcher(holder, this@MomentsProvider)
                }
                val weeklyData = holder.element as WeeklyMomentsData?
                val data = weeklyData?.let { Gson().toJson(it).toString() } ?: return null
                val bundle = Bundle()
                Logger2.logDebug(TAG, "getWeeklyMoments", data)
                bundle.putString("key_provider_data", data)
                bundle.putInt("key_provider_data_version", 2504080)
                return bundle
            }

            "get_event_log" -> {
                val version = extras?.getInt("data_version") ?: 0
                // The version check for this method lives in getEventLog, not here.
                return runBlocking(EmptyCoroutineContext) { getEventLog(version) }
            }

            else -> {
                // Any other method name gets null, the same result as a rejected version or an
                // empty load.
                Logger2.logError(TAG, "call", "unknown call : $method")
                return null
            }
        }
    }

    override fun dump(fd: FileDescriptor?, writer: PrintWriter?, args: Array<out String?>?) {
        // Everything the repository writes appears between the start and end lines, and the
        // dumping thread blocks until repository.dump finishes.
        val out = PrintWriterPrinter(writer)
        out.println("Moments dump start")
        runBlocking {
            repository.dump(out)
        }
        out.println("Moments dump end")
    }

    /**
     * Uses the same ceiling as get_moments. The log text is returned under its own key, and unlike
     * the data methods no version is added to the bundle.
     */
    internal suspend fun getEventLog(dataVersion: Int): Bundle? {
        if (dataVersion > 2412130) {
            Logger2.logError(TAG, "getEventLog", "error. unknown dataVersion : $dataVersion")
            return null
        }
        val eventLog = getDebugEventLogUseCase()
        val bundle = Bundle()
        Logger2.logDebug(TAG, "getEventLog", eventLog)
        bundle.putString("key_provider_event_log", eventLog)
        return bundle
    }

    companion object {
        /**
         * The class's simple name, used as the tag for every log call in the provider.
         */
        @JvmField
        val TAG = MomentsProvider::class.simpleName
    }
}
