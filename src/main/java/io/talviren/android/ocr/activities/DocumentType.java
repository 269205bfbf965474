/*
 * Three upload kinds: identity card, passport and driver licence.
 */
package io.talviren.android.ocr.activities;

public enum DocumentType {
    OCR_ID_UPLOAD,
    OCR_PASSPORT_UPLOAD,
    OCR_DRIVER_LICENCE_UPLOAD
}
