// Stand-in for the memory SDK's content entities (outside code): the kinds its wrappers carry.
package com.samsung.android.sdk.moneta.memory.entity.content

import android.net.Uri
import com.samsung.android.sdk.moneta.memory.entity.context.Person

abstract class Content {
    abstract val id: String
}

data class Media(override val id: String, val contentUri: String, val mediaId: Long) : Content()

data class MediaSession(
    override val id: String,
    val mediaId: String,
    val mediaType: MediaType,
    val title: String?,
    val albumArtBitmap: String?,
    val albumArtUri: Uri?,
    val duration: Long?,
    val artist: String?,
    val albumTitle: String?
) : Content()

data class Message(
    override val id: String,
    val contentUri: String,
    val messageId: Long,
    val senderOrRecipient: Person?
) : Content()

data class MobileApplication(override val id: String, val packageName: String) : Content()

/** The kind of a media session, sent as its int value. */
enum class MediaType(val value: Int) {
    UNKNOWN(0), MUSIC(1), VIDEO(2);

    companion object {
        fun fromInt(value: Int): MediaType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
