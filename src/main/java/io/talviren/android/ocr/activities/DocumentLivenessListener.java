/*
 * Receives either the combined OCR and liveness response or an error message.
 */
package io.talviren.android.ocr.activities;

import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;

public interface DocumentLivenessListener {
    void successResponse(OCRAndDocumentLivenessResponse response);
    void errorResponse(String errorMessage);
}
