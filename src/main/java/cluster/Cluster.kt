package cluster

import app.appsearch.model.PlaceCategory
import kotlin.random.Random

/**
 * A group of media items that becomes one moment. The id is the creation time in milliseconds and
 * a random number from 0 to 999.
 */
data class Cluster(
    val items: List<ClusterItem>,
    val startTime: Long,
    val endTime: Long,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val id: String = "${System.currentTimeMillis()}_${Random.nextInt(1000)}",
    val label: String? = null,
    val clusterType: ClusterType,
    val category: PlaceCategory = PlaceCategory.UNKNOWN,
    val specialPlaceSubCategory: String? = null,
    val tags: List<String> = emptyList(),
    val tagGroups: List<List<String>> = emptyList(),
    val lowScore: Int = 0,
    val highScore: Int = 0,
    val placeTypes: List<Int> = emptyList(),
    @JvmField val score: Int = 0,
)
