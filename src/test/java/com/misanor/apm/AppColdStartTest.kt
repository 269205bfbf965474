package com.misanor.apm

import android.os.Looper
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.lib.common.AppProfile
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.PageLcpMonitorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.JanusEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The app's cold start, measured by the APM library (process start to the launcher's window focus), and the render
 * of the home tab it opens (LCP: shown to its functions and sign-in state drawn), reported through Janus to the
 * stand-in. A process starts cold once, and the library hooks the app's state (which writes the reports out) into
 * the process's first Application only: the suite runs this in a JVM of its own (pom.xml).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AppColdStartTest {

    @Test
    fun theColdStartThePageViewsAndTheHomeTabsRenderReachTheReportService() {
        val janus = StandInServer.shared().get(JanusEndpoints::class.java)
        val driver = AppDriver()
        val main = driver.launch() as MainActivity
        // A device gives the window its focus once the first frames are drawn; the start monitor listens for it 100 ms
        // (looper time) after the launcher's onCreate, and a loaded machine's settling may run the looper's clock less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        driver.focus()
        // The home tab's render ends once its functions and sign-in state are in and drawn (or a second after).
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        driver.until { (AutoLcpMonitor.getPageLcpMonitor(home.hashCode()) as? PageLcpMonitorImpl)?.showAndRendered == true }
        // The start's report passes the monitors' executors into Janus' write buffer; then the user leaves the app
        // (and closes what it opens on the way): in the background Janus writes its events out, and its reader sends them.
        driver.settle(Duration.ofSeconds(5))
        AppDriver.check(driver.top())
        // Each screen and tab that showed is a page view: the main screen and its home tab (they may come in a later batch).
        driver.until {
            driver.finishAll()
            janus.events("START").isNotEmpty() && janus.events("LCP").any { it.data["p"] == "HomeFragmentV2" }
                && janus.events("PAGE-VIEW").map { it.data["p"] }.containsAll(listOf("MainActivity", "HomeFragmentV2"))
        }

        val start = janus.events("START").single()
        assertEquals(AppProfile.properties.deviceId, start.deviceId)
        assertEquals("polaris-app", start.type)
        fun time(key: String) = (start.data[key] as Number).toLong()
        val created = time("fcp")
        val resumed = time("fpt")
        val total = time("ct")
        assertTrue("created $created, resumed $resumed, total $total", created in 1..resumed && resumed <= total)
        assertEquals(total - created, time("ht"))

        // The home tab's render: shown to drawn with its data (the monitor's own page config), in real milliseconds.
        val render = janus.events("LCP").single { it.data["p"] == "HomeFragmentV2" }.data
        assertEquals(true, render["conf"])
        val shownToDrawn = (render["ct"] as Number).toLong()
        assertTrue("render $render", shownToDrawn in 1..20_000)
    }
}
