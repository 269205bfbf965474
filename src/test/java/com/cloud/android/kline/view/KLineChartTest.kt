/*
 * Builds a `KLineChartFrameLayout` in code, holding a `KLineChartMainView` and a
 * `KLineFloatingView`. The frame is measured at 50 slots of 8 dp wide by 600 px tall, and 120
 * candles are fed through a `KLineChartAdapter` set on it. The first test moves the visible window
 * with the adapter's `updatePosition`, `addData` and `clear` and with `frame.resetState`, reading
 * `getPosition` and `getEndPosition` after each step. The second draws every main index, then
 * sends touch events to the frame, idling the main looper past the long-press timeout, and reads
 * the floating window. `KLineSettings.floatStyle` is global and goes back to 0 in every setup.
 */
package com.cloud.android.kline.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import chart.KLineChartAdapter
import com.cloud.android.kline.R
import com.cloud.android.kline.data.KLineData
import com.cloud.lib.common.utils.LocalStore
import kline.KLineSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KLineChartTest {

    /**
     * A getter, so the application is fetched on each use.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var frame: KLineChartFrameLayout
    private lateinit var mainView: KLineChartMainView
    private lateinit var floating: KLineFloatingView
    /**
     * JUnit builds a new test object for each test, so each test starts with a fresh adapter.
     */
    private val adapter = KLineChartAdapter()

    @Before
    fun layOut() {
        frame = KLineChartFrameLayout(context)
        mainView = KLineChartMainView(context)
        floating = KLineFloatingView(context)
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        // Reset here because the second test leaves it at 1.
        KLineSettings.floatStyle = 0
        frame.addView(mainView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        frame.setAdapter(adapter)
        frame.setFloatingWindow(floating)
        // 8 dp rounded down to whole pixels; at a density of 1.0 that is 8, making the frame 400
        // px wide, the width of `draw`'s bitmap.
        val slot = (8 * context.resources.displayMetrics.density).toInt()
        frame.measure(View.MeasureSpec.makeMeasureSpec(slot * 50, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, slot * 50, 600)
        // The data arrives after layout, so the frame's width is already known when positions are
        // computed.
        adapter.setDataList(ArrayList((0 until 120).map { candle(it) }))
    }

    @Test
    fun liveCandlesKeepTheLastCandleAtTheRightEdgeUnlessScrolledBack() {
        // 120 candles have indices 0 to 119, and 50 fit across, so the first visible one is 119 -
        // 50 + 1 = 70.
        assertEquals(119, frame.getEndPosition())
        assertEquals(70, frame.getPosition())

        // as the trade page does it: shift by one while the last candle shows, then add
        adapter.updatePosition(frame.getPosition() + 1)
        adapter.addData(candle(120))
        // Shifting to 71 and then adding candle 120 keeps 50 on screen, so the window is 71 to
        // 120.
        assertEquals(71 to 120, frame.getPosition() to frame.getEndPosition())

        adapter.updatePosition(10)
        adapter.addData(candle(121))
        // Scrolled back to 10, the new candle leaves the window where it was: 10 to 10 + 49 = 59.
        assertEquals(10 to 59, frame.getPosition() to frame.getEndPosition())
        adapter.updatePosition(-5)
        // A negative position is brought up to 0.
        assertEquals(0, frame.getPosition())

        frame.resetState()
        // After two added candles, the newest index is 121, and `resetState` returns the window to
        // it.
        assertEquals(121, frame.getEndPosition())
        adapter.clear()
        // With no candles left, the end position is -1.
        assertEquals(-1, frame.getEndPosition())
        draw()
    }

    @Test
    fun aLongPressShowsTheCandleUnderTheCursorAndATapHidesIt() {
        // Each main index is set and drawn once; the last value in `values()` stays set for the
        // rest of the test.
        KLineChartMainView.MainIndex.values().forEach {
            mainView.setKLineMainIndex(it)
            draw()
        }
        val slot = 8 * context.resources.displayMetrics.density
        // With one candle per slot, x = 2.5 slots falls in the middle of the third candle.
        longPress(slot * 2.5f)
        // third candle on screen: 70 + 2; its change is from the previous close (71 -> 72)
        assertEquals(View.VISIBLE, floating.visibility)
        assertEquals(context.getString(R.string.kline_close) + " 72.50", text(R.id.floatingTvClose))
        // Close 72.5 against the previous close of 71.5 gives 1.0 / 71.5 = 1.3986 %, shown with
        // two decimals as +1.40%.
        assertEquals(context.getString(R.string.kline_change) + " +1.40%", text(R.id.floatingTvChange))
        draw()

        tap(slot * 2.5f)
        assertEquals(View.GONE, floating.visibility)
        // without a cursor the window holds the last candle
        assertEquals(context.getString(R.string.kline_close) + " 119.50", text(R.id.floatingTvClose))

        // the info at the chart's top (float style 1) keeps the window hidden in portrait
        KLineSettings.floatStyle = 1
        longPress(slot)
        // Even a long press leaves the window hidden once `floatStyle` is 1.
        assertEquals(View.GONE, floating.visibility)
    }

    /** Candle i opens at i, closes at i + 0.5, spans i - 1 to i + 1. */
    private fun candle(i: Int) = KLineData(
        "$i", 1_700_000_000_000L + i * 60_000L, i + 1.0, i.toDouble(), i - 1.0, i + 0.5, 10.0, 100.0 * i
    )

    private fun text(id: Int) = floating.findViewById<TextView>(id).text.toString()

    /**
     * Draws only the main view, onto a 400 x 600 ARGB bitmap that is then discarded.
     */
    private fun draw() = mainView.draw(Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)))

    /**
     * The down and up events share one down time, so the frame reads them as a single gesture at y
     * = 100, inside the 600 px height.
     */
    private fun longPress(x: Float) {
        val down = SystemClock.uptimeMillis()
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100f, 0))
        // Idles 100 ms past the long-press timeout, so delayed long-press work runs before the up
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        val up = SystemClock.uptimeMillis()
        frame.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, 100f, 0))
    }

    /**
     * The up event comes 50 ms after the down event, and the looper is not idled in between, so no
     * long press can fire.
     */
    private fun tap(x: Float) {
        val down = SystemClock.uptimeMillis()
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100f, 0))
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, 100f, 0))
    }
}
