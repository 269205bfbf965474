/*
 * Seeds one unclaimed voucher for a signed-in session at StandInServer, claims it on the vouchers
 * page, then follows that page's history button. The claim is checked at the server, where
 * claimedVouchers holds the voucher with status "1". The history row is then checked for its name,
 * amount and status.
 */
package com.binance.mine

import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.mine.activity.VoucherHistoryActivity
import com.binance.mine.databinding.ActivityVoucherHistoryBinding
import com.cloud.account.tr.databinding.AccountTrListItemVoucherBinding
import com.cloud.account.layOut
import com.cloud.account.tr.view.VoucherActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AccountSecurityEndpoints
import standin.server.StandInServer
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Voucher history ("/mine/voucher/history") from the vouchers page's result: a voucher claimed there is listed in the
 * history of the last 30 days as active.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class VoucherHistoryTest {

    /**
     * A fresh driver per test instance, since JUnit 4 creates one instance per test method.
     */
    private val driver = AppDriver()

    /**
     * Closes the test's activities and clears the signed-in user, even after a failure.
     */
    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aClaimedVoucherIsListedInTheHistory() {
        val server = StandInServer.shared()
        server.reset()
        val (_, session) = StandInApp.signedIn("ayse@example.com")
        // Begin and bind times are set to two days before now, in UTC and in the pattern the
        // voucher map uses. This keeps the voucher inside the 30-day history window on whatever
        // day the test runs.
        val bound = LocalDateTime.now(ZoneOffset.UTC).minusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val security = server.get(AccountSecurityEndpoints::class.java)
        // The voucher starts with status "0" and a far-future end time, so the vouchers page
        // offers it for claiming. Amount "25" with asset "USDT" is what the history row later
        // shows as 25 USDT.
        security.vouchers[session] = mutableListOf(mapOf(
            "campName" to "Welcome", "campType" to 1, "beginEnableTime" to bound, "endEnableTime" to "2099-12-31 20:00:00",
            "status" to "0", "asset" to "USDT", "voucherAmount" to "25", "voucherCode" to "W25", "bindTime" to bound))
        ShadowChoreographer.setPaused(true)
        Router.path("/account_other/voucher").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is VoucherActivity }
        val vouchers = driver.top() as VoucherActivity
        val rows = vouchers.binding.rvList
        // One voucher was seeded, so exactly one row is expected. The row is bound with the item
        // binding to reach its claim button.
        driver.until { rows.childCount == 1 }
        AccountTrListItemVoucherBinding.bind(rows.getChildAt(0)).tvClaim.performClick()
        // The claim area stops being visible once the claim has gone through, which is the signal
        // to read the server's record.
        driver.until { vouchers.binding.llClaim.visibility != android.view.View.VISIBLE }
        assertEquals("1", synchronized(server) { security.claimedVouchers[session]!!.single()["status"] })

        vouchers.findViewById<android.view.View>(com.cloud.account.tr.R.id.btnHistory).performClick()
        driver.until { driver.top() is VoucherHistoryActivity }
        val page = driver.top() as VoucherHistoryActivity
        val history = page.getBinding() as ActivityVoucherHistoryBinding
        // The history list is laid out again on every poll until its single row exists.
        driver.until { layOut(page); history.rvContent.childCount == 1 }
        val row = history.rvContent.getChildAt(0)
        assertEquals("Welcome", row.findViewById<TextView>(R.id.tv_camp_name).text.toString())
        assertEquals("25 USDT", row.findViewById<TextView>(R.id.tv_voucher_amount).text.toString())
        // The status is compared with the localized active string, so the check holds in any
        // locale.
        assertEquals(history.root.context.getString(R.string.voucher_status_active), row.findViewById<TextView>(R.id.tv_status).text.toString())
        driver.settle()
        AppDriver.check(page)
    }
}
