/*
 * Shows a list of announcements one at a time in a vertical RecyclerView and advances to the next
 * entry every 5 seconds. The adapter repeats a list of two or more entries over 200 positions and
 * maps each position back with a modulo. When the last position is reached, the list jumps back to
 * a position that maps to entry 0. A PagerSnapHelper keeps one row aligned, and
 * SlowLinearLayoutManager slows down each automatic scroll. initRollText must be called to create
 * the adapter and start the loop, and the loop's coroutine belongs to the given LifecycleOwner.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.R
import com.cloud.lib.common.entity.AnnouncementsInfoBean
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.utils.TimeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RollTextView : FrameLayout {

    /**
     * Receives the real index into the announcement list, not the looped adapter position.
     */
    var clickItemCallback: ((position: Int) -> Unit)? = null

    /**
     * Snaps each scroll so that one row ends up aligned, which makes the next-position arithmetic
     * work from a fully visible item.
     */
    private val pagerSnapHelper: PagerSnapHelper by lazy(LazyThreadSafetyMode.NONE) { PagerSnapHelper() }

    private val mLayoutManager: SlowLinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        SlowLinearLayoutManager(
            context,
            OrientationHelper.VERTICAL,
            false
        )
    }

    private lateinit var rollAdapter: RollAdapter

    constructor(context: Context) : this(context, null) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    ) {
        initView(context)
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.common_view_rolltextview, this)
        findViewById<RecyclerView>(R.id.rv_roll).apply {
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            itemAnimator = null
        }.run {
            pagerSnapHelper.attachToRecyclerView(this)
        }
    }

    /**
     * Holds the single auto-scroll loop. It runs in the owner's lifecycleScope, so it is cancelled
     * when that owner is destroyed.
     */
    private var job: Job? = null

    private fun loopWithDelay(owner: LifecycleOwner) {
        // Cancelling first keeps repeated initRollText calls from running two loops at once.
        job?.cancel()
        job = owner.lifecycleScope.launch {
            while (isActive) {
                this@RollTextView.findViewById<RecyclerView>(R.id.rv_roll).apply {
                    smoothScrollToPositionInterval(this)
                }
                // The first scroll happens as soon as the loop starts, and the 5-second wait comes
                // after each step.
                delay(5000)
            }
        }
    }

    private fun smoothScrollToPositionInterval(recyclerView: RecyclerView) {
        val itemCount = rollAdapter.itemCount
        // A scroll that is already running, whether a user drag or an earlier smooth scroll, makes
        // this tick do nothing.
        val idleState = recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        val startItem: Int = rollAdapter.getStartItem()
        val findFirstVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

        if (itemCount != 0 && startItem != RecyclerView.NO_POSITION && idleState) {
            // At the last of the 200 positions the list jumps, without animation, to the start
            // item, which shows entry 0 again.
            if (findFirstVisibleItemPosition == itemCount - 1) {
                recyclerView.scrollToPosition(startItem)
            } else {
                // If no row is fully visible, the position is −1, and (−1 + 1) % itemCount gives
                // 0.
                recyclerView.smoothScrollToPosition((findFirstVisibleItemPosition + 1) % itemCount)
            }
        }
    }

    fun initRollText(rollTexts: List<AnnouncementsInfoBean>, owner: LifecycleOwner) {
        findViewById<RecyclerView>(R.id.rv_roll).apply {
            rollAdapter = RollAdapter(rollTexts, context)
            // The callback is read at click time, so clickItemCallback can be set after
            // initRollText.
            rollAdapter.clickItem = { clickItemCallback?.invoke(it) }
            adapter = rollAdapter
        }.run {
            loopWithDelay(owner)
        }
    }

    class RollAdapter(
        private val dataSet: List<AnnouncementsInfoBean>,
        var context: Context
    ) : RecyclerView.Adapter<RollAdapter.ViewHolder>() {

        /**
         * Number of virtual positions used to fake an endless list.
         */
        private val maxLoopCount = 200
        val realCount: Int get() = dataSet.size
        var clickItem: ((Int) -> Unit)? = null

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val contentView: TextView

            val timeView: TextView

            init {
                contentView = view.findViewById(R.id.tv_content)
                timeView = view.findViewById(R.id.tv_time)
            }
        }

        /**
         * A list with zero or one entries is shown as is; two or more entries fill all 200
         * positions.
         */
        override fun getItemCount() =
            if (realCount < 2) realCount else maxLoopCount

        /**
         * Returns the smallest multiple of realCount that is at least 100, so the position maps to
         * entry 0. For example, 3 entries give 102 and 4 entries give 100. An empty list gives 0.
         */
        fun getStartItem(): Int {
            val itemCount = realCount
            val halfCount = maxLoopCount / 2
            if (itemCount == 0) {
                return 0
            }
            if (halfCount % itemCount == 0) {
                return halfCount
            }
            var position = halfCount
            while (position % itemCount != 0) {
                position++
            }
            return position
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            // Folds the looped position back onto the data, for example position 102 with 3
            // entries gives entry 0.
            val pos = viewHolder.bindingAdapterPosition % realCount

            viewHolder.contentView.text = dataSet[pos].title
            viewHolder.timeView.text = TimeUtils.millisToStr(dataSet[pos].createTime, "MM-dd")

            viewHolder.itemView.click {
                clickItem?.invoke(pos)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.common_view_rolltextview_item, viewGroup, false)
            )
        }
    }

    class SlowLinearLayoutManager : LinearLayoutManager {
        constructor(context: Context) : super(context)

        constructor(
            context: Context,
            orientation: Int,
            reverseLayout: Boolean
        ) : super(context, orientation, reverseLayout)

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State?,
            position: Int
        ) {
            val linearSmoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // Sets the pace at 1000 ms per inch: at 480 dpi that is about 2.08 ms per
                        // pixel, so a 100 px row takes about 208 ms.
                        return 1000f / displayMetrics.densityDpi
                    }
                }
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }
}
