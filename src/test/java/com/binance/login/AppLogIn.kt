package com.binance.login

import android.graphics.PixelFormat
import app.AppDriver
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.twofa.databinding.TwofaVerifyFragmentGoogleAuthBinding
import com.cloud.twofa.verify.view.GoogleAuthFragment
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import org.junit.Assert.assertEquals
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * Signs an account of the stand-in in through the app's own log-in screen (its login link, a link that needs a log-in,
 * or the screen a tap opened), as a user does: e-mail, password, a finger's tap on log in, the captcha's answer and, where
 * the authenticator is on, its code in the 2FA dialog and a tap on its Submit; each screen is checked (AppDriver.check) before
 * its tap. The stand-in's session is then the one the app's log-in opened.
 */
object AppLogIn {

    fun signIn(driver: AppDriver, account: AuthEndpoints.Account, password: String = "Secret123", link: String = "cloudtr://open?scope=login",
               login: LoginActivity = driver.open(link) as LoginActivity): LoginActivity {
        val server = StandInServer.shared()
        val binding = login.getBinding()!!
        binding.inputEmail.getInputView().setText(account.email)
        binding.inputPsw.getInputView().setText(password)
        driver.settle()
        AppDriver.check(login)
        driver.tap(binding.ivLogin)
        driver.settle()
        binding.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        if (account.googleAuth == 1) {
            fun page() = login.supportFragmentManager.fragments.filterIsInstance<SingleVerificationDialogFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<GoogleAuthFragment>()?.singleOrNull()
            driver.until { page()?.view != null }
            // the dialog is a page of its own: the log-in's fields under it do not show through
            assertEquals(PixelFormat.OPAQUE, page()!!.requireParentFragment().requireView().background?.opacity)
            val code = TwofaVerifyFragmentGoogleAuthBinding.bind(page()!!.requireView())
            code.inputGoogleCode.getEditText().setText(synchronized(server) { server.get(AuthEndpoints::class.java).googleCode(account) })
            driver.settle()
            AppDriver.check(login)
            driver.tap(code.btnSubmit)
        }
        driver.until { UserManager.getInstance().isLogin() && login.isFinishing }
        return login
    }
}
