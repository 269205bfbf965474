/*
 * Holds mutable display settings for a slider's value indicator, with defaults given at
 * declaration. The init block runs after these initializers and replaces the sizes, the layout and
 * several colors with values that DimensionUtils returns for the library's dimension and color
 * resources. As a result, those fields reflect the given context's resources rather than the
 * literals. No method here validates or combines the values.
 */
package app.slider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.ext.DimensionUtils

class IndicatorStyle(context: Context) {

    val context: Context
    var progress: Float = 0F

    var indicatorBackground: Drawable? = null

    var showTopContentView = false

    var fadeOut = false

    var reverse = false
    var showTickMarks = false

    var numberHumanize = false

    /**
     * The default range is 0 to 100; nothing here checks that minValue stays below maxValue.
     */
    var maxValue = 100F
    var minValue = 0F
    var rtl = false

    var anchorView: View? = null

    /**
     * Fixed at 1 as a val, so callers can read it but never change it.
     */
    val step: Int = 1

    var accentColor = Color.parseColor("#FF4081")
    var indicatorWidth = 0

    var animated = true

    var paddingStart = 4
    var paddingEnd = 8

    var maxLength = 6

    var fillColor = Color.parseColor("#FF4081")
    var borderColor = Color.parseColor("#FF4081")
    var fadeIn = false
    var indicatorText = ""
    var suffix = "%"
    var typeface = Typeface.DEFAULT
    var decimals = 6
    var highlightColor = Color.parseColor("#FF4081")
    var labelGap = 0
    var marginStart = 0
    var marginEnd = 0
    var layoutResId = 0
    var backgroundColor = 0
    var shadowColor = 0
    var thumbColor = 0
    var strokeColor = 0
    var trackColor = 0
    var iconTint: ColorStateList? = null
    var textColors: ColorStateList? = null

    var indicatorView: View? = null
    var clipped = false

    var hideOnTouch = false

    /**
     * Kotlin runs initializers in declaration order, so these assignments override the defaults
     * above; every lookup goes through the passed context.
     */
    init {
        this.context = context

        indicatorWidth = DimensionUtils.getDimensionPixelSize(R.dimen.indicatorWidth, context)
        paddingStart = DimensionUtils.getDimensionPixelSize(R.dimen.indicatorPadding, context)
        paddingEnd = DimensionUtils.getDimensionPixelSize(R.dimen.indicatorPaddingEnd, context)
        labelGap = DimensionUtils.getDimensionPixelSize(R.dimen.labelGap, context)
        marginStart = DimensionUtils.getDimensionPixelSize(R.dimen.indicatorWidth, context)
        marginEnd = DimensionUtils.getDimensionPixelSize(R.dimen.marginEnd, context)
        context.resources
        // Points at the library's slider indicator layout instead of the 0 default.
        layoutResId = R.layout.slider_indicator
        // Colors not assigned here, such as accentColor and fillColor, keep their parsed literal
        // defaults.
        backgroundColor = DimensionUtils.getColor(R.color.background, context)
        shadowColor = DimensionUtils.getColor(R.color.shadow, context)
        thumbColor = DimensionUtils.getColor(R.color.thumb, context)
        strokeColor = DimensionUtils.getColor(R.color.stroke, context)
        trackColor = DimensionUtils.getColor(R.color.track, context)

    }
}
