/*
 * Drives the started app's ARouter interceptors against accounts whose KYC progress is set on the
 * shared StandInServer, and checks which guide dialog each routing attempt leaves on the main
 * screen. Each test resets the server, launches MainActivity through AppDriver, signs a user in
 * (tokens written into UserManager, StandInApp.signedIn, or the real log-in screen), passes steps
 * with KycEndpoints.pass, then calls open for the interceptors' verdict as a string. Guides appear
 * after the verdict, so they are found by fragment tag and awaited with AppDriver.until before
 * AppDriver.check runs on the settled screen.
 */
package com.cloud.kyc.guide

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.binance.cloud.login.ui.LoginActivity
import app.StandInApp
import binance.app.kyc.module.activity.Kyc3occupationActivity
import com.cloud.kyc.activity.KycHomeIHSActivity
import com.cloud.kyc.guide.dialog.KycFirstFiatDepositGuideDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyAddressGuideDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyAddressGuideStepDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideStepDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyVideoCallGuideDialogFragment
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.common.utils.security.SecurityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.util.concurrent.atomic.AtomicReference

/**
 * The KYC gate (KycVerificationInterceptor, among ARouter's interceptors of the started app): a
 * signed-in user opening the crypto deposit gets the guide of the step the stand-in has them on and
 * stays where they are until their KYC is complete; a signed-out user is sent to the login.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp") // a phone's screen, that the guides' sheets fit
class KycGateTest {

    /**
     * Every test calls server.reset() first because the server comes from shared() rather than
     * being built per test instance, so accounts and KYC steps from an earlier test would
     * otherwise still answer.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()

    /**
     * Finishes every activity the driver started and clears UserManager, so the next test launches
     * a fresh MainActivity as a signed-out user unless it signs in itself.
     */
    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Runs the router's interceptors for [path] from [main]: "continue", or the reason it was interrupted. */
    private fun open(main: MainActivity, path: String): String {
        // The postcard's context is the main screen, so whatever the interceptors put up (a guide,
        // the login) starts from it, which is where guide() looks.
        val postcard = ARouter.getInstance().build(path).also { it.context = main }
        // The callback may run on another thread than the test; null means no verdict yet, which
        // the wait below relies on.
        val result = AtomicReference<String>()
        // Only the interceptor chain runs here, not a navigation, so a "continue" verdict opens
        // nothing and only the interceptors' own side effects happen.
        ARouter.getInstance().navigation(InterceptorService::class.java).doInterceptions(postcard, object : InterceptorCallback {
            override fun onContinue(p: Postcard?) = result.set("continue")
            // A missing throwable or message becomes the empty string, so an interrupt always sets
            // a non-null result and the wait ends.
            override fun onInterrupt(e: Throwable?) = result.set(e?.message ?: "")
        })
        driver.until { result.get() != null }
        return result.get()
    }

    /**
     * Every identity and address guide in these tests, step or not, is looked up under this one
     * tag; the tests tell the kinds apart with is checks.
     */
    private fun guide(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("KycVerifyIDCardGuideStepDialogFragment")

    @Test
    fun anUnverifiedUserGetsTheGuideOfTheirStepAndAVerifiedUserPasses() {
        server.reset()
        val main = driver.launch() as MainActivity
        val auth = server.get(AuthEndpoints::class.java)
        // The account exists only on the server until its session is installed in UserManager
        // below.
        val account = auth.addAccount("kyc@example.com", "hash", "90", "5320000001")
        val session = auth.signIn(account)
        // The session is installed straight into UserManager: token, session token, then uid and
        // email, which is enough for the gate to treat the user as signed in.
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val kyc = server.get(KycEndpoints::class.java)

        // With no step passed the gate interrupts with this message and puts up the identity step
        // guide.
        assertEquals("Please complete KYC first", open(main, "/crypto/deposit"))
        // Waiting for isResumed, not mere presence, so the dialog is on screen before settle and
        // check.
        driver.until { guide(main)?.isResumed == true }
        assertTrue(guide(main) is KycVerifyIdentityGuideStepDialogFragment)
        driver.settle()
        AppDriver.check(main)
        // Dismissed before the next open, otherwise guide() could still find this dialog when the
        // next one is added under the same tag.
        guide(main)!!.let { (it as KycVerifyIdentityGuideStepDialogFragment).dismissDialog() }
        driver.until { guide(main) == null }

        // the ID passed: the address is the next step's guide
        kyc.pass(session["sessionToken"] as String, KycEndpoints.Step.ID)
        // The withdraw route is gated just like deposit.
        assertEquals("Please complete KYC first", open(main, "/crypto/withdraw"))
        driver.until { guide(main) is KycVerifyAddressGuideStepDialogFragment }

        kyc.pass(session["sessionToken"] as String, KycEndpoints.Step.ADDRESS)
        kyc.pass(session["sessionToken"] as String, KycEndpoints.Step.BANK)
        // Without setFlowVersion the gate lets through once ID, ADDRESS and BANK are passed; no
        // VIDEO_CALL pass is needed.
        assertEquals("continue", open(main, "/crypto/deposit"))
    }

    @Test
    fun onAFlowWithAVideoCallItsGuideComesAfterTheAddressThenTheFirstDepositGuideStopsAllButTheFiatDeposit() {
        server.reset()
        val main = driver.launch() as MainActivity
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("kyc3@example.com", "hash", "90", "5320000012")
        val signIn = auth.signIn(account)
        UserManager.getInstance().setToken(signIn["token"] as String)
        UserManager.getInstance().setSessionToken(signIn["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val session = signIn["sessionToken"] as String
        val kyc = server.get(KycEndpoints::class.java)
        // Flow version 3 puts a VIDEO_CALL step after ADDRESS; ID and ADDRESS pass before the
        // first open, so the first guide is the video call's.
        kyc.setFlowVersion(session, 3)
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        assertEquals("Please complete KYC first", open(main, "/crypto/deposit"))
        // This guide and the first deposit one each have their own tag, not the one guide() uses.
        driver.until { main.supportFragmentManager.findFragmentByTag("KycVerifyVideoCallGuideDialogFragment") is KycVerifyVideoCallGuideDialogFragment }
        driver.settle()
        AppDriver.check(main)
        (main.supportFragmentManager.findFragmentByTag("KycVerifyVideoCallGuideDialogFragment") as KycVerifyVideoCallGuideDialogFragment).dismissDialog()

        kyc.pass(session, KycEndpoints.Step.VIDEO_CALL)
        // The gate still interrupts after VIDEO_CALL because BANK was never passed; the guide is
        // now the first fiat deposit one.
        assertEquals("Please complete KYC first", open(main, "/crypto/deposit"))
        driver.until { main.supportFragmentManager.findFragmentByTag("KycFirstFiatDepositGuideDialogFragment") is KycFirstFiatDepositGuideDialogFragment }
        driver.settle()
        AppDriver.check(main)
        // While that guide is up, the fiat deposit route is let through although crypto deposit is
        // refused.
        assertEquals("continue", open(main, CompatRoute.FIAT_DEPOSIT))
        // the guide's button opens the fiat deposit, which the gate lets through, and closes the guide
        val deposit = main.supportFragmentManager.findFragmentByTag("KycFirstFiatDepositGuideDialogFragment")!!
        // The screen change and the guide's removal are awaited separately, so either may finish
        // first.
        deposit.requireView().findViewById<android.view.View>(com.cloud.kyc.R.id.btn_verify)!!.performClick()
        driver.until { driver.top() is FiatDepositActivity }
        driver.until { main.supportFragmentManager.findFragmentByTag("KycFirstFiatDepositGuideDialogFragment") == null }
    }

    @Test
    fun aUserWhoseBankIsVerifiedGetsTheGuideOfTheStepTheyLackWhoseButtonOpensThatStep() {
        server.reset()
        val main = driver.launch() as MainActivity
        val kyc = server.get(KycEndpoints::class.java)
        // Clicks btn_verify of whatever guide is current; the !! fails the test at once if no
        // guide is up.
        fun verify() = guide(main)!!.requireView().findViewById<android.view.View>(com.cloud.kyc.R.id.btn_verify)!!.performClick()

        // A later signedIn call switches to a second account on the same launched main screen.
        val noAddress = StandInApp.signedIn("bank-id@example.com", "5320000014").session
        kyc.pass(noAddress, KycEndpoints.Step.BANK)
        kyc.pass(noAddress, KycEndpoints.Step.ID)
        assertEquals("Please complete KYC first", open(main, "/crypto/deposit"))
        // BANK and ID passed, ADDRESS missing: the non-step address guide is shown, not
        // KycVerifyAddressGuideStepDialogFragment.
        driver.until { (guide(main) as? KycVerifyAddressGuideDialogFragment)?.isResumed == true }
        driver.settle()
        AppDriver.check(main)
        verify()
        // The button opens the address step's page and removes the guide; both are awaited
        // together.
        driver.until { driver.top() is Kyc3occupationActivity && guide(main) == null }
        // Closing the occupation page brings the main screen back on top for the second account's
        // guide.
        driver.top().finish()
        driver.settle()

        val noId = StandInApp.signedIn("bank-address@example.com", "5320000015").session
        kyc.pass(noId, KycEndpoints.Step.BANK)
        kyc.pass(noId, KycEndpoints.Step.ADDRESS)
        assertEquals("Please complete KYC first", open(main, "/crypto/withdraw"))
        driver.until { (guide(main) as? KycVerifyIdentityGuideDialogFragment)?.isResumed == true }
        driver.settle()
        AppDriver.check(main)
        verify()
        // With ADDRESS passed and ID missing, the identity guide's button opens KycHomeIHSActivity
        // instead.
        driver.until { driver.top() is KycHomeIHSActivity && guide(main) == null }
    }

    /** The KYC state is the account's: an ID passed under one log-in (the app's log-in screen) is passed under the next. */
    @Test
    fun aPassedIdStaysPassedAfterSigningOutAndInAgain() {
        server.reset()
        // The account stores the sha256 of the password while the log-in below types the plain
        // text, so only the screen's own hashing makes them match.
        server.get(AuthEndpoints::class.java).addAccount("again@example.com", SecurityUtils.sha256("Secret123"), "90", "5320000016")
        // Opens the login screen by its link, fills both inputs, taps ivLogin, answers the
        // challenge listener with a JSON result, and returns the new session token once
        // UserManager reports a login and the screen is finishing.
        fun logIn(): String {
            val login = driver.open("cloudtr://open?scope=login") as LoginActivity
            val binding = login.getBinding()!!
            binding.inputEmail.getInputView().setText("again@example.com")
            binding.inputPsw.getInputView().setText("Secret123")
            binding.ivLogin.performClick()
            // The tap's work is let run before the listener of the view model's helper config is
            // called.
            driver.settle()
            binding.viewModel!!.geetestHelper.configBean.listener
                .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
            driver.until { UserManager.getInstance().isLogin() && login.isFinishing }
            return UserManager.getInstance().getSessionToken()
        }
        val first = logIn()
        server.get(KycEndpoints::class.java).pass(first, KycEndpoints.Step.ID)
        UserManager.getInstance().logout()
        // The second log-in starts only after the logout has fully ended the session.
        driver.until { !UserManager.getInstance().isLogin() }
        val second = logIn()
        // Distinct session tokens show the KYC state follows the account, not the session it was
        // passed under.
        assertNotEquals(first, second)
        // Clears KycService's cached newUserKycFeatures so nothing kept from the first log-in
        // answers for the second.
        KycService.getInstance().newUserKycFeatures = null
        // The main screen is launched only after the second log-in, so the gate sees that session.
        val main = driver.launch() as MainActivity
        // the ID passed: the address is the next step's guide
        assertEquals("Please complete KYC first", open(main, "/crypto/withdraw"))
        driver.until { guide(main) is KycVerifyAddressGuideStepDialogFragment }
    }

    @Test
    fun aSignedOutUserIsSentToTheLogin() {
        server.reset()
        val main = driver.launch() as MainActivity
        // A signed-out user gets a different interrupt message from the KYC one.
        assertEquals("Please login first", open(main, "/crypto/deposit"))
        // settle returns the screen left on top, which must be the login.
        val shown = driver.settle()
        assertTrue("login screen, got $shown", shown is LoginActivity)
    }
}
