/*
 * Holds the result of an image check: a processed OpenCV Mat, set separately, and three flags
 * fixed by the constructor.
 */
package com.meltenia.jniLibrary;

import org.opencv.core.Mat;

public class CroppedResult {
    public Mat imageProcessed;
    public boolean isCropped;
    public boolean isGlared;
    public boolean isBlurred;

    public CroppedResult(boolean __isCropped, boolean __isGlared, boolean __isBlurred) {
        isCropped = __isCropped;
        isGlared = __isGlared;
        isBlurred = __isBlurred;
    }
}
