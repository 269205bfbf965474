package com.cloud.lib.uikit.datepicker.wheelview.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import app.wheelpicker.WheelSelectionListener
import app.wheelview.WheelFlingTask
import app.wheelview.WheelHandler
import app.wheelview.WheelScrollTask
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView

/**
 * The Nui kit's wheel of the date and time pickers: it draws, measures and tracks touches as
 * [KitWheelView], and moves through the Nui timer tasks ([WheelFlingTask] after a fling,
 * [WheelScrollTask] to settle on the nearest item), which post to its [WheelHandler].
 */
class NuiWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KitWheelView(context, attrs) {

    /** What made the wheel settle: a tap on an item, the end of a fling, or the end of a drag. */
    enum class ScrollType { CLICK, FLING, DAGGLE }

    /** Made on the thread that makes the view (the main thread); the timer tasks post to it. */
    private val wheelHandler: Handler = WheelHandler(this)
    private var selectionListener: WheelSelectionListener? = null

    override fun getHandler(): Handler = wheelHandler

    fun setOnItemSelectedListener(listener: WheelSelectionListener?) {
        selectionListener = listener
    }

    /** Scrolls by the rest of the current item so that the nearest item stands in the middle. */
    fun smoothScroll(type: ScrollType) {
        if (itemHeight <= 0f) return
        val rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight
        val offset = (if (rest > itemHeight / 2f) itemHeight - rest else -rest).toInt()
        schedule(WheelScrollTask(this, offset), 10)
    }

    override fun smoothScroll() = smoothScroll(ScrollType.DAGGLE)

    public override fun scrollBy(velocityY: Float) {
        schedule(WheelFlingTask(this, velocityY), 5)
    }

    public override fun onItemSelected() {
        super.onItemSelected()
        selectionListener?.onIndexSelected(currentItem)
    }
}
