package com.binance.cloud.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.AppDriver
import app.StandInRunner
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.twofa.verify.view.GoogleAuthFragment
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * The log-in screen ("/loginv2/login") from the app's start, against the stand-in: e-mail and
 * password, the captcha's answer, then either the session (the screen closes) or the 2FA step.
 */
@RunWith(StandInRunner::class)
class LoginScreenTest {

    private val server = StandInServer.shared()
    private val auth = server.get(AuthEndpoints::class.java)
    private val driver = AppDriver()

    @Before
    fun clean() {
        server.reset()
        runCatching { UserManager.getInstance().clear() }
    }

    @After
    fun end() = driver.finishAll()

    /** Opens the screen, types the account and password, taps log in; the captcha service then answers. */
    private fun submit(account: String, password: String): LoginActivity {
        ARouter.getInstance().build("/loginv2/login").navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as LoginActivity
        val binding = screen.getBinding()!!
        binding.inputEmail.getInputView().setText(account)
        binding.inputPsw.getInputView().setText(password)
        assertTrue(binding.ivLogin.isEnabled)
        binding.ivLogin.performClick()
        driver.settle()
        binding.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        driver.settle()
        return screen
    }

    @Test
    fun theRightPasswordSignsInAndClosesTheScreen() {
        auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val screen = submit("ayse@example.com", "Secret123")
        assertTrue(UserManager.getInstance().isLogin())
        assertEquals("ayse@example.com", UserManager.getInstance().getUser()?.email)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val screen = submit("ayse@example.com", "Secret124")
        assertEquals("Incorrect account or password.", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.getInstance().isLogin())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun anAccountWithTheAuthenticatorSignsInAfterItsCode() {
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        val screen = submit("ayse@example.com", "Secret123")
        assertFalse(UserManager.getInstance().isLogin())
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<SingleVerificationDialogFragment>().single()
        val page = dialog.childFragmentManager.fragments.filterIsInstance<GoogleAuthFragment>().single().requireView()
        findEdit(page)!!.setText(auth.googleCode(account))
        page.findViewById<View>(com.cloud.twofa.R.id.btn_submit).performClick()
        driver.settle()
        assertTrue(UserManager.getInstance().isLogin())
        assertTrue(UserManager.getInstance().getToken().isNotEmpty())
    }

    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }
}
