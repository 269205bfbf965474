/*
 * Checks the H5 container under plain Robolectric: start sets up storage, a production profile
 * whose hosts are all h5.example, a user signed in with token "token-h5", and a WebView pool of
 * size 1. Each test starts BardActivity through its open helper, takes the started intent from the
 * shadow application and builds the activity from it. Because the pool holds one WebView, a page
 * destroyed earlier gives its WebView back for the next page, which is how the later tests check
 * that a reused WebView keeps no token.
 */
package com.binance.hybrid

import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.TextView
import com.binance.hybrid.videochat.activity.BardActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.renleria.android.Bard
import com.renleria.android.BardConfig
import com.renleria.android.webview.BardWebView
import com.renleria.android.webview.BardWebViewPool
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The H5 container: a page opened with a title shows it, loads the URL with the device cookie and the session in its user agent; a link to another site, or another site opened in the pooled WebView of an earlier page, loads without the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BardContainerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppUtils.init(context)
        // LocalStore keeps its files under an "mmkv" directory inside the app's files dir.
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        // Every host of the environment is h5.example, so in these tests h5.example is the app's
        // own site and news.example or partner.example are other sites.
        val env = AppProfile.Env(AppProfile.EnvType.PROD, "https://h5.example/", "https://h5.example/", "wss://h5.example/", "wss://h5.example/")
        AppProfile.init(context, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        UserManager.getInstance().login(mapOf("uid" to "u-h5"))
        UserManager.getInstance().setToken("token-h5")
        // A pool size of 1 makes each later page take the WebView that the page before it gave
        // back.
        Bard.getInstance().init(context, BardConfig.Builder().setWebViewPoolSize(1).build())
    }

    @Test
    fun aPageOpensWithItsTitleTheDeviceCookieAndTheSession() {
        val url = "https://h5.example/en/support/faq"
        BardActivity.open(context, url, title = "Help centre")
        // open only starts an intent; the activity is created here from that intent.
        val intent = shadowOf(context).nextStartedActivity
        val controller = Robolectric.buildActivity(BardActivity::class.java, intent).setup()
        val activity = controller.get()

        assertEquals("Help centre", activity.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        val webView = activity.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val deviceId = AppProfile.properties.deviceId
        // Checked first so that the cookie assertion below cannot pass on an empty device id.
        assertTrue(deviceId.isNotEmpty())
        assertEquals("bnc-uuid=$deviceId", CookieManager.getInstance().getCookie(url))
        // The user agent string is parsed as a JSON object, and its nativeToken field carries the
        // signed-in token.
        assertEquals("token-h5", JSONObject(webView.settings.userAgentString).getString("nativeToken"))

        // Drives the activity to destroy so its WebView goes back to the pool before the next
        // test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aLinkToAnotherSiteFollowedInThePageLoadsThereWithoutTheSession() {
        // This runner does not start the app, so the API base is set here to the same host as the
        // profile.
        com.x.library.httputils.HttpClient.ip = "https://h5.example/" // the API base that the app's start sets
        BardActivity.open(context, "https://h5.example/en/support/faq")
        val controller = Robolectric.buildActivity(BardActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        val webView = controller.get().findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView

        val link = "https://news.example/en/article"
        // shouldOverrideUrlLoading returns true when the client loads the link itself, which is
        // why lastLoadedUrl is the link afterwards.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        // After the load to another site the user agent has no nativeToken key at all.
        assertFalse(JSONObject(webView.settings.userAgentString).has("nativeToken"))

        controller.pause().stop().destroy()
    }

    @Test
    fun anotherSiteOpenedInTheWebViewOfAnEarlierPageLoadsWithoutTheSession() {
        BardActivity.open(context, "https://h5.example/en/support/faq")
        val first = Robolectric.buildActivity(BardActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        // Destroying the first page returns its WebView to the pool, so the second page gets that
        // same WebView.
        first.pause().stop().destroy()

        BardActivity.open(context, "https://partner.example/en/kyc")
        val controller = Robolectric.buildActivity(BardActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        val webView = controller.get().findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView
        assertEquals("https://partner.example/en/kyc", shadowOf(webView).lastLoadedUrl)
        assertFalse(webView.settings.userAgentString.contains("token-h5"))

        controller.pause().stop().destroy()
    }

    /** The pooled WebView that an app page gives back, as the web page (WebViewActivity) takes it, keeps no session. */
    @Test
    fun aWebViewGivenBackByAnAppPageKeepsNoSession() {
        BardActivity.open(context, "https://h5.example/en/support/faq")
        Robolectric.buildActivity(BardActivity::class.java, shadowOf(context).nextStartedActivity).setup().pause().stop().destroy()

        // The WebView taken from the pool after the page is destroyed is the one that page used;
        // its user agent must not hold the token.
        assertFalse(BardWebViewPool.getInstance().webView.settings.userAgentString.contains("token-h5"))
    }

    @Test
    fun aWebViewGivenBackTwiceComesOutOfThePoolAlive() {
        val pool = BardWebViewPool.getInstance()
        val webView = pool.webView
        pool.resetWebView(webView)
        // The same WebView is given back twice; the pool must still hand out that instance, not a
        // destroyed one.
        pool.resetWebView(webView)

        val next = pool.webView
        assertSame(webView, next)
        assertFalse(shadowOf(next).wasDestroyCalled())
    }
}
