/*
 * Opens an asset's balance history through the router with a serialized Assets for BTC, after
 * seeding two BTC movements and one ETH deposit at the server. The tab fragments come from the
 * page's view model. Each row is read as its W1 and c2 texts joined with " | ". The deposits tab,
 * at index 0, must show only the BTC deposit. The ViewPager is then moved to index 1, where only
 * the BTC withdrawal must show.
 */
package binance.app.wallet.module.activity

import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.constants.data.Assets
import binance.app.wallet.module.R
import binance.app.wallet.module.fragment.BalanceHistoryFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * An asset's balance history "/wallet/balances/history/list" (through the app's router, as the older asset page's
 * history button opens it): the asset's deposits and withdrawals at the stand-in, each on its tab.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class BalancesHistoryListTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theAssetsDepositsAndWithdrawalsAreListed() {
        server.reset()
        val session = StandInApp.signedIn("bh@example.com").session
        val wallet = server.get(WalletEndpoints::class.java)
        // Seeding holds the wallet endpoints' lock. The ETH deposit is there to prove that the
        // page keeps to the passed asset.
        synchronized(wallet) {
            wallet.deposit(session, "BTC", BigDecimal("0.5"), false)
            wallet.deposit(session, "ETH", BigDecimal("2"), false)
            wallet.withdrawal(session, "BTC", BigDecimal("0.2"), false)
        }
        ShadowChoreographer.setPaused(true)
        // Only the asset code "BTC" is compared with the rows; the test asserts nothing about the
        // other constructor values.
        val btc = Assets("BTC", "Bitcoin", 1, 1, 1, "", 0, "0.3", "0", 1, "0.3", "0.3", 0)
        Router.path("/wallet/balances/history/list").withSerializable("assets", btc).navigation(RuntimeEnvironment.getApplication())
        val page = driver.settle() as BalancesHistoryListActivity
        // rows returns an empty list until the tab's fragment exists and has a binding, so until
        // can poll it from the start without a null failure.
        fun rows(tab: Int): List<String> {
            val list = (page.getBinding()!!.viewModel!!.fragments.getOrNull(tab) as BalanceHistoryFragment?)
                ?.getBinding()?.contentView as ListView? ?: return emptyList()
            return (0 until list.childCount).map { i ->
                listOf(R.id.W1, R.id.c2).joinToString(" | ") { list.getChildAt(i).findViewById<TextView>(it).text }
            }
        }
        // There is exactly one row, because the 0.2 BTC withdrawal belongs on the other tab and
        // the ETH deposit is a different asset.
        driver.until { rows(0) == listOf("Deposit BTC | 0.5 BTC") }
        AppDriver.check(page)
        assertEquals(4, page.getBinding()!!.tabLayout.tabCount) // deposits, withdrawals, buys, sells

        // Changing the ViewPager's item to 1 is what creates or shows the withdrawals fragment;
        // until then rows(1) stays empty.
        page.getBinding()!!.ivpContent.currentItem = 1
        driver.until { rows(1) == listOf("Withdraw BTC | 0.2 BTC") }
    }
}
