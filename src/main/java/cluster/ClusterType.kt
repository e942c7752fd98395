package cluster

/**
 * How a cluster came to be: one cluster of the whole day, grouped by place and time, or merged
 * from several clusters by a merge step.
 */
enum class ClusterType {
    DAILY_INTEGRATED,
    GEO_AND_TIME,
    MERGED,
}
