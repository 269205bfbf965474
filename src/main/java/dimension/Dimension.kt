package dimension

import android.content.Context
import android.content.res.Resources

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** This many dp in pixels of the screen, rounded to the nearest pixel. */
fun Int.dpToPx(): Int = (this * density + 0.5f).toInt()

/** This many dp in pixels of the screen. */
fun Float.dpToPx(): Float = this * density

/** [px] pixels of the screen in dp. */
fun pxToDp(px: Int): Float = px / density

/** This many dp in pixels of the context's display, rounded to the nearest pixel. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

/** [dp] in pixels of the screen, rounded to the nearest pixel. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** This many dp in pixels of the screen, rounded to the nearest pixel. */
val Float.vs: Int
    get() = (this * density + 0.5f).toInt()

object DpConverter {
    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dpToPx()
}
