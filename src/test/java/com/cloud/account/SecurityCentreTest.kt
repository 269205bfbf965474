package com.cloud.account

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.security.view.ChangePasswordActivity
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
        val screen = driver.settle() as SecurityActivity
        assertTrue(screen.viewModel.isGoogleAuthActive())
        assertEquals(View.VISIBLE, screen.binding.accountGoogleAuthenticator.findViewById<View>(R.id.status).visibility)

        screen.binding.accountChangePassword.getChildAt(0).performClick()
        assertTrue(driver.settle() is ChangePasswordActivity)
    }
}
