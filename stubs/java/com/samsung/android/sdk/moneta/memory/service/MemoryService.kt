// Stand-in for the memory SDK's service (outside code): answers activity queries from the
// activities it holds.
package com.samsung.android.sdk.moneta.memory.service

import com.samsung.android.sdk.moneta.memory.entity.activity.Activity
import com.samsung.android.sdk.moneta.memory.option.ActivityQueryOption

class MemoryService {
    val activities: MutableList<Activity> = mutableListOf()

    fun queryActivity(option: ActivityQueryOption): List<Activity> =
        synchronized(activities) { activities.filter { it.id == option.activityId } }
}
