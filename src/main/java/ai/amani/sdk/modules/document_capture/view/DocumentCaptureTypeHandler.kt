/*
 * Starts waiting for the camera provider only when the capture type is the default or generic
 * document capture, and every other type is ignored.
 */
package ai.amani.sdk.modules.document_capture.view

import ai.amani.sdk.modules.document_capture.viewmodel.DocumentCaptureType

/**
 * Handler for document capture type changes.
 */
class DocumentCaptureTypeHandler(
    private val fragment: DocumentCaptureFrag
) : (DocumentCaptureType) -> Unit {
    
    override fun invoke(documentCaptureType: DocumentCaptureType) {
        if (documentCaptureType == DocumentCaptureType.DefaultDocumentCapture ||
            documentCaptureType == DocumentCaptureType.GenericDocumentCapture
        ) {
            fragment.waitForCameraProvider()
        }
    }
}
