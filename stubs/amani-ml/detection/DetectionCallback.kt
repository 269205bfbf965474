/* Stand-in: the result callback of the KYC vendor's document detector (see DetectionProcessor). */
package detection

import ml_amani.auto_capture.generic_auto_capture.detector.model.DetectionResult

interface DetectionCallback {
    fun result(detectionResult: DetectionResult?)
}
