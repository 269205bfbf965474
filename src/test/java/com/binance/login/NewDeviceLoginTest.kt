package com.binance.login

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * Log-in from a device the account does not know (the app's link scope login, "/loginv2/login"): after the password
 * and the captcha the new-device check "/login/newdevicelogin" asks for the code the stand-in sent to the account's
 * e-mail; a wrong code is refused, the right one hands the session back to the log-in screen, which signs in.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class NewDeviceLoginTest {

    private val server = StandInServer.shared()
    private val auth = server.get(AuthEndpoints::class.java)
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aNewDeviceSignsInAfterTheEmailedCode() {
        server.reset()
        UserManager.getInstance().clear()
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        account.trustedDevices.add("the-account-s-phone")

        val login = driver.open("cloudtr://open?scope=login") as LoginActivity
        val binding = login.getBinding()!!
        binding.inputEmail.getInputView().setText("ayse@example.com")
        binding.inputPsw.getInputView().setText("Secret123")
        binding.ivLogin.performClick()
        driver.settle()
        binding.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        // the captcha helper hands the answer on 1.5 s later, once its dialog is gone
        driver.until { driver.top() is NewDeviceLoginActivity }
        val check = driver.top() as NewDeviceLoginActivity
        val page = check.getBinding()!!
        assertFalse(UserManager.getInstance().isLogin())
        assertTrue(page.tvTip.text.toString(), page.tvTip.text.contains("@example.com"))
        driver.settle()
        AppDriver.check(check)

        // six characters submit by themselves
        page.inputCode.getInputView().setText(if (synchronized(server) { auth.lastCode("ayse@example.com") } == "000000") "111111" else "000000")
        driver.until { ShadowToast.getTextOfLatestToast() == "The verification code is incorrect." }
        assertFalse(check.isFinishing)

        page.inputCode.getInputView().setText(synchronized(server) { auth.lastCode("ayse@example.com") })
        driver.until { check.isFinishing }
        // the system hands the page's result to the log-in screen that asked for it
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(request.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        driver.until { UserManager.getInstance().isLogin() && login.isFinishing }
        assertEquals("ayse@example.com", UserManager.getInstance().getUser()?.email)
        assertEquals(2, synchronized(server) { account.trustedDevices.size })
    }
}
