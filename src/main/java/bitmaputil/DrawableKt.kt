/*
 * Converts a drawable to a bitmap of the requested size and config, reusing or scaling an existing
 * bitmap when possible and otherwise drawing into a new one.
 */
package bitmaputil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {

    if (this is BitmapDrawable) {
        requireNotNull(this.bitmap) { "bitmap is null" }
        // A differing requested config skips reuse and falls through to drawing.
        if (config == null || this.bitmap.config == config) {
            if (width == this.bitmap.width && height == this.bitmap.height) {
                return this.bitmap
            }
            return Bitmap.createScaledBitmap(this.bitmap, width, height, true)
        }
    }
    val rect = this.bounds
    val oldLeft: Int = rect.left
    val oldRight: Int = rect.right
    val oldTop: Int = rect.top
    val oldBottom: Int = rect.bottom
    val image = Bitmap.createBitmap(
        width,
        height,
        config ?: Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(image)
    // Bounds are set to the target size only while drawing and then restored.
    this.setBounds(0, 0, width, height)
    this.draw(canvas)
    this.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return image
}
