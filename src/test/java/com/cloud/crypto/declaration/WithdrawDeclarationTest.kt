package com.cloud.crypto.declaration

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp.await
import app.StandInRunner
import com.cloud.crypto.R
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.declaration.view.ChooseBeneficiaryFragment
import com.cloud.crypto.declaration.view.ChooseChannelFragment
import com.cloud.crypto.declaration.view.FillInDescriptionFragment
import com.cloud.crypto.declaration.view.TransactionDeclarationActivity
import com.cloud.crypto.di.CryptoModule
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory
import com.cloud.crypto.view.CryptoWithdrawActivity
import com.cloud.crypto.view.CryptoWithdrawResultActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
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
import standin.server.CommonEndpoints
import standin.server.CryptoEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * A crypto withdrawal while the travel-rule switch GTR_WITHDRAW_APP is open: after the risk check the
 * withdrawal opens the declaration for its network and address (a private wallet, the account holder,
 * the purpose); the stand-in records it, the declaration page closes, and the withdrawal goes on
 * through the 2FA dialog carrying the declaration's record id, which the stand-in checks before the
 * debit.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WithdrawDeclarationTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        server.get(CommonEndpoints::class.java).openSwitches.clear()
        grayScale(false)
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The buttons take a tap once half a second of the app's clock has passed (each is tapped once). */
    private fun clockOn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Asks the app's gray-scale switches again until GTR_WITHDRAW_APP reads [open]. */
    private fun grayScale(open: Boolean) {
        GrayCenter.updateGrayResults()
        driver.until { GrayCenter.getGrayResult("GTR_WITHDRAW_APP", false) == open }
    }

    @Test
    fun aWithdrawalIsDeclaredFirstAndCarriesTheDeclarationsRecord() {
        server.reset()
        clockOn()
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
        server.get(CommonEndpoints::class.java).openSwitches.add("GTR_WITHDRAW_APP")
        grayScale(true)
        ShadowChoreographer.setPaused(true)

        CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(CryptoModule())
            .navigateToCryptoWithdraw(RuntimeEnvironment.getApplication(), CryptoWithdrawArgument("USDT"))
        val screen = driver.settle() as CryptoWithdrawActivity
        val form = screen.binding.layoutContent
        val bottom = screen.binding.layoutContentBottom
        await { form.tvWithdrawDailyLimit.text.endsWith(" USDT") }
        await { screen.viewModel.state.spotAsset.value != null }

        // the network: Tron's row in the picker
        form.llNetwork.performClick()
        driver.settle()
        val picker = screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ChooseNetworkDialog" }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        await { list.childCount == 3 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.Z1)!!.text.toString() == "Tron (TRC20)" }.performClick()
        picker.requireView().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        driver.settle()

        val address = "T" + "a1b2c3d4e5".repeat(3)
        form.etAddress.setText(address)
        form.etAmount.setText("25")
        bottom.btnWithdraw.performClick()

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

        // the 2FA dialog: the e-mail code it sends and the authenticator's code
        driver.until { screen.supportFragmentManager.fragments.any { it is CombinationVerificationDialogFragment && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        val sent = auth.lastCode(account.email)
        codes.inputEmailCode.getRightTextView().performClick()
        await { auth.lastCode(account.email) != sent }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        codes.btnSubmit.performClick()
        driver.until { driver.top() is CryptoWithdrawResultActivity }

        val withdrawal = crypto.withdrawals.single()
        assertEquals(declaration["travelRecordId"], withdrawal["travelRecordId"])
        assertEquals(withdrawal["id"], declaration["withdrawalId"])
        assertTrue(screen.isFinishing)
    }
}
