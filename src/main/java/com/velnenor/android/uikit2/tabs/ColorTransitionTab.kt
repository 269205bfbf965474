/*
 * Fades a tab's text colour between its KitTab's normal and selected colours as the tab enters or
 * leaves selection, using ColorEvaluator.interpolate. The background drawable is swapped only when
 * a transition completes. With evalColors off, each callback jumps straight to the end colour.
 */
package com.velnenor.android.uikit2.tabs

import android.content.Context
import app.ui2.ColorEvaluator

open class ColorTransitionTab(
    context: Context,
    private val kitTab: KitTab,
    selectedTextBold: Boolean
) : SimpleTab(
    context = context,
    kitTab = kitTab,
    selectedTextBold = selectedTextBold
) {
    /**
     * When false, both transition callbacks skip interpolation. It is set only through setEval.
     */
    private var evalColors = true

    override fun onTabEntering(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val textColor = if (evalColors) {
            ColorEvaluator.interpolate(enterPercent, kitTab.normalColor, kitTab.selectedColor)
        } else {
            kitTab.selectedColor
        }
        setTextColor(textColor)

        // The check is for exactly 1.0, so partial progress keeps the previous background.
        if (enterPercent == 1.0f) {
            setBackgroundResource(kitTab.selectedBackground)
        }
    }

    override fun onTabLeaving(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val textColor = if (evalColors) {
            ColorEvaluator.interpolate(leavePercent, kitTab.selectedColor, kitTab.normalColor)
        } else {
            kitTab.normalColor
        }
        setTextColor(textColor)

        if (leavePercent == 1.0f) {
            setBackgroundResource(kitTab.normalBackground)
        }
    }

    fun setEval(eval: Boolean) {
        evalColors = eval
    }
}
