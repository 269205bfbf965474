/*
 * Signs a user in and drives the alert pages through RouteNavigator, passing BTC and USDT as route
 * extras. Each step is checked on screen and in HomeEndpoints' alerts map, which is keyed by
 * account uid. Every read of that map, and the seeding write, holds the server object's monitor.
 * The first test goes from the empty list to the create page, then back to a refilled list, then
 * deletes the alert. The second fills the pair with ten alerts and expects the create page to
 * refuse an eleventh with a toast. The rows helper measures and lays out the recycler view before
 * its children are counted or read.
 */
package com.binance.home.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.route.RouteNavigator
import com.binance.home.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.HomeEndpoints
import standin.server.StandInServer

/**
 * A pair's price alerts ("/home/alertlist", through the app's router): one is made on the create page ("/home/alert")
 * above the pair's last price, listed under its pair, and deleted again, at the stand-in.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class PriceAlertTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun rows(page: PriceAlertListActivity): RecyclerView {
        val list = page.getBinding()!!.rvAlerts
        // RecyclerView creates child views only during layout, so the list is measured 480 px wide
        // and at most 2000 px tall, then laid out at its measured height, on every call.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return list
    }

    /**
     * The list's alerts are preloaded as its route opens and reused for 5 s (PriceAlertPreWarmTask); a user takes longer
     * than that to fill in a form or pick a row.
     */
    private fun pastThePreload() = Thread.sleep(5_500)

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anAlertIsMadeListedAndDeleted() {
        val server = StandInServer.shared()
        server.reset()
        val (account, _) = StandInApp.signedIn("alerts@example.com")
        val alerts = server.get(HomeEndpoints::class.java).alerts
        // With frames paused, frame callbacks run only as the looper's clock advances.
        ShadowChoreographer.setPaused(true)
        RouteNavigator.build("/home/alertlist").withString("baseAsset", "BTC").withString("quoteAsset", "USDT")
            .navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is PriceAlertListActivity }
        val empty = driver.top() as PriceAlertListActivity
        // The empty view showing means the first list load for this fresh account has finished.
        driver.until { empty.getBinding()!!.lnlyEmpty.visibility == View.VISIBLE }
        driver.settle()
        AppDriver.check(empty)

        empty.getBinding()!!.tvCreate.performClick()
        driver.until { driver.top() is CreateAlertActivity }
        val create = driver.top() as CreateAlertActivity
        val form = create.getBinding()!!
        // the page fills in the pair's last price from the stand-in; an alert above it may be made
        driver.until { form.etPrice.text.isNotEmpty() && form.infoView.currentPrice.value != null }
        // The field holds the last price, 63240.5, and create stays disabled at that price.
        assertEquals(63240.5, form.etPrice.text.toString().toDouble(), 0.0)
        assertTrue(!form.tvCreate.isEnabled)
        driver.settle()
        AppDriver.check(create)
        // 70000 is above 63240.5, and the button must turn enabled as soon as that price is
        // entered.
        form.etPrice.setText("70000")
        assertTrue(form.tvCreate.isEnabled)
        // Waited so that the list opened after create loads from the server instead of reusing the
        // empty preload.
        pastThePreload()
        form.tvCreate.performClick()

        // The list shown after create is a new activity, hence the !== check against the first
        // one.
        driver.until { driver.top() is PriceAlertListActivity && driver.top() !== empty }
        val page = driver.top() as PriceAlertListActivity
        // One alert is expected to give three children, with the alert's own row at index 1.
        driver.until { rows(page).childCount == 3 }
        driver.settle()
        AppDriver.check(page)
        synchronized(server) {
            val made = alerts[account.uid]!!.single()
            // Only the price was typed, so side 1 and ONLYONCE come from the create page's own
            // values.
            assertEquals(listOf("BTC", "USDT", 70000.0, 1, "ONLYONCE"), listOf(made.baseAsset, made.quoteAsset, made.price, made.side, made.alertAction))
        }
        val alertRow = rows(page).getChildAt(1)
        // the row's text is a string under a hidden name, shown as its name with the price
        assertEquals("f1 70000.0", alertRow.findViewById<TextView>(R.id.j8).text.toString())

        pastThePreload()
        // Waited past the preload again so the list's reload after the delete is not served from
        // the earlier preload.
        alertRow.findViewById<View>(R.id.w2).performClick()
        driver.settle()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { page.getBinding()!!.lnlyEmpty.visibility == View.VISIBLE }
        // The !! expects the account's entry to remain as an empty list rather than be removed.
        synchronized(server) { assertTrue(alerts[account.uid]!!.isEmpty()) }
    }

    @Test
    fun aPairWithTenAlertsTakesNoMore() {
        val server = StandInServer.shared()
        server.reset()
        val (account, _) = StandInApp.signedIn("ten-alerts@example.com")
        val alerts = server.get(HomeEndpoints::class.java).alerts
        synchronized(server) {
            // Ten alerts with ids 1 to 10 and prices 70001 to 70010, all above the 63240.5 last
            // price, are in place before the page opens.
            alerts[account.uid] = (1L..10L).map { HomeEndpoints.Alert(it, account.uid, "BTC", "USDT", 70000.0 + it, 63240.5, 1, "COMMON", "ONLYONCE") }.toMutableList()
        }
        ShadowChoreographer.setPaused(true)
        RouteNavigator.build("/home/alert").withString("baseAsset", "BTC").withString("quoteAsset", "USDT")
            .navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is CreateAlertActivity }
        val form = (driver.top() as CreateAlertActivity).getBinding()!!
        driver.until { form.infoView.currentPrice.value != null }
        AppDriver.check(driver.settle())
        // 80000 is above the last price, so the form itself accepts it and any refusal has to come
        // from the ten-alert limit.
        form.etPrice.setText("80000")
        form.tvCreate.performClick()

        driver.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You can have at most 10 price alerts for one pair", ShadowToast.getTextOfLatestToast())
        // After the refusal the create page stays on top and the server still holds exactly ten
        // alerts.
        assertTrue(driver.top() is CreateAlertActivity)
        synchronized(server) { assertEquals(10, alerts[account.uid]!!.size) }
    }
}
