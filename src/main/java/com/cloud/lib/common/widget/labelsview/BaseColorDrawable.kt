/*
 * A color drawable whose intrinsic size equals its last bounds, so LabelsView can size it to a
 * spacing value and use it as a divider that takes up that space.
 */
package com.cloud.lib.common.widget.labelsview

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable

/**
 * 固有尺寸取自边界的颜色Drawable，用作分隔间距
 */
internal class BaseColorDrawable(color: Int) : ColorDrawable(color) {
    private var rect: Rect? = null
    override fun getIntrinsicHeight(): Int {
        // This is 0 until bounds are set.
        return if (rect != null) rect!!.bottom - rect!!.top else 0
    }

    override fun getIntrinsicWidth(): Int {
        return if (rect != null) rect!!.right - rect!!.left else 0
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect = bounds
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
    }
}
