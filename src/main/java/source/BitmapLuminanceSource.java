/*
 * Turns a Bitmap into the one-byte-a-pixel grey array that ZXing's readers take. The constructor
 * does all the work once, and getRow and getMatrix only serve a row or the whole array from it.
 */
package source;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * The grey values of a picture for the QR reader: one byte a pixel, from its ARGB colours.
 */
public final class BitmapLuminanceSource extends LuminanceSource {
    private final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            // Green counts twice and the sum is divided by 4, so the result stays in 0..255. White
            // (255, 255, 255) gives 1020 / 4 = 255, stored as the byte -1. The masks drop alpha.
            luminances[i] = (byte) ((r + 2 * g + b) / 4);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y starts at y * width in the row-major array. A y outside 0..height-1 makes
        // arraycopy throw.
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // Returns the field itself, so a caller that writes into it changes what getRow returns
        // later.
        return luminances;
    }
}
