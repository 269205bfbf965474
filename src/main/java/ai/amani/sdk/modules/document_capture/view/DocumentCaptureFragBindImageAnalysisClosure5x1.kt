/*
 * Reacts to hologram detection. A detection schedules the manual button after the fragment's
 * timeout, turns the torch off and marks auto capture ready, and the other two outcomes do
 * nothing.
 */
package ai.amani.sdk.modules.document_capture.view

import hologram.HologramDetector

/**
 * Callback for hologram detection results.
 */
class DocumentCaptureFragBindImageAnalysisClosure5x1(
    private val fragment: DocumentCaptureFrag
) : HologramDetector.HologramListener {
    
    override fun hologramDetected() {
        fragment.run {
            postDelayManualButton(manualCropTimeout)
            disableTorch()
            autoCaptureReady = true
        }
    }
    
    override fun hologramNotDetected() {
    }
    
    override fun invalidArgument() {
    }
}
