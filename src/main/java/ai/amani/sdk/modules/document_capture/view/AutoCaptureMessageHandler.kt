package ai.amani.sdk.modules.document_capture.view

import ml_amani.auto_capture.default_auto_capture.model.AutoCaptureMessage

/**
 * Handler for auto capture messages (e.g., blur detection).
 */
class AutoCaptureMessageHandler(
    private val fragment: DocumentCaptureFrag
) : (AutoCaptureMessage) -> Unit {
    
    override fun invoke(message: AutoCaptureMessage) {
        // Blur messages post an empty UI action, so they change nothing on screen.
        if (message == AutoCaptureMessage.BlUR) {
            // Posts an empty action to the UI thread
            fragment.requireActivity().runOnUiThread {
            }
        }
    }
}
