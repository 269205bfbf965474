/*
 * Lists the capture modes the view model can report, starting from UnknownDocumentCapture until a
 * mode is chosen.
 */
package ai.amani.sdk.modules.document_capture.viewmodel

sealed class DocumentCaptureType {
    object UnknownDocumentCapture : DocumentCaptureType()
    object DefaultDocumentCapture : DocumentCaptureType()
    object GenericDocumentCapture : DocumentCaptureType()
    object ManualDocumentCapture : DocumentCaptureType()
}
