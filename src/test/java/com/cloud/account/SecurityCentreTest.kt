package com.cloud.account

import android.view.View
import android.widget.ImageView
import java.time.Duration
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.navigation2.NavigatorLocator
import androidx.core.content.ContextCompat
import com.cloud.account.security.view.ChangePasswordActivity
import com.cloud.account.security.view.DisableGoogleAuthenticatorActivity
import com.cloud.account.security.view.GoogleAuthenticatorActivity
import com.cloud.account.security.view.GoogleAuthenticatorStepOneFragment
import com.cloud.account.security.view.GoogleAuthenticatorStepThreeFragment
import com.cloud.account.security.view.GoogleAuthenticatorStepTwoFragment
import com.cloud.account.security.view.SecurityActivity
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
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * The security centre ("/account2/security", as the account Navigator opens it) against the
 * stand-in: the authenticator's state comes from the user's info on the server, and the change
 * password row opens its page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SecurityCentreTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    /** Long enough for the app's first calls to the stand-in while the machine is busy. */
    private val LOAD = Duration.ofSeconds(5)

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theAuthenticatorIsShownOnAsTheServerHasItAndTheChangePasswordRowOpensItsPage() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        val tokens = server.get(AccountSecurityEndpoints::class.java).signIn(account)
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email))
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(tokens["sessionToken"] as String)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val screen = driver.settle(LOAD) as SecurityActivity
        assertTrue(screen.viewModel.isGoogleAuthActive())
        assertEquals(View.VISIBLE, screen.binding.accountGoogleAuthenticator.findViewById<View>(R.id.status)!!.visibility)

        screen.binding.accountChangePassword.getChildAt(0).performClick()
        assertTrue(driver.settle() is ChangePasswordActivity)
    }

    @Test
    fun turningTheAuthenticatorOnAndOffFromTheSecurityCentreShowsItsState() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val tokens = server.get(AccountSecurityEndpoints::class.java).signIn(account)
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email))
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(tokens["sessionToken"] as String)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        val status = centre.binding.accountGoogleAuthenticator.findViewById<ImageView>(R.id.status)!!
        assertEquals(ContextCompat.getColor(centre, R.color.statusDisabled), status.imageTintList!!.defaultColor)

        centre.binding.accountGoogleAuthenticator.getChildAt(0).performClick()
        val page = driver.settle() as GoogleAuthenticatorActivity
        page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepOneFragment>().single().binding.tvBind.performClick()
        driver.settle(LOAD)
        // the key the page shows goes into the authenticator app, whose code the last step takes
        val keyPage = page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepTwoFragment>().single()
        val key = keyPage.binding.ivAuthenticatorKey.text.toString()
        keyPage.binding.tvBind.performClick()
        driver.settle()
        val codes = page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepThreeFragment>().single().binding
        codes.inputEmailCode.getCountdownView().performClick()
        driver.settle(LOAD)
        codes.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getInputView().setText(auth.googleCode(key))
        codes.tvSubmit.performClick()
        driver.settle(LOAD)

        assertEquals(1, account.googleAuth)
        assertTrue(page.isFinishing)
        assertEquals(ContextCompat.getColor(centre, R.color.statusEnabled), status.imageTintList!!.defaultColor)

        // the row now opens the page that turns it off: the e-mail code and the app's code
        centre.binding.accountGoogleAuthenticator.getChildAt(0).performClick()
        val off = driver.settle() as DisableGoogleAuthenticatorActivity
        assertEquals(View.GONE, off.binding.smsCodeContainer.visibility)
        off.binding.inputEmailCode.getCountdownView().performClick()
        driver.settle(LOAD)
        off.binding.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        off.binding.inputGoogleCode.getInputView().setText(auth.googleCode(key))
        off.binding.submitButton.performClick()
        driver.settle(LOAD)

        assertEquals(0, account.googleAuth)
        assertTrue(off.isFinishing)
        assertEquals(ContextCompat.getColor(centre, R.color.statusDisabled), status.imageTintList!!.defaultColor)
    }
}
