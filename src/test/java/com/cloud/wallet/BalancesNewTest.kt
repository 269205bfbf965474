package com.cloud.wallet

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import binance.app.wallet.module.fragment.WalletSpotFragment
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.utils.security.SecurityUtils
import binance.app.wallet.module.activity.BalancesHistoryListActivity
import binance.app.wallet.module.newui.activity.BalancesNewActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.WalletRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The asset detail page that the wallet tab's asset row opens ("/wallet/balances/new"): its balances, trading pairs and
 * history icon; and the older home's spot tab, whose rows list the assets.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class BalancesNewTest {

    private val server = StandInServer.shared()
    private val session = "session-balances"
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        // as AppDriver's start: frames come as the looper's clock goes on (the app's frame tracker asks for one after each)
        ShadowChoreographer.setPaused(true)
        UserManager.getInstance().login(mapOf("uid" to "u-balances"))
        UserManager.getInstance().setToken("token-balances")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theAssetRowOpensThePageWithTheAssetsBalance() {
        server.get(WalletEndpoints::class.java).credit(session, "BNB", BigDecimal("2.50"))
        val spot = (runBlocking { WalletRequest().getSpotAccount() } as ResponseHolder.Success).data!!
        // what the row hands on as it is pressed
        WalletApiLocator.loadWalletApi(app)!!.navigateToCoinDetail(app, spot.accountAssets.first { it.asset == "BNB" }, spot)
        val screen = driver.settle() as BalancesNewActivity
        val binding = screen.binding!!
        assertEquals("BNB", binding.toolbarTitle.text.toString())
        assertEquals("2.5", binding.tvTotalValue.text.toString())
        assertEquals("2.5", binding.tvAvblValue.text.toString())
        assertEquals("0", binding.tvInOrderValue.text.toString())
        // the pairs that trade the asset, and the history icon's balance history
        driver.until { binding.rvTrades.adapter?.itemCount == 1 }
        driver.settle()
        AppDriver.check(screen)
        driver.settle(Duration.ofSeconds(1))
        binding.xrlGoHistory.performClick()
        // the history shows its tabs once the rates come (the shared rates request is answered before the test ends)
        driver.until { (driver.top() as? BalancesHistoryListActivity)?.getBinding()?.viewModel?.fragments?.isNotEmpty() == true }
    }

    /** Signed in through the app's login screen, the older home's spot tab (which only that home creates) lists the account's assets. */
    @Test
    fun theOlderHomesSpotTabListsTheAccountsAssetsAndTotal() {
        UserManager.getInstance().clear()
        server.get(AuthEndpoints::class.java).addAccount("selin@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234569")
        val login = driver.open("cloudtr://open?scope=login") as LoginActivity
        login.getBinding()!!.inputEmail.getInputView().setText("selin@example.com")
        login.getBinding()!!.inputPsw.getInputView().setText("Secret123")
        login.getBinding()!!.ivLogin.performClick()
        driver.settle()
        login.getBinding()!!.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        driver.until { UserManager.getInstance().isLogin() }
        server.get(WalletEndpoints::class.java).credit(UserManager.getInstance().getSessionToken(), "BNB", BigDecimal("2"))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = WalletSpotFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // the header's views, which the home that holds the tab hands in
        val vm = tab.getBinding()!!.viewModel!!
        vm.tvTotalofbtc = TextView(host)
        vm.tvTotalPrice = TextView(host)
        vm.tvPriceInfo = TextView(host)
        vm.llHideSmall = View(host)
        val list = tab.getBinding()!!.contentView
        driver.until { shadowOf(Looper.getMainLooper()).idle(); list.adapter?.count == 5 }
        // 10000 TRY, 1000 USDT, 0.05 BTC, 1 ETH and 2 BNB at the stand-in's prices
        assertEquals("0.13833332", vm.tvTotalofbtc!!.text.toString())
        assertEquals(View.GONE, tab.getBinding()!!.llNotData.visibility)
        val bnb = (0 until list.count).map { list.adapter.getView(it, null, list) }
            .first { it.findViewById<TextView>(binance.app.wallet.module.R.id.tv_name).text == "BNB" }
        assertEquals("2", bnb.findViewById<TextView>(binance.app.wallet.module.R.id.tv_total).text.toString())
        // a tapped row opens the asset's page with the older Assets that it sends
        driver.until { shadowOf(Looper.getMainLooper()).idle(); list.childCount == 5 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(binance.app.wallet.module.R.id.tv_name).text == "BNB" }
            .findViewById<View>(binance.app.wallet.module.R.id.rl_item).performClick()
        val page = driver.settle() as BalancesNewActivity
        assertEquals("BNB", page.binding!!.toolbarTitle.text.toString())
        assertEquals("2", page.binding!!.tvTotalValue.text.toString())
    }
}
