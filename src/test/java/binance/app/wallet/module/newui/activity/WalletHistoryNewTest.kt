/*
 * Covers the older deposit and withdrawal history for a user whose session token is also the key
 * of the server's records. One test opens the history from a tapped push, reads the deposit row,
 * and opens its details page. Another cancels a waiting withdrawal from its row and checks that
 * the balance is restored at the server. A third pays out a reward and reads it on the third tab.
 * The rows helper polls the view model's fragment by index until its ListView has children,
 * because fragments and their views appear only after loading.
 */
package binance.app.wallet.module.newui.activity

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.WalletHistoryDetailsActivity
import com.binance.common.library.jpush.di.JpushOpenCallbackImpl
import com.cloud.jpush.dto.JpushNotificationMessage
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.MissionEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The older deposit and withdrawal history "/wallet/wallethistory" (what a tapped in-app push opens) with the
 * account's records as the stand-in keeps them, a record's page, a waiting withdrawal canceled from its row, and the
 * distributions (v1/account/distributions, home's stand-in: the learn-and-earn rewards paid).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WalletHistoryNewTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    /**
     * This one string seeds the server's deposits, withdrawals and payouts, and it is also the
     * app's session token, which is how the seeded records reach the page.
     */
    private val session = "session-history-new"
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        ShadowChoreographer.setPaused(true)
        UserManager.getInstance().login(mapOf("uid" to "u-history-new"))
        UserManager.getInstance().setToken("token-history-new")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The shown page's list once it holds rows. */
    private fun rows(page: WalletHistoryNewActivity, index: Int): ListView {
        // list() is re-read on every poll, because the fragment's view is null until the fragment
        // has been created.
        fun list() = page.getBinding()!!.viewModel!!.fragments[index]!!.view?.findViewById<ListView>(R.id.content_view)
        driver.until { (list()?.childCount ?: 0) > 0 }
        return list()!!
    }

    /**
     * The helper reads a row child's TextView by id; it fails if that row has not been laid out.
     */
    private fun ListView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun aPushOpensTheHistoryAndARecordItsPage() {
        // deposit returns the record as a map, and its "id" is looked for later on the details
        // page.
        val deposit = wallet.deposit(session, "ETH", BigDecimal("0.25"), false)
        val push = JpushNotificationMessage(messageId = "m-history").apply {
            // clickMessage reads these extras to decide which page the push opens.
            extras = Bundle().apply { putString("action", "1"); putString("internalPage", "crypto-deposit") }
        }
        // tapped while the app shows (the receiver's path, which the app takes whenever an activity of it is up): a
        // crypto deposit's push opens the history on its deposits
        driver.launch()
        JpushOpenCallbackImpl().clickMessage(app, push)
        driver.until { driver.top() is WalletHistoryNewActivity }
        val page = driver.top() as WalletHistoryNewActivity

        // Deposits are the fragment at index 0.
        val list = rows(page, 0)
        assertEquals("0.25", list.text(0, R.id.tv_amount))
        assertEquals(app.getString(R.string.status_complete), list.text(0, R.id.tv_status))
        AppDriver.check(page)
        list.getChildAt(0).performClick()
        driver.until { driver.top() is WalletHistoryDetailsActivity }
        // The details page's texts are captured before the settle; they are passed to assertTrue
        // as its message so that a failure shows them.
        val texts = AppDriver.texts(driver.top())
        driver.settle()
        AppDriver.check(driver.top())
        assertTrue(texts.toString(), texts.containsAll(listOf("ETH", deposit["id"].toString())))
    }

    @Test
    fun aWaitingWithdrawalIsCanceledFromItsRow() {
        wallet.withdrawal(session, "USDT", BigDecimal("40"), false)
        // The "digital_withdraw" type opens the history on its withdrawals, the fragment at index
        // 1.
        Router.path("/wallet/wallethistory").withString("type", "digital_withdraw").navigation(app)
        val page = driver.settle() as WalletHistoryNewActivity

        val list = rows(page, 1)
        val cancel = list.getChildAt(0).findViewById<TextView>(R.id.tv_cancel)
        assertEquals(View.VISIBLE, cancel.visibility)
        AppDriver.check(page)
        cancel.performClick()
        // The row is re-read after the cancel, and the wait ends only when its status text equals
        // status_cancel.
        driver.until { list.childCount > 0 && list.text(0, R.id.tv_status) == app.getString(R.string.status_cancel) }
        // compareTo ignores scale, so a balance of 1000.00 also passes; canceling the 40 USDT
        // withdrawal brings USDT back to 1000.
        assertEquals(0, BigDecimal("1000").compareTo(wallet.balances(session)["USDT"]))
    }

    @Test
    fun aPaidRewardIsListedUnderDistributions() {
        val missions = server.get(MissionEndpoints::class.java)
        synchronized(missions) {
            // The payout is tied to this session through its "session" entry; its amount "5" is
            // the value expected in the row.
            missions.payouts.add(mapOf("id" to 1, "session" to session, "name" to "Quiz", "amount" to "5", "time" to System.currentTimeMillis()))
        }
        Router.path("/wallet/wallethistory").navigation(app)
        val page = driver.settle() as WalletHistoryNewActivity
        // Setting the ViewPager to item 2 brings up the distributions fragment, whose list uses id
        // R.id.e rather than content_view.
        page.getBinding()!!.ivpContent.currentItem = 2
        fun list() = page.getBinding()!!.viewModel!!.fragments[2]!!.view?.findViewById<ListView>(R.id.e)
        driver.until { (list()?.childCount ?: 0) > 0 }
        // The row shows its type as "Learn and earn" and its asset as "USDT", although the payout
        // map holds only a name, an amount and a time.
        assertEquals(listOf("Learn and earn", "5", "USDT"),
            listOf(R.id.tv_type, R.id.tv_amount, R.id.tv_asset).map { list()!!.text(0, it) })
        AppDriver.check(page)
    }
}
