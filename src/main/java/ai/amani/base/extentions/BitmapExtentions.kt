package ai.amani.base.extentions

import android.graphics.Bitmap
import androidx.core.graphics.scale
import kotlin.math.roundToInt

fun Bitmap.scaled(ratio: Float, filter: Boolean): Bitmap {
    var bitmap = this
    // A ratio of exactly 1 returns this same instance, so callers must not recycle the result
    // while still using the source.
    if(ratio != 1f) bitmap = scale((bitmap.width * ratio).roundToInt(), (bitmap.height * ratio).roundToInt(), filter)
    return bitmap
}

/** The bitmap turned by the given degrees (clockwise for a positive value). */
fun Bitmap.rotate(degrees: Float): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, android.graphics.Matrix().apply { postRotate(degrees) }, true)
