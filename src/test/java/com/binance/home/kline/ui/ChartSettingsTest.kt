/*
 * Each test opens a chart settings screen the way the app does, taps a choice, then checks where
 * that choice lands. For the info mode and indicator lengths, that is what the app stores. For the
 * float style, it is how a chart laid out in code reacts to a long press. start() rebuilds the
 * shared server, the app, the async inflater and the router before every test, and open() depends
 * on that setup. Screens are reached only through open(), which builds the activity that the
 * router asked to start.
 */
package com.binance.home.kline.ui

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.EditText
import androidx.appcompat.R as AppCompatR
import androidx.recyclerview.widget.RecyclerView
import app.StandInApp
import app.route.RouteNavigator
import app.route.RouteTables
import ba.IndicatorConfigManager
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.home.dialog.EditIndicatorDialog
import chart.KLineChartAdapter
import com.binance.home.R
import com.cloud.android.kline.data.KLineData
import com.cloud.android.kline.view.KLineChartFrameLayout
import com.cloud.android.kline.view.KLineChartMainView
import com.cloud.android.kline.view.KLineFloatingView
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kline.KLineSettings
import standin.server.StandInServer
import java.time.Duration

/** The chart's settings pages write what the chart reads: the float style, and the indicators' lengths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartSettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The shared server is reset so that settings or data left by an earlier test cannot carry
        // into this one.
        val server = StandInServer.shared()
        server.reset()
        StandInApp.init(app)
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f }))
        RouteTables.register()
        ARouter.init(app)
    }

    /** Opens the screen of [path] as the app does, through the router, which starts it from the main looper. */
    private fun open(path: String): Activity {
        RouteNavigator.build(path).navigation(app)
        val started = shadowOf(app)
        (1..100).forEach { _ -> if (started.peekNextStartedActivity() == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // If nothing was started, this is null and the next line throws on intent.component.
        val intent = started.nextStartedActivity
        // Builds a new instance of the started class with the router's own intent, so its extras
        // arrive, and takes it through setup to a resumed, visible state.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun theInfoModePickedOnTheSettingsPageIsStoredAndShownOnReopen() {
        open("/kline/settings").findViewById<View>(R.id.lnlyWindow).performClick()

        assertEquals(0, KLineSettings.mode())
        // A second open builds a fresh activity, so isSelected here can come only from the stored
        // mode, not from the first screen's state.
        assertTrue(open("/kline/settings").findViewById<View>(R.id.lnlyWindow).isSelected)
    }

    @Test
    fun theFloatStylePickedOnItsPageDecidesWhetherTheChartsInfoWindowShows() {
        val page = open("/kline/float")

        // a chart with 60 candles, as the symbol page lays it out
        val frame = KLineChartFrameLayout(app)
        val floating = KLineFloatingView(app)
        val adapter = KLineChartAdapter()
        frame.addView(KLineChartMainView(app), FrameLayout.LayoutParams(-1, -1))
        frame.setAdapter(adapter)
        frame.setFloatingWindow(floating)
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 400, 600)
        // Sixty candles one minute apart, the i-th at 1,700,000,000,000 + i × 60,000 ms; for
        // example, the 10th starts at 1,700,000,600,000.
        adapter.setDataList(ArrayList((0 until 60).map { KLineData("$it", 1_700_000_000_000L + it * 60_000L, it + 1.0, it.toDouble(), it - 1.0, it + 0.5, 10.0, 100.0) }))

        // the info at the chart's top: a long press shows no floating window in portrait
        page.findViewById<View>(R.id.tv_top_float).performClick()
        // Holds 100 ms past the long-press timeout, so the chart sees a long press and not a tap.
        touch(frame, ViewConfiguration.getLongPressTimeout() + 100L)
        assertEquals(View.GONE, floating.visibility)
        // A tap clears the cursor, so the next long press starts from no cursor under the new
        // style.
        touch(frame, 0)

        // the floating window: it follows the cursor
        page.findViewById<View>(R.id.tv_float).performClick()
        touch(frame, ViewConfiguration.getLongPressTimeout() + 100L)
        assertEquals(View.VISIBLE, floating.visibility)
    }

    /** A press of [held] ms on the chart: long enough, it puts the cursor on a candle; a tap takes it off. */
    private fun touch(frame: KLineChartFrameLayout, held: Long) {
        val down = SystemClock.uptimeMillis()
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20f, 100f, 0))
        // Advances the looper's clock by held ms, which runs the long-press check posted on the
        // down event once it is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held))
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + held + 50, MotionEvent.ACTION_UP, 20f, 100f, 0))
    }

    @Test
    fun anMaLengthEditedInTheIndicatorDialogIsWhatTheChartLoads() {
        val page = open("/kline/indicators_setting") as IndicatorsSettingActivity

        page.findViewById<View>(R.id.ma).performClick()
        // Lets the dialog's fragment transaction run, so that the single() lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<EditIndicatorDialog>().single()
        val lines = dialog.requireView().findViewById<RecyclerView>(R.id.rv_line)
        // The list has to be measured and laid out before it creates row views; without this,
        // findViewHolderForAdapterPosition returns null.
        lines.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        lines.layout(0, 0, 400, lines.measuredHeight)
        lines.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.B3).setText("12")
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()

        // Reads the MA config back from IndicatorConfigManager rather than the dialog, so it
        // checks what Confirm saved.
        assertEquals(12, IndicatorConfigManager.load("MA").models[0].indicatorNum)
    }
}
