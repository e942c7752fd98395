package app.media2

import cluster.Cluster
import com.samsung.android.sdk.moneta.lifestyle.common.TimeRange

/**
 * Maps a cluster to the time span it covers, as a sort key.
 */
class ClusterRangeMapper : (Cluster) -> TimeRange {
    override fun invoke(cluster: Cluster): TimeRange = TimeRange(cluster.startTime, cluster.endTime)
}
