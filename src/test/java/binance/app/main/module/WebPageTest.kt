package binance.app.main.module

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.titlebar.TitleBar
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.x.library.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.HomeEndpoints
import standin.server.StandInServer

/**
 * The app's web page, opened from a home announcement: the start's system config puts the server's origin on the
 * domain whitelist, so a page there passes it; on plain http the page goes to the browser.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WebPageTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        synchronized(server) { server.get(HomeEndpoints::class.java).reset() }
    }

    /** Home's announcement tab lists the page; tapping it starts the web page, which is returned set up. */
    private fun openAnnouncement(page: String): org.robolectric.android.controller.ActivityController<WebActivity> {
        synchronized(server) {
            server.get(HomeEndpoints::class.java).run { reset(); announcements.add(0, HomeEndpoints.Announcement("Stand-in page", page, System.currentTimeMillis())) }
        }
        val home = driver.launch()
        val origins = listOf(server.baseUrl(), StandInServer.sharedTls().baseUrl()).joinToString(",") { it.trimEnd('/') }
        driver.until { LocalStore.getInstance().getString("store_cloud_domain_whitelist", "") == origins }

        val campaigns = home.findViewById<RecyclerView>(com.binance.home.R.id.rv_campaign)
        driver.until { campaigns.isAttachedToWindow }
        val pager = generateSequence(campaigns.parent) { it.parent }.filterIsInstance<ViewPager2>().first()
        val row = pager.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<KitTabLayout>().single().setCurrentItem(1)
        driver.until { home.findViewById<RecyclerView>(com.binance.home.R.id.rv_announcement) != null }
        val list = home.findViewById<RecyclerView>(com.binance.home.R.id.rv_announcement)
        driver.until {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, list.measuredHeight)
            list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(com.binance.home.R.id.p8)?.text.toString() == "Stand-in page"
        }
        list.getChildAt(0).performClick()

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component?.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, opened).setup()
        assertTrue(AppDriver.texts(web.get()).contains("Stand-in page"))
        return web
    }

    @Test
    fun anAnnouncementOnTheServersOriginPassesTheWhitelist() {
        val page = server.baseUrl() + "announcement/3"
        val web = openAnnouncement(page)
        val app = RuntimeEnvironment.getApplication()
        // whitelisted, not the reminder; an http page is handed to the browser and the screen closes
        assertEquals(View.GONE, web.get().findViewById<View>(com.cloud.lib.common.R.id.sv_remind_parent).visibility)
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(page, browser.dataString)
        assertTrue(web.get().isFinishing)
        web.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anActivityPageOfTheHttpsInstanceLoadsInTheWebPage() {
        val page = StandInServer.sharedTls().baseUrl() + "en/activity?activityId=7"
        val web = openAnnouncement(page)
        // whitelisted: no reminder, and the page loads here instead of the browser
        assertEquals(View.GONE, web.get().findViewById<View>(com.cloud.lib.common.R.id.sv_remind_parent).visibility)
        assertEquals(page, shadowOf(web.get().findViewById<android.webkit.WebView>(com.cloud.lib.common.R.id.mWebView)).lastLoadedUrl)
        assertFalse(web.get().isFinishing)
        // on a phone the title bar shows its back arrow and the page's title, the page takes the window under the bar and
        // its progress line (Robolectric's WebView is measured, not laid out); the arrow closes the page
        driver.until { web.get().window.decorView.height > 0 }
        val bar = web.get().findViewById<TitleBar>(com.cloud.lib.common.R.id.title_bar)
        val back = bar.findViewById<ImageView>(com.cloud.lib.common.R.id.iv_left)
        assertEquals("Stand-in page", bar.getCustomTitle())
        assertTrue(back.drawable != null && AppDriver.apart(back, bar.getCustomTitleView()))
        AppDriver.check(web.get())
        val progress = web.get().findViewById<View>(com.cloud.lib.common.R.id.progressBar)
        assertEquals(bar.rootView.height - bar.height - progress.height,
            web.get().findViewById<View>(com.cloud.lib.common.R.id.mWebView).measuredHeight)
        driver.tap(back)
        driver.until { web.get().isFinishing }
        web.pause().stop().destroy()
        // the stand-in serves the page (both instances hold the same pages)
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "en/activity?activityId=7").build()).execute().use {
            assertTrue(it.code == 200 && it.body!!.string().contains("<title>Activity</title>"))
        }
    }
}
