package com.cloud.account

import java.time.Duration
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.api.model.GoogleAuthParams
import com.cloud.account.security.view.GoogleAuthenticatorActivity
import com.cloud.account.security.view.GoogleAuthenticatorStepOneFragment
import com.cloud.account.security.view.GoogleAuthenticatorStepThreeFragment
import com.cloud.account.security.view.GoogleAuthenticatorStepTwoFragment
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
 * The reset of a lost authenticator during a log-in: the binding page ("/account2/google/auth", as the Navigator opens it
 * with the reset's params) takes a new key from the stand-in under the log-in's verify token, then the e-mail code and
 * the new authenticator's code; the stand-in binds the new key (POST v1/auth/reset-google-auth).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class GoogleAuthResetTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Runs the app until the condition holds (a minute at most, as other builds run beside). */
    private fun until(what: () -> Boolean) {
        // The deadline is wall-clock time, separate from the app's clock, which settle moves
        // forward by 100 ms each round.
        val end = System.currentTimeMillis() + 60_000
        while (!what() && System.currentTimeMillis() < end) driver.settle(Duration.ofMillis(100))
        // The condition is evaluated once more, so a timeout fails the test instead of letting it
        // continue.
        assertTrue(what())
    }

    @Test
    fun aNewKeyIsBoundWithTheEmailCodeAndTheNewAuthenticatorsCode() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        // Gives the verify token of a log-in waiting on the authenticator. The reset's params
        // carry this token.
        val verifyToken = auth.pendingLogIn(account)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        // The params carry the reset flag, the verify token, and the account's e-mail and phone,
        // with smsAuth set to 0.
        NavigatorLocator.findNavigator(app)!!.navigateToGoogleAuthenticator(
            app, true, GoogleAuthParams(isReset = true, verifyToken = verifyToken, email = account.email, smsAuth = 0, phone = account.phone)
        )
        val page = driver.settle() as GoogleAuthenticatorActivity
        // Step one is added to the activity's fragments asynchronously, so the test waits for it.
        until { page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepOneFragment>().isNotEmpty() }
        driver.settle()
        AppDriver.check(page)
        // tvBind on step one moves the page to step two.
        page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepOneFragment>().single().binding.tvBind.performClick()
        until { page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepTwoFragment>().isNotEmpty() }
        val keyPage = page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepTwoFragment>().single()
        until { keyPage.binding.ivAuthenticatorKey.text.isNotEmpty() }
        val key = keyPage.binding.ivAuthenticatorKey.text.toString()
        driver.settle()
        AppDriver.check(page)
        keyPage.binding.tvBind.performClick()
        until { page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepThreeFragment>().isNotEmpty() }
        val codes = page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepThreeFragment>().single().binding
        driver.settle()
        AppDriver.check(page)
        codes.inputEmailCode.getCountdownView().performClick()
        until { auth.lastCode(account.email) != null }
        codes.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        // The code is computed from the key shown on screen, because the account is not yet bound
        // to the new key.
        codes.inputGoogleCode.getInputView().setText(auth.googleCode(key))
        codes.tvSubmit.performClick()
        until { page.isFinishing }

        assertEquals(1, account.googleAuth)
        // After binding, the account's code equals the code computed from the screen's key, so the
        // stored key is the new one.
        assertEquals(auth.googleCode(key), auth.googleCode(account))
    }
}
