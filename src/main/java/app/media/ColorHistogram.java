/*
 * Computes two colour summaries of a bitmap by reading every pixel with getPixel: a normalised
 * 512-bin RGB histogram with each channel quantised to 8 levels, and per-channel sums divided by a
 * fixed 65536. Both methods only read the bitmap.
 */
package app.media;

import kotlin.jvm.internal.Reflection;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ColorHistogram {
    public static final int initialValue;

    static {
        initialValue = 0;
        Reflection.getOrCreateKotlinClass(ColorHistogram.class).getSimpleName();
    }

    public static final double[] colorHistogram(Bitmap bitmap) {
        // 8 bins per channel, 512 bins in total
        int[] histogram = new int[512];
        for (int x = initialValue; x < bitmap.getWidth(); x++) {
            for (int height = initialValue; height < bitmap.getHeight(); height++) {
                int pixel = bitmap.getPixel(x, height);
                int red = Color.red(pixel);
                // Dividing 0–255 by 32 gives bin 0–7, e.g. red 200 gives 6.
                int redBin = red / 32;
                int green = Color.green(pixel);
                int greenBin = green / 32;
                int blue = Color.blue(pixel);
                // With each channel in 0..7, red + 8*green + 64*blue covers 0..511 exactly; e.g.
                // r=6, g=1, b=3 gives 6+8+192=206.
                int bin = redBin + (8 * greenBin) + ((blue / 32) * 64);
                histogram[bin] = histogram[bin] + 1;
            }
        }
        int sum = 0;
        for (int index = initialValue; index < 512; index++) {
            sum += histogram[index];
        }
        // For a bitmap with no pixels total is 0, and each entry becomes 0/0.0, which is NaN.
        double total = sum;
        ArrayList arrayList = new ArrayList(512);
        for (int index = initialValue; index < 512; index++) {
            arrayList.add(Double.valueOf(histogram[index] / total));
        }
        double[] array = new double[arrayList.size()];
        int position = 0;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            array[position] = ((Number) iterator.next()).doubleValue();
            position++;
        }
        return array;
    }

    public static final double[] averageRgb(Bitmap bitmap) {
        double redSum = 0.0d;
        double greenSum = redSum;
        double blueSum = greenSum;
        for (int x = initialValue; x < bitmap.getWidth(); x++) {
            for (int height = initialValue; height < bitmap.getHeight(); height++) {
                int pixel = bitmap.getPixel(x, height);
                redSum += Color.red(pixel);
                greenSum += Color.green(pixel);
                blueSum += Color.blue(pixel);
            }
        }
        // Sums are divided by 65536 whatever the size, the pixel count of a 256×256 bitmap; e.g. a
        // uniform grey-128 bitmap of that size yields 128 per channel.
        return new double[]{redSum / 65536, greenSum / 65536, blueSum / 65536};
    }
}
