/*
 * Stand-in for ML Kit's face detector options (see FaceDetection).
 */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public final int contourMode;

    private FaceDetectorOptions(int contourMode) {
        this.contourMode = contourMode;
    }

    public static class Builder {
        private int contourMode;

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(contourMode);
        }
    }
}
