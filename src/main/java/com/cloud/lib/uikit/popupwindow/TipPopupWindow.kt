package com.cloud.lib.uikit.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cloud.lib.uikit.databinding.NuiTooltipPopupwindowBinding

/**
 * A tooltip ([NuiToolTip]) with [text] in a popup: single or multiple lines, its arrow where
 * [direction] says (moved [arrowOffset] px along its edge), measured at once so that the caller
 * can place it by its size before showing it.
 */
class TipPopupWindow(
    context: Context,
    text: CharSequence,
    lineMode: LineMode,
    direction: Direction,
    arrowOffset: Int
) : LifecyclePopupWindow(context) {

    /** Single line (ellipsized) or as many lines as the text needs. */
    enum class LineMode(val lineType: Int) {
        SINGLELINE(0), MULTIPLELINE(2)
    }

    /** Where the arrow stands: on the top edge (the tip opens below its anchor) or the bottom edge. */
    enum class Direction(val arrowLocation: Int) {
        UP_LEFT(0), UP_CENTER(1), UP_RIGHT(2), DOWN_LEFT(3), DOWN_CENTER(4), DOWN_RIGHT(5)
    }

    private val binding = NuiTooltipPopupwindowBinding.inflate(LayoutInflater.from(context))

    /** The tip's text view (padding, width limits). */
    val contentTextView: TextView?
        get() = binding.uikitTooltipPop.getTipView()

    init {
        binding.uikitTooltipPop.apply {
            setLineType(lineMode.lineType)
            setArrow(direction.arrowLocation)
            setArrowOffset(arrowOffset)
            setTip(text)
        }
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }
}
