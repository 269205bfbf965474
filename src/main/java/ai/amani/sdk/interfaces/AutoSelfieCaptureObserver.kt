package ai.amani.sdk.interfaces

import android.graphics.Bitmap

/**
 * Receives the selfie taken by automatic capture.
 */
interface AutoSelfieCaptureObserver {

    /**
     * Called with the captured selfie image.
     *
     * @param bitmap Captured image.
     */
    fun cb(bitmap: Bitmap?)
}
