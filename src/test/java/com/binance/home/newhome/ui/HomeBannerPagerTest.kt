/*
 * Drives the home tab as a signed-in user. It waits for the campaign list to show two rows and
 * checks that the first one opens the staking page with asset BNB. It then goes back, switches the
 * banner pager to its second tab through the tab row, and waits for the announcements. The first
 * announcement should open a web page at the server's announcement/2 URL. shown() lays each list
 * out at a fixed width so that its rows exist to be read.
 */
package com.binance.home.newhome.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.home.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.x.library.web.WebActivity
import com.velnenor.android.uikit2.tabs.KitTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.HomeEndpoints
import standin.server.StandInServer

/**
 * The home tab's banner pager: its campaign page lists the stand-in's banners, whose app links open their pages; its
 * announcement tab, the stand-in's announcements, newest first, whose pages load in the web page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class HomeBannerPagerTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        // Signing the user out here keeps the account from carrying into other tests.
        UserManager.getInstance().clear()
    }

    /** The first text of each row that the page's list shows. */
    private fun shown(list: RecyclerView, text: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        // mapNotNull skips rows that have no view with this id.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(text)?.text?.toString() }
    }

    @Test
    fun theCampaignAndAnnouncementPagesListTheServersEntries() {
        // Clears only the home endpoints, holding the server's lock while it does.
        StandInServer.shared().let { synchronized(it) { it.get(HomeEndpoints::class.java).reset() } }
        StandInApp.signedIn("home.banners@example.com")
        val home = driver.launch()

        val campaigns = home.findViewById<RecyclerView>(R.id.rv_campaign)
        driver.until { shown(campaigns, R.id.Qa) == listOf("Staking [img]", "Convert [img]") }
        AppDriver.check(home)
        campaigns.getChildAt(0).performClick()
        driver.until { (driver.top() as? StakingSubscribeActivity)?.intent?.getStringExtra("key_staking_product_asset") == "BNB" }
        driver.top().finish()
        // Compares by identity, so it waits until the same home activity is back on top.
        driver.until { driver.top() === home }

        // the pager holds both pages; its tab row stands beside it
        val pager = generateSequence(campaigns.parent) { it.parent }.filterIsInstance<ViewPager2>().first()
        val row = pager.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<KitTabLayout>().single().setCurrentItem(1)
        val announcements = home.findViewById<RecyclerView>(R.id.rv_announcement)
        driver.until { shown(announcements, R.id.p8) == listOf("New listing: BNB/TRY", "Maintenance window") }
        assertEquals(1, pager.currentItem)
        AppDriver.check(home)
        announcements.getChildAt(0).performClick()
        driver.until { driver.top() is WebActivity }
        val web = driver.top()
        driver.settle()
        AppDriver.check(web)
        assertEquals(View.GONE, web.findViewById<View>(com.cloud.lib.common.R.id.sv_remind_parent).visibility)
        // The first row, being newest, is expected to load the page for announcement 2.
        assertEquals(StandInServer.sharedTls().baseUrl() + "announcement/2", shadowOf(web.findViewById<WebView>(com.cloud.lib.common.R.id.mWebView)).lastLoadedUrl)
    }
}
