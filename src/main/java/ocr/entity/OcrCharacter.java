package ocr.entity;

import H2.Intrinsics;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.NoSuchElementException;

/**
 * One recognised character with its polygon and the axis-aligned box derived from it.
 */
public final class OcrCharacter {
    public final String charText;
    public final Point[] poly;
    public final Rect rect;
    public final String tag;
    public final EntityTypeSet types;

    public OcrCharacter(String charText, String tag, Point[] poly, EntityTypeSet types) {
        int minY;
        int minX;
        Intrinsics.f("charText", charText);
        Intrinsics.f("tag", tag);
        Intrinsics.f("poly", poly);
        this.charText = charText;
        this.tag = tag;
        this.poly = poly;
        this.types = types;
        // Bounding box of the polygon; stays empty when it has fewer than four points.
        if (poly.length < 4) {
            minY = 0;
            minX = 0;
        } else {
            if (poly.length == 0) {
                throw new NoSuchElementException();
            }
            int x = poly[0].x;
            N2.IntProgressionIterator minXIterator = new N2.e_2(1, poly.length - 1, 1).iterator();
            while (minXIterator.f) {
                int pointX = poly[minXIterator.a()].x;
                if (x > pointX) {
                    x = pointX;
                }
            }
            if (this.poly.length == 0) {
                throw new NoSuchElementException();
            }
            int y = this.poly[0].y;
            N2.IntProgressionIterator minYIterator = new N2.e_2(1, this.poly.length - 1, 1).iterator();
            while (minYIterator.f) {
                int pointY = this.poly[minYIterator.a()].y;
                if (y > pointY) {
                    y = pointY;
                }
            }
            minY = y;
            minX = x;
        }
        // Starting at zero means a polygon with fewer than four points yields Rect(0, 0, 0, 0).
        int maxY = 0;
        int maxX = 0;
        if (this.poly.length >= 4) {
            if (this.poly.length == 0) {
                throw new NoSuchElementException();
            }
            int x = this.poly[0].x;
            N2.IntProgressionIterator maxXIterator = new N2.e_2(1, this.poly.length - 1, 1).iterator();
            while (maxXIterator.f) {
                int pointX = this.poly[maxXIterator.a()].x;
                if (x < pointX) {
                    x = pointX;
                }
            }
            if (this.poly.length == 0) {
                throw new NoSuchElementException();
            }
            int y = this.poly[0].y;
            N2.IntProgressionIterator maxYIterator = new N2.e_2(1, this.poly.length - 1, 1).iterator();
            while (maxYIterator.f) {
                int pointY = this.poly[maxYIterator.a()].y;
                if (y < pointY) {
                    y = pointY;
                }
            }
            maxY = y;
            maxX = x;
        }
        // For points (2,5), (8,5), (8,9) and (2,9) this gives Rect(2, 5, 8, 9). The box is
        // computed once, so later changes to the points in poly do not update rect.
        this.rect = new Rect(minX, minY, maxX, maxY);
    }
}
