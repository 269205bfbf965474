/*
 * Tests PinnedHeaderItemDecoration on a RecyclerView laid out by hand at 300x400 with 30 rows of
 * 50 px. Positions 0, 3, 6 and onward are headers of view type 1. The test checks that
 * getItemOffsets adds the group space only above headers after the first. It then scrolls row 4 to
 * the top, draws the overlay once with onDrawOver, and taps inside the pinned header area to see
 * which position the click listener receives.
 */
package com.cloud.lib.common.widget.pinned

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The price-alert list's sticky group headers: spacing above groups, and taps on the pinned header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinnedHeaderItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Rows "H0", "r", "r", "H3", "r", ...: every third row from 0 is a header (type 1). */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // 30 rows of 50 px make 1500 px of content against a 400 px list, so the list can scroll.
        override fun getItemCount() = 30
        // Headers fall at 0, 3, 6 up to 27, which makes ten groups of three rows.
        override fun getItemViewType(position: Int) = if (position % 3 == 0) 1 else 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "row $position"
        }
    }

    /**
     * Exact 300x400 specs plus layout() place the children without any window. The pair is rerun
     * after scrolling so the new first position takes effect.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 400)
    }

    @Test
    fun groupsAfterTheFirstAreSpacedAndATapOnThePinnedHeaderNamesTheGroupsHeader() {
        val clicked = mutableListOf<Int>()
        // 1 is the header view type the adapter returns. Header clicks are enabled and each group
        // gets 8 px of space.
        val decoration = PinnedHeaderItemDecoration.Builder(1)
            .disableHeaderClick(false)
            .setGroupSpace(8)
            .setHeaderClickListener(object : OnHeaderClickListener {
                override fun onHeaderClick(view: View?, id: Int, position: Int) {
                    clicked += position
                }

                override fun onHeaderLongClick(view: View?, id: Int, position: Int) {}
            })
            .create()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.addItemDecoration(decoration)
        layOut(list)

        val offsets = Rect()
        // Child 0 is the first header and gets no space above it; child 3 is the second header,
        // 150 px down, and gets the 8 px.
        decoration.getItemOffsets(offsets, list.getChildAt(0), list, RecyclerView.State())
        assertEquals(0, offsets.top)
        decoration.getItemOffsets(offsets, list.getChildAt(3), list, RecyclerView.State())
        assertEquals(8, offsets.top)

        // Scrolled to row 4 (inside the group of header 3): header 3 is the one pinned on top.
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(4, 0)
        layOut(list)
        decoration.onDrawOver(Canvas(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)), list, RecyclerView.State())
        val now = SystemClock.uptimeMillis()
        // The tap at (10, 10) falls in the pinned header over the top 50 px. A down and an up 50
        // ms apart form a tap, and the listener must receive position 3, the header of row 4's
        // group.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(listOf(3), clicked)
    }
}
