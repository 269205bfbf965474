package io.talviren.android.ocr.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * Sizes of the card mask that the scan screens lay over the camera preview.
 */
public class FragmentUtils {

    /**
     * Width over height of an ID-1 card (85.6 mm x 54 mm).
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    /**
     * The preview's width and height; swapped when the card is rotated, because the mask is then
     * drawn turned by 90 degrees.
     */
    public static int[] calculateDimensions(View cameraView, boolean rotated) {
        int width = cameraView.getWidth();
        int height = cameraView.getHeight();
        return rotated ? new int[]{height, width} : new int[]{width, height};
    }

    /**
     * A card-shaped rect centred in the given dimensions, horizontalOffset away from each side.
     */
    public static Rect createRect(int[] dimensions, int horizontalOffset) {
        int width = dimensions[0] - 2 * horizontalOffset;
        int height = Math.round(width / CARD_RATIO);
        int top = (dimensions[1] - height) / 2;
        return new Rect(horizontalOffset, top, horizontalOffset + width, top + height);
    }
}
