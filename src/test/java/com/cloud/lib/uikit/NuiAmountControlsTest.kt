/*
 * Drives three uikit controls directly in Robolectric without an activity. The slider is measured
 * and laid out 216 px wide, then tapped with synthetic touch events. The trade input is stepped by
 * increase and decrease, with step size and minimum given as strings. The wheel's scroll offset is
 * set by hand, and the main looper is idled until the wheel settles. Each case checks both the
 * control's value and what its listener received.
 */
package com.cloud.lib.uikit

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cloud.lib.uikit.datepicker.wheelview.view.NuiWheelView
import com.cloud.lib.uikit.ext.onProgressChanged
import com.cloud.lib.uikit.ext.resetProgress
import com.cloud.lib.uikit.input.NuiTradeInput
import com.cloud.lib.uikit.slider.NuiSlider
import app.wheelpicker.WheelSelectionListener
import com.velnenor.android.uikit.datepicker.IntRangeWheelAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The trade screen's amount controls: the percent slider, the stepping amount input, and the
 * picker wheel settling on an item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NuiAmountControlsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun tap(view: View, x: Float) {
        // Down and up share one timestamp and position, making a tap with no movement.
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, x, 5f, 0)
            view.dispatchTouchEvent(event)
            // MotionEvent.obtain takes events from a pool, so each is recycled once dispatched.
            event.recycle()
        }
    }

    @Test
    fun aTapSetsThePercentAndOnlyTheUserMovesAreReported() {
        val slider = NuiSlider(context)
        // Height is left unspecified so the slider picks its own. Layout then gives it real
        // bounds, which touches are mapped against.
        slider.measure(View.MeasureSpec.makeMeasureSpec(216, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        slider.layout(0, 0, 216, slider.measuredHeight)
        val reported = mutableListOf<Int>()
        slider.onProgressChanged { reported += it }

        // The track runs between the thumb's radius (8 px at density 1) on each side: 8..208.
        tap(slider, 58f)
        assertEquals(listOf(25), reported)
        assertEquals(25f, slider.progressFloat)

        // Typing an amount puts the slider back to zero without refilling the amount.
        slider.resetProgress()
        assertEquals(0f, slider.progressFloat)
        // The list still holds only the tapped value, so the reset is not reported to the
        // listener.
        assertEquals(listOf(25), reported)
    }

    @Test
    fun stepsStopAtTheMinimumAndEachStepIsReportedOnce() {
        val input = NuiTradeInput(context)
        input.stepSize = "0.5"
        input.minValue = "1"
        val numbers = mutableListOf<String>()
        input.setOnNumChangedListener { _, number -> numbers += number }

        input.increase()
        // Stepping up from an empty field gives a single step, 0.5.
        assertEquals("0.5", input.getText())
        input.setText("1.2")
        // The list is cleared after setText so only what the decrease reports is checked.
        numbers.clear()
        input.decrease()
        // 1.2 minus 0.5 would be 0.7, under the minimum of 1, so the value stops at 1 and the
        // minus button is disabled.
        assertEquals("1", input.getText())
        assertEquals(listOf("1"), numbers)
        assertFalse(input.findViewById<View>(R.id.nuiBtnMinus).isEnabled)
        input.increase()
        // From 1 one step up is 1.5, and minus is enabled again.
        assertEquals("1.5", input.getText())
        assertTrue(input.findViewById<View>(R.id.nuiBtnMinus).isEnabled)
    }

    /** Native graphics, so that the wheel's items have the height of real text. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aReleasedWheelSettlesOnTheNearestItem() {
        val wheel = NuiWheelView(context)
        wheel.adapter = IntRangeWheelAdapter(1, 12)
        wheel.currentItem = 0
        var selected = -1
        wheel.setOnItemSelectedListener(object : WheelSelectionListener {
            override fun onIndexSelected(index: Int) {
                selected = index
            }
        })
        assertTrue(wheel.itemHeight > 0f)
        // The offset is 2.4 item heights from item 0; the nearest item is index 2.
        wheel.totalScrollY = wheel.itemHeight * 2.4f
        wheel.smoothScroll(NuiWheelView.ScrollType.FLING)
        val end = System.currentTimeMillis() + 3000
        // The settling is driven through the main looper, which Robolectric advances only when
        // idled, so the loop idles it every 20 ms for at most three seconds until a selection
        // arrives.
        while (selected == -1 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, selected)
    }
}
