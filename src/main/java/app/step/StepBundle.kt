package app.step

import app.clustering.ClusterStrategy
import cluster.merge.SelvaLiaStep

/**
 * One step of a clustering run: either a clustering strategy or a merge step, as type says.
 */
class StepBundle private constructor(
    val type: BundleType,
    private val strategyStep: ClusterStrategy?,
    private val merge: SelvaLiaStep?,
) {
    enum class BundleType { STRATEGY, MERGE_STEP }

    val strategy: ClusterStrategy
        get() = checkNotNull(strategyStep) { "not a strategy step" }

    val mergeStep: SelvaLiaStep
        get() = checkNotNull(merge) { "not a merge step" }

    companion object {
        fun createStrategy(strategy: ClusterStrategy) = StepBundle(BundleType.STRATEGY, strategy, null)

        fun createMergeStep(mergeStep: SelvaLiaStep) = StepBundle(BundleType.MERGE_STEP, null, mergeStep)
    }
}
