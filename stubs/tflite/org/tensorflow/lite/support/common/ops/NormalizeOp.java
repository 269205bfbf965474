/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.common.ops;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** (value - mean) / stddev for every value; the result is FLOAT32. */
public class NormalizeOp implements TensorOperator {
    private final float mean;
    private final float stddev;

    public NormalizeOp(float mean, float stddev) {
        this.mean = mean;
        this.stddev = stddev;
    }

    @Override
    public TensorBuffer apply(TensorBuffer input) {
        float[] values = input.getFloatArray();
        TensorBuffer output = TensorBuffer.createFixedSize(input.getShape(), DataType.FLOAT32);
        for (float v : values) {
            output.getBuffer().putFloat((v - mean) / stddev);
        }
        output.getBuffer().rewind();
        return output;
    }
}
