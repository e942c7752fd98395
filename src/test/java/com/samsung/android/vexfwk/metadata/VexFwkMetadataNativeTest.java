/*
 * Checks that VexFwkMetadataNative stores typed values by key and returns equal values. The values
 * cover scalars, a non-ASCII string, an int array, a point and several framework value types, and
 * they are read from the object itself, from its copy constructor and from one rebuilt out of
 * copyToByteArray. A second test covers the static update and move operations, getOrElse on a
 * missing key, and the mapping from native key names and Key objects to TAG constants.
 */
package com.samsung.android.vexfwk.metadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.PointF;
import android.graphics.Rect;

import com.samsung.android.vexfwk.docscan.VexFwkDocRefinerCapabilities;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentCorners;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentScanRect;
import com.samsung.android.vexfwk.metadata.type.VexFwkImageSize;
import com.samsung.android.vexfwk.metadata.type.VexFwkWineInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class VexFwkMetadataNativeTest {
    @Test
    public void eachValueKindReadsBackEqual() {
        // Compared later with assertEquals, so the value types' own equals decides these checks,
        // not identity.
        VexFwkDocRefinerCapabilities capabilities = new VexFwkDocRefinerCapabilities(new int[] {2, 0});
        // Fractions such as 30.5 and 41.25 are exact in binary floating point, so exact equality
        // can hold after a round trip.
        VexFwkDocumentCorners corners = new VexFwkDocumentCorners(new PointF(1f, 2f), new PointF(30.5f, 2f), new PointF(31f, 40f), new PointF(0f, 41.25f));
        VexFwkWineInfo wineInfo = new VexFwkWineInfo(new Rect(5, 6, 70, 80));
        VexFwkMetadataNative metadata = new VexFwkMetadataNative();
        metadata.set(VexFwkMetadataNative.KEY_UPSAMPLE_FACTOR, 3);
        // 123456789012345 is beyond the int range, so the round trip checks that all 64 bits
        // survive.
        metadata.set(VexFwkMetadataNative.KEY_FRAME_TIMESTAMP_NS, 123456789012345L);
        metadata.set(VexFwkMetadataNative.KEY_PROPERTY_IS_AVAILABLE, true);
        // The é makes the string non-ASCII, so its encoding in the flat bytes is exercised.
        metadata.set(VexFwkMetadataNative.KEY_INPUT_PATH, "/sdcard/é.jpg");
        // Arrays are compared by content with assertArrayEquals below, since array equals is
        // identity.
        metadata.set(VexFwkMetadataNative.KEY_SESSION_SUPPORT_OPERATION_TYPES, new int[] {1, 6, 7});
        metadata.set(VexFwkMetadataNative.KEY_AILASSO_TOUCH_COORDINATE, new PointF(1.5f, -2.25f));
        // Built from left, top, right, bottom; width and height are derived from them.
        metadata.set(VexFwkMetadataNative.KEY_DOCUMENT_SCAN_RECT, new VexFwkDocumentScanRect(new int[] {10, 20, 110, 220}));
        metadata.set(VexFwkMetadataNative.KEY_IMAGE_SIZE, new VexFwkImageSize(640, 480));
        metadata.set(VexFwkMetadataNative.KEY_PROPERTY_DOC_REFINER_CAPABILITIES, capabilities);
        metadata.set(VexFwkMetadataNative.KEY_DOCUMENT_CORNERS, corners);
        metadata.set(VexFwkMetadataNative.KEY_WINE_INFO, wineInfo);

        // the object itself, a native clone, and one rebuilt from the flat bytes
        for (VexFwkMetadataNative m : new VexFwkMetadataNative[] {metadata, new VexFwkMetadataNative(metadata), new VexFwkMetadataNative(metadata.copyToByteArray())}) {
            assertEquals(Integer.valueOf(3), m.get(VexFwkMetadataNative.KEY_UPSAMPLE_FACTOR));
            assertEquals(Long.valueOf(123456789012345L), m.get(VexFwkMetadataNative.KEY_FRAME_TIMESTAMP_NS));
            assertEquals(Boolean.TRUE, m.get(VexFwkMetadataNative.KEY_PROPERTY_IS_AVAILABLE));
            assertEquals("/sdcard/é.jpg", m.get(VexFwkMetadataNative.KEY_INPUT_PATH));
            assertArrayEquals(new int[] {1, 6, 7}, m.get(VexFwkMetadataNative.KEY_SESSION_SUPPORT_OPERATION_TYPES));
            assertEquals(new PointF(1.5f, -2.25f), m.get(VexFwkMetadataNative.KEY_AILASSO_TOUCH_COORDINATE));
            VexFwkDocumentScanRect rect = m.get(VexFwkMetadataNative.KEY_DOCUMENT_SCAN_RECT);
            // Width 100 is 110 − 10 and height 200 is 220 − 20, so the derived values must also
            // survive the copies.
            assertArrayEquals(new int[] {10, 20, 110, 220, 100, 200}, new int[] {rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), rect.getWidth(), rect.getHeight()});
            VexFwkImageSize size = m.get(VexFwkMetadataNative.KEY_IMAGE_SIZE);
            assertArrayEquals(new int[] {640, 480}, new int[] {size.getWidth(), size.getHeight()});
            assertEquals(capabilities, m.get(VexFwkMetadataNative.KEY_PROPERTY_DOC_REFINER_CAPABILITIES));
            assertEquals(corners, m.get(VexFwkMetadataNative.KEY_DOCUMENT_CORNERS));
            assertEquals(wineInfo, m.get(VexFwkMetadataNative.KEY_WINE_INFO));
        }
    }

    @Test
    public void updateMoveAndTagsFollowTheirRules() {
        // src holds only a rotation of 90; dst holds rotation 0 and result code 5, so update has
        // both a key to overwrite and a key to keep.
        VexFwkMetadataNative src = new VexFwkMetadataNative();
        src.set(VexFwkMetadataNative.KEY_ROTATION_DEGREE, 90);
        VexFwkMetadataNative dst = new VexFwkMetadataNative();
        dst.set(VexFwkMetadataNative.KEY_ROTATION_DEGREE, 0);
        dst.set(VexFwkMetadataNative.KEY_RESULT_CODE, 5);

        // update writes the first argument's values into the second, keeping the second's others
        VexFwkMetadataNative.update(src, dst);
        // Rotation 0 became 90 and result code 5 stayed, while src gained no result code.
        assertEquals(Integer.valueOf(90), dst.get(VexFwkMetadataNative.KEY_ROTATION_DEGREE));
        assertEquals(Integer.valueOf(5), dst.get(VexFwkMetadataNative.KEY_RESULT_CODE));
        assertNull(src.get(VexFwkMetadataNative.KEY_RESULT_CODE));

        // move takes the values and leaves the source empty but usable
        VexFwkMetadataNative moved = VexFwkMetadataNative.move(dst);
        // moved now holds result code 5, and dst answers null for it.
        assertEquals(Integer.valueOf(5), moved.get(VexFwkMetadataNative.KEY_RESULT_CODE));
        assertNull(dst.get(VexFwkMetadataNative.KEY_RESULT_CODE));
        // getOrElse calls the supplier only for a missing key, so the emptied dst gives 7.
        assertEquals(Integer.valueOf(7), dst.getOrElse(VexFwkMetadataNative.KEY_RESULT_CODE, () -> 7));

        // the native key names resolve to the tags the keys carry
        assertEquals(VexFwkMetadataNative.TAG_MESSAGE_WINE_INFO, VexFwkMetadataNative.getTag("vexfwk.message.wineInfo"));
        // A Key built from just its name and class carries the same tag as the constant.
        assertEquals(VexFwkMetadataNative.TAG_PROPERTY_DOC_REFINER_CAPABILITIES, new VexFwkMetadataNative.Key<>("vexfwk.property.docRefinerCapabilities", VexFwkDocRefinerCapabilities.class).getTag());
    }
}
