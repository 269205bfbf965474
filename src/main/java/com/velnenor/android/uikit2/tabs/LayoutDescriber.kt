/*
 * Holds layout settings for a tab row: scroll mode, ConstraintLayout chain style, bias and
 * spacing. It also supplies a per-item weight that subclasses can override.
 */
package com.velnenor.android.uikit2.tabs

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 布局描述器
 *
 */
open class LayoutDescriber(
    val tabStyle: ScrollMode,
    val chainStyle: Int = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE,
    val bias: Float = 0f,
    val spacing: Int = 0
) {
    companion object {
        fun createScrollable(): LayoutDescriber {
            return LayoutDescriber(
                tabStyle = ScrollMode.Scrollable
            )
        }
    }

    /**
     * Every item gets weight 1 unless a subclass overrides this.
     */
    open fun getItemWeight(context: Context, index: Int): Float = 1f
}
