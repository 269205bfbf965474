package com.cloud.account

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.binance.login.AppLogIn
import com.cloud.account.security.view.ChangePasswordActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.twofa.databinding.TwofaVerifyFragmentGoogleAuthBinding
import com.cloud.twofa.verify.view.GoogleAuthFragment
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * Changing the password ("/account2/changepassword", as the security centre opens it through the
 * app's Navigator), signed in through the app's log-in screen: the old and new password, then the authenticator's code in
 * the 2FA dialog; the stand-in takes the new password and the session ends.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class ChangePasswordTest {

    private val server = StandInServer.shared()
    private val auth = server.get(AuthEndpoints::class.java)
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theNewPasswordIsTakenAfterTheAuthenticatorsCodeAndTheSessionEnds() {
        server.reset()
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        // the session is the one the app's log-in opens (the security endpoints know it as every other endpoint does)
        AppLogIn.signIn(driver, account)
        val token = UserManager.getInstance().getToken()
        val app = RuntimeEnvironment.getApplication()
        // frames come with the looper's clock, as AppDriver's launch sets it (the app's frame tracker asks for one after each)
        ShadowChoreographer.setPaused(true)

        NavigatorLocator.findNavigator(app)!!.navigateToChangePassword(app)
        val screen = driver.settle() as ChangePasswordActivity
        AppDriver.check(screen)
        screen.binding.inputOldPassword.getInputView().setText("Secret123")
        screen.binding.inputNewPassword.getInputView().setText("Better456")
        screen.binding.inputConfirmPassword.getInputView().setText("Better456")
        screen.binding.confirmButton.performClick()

        // the 2FA step: the authenticator's page of the verification dialog (its pages come after the stand-in's answer) takes the code
        fun page() = screen.supportFragmentManager.fragments.filterIsInstance<SingleVerificationDialogFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<GoogleAuthFragment>()?.singleOrNull()
        driver.until { page() != null }
        val page = page()!!
        driver.settle()
        AppDriver.check(screen)
        val code = TwofaVerifyFragmentGoogleAuthBinding.bind(page.requireView())
        code.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        code.btnSubmit.performClick()
        driver.until { screen.isFinishing }

        assertEquals(SecurityUtils.sha256("Better456"), account.password)
        assertFalse(UserManager.getInstance().isLogin())
        assertNull(synchronized(server) { auth.accountOf(token) })
    }
}
