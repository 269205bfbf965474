package com.misanor.apm

import android.os.Looper
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.lib.common.AppProfile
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
 * The app's cold start, measured by the APM library (process start to the launcher's window focus) and reported
 * through Janus to the stand-in. A process starts cold once: the suite runs this in a JVM of its own (pom.xml).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AppColdStartTest {

    @Test
    fun theColdStartAndThePageViewsReachTheReportService() {
        val janus = StandInServer.shared().get(JanusEndpoints::class.java)
        val driver = AppDriver()
        assertTrue(driver.launch() is MainActivity)
        // A device gives the window its focus once the first frames are drawn; the start monitor listens for it 100 ms
        // (looper time) after the launcher's onCreate, and a loaded machine's settling may run the looper's clock less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        driver.focus()
        // The start's report passes the monitors' executors into Janus' write buffer; then the user leaves the app
        // (and closes what it opens on the way): in the background Janus writes its events out, and its reader sends them.
        driver.settle(Duration.ofSeconds(5))
        // Each screen and tab that showed is a page view: the main screen and its home tab (they may come in a later batch).
        driver.until {
            driver.finishAll()
            janus.events("START").isNotEmpty()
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
    }
}
