package com.cloud.account

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountSecurityItemDeviceDetailsBinding
import com.cloud.account.databinding.AccountSecurityItemDeviceManagementBinding
import com.cloud.account.security.view.DeviceDetailsActivity
import com.cloud.account.security.view.DeviceManagementActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AccountSecurityEndpoints
import standin.server.StandInServer

/**
 * The device details page ("/account2/device/details") from a row of the device management page: the device's
 * name and its sign-ins as the stand-in logged them.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class DeviceDetailsTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aDevicesRowOpensItsDetailsWithItsSignIns() {
        server.reset()
        val session = StandInApp.signedIn("ayse@example.com").session
        val security = server.get(AccountSecurityEndpoints::class.java)
        // Both sign-ins use the device id "laptop-1", so they form one device with two log
        // entries. The second has the larger timestamp and a different IP and place, so the order
        // can be checked.
        security.signIn(session, "laptop-1", "Chrome on Linux", "10.0.0.7", "Ankara, TR", 1_700_000_000_000L)
        security.signIn(session, "laptop-1", "Chrome on Linux", "10.0.0.9", "Izmir, TR", 1_700_000_600_000L)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToDeviceManagement(app)
        val devices = driver.settle() as DeviceManagementActivity
        val list = devices.binding.deviceContentView

        // the laptop and the device asking
        driver.until { list.childCount == 2 }
        // The check runs only after both rows have been laid out.
        AppDriver.check(devices)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { AccountSecurityItemDeviceManagementBinding.bind(it).deviceName.text.toString() == "Chrome on Linux" }
            .performClick()
        // settle returns the details activity that the row's click opened.
        val page = driver.settle() as DeviceDetailsActivity
        assertEquals("Chrome on Linux", page.binding.deviceName.text.toString())

        val log = page.binding.deviceContentView
        // The log loads after the page opens, so the test waits for both entries.
        driver.until { log.childCount == 2 }
        AppDriver.check(page)
        val rows = (0 until log.childCount).map { AccountSecurityItemDeviceDetailsBinding.bind(log.getChildAt(it)) }
        // newest first
        assertEquals(listOf("10.0.0.9", "10.0.0.7"), rows.map { it.deviceIp.text.toString() })
        // The locations follow the same order as the IPs, so each row keeps its own entry's fields
        // together.
        assertEquals(listOf("Izmir, TR", "Ankara, TR"), rows.map { it.deviceLocation.text.toString() })
    }
}
