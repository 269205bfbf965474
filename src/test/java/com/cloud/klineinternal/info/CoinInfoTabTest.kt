/*
 * Robolectric test of the coin-info tab fragment that the provider factory builds, hosted in a
 * bare AppCompatActivity. Each test resets the server, initialises StandInApp and starts
 * AsyncLayoutInflaterManager, because the fragment asks it for a view. openInfoTab adds the
 * fragment and runs the main looper until both the rank text and the fiat rates are filled. Only
 * then does the test read the text views by id.
 */
package com.cloud.klineinternal.info

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R as AppCompatR
import app.StandInApp
import com.cloud.kline.R
import com.cloud.kline.model.InfoTabFragmentArg
import com.cloud.klineinternal.di.KlineInternalModule_ProvideKlineApiServiceFactory
import com.cloud.klineinternal.tradingData.view.XTabLayout
import com.cloud.klineinternal.util.CurrencyRateUtil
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

/** The symbol page's coin-info tab, as KlineApiService hands it to the page, against the server's assets and trades. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoinInfoTabTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // as the app's start does (BaseBindingFragment asks it for a ready view first)
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f }))
    }

    /** Opens the tab of the asset on a screen and waits until its rank and the fiat rates have come. */
    private fun openInfoTab(base: String): AppCompatActivity {
        // setup() takes the activity through create, start and resume, so a fragment added
        // afterwards goes straight to a resumed state.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // For base "BTC" the argument is ("BTC_USDT", "BTC", "USDT").
        val tab = KlineInternalModule_ProvideKlineApiServiceFactory.provideKlineApiService()
            .createInfoTabFragment(InfoTabFragmentArg("${base}_USDT", base, "USDT"))
        // commitNow attaches the fragment synchronously, so its views can be found right after
        // this line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val end = System.currentTimeMillis() + 5000
        val rates = CurrencyRateUtil.getCurrencyRate()
        // The loop waits until both the rank view is non-empty and the rate map is non-null and
        // non-empty, or until 5 s pass. It then returns without failing either way.
        while ((text(activity, R.id.tv_rank_value).isEmpty() || rates.value?.rates.isNullOrEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /**
     * A missing view or a null text reads as "", which keeps the wait loop going.
     */
    private fun text(activity: AppCompatActivity, id: Int): String =
        activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Both INVISIBLE and GONE count as not shown. The view must exist, since it is not
     * null-checked.
     */
    private fun shown(activity: AppCompatActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theInfoTabShowsTheAssetsRankCapAndSupplyAtItsLastPrice() {
        server.get(MarketEndpoints::class.java).trade("BTCUSDT", BigDecimal("70000"), BigDecimal("0.1"))
        val page = openInfoTab("BTC")

        // The bottom info tab layout is expected to hold exactly one tab.
        assertEquals(1, page.findViewById<XTabLayout>(R.id.tab_layout_market_detail_bottom_info).tabs.size)
        assertEquals("No. 1", text(page, R.id.tv_rank_value))
        // 19.8M BTC at 70000 against ETH's and BNB's caps at their last prices
        assertEquals("$1.39T", text(page, R.id.tv_market_cap_value))
        // 19.80M × 70000 gives a cap of 1,386,000,000,000, shown rounded as $1.39T. The dominance
        // shows that cap's share of the three caps to two decimals.
        assertEquals("75.13%", text(page, R.id.tv_market_dominance_value))
        // The supply is shown to two decimals with an M suffix, followed by the base asset.
        assertEquals("19.80M BTC", text(page, R.id.tv_circulation_supply_value))
        assertEquals("Bitcoin is the first decentralized digital currency, sent from peer to peer without a bank.",
            text(page, R.id.tv_intro_value))
        // Bitcoin had no issue price
        assertEquals(false, shown(page, R.id.tv_issue_price))
    }
}
