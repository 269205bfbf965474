/*
 * Stand-in: the KYC vendor's on-device auto-capture library is not served; these are its result
 * types, with only the values that the document capture uses.
 */
package ml_amani.auto_capture.default_auto_capture.model

import android.graphics.Bitmap

/** The state of the automatic document capture after a frame. */
sealed class CaptureResults {
    data class PROCESSING(val message: AutoCaptureMessage) : CaptureResults()
    data class SUCCESS(val bitmap: Bitmap) : CaptureResults()
}
