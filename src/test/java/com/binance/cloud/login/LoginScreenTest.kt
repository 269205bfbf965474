/*
 * Drives the log-in activity and the screens it leads to through AppDriver, against a shared
 * in-process server whose AuthEndpoints seed accounts, turn on the authenticator and hand back the
 * codes and password hashes the UI produced. Each test starts with start, which resets the server
 * and clears UserManager, and ends with end, which finishes every activity and clears the user
 * again, so no session carries over to the next test. Most tests go through the submit helper:
 * open by link, fill both fields, tap log in, answer the captcha listener by hand, then wait out
 * its delayed hand-off. Results are read back from UserManager, the latest toast, isFinishing and
 * the server's stored accounts.
 */
package com.binance.cloud.login

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.account.layOut
import com.cloud.auth.register.view.RegisterCreatePasswordActivity
import com.cloud.auth.register.view.RegisterInputEmailActivity
import com.cloud.auth.register.view.RegisterInputPhoneActivity
import com.cloud.auth.register.view.RegisterKycGuideActivity
import com.cloud.auth.register.view.RegisterVerifyEmailActivity
import com.cloud.auth.register.view.RegisterVerifyPhoneActivity
import com.cloud.lib.uikit.input.NuiVerifyCodeInput
import com.cloud.lib.uikit.titlebar.NuiTitleBar
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.common.utils.GeetestHandler
import com.cloud.login.view.ForgetPasswordActivity
import com.cloud.twofa.databinding.TwofaVerifyFragmentGoogleAuthBinding
import com.cloud.twofa.verify.view.GoogleAuthFragment
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import com.geetest.sdk.GT3ConfigBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.AuthEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The log-in screen ("/loginv2/login") from the app's login link, against the stand-in: e-mail and
 * password, the captcha's answer, then either the session (the screen closes) or the 2FA step;
 * password recovery ("/login2/forget_password") from its link; sign-up ("/auth/register/...") from its title bar's link,
 * page by page to the verification guide.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class LoginScreenTest {

    /**
     * StandInServer.shared() hands every test the same server, so start must reset it before a
     * test seeds its own accounts.
     */
    private val server = StandInServer.shared()
    private val auth = server.get(AuthEndpoints::class.java)
    /**
     * Each test instance gets a new driver; end relies on it to finish every activity the test
     * opened.
     */
    private val driver = AppDriver()

    @Before
    fun start() {
        // Reset first, so no account or issued code from an earlier test is still there when the
        // test seeds its own.
        server.reset()
        // Any session left over would make the isLogin assertions pass without a log-in.
        UserManager.getInstance().clear()
    }

    @After
    fun end() {
        driver.finishAll()
        // Cleared after finishAll, so a screen that is finishing cannot store a user again
        // afterwards.
        UserManager.getInstance().clear()
    }

    /** Opens the screen from the app's login link, types the account and password, taps log in as a finger does; the captcha service then answers. */
    private fun submit(account: String, password: String): LoginActivity {
        // The cast throws if the link resolves to a different activity.
        val screen = driver.open("cloudtr://open?scope=login") as LoginActivity
        val binding = screen.getBinding()!!
        binding.inputEmail.getInputView().setText(account)
        binding.inputPsw.getInputView().setText(password)
        // The button is already enabled from the typed text alone, before any settle.
        assertTrue(binding.ivLogin.isEnabled)
        driver.settle()
        // The check runs after settling, so it sees the filled fields.
        AppDriver.check(screen)
        driver.tap(binding.ivLogin)
        // This settle lets the tap start the captcha, so its listener is set up before it is used.
        driver.settle()
        // No captcha dialog runs here, so the result goes straight into the listener of the view
        // model's config bean, using fixed challenge, validate and seccode values.
        binding.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        // the helper hands the answer on 1.5 s later, once its dialog is gone
        driver.settle(Duration.ofSeconds(5))
        return screen
    }

    @Test
    fun theRightPasswordSignsInAndClosesTheScreen() {
        // The server stores the SHA-256 of the password, so the account is seeded with the hash
        // rather than the plain text.
        auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val screen = submit("ayse@example.com", "Secret123")
        assertTrue(UserManager.getInstance().isLogin())
        assertEquals("ayse@example.com", UserManager.getInstance().getUser()?.email)
        // After this log-in, the stored user has the e-mail in its nickname field as well.
        assertEquals("ayse@example.com", UserManager.getInstance().getUser()?.nickname)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        // The password differs only in its last character. The toast shows the server's message
        // word for word.
        val screen = submit("ayse@example.com", "Secret124")
        assertEquals("Incorrect account or password.", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.getInstance().isLogin())
        // On a refusal the screen stays open for another try.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun anAccountWithTheAuthenticatorSignsInAfterItsCode() {
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        // With the authenticator on, the server answers the first step with a verify token instead
        // of a session.
        auth.enableGoogleAuth(account)
        val screen = submit("ayse@example.com", "Secret123")
        // The 2FA step: no session yet, the screen holds the server's verify token for the second step
        assertFalse(UserManager.getInstance().isLogin())
        // The view model keeps the second-step token in its loginState map under "verifyToken".
        assertTrue((screen.getBinding()!!.viewModel!!.loginState["verifyToken"] as String).isNotEmpty())
        assertFalse(screen.isFinishing)
        // The 2FA dialog's authenticator page: its label, the code typed, Submit (which names its act) tapped by a finger
        fun page() = screen.supportFragmentManager.fragments.filterIsInstance<SingleVerificationDialogFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<GoogleAuthFragment>()?.singleOrNull()
        // page() looks for exactly one verification dialog with exactly one authenticator child.
        // singleOrNull returns null while there are none or several, so this keeps polling until
        // the page's view exists.
        driver.until { page()?.view != null }
        // The binding is made from the fragment's existing view so its fields can be reached by
        // name; nothing is inflated again.
        val code = TwofaVerifyFragmentGoogleAuthBinding.bind(page()!!.requireView())
        // googleCode gives the code the server will currently accept for this account.
        code.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        driver.settle()
        AppDriver.check(screen)
        // Both expected texts come from string resources, so the assertion does not depend on the
        // locale's wording.
        assertEquals(listOf(screen.getString(R.string.twofa_google_code_label), screen.getString(R.string.auth_submit)),
            listOf(code.tvGogoleLabel.text.toString(), code.btnSubmit.text.toString()))
        assertTrue(AppDriver.apart(code.tvGogoleLabel, code.inputGoogleCode.getEditText(), code.btnSubmit))
        driver.tap(code.btnSubmit)
        // The test waits for both the session and the closed screen, because the second step
        // finishes asynchronously.
        driver.until { UserManager.getInstance().isLogin() && screen.isFinishing }
        assertEquals("ayse@example.com", UserManager.getInstance().getUser()?.email)
    }

    /** The password shows as dots until its eye is tapped; an e-mail badly formed says why once the finger moves on. */
    @Test
    fun thePasswordHidesUntilItsEyeIsTappedAndABadEmailSaysWhy() {
        val screen = driver.open("cloudtr://open?scope=login") as LoginActivity
        val binding = screen.getBinding()!!
        // Each field is tapped before it is typed into, as a finger would, so focus moves from one
        // field to the next.
        driver.tap(binding.inputEmail.getInputView())
        binding.inputEmail.getInputView().setText("ayse@")
        // Moving focus to the password field is what makes the e-mail field show its format error.
        // The value typed has nothing after the @.
        driver.tap(binding.inputPsw.getInputView())
        binding.inputPsw.getInputView().setText("Secret123")
        driver.settle()
        val error = binding.inputEmail.getErrorView()
        assertEquals(screen.getString(R.string.login_account_format_error), error.text.toString())
        assertTrue(AppDriver.onScreen(error))
        val password = binding.inputPsw.getInputView()
        // The password starts out masked.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // The eye icon is found by id inside the password input's own layout.
        val eye = binding.inputPsw.findViewById<ImageView>(R.id.iv_eye)
        AppDriver.check(screen)
        driver.tap(eye)
        // The check polls, because the switch to plain text is not visible immediately after the
        // tap.
        driver.until { password.transformationMethod !is PasswordTransformationMethod }
    }

    @Test
    fun aForgottenPasswordIsResetWithTheEmailCodeAndTheNewOneSignsIn() {
        auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val login = driver.open("cloudtr://open?scope=login") as LoginActivity
        login.getBinding()!!.inputEmail.getInputView().setText("ayse@example.com")
        // The forgot-password link has no binding field. It is found among the root's direct
        // children by its text, and first throws if no such child exists.
        val root = login.getBinding()!!.root as ViewGroup
        (0 until root.childCount).map(root::getChildAt)
            .first { (it as? TextView)?.text == login.getString(R.string.login_forget_password) }.performClick()

        // settle returns the activity now on top; the cast proves the link opened the reset
        // screen.
        val reset = driver.settle() as ForgetPasswordActivity
        AppDriver.check(reset)
        // Tapping the countdown requests the e-mail code, which first goes through the captcha.
        reset.binding.inputCode.getCountdownView().performClick()
        driver.settle()
        // GeetestHandler keeps its config bean in the private field gt3ConfigBean, so it is read
        // by reflection; renaming that field breaks this test.
        val bean = GeetestHandler::class.java.getDeclaredField("gt3ConfigBean").apply { isAccessible = true }
        (bean.get(reset.geetestHandler) as GT3ConfigBean).listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        // Two seconds of settling lets the code request reach the server before lastCode is read.
        driver.settle(Duration.ofSeconds(2))
        // lastCode returns the most recent code the server issued to that e-mail.
        reset.binding.inputCode.getInputView().setText(auth.lastCode("ayse@example.com"))
        reset.binding.inputPwd.getInputView().setText("NewSecret456")
        reset.binding.btnConfirm.performClick()
        driver.settle()
        assertTrue(reset.isFinishing)
        // The reset replaced the stored hash with the SHA-256 of the new password.
        assertEquals(SecurityUtils.sha256("NewSecret456"), auth.accounts["ayse@example.com"]!!.password)

        // submit opens a fresh log-in screen, so this proves the new password works end to end.
        submit("ayse@example.com", "NewSecret456")
        assertTrue(UserManager.getInstance().isLogin())
        assertEquals("ayse@example.com", UserManager.getInstance().getUser()?.email)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theTitleBarsSignUpLinkLeadsThroughTheSignUpPagesToTheVerificationGuide() {
        val login = driver.open("cloudtr://open?scope=login") as LoginActivity
        // Views report zero width until a layout pass runs, so the screen is laid out before the
        // size checks.
        layOut(login)
        // The sign-up link is the title bar's right text view.
        val link = login.getBinding()!!.titleBar.getRightTextView()
        assertTrue(link.isShown && link.width > 0 && link.text == login.getString(R.string.login_create_account))
        // the title bar's back arrow, the two fields under their labels and the log-in button, each apart on a phone
        with(login.getBinding()!!) {
            val back = titleBar.findViewById<ImageView>(R.id.iv_left)
            assertTrue(back.drawable != null && AppDriver.apart(back, link, tvEmailName, inputEmail.getInputView(), tvPasswordName,
                inputPsw.getInputView(), ivLogin))
        }
        driver.tap(link)
        // Opening the first sign-up page happens asynchronously after the tap, hence the wait.
        driver.until { driver.top() is RegisterInputEmailActivity }
        // each sign-up page shows its title bar's close icon, which ends the sign-up, on screen with the rest of the page
        fun closeShown(page: Activity, bar: NuiTitleBar) {
            layOut(page)
            val close = bar.rightIconView
            assertTrue(close.drawable != null && AppDriver.onScreen(close)) // onScreen: shown, sized, inside the window
            AppDriver.check(page)
        }
        val email = driver.top() as RegisterInputEmailActivity
        closeShown(email, email.binding.titleBar)
        email.binding.inputEmail.setText("deniz@example.com")
        driver.tap(email.binding.btnNext)
        // geetestHandler is a Kotlin lazy property, backed by the field geetestHandler$delegate.
        // Reading .value gives the handler and creates it if it was not made yet.
        val lazy = RegisterInputEmailActivity::class.java.getDeclaredField("geetestHandler\$delegate").apply { isAccessible = true }
        val bean = GeetestHandler::class.java.getDeclaredField("gt3ConfigBean").apply { isAccessible = true }
        (bean.get((lazy.get(email) as Lazy<*>).value) as GT3ConfigBean).listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        // The code goes in one character per setInput call. The !! throws if the server issued no
        // code for that key.
        fun type(input: NuiVerifyCodeInput, code: String?) = code!!.forEach { input.setInput(it.toString()) }

        // the e-mail code page names the address the code went to
        val verifyEmail = driver.settle(Duration.ofSeconds(2)) as RegisterVerifyEmailActivity
        // closeShown lays the page out first, so the close icon's size and position are real.
        closeShown(verifyEmail, verifyEmail.binding.titleBar)
        assertTrue(verifyEmail.binding.tvEmailPrompt.text.contains("deniz@example.com"))
        // Entering the full code moves on to the phone page with no button tap; the next settle
        // expects that page.
        type(verifyEmail.binding.inputCode, auth.lastCode("deniz@example.com"))
        val phone = driver.settle() as RegisterInputPhoneActivity
        closeShown(phone, phone.binding.titleBar)
        phone.binding.inputPhone.setText("5321234567")
        driver.tap(phone.binding.btnVerify)
        val verifyPhone = driver.settle() as RegisterVerifyPhoneActivity
        closeShown(verifyPhone, verifyPhone.binding.titleBar)
        // Phone codes are stored under the two prefix arguments joined to the number, here "90" +
        // "5321234567" = "905321234567".
        type(verifyPhone.binding.inputCode, auth.lastCode("905321234567"))
        val password = driver.settle() as RegisterCreatePasswordActivity
        closeShown(password, password.binding.titleBar)
        password.binding.inputPassword.setText("Secret123")
        driver.tap(password.binding.btnSignup)

        // the last page: the account is made and signed in; its guide shows the steps and the verify button
        val guide = driver.settle() as RegisterKycGuideActivity
        // Signing up stored the SHA-256 of the chosen password under the new e-mail.
        assertEquals(SecurityUtils.sha256("Secret123"), auth.accounts["deniz@example.com"]!!.password)
        assertEquals("deniz@example.com", UserManager.getInstance().getUser()?.email)
        layOut(guide)
        val b = guide.binding
        // Each of the four views must be shown and have a nonzero width and height after layout.
        assertTrue(listOf(b.tvTitle, b.tvStep1, b.tvStep2, b.btnVerify).all { it.isShown && it.width > 0 && it.height > 0 })
        assertEquals(guide.getString(R.string.kyc_guide_btn_verify), b.btnVerify.text.toString())
        b.btnVerify.performClick()
        // The verify button finishes the guide.
        assertTrue(guide.isFinishing)
    }
}
