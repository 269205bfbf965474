/*
 * Shows items in a vertical RecyclerView inflated into this FrameLayout, with a PagerSnapHelper so
 * scrolling settles on one item at a time. Smooth scrolls go through SlowLinearLayoutManager,
 * which stretches their duration. Callers that step to another position therefore get a slow roll
 * between items rather than a quick jump.
 */
package com.binance.home.newhome.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R

class RollTextView : FrameLayout {

    private val pagerSnapHelper by lazy(LazyThreadSafetyMode.NONE) {
        PagerSnapHelper()
    }

    private val mLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        SlowLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    var clickItemCallback: ((Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so every construction path inflates the layout
     * once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.v, this)
        val rollView: RecyclerView = findViewById(R.id.u6)
        rollView.layoutManager = mLayoutManager
        rollView.setHasFixedSize(true);
        // With no item animator, updates to the list are drawn without change animations.
        rollView.itemAnimator = null
        pagerSnapHelper.attachToRecyclerView(rollView)
    }

    class SlowLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
        LinearLayoutManager(context, orientation, reverseLayout) {
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
            val linearSmoothScroller: LinearSmoothScroller =
                    object : LinearSmoothScroller(recyclerView.context) {
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            // This is milliseconds per pixel. At 480 dpi it gives about 2.08 ms,
                            // so a 100 px item takes roughly 208 ms, versus about 5 ms with the
                            // library default of 25 / densityDpi.
                            return 1000f / displayMetrics.densityDpi
                        }
                    }
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

}
