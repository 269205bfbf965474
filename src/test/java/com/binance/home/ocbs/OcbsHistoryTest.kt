package com.binance.home.ocbs

import android.content.Intent
import android.os.Looper
import android.view.View
import app.StandInApp
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.home.ocbs.activity.OcbsHistoryActivity
import com.binance.home.ocbs.activity.OcbsHistoryDetailsActivity
import com.binance.home.ocbs.fragment.OcbsHistoryListFragment
import com.cloud.lib.common.auth.UserManager
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.OcbsEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The easy buy/sell history ("/ocbs/trade/history", as the OCBS dialog opens it after an order) against the stand-in:
 * its buy page lists the session's executed OCBS buy, and the row opens "/ocbs/history/details" with that order.
 */
@RunWith(app.StandInRunner::class)
@Config(application = android.app.Application::class)
class OcbsHistoryTest {

    private val server = StandInServer.shared()
    private val session = "session-ocbs-history"

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        val domain = StandInApp.init(app)
        AppRuntime.context = app
        HttpClient.getInstance().init(app, domain)
        // the app's start sets up the async inflater that the pages' base fragment inflates through
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(debug = false,
            appThemeId = { com.binance.hybrid.R.style.BinanceAppTheme }, localeLang = { "en" }, localeCountry = { "US" }, localeFontScale = { 1f }))
        UserManager.getInstance().login(mapOf("uid" to "u-ocbs-history"))
        UserManager.getInstance().setToken("token-ocbs-history")
        UserManager.getInstance().setSessionToken(session)
        RouteTables.register()
        ARouter.init(app)
    }

    @After
    fun end() {
        UserManager.getInstance().clear()
    }

    private fun post(path: String, body: String): JSONObject =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("sessionToken", session)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun started(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun anExecutedBuyIsListedAndOpensItsDetails() {
        val quoteId = post("v1/broker/ocbs/fiat/quote", """{"fromAsset":"TRY","toAsset":"BTC","amount":"1000"}""")
            .getJSONObject("data").getJSONObject("rows").getString("quoteId")
        post("v1/broker/ocbs/fiat/execute", """{"quoteId":"$quoteId"}""")
        assertEquals(BigDecimal("9000"), server.get(WalletEndpoints::class.java).free(session, "TRY"))

        ARouter.getInstance().build("/ocbs/trade/history").withInt("type", 0).navigation(RuntimeEnvironment.getApplication())
        val history = Robolectric.buildActivity(OcbsHistoryActivity::class.java, started()).setup()
        val page = history.get().supportFragmentManager.fragments.filterIsInstance<OcbsHistoryListFragment>().first()
        val list = page.getBinding()!!.contentView
        waitFor { (list.adapter?.count ?: 0) > 0 }
        assertEquals(1, list.adapter.count)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(OcbsHistoryDetailsActivity::class.java, started()).setup()
        val order = server.get(OcbsEndpoints::class.java).orders.single()
        assertEquals("Buy BTC", details.get().getBinding()!!.tvAsset.text.toString())
        assertEquals(order.quoteId, details.get().getBinding()!!.tvTransaction.text.toString())
        assertEquals("Completed", details.get().getBinding()!!.tvStatus.text.toString())
        details.pause().stop().destroy()
        history.pause().stop().destroy()
    }
}
