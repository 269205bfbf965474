/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.tensorbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.tensorflow.lite.DataType;

/** A tensor's values of a fixed shape, in a direct buffer in the platform's byte order. */
public class TensorBuffer {
    private final int[] shape;
    private final DataType dataType;
    private final ByteBuffer buffer;

    protected TensorBuffer(int[] shape, DataType dataType) {
        this.shape = shape.clone();
        this.dataType = dataType;
        int count = 1;
        for (int d : shape) count *= d;
        this.buffer = ByteBuffer.allocateDirect(count * dataType.byteSize()).order(ByteOrder.nativeOrder());
    }

    public static TensorBuffer createFixedSize(int[] shape, DataType dataType) {
        return new TensorBuffer(shape, dataType);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int[] getShape() {
        return shape.clone();
    }

    public DataType getDataType() {
        return dataType;
    }

    /** The values as floats (UINT8 values as 0..255). */
    public float[] getFloatArray() {
        ByteBuffer b = buffer.duplicate().order(ByteOrder.nativeOrder());
        b.rewind();
        float[] values = new float[b.capacity() / dataType.byteSize()];
        for (int i = 0; i < values.length; i++) {
            values[i] = dataType == DataType.FLOAT32 ? b.getFloat() : (b.get() & 0xff);
        }
        return values;
    }
}
