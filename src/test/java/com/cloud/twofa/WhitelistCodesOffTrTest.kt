package com.cloud.twofa

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.security.view.WithdrawAddressActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * The combination 2FA dialog of the withdrawal whitelist off the TR site: it hides the SMS field (isSMSAuthVisible
 * false), so an account with SMS and the authenticator on turns the whitelist off with the e-mail and authenticator
 * codes alone.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w360dp-h800dp")
class WhitelistCodesOffTrTest {

    private val server = StandInServer.shared()
    private val auth = server.get(AuthEndpoints::class.java)
    private val driver = AppDriver()
    /**
     * The site as the test class found it, put back in end so later tests see it unchanged.
     */
    private val site = AppProfile.site

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        AppProfile.site = site
        server.reset()
    }

    @Test
    fun theWhitelistIsTurnedOffWithoutAnSmsCode() {
        server.reset()
        val (account, session) = StandInApp.signedIn("ayse@example.com", user = mapOf("googleAuth" to 1, "smsAuth" to 1))
        synchronized(server) {
            auth.enableGoogleAuth(account)
            account.smsAuth = 1
            auth.trSite = false
            server.get(AccountSecurityEndpoints::class.java).whitelistOn.add(session)
        }
        AppProfile.site = AppProfile.Site.Toko
        // Frames no longer run by themselves; the test draws one by hand below when the switch's
        // slide needs it.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToWithdrawAddressManagement(app)
        driver.until { driver.top() is WithdrawAddressActivity }
        val page = driver.top() as WithdrawAddressActivity
        driver.until { page.binding.addressWhiteListSwitch.isCheck() }

        // the switch, turned off, asks first once its slide ends (on a drawn frame)
        page.binding.addressWhiteListSwitch.clickCheck(false, true)
        driver.settle()
        // One drawn frame of the whole window; maxOf keeps the bitmap at least 1 by 1, since
        // createBitmap refuses a zero size.
        page.window.decorView.run { draw(Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))) }
        driver.until { ShadowDialog.getLatestDialog() is TipDialog }
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { page.supportFragmentManager.fragments.any { it is CombinationVerificationDialogFragment } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        driver.settle()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        AppDriver.check(page)
        // The SMS field is gone even though the account has SMS on.
        assertEquals(View.GONE, codes.inputSmsCode.visibility)
        codes.inputEmailCode.getRightTextView().performClick()
        driver.until { synchronized(server) { auth.lastCode(account.email) } != null }
        codes.inputEmailCode.getEditText().setText(synchronized(server) { auth.lastCode(account.email) })
        codes.inputGoogleCode.getEditText().setText(synchronized(server) { auth.googleCode(account) })
        codes.btnSubmit.performClick()

        driver.until { !synchronized(server) { server.get(AccountSecurityEndpoints::class.java).whitelistOn.contains(session) } }
    }
}
