/*
 * Holds chart rise and fall colors along with the stored style and color preference; the
 * constructor defaults give green rising and red falling without reading storage, so refresh must
 * run to pick up stored choices.
 */
package com.cloud.klineinternal.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.cloud.lib.common.R

data class AppStyle(
    val context: Context,
    var colorPref: String = "greenIncreasing",
    var style: String = "defaultStyle",
    var increasingColor: Int = ContextCompat.getColor(context, R.color.Color_Green),
    var decreasingColor: Int = ContextCompat.getColor(context, R.color.Color_Red)
) {
    fun refresh(context: Context) {
        val colorPref = ColorPrefReader.getColorPref(context)
        val style = StylePrefReader.getStyle(context)
        val greenColor: Int
        val redColor: Int
        // Each style picks a green/red pair, and any unknown style name falls back to the default
        // colors.
        if (style == "oldStyle") {
            greenColor = ContextCompat.getColor(context, R.color.oldStyleGreen)
            redColor = ContextCompat.getColor(context, R.color.oldStyleRed)
        } else if (style == "colorblindStyle") {
            greenColor = ContextCompat.getColor(context, R.color.defaultGray)
            redColor = ContextCompat.getColor(context, R.color.blindStyleRed)
        } else {
            greenColor = ContextCompat.getColor(context, R.color.Color_Green)
            redColor = ContextCompat.getColor(context, R.color.Color_Red)
        }
        // Any preference other than greenIncreasing swaps the pair: with colorblindStyle it gives
        // rising blindStyleRed and falling defaultGray.
        var increasingColor = redColor
        var decreasingColor = greenColor
        if (colorPref == "greenIncreasing") {
            increasingColor = greenColor
            decreasingColor = redColor
        }

        this.colorPref = colorPref
        this.style = style
        this.increasingColor = increasingColor
        this.decreasingColor = decreasingColor
    }
}
