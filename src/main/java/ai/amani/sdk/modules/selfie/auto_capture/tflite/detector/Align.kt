package ai.amani.sdk.modules.selfie.auto_capture.tflite.detector

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import kotlin.math.atan

object Align {
    /**
     * Align the detected face with affine transformation matrix
     *
     * @param bitmap    The original image
     * @param landmarks key points
     * @return Transformed image
     */
    fun faceAlign(
        bitmap: Bitmap,
        landmarks: Array<Point?>
    ): Bitmap? {
        //first adjust the face with eyes at the same height
        val deltaX = (landmarks[1]!!.x - landmarks[0]!!.x).toFloat()
        val deltaY = (landmarks[1]!!.y - landmarks[0]!!.y).toFloat()
        var angle = 0.0f
        // With near-zero vertical offset the eyes count as level and no rotation is applied.
        if (Math.abs(deltaY) < 0.0000001) {
            //If eyes at the same height angle
            angle = 0.0f
        } else {
            // Slope to degrees, for example deltaX 100 and deltaY 10 give about 5.71 degrees; atan
            // keeps the result within plus or minus 90.
            angle = (atan((deltaY / deltaX).toDouble()) * 180.0f / Math.PI).toFloat()
        }
        val matrix = Matrix()

        //Rotate
        matrix.setRotate(-angle)
        // Rotation about the origin may change the output size; filtering smooths the rotated
        // pixels.
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix,
            true
        )
        return rotatedBitmap
    }
}
