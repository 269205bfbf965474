/*
 * Stand-in for ML Kit's detected face (see FaceDetection).
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {

    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
