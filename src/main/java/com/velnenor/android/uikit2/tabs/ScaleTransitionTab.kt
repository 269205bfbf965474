/*
 * Adds scaling to the colour-fading tab: the tab grows toward full size as it enters and shrinks
 * toward minScale as it leaves.
 */
package com.velnenor.android.uikit2.tabs

import android.content.Context

open class ScaleTransitionTab protected constructor(
    context: Context,
    kitTab: KitTab,
    selectedTextBold: Boolean
) : ColorTransitionTab(context, kitTab, selectedTextBold) {

    /**
     * At the default of 0, a tab that has fully left shrinks to nothing.
     */
    var minScale = 0.0f

    override fun onTabEntering(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onTabEntering(index, totalCount, enterPercent, leftToRight)
        // Linear from minScale at 0 to 1.0 at 1. For example, minScale 0.8 and progress 0.5 give
        // 0.9.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onTabLeaving(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onTabLeaving(index, totalCount, leavePercent, leftToRight)
        // Mirrors entering: 1.0 at progress 0, falling to minScale at 1.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
