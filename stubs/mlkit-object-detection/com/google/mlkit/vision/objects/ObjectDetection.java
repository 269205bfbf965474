/*
 * Stand-in: ML Kit's object detection runs its model natively on the device (TensorFlow Lite), which
 * cannot load on the JVM; these classes come before the served AAR's on the class path. The stand-in
 * detector finds the one bright object of an image (a card held before a dark background).
 */
package com.google.mlkit.vision.objects;

import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

public class ObjectDetection {

    public static ObjectDetector getClient(ObjectDetectorOptions options) {
        return new ObjectDetector();
    }
}
