/*
 * Popup that shows a caller-supplied view inside a BubbleLayout whose arrow points back at an
 * anchor view. setBubbleView must run before any show call, because the sizing helpers measure
 * contentView. Each show variant maps the gravity to the opposite arrow side, passes the arrow
 * offset to the bubble, then places the window. Calling any show variant while the popup is
 * showing dismisses it instead of showing it.
 */
package com.cloud.lib.common.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.cloud.lib.common.widget.BubbleLayout

open class BubblePopup(private val context: Context) : PopupWindow(context) {

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        // With clipping off, the window may extend past the screen edges. The transparent
        // background leaves only the bubble's own drawing visible.
        isClippingEnabled = false
        val dw = ColorDrawable(0x00000000)
        setBackgroundDrawable(dw)
    }

    private var bubbleView: BubbleLayout? = null

    private fun getMeasureHeight(): Int {
        // measure(0, 0) passes unspecified specs on both axes, so this is the content's natural
        // size, not a size set by setParam.
        contentView.measure(0, 0)
        return contentView.measuredHeight
    }

    private fun getMeasuredWidth(): Int {
        contentView.measure(0, 0)
        return contentView.measuredWidth
    }

    fun getContext(): Context {
        return context
    }

    fun setBubbleView(view: View) {
        bubbleView = BubbleLayout(context)
        bubbleView!!.setBackgroundColor(Color.TRANSPARENT)
        bubbleView!!.addView(view)
        contentView = bubbleView
    }

    fun setParam(width: Int, height: Int) {
        setWidth(width)
        setHeight(height)
    }

    fun show(parent: View) {
        // Puts the arrow at the middle of the content width: content 200px wide gives an offset of
        // 100f.
        val location = getMeasuredWidth() / 2
        show(parent, Gravity.TOP, location.toFloat())
    }

    fun show(parent: View, gravity: Int) {
        val location = getMeasuredWidth() / 2
        show(parent, gravity, location.toFloat())
    }

    fun show(parent: View, gravity: Int, arrowOffset: Float) {
        if (isShowing) {
            dismiss()
        } else {
            // TOP places the bubble above the anchor, so its arrow sits on the bottom edge. The
            // other sides mirror this, and any other gravity gets a left arrow.
            val ori = when (gravity) {
                Gravity.TOP -> BubbleLayout.BubbleArrowOrientation.BOTTOM
                Gravity.BOTTOM -> BubbleLayout.BubbleArrowOrientation.TOP
                Gravity.LEFT -> BubbleLayout.BubbleArrowOrientation.RIGHT
                Gravity.RIGHT -> BubbleLayout.BubbleArrowOrientation.LEFT
                else -> BubbleLayout.BubbleArrowOrientation.LEFT
            }
            bubbleView?.setBubbleParams(ori, arrowOffset)
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            // A gravity other than the four sides sets the arrow but shows nothing.
            when (gravity) {
                // For an anchor at screen (40, 500) and content 120px tall, the popup's top-left
                // is at (40, 380), so its bottom meets the anchor's top.
                Gravity.TOP -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    location[0],
                    location[1] - getMeasureHeight()
                )

                Gravity.BOTTOM -> showAsDropDown(parent)
                // The bubble's right edge meets the anchor's left edge. y is the anchor's top
                // minus half its height: 500 − 60 / 2 = 470 for a 60px anchor.
                Gravity.LEFT -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    location[0] - getMeasuredWidth(),
                    location[1] - parent.height / 2
                )

                Gravity.RIGHT -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    location[0] + parent.width,
                    location[1] - parent.height / 2
                )
            }
        }
    }

    /**
     * Uses the same arrow mapping, but TOP, LEFT and RIGHT show at the given screen x and y
     * unchanged, while BOTTOM ignores them and drops down under the anchor.
     */
    fun show(parent: View, gravity: Int, x: Int,y:Int, arrowOffset: Float) {
        if (isShowing) {
            dismiss()
        } else {
            val ori = when (gravity) {
                Gravity.TOP -> BubbleLayout.BubbleArrowOrientation.BOTTOM
                Gravity.BOTTOM -> BubbleLayout.BubbleArrowOrientation.TOP
                Gravity.LEFT -> BubbleLayout.BubbleArrowOrientation.RIGHT
                Gravity.RIGHT -> BubbleLayout.BubbleArrowOrientation.LEFT
                else -> BubbleLayout.BubbleArrowOrientation.LEFT
            }
            bubbleView?.setBubbleParams(ori, arrowOffset)
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            when (gravity) {
                Gravity.TOP -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    x,
                    y
                )

                Gravity.BOTTOM -> showAsDropDown(parent)
                Gravity.LEFT -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    x,
                    y
                )

                Gravity.RIGHT -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    x,
                    y
                )
            }
        }
    }

    fun showAsDropDown(anchor: View, gravity: Int, x: Int, y: Int, arrowOffset: Float) {
        if (isShowing) {
            dismiss()
        } else {
            val ori = when (gravity) {
                Gravity.TOP -> BubbleLayout.BubbleArrowOrientation.BOTTOM
                Gravity.BOTTOM -> BubbleLayout.BubbleArrowOrientation.TOP
                Gravity.LEFT -> BubbleLayout.BubbleArrowOrientation.RIGHT
                Gravity.RIGHT -> BubbleLayout.BubbleArrowOrientation.LEFT
                else -> BubbleLayout.BubbleArrowOrientation.LEFT
            }
            bubbleView?.setBubbleParams(ori, arrowOffset)
            // Gravity only picks the arrow side here; x and y are the platform's drop-down offsets
            // from the anchor's bottom-left corner.
            showAsDropDown(anchor, x, y)
        }
    }
}
