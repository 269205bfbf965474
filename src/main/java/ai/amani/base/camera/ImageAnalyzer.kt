package ai.amani.base.camera

import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** The analysis use case's analyzer: each frame, turned upright, goes to the frame listener. */
class ImageAnalyzer : ImageAnalysis.Analyzer {

    var frameListener: ((Bitmap) -> Unit)? = null

    override fun analyze(image: ImageProxy) {
        image.use { proxy ->
            val listener = frameListener ?: return
            val bitmap = proxy.toBitmap()
            val degrees = proxy.imageInfo.rotationDegrees
            listener(if (degrees == 0) bitmap else rotate(bitmap, degrees.toFloat()))
        }
    }

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = android.graphics.Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
