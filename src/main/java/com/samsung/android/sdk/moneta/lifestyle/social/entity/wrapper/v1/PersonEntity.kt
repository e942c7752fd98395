/*
 * Holds one person's identity, contact link and optional preferences as an immutable, serializable
 * value that code shrinking leaves intact.
 */
package com.samsung.android.sdk.moneta.lifestyle.social.entity.wrapper.v1

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only name and phoneNumber default to empty; id, contactId and the nullable preferences must
 * always be passed to the constructor.
 */
@Keep
@Serializable
data class PersonEntity(
    val id: String,
    val name: String = "",
    val phoneNumber: String = "",
    val contactId: String,
    val preferences: PersonPreference?
)
