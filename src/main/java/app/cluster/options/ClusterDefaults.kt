package app.cluster.options

/**
 * Fixed times of day, as (hour, minute): a moment day starts at queryStartTime, and the first
 * sync reads context from contextStartTime of the day before.
 */
object ClusterDefaults {
    val queryStartTime: Pair<Int, Int> = Pair(6, 0)
    val contextStartTime: Pair<Int, Int> = Pair(12, 0)
}
