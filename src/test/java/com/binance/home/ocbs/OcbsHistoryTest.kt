package com.binance.home.ocbs

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.home.ocbs.activity.OcbsHistoryActivity
import com.binance.home.ocbs.activity.OcbsHistoryDetailsActivity
import com.binance.home.ocbs.fragment.OcbsHistoryListFragment
import com.binance.common.library.arouter.Router
import com.cloud.lib.common.auth.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.OcbsEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The easy buy/sell history ("/ocbs/trade/history") against the stand-in, in the started app: the route is opened
 * from the main screen as the OCBS dialog opens it after an order (the dialog itself is left out: nothing creates it,
 * see the README); its buy page lists the session's executed OCBS buy, and the row opens "/ocbs/history/details"
 * with that order.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class OcbsHistoryTest {

    private val server = StandInServer.shared()
    /**
     * The same value goes into UserManager and into post's header; changing only one would put the
     * seeded order on a different session than the one the app asks for.
     */
    private val session = "session-ocbs-history"
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-ocbs-history"))
        UserManager.getInstance().setToken("token-ocbs-history")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun post(path: String, body: String): JSONObject =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("sessionToken", session)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    @Test
    fun anExecutedBuyIsListedAndOpensItsDetails() {
        // Quotes 1000 TRY into BTC; the quoteId under data.rows is what the execute call takes.
        val quoteId = post("v1/broker/ocbs/fiat/quote", """{"fromAsset":"TRY","toAsset":"BTC","amount":"1000"}""")
            .getJSONObject("data").getJSONObject("rows").getString("quoteId")
        post("v1/broker/ocbs/fiat/execute", """{"quoteId":"$quoteId"}""")
        // The execute spends the quoted 1000 TRY, so the free TRY reads 9000 when it started at
        // 10000.
        assertEquals(BigDecimal("9000"), server.get(WalletEndpoints::class.java).free(session, "TRY"))

        val main = driver.launch()
        // type 0 opens the history on its buy page, where the executed buy is listed.
        Router.build("/ocbs/trade/history").withInt("type", 0).navigation(main)
        // Returns null until the history activity is on top and its list fragment is attached, so
        // the waits below can poll it.
        fun page() = (driver.top() as? OcbsHistoryActivity)?.supportFragmentManager?.fragments?.filterIsInstance<OcbsHistoryListFragment>()?.firstOrNull()
        driver.until { page()?.getBinding() != null }
        val page = page()!!
        val list = page.getBinding()!!.contentView
        driver.until { (list.adapter?.count ?: 0) > 0 }
        assertEquals(1, list.adapter.count)

        // An adapter-backed list has children only after a layout pass, so the list is measured
        // and laid out at 1080x1920 to give getChildAt(0) a row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        driver.until { driver.top() is OcbsHistoryDetailsActivity }
        val details = driver.top() as OcbsHistoryDetailsActivity
        // single() throws unless exactly one order is recorded, which ties the details shown to
        // that order's quoteId.
        val order = server.get(OcbsEndpoints::class.java).orders.single()
        assertEquals("Buy BTC", details.getBinding()!!.tvAsset.text.toString())
        assertEquals(order.quoteId, details.getBinding()!!.tvTransaction.text.toString())
        assertEquals("Completed", details.getBinding()!!.tvStatus.text.toString())
        driver.settle()
        AppDriver.check(details)
    }
}
