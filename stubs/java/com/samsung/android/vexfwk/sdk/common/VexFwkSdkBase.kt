// Stand-in for the device vision framework's SDK base: configures and holds one session per usecase.
package com.samsung.android.vexfwk.sdk.common

import com.samsung.android.vexfwk.VexFwkJniLoader
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSession
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkUsecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

open class VexFwkSdkBase {
    enum class State { CREATED, CONFIGURE_SUCCEEDED, CONFIGURE_FAILED }

    var state = State.CREATED

    private val sessions = HashMap<VexFwkUsecase, VexFwkSession>()

    // Runs the block on value through ConfigureRunner, which records whether it succeeded.
    @Suppress("UNCHECKED_CAST")
    fun <T> configureWith(value: T, block: (T) -> Unit): State {
        runBlocking(block = ConfigureRunner(block, value, this, null) as suspend CoroutineScope.() -> Unit)
        return state
    }

    fun createSession(usecase: VexFwkUsecase, configure: (VexFwkSessionConfigRequest.Builder) -> Unit) {
        sessions[usecase] = VexFwkSession(usecase, VexFwkSessionConfigRequest.Builder().apply(configure).build())
    }

    fun getSession(usecase: VexFwkUsecase): VexFwkSession =
        sessions[usecase] ?: throw IllegalStateException("No session for $usecase: configure first")

    companion object {
        const val TAG = "VexFwkSdkBase"

        // Every usecase runs on the host once the framework's native library loads.
        fun isAvailable(usecase: VexFwkUsecase): Boolean = VexFwkJniLoader.loadLibrary("common-jni.vexfwk.samsung")
    }
}
