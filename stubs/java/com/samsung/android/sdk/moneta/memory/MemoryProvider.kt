// Stand-in for the memory SDK's entry point (outside code): one memory service per process.
package com.samsung.android.sdk.moneta.memory

import android.content.Context
import com.samsung.android.sdk.moneta.memory.service.MemoryService

object MemoryProvider {
    private val service = MemoryService()

    @JvmStatic
    fun getMemoryService(context: Context): MemoryService = service
}
