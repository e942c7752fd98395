/*
 * Turns media items into time-ordered clusters by running a pipeline driven by the stored
 * clustering policy. The policy yields clustering strategies and merge steps. These are wrapped as
 * step bundles and folded in order, so each step receives the clusters produced by the one before
 * it. The result is checked against the contents policy for minimum image, video and location
 * counts, then sorted by start and end time. When daily moments are requested, the pipeline is
 * skipped and all items form one cluster that passes through the same check.
 */
package app.media2

import app.appsearch.model.PlaceCategory
import app.cluster.AllOfCondition
import app.cluster.BaseCondition
import app.cluster.ClusterOptions
import app.cluster.CombineCondition
import app.cluster.DistanceCondition
import app.cluster.GroupIdCondition
import app.cluster.TagCondition
import app.cluster.TimeCondition
import app.clustering.ClusterStrategy
import app.clustering.ContextClusterer
import app.clustering.GeoTimeClusterer
import app.media.ContentsPolicyChecker
import app.media.EventLogger
import app.media.SyncTimeCalculator
import app.step.StepBundle
import app.util.TimeUtils
import app.visits.VisitedAreaWithTime
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem
import cluster.ClusterType
import cluster.merge.ClusterMerger
import cluster.merge.SelvaLiaStep
import com.samsung.android.app.moments.data.entity.policy.ClusterPolicyType
import com.samsung.android.app.moments.data.entity.policy.ClusteringPolicy
import com.samsung.android.app.moments.data.entity.policy.ClusteringStrategy
import com.samsung.android.app.moments.data.entity.policy.MergePolicyContain
import com.samsung.android.app.moments.data.entity.policy.MergePolicyDescription
import com.samsung.android.app.moments.data.entity.policy.MergePolicyType
import mediastore.ValidationResult
import model.MediaType
import repository.PolicyRepository
import selvalia.ClusterMerger as CategoryMergeStep
import kotlin.random.Random

