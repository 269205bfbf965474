/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.image.ops;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;

/** Crops the picture around its centre, or pads it with black, to the target size. */
public class ResizeWithCropOrPadOp implements ImageOperator {
    private final int height;
    private final int width;

    public ResizeWithCropOrPadOp(int targetHeight, int targetWidth) {
        this.height = targetHeight;
        this.width = targetWidth;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        Bitmap src = image.getBitmap();
        Bitmap dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(dst).drawBitmap(src, (width - src.getWidth()) / 2f, (height - src.getHeight()) / 2f, null);
        TensorImage out = new TensorImage(image.getDataType());
        out.load(dst);
        return out;
    }
}
