package com.samsung.android.vexfwk.sdk.docscan

import com.samsung.android.vexfwk.session.VexFwkUsecase

object DocumentDetectionConfigurer : (VexFwkDocDetector) -> Unit {
    override fun invoke(detector: VexFwkDocDetector) {
        // Detection only reads the result metadata, so the session needs the image input alone.
        detector.createSession(VexFwkUsecase.DOCUMENT_DETECTION, SessionInputConfigurer)
    }
}
