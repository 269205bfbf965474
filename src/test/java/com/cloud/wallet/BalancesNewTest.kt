package com.cloud.wallet

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/** The asset detail page that the wallet tab's asset row opens ("/wallet/balances/new"): its balances, trading pairs and history icon. */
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
        driver.settle(Duration.ofSeconds(1))
        binding.xrlGoHistory.performClick()
        driver.until { driver.top() is BalancesHistoryListActivity }
    }
}
