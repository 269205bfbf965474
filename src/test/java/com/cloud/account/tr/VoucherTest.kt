/*
 * Puts one voucher map into `AccountSecurityEndpoints.vouchers` under the signed-in session, opens
 * the page by path through `Router`, and waits for a single row. It then checks that row's title,
 * amount, tag and the start of its time line.
 */
package com.cloud.account.tr

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.account.tr.view.VoucherActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AccountSecurityEndpoints
import standin.server.StandInServer

/** The vouchers page ("/account_other/voucher", through the app's router) lists the account's unclaimed vouchers. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class VoucherTest {

    /**
     * Only the driver is a field; the server is fetched and reset inside the test.
     */
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun thePageListsTheUnclaimedVouchers() {
        val server = StandInServer.shared()
        server.reset()
        // Only the session is kept; it keys the voucher list below.
        val (_, session) = StandInApp.signedIn("ayse@example.com")
        server.get(AccountSecurityEndpoints::class.java).vouchers[session] = mutableListOf(mapOf(
            "campName" to "Welcome", "campType" to 1, "beginEnableTime" to "2026-12-01 08:00:00",
            "endEnableTime" to "2026-12-31 20:00:00", "status" to "0", "asset" to "USDT", "voucherAmount" to "25",
            "voucherCode" to "W25", "bindTime" to "2026-12-01 08:00:00"))
        ShadowChoreographer.setPaused(true)
        Router.path("/account_other/voucher").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is VoucherActivity }
        val rows = (driver.top() as VoucherActivity).binding.rvList
        // Both checks are needed: the adapter holding one item, and one row view having been laid
        // out for it.
        driver.until { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        val row = rows.getChildAt(0)
        assertEquals("Welcome", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("25", row.findViewById<TextView>(R.id.tvAmount).text.toString())
        driver.settle()
        AppDriver.check(driver.top()!!)
        // the type-1 label and the end date line are strings under hidden names, shown as their names
        assertEquals("d", row.findViewById<TextView>(R.id.tvTag).text.toString())
        // `take(12)` keeps two leading characters plus the ten-character day of `endEnableTime`,
        // dropping the time that follows it.
        assertEquals("a 2026-12-31", row.findViewById<TextView>(R.id.tvTime).text.toString().take(12))
    }
}
