/*
 * Stand-in for ML Kit's object detector options (see ObjectDetection).
 */
package com.google.mlkit.vision.objects.defaults;

public class ObjectDetectorOptions {

    public final int detectorMode;

    private ObjectDetectorOptions(int detectorMode) {
        this.detectorMode = detectorMode;
    }

    public static class Builder {
        private int detectorMode;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public ObjectDetectorOptions build() {
            return new ObjectDetectorOptions(detectorMode);
        }
    }
}
