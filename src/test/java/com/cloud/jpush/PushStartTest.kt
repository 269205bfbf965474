/*
 * Launches the app with a signed-in user and waits until the server holds a device recorded with
 * the "open_app" action, that user's session and a non-empty token. It then checks the settled top
 * screen, and end() signs the user out.
 */
package com.cloud.jpush

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.PushEndpoints
import standin.server.StandInServer

/** From the app's start: the push part starts and the main screen registers the device for the signed-in user ("open_app"). */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class PushStartTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theStartRegistersTheDeviceForTheUser() {
        // The server's devices are only cleared and read while holding the server's lock, both
        // here and in the polling wait below.
        synchronized(server) { server.get(PushEndpoints::class.java).devices.clear() }
        val session = StandInApp.signedIn("push-start@example.com").session
        driver.launch()
        // Polls until the device appears, because registration happens some time after launch.
        driver.until {
            synchronized(server) {
                server.get(PushEndpoints::class.java).devices.values.any { it.action == "open_app" && it.session == session && !it.token.isNullOrEmpty() }
            }
        }
        AppDriver.check(driver.settle())
    }
}
