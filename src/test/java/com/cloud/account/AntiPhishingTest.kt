package com.cloud.account

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.security.antiphishing.view.AntiPhishingChangeActivity
import com.cloud.account.security.antiphishing.view.AntiPhishingResultActivity
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.twofa.databinding.TwofaVerifyFragmentGoogleAuthBinding
import com.cloud.twofa.verify.view.GoogleAuthFragment
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The anti-phishing row of the security centre (shown on the Toko site) with a code set: it opens the change
 * route ("/account2/anti_phishing/change"), where a new code goes through the authenticator's code to the stand-in,
 * the result page shows it, and the centre's row shows a code set.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AntiPhishingTest {

    /**
     * The instance is obtained through shared(), so the test calls reset() before seeding its own
     * state.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()
    /**
     * Read when the test instance is built, before the test assigns another site, so end() can put
     * the original value back.
     */
    private val site = AppProfile.site

    /**
     * Teardown order: the activities are finished first, then the signed-in user is cleared, then
     * the global site is restored.
     */
    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        AppProfile.site = site
    }

    @Test
    fun theCentresRowChangesTheCodeAfterTheAuthenticatorsCodeAndTheStandInKeepsIt() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val (account, session) = StandInApp.signedIn("ayse@example.com", user = mapOf("googleAuth" to 1, "smsAuth" to 0))
        auth.enableGoogleAuth(account)
        val security = server.get(AccountSecurityEndpoints::class.java)
        // Seeds the old code that the change screen must show in tvOldCode.
        security.antiPhishingCodes[session] = "Ayse2026"
        AppProfile.site = AppProfile.Site.Toko
        // With the choreographer paused, frames do not run on their own; AppDriver's settle and
        // until move the app forward.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        val row = centre.binding.accountAntiPhishing
        val status = row.findViewById<ImageView>(R.id.status)!!
        val set = ContextCompat.getColor(centre, R.color.statusEnabled)
        assertEquals(View.VISIBLE, row.visibility)
        // The status icon's tint turns to the enabled colour only once the centre has loaded the
        // code, so the test waits for it instead of asserting at once.
        driver.until { status.imageTintList?.defaultColor == set }

        // The click goes to the row's first child, and that click opens the change screen.
        row.getChildAt(0).performClick()
        driver.until { driver.top() is AntiPhishingChangeActivity }
        val change = driver.top() as AntiPhishingChangeActivity
        driver.settle()
        assertEquals("Ayse2026", change.binding.tvOldCode.text.toString())
        AppDriver.check(change)
        // With the rejected value "ab-1" entered, the submit button must stay disabled; only then
        // is a valid code typed and submitted.
        change.binding.etNewCode.setText("ab-1")
        assertFalse(change.binding.btnSubmit.isEnabled)
        change.binding.etNewCode.setText("Deniz2027")
        change.binding.btnSubmit.performClick()
        // Finds the authenticator page nested in the verification dialog's child fragments. It
        // returns null while the dialog or its page is missing, so the wait below can poll it.
        fun authPage() = change.supportFragmentManager.fragments.filterIsInstance<SingleVerificationDialogFragment>()
            .singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<GoogleAuthFragment>()?.singleOrNull()
        // Waits for the page's view and not just the fragment, because bind() needs requireView().
        driver.until { authPage()?.view != null }
        val page = authPage()!!
        val code = TwofaVerifyFragmentGoogleAuthBinding.bind(page.requireView())
        driver.settle()
        AppDriver.check(change)
        code.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        code.btnSubmit.performClick()

        driver.until { driver.top() is AntiPhishingResultActivity }
        val result = driver.top() as AntiPhishingResultActivity
        assertEquals("Deniz2027", security.antiPhishingCodes[session])
        assertEquals("Deniz2027", result.binding.tvCode.text.toString())
        driver.settle()
        AppDriver.check(result)
        // By the time the result screen is on top, the change screen is finishing.
        assertTrue(change.isFinishing)

        // done: the centre loads the account's security again, and its row opens the new code
        result.binding.btnDone.performClick()
        // The identity check (===) requires the original centre instance back on top. Its view
        // model must hold the new code, which shows it loaded again.
        driver.until { driver.top() === centre && centre.viewModel.stateHolder.antiPhishingCode.value?.antiPhishingCode == "Deniz2027" }
        // The status icon keeps the enabled colour, since a code is still set.
        assertEquals(set, status.imageTintList!!.defaultColor)
    }
}
