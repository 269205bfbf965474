/*
 * Runs under a plain Robolectric application. Setup resets StandInServer, initialises the app and
 * the inflater manager with a fixed AppCompat theme and en-US locale, then registers route tables
 * and initialises ARouter so route paths resolve. A navigation call here only records an intent.
 * next() waits for that intent, builds its activity through Robolectric and lays it out at a fixed
 * size, so the slider has a real width for its touch. The test goes from chart settings to the
 * height page, drags the slider, checks SettingsProvider, then reopens the page.
 */
package com.binance.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.R as AppCompatR
import app.AppDriver
import app.StandInApp
import app.indicator.userMainIndicatorHeight
import app.route.RouteNavigator
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.home.R
import com.binance.home.kline.model.KLINE_HEIGHT_DEFAULT_DP
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.velnenor.android.uikit.slider.KitSlider
import dimension.dpToPx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsProvider
import standin.server.StandInServer

/** The chart-height page, from the chart settings' height row: the slider's height is stored where the settings read it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartHeightTest {

    /**
     * A getter, so every use reads the current test's application instead of one captured when the
     * test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun start() {
        StandInServer.shared().reset()
        StandInApp.init(app)
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f }))
        // Routes are registered before ARouter.init and before the first navigation, and every
        // route path below depends on both.
        RouteTables.register()
        ARouter.init(app)
    }

    /** The next screen the app starts (the router starts it from the main looper), built and shown. */
    private fun next(): Activity {
        val started = shadowOf(app)
        (1..100).forEach { _ -> if (started.peekNextStartedActivity() == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // If no start arrived in time, this read is null and fails at the non-null Intent
        // declaration.
        val intent: Intent = started.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible().get()
        // laid out on a 480 x 800 screen
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 800)
        return activity
    }

    @Test
    fun theMainChartHeightDraggedOnTheSliderIsStoredAndShownOnReopen() {
        RouteNavigator.build("/kline/settings").navigation(app)
        // The first next() is the settings page, and clicking this row starts the height page,
        // which the second next() picks up.
        next().findViewById<View>(R.id.relativeLayout5).performClick()
        val page = next()
        assertEquals(ChartHeightSettingActivity::class.java, page.javaClass)
        val slider = page.findViewById<KitSlider>(R.id.G3)
        // After the reset, progress is expected at 100 before any drag, which is why the later
        // check only needs the value to differ from 100.
        assertEquals(100, slider.progress)

        // a drag to three quarters of the track
        val x = slider.width * 0.75f
        val down = SystemClock.uptimeMillis()
        // DOWN and UP land at the same x, 50 ms apart, with no MOVE in between, so this is a tap
        // at that point on the track.
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 1f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, 1f, 0))
        // Waits only for the value to leave 100, since the exact progress at three quarters
        // depends on the slider's range and padding.
        driver.until { slider.progress != 100 }
        val picked = slider.progress
        assertNotEquals(100, picked)

        // the settings hold the main chart's height in px: the default height times the picked percentage
        assertEquals(KLINE_HEIGHT_DEFAULT_DP.dpToPx() * picked / 100, SettingsProvider.userMainIndicatorHeight, 1f)

        page.finish()
        // Reopened through its own route rather than through the settings row, so the slider's
        // progress can only come from the stored value.
        RouteNavigator.build("/kline/height_setting").navigation(app)
        assertEquals(picked, next().findViewById<KitSlider>(R.id.G3).progress)
    }
}
