package cluster.merge

import cluster.Cluster

/**
 * One merge step over the clusters of a run; it returns the clusters left after merging.
 */
interface SelvaLiaStep {
    suspend fun merge(clusters: List<Cluster>, isRecluster: Boolean): List<Cluster>
}
