// Stand-in for the memory SDK's activity entities (outside code): each kind with the members its
// wrapper reads and the constructor its wrapper calls.
package com.samsung.android.sdk.moneta.memory.entity.activity

import com.samsung.android.sdk.moneta.memory.entity.content.Content
import com.samsung.android.sdk.moneta.memory.entity.content.MediaSession
import com.samsung.android.sdk.moneta.memory.entity.content.MobileApplication
import com.samsung.android.sdk.moneta.memory.entity.context.Person
import com.samsung.android.sdk.moneta.memory.entity.context.Place

abstract class Activity {
    abstract val id: String
    abstract val contents: List<Content>
}

data class UnknownActivity(override val id: String, override val contents: List<Content>) : Activity()

data class ScheduledEvent(override val id: String, override val contents: List<Content>) : Activity()

data class ScheduledTravel(override val id: String, override val contents: List<Content>) : Activity()

data class SleepingActivity(
    override val id: String,
    override val contents: List<Content>,
    val startTimestamp: Long,
    val endTimestamp: Long?,
    val sleepScore: Int
) : Activity()

data class SpeakingOnPhoneActivity(
    override val id: String,
    override val contents: List<Content>,
    val startTimestamp: Long,
    val endTimestamp: Long?
) : Activity()

data class TakingPicturesActivity(
    override val id: String,
    override val contents: List<Content>,
    val locations: List<Place>,
    val startTimestamp: Long,
    val endTimestamp: Long?
) : Activity()

data class WatchingVideoActivity(
    override val id: String,
    override val contents: List<Content>,
    val iconic: MediaSession,
    val startTimestamp: Long,
    val endTimestamp: Long?
) : Activity()

data class SharingContentsActivity(
    override val id: String,
    override val contents: List<Content>,
    val sharedTime: Long,
    val recipientName: String,
    val sharedToApp: MobileApplication,
    val sharedFromApp: MobileApplication,
    val sharedPerson: List<Person>?
) : Activity()

data class StoringContentsActivity(
    override val id: String,
    override val contents: List<Content>,
    val storedTime: Long,
    val receivedFromApp: MobileApplication,
    val receivedFromContact: Person?
) : Activity()
