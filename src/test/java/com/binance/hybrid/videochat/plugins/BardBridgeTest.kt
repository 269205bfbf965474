/*
 * Exercises the container's "Bard" JS interface: page opens a BardActivity over the current top
 * activity and returns it with its WebView, and bridge takes the interface from that WebView's
 * shadow. One test routes "open" to the fiat deposit page and "back" to the main screen; the other
 * whitelists a partner host and checks that getOAuthCode fails as unauthorized both before and
 * after an init with an empty signature, which is rejected. end clears the user and the stored
 * whitelist so later tests start without them.
 */
package com.binance.hybrid.videochat.plugins

import android.widget.FrameLayout
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.binance.hybrid.R
import com.binance.hybrid.videochat.activity.BardActivity
import com.binance.hybrid.videochat.util.setWebviewThridPartWhitelist
import com.cloud.lib.common.auth.UserManager
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebView
import com.x.library.httputils.HttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.StorageManager

/** The H5 container's JS bridge: a page opens an app route and goes back; a partner page must pass "init" first. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class BardBridgeTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        StorageManager.FACTORY.initialize().storage.remove("webviewThridPartWhitelist")
    }

    /**
     * driver.top()!! needs an activity already running, so each test calls driver.launch before
     * opening a page.
     */
    private fun page(url: String): Pair<BardActivity, BardWebView> {
        BardActivity.open(driver.top()!!, url)
        val page = driver.settle() as BardActivity
        return page to page.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView
    }

    private fun bridge(webView: BardWebView) = shadowOf(webView).getJavascriptInterface("Bard") as MagicalJourney

    @Test
    fun aPageOpensAnAppRouteAndGoesBack() {
        StandInApp.signedIn("h5-bridge@example.com")
        val main = driver.launch()
        val (page, webView) = page(HttpClient.ip + "en/support/faq")
        AppDriver.check(page)

        bridge(webView).callNative("open", "cb-1", """{"link":"/fiat/deposit/channel"}""")
        driver.until { driver.top() is FiatDepositActivity }
        driver.top()!!.finish()
        // Finishing the deposit page must bring back this same container instance (===), not a new
        // one.
        driver.until { driver.top() === page }

        // "back" with amount 1 closes one page, which leaves the main activity on top.
        bridge(webView).callNative("back", "cb-2", """{"amount":1}""")
        driver.until { driver.top() === main }
    }

    @Test
    fun aPartnerPageGetsNoOAuthCodeUntilItsInitIsVerified() {
        StorageManager.FACTORY.initialize().setWebviewThridPartWhitelist(listOf("partner.example"))
        driver.launch()
        val (_, webView) = page("https://partner.example/app")

        bridge(webView).callNative("getOAuthCode", "cb-1", """{"oauthId":"p","scope":"user","state":"s"}""")
        // Replies arrive as evaluated JavaScript naming the callback id and "fail"; waiting on
        // this call's id keeps an earlier reply from matching.
        driver.until { shadowOf(webView).lastEvaluatedJavascript?.contains("\"cb-1\",\"fail\"") == true }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("unauthorized"))

        // The empty signature makes init fail with "params is invalid", so the page is never
        // verified.
        bridge(webView).callNative("init", "cb-2", """{"appId":"p","ts":"1","nonce":"n","signature":""}""")
        driver.until { shadowOf(webView).lastEvaluatedJavascript?.contains("\"cb-2\",\"fail\"") == true }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("params is invalid"))

        // With init failed, getOAuthCode is still refused as unauthorized.
        bridge(webView).callNative("getOAuthCode", "cb-3", """{"oauthId":"p","scope":"user","state":"s"}""")
        driver.until { shadowOf(webView).lastEvaluatedJavascript?.contains("\"cb-3\",\"fail\"") == true }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("unauthorized"))
    }
}
