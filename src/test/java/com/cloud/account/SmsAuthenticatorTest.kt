/*
 * Covers the SMS authenticator reached from the security centre's SMS row, against the shared
 * StandInServer. Each test opens the centre through the Navigator and reads the row's status icon
 * tint, compared with `statusDisabled` or `statusEnabled`. Clicking the row's first child opens
 * `SmsAuthenticatorActivity`. There each send link produces a code, which the test reads from
 * `AuthEndpoints.lastCode` and types into the matching field before submitting. Every asynchronous
 * step is followed by `driver.until` with the state it should reach. The first test signs in
 * through `AppLogIn` and turns SMS on; the second starts with `smsAuth` at 1 on both sides and
 * turns it off.
 */
package com.cloud.account

import android.widget.ImageView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import androidx.core.content.ContextCompat
import com.cloud.account.security.view.SecurityActivity
import com.cloud.account.security.view.SmsAuthenticatorActivity
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * The SMS authenticator ("/account2/sms/auth") from the security centre's SMS row, signed in through the log-in screen: the e-mail code and the SMS code
 * sent to the account's phone turn SMS authentication on in the stand-in, and the row shows it on; where it is on,
 * the same codes turn it off.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SmsAuthenticatorTest {

    /**
     * Shared across tests and reset at the start of each.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theCodesTurnSmsOnAndTheCentresRowShowsIt() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        // the centre keeps the user's info from the stand-in (the phone on the account) as the signed-in user's
        driver.until { UserManager.getInstance().getUser()?.phone == account.phone }
        val status = centre.binding.accountSmsAuthenticator.findViewById<ImageView>(R.id.status)!!
        // Before anything is submitted, the row's icon carries the disabled colour.
        assertEquals(ContextCompat.getColor(centre, R.color.statusDisabled), status.imageTintList!!.defaultColor)

        centre.binding.accountSmsAuthenticator.getChildAt(0).performClick()
        val page = driver.settle() as SmsAuthenticatorActivity
        // both codes' send links show, with their word
        layOut(page)
        // After `layOut`, `isShown` requires the view and its parents to be visible, and the width
        // must be above zero, for both fields' send links.
        assertTrue(listOf(page.binding.inputEmailCode, page.binding.inputSmsCode).all { it.getCountdownView().run { isShown && width > 0 } })
        AppDriver.check(page)
        page.binding.inputEmailCode.getCountdownView().performClick()
        // `lastCode` stays null for this e-mail until the send request has reached the server.
        driver.until { auth.lastCode(account.email) != null }
        page.binding.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        page.binding.inputSmsCode.getCountdownView().performClick()
        // The SMS code is looked up under the "90" and "5551234567" given to `addAccount`, written
        // one after the other.
        driver.until { auth.lastCode("905551234567") != null }
        page.binding.inputSmsCode.getInputView().setText(auth.lastCode("905551234567"))
        page.binding.submitButton.performClick()
        // The page finishing is what marks the submit as done before the server record is read.
        driver.until { page.isFinishing }

        // `smsAuth` on the server's account record moves from its starting value to 1.
        assertEquals(1, account.smsAuth)
        driver.until { status.imageTintList!!.defaultColor == ContextCompat.getColor(centre, R.color.statusEnabled) }
    }

    @Test
    fun whereSmsIsOnTheCodesTurnItOff() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        // `signedIn` gives the app-side user `smsAuth` 1, and the next line sets the server's
        // account to 1 as well, so both sides start with SMS on.
        val account = StandInApp.signedIn("sms-off@example.com", user = mapOf("smsAuth" to 1)).account
        account.smsAuth = 1
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        val status = centre.binding.accountSmsAuthenticator.findViewById<ImageView>(R.id.status)!!
        // Waits for the enabled colour first, so the later change to disabled is a real change
        // caused by the submit.
        driver.until { status.imageTintList!!.defaultColor == ContextCompat.getColor(centre, R.color.statusEnabled) }

        centre.binding.accountSmsAuthenticator.getChildAt(0).performClick()
        val page = driver.settle() as SmsAuthenticatorActivity
        page.binding.inputEmailCode.getCountdownView().performClick()
        driver.until { auth.lastCode(account.email) != null }
        page.binding.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        page.binding.inputSmsCode.getCountdownView().performClick()
        driver.until { auth.lastCode("905551234567") != null }
        page.binding.inputSmsCode.getInputView().setText(auth.lastCode("905551234567"))
        page.binding.submitButton.performClick()
        driver.until { page.isFinishing }

        assertEquals(0, account.smsAuth)
        driver.until { status.imageTintList!!.defaultColor == ContextCompat.getColor(centre, R.color.statusDisabled) }
    }
}
