/*
 * Draws a horizontal divider filled with the divider color, with a thin minimum height and a 375
 * dp-converted minimum width that is used when the parent lets it wrap.
 */
package com.velnenor.android.uikit2.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.ui.ext.ViewVisibility

import com.velnenor.android.uikit.R

/**
 * UI 设计中的分割线
 * 只能绘制一像素的横向线
 */
class KitDivider : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = ContextCompat.getDrawable(context, R.color.divider)
        minimumHeight = ViewVisibility.dpToPx(0.5f)
        minimumWidth = ViewVisibility.dpToPx(375f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Under AT_MOST, such as wrap_content, the width is the suggested minimum, normally the
        // 375 value above. EXACTLY and UNSPECIFIED take the spec size as is.
        val targetWidthSize = if (widthMode == MeasureSpec.AT_MOST) suggestedMinimumWidth else widthSize
        // getDefaultSize takes the spec size for AT_MOST and EXACTLY, and uses the 0.5 minimum
        // only when the height is UNSPECIFIED.
        val targetHeightSize = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(targetWidthSize, targetHeightSize)
    }
}
