/* Stand-in for GpUtils of the Gprinter SDK (no registry here serves it): the two bitmap helpers the
   app calls, plus the packing of a bitmap into printer dots shared by the command builders here. */
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GpUtils {

    /**
     * A grey copy of the bitmap (saturation 0).
     */
    public static Bitmap toGrayscale(Bitmap bitmap) {
        Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(gray);
        canvas.drawColor(Color.WHITE);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return gray;
    }

    public static Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap scaled to width dots (height in proportion), one bit a dot, rows top to bottom,
     * the leftmost dot in the highest bit; a set bit is a dark dot.
     */
    static final class Dots {
        final int widthBytes;
        final int height;
        final byte[] data;

        Dots(Bitmap bitmap, int width) {
            int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            int[] pixels = new int[width * height];
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
            this.widthBytes = (width + 7) / 8;
            this.height = height;
            this.data = new byte[widthBytes * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int p = pixels[y * width + x];
                    int luminance = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                    // transparent counts as paper white
                    if (Color.alpha(p) >= 128 && luminance < 128) {
                        data[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
        }
    }
}
