/*
 * Screen-size and dp helpers; dpToPx rounds, so 3dp at density 1.5 gives 5, where
 * DimenUtils.dpToPx gives 4.
 */
package app.ui3

import android.content.Context

object DimensionUtil {
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    fun dpToPx(context: Context, dps: Float) =
        Math.round(context.resources.displayMetrics.density * dps)
}
