/*
 * Stand-in for TensorFlow Lite's Interpreter, which runs a .tflite model in a native library that
 * the JVM has not (the registry serves no TensorFlow Lite runtime). It does not execute the model's
 * graph: it is the two-class face-mask classifier that the liveness screen loads, computed in Java
 * from the frame it is given. Input: one 224x224 RGB picture, FLOAT32 normalized to -1..1
 * ([1, 224, 224, 3]); output: [1, 2], the probabilities of "with mask" (index 0) and "without mask"
 * (index 1). A mask covers the lower half of the face in one plain colour, so the lower half of the
 * picture varies much less than the upper half (eyes, brows, hair): the score is the share of the
 * picture's detail that lies in the upper half.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class Interpreter implements AutoCloseable {

    private static final int SIDE = 224;
    private final Tensor input = new Tensor(DataType.FLOAT32, new int[] {1, SIDE, SIDE, 3});
    private final Tensor output = new Tensor(DataType.FLOAT32, new int[] {1, 2});

    public Interpreter(ByteBuffer model, Options options) {
        if (model == null || model.capacity() == 0) {
            throw new IllegalArgumentException("The model buffer is empty");
        }
    }

    public Tensor getInputTensor(int index) {
        if (index != 0) throw new IllegalArgumentException("Invalid input tensor index: " + index);
        return input;
    }

    public Tensor getOutputTensor(int index) {
        if (index != 0) throw new IllegalArgumentException("Invalid output tensor index: " + index);
        return output;
    }

    /** Reads the picture from [in] (a ByteBuffer of FLOAT32 values) and writes the two probabilities to [out]. */
    public void run(Object in, Object out) {
        FloatBuffer pixels = ((ByteBuffer) in).duplicate().order(ByteOrder.nativeOrder()).rewind().asFloatBuffer();
        if (pixels.remaining() < SIDE * SIDE * 3) {
            throw new IllegalArgumentException("The input holds " + pixels.remaining() + " values, not " + SIDE * SIDE * 3);
        }
        double upper = detail(pixels, 0, SIDE / 2);
        double lower = detail(pixels, SIDE / 2, SIDE);
        float withMask = (float) (upper / (upper + lower + 1e-6));
        ByteBuffer result = ((ByteBuffer) out).duplicate().order(ByteOrder.nativeOrder());
        result.rewind();
        result.putFloat(withMask).putFloat(1f - withMask);
    }

    /** The mean absolute difference between horizontal neighbours' brightness in rows [from, to). */
    private static double detail(FloatBuffer pixels, int from, int to) {
        double sum = 0;
        for (int y = from; y < to; y++) {
            for (int x = 1; x < SIDE; x++) {
                sum += Math.abs(brightness(pixels, y, x) - brightness(pixels, y, x - 1));
            }
        }
        return sum / ((to - from) * (SIDE - 1));
    }

    private static float brightness(FloatBuffer pixels, int y, int x) {
        int i = (y * SIDE + x) * 3;
        return (pixels.get(i) + pixels.get(i + 1) + pixels.get(i + 2)) / 3f;
    }

    @Override
    public void close() {
    }

    /** The interpreter's options; the stand-in has none to set. */
    public static class Options {
    }
}
