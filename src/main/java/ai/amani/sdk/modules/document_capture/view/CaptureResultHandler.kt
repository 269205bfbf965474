/*
 * Reacts to a capture result flag. When the flag is true and a bitmap is present, it stores the
 * bitmap in the session as the front or back image, stops analysis, and reports the bitmap through
 * the fragment callback.
 */
package ai.amani.sdk.modules.document_capture.view

import ai.amani.base.util.SessionManager
import ai.amani.sdk.modules.document_capture.camera.CameraUtils

/**
 * Handler for capture result changes.
 */
class CaptureResultHandler(
    private val fragment: DocumentCaptureFrag
) : (Boolean) -> Unit {
    
    override fun invoke(captureResult: Boolean) {
        // A false flag or a null bitmap does nothing, while the `!!` on `viewModel` throws if it
        // is null.
        if (captureResult && fragment.viewModel!!.capturedBitmap != null) {
            if (fragment.frontSide) {
                // Save front side image
                SessionManager.saveFrontImage(
                    "FRONT_IMAGE",
                    CameraUtils.bitmapToString(fragment.viewModel!!.capturedBitmap!!)
                )
                SessionManager.saveCroppedValues("front", false)
                fragment.stopImageAnalysis()
                // With video recording enabled, the method returns before the callback, so the
                // image is stored but not reported here.
                if (fragment.videoRecordEnabled) return
            } else {
                // Save back side image
                SessionManager.saveBackImage(
                    "BACK_IMAGE",
                    CameraUtils.bitmapToString(fragment.viewModel!!.capturedBitmap!!)
                )
                SessionManager.saveCroppedValues("back", false)
                fragment.stopImageAnalysis()
                if (fragment.videoRecordEnabled) return
            }
            
            // Notify callback with captured image
            fragment.fragmentCallBack!!.cb(
                fragment.viewModel!!.capturedBitmap, false, null
            )
        }
    }
}
