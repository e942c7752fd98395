package model

/**
 * One sync run: the policy slot it belongs to and whether it makes the weekly (lifetime) moment.
 */
data class SyncRequest(val syncNumber: Int, val isLifetime: Boolean)
