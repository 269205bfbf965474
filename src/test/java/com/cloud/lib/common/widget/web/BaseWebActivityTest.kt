/*
 * Checks that the in-app web screen respects a domain whitelist held in the local store. The app's
 * utilities, local store and profile are set up, and then the whitelist string is written. The
 * screen is opened twice: once through startWebActivity from a host activity, and once from a
 * hand-built intent. A listed page is loaded into the WebView with the reminder panel hidden. An
 * address that only shares a prefix is never loaded, runs without JavaScript, and is printed in
 * the panel's link text.
 */
package com.cloud.lib.common.widget.web

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The in-app web page: an address on the domain whitelist loads, any other is only shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseWebActivityTest {

    @Test
    fun aWhitelistedPageLoadsAndAnOtherAddressIsOnlyShown() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        // The local store gets a directory under the app's files dir and must be initialized
        // before getInstance() is used to write the whitelist.
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        AppProfile.init(app, false, AppProfile.Site.TR,
            listOf(AppProfile.Env(AppProfile.EnvType.PROD, "https://app.test", "", "", "")), AppProfile.Properties(areaCode = "+90"))
        // The whitelist is one comma-separated string with blank entries at the start and between
        // the two domains, so the first page shows that blanks do not stop a listed domain from
        // matching.
        LocalStore.getInstance().put("store_cloud_domain_whitelist", ",https://help.test,,https://www.test")

        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        BaseWebActivity.startWebActivity(host, "https://help.test/faq/12", "FAQ")
        // startWebActivity only records a started intent under Robolectric, so that intent is read
        // from the host's shadow and used to build the screen, carrying the extras the method put
        // in.
        val page = Robolectric.buildActivity(BaseWebActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val web = page.get().findViewById<WebView>(R.id.mWebView)
        assertEquals("https://help.test/faq/12", shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, page.get().findViewById<View>(R.id.sv_remind_parent).visibility)
        // The first screen is taken through pause, stop and destroy before the second is built, so
        // each check runs on its own activity.
        page.pause().stop().destroy()

        // shares a prefix with a whitelisted domain, but is another host
        val other = Robolectric.buildActivity(BaseWebActivity::class.java,
            android.content.Intent(app, BaseWebActivity::class.java).putExtra(BaseWebActivity.URL, "https://help.test.example/x")).setup()
        val otherWeb = other.get().findViewById<WebView>(R.id.mWebView)
        // A null last loaded URL means loadUrl was never called on this WebView.
        assertNull(shadowOf(otherWeb).lastLoadedUrl)
        assertFalse(otherWeb.settings.javaScriptEnabled)
        assertEquals(View.VISIBLE, other.get().findViewById<View>(R.id.sv_remind_parent).visibility)
        assertEquals("https://help.test.example/x", other.get().findViewById<TextView>(R.id.tv_link).text.toString())
        other.pause().stop().destroy()
    }
}
