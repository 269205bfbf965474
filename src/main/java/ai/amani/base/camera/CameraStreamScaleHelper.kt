package ai.amani.base.camera

import android.graphics.Bitmap
import kotlin.math.max

/** Maps a full camera image onto the preview view's pixels, as the preview shows it (fill, centred). */
object CameraStreamScaleHelper {

    fun scaleBitmapToPreviewView(bitmap: Bitmap, previewWidth: Int, previewHeight: Int): Bitmap {
        if (previewWidth <= 0 || previewHeight <= 0) return bitmap
        val scale = max(previewWidth.toFloat() / bitmap.width, previewHeight.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(previewWidth),
            (bitmap.height * scale).toInt().coerceAtLeast(previewHeight), true
        )
        val left = (scaled.width - previewWidth) / 2
        val top = (scaled.height - previewHeight) / 2
        return Bitmap.createBitmap(scaled, left, top, previewWidth, previewHeight)
    }
}
