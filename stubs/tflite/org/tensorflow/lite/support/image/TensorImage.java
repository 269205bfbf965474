/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** A picture: a bitmap, or its RGB values ([1, height, width, 3]) once a tensor operation has run. */
public class TensorImage {
    private final DataType dataType;
    private Bitmap bitmap;
    private TensorBuffer tensor;

    public TensorImage(DataType dataType) {
        this.dataType = dataType;
    }

    static TensorImage fromTensor(TensorBuffer tensor) {
        TensorImage image = new TensorImage(tensor.getDataType());
        image.tensor = tensor;
        return image;
    }

    public void load(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.tensor = null;
    }

    public Bitmap getBitmap() {
        if (bitmap == null) throw new IllegalStateException("The image holds no bitmap");
        return bitmap;
    }

    public DataType getDataType() {
        return dataType;
    }

    /** The RGB values of the picture, in this image's data type. */
    public TensorBuffer getTensorBuffer() {
        if (tensor == null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            tensor = TensorBuffer.createFixedSize(new int[] {1, h, w, 3}, dataType);
            ByteBuffer out = tensor.getBuffer();
            for (int p : pixels) {
                int[] rgb = {(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
                for (int c : rgb) {
                    if (dataType == DataType.FLOAT32) out.putFloat(c); else out.put((byte) c);
                }
            }
            out.rewind();
        }
        return tensor;
    }

    public ByteBuffer getBuffer() {
        return getTensorBuffer().getBuffer();
    }
}
