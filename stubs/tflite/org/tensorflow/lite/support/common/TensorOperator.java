/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** An operation on a tensor's values. */
public interface TensorOperator {
    TensorBuffer apply(TensorBuffer input);
}
