// Stand-in for the memory SDK's entity-to-wrapper mapping (outside code): each kind to its V2 wrapper.
package com.samsung.android.sdk.moneta.memory.entity.wrapper.util

import com.samsung.android.sdk.moneta.memory.entity.content.Content
import com.samsung.android.sdk.moneta.memory.entity.content.Media
import com.samsung.android.sdk.moneta.memory.entity.content.MediaSession
import com.samsung.android.sdk.moneta.memory.entity.content.Message
import com.samsung.android.sdk.moneta.memory.entity.content.MobileApplication
import com.samsung.android.sdk.moneta.memory.entity.context.Person
import com.samsung.android.sdk.moneta.memory.entity.context.Place
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MediaSessionWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MediaWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MessageWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MobileApplicationWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context.PersonWrapperV2
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context.PlaceWrapperV2

fun Content.toWrapperV2(): ContentWrapper = when (this) {
    is Media -> MediaWrapperV2(id, contentUri, mediaId)
    is MediaSession -> MediaSessionWrapperV2(
        id, mediaId, mediaType.value, title, albumArtBitmap, albumArtUri, duration, artist, albumTitle
    )
    is Message -> MessageWrapperV2(id, contentUri, messageId, senderOrRecipient?.toWrapperV2())
    is MobileApplication -> MobileApplicationWrapperV2.fromContent(this)
    else -> throw IllegalArgumentException("no wrapper for ${this::class.simpleName}")
}

fun Person.toWrapperV2(): PersonWrapperV2 = PersonWrapperV2(id, name)

fun Place.toWrapperV2(): PlaceWrapperV2 = PlaceWrapperV2(this)
