/*
 * Receives capture outcomes; calling result() with no argument reports processing with the
 * not-cropped message.
 */
package autocapture

import ml_amani.auto_capture.default_auto_capture.model.AutoCaptureMessage
import ml_amani.auto_capture.default_auto_capture.model.CaptureResults

interface CaptureCallback {
    fun result(results: CaptureResults = CaptureResults.PROCESSING(AutoCaptureMessage.NOT_CROPPED))
}
