package com.binance.hybrid.activity

import android.widget.FrameLayout
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.hybrid.R
import com.binance.hybrid.api.hybridApiService
import com.renleria.android.webview.BardWebView
import com.x.library.httputils.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The path "/webview/webview" that the H5 service's compatible links hand to the router: the page of its "url" under its "title". */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WebViewActivityTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun theWebViewPathOpensItsPage() {
        val main = driver.launch()
        val url = HttpClient.ip + "en/support/faq"
        main.hybridApiService()!!.openCompatibleDeepLink(main, "/webview/webview?url=" + android.net.Uri.encode(url) + "&title=FAQ")
        val page = driver.settle()
        assertTrue("web page, got $page", page is WebViewActivity)
        assertEquals("FAQ", page.title.toString())
        val webView = page.findViewById<FrameLayout>(R.id.webView_container)!!.getChildAt(0) as BardWebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
