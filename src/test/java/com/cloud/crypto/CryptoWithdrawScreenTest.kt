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
import com.cloud.lib.common.auth.UserManager
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.CryptoEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The crypto withdrawal ("/crypto/withdraw") of a verified account, opened through the crypto
 * navigator of the started app: the form loads the asset, free balance and daily limit; the network
 * picked in its picker, an address and an amount go through the risk check and the 2FA dialog (the
 * e-mail code it sends and the authenticator's code) to the stand-in, which takes the amount from
 * the balance; the result page shows the amount and address.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class CryptoWithdrawScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The buttons take one tap a second. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aWithdrawalTakesTheNetworkAddressAndCodesToTheDebitAndTheResultPage() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("deniz@example.com", "hash", "90", "5320000000")
        auth.enableGoogleAuth(account)
        val session = auth.signIn(account)
        val sessionToken = session["sessionToken"] as String
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) kyc.pass(sessionToken, step)
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email, "googleAuth" to 1, "smsAuth" to 0))
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(sessionToken)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(CryptoModule())
            .navigateToCryptoWithdraw(app, CryptoWithdrawArgument("USDT"))
        val screen = driver.settle() as CryptoWithdrawActivity
        val form = screen.binding.layoutContent
        val bottom = screen.binding.layoutContentBottom
        await { form.tvWithdrawDailyLimit.text.endsWith(" USDT") } // "G0 <withdrawn>/<limit> USDT" once the limit has come
        assertEquals("Withdraw USDT", screen.binding.tvSubtitle.text.toString())
        assertEquals("USDT", form.tvAmountAsset.text.toString())
        await { screen.viewModel.state.spotAsset.value != null }
        assertEquals("1000", screen.viewModel.state.spotAsset.value!!.free)

        // the network: Tron's row in the picker
        pause()
        form.llNetwork.performClick()
        driver.settle()
        val picker = screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ChooseNetworkDialog" }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        await { list.childCount == 3 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.Z1)!!.text.toString() == "Tron (TRC20)" }.performClick()
        picker.requireView().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        driver.settle()
        assertEquals("Tron (TRC20)", form.tvNetworkValue.text.toString())
        assertEquals("10 USDT", form.tvMinWithdrawValue.text.toString())

        val address = "T" + "a1b2c3d4e5".repeat(3)
        form.etAddress.setText(address)
        form.etAmount.setText("25")
        assertEquals("24 USDT", bottom.tvGetValue.text.toString()) // the network's fee of 1 comes off
        pause()
        bottom.btnWithdraw.performClick()
        driver.settle()

        // the 2FA dialog: the e-mail code it sends and the authenticator's code
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        val sent = auth.lastCode(account.email)
        codes.inputEmailCode.getRightTextView().performClick()
        await { auth.lastCode(account.email) != sent }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        pause()
        codes.btnSubmit.performClick()
        val result = driver.settle() as CryptoWithdrawResultActivity

        val crypto = server.get(CryptoEndpoints::class.java)
        assertEquals(1, crypto.withdrawals.size)
        assertEquals("TRX", crypto.withdrawals[0]["network"])
        assertEquals(0, BigDecimal("975").compareTo(server.get(WalletEndpoints::class.java).free(sessionToken, "USDT")))
        assertEquals("25 USDT", result.binding.tvAmountValue.text.toString())
        assertEquals(address, result.binding.tvAddressValue.text.toString())
        assertTrue(screen.isFinishing)
    }
}
