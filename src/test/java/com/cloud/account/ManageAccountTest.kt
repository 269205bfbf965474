/*
 * Walks from the security centre through the manage-account page to the delete page and its
 * support button, after resetting the server and signing a user in. Each page reached is passed to
 * AppDriver.check. end() closes every activity and clears the user, so later tests start signed
 * out.
 */
package com.cloud.account

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.security.view.DeleteAccountActivity
import com.cloud.account.security.view.ManageAccountActivity
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The security centre's account row ("/account2/account/manage"): its delete row opens the delete page
 * ("/account2/account/delete"), whose support button opens the support chat page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class ManageAccountTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theDeleteRowLeadsToTheSupportChat() {
        StandInServer.shared().reset()
        StandInApp.signedIn("ayse@example.com")
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        (driver.settle() as SecurityActivity).binding.accountManagement.performClick()
        driver.until { driver.top() is ManageAccountActivity }
        AppDriver.check(driver.top()!!)

        (driver.top() as ManageAccountActivity).binding.llDeleteAccount.performClick()
        driver.until { driver.top() is DeleteAccountActivity }
        val page = driver.top() as DeleteAccountActivity
        // the hint is a string under a hidden name, shown as its name
        assertEquals("Z", page.binding.tvHint.text.toString())
        AppDriver.check(page)

        page.binding.btnContactSupport.performClick()
        // Waits for any page other than the delete page, because the chat page's class is not
        // named here; the lines below identify it by its extras instead.
        driver.until { driver.top() !is DeleteAccountActivity }
        val extras = driver.top()!!.intent.extras!!
        // Passes if any extra's string form ends with "/chat", whichever key holds the chat
        // address.
        assertTrue(extras.keySet().any { extras.get(it).toString().endsWith("/chat") })
    }
}
