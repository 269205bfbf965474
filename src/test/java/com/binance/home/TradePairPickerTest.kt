/*
 * Hosts a TradeSearchSubFragment alone in a bare FragmentActivity, wired to a listener that
 * records each picked symbol. Setup resets MarketEndpoints, initialises the app and sets up
 * AsyncLayoutInflaterManager before any page is added. The quote asset and the listener are set
 * before the fragment is committed. The test then polls the list's adapter until rows appear,
 * checks the TRY pairs and the hidden empty view, and clicks the second row to see BTC_TRY reach
 * the listener.
 */
package com.binance.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.AppDriver
import app.StandInApp
import com.binance.home.entity.TradPairInfo
import com.binance.home.fragment.TradeSearchSubFragment
import com.binance.home.model.HomeSearchViewModel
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

/**
 * The trade tab's pair picker page (TradeSearchSubFragment, data-bound through home's module mapper): it lists the
 * stand-in's pairs of its quote asset and hands the pressed pair back to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TradePairPickerTest {

    private val server = StandInServer.shared()
    /**
     * The AppDriver is used only for its until wait on the listener.
     */
    private val driver = AppDriver()

    @Before
    fun start() {
        server.get(MarketEndpoints::class.java).reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // The theme and locale settings are lambdas, so the language, country and font scale are
        // read from the app's configuration whenever the manager calls them, not fixed here.
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(
            debug = false,
            appThemeId = { com.binance.hybrid.R.style.BinanceAppTheme },
            localeLang = { app.resources.configuration.locales[0].language },
            localeCountry = { app.resources.configuration.locales[0].country },
            localeFontScale = { app.resources.configuration.fontScale },
        ))
    }

    @Test
    fun listsTheQuoteAssetsPairsAndHandsThePressedPairBack() {
        val picked = mutableListOf<String>()
        val page = TradeSearchSubFragment().setSwitchTradeListener(object : HomeSearchViewModel.OnSwitchTradeListener {
            override fun onSwitchTrade(symbol: String, type: Int, side: Int) {
                picked += symbol
            }
        })
        page.setQuoteAsset("TRY")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the page synchronously, so its view and binding exist on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.getBinding()!!.contentView
        val until = System.currentTimeMillis() + 10_000
        // Waits up to 10 s, idling the main looper every 20 ms, until the adapter has rows. A
        // missing adapter counts as zero rows.
        while ((list.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Items come from the adapter, not from laid-out children, so the order checked is the
        // data order: USDT_TRY, BTC_TRY, ETH_TRY.
        val symbols = (0 until list.adapter.count).map { (list.adapter.getItem(it) as TradPairInfo).symbol }
        assertEquals(listOf("USDT_TRY", "BTC_TRY", "ETH_TRY"), symbols)
        assertEquals(View.GONE, page.getBinding()!!.noData.visibility)

        // getView builds the row for index 1, BTC_TRY, without a layout pass, and its click is
        // expected to reach onSwitchTrade with that row's symbol.
        list.adapter.getView(1, null, list).performClick()
        // The condition needs exactly one recorded pick, so a click that reported twice or
        // reported a different pair keeps waiting and times out.
        driver.until { picked == listOf("BTC_TRY") }
    }
}
