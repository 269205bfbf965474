/*
 * Lays out a HorizontalListView of five 100-by-80 items in a frame 300 pixels wide. It then checks
 * where the items sit, how far a drag can scroll and which item a tap picks. The same
 * measure-and-layout lambda runs again after the drag, so the child positions it checks reflect
 * the scroll.
 */
package com.x.library.widget

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sideways list of the app-market picker: items stand in one row, a drag scrolls no further than the last one, a tap picks the item under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizontalListViewTest {

    @Test
    fun itemsStandInARowScrollWithinTheirWidthAndATapPicksTheItemUnderIt() {
        val context = RuntimeEnvironment.getApplication()
        val list = HorizontalListView(context)
        // getView forces every item to 100 by 80, so the five items make a 500-pixel row with easy
        // positions.
        list.adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, listOf("a", "b", "c", "d", "e")) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                super.getView(position, convertView, parent).apply { layoutParams = ViewGroup.LayoutParams(100, 80) }
        }
        val picked = mutableListOf<Int>()
        list.setOnItemClickListener { _, _, position, _ -> picked.add(position) }
        val layout = { list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 300, 80) }
        layout()
        // All five children are laid out side by side from 0, even though only the first three fit
        // in 300 pixels.
        assertEquals(listOf(0, 100, 200, 300, 400), (0 until list.childCount).map { list.getChildAt(it).left })
        val t = SystemClock.uptimeMillis()
        // Every event uses the same times and y 40, the middle of the 80-pixel height.
        fun touch(action: Int, x: Float) = list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f, 0))
        touch(MotionEvent.ACTION_DOWN, 290f)
        // The finger moves 140 and then 450 pixels left, 590 in all. That is more than the 200 the
        // row can scroll: 500 wide minus 300 shown.
        touch(MotionEvent.ACTION_MOVE, 150f)
        touch(MotionEvent.ACTION_MOVE, -300f)
        touch(MotionEvent.ACTION_UP, -300f)
        layout()
        // The scroll stops at the limit. The first child's left is −200, so the last item's right
        // edge, 400 + 100 − 200 = 300, meets the frame's right edge.
        assertEquals(-200, list.getChildAt(0).left)
        touch(MotionEvent.ACTION_DOWN, 150f)
        touch(MotionEvent.ACTION_UP, 150f)
        // x 150 under a scroll of 200 is row position 350, which falls inside item 3 (300 to 400).
        assertEquals(listOf(3), picked)
    }
}
