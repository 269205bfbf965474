/*
 * Drives the symbol page's chart through the real app, with a test server supplying trades,
 * candles and listings. Each test opens a pair with openChart and then acts on the chart binding
 * that chart() finds in the page's fragments. Expected labels are recomputed with
 * IndicatorCalculator on the same candles the chart holds, so the tests do not depend on fixed
 * numbers. Interval changes are checked through spacings, the set of gaps between candle times.
 * end() resets the shared preferences, the float style, the MACD periods and the server's
 * listings, because each of these outlives a single test.
 */
package com.cloud.android.kline.view

import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.touch.IndicatorCalculator
import ba.IndicatorConfigManager
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.home.R
import com.binance.home.activity.KlineActivity
import com.binance.home.databinding.FragmentKlineNormalBinding
import com.binance.home.databinding.KlineIncludeHeaderViewBinding
import com.binance.home.dialog.KlinePeriodSelectDialog
import com.binance.home.fragment.KlineFragment
import com.binance.home.fragment.KlineNormalFragment
import com.binance.home.fragment.KlineNotOpenFragment
import com.binance.home.kline.ui.IndicatorEditActivity
import com.binance.home.widget.IntervalsDialog
import com.binance.home.widget.KlineCycleSelectDialog
import com.cloud.android.kline.data.KLineDataValid
import com.cloud.android.kline.view.KLineChartMainView.Companion.formatPrice
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.uikit.countdown.NuiCountdownView
import kline.KLineSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.KlineEndpoints
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal
import java.time.Duration
import com.cloud.android.kline.R as KR

