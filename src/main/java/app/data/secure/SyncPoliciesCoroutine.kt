/*
 * Initializes SCA and, only on success, syncs three policies in turn, then saves the current
 * epoch-millisecond time as the SCA timestamp.
 */
package app.data.secure

import java.time.Instant

class SyncPoliciesCoroutine(
    private val policyRepository: PolicySyncManager,
) {
    suspend fun run() {
        if (policyRepository.initializeSca() != ScaResult.SUCCESS) return

        policyRepository.syncSca("momentsfilteringpolicy-4de1")
        policyRepository.syncSca("momentsvariationmessagepolicy-e7d3")
        policyRepository.syncSca("momentsgenerationpolicy-39f6")

        // A failed initialization returns early, so the stored timestamp stays unchanged.
        val now = Instant.now().toEpochMilli()
        policyRepository.appPreferencesRepository.setScaTimeStamp(now)
    }
}
