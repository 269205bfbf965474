/*
 * Runs the log-in with the linked exchange account from end to end. authorizeAs taps the button,
 * catches the ACTION_VIEW intent the app starts, takes its state and redirect_uri, has
 * AuthEndpoints authorize that state, and builds the redirect URI with state and code appended.
 * Most tests open that URI through the driver; one instead hands state and code to the open log-in
 * screen as a new intent. The tests then wait on UserManager or the top activity, and check the
 * stored password hash where one was set. The authorize call and later reads of codes and accounts
 * hold the server's monitor, and start and end reset the server and the user around every test.
 */
package com.binance.cloud.login

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.cloud.login.ui.AddEmailActivity
import com.binance.cloud.login.ui.ConfirmEmailActivity
import com.binance.cloud.login.ui.LoginActivity
import com.binance.cloud.login.ui.LoginErrorActivity
import com.binance.common.library.utils.GeetestHelper
import com.binance.login.activity.AddPasswordActivity
import com.cloud.kyc.activity.KycHomeIHSActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * Log-in with the linked global exchange's account, from the log-in screen (link scope login): its button opens the
 * exchange's authorize page with the stand-in's state; the page's redirect to the app (its landing activity) hands
 * the code to the log-in screen, which exchanges it (v1/binance/oauth). An account of the same e-mail signs in; a new
 * one first gets its password ("/login/add_password"); a global account with only a phone adds an e-mail, confirms it
 * behind the captcha and adds a password (under /loginv2); a code the stand-in did not issue ends on "/loginv2/loginerror".
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class OAuthLoginTest {

    /**
     * This is the same shared server as in the other tests, reset in start.
     */
    private val server = StandInServer.shared()
    private val auth = server.get(AuthEndpoints::class.java)
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        // Clearing the user keeps a session from an earlier test from satisfying the isLogin
        // waits.
        UserManager.getInstance().clear()
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Taps the screen's global log-in; the exchange's page approves it for [email] (null: an account with only a phone). */
    private fun authorizeAs(email: String?): Uri {
        val login = driver.open("cloudtr://open?scope=login") as LoginActivity
        // This is the global log-in button on the screen.
        login.getBinding()!!.tvLoginBinance.performClick()
        val app = RuntimeEnvironment.getApplication()
        // The peek does not consume the intent, so the wait can poll until the app has started the
        // browser intent.
        StandInApp.await { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // nextStartedActivity takes the recorded intent off the queue; its data is the authorize
        // page URI.
        val page = shadowOf(app).nextStartedActivity.data!!
        val state = page.getQueryParameter("state")!!
        // An empty e-mail maps to the code "not-issued", which the server never issued. A null
        // e-mail is passed to authorizeGlobal unchanged.
        val code = if (email == "") "not-issued" else synchronized(server) { auth.authorizeGlobal(state, email) }
        return Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("state", state).appendQueryParameter("code", code).build()
    }

    @Test
    fun theLinkedAccountOfTheSameEmailSignsIn() {
        val account = auth.addAccount("deniz@example.com", SecurityUtils.sha256("Secret123"), "90", "5551112233")
        // Opening the redirect URI starts the app's landing activity, as the exchange's page
        // would.
        driver.open(authorizeAs(account.email).toString())
        driver.until { UserManager.getInstance().isLogin() }
        assertEquals("deniz@example.com", UserManager.getInstance().getUser()?.email)
    }

    @Test
    fun aCodeHandedToTheOpenLogInScreenInANewIntentSignsIn() {
        val account = auth.addAccount("ela@example.com", SecurityUtils.sha256("Secret123"), "90", "5551112244")
        val redirect = authorizeAs(account.email)
        // Robolectric only records the browser intent, so the log-in screen is still on top.
        val login = driver.top() as LoginActivity
        // Here state and code arrive as intent extras rather than in a URI, as onNewIntent would
        // deliver them.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(login, Intent()
            .putExtra("state", redirect.getQueryParameter("state")).putExtra("code", redirect.getQueryParameter("code")))
        driver.until { UserManager.getInstance().isLogin() }
        assertEquals("ela@example.com", UserManager.getInstance().getUser()?.email)
    }

    @Test
    fun aNewAccountSignsInOnceItHasAPassword() {
        driver.open(authorizeAs("yeni@example.com").toString())
        // With no account for the e-mail, the exchange step goes to the add-password page instead
        // of signing in.
        driver.until { driver.top() is AddPasswordActivity }
        val page = (driver.top() as AddPasswordActivity).getBinding()!!
        driver.settle()
        AppDriver.check(driver.top()!!)
        page.etPassword.setText("Better456")
        page.etReenterPassword.setText("Better456")
        // The session exists only after the password is added.
        page.tvAdd.performClick()
        driver.until { UserManager.getInstance().isLogin() }
        assertEquals("yeni@example.com", UserManager.getInstance().getUser()?.email)
        // The new account's password is stored as its SHA-256.
        assertEquals(SecurityUtils.sha256("Better456"), synchronized(server) { auth.accounts["yeni@example.com"]!!.password })
        driver.until { driver.top() is KycHomeIHSActivity } // a new account's identity step
    }

    @Test
    fun aGlobalAccountWithOnlyAPhoneAddsAnEmailAndAPassword() {
        driver.open(authorizeAs(null).toString())
        driver.until { driver.top() is AddEmailActivity }
        // A phone-only global account is first sent to add an e-mail.
        val add = (driver.top() as AddEmailActivity).getBinding()!!
        driver.settle()
        AppDriver.check(driver.top()!!)
        add.inputEmail.getInputView().setText("telefon@example.com")
        driver.settle(Duration.ofMillis(600)) // the pages' click throttle
        add.ivAddEmail.performClick()
        driver.until { driver.top() is ConfirmEmailActivity }
        val confirm = (driver.top() as ConfirmEmailActivity).getBinding()!!
        driver.settle()
        AppDriver.check(driver.top()!!)
        // The view model keeps its captcha helper in the private field geeTestHelper, so it is
        // read by reflection; renaming that field breaks this test.
        val captcha = confirm.confirmEmailViewModel!!.javaClass.getDeclaredField("geeTestHelper")
            .apply { isAccessible = true }.get(confirm.confirmEmailViewModel) as GeetestHelper
        // The listener is answered only once geetestUtils is set, that is, once the helper has
        // started its captcha.
        driver.until { captcha.geetestUtils != null }
        captcha.configBean.listener.onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        driver.settle(Duration.ofSeconds(2))
        // The code is sent after the captcha's delayed hand-off, so the test polls until the
        // server has stored it.
        driver.until { synchronized(server) { auth.lastCode("telefon@example.com") } != null }
        confirm.inputCode.getInputView().setText(synchronized(server) { auth.lastCode("telefon@example.com") })
        driver.settle(Duration.ofMillis(600))
        confirm.tvSubmit.performClick()
        // This is the fully qualified name because another AddPasswordActivity, the new-account
        // page, is imported above.
        driver.until { driver.top() is com.binance.cloud.login.ui.AddPasswordActivity }
        val page = (driver.top() as com.binance.cloud.login.ui.AddPasswordActivity).getBinding()!!
        driver.settle()
        AppDriver.check(driver.top()!!)
        page.inputPsw.getInputView().setText("Better456")
        page.inputRepsw.getInputView().setText("Better456")
        driver.settle(Duration.ofMillis(600))
        page.tvAddPassword.performClick()
        driver.until { UserManager.getInstance().isLogin() }
        assertEquals("telefon@example.com", UserManager.getInstance().getUser()?.email)
        assertEquals(SecurityUtils.sha256("Better456"), synchronized(server) { auth.accounts["telefon@example.com"]!!.password })
    }

    @Test
    fun aCodeTheServerDidNotIssueEndsOnTheErrorPage() {
        // An empty e-mail makes authorizeAs use the "not-issued" code.
        driver.open(authorizeAs("").toString())
        driver.until { driver.top() is LoginErrorActivity }
        val error = (driver.top() as LoginErrorActivity).getBinding()!!
        // The message is set after the exchange call fails, so the test waits for it instead of
        // reading it at once.
        driver.until { error.tvErrorMsg.text.toString() == "The authorization has expired. Log in again." }
        AppDriver.check(driver.top()!!)
        // A failed exchange leaves no session.
        assertEquals(false, UserManager.getInstance().isLogin())
    }
}
