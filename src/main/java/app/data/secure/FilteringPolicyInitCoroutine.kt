/*
 * Loads the filtering policy from the target's policy repository and stores it on the target. If
 * its allowTag collection is empty, it logs a warning, and the policy is still stored.
 */
package app.data.secure

import app.util.Logger2
import kotlinx.coroutines.CoroutineScope

internal class FilteringPolicyInitCoroutine(
    private val target: MomentsFilter,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        target.filteringPolicy = target.policyRepository.getFilteringPolicy()
        if (target.filteringPolicy.allowTag.isEmpty()) {
            Logger2.logWarning(MomentsFilter.TAG, "initFilteringPolicy", "There is no allowTag in filtering policy. Moments will not be generated.")
        }
    }
}
