package com.cloud.wallet.pnl

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.wallet.WalletPnlFormatter
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.internal.R
import com.cloud.wallet.pnl.view.PnlAnalysisActivity
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import com.cloud.wallet.view.WalletContainerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration

/**
 * The wallet tab's PnL (its header's PnL value opens "/wallets/pnl/analysis", the app's own start):
 * the page shows today's, this week's and this month's PnL and the assets' shares as the stand-in
 * works them out from the account's balances, a deposit of today and the market's prices.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WalletPnlTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    private val session = "session-pnl"
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        ShadowChoreographer.setPaused(true)
        UserManager.getInstance().login(mapOf("uid" to "u-pnl"))
        UserManager.getInstance().setToken("token-pnl")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theTabsPnlOpensTheAnalysisWithTheFiguresOfTheAccount() {
        // a deposit of today: it came in, so it is no profit
        wallet.deposit(session, "ETH", BigDecimal("0.5"), false)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WalletContainerFragment.newInstance(1)).commitNow()
        val tabPnl = host.findViewById<TextView>(R.id.tvPnlValue)
        driver.until { tabPnl.text.isNotEmpty() }
        // the tab's buttons take one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tabPnl.performClick()
        val page = driver.settle() as PnlAnalysisActivity

        val vm = ViewModelProvider(page)[PnlAnalysisViewModel::class.java]
        driver.until { vm.loadingData.value == true }
        // the market's prices come in (as the ticker streams bring them on a device)
        runBlocking { MarketService.getInstance().startTradePairRequest(ignoreExistedData = true, ignoreLastRequestTime = true) }

        val stats = wallet.pnlStatistics(session, 7, null, null, null)
        val today = stats["cumulativePnlToday"] as Map<String, Any>
        val week = stats["cumulativeCurrWeek"] as Map<String, Any>
        val month = stats["cumulativeCurrMonth"] as Map<String, Any>
        val header = page.binding.layoutHeader
        val todayRate = WalletPnlFormatter.formatChangePercent(today["dailyPnlRate"] as String)
        driver.until { header.tvTodayRate.text == todayRate }
        assertEquals(WalletPnlFormatter.formatChangePercent(week["spotPnlRate"] as String), header.tv7dRate.text)
        assertEquals(WalletPnlFormatter.formatChangePercent(month["spotPnlRate"] as String), header.tv30dRate.text)
        // the header's BTC total is the one of the tab
        val spot = runBlocking { WalletRequest().getWalletSpotAccount() } as ResponseHolder.Success
        assertEquals(spot.data!!.totalOfBtc, header.tvTotalValueBtc.text)
        driver.settle()
        AppDriver.check(page)

        // the asset allocation: each held asset with its share of the account's worth
        val rows = page.findViewById<RecyclerView>(R.id.g2)
        driver.until { rows.childCount == 4 }
        val shares = (stats["assetPortionItemList"] as List<Map<String, Any>>).associate {
            it["asset"] as String to BigDecimal(it["portion"] as String).movePointRight(2).setScale(2, RoundingMode.FLOOR).toPlainString() + "%"
        }
        val shown = (0 until rows.childCount).associate {
            val row = rows.getChildAt(it)
            row.findViewById<TextView>(R.id.p3).text.toString() to row.findViewById<TextView>(R.id.y4).text.toString()
        }
        assertEquals(shares, shown)
    }
}
