package binance.app.main.module

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.utils.LocalStore
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.x.library.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun anAnnouncementOnTheServersOriginPassesTheWhitelist() {
        val page = server.baseUrl() + "announcement/3"
        synchronized(server) {
            server.get(HomeEndpoints::class.java).run { reset(); announcements.add(0, HomeEndpoints.Announcement("Stand-in page", page, System.currentTimeMillis())) }
        }
        val home = driver.launch()
        driver.until { LocalStore.getInstance().getString("store_cloud_domain_whitelist", "") == server.baseUrl().trimEnd('/') }

        val campaigns = home.findViewById<RecyclerView>(com.binance.home.R.id.rv_campaign)
        driver.until { campaigns.isAttachedToWindow }
        val pager = generateSequence(campaigns.parent) { it.parent }.filterIsInstance<ViewPager2>().first()
        val row = pager.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<KitTabLayout>().single().setCurrentItem(1)
        val list = home.findViewById<RecyclerView>(com.binance.home.R.id.rv_announcement)
        driver.until {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, list.measuredHeight)
            list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(com.binance.home.R.id.p8)?.text.toString() == "Stand-in page"
        }
        list.getChildAt(0).performClick()

        val app = RuntimeEnvironment.getApplication()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component?.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, opened).setup()
        assertTrue(AppDriver.texts(web.get()).contains("Stand-in page"))
        // whitelisted, not the reminder; an http page is handed to the browser and the screen closes
        assertEquals(View.GONE, web.get().findViewById<View>(com.cloud.lib.common.R.id.sv_remind_parent).visibility)
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(page, browser.dataString)
        assertTrue(web.get().isFinishing)
        web.pause().stop().destroy()
    }
}
