package com.cloud.twofa.passkey

import android.app.KeyguardManager
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.view.MainDrawerActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.databinding.TwofaPasskeyDialogSignBinding
import com.cloud.twofa.databinding.TwofaPasskeyListItemManageBinding
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.databinding.TwofaVerifyDialogEmailVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import com.cloud.twofa.passkey.view.ManagePasskeyActivity
import com.cloud.twofa.passkey.view.RegisterPasskeyActivity
import com.cloud.twofa.passkey.view.SignPasskeyDialogFragment
import com.cloud.twofa.verify.view.EmailVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.KeyPairGenerator
import java.time.Duration
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * Passkeys from the security centre's passkey row (launcher, account menu, security): the management page ("/twofa/passkey/management")
 * opens the register page ("/twofa/passkey/register"), whose passkey (after the e-mail and
 * authenticator codes) the device's provider creates and the stand-in keeps; the management page
 * lists it, and deletes it after the warning and the e-mail code. A passkey of this device then signs
 * a log-in's second step: the stand-in checks the device's signature with the key kept at registration
 * (another key is refused).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class, DeviceWithPasskeys.PlayServices::class, DeviceWithPasskeys.CredentialService::class])
class PasskeyTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aPasskeyRegisteredOnThisDeviceIsListedAndThenDeleted() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = StandInApp.signedIn("ayse@example.com", user = mapOf("googleAuth" to 1, "smsAuth" to 0)).account
        auth.enableGoogleAuth(account)
        val app = RuntimeEnvironment.getApplication()
        // a screen lock, which a passkey is bound to
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        ShadowChoreographer.setPaused(true)

        // launcher, home's logo (the account menu), its security row
        val main = driver.launch() as MainActivity
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.rllyLogo.performClick()
        (driver.settle() as MainDrawerActivity).binding.security.performClick()
        val centre = driver.settle() as SecurityActivity
        driver.until { centre.binding.accountPasskey.visibility == View.VISIBLE }
        centre.binding.accountPasskey.getChildAt(0).performClick()
        val manage = driver.settle() as ManagePasskeyActivity
        driver.until { manage.binding.layoutNoData.root.visibility == View.VISIBLE }
        // the switch lies under the mask that takes its taps
        AppDriver.check(manage, manage.binding.passkeySwitch)

        // the switch (off) adds a passkey: the register page, its codes, then the device's provider
        manage.binding.passkeySwitchMask.performClick()
        val register = driver.settle() as RegisterPasskeyActivity
        AppDriver.check(register)
        register.binding.btnAddPasskey.performClick()
        driver.settle()
        val dialog = register.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        codes.inputEmailCode.getRightTextView().performClick()
        driver.until { auth.lastCode(account.email) != null }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        codes.btnSubmit.performClick()
        driver.until { register.isFinishing }
        // the system hands the register page's result back to the page that asked for it (AppDriver starts pages, not results)
        shadowOf(manage).receiveResult(register.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent)

        assertEquals(1, account.passkeys.size)
        val passkey = account.passkeys.single()
        assertEquals(AppProfile.properties.deviceId, passkey.clientId)
        driver.until { manage.binding.rvList.visibility == View.VISIBLE && manage.binding.rvList.childCount == 1 }
        val row = TwofaPasskeyListItemManageBinding.bind(manage.binding.rvList.getChildAt(0))
        AppDriver.check(manage, manage.binding.passkeySwitch)
        assertEquals(passkey.clientId, row.tvClientIdValue.text.toString())
        driver.until { manage.binding.passkeySwitch.isCheck() }

        // deleting it: the warning, then the e-mail code
        row.ivDelete.performClick()
        driver.settle()
        ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>().last().getConfirmBtn()!!.performClick()
        driver.settle()
        val email = manage.supportFragmentManager.fragments.filterIsInstance<EmailVerificationDialogFragment>().single()
        val emailCode = TwofaVerifyDialogEmailVerificationBinding.bind(email.requireView())
        val before = auth.lastCode(account.email)
        emailCode.inputEmailCode.getRightTextView().performClick()
        driver.until { auth.lastCode(account.email) != before }
        emailCode.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        emailCode.btnSubmit.performClick()
        driver.until { synchronized(server) { account.passkeys.isEmpty() } }
        driver.until { manage.binding.layoutNoData.root.visibility == View.VISIBLE }
        driver.until { !manage.binding.passkeySwitch.isCheck() }
    }

    @Test
    fun aPasskeyOfThisDeviceSignsTheLogInsSecondStep() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = StandInApp.signedIn("ayse@example.com", user = mapOf("googleAuth" to 1, "smsAuth" to 0)).account
        auth.enableGoogleAuth(account)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        ShadowChoreographer.setPaused(true)
        // the passkey, registered as the register page does it
        ARouter.getInstance().build("/twofa/passkey/register").navigation(app)
        val register = driver.settle() as RegisterPasskeyActivity
        register.binding.btnAddPasskey.performClick()
        driver.settle()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(register.supportFragmentManager.fragments
            .filterIsInstance<CombinationVerificationDialogFragment>().single().requireView())
        codes.inputEmailCode.getRightTextView().performClick()
        driver.until { auth.lastCode(account.email) != null }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        codes.btnSubmit.performClick()
        driver.until { register.isFinishing }
        driver.finishAll()
        UserManager.getInstance().clear()

        // the log-in: password and captcha, then the passkey dialog signs the server's challenge on this device
        val login = driver.open("cloudtr://open?scope=login") as LoginActivity
        val binding = login.getBinding()!!
        binding.inputEmail.getInputView().setText("ayse@example.com")
        binding.inputPsw.getInputView().setText("Secret123")
        binding.ivLogin.performClick()
        driver.settle()
        binding.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        driver.until { login.supportFragmentManager.fragments.any { it is SignPasskeyDialogFragment } }
        driver.settle()
        AppDriver.check(login)
        val sign = TwofaPasskeyDialogSignBinding.bind(login.supportFragmentManager.fragments
            .filterIsInstance<SignPasskeyDialogFragment>().single().requireView())
        // a key other than the one registered (its x and y in the COSE key) does not verify the device's signature
        val kept = synchronized(server) { account.passkeys.single().publicKey }
        val other = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().public as ECPublicKey
        val forged = kept.copyOf()
        listOf(other.w.affineX to 10, other.w.affineY to 45).forEach { (v, at) ->
            v.toByteArray().takeLast(32).toByteArray().let { it.copyInto(forged, at + 32 - it.size) }
        }
        synchronized(server) { account.passkeys.single().publicKey = forged }
        sign.ivPasskey.performClick()
        driver.until { ShadowToast.getTextOfLatestToast() == "The verification code is incorrect." }
        assertFalse(UserManager.getInstance().isLogin())
        synchronized(server) { account.passkeys.single().publicKey = kept }
        driver.settle(Duration.ofSeconds(1)) // the passkey's click is taken once in half a second
        sign.ivPasskey.performClick()
        driver.until { UserManager.getInstance().isLogin() && login.isFinishing }
        assertEquals("ayse@example.com", UserManager.getInstance().getUser()?.email)
    }
}
