/*
 * Serializable holder for a single integer count, with no default or validation.
 */
package com.samsung.android.sdk.moneta.lifestyle.entertainment.entity.wrapper.v1

import kotlinx.serialization.Serializable

@Serializable
data class MediaPreferences(
    val count: Int,
)
