/*
 * Runs VexFwkDocDetector on bitmaps drawn in memory. A light quadrilateral on a dark ground must
 * give its four corners in the drawn order, each within two pixels, and a non-negative stability.
 * A blank bitmap must give no corners and stability -1. A configure block that throws must give
 * CONFIGURE_FAILED. Detection results arrive through a future that the tests wait on with get.
 */
package com.samsung.android.vexfwk.sdk.docscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class VexFwkDocDetectorTest {
    /**
     * Size shared by draw and the blank bitmap.
     */
    private static final int WIDTH = 200;
    private static final int HEIGHT = 160;

    // A light convex quadrilateral (corners clockwise from the top left) on a dark ground.
    private static Bitmap draw(PointF... quad) {
        // Row-major pixels: pixel (x, y) is at y * WIDTH + x.
        int[] pixels = new int[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                boolean inside = true;
                for (int i = 0; i < quad.length; i++) {
                    PointF a = quad[i];
                    PointF b = quad[(i + 1) % quad.length];
                    // For each edge a→b the cross product of the edge with a→pixel must be ≥ 0,
                    // with y pointing down. For pixel (100, 80) and edge (40,30)→(160,42) it is
                    // 120·50 − 12·60 = 5280, so the pixel stays inside. Pixels on an edge give 0
                    // and count as inside.
                    inside &= (b.x - a.x) * (y - a.y) - (b.y - a.y) * (x - a.x) >= 0;
                }
                pixels[y * WIDTH + x] = inside ? 0xFFE8E4DC : 0xFF202428;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        // Stride WIDTH copies the whole array row by row into the bitmap.
        bitmap.setPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        return bitmap;
    }

    @Test
    public void detectsTheCornersOfALightQuadrilateral() throws Exception {
        // Clockwise from the top left, the order the returned corners are compared in.
        PointF[] quad = {new PointF(40, 30), new PointF(160, 42), new PointF(150, 140), new PointF(28, 122)};
        VexFwkDocDetector detector = new VexFwkDocDetector();
        assertEquals(VexFwkSdkBase.State.CONFIGURE_SUCCEEDED, detector.configure());

        VexFwkDocDetector.DetectResult result = detector.detectDocument(draw(quad)).get();

        List<PointF> corners = result.getCorners().getPoints();
        for (int i = 0; i < quad.length; i++) {
            // Delta 2f allows up to two pixels of error per coordinate.
            assertEquals(quad[i].x, corners.get(i).x, 2f);
            assertEquals(quad[i].y, corners.get(i).y, 2f);
        }
        assertTrue(result.getStability() >= 0);
    }

    @Test
    public void blankBitmapGivesTheFailureResult() throws Exception {
        VexFwkDocDetector detector = new VexFwkDocDetector();
        detector.configure();
        // No pixels are set, so every pixel is zero and the bitmap holds no edge to find.
        Bitmap blank = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);

        VexFwkDocDetector.DetectResult result = detector.detectDocument(blank).get();

        assertNull(result.getCorners());
        assertEquals(-1, result.getStability());
    }

    @Test
    public void aFailingConfigureBlockLeavesTheDetectorUnconfigured() {
        VexFwkDocDetector detector = new VexFwkDocDetector();
        // configureWith returns the failed state instead of letting the block's exception escape.
        assertEquals(VexFwkSdkBase.State.CONFIGURE_FAILED, detector.configureWith(detector, d -> {
            throw new IllegalStateException("no session");
        }));
    }
}
