/*
 * Drives the security centre and the pages it opens through AppDriver against StandInServer. Each
 * test resets the server, signs a user in, pauses the Choreographer and opens the centre through
 * the navigator. It then taps rows and fills code inputs from the server: lastCode for e-mail and
 * googleCode for the authenticator. Results are checked both in server state, such as googleAuth,
 * messagePermissions and antiPhishingCodes, and in the pages' views. Switches that act when their
 * slide ends are pushed on by drawing the window into a bitmap.
 */
package com.cloud.account

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import java.time.Duration
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import androidx.core.content.ContextCompat
import com.binance.login.AppLogIn
import com.cloud.account.security.antiphishing.view.AntiPhishingCreateActivity
import com.cloud.account.security.antiphishing.view.AntiPhishingIntroduceActivity
import com.cloud.account.security.antiphishing.view.AntiPhishingResultActivity
import com.cloud.account.security.view.ChangePasswordActivity
import com.cloud.account.security.view.DisableGoogleAuthenticatorActivity
import com.cloud.account.security.view.GoogleAuthenticatorActivity
import com.cloud.account.security.view.GoogleAuthenticatorStepOneFragment
import com.cloud.account.security.view.GoogleAuthenticatorStepThreeFragment
import com.cloud.account.security.view.GoogleAuthenticatorStepTwoFragment
import com.cloud.account.security.view.MessageManagementActivity
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.biometric.BiometricPromptUtils
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.uikit.dialog.TipDialog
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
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

    /** Long enough for the app's first calls to the stand-in while the machine is busy. */
    private val LOAD = Duration.ofSeconds(5)

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theAuthenticatorIsShownOnAsTheServerHasItAndTheChangePasswordRowOpensItsPage() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = StandInApp.signedIn("ayse@example.com").account
        auth.enableGoogleAuth(account)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        // settle is given LOAD here so the user-info request has answered before the authenticator
        // state is read.
        val screen = driver.settle(LOAD) as SecurityActivity
        assertTrue(screen.viewModel.isGoogleAuthActive())
        assertEquals(View.VISIBLE, screen.binding.accountGoogleAuthenticator.findViewById<View>(R.id.status)!!.visibility)
        layOut(screen)
        AppDriver.check(screen)

        // The row is a container, and its first child takes the click.
        screen.binding.accountChangePassword.getChildAt(0).performClick()
        assertTrue(driver.settle() is ChangePasswordActivity)
    }

    @Test
    fun turningTheAuthenticatorOnAndOffFromTheSecurityCentreShowsItsState() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        // The account is stored with the SHA-256 of its password and signed in through AppLogIn,
        // not StandInApp.signedIn.
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        val status = centre.binding.accountGoogleAuthenticator.findViewById<ImageView>(R.id.status)!!
        // The status icon's tint shows the state: statusDisabled before binding and statusEnabled
        // after.
        assertEquals(ContextCompat.getColor(centre, R.color.statusDisabled), status.imageTintList!!.defaultColor)

        centre.binding.accountGoogleAuthenticator.getChildAt(0).performClick()
        val page = driver.settle() as GoogleAuthenticatorActivity
        AppDriver.check(page)
        // Step one's bind button leads to step two, whose key comes from a request; settle(LOAD)
        // gives that request time to answer.
        page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepOneFragment>().single().binding.tvBind.performClick()
        driver.settle(LOAD)
        // the key the page shows goes into the authenticator app, whose code the last step takes
        val keyPage = page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepTwoFragment>().single()
        // This key text is later handed to googleCode, both for binding and for turning the
        // authenticator off.
        val key = keyPage.binding.ivAuthenticatorKey.text.toString()
        AppDriver.check(page)
        keyPage.binding.tvBind.performClick()
        driver.settle()
        val codes = page.supportFragmentManager.fragments.filterIsInstance<GoogleAuthenticatorStepThreeFragment>().single().binding
        // the e-mail code's send link shows, with its word
        layOut(page)
        assertTrue(codes.inputEmailCode.getCountdownView().run { isShown && width > 0 })
        AppDriver.check(page)
        codes.inputEmailCode.getCountdownView().performClick()
        driver.settle(LOAD)
        // lastCode is read after the send tap has been answered, so it is the code just sent.
        codes.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getInputView().setText(auth.googleCode(key))
        codes.tvSubmit.performClick()
        driver.settle(LOAD)

        // Once both codes are accepted, the server account's googleAuth becomes 1 and the step
        // page finishes.
        assertEquals(1, account.googleAuth)
        assertTrue(page.isFinishing)
        // The status view captured before the flow now shows statusEnabled, without the centre
        // being reopened.
        assertEquals(ContextCompat.getColor(centre, R.color.statusEnabled), status.imageTintList!!.defaultColor)

        // the row now opens the page that turns it off: the e-mail code and the app's code
        centre.binding.accountGoogleAuthenticator.getChildAt(0).performClick()
        val off = driver.settle() as DisableGoogleAuthenticatorActivity
        assertEquals(View.GONE, off.binding.smsCodeContainer.visibility)
        AppDriver.check(off)
        off.binding.inputEmailCode.getCountdownView().performClick()
        driver.settle(LOAD)
        off.binding.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        off.binding.inputGoogleCode.getInputView().setText(auth.googleCode(key))
        off.binding.submitButton.performClick()
        driver.settle(LOAD)

        assertEquals(0, account.googleAuth)
        assertTrue(off.isFinishing)
        assertEquals(ContextCompat.getColor(centre, R.color.statusDisabled), status.imageTintList!!.defaultColor)
    }

    @Test
    fun theMessagesRowOpensThePermissionsWhereAConfirmedSwitchIsRecorded() {
        server.reset()
        val session = StandInApp.signedIn("ayse@example.com").session
        val security = server.get(AccountSecurityEndpoints::class.java)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        (driver.settle() as SecurityActivity).binding.accountMessageManagement.performClick()
        val page = driver.settle(LOAD) as MessageManagementActivity
        AppDriver.check(page)

        // the SMS switch, turned on, asks first once its slide ends (on a drawn frame); nothing is sent until the user confirms,
        // and an ask left with back puts the switch back
        fun ask(): TipDialog {
            page.binding.accountMessageSmsSwitch.clickCheck(true, true)
            driver.settle()
            // Drawing the window into a bitmap gives the switch the drawn frame its slide end
            // waits for. maxOf(…, 1) keeps the bitmap at least 1×1, because createBitmap rejects a
            // zero width or height when the view is unmeasured.
            page.window.decorView.run { draw(Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))) }
            // last() picks the newest TipDialog, since each ask adds another to the shown dialogs.
            return ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().last()
        }
        // Leaving the first ask with back must send nothing and put the switch back off.
        ask().onBackPressed()
        driver.settle()
        page.window.decorView.run { draw(Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))) }
        assertFalse(page.binding.accountMessageSmsSwitch.isCheck())
        // Both channels still hold the values they started with, so the back press recorded
        // nothing.
        assertEquals(listOf("RET", "RET"), security.messagePermissions[session]!!.toList())
        ask().getConfirmBtn()!!.performClick()
        driver.settle(LOAD)
        // Confirming changes only the second entry, the SMS channel.
        assertEquals(listOf("RET", "ONAY"), security.messagePermissions[session]!!.toList())
        assertTrue(page.binding.accountMessageSmsSwitch.isCheck())
    }

    @Test
    fun theAntiPhishingCodeIsCreatedAfterTheAuthenticatorsCodeAndShownOnItsPage() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val (account, session) = StandInApp.signedIn("ayse@example.com", user = mapOf("googleAuth" to 1, "smsAuth" to 0))
        auth.enableGoogleAuth(account)
        val security = server.get(AccountSecurityEndpoints::class.java)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle(LOAD) as SecurityActivity

        // the centre's anti-phishing row (shown on the Toko site) opens the introduction while no code is set
        NavigatorLocator.findNavigator(centre)!!.navigateToAntiPhishingIntroduce(centre, false)
        val introduce = driver.settle() as AntiPhishingIntroduceActivity
        AppDriver.check(introduce)
        introduce.binding.btnCreate.performClick()
        val create = driver.settle() as AntiPhishingCreateActivity
        AppDriver.check(create)
        create.binding.etCode.setText("ab-1")
        // The first code leaves submit disabled, and the second is accepted below.
        assertFalse(create.binding.btnSubmit.isEnabled)
        create.binding.etCode.setText("Ayse2026")
        create.binding.btnSubmit.performClick()
        driver.settle()
        val dialog = create.supportFragmentManager.fragments.filterIsInstance<SingleVerificationDialogFragment>().single()
        // The authenticator input sits in a GoogleAuthFragment held by the dialog's child fragment
        // manager.
        val page = dialog.childFragmentManager.fragments.filterIsInstance<GoogleAuthFragment>().single()
        val code = TwofaVerifyFragmentGoogleAuthBinding.bind(page.requireView())
        AppDriver.check(create)
        code.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        code.btnSubmit.performClick()

        // The right authenticator code opens the result page, and the server keeps the new code
        // under this session.
        driver.until { driver.top() is AntiPhishingResultActivity }
        val result = driver.top() as AntiPhishingResultActivity
        assertEquals("Ayse2026", security.antiPhishingCodes[session])
        assertEquals("Ayse2026", result.binding.tvCode.text.toString())
        driver.settle()
        AppDriver.check(result)
        // The create page is finishing by the time the result page is shown.
        assertTrue(create.isFinishing)
    }

    @Test
    fun theTouchIdSwitchTurnsTheAppLockOnOnceTheFingerIsRecognised() {
        server.reset()
        StandInApp.signedIn("ayse@example.com")
        val app = RuntimeEnvironment.getApplication()
        // ShadowBiometricManager is set to report that authentication is possible, so the centre
        // shows the Touch ID row.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(true)
        ShadowChoreographer.setPaused(true)
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        assertEquals(View.VISIBLE, centre.binding.accountTouchId.visibility)
        assertFalse(centre.binding.accountTouchIdSwitch.isCheck())

        // the switch asks for the finger once its slide ends (on a drawn frame); the lock is on only once it is recognised
        centre.binding.accountTouchIdSwitch.clickCheck(true, true)
        driver.settle()
        centre.window.decorView.run { draw(Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))) }
        // The biometric prompt appears only after the drawn frame, and the lock stays off while
        // the prompt waits.
        driver.until { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertFalse(BiometricPromptUtils.getInstance().isOpen())
        // Passing the current prompt's session turns the lock on, and the switch stays checked.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        driver.until { BiometricPromptUtils.getInstance().isOpen() }
        assertTrue(centre.binding.accountTouchIdSwitch.isCheck())
    }
}
