/*
 * Converts dp and sp to pixels using the display metrics. dpToPx truncates, so 3dp at density 1.5
 * gives 4.5, which becomes 4. spToPx rounds by adding 0.5. The Context extension keeps the exact
 * float but is callable only within DimenUtils scope.
 */
package app.ui3

import android.content.Context
import android.util.TypedValue

object DimenUtils {

    @JvmStatic
    fun dpToPx(context: Context, dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue, context.resources.displayMetrics
        ).toInt()
    }

    fun spToPx(context: Context, spValue: Float): Int {
        val fontScale: Float = context.resources.displayMetrics.scaledDensity
        return ((spValue * fontScale) + 0.5f).toInt()
    }

    fun Context.spToPixelsFloat(input: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            input, resources.displayMetrics
        )
    }
}
