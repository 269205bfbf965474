package com.binance.home.newhome.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.cloud.login.ui.LoginActivity
import com.binance.home.R
import com.binance.home.activity.KlineActivity
import com.binance.home.newhome.adapter.MarketTradePairAdapter
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.datacenter.favorite.FavoriteRequest
import com.cloud.market.adapter.SelectionAdapter
import kotlinx.coroutines.runBlocking
import market.MarketListType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal
import java.time.Duration

/**
 * The home tab's market pager: the favourites (its first page) show a signed-in account's favourite as a row, which
 * opens its symbol page (and no deposit-declaration card shows with nothing to declare); a guest's, the recommended pairs to add after signing in; the hot and market-cap lists; the
 * rows follow the exchange's trades.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class HomeFavoritesTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aFavouriteRowShowsAndOpensItsPage() {
        StandInServer.shared().reset()
        StandInApp.signedIn("home-favourite@example.com")
        runBlocking { FavoriteRequest().operateFavorite("ETH_USDT", true) }
        val main = driver.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        fun page() = home.childFragmentManager.fragments.filterIsInstance<HomeFavoriteFragment>().firstOrNull { it.view != null }
        driver.until { (page()?.binding?.rvFavorite?.adapter as? MarketTradePairAdapter)?.data?.map { it.symbol } == listOf("ETH_USDT") }
        driver.settle()
        AppDriver.check(main)
        val rows = page()!!.binding.rvFavorite
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 480, rows.measuredHeight)
        assertEquals(View.VISIBLE, page()!!.binding.lnlyFavorite.visibility)
        // with no deposit to declare, the home shows no declaration card
        assertFalse(home.binding.includeDepositSubmit.root.isShown)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        driver.until { driver.top() is KlineActivity && driver.top().findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "ETH/USDT" }
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()

    /** The price that the row of [symbol] shows, the list laid out on a phone's width. */
    private fun priceShown(rows: RecyclerView, symbol: String): String? {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val at = (rows.adapter as MarketTradePairAdapter).data.indexOfFirst { it.symbol == symbol }
        return rows.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<TextView>(R.id.tv_price)?.text?.toString()
    }

    @Test
    fun aGuestAddsTheRecommendedPairsAfterSigningInAndTheirRowsFollowTheTrades() {
        val server = StandInServer.shared()
        server.reset()
        server.get(AuthEndpoints::class.java).addAccount("home.guest@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val main = driver.launch() as MainActivity
        fun page() = home(main).childFragmentManager.fragments.filterIsInstance<HomeFavoriteFragment>().firstOrNull { it.view != null }
        fun recommended() = page()?.binding?.rvRecommend?.adapter as? SelectionAdapter
        // a guest's market pager opens on the hot list: the favourites tab
        home(main).binding.includeMarkets.marketVp.currentItem = home(main).marketTabs.indexOf(MarketListType.FAVORITE)
        driver.until { recommended()?.data?.isNotEmpty() == true }
        driver.settle()
        AppDriver.check(main)
        // each recommended pair's row is labelled with its assets
        val rows = page()!!.binding.rvRecommend
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val first = recommended()!!.data[0]
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(first.substringBefore("_"), row.findViewById<TextView>(com.cloud.market.R.id.tv_base_asset).text.toString())
        assertEquals("/" + first.substringAfter("_"), row.findViewById<TextView>(com.cloud.market.R.id.tv_quote_asset).text.toString())

        // a guest's "add" asks for the login: the app's login screen signs in
        page()!!.binding.btnAddFavorite.performClick()
        driver.until { driver.top() is LoginActivity }
        val login = driver.top() as LoginActivity
        login.getBinding()!!.inputEmail.getInputView().setText("home.guest@example.com")
        login.getBinding()!!.inputPsw.getInputView().setText("Secret123")
        login.getBinding()!!.ivLogin.performClick()
        driver.settle()
        login.getBinding()!!.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        driver.until { UserManager.getInstance().isLogin() && driver.top() is MainActivity }

        driver.settle(Duration.ofSeconds(1)) // a button takes one tap a second
        page()!!.binding.btnAddFavorite.performClick()
        fun favourites() = page()?.binding?.rvFavorite?.takeIf { page()!!.binding.lnlyFavorite.visibility == View.VISIBLE }
        driver.until { (favourites()?.adapter as? MarketTradePairAdapter)?.data?.map { it.symbol }?.contains("ETH_USDT") == true }
        server.get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("3333.3"), BigDecimal.ONE)
        driver.until { priceShown(favourites()!!, "ETH_USDT") == NumberUtils.formatPrice("3333.3") }
    }

    /** The shown view under [v] that reads [text]. */
    private fun textView(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * The hot list's rows follow the trades; on a phone, the market-cap tab (its strip swiped to it, then tapped) shows
     * each asset's 24h volume above its market cap, apart.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theHotAndMarketCapListsShowTheirAssetsAndFollowTheTrades() {
        val server = StandInServer.shared()
        server.reset()
        val main = driver.launch() as MainActivity
        val home = home(main)
        fun list(type: String) = home.childFragmentManager.fragments.filterIsInstance<HomeMarketListFragment>()
            .firstOrNull { it.view != null && it.viewModel.marketType?.name == type }?.binding?.rvMarketList

        home.binding.includeMarkets.marketVp.currentItem = home.marketTabs.indexOfFirst { it.name == "HOT" }
        // one row an asset, on its most traded pair, in the data center's form of its symbol
        driver.until { (list("HOT")?.adapter as? MarketTradePairAdapter)?.data?.isNotEmpty() == true }
        val hot = (list("HOT")!!.adapter as MarketTradePairAdapter).data
        assertEquals(listOf("BNB", "BTC", "ETH", "USDT"), hot.map { it.baseAsset }.sorted())
        assertTrue(hot.all { it.symbol == it.baseAsset + "_" + it.quoteAsset })
        // a live market's ticker comes again each second (the stand-in's, with each trade): the trade is made again
        // every two seconds until the list shows its price, as a ticker sent before the list's stream was taken is missed
        var traded = 0L
        driver.until {
            if (System.currentTimeMillis() - traded > 2000) {
                server.get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("3444.4"), BigDecimal("1000"))
                traded = System.currentTimeMillis()
            }
            priceShown(list("HOT")!!, "ETH_USDT") == NumberUtils.formatPrice("3444.4")
        }

        val strip = home.binding.includeMarkets.marketTabLayout
        fun capTab() = textView(strip, home.getString(R.string.market_list_market_cap))!!
        driver.until { AppDriver.onScreen(capTab()) || driver.swipe(strip, -20f, 0f) }
        driver.tap(capTab())
        driver.until { (list("MARKET_CAP")?.adapter as? MarketTradePairAdapter)?.data?.map { it.baseAsset }?.toSet() == setOf("BTC", "ETH", "BNB", "USDT") }
        val caps = list("MARKET_CAP")!!
        driver.until { caps.childCount >= 4 && (0 until 4).all { AppDriver.onScreen(caps.getChildAt(it)) } }
        (0 until 4).map { caps.getChildAt(it) }.forEach { row ->
            val volume = row.findViewById<TextView>(R.id.tv_trading_volume)
            val cap = row.findViewById<TextView>(R.id.tv_market_cap)
            assertTrue(volume.text.startsWith("₺") && cap.text.startsWith("₺"))
            assertTrue(AppDriver.apart(row.findViewById(R.id.tv_item_symbol), row.findViewById(R.id.tv_price), volume, cap))
        }
    }
}
