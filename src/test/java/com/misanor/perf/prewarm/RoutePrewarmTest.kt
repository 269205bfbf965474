/*
 * The test signs a user in, seeds one price alert for that user in the test server, and opens the
 * route with frame callbacks paused. It then forces the list's layout itself until its rows exist,
 * reads the prewarm entry out of CloudPreRequest through its private key method, and counts the
 * requests the server saw. One request together with a successful cached entry shows that the page
 * used the prewarmed answer.
 */
package com.misanor.perf.prewarm

import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.route.RouteNavigator
import com.binance.home.R
import com.binance.home.activity.PriceAlertListActivity
import com.binance.home.repo.entity.GetAlertListResponse
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.HomeEndpoints
import standin.server.StandInServer

/**
 * Opening "/home/alertlist" through the app's router runs its prewarm task (PriceAlertPreWarmTask): the alerts are
 * asked of the stand-in once, kept in CloudPreRequest under the route's key, and the page shows that answer.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class RoutePrewarmTest {

    private val driver = AppDriver()
    private val server = StandInServer.shared()
    /**
     * The path the prewarm task requests; it is used both to build the cache key and to count GET
     * requests.
     */
    private val url = "bapi/composite/v1/private/notification/alertprice/lord"

    /**
     * CloudPreRequest.requestMap and the signed-in user are static state, so they are cleared here
     * for later tests in the same JVM.
     */
    @After
    fun end() {
        CloudPreRequest.requestMap.clear()
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theRoutesTaskPreloadsWhatThePageShows() {
        // Server and cache are reset first, so that a leftover entry or request count cannot
        // satisfy the checks.
        server.reset()
        CloudPreRequest.requestMap.clear()
        val (account, _) = StandInApp.signedIn("prewarm@example.com")
        // The server's alert store is changed under the server's lock, the same lock the request
        // count is read under.
        synchronized(server) {
            server.get(HomeEndpoints::class.java).alerts[account.uid] =
                mutableListOf(HomeEndpoints.Alert(1, account.uid, "BTC", "USDT", 70000.0, 63240.5, 1, "COMMON", "ONLYONCE"))
        }
        // With the choreographer paused, frames do not run by themselves, which is why the list is
        // measured and laid out by hand below.
        ShadowChoreographer.setPaused(true)
        RouteNavigator.build("/home/alertlist").withString("baseAsset", "BTC").withString("quoteAsset", "USDT")
            .navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is PriceAlertListActivity }
        val page = driver.settle() as PriceAlertListActivity
        AppDriver.check(page)
        val list = page.getBinding()!!.rvAlerts
        // Each round lays the list out 480 px wide and at most 2000 px tall, and waits for three
        // children once the alert has arrived.
        driver.until {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, list.measuredHeight)
            list.childCount == 3
        }
        // Child 1 is the seeded alert's row, and the shown text carries its price of 70000.0.
        assertEquals("f1 70000.0", list.getChildAt(1).findViewById<TextView>(R.id.j8).text.toString())

        // key is private, so reflection calls it with the route and an array holding the URL to
        // find the entry.
        val key = CloudPreRequest::class.java.getDeclaredMethod("key", Array<Any>::class.java).apply { isAccessible = true }
            .invoke(CloudPreRequest, arrayOf<Any>("/home/alertlist", arrayOf<Any>(url))) as Int
        val entry = CloudPreRequest.requestMap.getValue(key)
        assertTrue(entry.success)
        assertEquals(70000.0, (entry.data as GetAlertListResponse).single().price, 0.0)
        // Exactly one GET means the page did not ask for the alerts again.
        synchronized(server) { assertEquals(1, server.asked("GET", url)) }
    }
}
