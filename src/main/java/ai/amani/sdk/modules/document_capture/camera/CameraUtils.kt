package ai.amani.sdk.modules.document_capture.camera

import android.graphics.Bitmap
import androidx.camera.core.AspectRatio
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Camera helpers of the capture screens. */
object CameraUtils {

    /** The captured image as the base64 JPEG text that the uploads send. */
    fun bitmapToString(bitmap: Bitmap): String = BitmapUtils.bitmapToBase64(bitmap)

    /** The camera aspect ratio (4:3 or 16:9) nearest to the preview's width and height. */
    fun aspectRatio(width: Int, height: Int): Int {
        val ratio = max(width, height).toDouble() / min(width, height).coerceAtLeast(1)
        return if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
    }
}
