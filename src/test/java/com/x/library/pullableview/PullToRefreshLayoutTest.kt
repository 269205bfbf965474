/*
 * Drives PullToRefreshLayout with synthetic drags inside a real Activity. The tests check when it
 * starts a refresh or a load-more, and how its state returns to INIT. layout() inflates
 * PullableListviewBinding, fills the list with the given number of rows, counts onRefresh and
 * onLoadMore calls in the test's fields, and lays the root out at 1080 by 1920. drag() sends a
 * down, ten evenly spaced moves and an up, so the layout sees a gradual pull rather than a jump.
 * After a pull, the head animates, so tests idle the main looper for a set time before checking
 * state.
 */
package com.x.library.pullableview

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import com.x.library.databinding.PullableListviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PullToRefreshLayoutTest {
    /**
     * JUnit creates a new test instance for each test, so both counters start at zero every time.
     */
    private var refreshed = 0
    private var loaded = 0

    private fun layout(items: Int): PullableListviewBinding {
        // setup() takes the Activity through create, start and resume, so the content view is
        // attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val binding = PullableListviewBinding.inflate(activity.layoutInflater)
        binding.contentView.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, (1..items).map { "row $it" })
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: View) { refreshed++ }
            override fun onLoadMore(pullToRefreshLayout: View) { loaded++ }
        })
        activity.setContentView(binding.root)
        // The root is measured and laid out by hand, so every view has a real size before the
        // first touch.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 1080, 1920)
        return binding
    }

    private fun drag(view: View, fromY: Float, toY: Float) {
        // All events share one down time; the moves come at 10 ms steps and the up comes 120 ms
        // after the down.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, fromY, 0))
        // Move i puts the finger i tenths of the way along; from 100 to 900 that is 180, 260, and
        // so on up to 900.
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500f, fromY + (toY - fromY) * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500f, toY, 0))
    }

    @Test
    fun aPullPastTheHeadRefreshesUntilFinished() {
        val binding = layout(3)
        // An 800-pixel pull down is expected to pass the refresh distance, and onRefresh has fired
        // by the time the up is sent, with no idling.
        drag(binding.refreshView, 100f, 900f)
        assertEquals(1, refreshed)
        assertTrue(binding.refreshView.isRefreshing)

        binding.refreshView.refreshFinish(PullToRefreshLayout.SUCCEED)
        // Two seconds let the result show and the head go back, ending in INIT.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(binding.refreshView.isRefreshing)
        assertEquals(PullToRefreshLayout.INIT, binding.refreshView.state)
    }

    @Test
    fun aRefreshFinishedWhileTheHeadSettlesShowsItsResult() {
        val binding = layout(3)
        drag(binding.refreshView, 100f, 900f)
        // the refresh ends before the head has settled at its height after the release
        binding.refreshView.refreshFinish(PullToRefreshLayout.SUCCEED)
        // After 400 ms the state is DONE with the success text shown, not yet back at INIT.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(PullToRefreshLayout.DONE, binding.refreshView.state)
        assertEquals(binding.root.context.getString(com.x.library.R.string.refresh_succeed),
            binding.refreshView.findViewById<TextView>(com.x.library.R.id.state_tv).text.toString())
    }

    @Test
    fun aShortPullDoesNotRefresh() {
        val binding = layout(3)
        // A 30-pixel pull stays short of the refresh distance, so no refresh starts and the head
        // goes back to INIT.
        drag(binding.refreshView, 100f, 130f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, refreshed)
        assertEquals(PullToRefreshLayout.INIT, binding.refreshView.state)
    }

    @Test
    fun anEmptyListCannotLoadMore() {
        val binding = layout(0)
        // An upward 800-pixel drag is expected not to trigger load-more when the list has no rows.
        drag(binding.refreshView, 900f, 100f)
        assertEquals(0, loaded)
    }

    @Test
    fun aPullStartedOnARowDoesNotClickIt() {
        // Thirty rows put a row under the down point at y 100, so the drag starts on a clickable
        // row.
        val binding = layout(30)
        var clicked = 0
        binding.contentView.setOnItemClickListener { _, _, _, _ -> clicked++ }
        drag(binding.refreshView, 100f, 900f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, refreshed)
        // The pull counts as one refresh, and the row under the finger gets no item click.
        assertEquals(0, clicked)
    }
}
