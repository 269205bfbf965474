/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.image.ops;

import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;

/** Scales the picture to the target size. */
public class ResizeOp implements ImageOperator {
    public enum ResizeMethod { BILINEAR, NEAREST_NEIGHBOR }

    private final int height;
    private final int width;
    private final boolean filter;

    public ResizeOp(int targetHeight, int targetWidth, ResizeMethod method) {
        this.height = targetHeight;
        this.width = targetWidth;
        this.filter = method == ResizeMethod.BILINEAR;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        TensorImage out = new TensorImage(image.getDataType());
        out.load(Bitmap.createScaledBitmap(image.getBitmap(), width, height, filter));
        return out;
    }
}
