package app.data.policy

import analytics.salog.MomentsFailReason

/**
 * Told when a moment could not be made; the implementation (PolicySyncTrigger) asks for a policy
 * sync, carrying the reason in its failure log.
 */
interface PolicySyncListener {
    suspend fun syncPolicy(momentsFailReason: MomentsFailReason)
}
