/*
 * Stand-in for TensorFlow Lite's Java API (org.tensorflow.lite), which runs its models in a native
 * library that the JVM has not and which the registry does not serve: only the members the face
 * liveness screen calls. See Interpreter for what the stand-in computes.
 */
package org.tensorflow.lite;

/** The element types of a tensor, with their size in bytes. */
public enum DataType {
    FLOAT32(4),
    UINT8(1);

    private final int size;

    DataType(int size) {
        this.size = size;
    }

    public int byteSize() {
        return size;
    }
}
