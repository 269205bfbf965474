/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.image;

import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.support.common.TensorOperator;

/** Runs its operations in the order they were added. */
public class ImageProcessor {
    private final List<Object> operators;

    private ImageProcessor(List<Object> operators) {
        this.operators = operators;
    }

    public TensorImage process(TensorImage image) {
        TensorImage result = image;
        for (Object op : operators) {
            if (op instanceof ImageOperator) {
                result = ((ImageOperator) op).apply(result);
            } else {
                result = TensorImage.fromTensor(((TensorOperator) op).apply(result.getTensorBuffer()));
            }
        }
        return result;
    }

    public static class Builder {
        private final List<Object> operators = new ArrayList<>();

        public Builder add(ImageOperator op) {
            operators.add(op);
            return this;
        }

        public Builder add(TensorOperator op) {
            operators.add(op);
            return this;
        }

        public ImageProcessor build() {
            return new ImageProcessor(new ArrayList<>(operators));
        }
    }
}
