/*
 * Sets up a session with a single image buffer input on stream 0 and no output stream, applied by
 * calling the object as a function.
 */
package com.samsung.android.vexfwk.sdk.docscan

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage

object SessionInputConfigurer : (VexFwkSessionConfigRequest.Builder) -> Unit {
    override fun invoke(builder: VexFwkSessionConfigRequest.Builder) {
        builder.addInputStream(0, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
    }
}
