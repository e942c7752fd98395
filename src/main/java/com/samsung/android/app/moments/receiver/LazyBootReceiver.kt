/*
 * When BaseBootReceiver hands it an intent, logs the action and starts one coroutine in the
 * injected application scope on the injected dispatcher. That coroutine first writes the tail of
 * the stored event-log text to the info log, then schedules sync work from the current sync
 * policy. All dependencies are field-injected and must be set before handleIntent runs.
 */
package com.samsung.android.app.moments.receiver

import android.content.Context
import android.content.Intent
import boot.BaseBootReceiver
import com.samsung.android.app.moments.data.entity.policy.SingleSyncPolicy
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import app.database2.MomentDaoProvider
import app.data.secure.AppPreferenceTextLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.Logger2
import app.media.EventLogger
import repository.PolicyRepository
import sync.SyncScheduler

class LazyBootReceiver : BaseBootReceiver() {
    companion object {
        @JvmField
        val TAG = LazyBootReceiver::class.simpleName
    }

    @Inject
    lateinit var momentDaoProvider: MomentDaoProvider

    @Inject
    lateinit var policyRepository: PolicyRepository

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var debugRepository: AppPreferenceTextLoader

    @Inject
    lateinit var eventLogger: EventLogger

    private suspend fun printLastEventLog() {
        val source = debugRepository.loadJoinedText().lines()
        // takeLast returns every line when there are fewer than 100, so a 30-line log prints 30
        // lines.
        for (logLine in source.takeLast(100)) {
            Logger2.logInfo(TAG, "printLastEventLog", logLine)
        }
    }

    private suspend fun scheduleSyncPolicies(context: Context) {
        val fetchResult: SyncPolicy = policyRepository.getSyncPolicy()
        val syncSchedule: List<SingleSyncPolicy> = fetchResult.syncSchedule
        // Only the policy's syncSchedule list is passed on, with null for the second argument.
        SyncScheduler.scheduleSyncWork(
            context,
            null,
            syncSchedule,
            eventLogger
        )
    }

    override fun handleIntent(context: Context, intent: Intent) {
        Logger2.logInfo(TAG, "handleIntent", intent.action.toString())
        // handleIntent returns right away. The steps run in order, so an exception while reading
        // the log ends the coroutine before any scheduling happens.
        applicationScope.launch(ioDispatcher) {
            printLastEventLog()
            scheduleSyncPolicies(context)
        }
    }
}
