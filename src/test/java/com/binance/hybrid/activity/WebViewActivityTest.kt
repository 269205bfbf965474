/*
 * Opens the container on the app's support page from the main screen, then calls the page's "Bard"
 * JS interface with "open" and a link to /webview/webview carrying an encoded url and a title. It
 * expects a WebViewActivity titled "Fees" whose WebView loads the decoded URL.
 */
package com.binance.hybrid.activity

import android.net.Uri
import android.widget.FrameLayout
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.hybrid.R
import com.binance.hybrid.videochat.activity.BardActivity
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebView
import com.x.library.httputils.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The path "/webview/webview", which a page's "open" hands to the router: the page of its "url" under its "title". */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WebViewActivityTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun theWebViewPathOpensItsPage() {
        val main = driver.launch()
        // HttpClient.ip is the API base set when the app starts, so this page is on the app's own
        // site.
        BardActivity.open(main, HttpClient.ip + "en/support/faq")
        val container = driver.settle() as BardActivity
        AppDriver.check(container)
        val bridge = shadowOf(container.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView)
            .getJavascriptInterface("Bard") as MagicalJourney

        val url = HttpClient.ip + "en/support/fees"
        // Uri.encode keeps the inner URL's ":" and "/" from breaking the link's query; the
        // activity must decode it for lastLoadedUrl to match url.
        bridge.callNative("open", "cb-1", """{"link":"/webview/webview?url=${Uri.encode(url)}&title=Fees"}""")
        val page = driver.settle()
        assertTrue("web page, got $page", page is WebViewActivity)
        assertEquals("Fees", page.title.toString())
        AppDriver.check(page!!)
        val webView = page.findViewById<FrameLayout>(R.id.webView_container)!!.getChildAt(0) as BardWebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
