/*
 * Opens the Simple Earn screens by ARouter path under Robolectric and works them through taps and
 * typed text. After each action, AppDriver settles the main thread and returns the top activity.
 * Outcomes are read back from StandInServer's WalletEndpoints and StakingEndpoints. Positions a
 * screen needs are created first through StakingRepository inside runBlocking, so the server
 * already holds them when navigation starts. Setup resets the server, initialises the app, sets
 * the session token, and registers the route tables before ARouter.init; teardown finishes the
 * driver's activities and drops the user and the session.
 */
package com.cloud.staking

import app.AppDriver
import app.StandInApp
import app.route.RouteTables
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.databinding.NuiViewTitleBarBinding
import com.cloud.lib.uikit.searchbar.NuiSearchBar
import com.cloud.staking.api.model.data.FlexibleRedeemParams
import com.cloud.staking.api.model.data.LockedRedeemParams
import com.cloud.staking.history.StakingHistoryActivity
import com.cloud.staking.history.StakingHistoryAssetListDialog
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.repository.StakingRepository
import com.cloud.staking.main.view.StakingFlexibleRedeemActivity
import com.cloud.staking.main.view.StakingHomeActivity
import com.cloud.staking.main.view.StakingLockedRedeemActivity
import com.cloud.staking.main.view.StakingRedeemResultActivity
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.staking.main.view.StakingSubscribeResultActivity
import com.cloud.staking.main.view.dialog.SecondConfirmDialogFragment
import com.x.library.base.AppRuntime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/** Simple Earn against the stand-in: the product list and its tabs, subscribing from the list through the subscribe page to its result page, redeeming part of a flexible position and a locked position early. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StakingScreensTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        AppRuntime.context = app
        UserManager.getInstance().setSessionToken("session-earn")
        // The route tables are registered ahead of ARouter.init, and both come before any
        // build(path) call in the tests.
        RouteTables.register()
        ARouter.init(app)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        // Clearing the session token as well as the user leaves nothing of this test's login
        // behind.
        UserManager.getInstance().setSessionToken(null)
    }

    @Test
    fun redeemingPartOfAFlexiblePositionReturnsItToTheBalance() {
        // The 300 USDT position exists on the server before the redeem page opens. The page's
        // params pass the same 300 as their last value.
        runBlocking { StakingRepository().purchase(PurchaseRequest("USDT001", "LENDING_FLEXIBLE", "300")) }
        ARouter.getInstance().build("/staking/redeem/flexible")
            .withParcelable("key_staking_flexible_redeem", FlexibleRedeemParams("USDT001", "USDT", "", "300"))
            .navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as StakingFlexibleRedeemActivity
        val input = screen.binding.inputAmount
        AppDriver.check(screen)

        // more than the position cannot be confirmed
        input.setText("500")
        driver.settle()
        // 500 is more than the 300 held, so the confirm button stays inactive; settle lets the
        // page react to the text first.
        assertTrue(screen.binding.btnConfirm.isInactive())

        input.setText("100")
        driver.settle()
        screen.binding.btnConfirm.performClick()
        driver.settle()
        // Worked: 1000 at start, minus 300 subscribed, plus 100 redeemed, gives 800 free. The
        // position keeps 300 − 100 = 200, and single() also requires that exactly one position
        // remains.
        assertEquals(0, BigDecimal("800").compareTo(wallet.free("session-earn", "USDT")))
        assertEquals(0, BigDecimal("200").compareTo(server.get(StakingEndpoints::class.java).positions.single().amount))
    }

    /**
     * The qualifiers give the test a 411×891 dp phone screen for the pages it checks.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun redeemingALockedPositionEarlyReturnsItAndShowsTheRedeemResult() {
        runBlocking { StakingRepository().purchase(PurchaseRequest("ETH30", "POS_FIXED", "0.5")) }
        val staking = server.get(StakingEndpoints::class.java)
        // The position id comes from the server's only position after the 0.5 ETH purchase, so the
        // page redeems exactly that position.
        val params = LockedRedeemParams(staking.positions.single().id, "ETH", "0.5", "0.5", redeemPeriod = "1", endDateOffset = 10)
        ARouter.getInstance().build("/staking/redeem/locked").withParcelable("key_staking_locked_redeem", params)
            .navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as StakingLockedRedeemActivity
        // The agreement box is ticked before the confirm tap.
        screen.binding.ivAgreement.isChecked = true
        screen.binding.btnConfirm.performClick()
        AppDriver.check(driver.settle() as StakingRedeemResultActivity)
        assertTrue(staking.positions.isEmpty())
        // No position is left and ETH is back at 1, so the early redeem returned the whole 0.5.
        assertEquals(0, BigDecimal("1").compareTo(wallet.free("session-earn", "ETH")))
    }

    @Test
    fun theProductListShowsTheProductsAndItsLockedTabOnlyTheLockedOnes() {
        ARouter.getInstance().build("/staking/home").navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as StakingHomeActivity
        val products = screen.viewModel.productListState.products
        // value!! requires the list to have been posted by the time settle returns, and the assets
        // must come in exactly this order.
        assertEquals(listOf("USDT", "BTC", "ETH", "BNB"), products.value!!.map { it.asset })

        screen.binding.tvTypeLocked.performClick()
        driver.settle()
        // After the Locked tab's click, the same LiveData holds only the locked products.
        assertEquals(listOf("ETH", "BNB"), products.value!!.map { it.asset })
        AppDriver.check(screen)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun subscribingFromTheProductListShowsTheResultPageAndMovesTheAmountIntoAPosition() {
        // Every KYC step is passed for this session, and the user is logged in with a token,
        // before the home page opens.
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass("session-earn", it) }
        UserManager.getInstance().login(mapOf("uid" to "u-earn"))
        UserManager.getInstance().setToken("token-earn")
        ARouter.getInstance().build("/staking/home").navigation(RuntimeEnvironment.getApplication())
        val home = driver.settle() as StakingHomeActivity
        // Row 0 is the first product; the list test shows that this is USDT, the asset the wallet
        // checks below read.
        home.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = driver.settle() as StakingSubscribeActivity
        page.binding.layoutInput.inputAmount.setText("250")
        page.binding.layoutConfirm.ivAgreement.isChecked = true
        // Settling after the typed amount and the tick lets the page react before the confirm tap.
        driver.settle()
        // the auto-subscribe switch lies under the mask that takes its taps (AutoSubscribeController)
        val switch = page.binding.layoutAutoSubscribe.switchView
        AppDriver.check(page, switch)
        page.binding.layoutConfirm.btnConfirm.performClick()
        driver.settle()
        // The second confirmation is a dialog fragment found by its tag on the page's fragment
        // manager; the cast fails if it is missing.
        val confirm = page.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment") as SecondConfirmDialogFragment
        AppDriver.check(page, switch)
        // each of the three agreements is read on the phone's screen and ticked by a tap on its text
        for (text in listOf(confirm.binding.tvAgreement1, confirm.binding.tvAgreement2, confirm.binding.tvAgreement3)) {
            // isShown, non-blank text and a positive width together require each agreement to be
            // laid out and readable, not merely present.
            assertTrue(text.isShown && text.text.isNotBlank() && text.width > 0)
            text.performClick()
        }
        confirm.binding.btnConfirm.performClick()
        val result = driver.settle() as StakingSubscribeResultActivity
        assertTrue(AppDriver.texts(result).any { it.contains("250") })
        AppDriver.check(result, result.binding.layoutAutoSubscribe.switchView)
        // 1000 − 250 = 750 USDT stays free, and the single position holds 250.
        assertEquals(0, BigDecimal("750").compareTo(wallet.free("session-earn", "USDT")))
        assertEquals(0, BigDecimal("250").compareTo(server.get(StakingEndpoints::class.java).positions.single().amount))
    }

    @Test
    fun aSubscriptionIsListedInTheHistoryOpenedFromTheProductList() {
        runBlocking { StakingRepository().purchase(PurchaseRequest("USDT001", "LENDING_FLEXIBLE", "300")) }
        UserManager.getInstance().login(mapOf("uid" to "u-earn"))
        UserManager.getInstance().setToken("token-earn")
        ARouter.getInstance().build("/staking/home").navigation(RuntimeEnvironment.getApplication())
        val home = driver.settle() as StakingHomeActivity
        // The title bar's first child is bound as NuiViewTitleBarBinding to reach its second right
        // icon, which opens the history.
        NuiViewTitleBarBinding.bind(home.binding.titleBar.getChildAt(0)).nuiIvRightIcon2.performClick()
        val history = driver.settle() as StakingHistoryActivity
        // the history's rows come with the stand-in's answer
        driver.until { AppDriver.texts(history).let { texts -> texts.containsAll(listOf("USDT", "USDT001")) && texts.any { it.startsWith("300") } } }
        driver.settle()
        AppDriver.check(history)
    }

    @Test
    fun anAssetPickedFromTheHistorysAssetRowShowsOnlyThatAssetsRecords() {
        runBlocking {
            StakingRepository().purchase(PurchaseRequest("USDT001", "LENDING_FLEXIBLE", "300"))
            StakingRepository().purchase(PurchaseRequest("BTC001", "LENDING_FLEXIBLE", "0.01"))
        }
        ARouter.getInstance().build("/staking/history").navigation(RuntimeEnvironment.getApplication())
        val history = driver.settle() as StakingHistoryActivity
        // Both product ids have to be listed before the asset picker is opened.
        driver.until { AppDriver.texts(history).containsAll(listOf("USDT001", "BTC001")) }
        history.binding.searchIcon.performClick()
        driver.settle()
        val picker = history.supportFragmentManager.findFragmentByTag("StakingHistoryAssetListDialog") as StakingHistoryAssetListDialog
        // the search narrows the list to the asset, which then heads it
        picker.requireView().findViewById<NuiSearchBar>(R.id.A0).getEditText()!!.setText("BTC")
        driver.settle()
        val row = picker.adapter!!.items.indexOfFirst { it.assetCode == "BTC" }
        // indexOfFirst returns -1 when BTC is absent, so expecting 0 checks both that BTC is found
        // and that it comes first.
        assertEquals(0, row)
        AppDriver.check(history)
        picker.requireView().findViewById<RecyclerView>(R.id.V).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        driver.settle()
        // The filter counts as applied only once BTC001 shows and USDT001 no longer does.
        driver.until { AppDriver.texts(history).let { "BTC001" in it && "USDT001" !in it } }
    }
}
