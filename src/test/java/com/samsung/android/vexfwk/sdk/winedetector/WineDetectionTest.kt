/*
 * Runs the wine detection session of a VexFwkWineDetector on a 200 by 160 bitmap with one light
 * rectangle on a dark ground. It checks that the result metadata reports that rectangle as a
 * VexFwkWineInfo. The detector from WineDetectorSupplier is handed to
 * WineDetectionSession.instance before a sync request carrying the bitmap as input buffer 0 is
 * processed.
 */
package com.samsung.android.vexfwk.sdk.winedetector

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect

import app.wine.detect.WineDetectionSession
import app.wine.detect.WineDetectorSupplier

import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative
import com.samsung.android.vexfwk.metadata.type.VexFwkWineInfo
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionRequest
import com.samsung.android.vexfwk.sdk.common.runtime.addInputBuffer
import com.samsung.android.vexfwk.session.VexFwkUsecase

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class WineDetectionTest {
    @Test
    fun wineSessionReportsTheLabelBox() {
        // The cast fails if the supplier returns another detector type.
        val detector = WineDetectorSupplier(0).get() as VexFwkWineDetector
        WineDetectionSession.instance.invoke(detector)
        // a light label at x 50..119, y 30..89 on a dark bottle
        val pixels = IntArray(200 * 160) { if (it % 200 in 50 until 120 && it / 200 in 30 until 90) 0xFFF0E8D8.toInt() else 0xFF301018.toInt() }
        val bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, 200, 0, 0, 200, 160) }
        val request = VexFwkSessionRequest.Sync.Builder().apply { addInputBuffer(0, bitmap) }.build()

        // getOrThrow rethrows a failed result, so a session error fails the test here.
        val result = detector.getSession(VexFwkUsecase.WINE_DETECTION).processRequest(request).getOrThrow()

        // Rect right and bottom, 120 and 90, are one past the last light pixel, matching the
        // exclusive until ranges above.
        assertEquals(VexFwkWineInfo(Rect(50, 30, 120, 90)), result.resultMetadata!!.get(VexFwkMetadataNative.KEY_WINE_INFO))
    }
}
