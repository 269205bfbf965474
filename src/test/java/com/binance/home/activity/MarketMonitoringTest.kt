/*
 * Both tests build a BTC_USDT TradPairInfo from TradeRepo and open the monitoring route, then wait
 * on AppDriver. The first passes the pair as a serializable extra and adds it. It checks the row
 * and the object file FileTaskManager keeps in the user's private folder. Flipping the switch must
 * start FloatingManagerService with the watched pairs; the test then runs that service itself to
 * read the FloatingListView it added to the window manager and tap through to KlineActivity. The
 * second writes the same file directly, opens the page with no extra and removes the row with a
 * touch.
 */
package com.binance.home.activity

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.route.RouteNavigator
import com.app.library.utils.DisplayUtils
import com.app.library.utils.FileTaskManager
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.service.FloatingManagerService
import com.binance.home.trade.repo.TradeRepo
import com.binance.home.widget.FloatingListView
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.server.StandInServer

/**
 * The market monitoring page ("/home/market_monitoring", through the app's router, with the pair it is opened for) adds
 * the pair to the watched list; its switch starts the floating ticker, which shows the pair's price over other apps.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MarketMonitoringTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        // Overlay permission is granted only in the first test, so it is turned back off to keep
        // it from carrying into the next one.
        ShadowSettings.setCanDrawOverlays(false)
    }

    /**
     * Sends a raw DOWN and UP at (10, 10) in the view's own coordinates instead of performClick,
     * so the view's own touch handling decides the result.
     */
    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun aWatchedPairFloatsWithItsPrice() {
        StandInServer.shared().reset()
        // The switch's path to the floating service is tested with overlay permission already
        // granted before the page opens.
        ShadowSettings.setCanDrawOverlays(true)
        // frames come as the looper's clock goes on, as AppDriver's launch has them (the symbol page asks for them on)
        ShadowChoreographer.setPaused(true)
        // The cast and the !! fail the test at once unless the repo answers with a Success that
        // carries data.
        val pair = runBlocking { (TradeRepo().getTradePairDetail("BTC_USDT") as ResponseHolder.Success).data!! }

        RouteNavigator.build("/home/market_monitoring").withSerializable("tradPairInfo", pair)
            .navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is MarketMonitoringActivity }
        val page = (driver.top() as MarketMonitoringActivity).getBinding()!!
        assertEquals("Add BTC/USDT", page.textView.text.toString())
        driver.settle(Duration.ofMillis(600)) // the app's click throttle lets a click through half a second after the last
        page.textView.performClick()
        // Two signs that the add went through are awaited together: one row in the list and the
        // add button disabled.
        driver.until { page.lvContent.adapter.count == 1 && !page.textView.isEnabled }
        val kept = FileTaskManager.getInstance().readObject(DisplayUtils.getInstance().getFile(driver.top(), "USER/user/.private", "MarketMonitoring", false))
        // The file is read back as a serialized list of TradPairInfo, so the watched pair is
        // checked in storage as well as on screen.
        assertEquals(listOf("BTC_USDT"), (kept as List<*>).map { (it as TradPairInfo).symbol })

        tap(page.switchView)
        driver.until { page.switchView.computeScroll(); page.switchView.isChecked() }
        val app = RuntimeEnvironment.getApplication()
        // nextStartedService takes the intent the switch sent; its "data" extra carries the
        // watched pairs, here the one BTC entry.
        val start = shadowOf(app).nextStartedService
        assertEquals(FloatingManagerService::class.java.name, start.component!!.className)
        assertEquals(listOf("BTC"), (start.getSerializableExtra("data") as List<*>).map { (it as TradPairInfo).baseAsset })
        // the settings panel opens with the switch on
        driver.until { page.layoutSettings.height == page.root.resources.getDimensionPixelSize(R.dimen.settings_height) }
        AppDriver.check(driver.top())

        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and taken through create and startCommand with flags 0 and startId
        // 1.
        val running = Robolectric.buildService(FloatingManagerService::class.java, start).create().startCommand(0, 1)
        val service = running.get()
        // The overlay is looked for among the views added through the service's WindowManager, and
        // single() requires exactly one FloatingListView.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views
            .filterIsInstance<FloatingListView>().single()
        val row = overlay.adapter.getView(0, null, overlay)
        assertEquals(listOf("BTC/USDT", "63,240.50"),
            listOf(R.id.tv_pair_name, R.id.tv_pair_price).map { row.findViewById<TextView>(it).text.toString() })
        // a tapped pair of the floating list opens its symbol page (after the throttle's half second)
        driver.settle(Duration.ofMillis(600))
        row.findViewById<View>(R.id.layout_pair_item).performClick()
        driver.until { driver.top() is KlineActivity }
        assertEquals("BTC/USDT", driver.top().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Destroys the service that the test created by hand.
        running.destroy()
    }

    @Test
    fun aTapOnAWatchedPairsRemoveButtonTakesItOffTheListAndTheFile() {
        val app = RuntimeEnvironment.getApplication()
        val pair = runBlocking { (TradeRepo().getTradePairDetail("BTC_USDT") as ResponseHolder.Success).data!! }
        // The file is written before the page opens, so the page's list can only come from this
        // file.
        val file = DisplayUtils.getInstance().getFile(app, "USER/user/.private", "MarketMonitoring", true)
        FileTaskManager.getInstance().writeObject(file, mutableListOf(pair))
        RouteNavigator.build("/home/market_monitoring").navigation(app)
        // Waits for a laid-out child rather than an adapter count, because the touch below needs a
        // real row with bounds.
        driver.until { (driver.top() as? MarketMonitoringActivity)?.getBinding()?.lvContent?.childCount == 1 }
        val list = (driver.top() as MarketMonitoringActivity).getBinding()!!.lvContent
        val box = Rect()
        val remove = list.getChildAt(0).findViewById<View>(R.id.d0)
        remove.getDrawingRect(box)
        // The remove view's bounds are moved into the list's coordinates, so the DOWN and UP reach
        // it at its centre through the list's own dispatch.
        list.offsetDescendantRectToMyCoords(remove, box)
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, box.exactCenterX(), box.exactCenterY(), 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, box.exactCenterX(), box.exactCenterY(), 0))
        driver.until { list.adapter.count == 0 }
        // After the removal the file is expected to hold an empty list, and the file itself stays
        // in place.
        assertEquals(emptyList<Any>(), FileTaskManager.getInstance().readObject(file))
    }
}
