/*
 * Stand-in: ML Kit's face detection (com.google.mlkit:face-detection) is not served and its model
 * runs natively on the device. This plain stand-in finds no face in any image.
 */
package com.google.mlkit.vision.face;

public class FaceDetection {

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
