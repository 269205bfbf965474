/*
 * Bundles one combined OCR and document liveness outcome: a failure flag, the OCR data, separate
 * liveness results for the front and back of a document, and an error code. It can be built empty
 * and filled through setters, or filled at once through the five-argument constructor. Either way
 * it only stores references and derives nothing.
 */
package io.talviren.android.ocr.model;

public class OCRAndDocumentLivenessResponse {

    /**
     * The field is a primitive, so it is false on a no-argument instance. isFailed() and
     * setFailed() follow the JavaBean naming for a boolean property.
     */
    private boolean isFailed;
    private CardOCRMessage ocrData;
    private DocumentLivenessResponse documentLivenessDataFront;
    private DocumentLivenessResponse documentLivenessDataBack;
    private String errorCode;

    public OCRAndDocumentLivenessResponse() {
    }

    /**
     * isFailed arrives as a boxed Boolean and is unboxed on assignment, so passing null throws
     * NullPointerException. The other four arguments may be null.
     */
    public OCRAndDocumentLivenessResponse(Boolean isFailed, CardOCRMessage ocrData,
                                          DocumentLivenessResponse documentLivenessDataFront, DocumentLivenessResponse documentLivenessDataBack,
                                          String errorCode) {
        this.isFailed = isFailed;
        this.ocrData = ocrData;
        this.documentLivenessDataFront = documentLivenessDataFront;
        this.documentLivenessDataBack = documentLivenessDataBack;
        this.errorCode = errorCode;
    }

    public DocumentLivenessResponse getDocumentLivenessDataBack() {
        return documentLivenessDataBack;
    }

    public DocumentLivenessResponse getDocumentLivenessDataFront() {
        return documentLivenessDataFront;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public CardOCRMessage getOcrData() {
        return ocrData;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public void setDocumentLivenessDataBack(DocumentLivenessResponse documentLivenessDataBack) {
        this.documentLivenessDataBack = documentLivenessDataBack;
    }

    public void setDocumentLivenessDataFront(DocumentLivenessResponse documentLivenessDataFront) {
        this.documentLivenessDataFront = documentLivenessDataFront;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public void setOcrData(CardOCRMessage ocrData) {
        this.ocrData = ocrData;
    }

    @Override
    public String toString() {
        // errorCode is quoted only when present, as in 'E12' versus null. The nested objects print
        // through their own toString.
        return "OCRAndDocumentLivenessResponse{" +
                "isFailed=" + isFailed +
                ", ocrData=" + ocrData +
                ", documentLivenessDataFront=" + documentLivenessDataFront +
                ", documentLivenessDataBack=" + (documentLivenessDataBack == null ? "null" : documentLivenessDataBack) +
                ", errorCode=" + (errorCode != null ? "'" + errorCode + "'" : "null") +
                '}';
    }
}
