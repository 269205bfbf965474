/*
 * Decides whether a detected face is usable by checking three things: the box lies inside a
 * rectangle, it is tall enough relative to that rectangle, and the landmark points show no turn
 * left, right, up or down. isFaceAvailable chains these checks with &&, so a later check runs only
 * if every earlier one passed.
 */
package ai.amani.sdk.modules.selfie.auto_capture.tflite.util

import ai.amani.sdk.modules.selfie.auto_capture.tflite.detector.Box

import android.graphics.Point
import android.graphics.RectF
import kotlin.math.abs

/**
 * True when the x gap from point 0 to point 2 is more than twice the gap from point 2 to point 1.
 * For example, gaps of 30 and 10 give 30 > 20, so the result is true. A null point throws.
 */
fun isLeft(landmarkPoints: Array<Point?>): Boolean {
    return abs(landmarkPoints[0]!!.x - landmarkPoints[2]!!.x) > abs((landmarkPoints[2]!!.x - landmarkPoints[1]!!.x) * 2)
}

fun isRight(landmarkPoints: Array<Point?>): Boolean {
    return abs(landmarkPoints[2]!!.x - landmarkPoints[1]!!.x) > abs((landmarkPoints[0]!!.x - landmarkPoints[2]!!.x) * 2)
}

/**
 * Needs at least four points; point 3 is read here and in isDown.
 */
fun isUp(landmarkPoints: Array<Point?>): Boolean {
    return abs(landmarkPoints[2]!!.y - landmarkPoints[3]!!.y) > abs((landmarkPoints[2]!!.y - landmarkPoints[0]!!.y) * 1.1)
}

fun isDown(landmarkPoints: Array<Point?>): Boolean {
    val top = landmarkPoints[2]!!.y - landmarkPoints[3]!!.y
    val bottom = landmarkPoints[2]!!.y - landmarkPoints[0]!!.y

    "top ${top}"
    "bottom ${bottom}"
    // For example, top 10 and bottom 30 give 25 < 30, so the result is true.
    return abs(top * 2.5) < abs(bottom)
}

fun isFaceAvailable(rectF: RectF, box: Box, landmarkPoints: Array<Point?>): Boolean {
    return isFaceInside(rectF, box) && !isLeft(landmarkPoints) && !isRight(landmarkPoints) && !isUp(landmarkPoints) && !isDown(landmarkPoints) && isFaceSizeEnough(rectF, box)
}

fun isFaceInside(rectF: RectF, box: Box): Boolean {
    "bottom${box.bottom()}"
    "top${box.top()}"

    "rectTop: ${rectF.top}"
    "rectTop: ${rectF.top}"

    // The 1.02 factors add a 2% margin, so a box touching the rectangle's edges still fails.
    return rectF.left*1.02 <= abs(box.left() - box.width())
            && rectF.right >= abs(box.right() - box.width())*1.02
            && rectF.top*1.02 <= box.top()
            && rectF.bottom >= box.bottom()*1.02
}

fun isFaceSizeEnough(rectF: RectF, box: Box): Boolean {

    val rectHeight = rectF.height().toInt()
    "isFaceSizeEnough: rect height:$rectHeight"

    val boxHeight = box.height()
    "isFaceSizeEnough: box height:$boxHeight"

    // Example: rect height 500 and box height 300 give 500 < 540, so the result is true.
    return rectF.height().toInt() < box.height() * 1.8
}
