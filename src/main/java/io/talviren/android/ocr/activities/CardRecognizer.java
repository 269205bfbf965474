/*
 * Callback contract for a card scan: it supplies credentials and receives the OCR result, failure
 * messages, images of each side, photo-taken and finished events, and the combined OCR and
 * liveness response. Extending Parcelable lets it travel in an argument Bundle.
 */
package io.talviren.android.ocr.activities;

import android.os.Parcelable;

import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;

public interface CardRecognizer extends Parcelable {
    CardRecognizerCredentials getCredentials();

    void onResult(CardOCRMessage cardOCRMessage);

    void onFailure(String message);

    void cardScanFinished();

    void frontSideImage(String frontImgBase64);

    void backSideImage(String backImgBase64);

    void onPhotoTaken();

    void didFinishOcrAndDocumentLivenessCheck(OCRAndDocumentLivenessResponse response);
}
