/*
 * Sets the site to Toko and opens settings, then waits for `TokoSettingsActivity` and follows its
 * inbox row to `TokoInboxSettingActivity`. The test waits until the list holds three category rows
 * and the order switch is on, then checks the row names. It then taps the order row and checks
 * both the switch and the server's `pushSwitchesOn` entry for the session. `AppProfile.site` is
 * global, so the value read when the test object is built is put back in `end()`.
 */
package com.cloud.account

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountInboxListItemTypeNewBinding
import com.cloud.account.inbox.view.TokoInboxSettingActivity
import com.cloud.account.settings.view.TokoSettingsActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AccountSecurityEndpoints
import standin.server.StandInServer

/**
 * The Toko inbox's push settings from the Toko settings' inbox row ("/account2/tokoInbox/setting"): the inbox's
 * categories, and the device's order notifications (the main switch) turned off at the stand-in.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TokoInboxSettingTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    /**
     * Read when JUnit builds the test object, before the test changes the site.
     */
    private val site = AppProfile.site

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        AppProfile.site = site
    }

    @Test
    fun theCategoriesAreListedAndOrderNotificationsTurnedOff() {
        server.reset()
        // The session returned here is the key the server uses for this device's push switches.
        val session = StandInApp.signedIn("ayse@example.com").session
        AppProfile.site = AppProfile.Site.Toko
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        driver.until { driver.top() is TokoSettingsActivity }
        (driver.top() as TokoSettingsActivity).binding.menuInboxNotification.performClick()
        driver.until { driver.top() is TokoInboxSettingActivity }
        val page = driver.top() as TokoInboxSettingActivity

        val list = page.binding.rvList
        val order = page.binding.orderTransactionNotification
        // `layOut` runs inside the condition because frames are paused and the rows appear only
        // after a layout pass; it is repeated on every check.
        driver.until { layOut(page); list.childCount == 3 && order.switchView.isChecked }
        assertEquals(listOf("System", "Trade", "Activity"),
            (0 until 3).map { AccountInboxListItemTypeNewBinding.bind(list.getChildAt(it)).tvName.text.toString() })
        // the switches lie under the covers that take their taps
        AppDriver.check(page, order.switchView, *(0 until 3).map { AccountInboxListItemTypeNewBinding.bind(list.getChildAt(it)).switchView }.toTypedArray())

        // The tap goes to the row's root, not to the switch itself.
        order.root.performClick()
        driver.until { !order.switchView.isChecked }
        // `!!` expects the server to hold switches for this session; the absence of "ALL" is what
        // the main switch turning off leaves behind.
        assertFalse(server.get(AccountSecurityEndpoints::class.java).pushSwitchesOn[session]!!.contains("ALL"))
    }
}
