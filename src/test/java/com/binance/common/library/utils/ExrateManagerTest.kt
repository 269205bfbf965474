package com.binance.common.library.utils

import android.app.Application
import android.os.Looper
import app.StandInApp
import com.binance.common.library.utils.exrate.Exrate
import com.google.gson.JsonParser
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * Fiat exchange rates: the TRY rate is the stand-in's TRY_USD pair (its market's USDT/TRY price),
 * and a rate younger than five minutes is answered at once without asking again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExrateManagerTest {

    private val server = StandInServer.shared()

    private class Heard : ExrateManager.ExrateListener() {
        val rates = mutableListOf<Exrate>()
        override fun onExrate(exrate: Exrate) { rates += exrate }
        override fun onExrateError(type: Int, errorCode: Int) {}
        override fun onExrateServerError(code: Int, errorMsg: String) {}
        override fun onExrateCancel() {}
    }

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val domain = StandInApp.init(app)
        AppRuntime.context = app
        HttpClient.getInstance().init(app, domain)
        ExrateManager.instance = null
    }

    private fun standInTryRate(): Double {
        // A blocking call on the test thread; use closes the response once the body is read.
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/market/currency-rates").build())
            .execute().use { it.body!!.string() }
        // Takes the first entry of the data array whose pair is TRY_USD and reads its rate as a
        // double; if no entry matches, first throws and the test fails.
        return JsonParser.parseString(body).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.first { it["pair"].asString == "TRY_USD" }["rate"].asDouble
    }

    @Test
    fun theTryRateIsTheMarketsAndAFreshRateIsNotAskedAgain() {
        val first = Heard()
        ExrateManager.getInstance().requestExrate(first)
        val until = System.currentTimeMillis() + 10_000
        while (first.rates.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Compared with a tolerance of 1e-9, as both sides are doubles; single also requires that
        // exactly one rate has arrived so far.
        assertEquals(standInTryRate(), first.rates.single().getTRY(), 1e-9)

        val second = Heard()
        ExrateManager.getInstance().requestExrate(second)
        // assertSame needs the very same object, so the second answer is the first request's
        // result handed back. single fails if no rate was delivered during the call itself.
        assertSame(first.rates.single(), second.rates.single())
    }
}
