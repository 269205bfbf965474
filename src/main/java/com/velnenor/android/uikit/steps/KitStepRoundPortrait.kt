/*
 * Builds an empty vertical LinearLayout with 15dp of padding on the left and right sides.
 */
package com.velnenor.android.uikit.steps

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 圆角头像方式
 */
class KitStepRoundPortrait : LinearLayout {
    private lateinit var context: Context
    private val labelSize = 11
    private val borderWidth = 8
    private val portraitWidth = 22
    private val portraitHeight = 22
    private val paddingDp = 15
    private val density = resources.displayMetrics.density

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        this.context = context
        orientation = VERTICAL
        // Density is already set by its property initializer; at density 2.0 this gives 30 pixels,
        // with any fraction truncated.
        val normalPadding = (paddingDp * density).toInt()
        setPadding(normalPadding, 0, normalPadding, 0)
    }

}
