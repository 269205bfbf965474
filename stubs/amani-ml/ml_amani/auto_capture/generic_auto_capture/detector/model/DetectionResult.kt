/*
 * Stand-in: the KYC vendor's on-device document detector is not served; its result type, with the
 * member that the document capture reads.
 */
package ml_amani.auto_capture.generic_auto_capture.detector.model

import android.graphics.Bitmap

/** The document found in a frame, cut out of it. */
data class DetectionResult(val croppedBitmap: Bitmap?)
