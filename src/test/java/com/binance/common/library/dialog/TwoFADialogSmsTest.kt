/*
 * Runs the SMS branch of the 2FA choice dialog end to end. A signed-in user is navigated to the
 * security screen, the dialog is shown over it, SMS is selected and next is tapped, and the test
 * waits for the SMS authenticator to be on top. The driver is a field so end can finish every
 * activity and clear the user even when a wait fails.
 */
package com.binance.common.library.dialog

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.security.view.SecurityActivity
import com.cloud.account.security.view.SmsAuthenticatorActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The 2FA choice dialog's SMS choice opens the SMS authenticator ("/account2/sms/auth"). */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TwoFADialogSmsTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theSmsChoiceOpensTheSmsAuthenticator() {
        StandInApp.signedIn("sms-choice@example.com")
        // Frame callbacks stay paused for the rest of the test, so the screens move on only as the
        // driver settles or waits.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        val dialog = TwoFADialog()
        dialog.show(centre.supportFragmentManager, "2fa")
        driver.settle()
        AppDriver.check(centre)
        dialog.binding.llSms.performClick()
        // The chosen row is marked by getting a background; next is tapped only once it has one.
        driver.until { dialog.binding.llSms.background != null }
        dialog.binding.tvNext.performClick()
        driver.until { driver.top() is SmsAuthenticatorActivity }
    }
}
