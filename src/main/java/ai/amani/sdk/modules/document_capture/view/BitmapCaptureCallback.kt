/*
 * Stops the fragment's image analysis, then passes each received bitmap to the fragment's capture
 * processing.
 */
package ai.amani.sdk.modules.document_capture.view

import android.graphics.Bitmap

/**
 * Callback for bitmap capture results.
 */
class BitmapCaptureCallback(
    private val fragment: DocumentCaptureFrag
) : (Bitmap) -> Unit {
    
    override fun invoke(bitmap: Bitmap) {
        fragment.stopImageAnalysis()
        fragment.processCapturedImage(bitmap)
    }
}
