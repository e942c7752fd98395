package geometry;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Maps an OCR box into the image bounds: as a Rect clipped to the bounds, or as its four corner
 * points (top-left, top-right, bottom-right, bottom-left).
 */
public final class RectConverter {
    private RectConverter() {
    }

    public static Rect toRect(Rect rect, Rect bounds) {
        Rect clipped = new Rect(rect);
        // A box wholly outside the bounds becomes empty.
        if (!clipped.intersect(bounds)) {
            clipped.setEmpty();
        }
        return clipped;
    }

    public static Point[] toPoints(Rect rect, Rect bounds) {
        Rect clipped = toRect(rect, bounds);
        return new Point[]{new Point(clipped.left, clipped.top), new Point(clipped.right, clipped.top),
                new Point(clipped.right, clipped.bottom), new Point(clipped.left, clipped.bottom)};
    }
}
