/*
 * Loads an image file as a Bitmap of bounded size and turns it upright according to its EXIF
 * orientation. decodeScaledBitmap reads only the bounds first, picks a power-of-two sample size,
 * and decodes. If the result is still over 1,048,576 pixels, it shrinks it so the longer side is
 * 1024. It then hands the bitmap to rotateBitmap, which gets the tag from getExifOrientation and
 * redraws the pixels through a matching Matrix.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.exifinterface.media.ExifInterface;
import kotlin.Result;
import kotlin.ResultKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public abstract class BitmapUtils {
    public static final String TAG = Reflection.getOrCreateKotlinClass(BitmapUtils.class).getSimpleName();

    /**
     * Returns the EXIF Orientation tag, or 1 when the tag is absent. Returns 0 when opening or
     * reading the file throws.
     */
    public static int getExifOrientation(String path) {
        Object result;
        try {
            ExifInterface exif = new ExifInterface(path);
            result = Integer.valueOf(exif.getAttributeInt("Orientation", 1));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = 0;
        }
        return ((Number) result).intValue();
    }

    /**
     * Returns null when the full decode yields no bitmap; otherwise the result has already passed
     * through rotateBitmap.
     */
    public static Bitmap decodeScaledBitmap(String path) {
        int i;
        Intrinsics.checkNotNullParameter(path, "path");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int i2 = options.outHeight;
        int i3 = options.outWidth;
        // Images of up to 1,048,576 pixels decode at full size with sample size 1.
        boolean z = i3 * i2 > 1048576;
        String str = TAG;
        if (!z) {
            i = 1;
        } else {
            int i4 = i2 / 2;
            int i5 = i3 / 2;
            int i6 = 1;
            while (true) {
                i = i6;
                // Doubles the sample size while the halved dimensions divided by it exceed
                // 1,572,864 pixels. For 4000 x 3000 the halves are 2000 x 1500 (3,000,000 pixels),
                // size 2 gives 1000 x 750, and the loop stops at 2.
                if ((i5 / i6) * (i4 / i6) > 1572864) {
                    i6 = i * 2;
                } else {
                    break;
                }
            }
            // Only images above 104,857,600 pixels have the reduction logged.
            if (i2 * i3 > 104857600) {
                String str2 = "Reduce bimap size. " + i2 + " x " + i3 + "(" + (i2 * i3) + ") => " + (i2 / i) + " x " + (i3 / i) + "(" + ((i2 / i) * (i3 / i)) + ")";
                Logger2.logInfo(str, "calculateInSampleSize", str2);
            }
        }
        options.inSampleSize = i;
        // Bounds-only mode must be switched off here, or the second decodeFile call would return
        // no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(path, options);
        if (bitmapDecodeFile == null) {
            Logger2.logError(str, "resizeImageFromPath", "originBitmap is null - path(" + path + ")");
            return null;
        }
        // A bitmap whose size reported after decoding is within 1,048,576 pixels is only rotated.
        if (options.outWidth * options.outHeight <= 1048576) {
            return rotateBitmap(bitmapDecodeFile, path);
        }
        int width = bitmapDecodeFile.getWidth();
        int height = bitmapDecodeFile.getHeight();
        if (width < height) {
            width = height;
        }
        // Continuing the 4000 x 3000 example, a decoded 2000 x 1500 bitmap gives f = 1024 / 2000 =
        // 0.512, so it is scaled to 1024 x 768.
        float f = 1024.0f / ((float) width);
        String str3 = "before bitmapWidth : " + bitmapDecodeFile.getWidth() + ", bitmapHeight: " + bitmapDecodeFile.getHeight();
        Logger2.logEntry(str, str3);
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeFile, (int) Math.ceil((double) (bitmapDecodeFile.getWidth() * f)), (int) Math.ceil((double) (bitmapDecodeFile.getHeight() * f)), true);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
        Logger2.logEntry(str, "after bitmapWidth : " + bitmapCreateScaledBitmap.getWidth() + ", bitmapHeight: " + bitmapCreateScaledBitmap.getHeight());
        return rotateBitmap(bitmapCreateScaledBitmap, path);
    }

    /**
     * Orientation 2 mirrors horizontally and 4 mirrors vertically. Orientations 3, 6 and 8 rotate
     * by 180, 90 and 270 degrees, and any other value leaves the Matrix at identity.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, String path) {
        int exifOrientation = getExifOrientation(path);
        Matrix matrix = new Matrix();
        if (exifOrientation != 2) {
            if (exifOrientation != 3) {
                if (exifOrientation != 4) {
                    if (exifOrientation == 6) {
                        matrix.postRotate(90.0f);
                    } else if (exifOrientation == 8) {
                        matrix.postRotate(270.0f);
                    }
                } else {
                    matrix.preScale(1.0f, -1.0f);
                }
            } else {
                matrix.postRotate(180.0f);
            }
        } else {
            matrix.preScale(-1.0f, 1.0f);
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        return bitmapCreateBitmap;
    }
}
