/*
 * Represents one recognized character: its text, a tag, the polygon of points around it and an
 * EntityTypeSet. The constructor derives rect once, as the axis-aligned bounding box of the
 * polygon, by scanning every point for the minimum and maximum x and y.
 */
package ocr.entity;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.NoSuchElementException;

public final class OcrCharacter {
    public final String charText;
    /**
     * The array is kept by reference and rect is computed only in the constructor, so later
     * changes to these points do not update rect.
     */
    public final Point[] poly;
    public final Rect rect;
    public final String tag;
    public final EntityTypeSet types;

    public OcrCharacter(String charText, String tag, Point[] poly, EntityTypeSet types) {
        int minY;
        int minX;
        Intrinsics.checkNotNullParameter(charText, "charText");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(poly, "poly");
        this.charText = charText;
        this.tag = tag;
        this.poly = poly;
        // types is not null-checked and is kept by reference, so one set can be shared by several
        // characters.
        this.types = types;
        // Bounding box of the polygon; stays empty when it has fewer than four points.
        if (poly.length < 4) {
            minY = 0;
            minX = 0;
        } else {
            if (poly.length == 0) {
                throw new NoSuchElementException();
            }
            // The running minimum starts at the first point and is compared with indices 1 through
            // length-1.
            int x = poly[0].x;
            kotlin.collections.IntIterator minXIterator = new kotlin.ranges.IntRange(1, poly.length - 1).iterator();
            while (minXIterator.hasNext()) {
                int pointX = poly[minXIterator.nextInt()].x;
                if (x > pointX) {
                    x = pointX;
                }
            }
            if (this.poly.length == 0) {
                throw new NoSuchElementException();
            }
            int y = this.poly[0].y;
            kotlin.collections.IntIterator minYIterator = new kotlin.ranges.IntRange(1, this.poly.length - 1).iterator();
            while (minYIterator.hasNext()) {
                int pointY = this.poly[minYIterator.nextInt()].y;
                if (y > pointY) {
                    y = pointY;
                }
            }
            // For points (2,5), (8,5), (8,9) and (2,9) this gives minX 2 and minY 5; the max scans
            // below give 8 and 9, so rect becomes (2,5,8,9).
            minY = y;
            minX = x;
        }
        int maxY = 0;
        int maxX = 0;
        // Uses the same four-point threshold as the min branch, so either both corners are
        // computed or both stay at 0.
        if (this.poly.length >= 4) {
            if (this.poly.length == 0) {
                throw new NoSuchElementException();
            }
            int x = this.poly[0].x;
            kotlin.collections.IntIterator maxXIterator = new kotlin.ranges.IntRange(1, this.poly.length - 1).iterator();
            while (maxXIterator.hasNext()) {
                int pointX = this.poly[maxXIterator.nextInt()].x;
                if (x < pointX) {
                    x = pointX;
                }
            }
            if (this.poly.length == 0) {
                throw new NoSuchElementException();
            }
            int y = this.poly[0].y;
            kotlin.collections.IntIterator maxYIterator = new kotlin.ranges.IntRange(1, this.poly.length - 1).iterator();
            while (maxYIterator.hasNext()) {
                int pointY = this.poly[maxYIterator.nextInt()].y;
                if (y < pointY) {
                    y = pointY;
                }
            }
            maxY = y;
            maxX = x;
        }
        // With fewer than four points this is Rect(0,0,0,0). Polygons with more than four points
        // still take every point into account.
        this.rect = new Rect(minX, minY, maxX, maxY);
    }
}