/**
 * The symbol page's chart, opened by a market link, on the stand-in's candles: the sub chart shows the indicator picked
 * in the indicator row or its dialog, a long press shows the touched candle at the chart's top, an interval tab or the
 * "more" sheet (on a turned screen, the landscape sheet) loads its candles, the indicator edit page's periods are what the sub chart computes with, and a pair
 * announced for later counts down.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SymbolChartTest {

    private val driver = AppDriver()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same preference file holds the deputy index that openChart seeds and that the RSI test
     * reads back.
     */
    private val prefs get() = app.getSharedPreferences("tab_index", 0)
    private val kline get() = StandInServer.shared().get(KlineEndpoints::class.java)

    @After
    fun end() {
        driver.finishAll()
        // commit, not apply, so the next test's launch cannot read stale values.
        prefs.edit().clear().commit()
        KLineSettings.floatStyle = 0
        // The edit-page test saves changed MACD periods, so later tests would compute with 12,10,9
        // instead of 12,26,9 unless the defaults are stored again here.
        IndicatorConfigManager.save(IndicatorConfigManager.defaultConfig("MACD"), "MACD")
        // The map is cleared under a lock on the endpoints object, the same lock the countdown
        // test takes when it writes to it.
        synchronized(kline) { kline.listings.clear() }
    }

    @Test
    fun theSubChartShowsTheVolumeOrTheIndicatorPickedInTheRow() {
        // Recording a trade of 3 before the page opens makes the last candle's volume at least 3,
        // as the next lines check.
        StandInServer.shared().get(MarketEndpoints::class.java).trade("BNBUSDT", BigDecimal("601.5"), BigDecimal("3"))
        val chart = openChart("BNB_USDT")
        val candles = chart.klineChartFragment.candles
        assertTrue(candles.last().vol >= 3.0)
        assertEquals("VOL: " + formatPrice(candles.last().vol), label(chart))

        // MACD, the row's second: DIF, DEA and MACD of the last candle with the default periods
        val rows = chart.viewKlineOption.findViewById<RecyclerView>(R.id.n6)
        // A row's view holder exists only once the list has been laid out, so the test waits for
        // it before clicking.
        driver.until { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_deputy_index).performClick()
        driver.until { label(chart) == macdLabel(chart, 12, 26, 9) }
    }

    @Test
    fun aTradeWhileThePageIsOpenMovesItsHeadAndItsLastCandle() {
        val chart = openChart("ETH_USDT")
        driver.settle()
        StandInServer.shared().get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("3333.3"), BigDecimal("2"))
        // compareTo ignores scale, so a head showing 3333.30 still matches. If the head has no
        // data, let yields null and the condition stays false.
        driver.until { chart.hqPlatformHead.getData()?.icon?.let { BigDecimal(it.toString()).compareTo(BigDecimal("3333.3")) } == 0 &&
            chart.klineChartFragment.candles.last().close == 3333.3 }
    }

    @Test
    fun aLongPressShowsTheTouchedCandleAtTheChartsTopWhenTheInfoIsSetThere() {
        val chart = openChart("ETH_USDT")
        // Set after opening but before the press, so the long press takes the top-of-chart path.
        KLineSettings.floatStyle = 1
        val frame = chart.klineChartFragment
        // 2.5 candle widths is the middle of the third visible candle, index 2 counted from the
        // first on screen, hence getPosition() + 2 below.
        val x = frame.candleWidth * 2.5f
        // Holding 100 ms past the system long-press timeout makes sure the long press fires.
        press(frame, x, ViewConfiguration.getLongPressTimeout() + 100L)

        val touched = frame.candles[frame.getPosition() + 2]
        driver.until { chart.topFloatView.visibility == View.VISIBLE }
        assertEquals(app.getString(KR.string.kline_close) + " " + formatPrice(touched.close),
            chart.topFloatView.findViewById<TextView>(KR.id.floatingTvClose).text.toString())
        // With the info shown at the top, the frame's own floating window must stay hidden.
        assertEquals(View.GONE, floatingWindow(frame).visibility)

        // A press held for 0 ms is a tap, which removes the cursor and so the top info.
        press(frame, x, 0)
        driver.until { chart.topFloatView.visibility == View.GONE }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anIntervalTabLoadsTheCandlesOfItsInterval() {
        val chart = openChart("ETH_USDT")
        // The default interval is hourly: 3,600,000 ms between consecutive candles.
        assertEquals(listOf(3_600_000L), spacings(chart))

        // on a phone's screen the row's intervals, the main chart's indicators and the landscape icon show
        val tabs = chart.tabView
        // onScreen is asserted inside the map, so each tab is checked as its text is read.
        assertEquals(listOf("15m", "1h", "4h", "1D"), listOf(tabs.fifteenMinTab, tabs.oneHourTab, tabs.fourHourTab, tabs.oneDayTab).map {
            assertTrue(onScreen(it))
            it.text.toString()
        })
        assertEquals(listOf("MA", "EMA", "BOLL", "NONE"), listOf(R.id.D9, R.id.f9, R.id.A8, R.id.R9).map {
            chart.viewKlineOption.findViewById<TextView>(it).also { v -> assertTrue(v.isShown && v.width > 0 && v.height > 0) }.text.toString()
        })
        assertTrue(chart.ivSwitchLandscape.isShown && chart.ivSwitchLandscape.height > 0 && chart.ivSwitchLandscape.drawable != null)

        driver.settle()
        tabs.fifteenMinTab.performClick()
        // 900,000 ms is 15 minutes.
        driver.until { spacings(chart) == listOf(900_000L) }

        // the "more" sheet's Line: the minute candles, drawn as a line
        driver.settle()
        tabs.moreCycleTab.performClick()
        // The sheet is a lambda so each poll looks the dialog up again. The dialog lives in the
        // page fragment's child manager and is absent until the click is handled.
        val sheet = { dialog<KlineCycleSelectDialog>(page()!!.childFragmentManager)?.view?.findViewById<RecyclerView>(R.id.s6) }
        driver.until { sheet()?.findViewHolderForAdapterPosition(0) != null }
        sheet()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // 60,000 ms is one minute.
        driver.until { spacings(chart) == listOf(60_000L) }
        // mainIndex is private, so reflection reads it. TIME means the chart draws a line rather
        // than candles.
        val mainIndex = KLineChartMainView::class.java.getDeclaredField("mainIndex").apply { isAccessible = true }
        assertEquals(KLineChartMainView.MainIndex.TIME, mainIndex.get(chart.klineChartMainView))

        // the landscape icon turns the screen
        chart.ivSwitchLandscape.performClick()
        driver.until { driver.top().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
    }

    /** Shown, with a size, and wholly inside the window. */
    private fun onScreen(view: View): Boolean {
        // rect receives the view's visible part and window the root view's.
        val rect = android.graphics.Rect()
        val window = android.graphics.Rect()
        view.rootView.getGlobalVisibleRect(window)
        // The visible rect must equal the view's full size, so it is not clipped, and must lie
        // inside the root's rect.
        return view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width() == view.width && rect.height() == view.height && window.contains(rect)
    }

    @Test
    fun theIndicatorDialogOfTheRowsSettingsIconSetsTheSubChart() {
        val chart = openChart("ETH_USDT")
        chart.viewKlineOption.findViewById<View>(R.id.T2).performClick()
        // This dialog is added to the activity's fragment manager, not to the page fragment's
        // child manager as the interval sheets are.
        driver.until { dialog<KlinePeriodSelectDialog>((driver.top() as FragmentActivity).supportFragmentManager) != null }
        val picker = dialog<KlinePeriodSelectDialog>((driver.top() as FragmentActivity).supportFragmentManager)!!.requireView()
        assertEquals(listOf("MA", "EMA", "BOLL", "NONE", "VOL", "MACD", "KDJ", "RSI"),
            listOf(R.id.rb_ma, R.id.rb_ema, R.id.rb_boll, R.id.rb_none, R.id.rb_vol, R.id.rb_macd, R.id.rb_kdj, R.id.rb_rsi)
                .map { picker.findViewById<TextView>(it).text.toString() })
        driver.settle()
        AppDriver.check(driver.top())
        picker.findViewById<View>(R.id.rb_rsi).performClick()

        // The calculator takes an ArrayList of KLineDataValid, so each candle is wrapped. This
        // mirrors macdLabel.
        val candles = ArrayList(chart.klineChartFragment.candles.map { KLineDataValid(it) })
        // 6, 12 and 24 match the RSI(6), RSI(12) and RSI(24) the label is expected to show.
        val rsi = IndicatorCalculator().calculateRSI(candles, intArrayOf(6, 12, 24)).last().rsi
        driver.until { label(chart) == "RSI(6): ${formatPrice(rsi.rsi1)}  RSI(12): ${formatPrice(rsi.rsi2)}  RSI(24): ${formatPrice(rsi.rsi3)}" }
        // The pick is persisted under the same key openChart seeds.
        assertEquals("RSI", prefs.getString("sp_deputy_index", ""))
    }

    @Test
    fun anIntervalPickedInTheMoreSheetLoadsItsCandles() {
        val chart = openChart("ETH_USDT")
        driver.settle()
        chart.tabView.moreCycleTab.performClick()
        val sheet = { dialog<KlineCycleSelectDialog>(page()!!.childFragmentManager)?.view?.findViewById<RecyclerView>(R.id.s6) }
        driver.until { sheet()?.findViewHolderForAdapterPosition(3) != null }
        driver.settle()
        AppDriver.check(driver.top())
        // the sheet's fourth: 30 minutes
        sheet()!!.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // 1,800,000 ms is 30 minutes.
        driver.until { spacings(chart) == listOf(1_800_000L) }
    }

    @Test
    fun onATurnedScreenTheIntervalSheetLoadsThePickedIntervalAndTheIconTurnsItBack() {
        // the device held sideways
        RuntimeEnvironment.setQualifiers("+land")
        val chart = openChart("ETH_USDT")
        assertTrue(chart.tabView.landscapeMoreTab.isShown)

        driver.settle()
        chart.tabView.landscapeMoreTab.performClick()
        // On a landscape screen the sheet is an IntervalsDialog, but its list has the same id as
        // the portrait sheet's.
        val sheet = { dialog<IntervalsDialog>(page()!!.childFragmentManager)?.view?.findViewById<RecyclerView>(R.id.s6) }
        driver.until { sheet()?.findViewHolderForAdapterPosition(1) != null }
        driver.settle()
        AppDriver.check(driver.top())
        // the sheet's second: 2 hours
        sheet()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // 7,200,000 ms is 2 hours.
        driver.until { spacings(chart) == listOf(7_200_000L) }

        chart.ivSwitchLandscape.performClick()
        driver.until { driver.top().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
    }

    @Test
    fun aPeriodChangedOnTheIndicatorEditPageIsWhatTheSubChartComputesWith() {
        val chart = openChart("BTC_USDT", deputy = "MACD")
        // The default MACD periods, seeded as the deputy by openChart, are checked before any
        // edit.
        assertEquals(macdLabel(chart, 12, 26, 9), label(chart))

        ARouter.getInstance().build("/kline/indicators_edit").withString("indicatorType", "MACD").navigation(driver.top())
        driver.until { driver.top() is IndicatorEditActivity }
        val edit = driver.top()
        val periods = edit.findViewById<RecyclerView>(R.id.rv_period)
        driver.until { periods.findViewHolderForAdapterPosition(1) != null }
        driver.settle()
        AppDriver.check(edit)
        // Position 1 is the second period, the 26 of 12,26,9, so the expected label becomes
        // MACD(12,10,9).
        periods.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.l0).setText("10")
        edit.findViewById<View>(R.id.tv_confirm).performClick()

        // Waits for the edit page to close and the label to be recomputed with the new period.
        driver.until { driver.top() is KlineActivity && label(chart) == macdLabel(chart, 12, 10, 9) }
    }

    /** On a phone, the countdown page's header, the pair, its tip and the time left stand apart. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPairAnnouncedForLaterCountsDownToItsOpeningThenShowsItsChart() {
        driver.launch()
        driver.until { MarketService.getInstance().tradePairMap.containsKey("BTC_TRY") }
        // The opening is set 8,000 ms ahead, after the pair map is loaded and before the link
        // opens. The listing key has no underscore, unlike the link's symbol.
        synchronized(kline) { kline.listings["BTCTRY"] = System.currentTimeMillis() + 8_000 }
        CloudPreRequest.requestMap.clear()
        driver.open("cloudtr://open?scope=market&symbol=BTC_TRY")

        fun countdown() = page()?.childFragmentManager?.fragments?.filterIsInstance<KlineNotOpenFragment>()?.singleOrNull()
            ?.view?.findViewById<NuiCountdownView>(R.id.countdown_view)
        // The pattern accepts 00:00:00 through 00:00:08, which only a countdown toward the listing
        // added above would show.
        driver.until { countdown()?.getCountdownView()?.text?.matches(Regex("00:00:0[0-8]")) == true }
        assertEquals("BTC/TRY", countdown()!!.getTitleView().text.toString())
        val header = KlineIncludeHeaderViewBinding.bind(page()!!.requireView().findViewById(R.id.include_header))
        driver.until { AppDriver.apart(header.tvFiatPrice, header.volText, header.volUsdtText,
            countdown()!!.getTitleView(), countdown()!!.getTipView(), countdown()!!.getCountdownView()) }
        // The chart appears only after the 8 seconds set above have passed, so this wait covers
        // the whole countdown.
        AppDriver.check(driver.top())
        // at the opening the chart replaces the countdown
        driver.until { chart() != null }
    }

    /** Opens the pair's page by a market link, on the hourly candles, its sub chart on [deputy]. */
    private fun openChart(symbol: String, deputy: String = "VOL"): FragmentKlineNormalBinding {
        driver.launch()
        // The link is opened only once the pair is known to the market service.
        driver.until { MarketService.getInstance().tradePairMap.containsKey(symbol) }
        CloudPreRequest.requestMap.clear()
        // Removing the stored tab name lets the page open on its default, hourly interval. The
        // deputy key picks the sub chart's indicator.
        prefs.edit().remove("tab_nameEN").putString("sp_deputy_index", deputy).commit()
        driver.open("cloudtr://open?scope=market&symbol=$symbol")
        // Waiting for candles lets callers use candles.last() and spacings at once.
        driver.until { chart()?.klineChartFragment?.candles?.isNotEmpty() == true }
        return chart()!!
    }

    /**
     * Returns null whenever the top activity is not the symbol page, or when it holds zero or
     * several KlineFragments.
     */
    private fun page() = (driver.top() as? KlineActivity)?.supportFragmentManager?.fragments?.filterIsInstance<KlineFragment>()?.singleOrNull()

    private fun chart() = page()?.childFragmentManager?.fragments?.filterIsInstance<KlineNormalFragment>()?.singleOrNull()?.getBinding()

    /**
     * singleOrNull returns null for both no dialog and two, so polling waits until exactly one is
     * present.
     */
    private inline fun <reified T> dialog(fragments: FragmentManager) = fragments.fragments.filterIsInstance<T>().singleOrNull()

    private fun label(chart: FragmentKlineNormalBinding) = chart.klineChartDeputyView.label.text.toString()

    private fun macdLabel(chart: FragmentKlineNormalBinding, vararg periods: Int): String {
        val candles = ArrayList(chart.klineChartFragment.candles.map { KLineDataValid(it) })
        val last = IndicatorCalculator().calculateMACD(candles, periods).last().macd
        return "MACD(${periods.joinToString(",")}) DIF: ${formatPrice(last.diff)}  DEA: ${formatPrice(last.dea)}  MACD: ${formatPrice(last.macd)}"
    }

    /**
     * For example, times 0, 3,600,000 and 7,200,000 give [3600000]. A mixed set returns several
     * gaps, which never equals a one-item list.
     */
    private fun spacings(chart: FragmentKlineNormalBinding) =
        chart.klineChartFragment.candles.zipWithNext { a, b -> b.time - a.time }.distinct()

    private fun floatingWindow(frame: KLineChartFrameLayout): View =
        (0 until frame.childCount).map { frame.getChildAt(it) }.single { it is KLineFloatingView }

    /** A press of [held] ms on the chart: long enough, it puts the cursor on a candle; a tap takes it off. */
    private fun press(frame: KLineChartFrameLayout, x: Float, held: Long) {
        val down = SystemClock.uptimeMillis()
        // The press is made at height 100 px with no meta state. Only x varies between calls.
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100f, 0))
        // Advancing the main looper's clock by the hold time lets a long-press callback posted on
        // the down event run before the up event arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held))
        // The up event is stamped 50 ms after the hold ends, so a long hold stays longer than the
        // timeout.
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + held + 50, MotionEvent.ACTION_UP, x, 100f, 0))
    }
}
