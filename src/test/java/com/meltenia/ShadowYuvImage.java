package com.meltenia;

import android.graphics.Rect;
import android.graphics.YuvImage;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The framework's JPEG encoder of a YUV image is native (libjpeg), which Robolectric's legacy graphics lacks: this
 * shadow encodes the part of an NV21 image (as the pose selfie hands its camera frames) with the JDK's ImageIO.
 */
@Implements(YuvImage.class)
public class ShadowYuvImage {

    @RealObject private YuvImage image;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        byte[] yuv = image.getYuvData();
        int w = image.getWidth();
        BufferedImage out = new BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_INT_RGB);
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                int k = w * image.getHeight() + (y / 2) * w + (x & ~1);
                int c = 298 * ((yuv[y * w + x] & 0xff) - 16), v = (yuv[k] & 0xff) - 128, u = (yuv[k + 1] & 0xff) - 128;
                int r = clamp((c + 409 * v + 128) >> 8), g = clamp((c - 100 * u - 208 * v + 128) >> 8), b = clamp((c + 516 * u + 128) >> 8);
                out.setRGB(x - rect.left, y - rect.top, (r << 16) | (g << 8) | b);
            }
        }
        try {
            return ImageIO.write(out, "jpg", stream);
        } catch (IOException e) {
            return false;
        }
    }

    private static int clamp(int c) {
        return Math.max(0, Math.min(255, c));
    }
}
