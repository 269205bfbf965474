/*
 * Scan steps: front side, back side and showing the image.
 */
package io.talviren.android.ocr.activities;

public enum Process {
    frontSide,
    backSide,
    showImage
}
