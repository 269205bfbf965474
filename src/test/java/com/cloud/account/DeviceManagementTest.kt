/*
 * Exercises the two device view models directly, without any screens. A bare Application is set up
 * with StandInApp.init and a session token whose string matches the session used for the seeded
 * sign-ins. The test lists the devices, queries one device's sign-in log, and deletes that device.
 * The view models answer asynchronously, so await idles the main looper and polls a LiveData-like
 * value until it is non-null.
 */
package com.cloud.account

import android.os.Looper
import app.StandInApp
import com.cloud.account.security.viewmodel.DeviceDetailsViewModel
import com.cloud.account.security.viewmodel.DeviceManagementViewModel
import com.cloud.lib.common.auth.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AccountSecurityEndpoints
import standin.server.StandInServer

/** The security centre's devices: the list, a device's sign-in log, and removing another device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceManagementTest {

    private val server = StandInServer.shared()
    private val security = server.get(AccountSecurityEndpoints::class.java)

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // The same string is passed as the session to signIn below, so the view models' requests
        // and the seeded devices share one session.
        UserManager.getInstance().setSessionToken("session-devices")
    }

    /** Runs the main looper until the view model's answer is there. */
    private fun <T> await(read: () -> T?): T {
        // Polls up to 200 times with a 10 ms sleep each round, about 2 s of sleeping in all,
        // before failing with "no answer".
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The non-local return leaves await with the first non-null value.
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun anotherDeviceIsListedWithItsSignInsAndCanBeRemoved() {
        // signIn returns the device record, and its id drives the log query and the delete.
        val laptop = security.signIn("session-devices", "laptop-1", "Chrome on Linux", "10.0.0.7", "Ankara, TR", 1_700_000_000_000L)
        security.signIn("session-devices", "laptop-1", "Chrome on Linux", "10.0.0.7", "Ankara, TR", 1_700_000_600_000L)

        val devices = DeviceManagementViewModel()
        devices.getDeviceList(false)
        val listed = await { devices.getDeviceListHolder().devices.value }
        // the laptop and the device asking
        assertEquals(2, listed.list.size)

        val details = DeviceDetailsViewModel()
        // Page 0 with a size of 20 covers both entries of the laptop's log.
        details.setQuery(laptop.id, 0, 20)
        details.getDeviceLogs(false)
        val logs = await { details.logs.logs.value }
        // The log comes newest first: 1_700_000_600_000 comes before 1_700_000_000_000.
        assertEquals(listOf(1_700_000_600_000L, 1_700_000_000_000L), logs.list.map { it.responseTime })

        devices.deleteDevice(listed.list.first { it.id == laptop.id })
        assertTrue(await { devices.getDeviceListHolder().deleted.value })
        assertEquals(1, security.devices["session-devices"]!!.size)
    }
}
