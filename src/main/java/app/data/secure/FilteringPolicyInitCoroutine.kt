package app.data.secure

import app.util.Logger2

internal class FilteringPolicyInitCoroutine(
    private val target: MomentsFilter,
) {
    suspend operator fun invoke() {
        target.filteringPolicy = (target.policyRepository as PolicyRepository).getFilteringPolicy()
        // Only warns. The policy is still stored even when allowTag is empty.
        if (target.filteringPolicy.allowTag.isEmpty()) {
            Logger2.logWarning(MomentsFilter.TAG, "initFilteringPolicy", "There is no allowTag in filtering policy. Moments will not be generated.")
        }
    }
}
