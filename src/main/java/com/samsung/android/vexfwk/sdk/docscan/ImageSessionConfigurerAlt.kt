/*
 * Adds the same two streams as ImageSessionConfigurer, an image buffer input on stream 0 and an
 * image buffer output on stream 1, when called as a function.
 */
package com.samsung.android.vexfwk.sdk.docscan

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage

object ImageSessionConfigurerAlt : (VexFwkSessionConfigRequest.Builder) -> Unit {
    override fun invoke(builder: VexFwkSessionConfigRequest.Builder) {
        builder.addInputStream(0, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
        builder.addOutputStream(1, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
    }
}
