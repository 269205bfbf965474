/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.image;

/** An operation on a picture. */
public interface ImageOperator {
    TensorImage apply(TensorImage image);
}
