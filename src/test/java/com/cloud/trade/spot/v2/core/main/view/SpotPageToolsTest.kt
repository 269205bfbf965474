/*
 * Drives the whole app through AppDriver against the local test server. Each test logs one session
 * in, launches the main activity and opens the trade tab, then waits in spot() until the spot page
 * has a pair and a KYC state. It then works the page's controls and checks both the screen and the
 * server's own records. The server is reset before every test and holds the orders, balances,
 * favourites and KYC steps, and the tests read its order map under a lock on the server. The Lite
 * home test stores two keys before launch, and end() sets them back to false and empty.
 */
package com.cloud.trade.spot.v2.core.main.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.binance.home.activity.TradeSpotActivity
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.android.kline.view.KLineChartFrameLayout
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lite.main.view.LiteMainFragment
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.exchange.view.dialog.DepositGuideDialogFragment
import com.cloud.trade.spot.v2.core.orderbook.view.dialog.PrecisionSelectorDialogFragment
import com.cloud.trade.spot.v2.core.orderbook.viewmodel.OrderBookViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.KycEndpoints
import standin.server.MarketEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import standin.server.WalletEndpoints
import java.math.BigDecimal
import model.FunctionType

/**
 * The spot trade page "/home/trade" from the Lite home's Trade function, and the trade tab's spot page from the
 * launcher against the stand-in: the pair's star, the order book's precision picker, the open
 * orders' cancel-all, the deposit guide of an empty account, the k-line panel, and the KYC guide that an unverified
 * account's order opens instead.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SpotPageToolsTest {

    /**
     * One server is shared by every test; start() clears its state rather than creating a new
     * instance.
     */
    private val server = StandInServer.shared()
    /**
     * Holds the order map the tests read, each order carrying owner, symbol, side, price and
     * status.
     */
    private val trade = server.get(TradeEndpoints::class.java)
    /**
     * Sent as the sessionToken header; the server ties KYC steps, balances and order ownership to
     * it.
     */
    private val session = "session-spot-tools"
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-spot-tools"))
        UserManager.getInstance().setToken("token-spot-tools")
        UserManager.getInstance().setSessionToken(session)
        val kyc = server.get(KycEndpoints::class.java)
        // All three steps are passed for this session, so spot() can wait for ALL_COMPLETED; the
        // unverified test switches to another session whose steps are not passed here.
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        kyc.pass(session, KycEndpoints.Step.BANK)
    }

    @After
    fun end() {
        // Finishes every activity the driver launched, so the next test starts from a fresh
        // launch.
        driver.finishAll()
        // Puts back the two keys the Lite home test sets, so the next launch is not in Lite mode
        // and has no saved function list.
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        LocalStore.getInstance().put("key_functions_home_new", "")
        UserManager.getInstance().clear()
    }

    private fun spot(verified: Boolean = true): SpotTradeFragment {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        // singleOrNull gives null while there is no trade parent, or more than one, so the wait
        // below keeps polling until exactly one hosts a fragment tagged trade_page.
        fun page() = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()
            ?.childFragmentManager?.findFragmentByTag("trade_page") as SpotTradeFragment?
        driver.until { page() != null }
        val spot = page()!!
        // For a verified account the wait lasts until KYC reports ALL_COMPLETED, while with
        // verified false any KYC value ends it; a null KYC value keeps it waiting either way.
        driver.until { spot.viewModel.uiState.selectedPair != null && spot.viewModel.uiState.newUserKycLiveData.value?.let { !verified || it.currentStep == KycStep.ALL_COMPLETED } == true }
        return spot
    }

    @Test
    fun theLiteHomesTradeFunctionOpensTheSpotTradePage() {
        // the user chose the Trade function for the Lite home (its function editor keeps the six)
        LocalStore.getInstance().put("key_functions_home_new", "FIAT_DEPOSIT,TRADE,MARKET,CRYPTO_DEPOSIT,SUPPORT_CENTER,STAKING")
        // Set before launch, so the main activity comes up with the fragment tagged lite.
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        val function = (main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding.includeWallet.function2
        // function2 must carry TRADE from the saved list; its click opens TradeSpotActivity, which
        // hosts the page under the same trade_page tag.
        assertEquals(FunctionType.TRADE, function.curFunction)
        function.performClick()

        driver.until { driver.top() is TradeSpotActivity }
        val page = driver.top() as TradeSpotActivity
        fun spot() = page.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()
            ?.childFragmentManager?.findFragmentByTag("trade_page") as SpotTradeFragment?
        driver.until { spot()?.viewModel?.uiState?.selectedPair != null }
        assertEquals("USDT_TRY", spot()!!.viewModel.uiState.symbol)
        AppDriver.check(driver.settle())
    }

    /**
     * Only the rows the RecyclerView has laid out as children, not every item in its adapter.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun theCoarsestPrecisionGroupsTheBookByItsStep() {
        val spot = spot()
        val book = ViewModelProvider(spot)[OrderBookViewModel::class.java].getState()
        // Only rows with a positive price count as bid levels.
        fun bids() = book.asksBidsLiveData.value?.bids.orEmpty().filter { BigDecimal(it.price).signum() > 0 }
        driver.until { bids().isNotEmpty() }

        // the steps come with the pair's trade rule
        val current = spot.requireView().findViewById<TextView>(R.id.tv_price_precision)
        // precision.first is the book's current step as text, and the label must show it before
        // the picker is opened.
        driver.until { current.text.toString() == book.precision.first }
        spot.requireView().findViewById<View>(R.id.ll_price_precision).performClick()
        fun dialog() = spot.childFragmentManager.findFragmentByTag("PricePrecisionDialog") as PrecisionSelectorDialogFragment?
        driver.until { dialog()?.view != null }
        val dialog = dialog()!!
        AppDriver.check(driver.settle())
        val options = rows(dialog.requireView().findViewById(R.id.rv_list))
        assertTrue(options.size > 1)
        // The last option is taken as the coarsest step.
        val step = options.last().findViewById<TextView>(R.id.tv_precision).text.toString()
        options.last().performClick()

        // Every bid price must be a whole multiple of the chosen step: with a step of 10, 60010
        // leaves remainder 0 and passes, while 60015 leaves 5 and keeps the wait going.
        driver.until { book.precision.first == step && bids().all { BigDecimal(it.price).remainder(BigDecimal(step)).signum() == 0 } }
        assertEquals(step, current.text.toString())
        assertTrue(bids().isNotEmpty())
    }

    @Test
    fun cancelAllEndsEveryOpenOrderOfThePage() {
        val spot = spot()
        val symbol = spot.viewModel.uiState.symbol
        // The lowest buy price resting on this pair, read under the server's lock like every read
        // of the order map here.
        val low = synchronized(server) { trade.orders.values.filter { it.symbol == symbol && it.side == TradeEndpoints.BUY }.minOf { it.price } }
        // Market pairs are keyed without the underscore, so USDT_TRY is looked up as USDTTRY;
        // basePrecision gives the amount's decimal places.
        val pair = server.get(MarketEndpoints::class.java).pairs.getValue(symbol.replace("_", ""))
        // Rounding up keeps each order worth at least 200 in the quote asset: at a price of 30
        // with two places, 200/30 = 6.666… becomes 6.67, worth 200.10.
        val amount = BigDecimal(200).divide(low, pair.basePrecision, java.math.RoundingMode.UP)
        repeat(2) {
            // The orders go straight to the server's HTTP API, not through the page, so the list
            // must pick them up by itself; two rows with a cancel button show that both arrived.
            val body = """{"symbol":"$symbol","side":0,"price":"${low.toPlainString()}","quantity":"${amount.toPlainString()}"}"""
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/orders").header("sessionToken", session)
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val list = spot.requireView().findViewById<RecyclerView>(R.id.rv_orders)
        driver.until { rows(list).count { it.findViewById<View>(R.id.btn_cancel) != null } == 2 }

        spot.requireView().findViewById<View>(R.id.btn_cancel_all).performClick()
        AppDriver.check(driver.settle())
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()

        // Done only when the server marks every order of the session cancelled and the list has no
        // row left with a cancel button.
        driver.until { synchronized(server) { trade.orders.values.filter { it.owner == session }.all { it.status == TradeEndpoints.CANCELLED } } &&
            rows(list).none { it.findViewById<View>(R.id.btn_cancel) != null } }
    }

    @Test
    fun anEmptyAccountsBuyOffersTheDepositGuide() {
        val wallet = server.get(WalletEndpoints::class.java)
        // The balance keys are copied to a list under the wallet's lock before any debit, then
        // each asset's whole free amount is taken, leaving the account empty.
        synchronized(wallet) { wallet.balances(session).keys.toList() }.forEach { wallet.debit(session, it, wallet.free(session, it)) }
        val spot = spot()
        val view = spot.requireView()
        // The page shows its deposit group once it has the empty balances.
        driver.until { view.findViewById<View>(R.id.group_deposit).visibility == View.VISIBLE }

        view.findViewById<View>(R.id.btn_increase_balance).performClick()
        driver.until { (spot.childFragmentManager.findFragmentByTag("DepositGuideDialogFragment") as DepositGuideDialogFragment?)?.view != null }
        val guide = spot.childFragmentManager.findFragmentByTag("DepositGuideDialogFragment") as DepositGuideDialogFragment
        AppDriver.check(driver.settle())
        guide.requireView().findViewById<View>(R.id.cl_deposit).performClick()
        // the page's pair is USDT_TRY: buying it takes lira, which the fiat deposit page adds
        driver.until { driver.top() is FiatDepositActivity }
    }

    @Test
    fun theStarAddsThePairToTheFavorites() {
        val spot = spot()
        val star = spot.requireView().findViewById<View>(R.id.iv_favorite)
        // Reads this session's favourites from the server and returns the symbols of data.list in
        // order.
        fun favorites() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/favorites").header("sessionToken", session).build())
            .execute().use { org.json.JSONObject(it.body!!.string()).getJSONObject("data").getJSONArray("list") }
            .let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("symbol") } }
        // Waits until the page has loaded the favourite state and found the pair not starred.
        driver.until { spot.viewModel.uiState.favoriteStateLiveData.value == false }

        driver.tap(star)
        driver.until { favorites().isNotEmpty() && star.isSelected }
        assertEquals(listOf(spot.viewModel.uiState.symbol), favorites())

        // a second tap, as a user's later one, takes the pair off
        driver.settle(java.time.Duration.ofMillis(600))
        driver.tap(star)
        driver.until { favorites().isEmpty() && !star.isSelected && spot.viewModel.uiState.favoriteStateLiveData.value == false }
    }

    /**
     * The qualifiers fix a 411 by 891 dp screen, and the list heights, and so the rows counted as
     * wholly inside, depend on that size.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePairPickerListsEachPairOnceAndItsPickSwitchesThePage() {
        val spot = spot()
        val pairButton = spot.requireView().findViewById<View>(R.id.ll_trade_pair)
        driver.until { AppDriver.onScreen(pairButton) }
        driver.tap(pairButton)
        fun picker() = spot.requireParentFragment().childFragmentManager.findFragmentByTag("TradeSearchDialog") as com.binance.home.trade.popup.TradeSearchDialogNew?
        driver.until { picker()?.view != null }
        val dialog = picker()!!.binding
        // the rows wholly inside the list (the last may lie partly below it)
        fun pairs(list: android.view.ViewGroup) = (0 until list.childCount).filter { list.getChildAt(it).bottom <= list.height }
            .mapNotNull { androidx.databinding.DataBindingUtil.getBinding<com.binance.home.databinding.TradeListItemSearchNewBinding>(list.getChildAt(it)) }
        // A row counts as shown when AppDriver.apart holds for its logo, base, quote and price
        // views.
        fun shown(it: com.binance.home.databinding.TradeListItemSearchNewBinding) = AppDriver.apart(it.ivLogo, it.tvBaseAsset, it.tvQuoteAsset, it.tvPrice)
        // A depth-first search for the first TextView whose text is exactly t, giving null when
        // none matches.
        fun text(v: View, t: String): View? = if (v is TextView && v.text.toString() == t) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it), t) } }

        // the quote tabs over the pager: the USDT tab's page lists its pairs, each row's logo, pair and price apart
        driver.until { text(dialog.tabLayout, "USDT")?.let { AppDriver.onScreen(it) } == true }
        assertTrue(AppDriver.apart(dialog.searchbar, dialog.tabLayout, dialog.ivpContent))
        AppDriver.check(driver.top())
        driver.tap(text(dialog.tabLayout, "USDT")!!)
        // Waits until the pager's current page belongs to the USDT quote asset, since the tab tap
        // only starts the switch.
        driver.until { picker()!!.quoteAssets[dialog.ivpContent.currentItem].asset == "USDT" }
        val usdt = picker()!!.subFragments[dialog.ivpContent.currentItem].requireView()
            .findViewById<android.widget.ListView>(com.binance.home.R.id.content_view)
        // the pager slides to the page in a few frames, each of which runs its computeScroll
        driver.until { dialog.ivpContent.computeScroll(); pairs(usdt).isNotEmpty() && pairs(usdt).all { shown(it) && it.tvQuoteAsset.text == "/USDT" } }

        // a search's results take the pager's place, each pair once
        fun edit(v: View): android.widget.EditText? = v as? android.widget.EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        driver.tap(edit(dialog.searchbar)!!)
        edit(dialog.searchbar)!!.setText("ETH")
        fun found() = pairs(dialog.rvSearch)
        driver.until { found().isNotEmpty() && found().all { shown(it) } }
        // The quote text carries its slash, so each key reads like ETH/USDT; any duplicate would
        // make the list differ from its distinct copy.
        val pairs = found().map { it.tvBaseAsset.text.toString() + it.tvQuoteAsset.text }
        assertEquals(pairs.distinct(), pairs)

        // single fails if the ETH/USDT row is missing or appears twice.
        driver.tap(found().single { it.tvBaseAsset.text == "ETH" && it.tvQuoteAsset.text == "/USDT" }.llRoot)
        driver.until { spot.viewModel.uiState.selectedPair?.symbol == "ETH_USDT" }
        assertEquals("ETH/USDT", spot.requireView().findViewById<TextView>(R.id.tv_trade_pair).text.toString())
    }

    @Test
    fun theKlinePanelDrawsThePairsCandles() {
        val spot = spot()
        val view = spot.requireView()
        // Clicking the collapse bar shows the chart, which then loads the pair's candles.
        view.findViewById<View>(R.id.cl_collapse_kline).performClick()
        val chart = view.findViewById<KLineChartFrameLayout>(R.id.kline_chart_frame_layout)
        driver.until { chart.candles.isNotEmpty() }
        val symbol = spot.viewModel.uiState.symbol
        val last = server.get(MarketEndpoints::class.java).lastPrice(symbol.replace("_", ""))
        // compareTo ignores scale, so a close of 60000.0 matches a last price of 60000.00; the
        // candle close reaches BigDecimal through its string form.
        assertEquals(0, last.compareTo(BigDecimal(chart.candles.last().close.toString())))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anUnverifiedAccountsOrderOpensTheKycGuideAndSendsNothing() {
        // This session's KYC steps are not passed in start(), so spot(false) returns as soon as
        // any KYC state is known.
        UserManager.getInstance().setSessionToken("session-spot-unverified")
        val spot = spot(verified = false)
        spot.requireView().findViewById<View>(R.id.btn_submit).performClick()
        driver.until { spot.childFragmentManager.findFragmentByTag("KycVerifyIDCardGuideStepDialogFragment") != null }
        AppDriver.check(driver.settle())
        // No order on the server belongs to that session, so the submit sent nothing.
        assertTrue(synchronized(server) { trade.orders.values.none { it.owner == "session-spot-unverified" } })
    }
}
