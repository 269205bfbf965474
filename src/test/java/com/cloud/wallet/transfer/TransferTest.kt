package com.cloud.wallet.transfer

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp.await
import app.StandInRunner
import android.app.KeyguardManager
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.twofa.databinding.TwofaPasskeyDialogSignBinding
import com.cloud.twofa.passkey.DeviceWithPasskeys
import com.cloud.twofa.passkey.view.RegisterPasskeyActivity
import com.cloud.twofa.passkey.view.SignPasskeyDialogFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.WalletRequest
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.internal.R
import com.cloud.wallet.transfer.repository.TransferRepository
import com.cloud.wallet.transfer.view.TransferActivity
import com.cloud.wallet.transfer.view.TransferHistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import standin.server.AuthEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The transfer to the linked global-exchange account (the route the wallet tab's transfer pre-check
 * opens, the app's own start): the page offers the spot balance, refuses more than it, and the
 * codes given in its 2FA dialog move the transfer, which leaves the spot balance that the balances page reads;
 * an account with a passkey of this device signs it with the passkey instead.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TransferTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    private val session = "session-transfer"
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-transfer"))
        UserManager.getInstance().setToken("token-transfer")
        UserManager.getInstance().setSessionToken(session)
        wallet.link(session, "ayse@global.example")
        // frames come as the clock goes on (the app's frame tracker asks for one after each)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The buttons take one tap a second. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theBalanceIsOfferedAndTheCodesOfThe2faDialogMoveIt() {
        // an account with the authenticator on: the confirm asks its factors (v1/risk/verify-config)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        val tokens = auth.signIn(account)
        val session = tokens["sessionToken"] as String
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email, "googleAuth" to 1, "smsAuth" to 0))
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(session)
        wallet.link(session, "ayse@global.example")

        WalletApiLocator.loadWalletApi(app)!!.navigateToTransfer(app, "ayse@global.example", null, null)
        val screen = driver.settle() as TransferActivity
        val binding = screen.binding
        assertEquals("ayse@global.example", binding.layoutAccount.tvToAccountInfo.text)
        assertEquals(app.getString(R.string.wallet_transfer_available_amount, "0.05 BTC"), binding.tvAvailable.text)
        // on a phone the coin's row (its name and arrow) lies apart from the amount and Confirm
        with(binding.assetSelection) {
            assertEquals("BTC", getNameView().text.toString())
            assertTrue(AppDriver.apart(getNameView(), findViewById<android.view.View>(R.id.iv_arrow), binding.inputAmount, binding.btnConfirm))
        }
        AppDriver.check(screen)
        // Confirm is a button's height (it was 16 px) with its word
        val confirm = binding.btnConfirm
        assertTrue(confirm.height >= 48 * app.resources.displayMetrics.density && confirm.text.toString() == app.getString(R.string.wallet_confirm))

        // more than the balance: the page says so and its Confirm is inactive, its word still unlike its background
        binding.inputAmount.setText("0.06")
        pause()
        assertTrue(!confirm.isEnabled && AppDriver.texts(screen).contains(app.getString(R.string.wallet_transfer_insufficient_balance)))
        assertNotEquals((confirm.background.current as GradientDrawable).color!!.defaultColor, confirm.currentTextColor)
        driver.tap(confirm)
        driver.settle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is CombinationVerificationDialogFragment })
        assertEquals(0, BigDecimal("0.05").compareTo(wallet.free(session, "BTC")))

        // the 2FA dialog: the e-mail code it sends and the authenticator's code
        binding.inputAmount.setText("0.02")
        pause()
        driver.tap(confirm)
        driver.settle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        AppDriver.check(screen)
        // a page of its own (the transfer's Confirm does not show through), whose Submit has a button's height and its word
        assertEquals(PixelFormat.OPAQUE, dialog.requireView().background?.opacity)
        assertTrue(codes.btnSubmit.height >= 40 * app.resources.displayMetrics.density && codes.btnSubmit.text.isNotBlank())
        codes.inputEmailCode.getRightTextView().performClick()
        await { auth.lastCode(account.email) != null }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        pause()
        driver.tap(codes.btnSubmit)
        driver.settle()
        await { BigDecimal("0.03").compareTo(wallet.free(session, "BTC")) == 0 }
        val spot = runBlocking { WalletRequest().getSpotAccount() } as ResponseHolder.Success
        assertEquals("0.03", spot.data!!.accountAssets.first { it.asset == "BTC" }.free)
        await { screen.isFinishing }
        // the page closes telling of the transfer that went through
        assertEquals(app.getString(R.string.common_success), ShadowToast.getTextOfLatestToast())
    }

    /** An account with a passkey of this device (registered after its codes) signs the transfer with it. */
    @Test
    @Config(shadows = [DeviceWithPasskeys.PlayServices::class, DeviceWithPasskeys.CredentialService::class])
    fun aTransferIsSignedWithThePasskeyOfThisDevice() {
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        val tokens = auth.signIn(account)
        val session = tokens["sessionToken"] as String
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email, "googleAuth" to 1, "smsAuth" to 0))
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(session)
        wallet.link(session, "ayse@global.example")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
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
        assertEquals(1, synchronized(server) { account.passkeys.size })

        WalletApiLocator.loadWalletApi(app)!!.navigateToTransfer(app, "ayse@global.example", null, null)
        val screen = driver.settle() as TransferActivity
        screen.binding.inputAmount.setText("0.02")
        pause()
        screen.binding.btnConfirm.performClick()
        driver.until { screen.supportFragmentManager.fragments.any { it is SignPasskeyDialogFragment && it.view != null } }
        TwofaPasskeyDialogSignBinding.bind(screen.supportFragmentManager.fragments
            .filterIsInstance<SignPasskeyDialogFragment>().single().requireView()).ivPasskey.performClick()
        await { BigDecimal("0.03").compareTo(wallet.free(session, "BTC")) == 0 }
    }

    @Test
    fun aTransferIsListedInTheHistory() {
        runBlocking { TransferRepository().transfer("BTC", "0.01") }
        // the history opens only from the transfer page's title-bar icon, by a finger
        WalletApiLocator.loadWalletApi(app)!!.navigateToTransfer(app, "ayse@global.example", null, null)
        val page = driver.settle() as TransferActivity
        AppDriver.check(page)
        driver.tap(page.binding.titleBar.rightIconView)
        driver.until { driver.top() is TransferHistoryActivity }
        val screen = driver.top() as TransferHistoryActivity
        for (i in 0 until 10) { if (screen.binding.rvList.childCount > 0) break; driver.settle() }
        val texts = AppDriver.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("BTC", "0.01", app.getString(R.string.h1))))
        AppDriver.check(screen)
    }
}
