/*
 * Holds one document image as an OpenCV Mat with its class label and flags for whether it was
 * cropped, glared or blurred; a plain container whose setters store values without checks.
 */
package com.meltenia.screens.document_capture.view;

import org.opencv.core.Mat;

public class ResultObject {

    /**
     * Stored by reference, so setImage does not copy the matrix.
     */
    public Mat image;
    public String document_class;
    public boolean cropped;
    public boolean glared;
    public boolean blurred;

    public ResultObject() {

    }

    public Mat getImage() {
        return image;
    }

    public void setImage(Mat image) {
        this.image = image;
    }

    public String getDocument_class() {
        return document_class;
    }

    public void setDocument_class(String document_class) {
        this.document_class = document_class;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public boolean isGlared() {
        return glared;
    }

    public void setGlared(boolean glared) {
        this.glared = glared;
    }

    public boolean isBlurred() {
        return blurred;
    }

    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }
}
