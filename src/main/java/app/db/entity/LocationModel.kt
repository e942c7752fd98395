package app.db.entity

/**
 * A representative location; either coordinate may be missing.
 */
data class LocationModel(val latitude: Double?, val longitude: Double?)
