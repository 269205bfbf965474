package ai.amani.base.camera

import ai.amani.base.extentions.rotate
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
            listener(if (degrees == 0) bitmap else bitmap.rotate(degrees.toFloat()))
        }
    }
}
