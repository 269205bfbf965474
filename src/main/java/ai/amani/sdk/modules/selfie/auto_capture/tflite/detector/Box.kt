package ai.amani.sdk.modules.selfie.auto_capture.tflite.detector

import android.graphics.Point

/**
 * A face that the detector found: its box in the frame's pixels (left, top, right, bottom), its
 * score and its five landmarks (eyes, nose, mouth corners).
 */
class Box(val box: IntArray, val score: Float, val landmark: Array<Point?>) {
    fun left(): Int = box[0]
    fun top(): Int = box[1]
    fun right(): Int = box[2]
    fun bottom(): Int = box[3]
    fun width(): Int = right() - left() + 1
    fun height(): Int = bottom() - top() + 1
}
