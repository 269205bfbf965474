/*
 * Rotates a bitmap by a small angle while enlarging it so the turned image still covers the frame.
 * getInstance returns one shared instance that holds state between calls. prepareCanvas creates a
 * same-size output bitmap, copies the input into it and remembers the source. rotate then draws
 * the scaled, rotated source onto that same canvas and returns the output bitmap.
 */
package ocr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

class ImageRotator private constructor() {
    private var scale = 0f
    private var canvas: Canvas? = null
    private var sourceBitmap: Bitmap? = null
    private var rotatedBitmap: Bitmap? = null
    fun prepareCanvas(
        inputBitmap: Bitmap
    ) {
        rotatedBitmap = Bitmap.createBitmap(inputBitmap.width, inputBitmap.height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(rotatedBitmap!!)
        canvas!!.drawBitmap(inputBitmap, 0f, 0f, null)
        sourceBitmap = inputBitmap
    }
    /**
     * @param rawAngle in degree!
     */
    fun rotate(rawAngle: Float): Bitmap? {
        // Angles are clamped to the range -45 to 45 degrees.
        val rotationAngle =
            if (rawAngle > 45f) 45f
            else if (rawAngle < -45f) -45f
            else rawAngle
        val mWidth = if (sourceBitmap!!.width > sourceBitmap!!.height) sourceBitmap!!.width else sourceBitmap!!.height
        val mHeight = if (sourceBitmap!!.width > sourceBitmap!!.height) sourceBitmap!!.height else sourceBitmap!!.width
        val srcLength = sqrt(mWidth.toDouble().pow(2.0) + mHeight.toDouble().pow(2.0))
        val baseAngle = Math.toDegrees(atan(mWidth.toDouble() / mHeight.toDouble()))
        // Reduces to diagonal times cos(baseAngle - |angle|), which equals the short side at angle
        // 0. For example, 400x300 gives a diagonal of 500 and a baseAngle of 53.13, so at 10
        // degrees newWidth is about 365.
        val newWidth = srcLength * cos(Math.toRadians(90 - (90 - baseAngle + if (rotationAngle < 0) (-1 * rotationAngle).toDouble() else rotationAngle.toDouble())))
        // Dividing by the canvas's short side gives scale 1 at angle 0; in the 400x300 example at
        // 10 degrees, 365/300 gives about 1.22.
        scale = if (sourceBitmap!!.width > sourceBitmap!!.height) (newWidth / (canvas!!.height)).toFloat() else (newWidth / (canvas!!.width)).toFloat()
        val matrix = Matrix()
        matrix.postScale(scale, scale, (canvas!!.width / 2).toFloat(), (canvas!!.height / 2).toFloat())
        matrix.postRotate(rotationAngle, (canvas!!.width / 2).toFloat(), (canvas!!.height / 2).toFloat())
        // Drawn over the unrotated copy placed by prepareCanvas, so any area the rotated image
        // leaves uncovered still shows the original pixels.
        canvas!!.drawBitmap(sourceBitmap!!, matrix, null)
        return rotatedBitmap
    }

    companion object {
        private var instance: ImageRotator? = null

        fun getInstance(): ImageRotator? {
            if (instance == null) {
                instance = ImageRotator()
            }
            return instance
        }
    }
}
