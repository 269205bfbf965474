/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.label;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** Names a classifier's outputs: the i-th label goes with the i-th value. */
public class TensorLabel {
    private final List<String> labels;
    private final TensorBuffer tensor;

    public TensorLabel(List<String> axisLabels, TensorBuffer tensorBuffer) {
        float[] values = tensorBuffer.getFloatArray();
        if (axisLabels.size() != values.length) {
            throw new IllegalArgumentException(axisLabels.size() + " labels for " + values.length + " values");
        }
        this.labels = axisLabels;
        this.tensor = tensorBuffer;
    }

    public Map<String, Float> getMapWithFloatValue() {
        float[] values = tensor.getFloatArray();
        Map<String, Float> map = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            map.put(labels.get(i), values[i]);
        }
        return map;
    }
}
