/*
 * Estimates image sharpness. Each ARGB pixel is turned into a luminance value, then
 * central-difference gradients are taken along x and y. calculateImageGradientVariance returns the
 * variance of the gradient magnitude, and getPixelGraySafe gives zero for neighbours outside the
 * image. isImageBlurry compares that variance with a threshold from the caller.
 */
package io.talviren.android.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageUtils {
    public static double calculateImageGradientVariance(Bitmap grayscaleBitmap) {
        if (grayscaleBitmap == null) {
            // A null bitmap yields 0.0, so isImageBlurry reports it as blurry for any positive
            // threshold.
            return 0.0f;
        }

        int width = grayscaleBitmap.getWidth();
        int height = grayscaleBitmap.getHeight();

        int[] pixels = new int[width * height];
        grayscaleBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] graySource = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            // Luminance weights, truncated to int: for example, RGB (100,150,50) gives
            // 29.9+88.05+5.7=123.65, which becomes 123.
            graySource[i] = (int) (r * 0.299 + g * 0.587 + b * 0.114);
        }

        int[] gradientImage_X = new int[width * height];
        int[] gradientImage_Y = new int[width * height];

        int p_x_next, p_x_prev;
        int p_y_next, p_y_prev;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int currentPixelIndex = y * width + x;

                p_x_next = getPixelGraySafe(graySource, width, height, x + 1, y);
                p_x_prev = getPixelGraySafe(graySource, width, height, x - 1, y);
                // The difference of the right and left neighbours; at x=0 the left neighbour reads
                // as 0, so edge pixels are measured against zero padding.
                gradientImage_X[currentPixelIndex] = p_x_next - p_x_prev;

                p_y_next = getPixelGraySafe(graySource, width, height, x, y + 1);
                p_y_prev = getPixelGraySafe(graySource, width, height, x, y - 1);
                gradientImage_Y[currentPixelIndex] = p_y_next - p_y_prev;
            }
        }

        double totalGradientMagnitudeSum = 0;
        double totalGradientMagnitudeSquaredSum = 0;

        for (int i = 0; i < width * height; i++) {
            double gx = gradientImage_X[i];
            double gy = gradientImage_Y[i];
            double gradientMagnitude = Math.sqrt(gx * gx + gy * gy);
            totalGradientMagnitudeSum += gradientMagnitude;
            // Sums the squared magnitude directly, without the sqrt, for the second moment.
            totalGradientMagnitudeSquaredSum += (gx * gx + gy * gy);
        }

        int N = width * height;
        double meanGradientMagnitude = totalGradientMagnitudeSum / N;
        double meanSquaredGradientMagnitude = totalGradientMagnitudeSquaredSum / N;

        // Var = E[m²] − E[m]²; for example, magnitudes 3 and 5 give 17 − 16 = 1.
        double variance = meanSquaredGradientMagnitude - (meanGradientMagnitude * meanGradientMagnitude);

        return variance;
    }

    private static int getPixelGraySafe(int[] graySource, int width, int height, int x, int y) {
        if (x >= 0 && x < width && y >= 0 && y < height) {
            return graySource[y * width + x];
        }
        return 0;
    }

    public static boolean isImageBlurry(Bitmap image, double threshold) {
        double variance = calculateImageGradientVariance(image);

        // Strict comparison, so a variance exactly equal to the threshold counts as sharp.
        return variance < threshold;
    }
}
