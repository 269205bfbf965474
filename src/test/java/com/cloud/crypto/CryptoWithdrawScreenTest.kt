package com.cloud.crypto

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp.await
import app.StandInRunner
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.di.CryptoModule
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory
import com.cloud.crypto.view.CryptoWithdrawActivity
import com.cloud.crypto.view.CryptoWithdrawResultActivity
import com.cloud.crypto.databinding.CryptoDialogChooseAddressBinding
import com.cloud.crypto.view.dialog.ChooseAddressDialog
import model.FunctionType
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.binance.login.AppLogIn
import com.cloud.crypto.declaration.view.ChooseBeneficiaryFragment
import com.cloud.crypto.declaration.view.ChooseChannelFragment
import com.cloud.crypto.declaration.view.FillInDescriptionFragment
import com.cloud.crypto.declaration.view.TransactionDeclarationActivity
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.databinding.TwofaVerifyDialogGuideBinding
import com.cloud.twofa.verify.view.TwoFaGuideDialogFragment
import com.cloud.account.security.view.GoogleAuthenticatorActivity
import com.cloud.wallet.internal.view.WalletHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.app.KeyguardManager
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.twofa.databinding.TwofaPasskeyDialogSignBinding
import com.cloud.twofa.passkey.DeviceWithPasskeys
import com.cloud.twofa.passkey.view.RegisterPasskeyActivity
import com.cloud.twofa.passkey.view.SignPasskeyDialogFragment
import org.robolectric.shadows.ShadowToast
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.CommonEndpoints
import standin.server.CryptoEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The crypto withdrawal ("/crypto/withdraw") of a verified account, opened from the launcher (the lite
 * home's crypto withdrawal, past the KYC check, and the asset picker) or through the crypto navigator
 * of the started app: the form loads the asset, free balance and daily limit; the network picked in
 * its picker, an address (typed, or picked from the account's address book at the stand-in) and an
 * amount go through the risk check and the 2FA dialog (the
 * e-mail code it sends and the authenticator's code) to the stand-in, which takes the amount from
 * the balance; the result page shows the amount and address.
 * While the travel-rule switch GTR_WITHDRAW_APP is open, the withdrawal opens the declaration for its
 * network and address first (a private wallet, the account holder, the purpose); the stand-in records
 * it, the declaration page closes, and the withdrawal goes on through the 2FA dialog carrying the
 * declaration's record id, which the stand-in checks before the debit.
 * An account with a passkey of this device signs the withdrawal with it: the stand-in verifies the
 * device's signature with the key kept at registration (another key is refused).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class CryptoWithdrawScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private val auth = server.get(AuthEndpoints::class.java)
    private val address = "T" + "a1b2c3d4e5".repeat(3)
    private lateinit var account: AuthEndpoints.Account

    @After
    fun end() {
        server.get(CommonEndpoints::class.java).openSwitches.clear()
        // asked again only when it was opened: a request left in flight could answer a later test's ask with the old state
        if (GrayCenter.getGrayResult("GTR_WITHDRAW_APP", false)) grayScale(false)
        driver.finishAll()
        LiteHomeFunctions.reset()
        UserManager.getInstance().clear()
    }

    /** The buttons take one tap a second. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Asks the app's gray-scale switches again until GTR_WITHDRAW_APP reads [open]. */
    private fun grayScale(open: Boolean) {
        GrayCenter.updateGrayResults()
        driver.until { GrayCenter.getGrayResult("GTR_WITHDRAW_APP", false) == open }
    }

    /**
     * A verified account with Google authentication (none without [twoFa]), signed in to the app (through the log-in screen,
     * with its password, captcha and authenticator code, when [throughLogIn]); its session token.
     */
    private fun signedIn(throughLogIn: Boolean = false, twoFa: Boolean = true): String {
        server.reset()
        account = auth.addAccount("deniz@example.com", SecurityUtils.sha256("Secret123"), "90", "5320000000")
        if (twoFa) auth.enableGoogleAuth(account)
        val sessionToken = if (throughLogIn) {
            AppLogIn.signIn(driver, account)
            UserManager.getInstance().getSessionToken()!!
        } else {
            val session = auth.signIn(account)
            UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email, "googleAuth" to 1, "smsAuth" to 0))
            UserManager.getInstance().setToken(session["token"] as String)
            UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
            session["sessionToken"] as String
        }
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) kyc.pass(sessionToken, step)
        return sessionToken
    }

    /** The rows of a pick's list, each on screen, none over another nor over the pick's [confirm] (which names its act). */
    private fun rows(list: RecyclerView, confirm: TextView): List<android.view.View> {
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertTrue(AppDriver.apart(*(rows + confirm).toTypedArray()))
        assertEquals(confirm.context.getString(R.string.crypto_confirm), confirm.text.toString())
        return rows
    }

    /**
     * Opens the withdrawal of USDT (from the launcher: the lite home's crypto withdrawal and USDT in its asset picker,
     * when [fromLauncher]), taps the network row, Tron's row in the network pick and its Confirm, and fills in 25 USDT
     * and the address (typed, or, when [fromLauncher], tapped in the address book's pick and confirmed), as a finger does
     * on a phone's screen.
     */
    private fun withdrawalOnTron(fromLauncher: Boolean = false): CryptoWithdrawActivity {
        ShadowChoreographer.setPaused(true)
        if (fromLauncher) {
            LiteHomeFunctions.tap(driver, FunctionType.CRYPTO_WITHDRAW)
            LiteHomeFunctions.pickAsset(driver, "USDT")
            driver.until { driver.top() is CryptoWithdrawActivity }
        } else CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(CryptoModule())
            .navigateToCryptoWithdraw(RuntimeEnvironment.getApplication(), CryptoWithdrawArgument("USDT"))
        val screen = driver.settle() as CryptoWithdrawActivity
        val form = screen.binding.layoutContent
        await { form.tvWithdrawDailyLimit.text.endsWith(" USDT") } // "G0 <withdrawn>/<limit> USDT" once the limit has come
        await { screen.viewModel.state.spotAsset.value != null }
        pause()
        driver.tap(form.llNetwork)
        driver.settle()
        val picker = screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ChooseNetworkDialog" }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        driver.until { list.childCount == 3 }
        AppDriver.check(screen)
        val networks = rows(list, picker.requireView().findViewById(R.id.btn_confirm)!!)
        // each row reads its network and its fee
        assertEquals(listOf("Ethereum (ERC20)", "Tron (TRC20)", "BNB Smart Chain (BEP20)"),
            networks.map { it.findViewById<TextView>(R.id.Z1)!!.text.toString() })
        assertTrue(networks.all { it.findViewById<TextView>(R.id.a2)!!.text.endsWith(" USDT") })
        driver.tap(networks[1])
        driver.settle()
        driver.tap(picker.requireView().findViewById(R.id.btn_confirm)!!)
        driver.settle()
        if (fromLauncher) {
            driver.settle(Duration.ofSeconds(1))
            driver.tap(form.ivBeneficiary)
            driver.until { screen.supportFragmentManager.fragments.any { it is ChooseAddressDialog && it.isResumed } }
            val book = CryptoDialogChooseAddressBinding.bind(screen.supportFragmentManager.fragments.filterIsInstance<ChooseAddressDialog>().single().requireView())
            driver.until { book.rvList.childCount == 1 }
            AppDriver.check(screen)
            val saved = rows(book.rvList, book.btnConfirm).single()
            assertEquals(listOf("Cold wallet", address), listOf(R.id.M1, R.id.n1).map { saved.findViewById<TextView>(it).text.toString() })
            driver.tap(saved)
            driver.settle(Duration.ofSeconds(1))
            driver.tap(book.btnConfirm)
            driver.settle()
        } else form.etAddress.setText(address)
        form.etAmount.setText("25")
        return screen
    }

    /** The 2FA dialog: the e-mail code it sends and the authenticator's code; the result page. */
    private fun verified(screen: CryptoWithdrawActivity): CryptoWithdrawResultActivity {
        driver.until { screen.supportFragmentManager.fragments.any { it is CombinationVerificationDialogFragment && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        val sent = auth.lastCode(account.email)
        driver.settle()
        AppDriver.check(screen)
        driver.tap(codes.inputEmailCode.getRightTextView())
        await { auth.lastCode(account.email) != sent }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        pause()
        driver.tap(codes.btnSubmit)
        driver.until { driver.top() is CryptoWithdrawResultActivity }
        return driver.top() as CryptoWithdrawResultActivity
    }

    @Test
    fun aWithdrawalTakesTheNetworkAddressAndCodesToTheDebitAndTheResultPage() {
        val sessionToken = signedIn(throughLogIn = true)
        val crypto = server.get(CryptoEndpoints::class.java)
        synchronized(server) { crypto.saveAddress(sessionToken, "USDT", "TRX", "Cold wallet", address) }
        val screen = withdrawalOnTron(fromLauncher = true)
        val form = screen.binding.layoutContent
        val bottom = screen.binding.layoutContentBottom
        driver.settle()
        // on a phone's screen the form's rows, icons, fields and Withdraw lie apart, the labels read
        assertTrue(AppDriver.apart(form.tvNetworkLabel, form.llNetwork, form.tvAddressLabel, form.etAddress, form.ivScan, form.ivBeneficiary,
            form.tvAmountLabel, form.etAmount, form.tvAmountAsset, form.tvAmountMax, form.tvMinWithdrawValue, bottom.tvGetValue, bottom.btnWithdraw))
        assertEquals(listOf("Network", "Address", "Amount", "Max", "Withdraw"),
            listOf(form.tvNetworkLabel, form.tvAddressLabel, form.tvAmountLabel, form.tvAmountMax, bottom.btnWithdraw).map { it.text.toString() })
        assertEquals(address, form.etAddress.text.toString()) // the address book's pick
        AppDriver.check(screen)
        assertEquals("Withdraw USDT", screen.binding.tvSubtitle.text.toString())
        assertEquals("USDT", form.tvAmountAsset.text.toString())
        assertEquals("1000", screen.viewModel.state.spotAsset.value!!.free)
        assertEquals("Tron (TRC20)", form.tvNetworkValue.text.toString())
        assertEquals("10 USDT", form.tvMinWithdrawValue.text.toString())
        assertEquals(listOf("Amount", "24 USDT"), listOf(bottom.tvGetLabel, bottom.tvGetValue).map { it.text.toString() }) // the network's fee of 1 comes off
        pause()
        driver.tap(bottom.btnWithdraw)
        val result = verified(screen)

        assertEquals(1, crypto.withdrawals.size)
        assertEquals("TRX", crypto.withdrawals[0]["network"])
        assertEquals(0, BigDecimal("975").compareTo(server.get(WalletEndpoints::class.java).free(sessionToken, "USDT")))
        assertEquals("25 USDT", result.binding.tvAmountValue.text.toString())
        assertEquals(address, result.binding.tvAddressValue.text.toString())
        driver.settle()
        with(result.binding) { assertTrue(AppDriver.apart(tvAddressLabel, tvAddressValue, tvAmountLabel, tvAmountValue, btnHistory)) }
        AppDriver.check(result)
        assertTrue(screen.isFinishing)

        // its History button: the wallet's withdrawals list it, waiting (it may still be canceled)
        pause()
        driver.tap(result.binding.btnHistory)
        driver.until { driver.top() is WalletHistoryActivity && AppDriver.texts(driver.top()).contains("25") }
        assertTrue(AppDriver.texts(driver.top()).contains(result.getString(com.cloud.wallet.internal.R.string.wallet_history_cancel)))
        AppDriver.check(driver.settle())
    }

    /** A verified account without 2FA that taps Withdraw is led by the guide, its authenticator option and Next, to the authenticator's set-up. */
    @Test
    fun withoutTwoFaWithdrawLeadsThroughTheGuideToTheAuthenticatorsSetUp() {
        signedIn(throughLogIn = true, twoFa = false)
        val screen = withdrawalOnTron()
        driver.settle()
        pause()
        driver.tap(screen.binding.layoutContentBottom.btnWithdraw)
        driver.until { screen.supportFragmentManager.fragments.any { it is TwoFaGuideDialogFragment && it.view != null } }
        driver.settle()
        val guide = TwofaVerifyDialogGuideBinding.bind(screen.supportFragmentManager.fragments.filterIsInstance<TwoFaGuideDialogFragment>().single().requireView())
        AppDriver.check(screen)
        assertTrue(AppDriver.apart(guide.tvTitle, guide.llGoogle, guide.llPhone, guide.btnCancel, guide.btnNext))
        assertTrue(guide.llGoogle.isSelected && !guide.llPhone.isSelected)
        driver.tap(guide.btnNext)
        driver.until { driver.top() is GoogleAuthenticatorActivity }
        assertTrue(screen.supportFragmentManager.fragments.none { it is TwoFaGuideDialogFragment })
        assertTrue(synchronized(server) { server.get(CryptoEndpoints::class.java).withdrawals.isEmpty() })
    }

    /** The form stops an address that is not of the picked network, then an amount under the network's minimum, before the risk check. */
    @Test
    fun theFormRefusesAnAddressOfAnotherNetworkAndAnAmountUnderTheMinimum() {
        signedIn()
        val screen = withdrawalOnTron()
        val form = screen.binding.layoutContent
        form.etAddress.setText("0x" + "a1b2c3d4e5".repeat(4))
        pause()
        screen.binding.layoutContentBottom.btnWithdraw.performClick()
        assertEquals(screen.getString(R.string.g), ShadowToast.getTextOfLatestToast())
        form.etAddress.setText(address)
        form.etAmount.setText("5")
        pause()
        Thread.sleep(600) // the button takes one tap in 500 ms, on the wall clock
        screen.binding.layoutContentBottom.btnWithdraw.performClick()
        assertEquals(String.format(screen.getString(R.string.j0), "10"), ShadowToast.getTextOfLatestToast())
        driver.settle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is CombinationVerificationDialogFragment })
        assertTrue(synchronized(server) { server.get(CryptoEndpoints::class.java).withdrawals.isEmpty() })
    }

    @Test
    @Config(shadows = [DeviceWithPasskeys.PlayServices::class, DeviceWithPasskeys.CredentialService::class])
    fun aWithdrawalIsSignedWithThePasskeyOfThisDevice() {
        signedIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // the passkey, registered on the register page after the account's codes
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

        val screen = withdrawalOnTron()
        pause()
        screen.binding.layoutContentBottom.btnWithdraw.performClick()
        driver.until { screen.supportFragmentManager.fragments.any { it is SignPasskeyDialogFragment && it.view != null } }
        val sign = TwofaPasskeyDialogSignBinding.bind(screen.supportFragmentManager.fragments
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
        val crypto = server.get(CryptoEndpoints::class.java)
        assertTrue(synchronized(server) { crypto.withdrawals.isEmpty() })
        synchronized(server) { account.passkeys.single().publicKey = kept }
        driver.settle(Duration.ofSeconds(1))
        sign.ivPasskey.performClick()
        driver.until { driver.top() is CryptoWithdrawResultActivity }
        assertEquals("25", synchronized(server) { crypto.withdrawals.single()["amount"] })
    }

    @Test
    fun aWithdrawalIsDeclaredFirstAndCarriesTheDeclarationsRecord() {
        signedIn()
        server.get(CommonEndpoints::class.java).openSwitches.add("GTR_WITHDRAW_APP")
        grayScale(true)
        val screen = withdrawalOnTron()
        pause()
        screen.binding.layoutContentBottom.btnWithdraw.performClick()

        // the declaration of the withdrawal
        driver.until { driver.top() is TransactionDeclarationActivity }
        val page = driver.top() as TransactionDeclarationActivity
        assertEquals(address, page.viewModel.state.declarationArgument?.walletAddress)
        fun step() = page.supportFragmentManager.findFragmentById(R.id.fl_content)
        driver.until { (step() as? ChooseChannelFragment)?.view != null }
        (step() as ChooseChannelFragment).binding.tvPrivateWallet.performClick()
        driver.until { (step() as? ChooseBeneficiaryFragment)?.view != null }
        (step() as ChooseBeneficiaryFragment).binding.tvMyself.performClick()
        driver.until { (step() as? FillInDescriptionFragment)?.view != null }
        val description = step() as FillInDescriptionFragment
        driver.until { !description.binding.btnSubmit.isClickable }
        description.binding.input.editText.setText("Paying for my own cold wallet")
        driver.until { description.binding.btnSubmit.isClickable }
        description.binding.btnSubmit.performClick()
        driver.until { page.isFinishing }
        val crypto = server.get(CryptoEndpoints::class.java)
        val declaration = crypto.declarations.single()
        assertEquals("2", declaration["transactionType"])
        assertEquals(address, declaration["walletAddress"])
        assertEquals("TRX", declaration["network"])

        verified(screen)
        val withdrawal = crypto.withdrawals.single()
        assertEquals(declaration["travelRecordId"], withdrawal["travelRecordId"])
        assertEquals(withdrawal["id"], declaration["withdrawalId"])
        assertTrue(screen.isFinishing)
    }
}
