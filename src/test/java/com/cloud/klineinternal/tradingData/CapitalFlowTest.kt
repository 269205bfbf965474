package com.cloud.klineinternal.tradingData

import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R as AppCompatR
import app.StandInApp
import com.cloud.kline.R
import com.cloud.kline.model.MarginDataParentFragmentArg
import com.cloud.klineinternal.di.KlineInternalModule_ProvideKlineApiServiceFactory
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal

/** The symbol page's capital-flow board, as KlineApiService hands it to the page, from the pair's trades. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CapitalFlowTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // as the app's start does (BaseBindingFragment asks it for a ready view first)
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f }))
    }

    private fun waitForText(view: TextView, part: String) {
        val end = System.currentTimeMillis() + 60000
        while (!view.text.toString().contains(part) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theBoardShowsTheDaysInflowAndAShorterIntervalCountsOnlyItsTrades() {
        // ETHUSDT opened a day ago with 210 at 3120 (bought, large) and sold 210 at 3088.40 a minute ago (large)
        server.get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("3100"), BigDecimal("2"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val board = KlineInternalModule_ProvideKlineApiServiceFactory.provideKlineApiService()
            .createMarginDataParentFragment(MarginDataParentFragmentArg("ETH_USDT", "ETH", "USDT"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, board).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val total = activity.findViewById<TextView>(R.id.tv_total_inflow)
        // 655200 + 6200 bought by takers less 648564 sold into makers: 12836, in thousands
        waitForText(total, "12.83")
        assertEquals(true, total.text.contains("12.83"))
        assertEquals(true, activity.findViewById<TextView>(R.id.tv_small_buy).text.contains("6.20"))

        // a tap, as a user's (the group's check() calls the listener with the day's button first: a second day request
        // that could answer after the quarter hour's)
        activity.findViewById<RadioButton>(R.id.tv_fifteen_minute).performClick()
        // the last quarter hour holds the sale a minute ago and the new buy only
        waitForText(total, "642.36")
        assertEquals(true, total.text.startsWith("-"))
    }
}