class ClusterGenerator(
    private val policyRepository: PolicyRepository,
    private val logger: EventLogger,
    private val contextProvider: SyncTimeCalculator
) {
    companion object {
        val TAG = ClusterGenerator::class.simpleName
    }

    /**
     * The contents policy is fetched once per call. Images are counted explicitly and every other
     * item counts as video, so any non-image media type raises the video count. The location count
     * is 1 only when both coordinates are non-null. Only clusters that the checker reports as
     * VALID are kept.
     */
    private suspend fun filterValidClusters(clusters: List<Cluster>): List<Cluster> {
        val contentPolicy = policyRepository.getContentsPolicy()
        return clusters.filter { cluster ->
            val imageCount = cluster.items.count { it.media.type == MediaType.IMAGE }
            val videoCount = cluster.items.size - imageCount
            val hasLocation = cluster.latitude != null && cluster.longitude != null
            ContentsPolicyChecker.checkMinimumContents(contentPolicy, imageCount, videoCount, if (hasLocation) 1 else 0) == ValidationResult.VALID
        }
    }

    suspend fun generateClusters(
        options: ClusterOptions,
        visitedPlaces: List<VisitedPlaceWithTime>,
        visitedAreas: List<VisitedAreaWithTime>,
        allClustersAndOnlineLater: List<ClusterItem>,
        isRecluster: Boolean,
        isCreateDailyMoments: Boolean
    ): List<Cluster> {
        // This flag takes precedence over every other argument: options, visited places, visited
        // areas and isRecluster are all ignored on this path.
        if (isCreateDailyMoments) return generateDailyMoments(allClustersAndOnlineLater)

        val clusteringPolicy = policyRepository.getClusteringPolicy()
        val strategies = generateClusterStrategies(clusteringPolicy)
        val mergeStrategies = generateMergeStrategies(clusteringPolicy, options, visitedAreas)

        val stepBundleList = mutableListOf<StepBundle>()
        // Strategy bundles are added before merge bundles, so all clustering runs before any
        // merging. Within each group, the order is the fixed order used by the two generator
        // methods below.
        strategies?.forEach { strategy -> stepBundleList.add(StepBundle.createStrategy(strategy)) }
        mergeStrategies.forEach { mergeStep -> stepBundleList.add(StepBundle.createMergeStep(mergeStep)) }

        // The fold starts from an empty list, so the first strategy receives no prior clusters.
        // Each bundle replaces the accumulator with its own output. With no bundles at all, the
        // result is an empty list.
        val clusters = stepBundleList.fold(listOf<Cluster>()) { accClusters, bundle ->
            when (bundle.type) {
                StepBundle.BundleType.STRATEGY -> bundle.strategy.cluster(options, visitedPlaces, accClusters, allClustersAndOnlineLater, isRecluster)
                StepBundle.BundleType.MERGE_STEP -> bundle.mergeStep.merge(accClusters, isRecluster)
            }
        }

        // Sorting happens after the check: by startTime, with ties broken by endTime. For example,
        // clusters with times (10,50), (10,30) and (5,60) come out as (5,60), (10,30), (10,50).
        val filteredContentClusters = filterValidClusters(clusters).sortedWith(compareBy<Cluster>({ it.startTime }, { it.endTime }))
        // The raw cluster count is logged next to the checked count, so the difference shows how
        // many clusters the contents policy dropped.
        logger.logInfo(TAG, "generate", "contentSize: ${allClustersAndOnlineLater.size}, clusterSize: ${clusters.size}, filteredMinContentClusterSize: ${filteredContentClusters.size}")
        filteredContentClusters.forEachIndexed { index, cluster ->
            logger.logInfo(TAG, "generate", "$index - contentSize: ${cluster.items.size}, time: ${TimeUtils.getTimeString(cluster.startTime, "yyyy-MM-dd HH:mm:ss.SSS")} - ${TimeUtils.getTimeString(cluster.endTime, "yyyy-MM-dd HH:mm:ss.SSS")}")
        }
        return filteredContentClusters
    }

    /**
     * All entities go into one cluster. Its id joins the current milliseconds with a random number
     * from 0 to 999. For an empty list, startTime and endTime fall back to 0L. Coordinates are
     * null, so the location count in the check is 0. The result holds zero or one cluster.
     */
    private suspend fun generateDailyMoments(entities: List<ClusterItem>): List<Cluster> {
        val cluster = Cluster(
            id = "${System.currentTimeMillis()}_${Random.nextInt(1000)}",
            items = entities,
            startTime = entities.minOfOrNull { it.media.timeTakenAt } ?: 0L,
            endTime = entities.maxOfOrNull { it.media.timeTakenAt } ?: 0L,
            latitude = null,
            longitude = null,
            clusterType = ClusterType.DAILY_INTEGRATED,
        )
        val clusters = listOf(cluster)
        return filterValidClusters(clusters).also { filteredContentClusters ->
            logger.logInfo(TAG, "generateDailyMoments", "contentSize: ${entities.size}, filteredMinContentClusterSize: ${filteredContentClusters.size}")
        }
    }

    /**
     * Policies are looked up by type in the fixed order CONTEXT, then GEO_AND_TIME. Types absent
     * from the policy are skipped, so the list holds zero to two strategies. Only the first
     * matching entry of each type is used.
     */
    private fun generateClusterStrategies(cp: ClusteringPolicy): List<ClusterStrategy> {
        return arrayOf(ClusterPolicyType.CONTEXT, ClusterPolicyType.GEO_AND_TIME).mapNotNull { clusterPolicyType ->
            cp.clusterPolicies.find { it.type == clusterPolicyType }?.let {
                when (it.type) {
                    ClusterPolicyType.CONTEXT -> ContextClusterer(createStrategyBundle(it), logger, contextProvider)
                    ClusterPolicyType.GEO_AND_TIME -> GeoTimeClusterer(createStrategyBundle(it), logger, contextProvider)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Merge policies are matched by description value in the fixed order SPECIAL_PLACE, DINING,
     * OUTDOOR, GROUP_ID. Missing descriptions are skipped, and the first match wins. Each step
     * gets an all-of condition: BaseCondition, the type condition, and any threshold conditions.
     */
    private fun generateMergeStrategies(cp: ClusteringPolicy, options: ClusterOptions, visitedAreas: List<VisitedAreaWithTime>): List<SelvaLiaStep> {
        return arrayOf(
            MergePolicyDescription.SPECIAL_PLACE.value,
            MergePolicyDescription.DINING.value,
            MergePolicyDescription.OUTDOOR.value,
            MergePolicyDescription.GROUP_ID.value,
        ).mapNotNull { desc ->
            cp.mergePolicies.find { it.description == desc }?.let { mp ->
                val defaultCondition = listOf(BaseCondition())
                // The type condition is built before the description is checked, so an unsupported
                // merge type throws NoWhenBranchMatchedException even for SPECIAL_PLACE, which never
                // uses this condition.
                val typeCondition = when (mp.type) {
                    // Tag groups are used only when contain is BOTH; any other contain value
                    // matches on the tag list alone.
                    MergePolicyType.TAG -> TagCondition(
                        useTagGroups = mp.contain == MergePolicyContain.BOTH,
                        isTargetNearby = mp.isTargetNearBy,
                        mergeTags = mp.tagList,
                        tagGroups = mp.tagGroupList,
                        logger,
                    )
                    // When the policy gives no minMatch, at least 2 matches are required.
                    MergePolicyType.GROUP_ID -> GroupIdCondition(
                        minGroupCount = mp.minMatch ?: 2,
                        logger
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                val conditions = defaultCondition.plus(typeCondition)
                val optionalCondition = mutableListOf<CombineCondition>()
                // Without a threshold, no time or distance condition is added. With one, the time
                // condition is always added, and the distance condition only when distance is
                // non-null. The distance is truncated by toInt, so 150.9 becomes 150.
                mp.threshold?.let {
                    optionalCondition.add(TimeCondition(maxDistanceMin = it.time, checkLocations = false, logger))
                    it.distance?.let { distance -> optionalCondition.add(DistanceCondition(distance.toInt(), logger)) }
                }
                val combinedConditions = AllOfCondition(conditions + optionalCondition)
                when {
                    mp.description == MergePolicyDescription.SPECIAL_PLACE.value -> {
                        // This step ignores combinedConditions and gets only a BaseCondition. The
                        // visited areas and options are handed to it instead.
                        ClusterMerger(mp, visitedAreas, AllOfCondition(listOf(BaseCondition())), logger, contextProvider, options)
                    }
                    mp.description == MergePolicyDescription.DINING.value -> {
                        CategoryMergeStep(PlaceCategory.DINING, combinedConditions, logger)
                    }
                    mp.description == MergePolicyDescription.OUTDOOR.value -> CategoryMergeStep(PlaceCategory.OUTDOOR, combinedConditions, logger)
                    // A GROUP_ID description maps to the SOCIAL place category, not to a category
                    // of its own.
                    mp.description == MergePolicyDescription.GROUP_ID.value -> CategoryMergeStep(PlaceCategory.SOCIAL, combinedConditions, logger)
                    else -> null
                }
            }
        }
    }

    /**
     * Three condition groups are built from the strategy's thresholds. The geo threshold gives a
     * distance condition, when a distance is set, plus a time condition. The time threshold gives
     * a single time condition. The inter-cluster threshold gives an optional group.
     */
    private fun createStrategyBundle(
        strategy: ClusteringStrategy,
    ): GeoTimeFilter {
        val basicCondition = strategy.geoThreshold
        val mediaCondition = strategy.timeThreshold
        val clusterCondition = strategy.interClusterThreshold
        val basicConditions = arrayOf<CombineCondition?>(
            basicCondition.distance?.let { DistanceCondition(it.toInt(), logger) },
            TimeCondition(basicCondition.time, false, logger),
        ).filterNotNull()
        // Only this time condition is built with checkLocations = true; the geo and inter-cluster ones
        // use false.
        val mediaConditions = listOf(
            TimeCondition(maxDistanceMin = mediaCondition.time, checkLocations = true, logger),
        )
        // When the strategy has no inter-cluster threshold, this stays null. In that case the
        // third GeoTimeFilter argument is null rather than an empty all-of condition.
        val clusterConditions = clusterCondition?.let {
            arrayOf<CombineCondition?>(
                it.distance?.let { distance -> DistanceCondition(distance.toInt(), logger) },
                TimeCondition(it.time, false, logger),
            ).filterNotNull()
        }
        // Each list is wrapped in an AllOfCondition. So within a group, such as geo distance plus
        // time, every condition must hold together.
        val aBasicCondition = AllOfCondition(basicConditions)
        val aMediaCondition = AllOfCondition(mediaConditions)
        val aClusterCondition = clusterConditions?.let { AllOfCondition(it) }
        return GeoTimeFilter(aBasicCondition, aMediaCondition, aClusterCondition)
    }
}
