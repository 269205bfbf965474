package com.binance.cloud.fiat.tr

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.cloud.fiat.tr.databinding.FiatListItemSelectIbanBinding
import com.binance.cloud.fiat.tr.dialog.SaveIBANDialog
import com.binance.cloud.fiat.tr.dialog.SelectIBANDialog
import com.binance.cloud.fiat.tr.dialog.WithdrawConfirmDialog
import com.binance.cloud.fiat.tr.view.FiatWithdrawActivity
import com.binance.cloud.fiat.tr.view.FiatWithdrawResultActivity
import com.cloud.crypto.LiteHomeFunctions
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.verify.v1.view.TwoFaMultiActivity
import com.cloud.wallet.internal.view.WalletHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.AuthEndpoints
import standin.server.FiatEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import model.FunctionType
import java.math.BigDecimal
import java.time.Duration

/**
 * The lira withdrawal ("/fiat/withdraw") of a verified account (a withdrawal opened from the launcher: the lite home's
 * lira withdrawal, past the KYC check): the holder's name and free TRY
 * come from the stand-in, an IBAN at another bank passes the check, and the confirmed withdrawal
 * leaves the TRY balance and opens the result page. IBANs are saved after the stand-in's check,
 * picked and deleted.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class FiatWithdrawScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        LiteHomeFunctions.reset()
        UserManager.getInstance().clear()
    }

    /** A frame passes each round (the paused choreographer's sync barrier holds fragment commits). */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The buttons take one tap a second. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A verified account with 5000 TRY (its session) on the withdrawal page, loaded (opened from the launcher's lite home when [fromLauncher]). */
    private fun opened(fromLauncher: Boolean = false, ask2fa: Boolean = false, before: (String) -> Unit = {}): Pair<String, FiatWithdrawActivity> {
        server.reset()
        val user = StandInApp.signedIn("ece@example.com", "5320000003", if (ask2fa) mapOf("googleAuth" to 1) else emptyMap())
        val sessionToken = user.session
        if (ask2fa) {
            server.get(AuthEndpoints::class.java).enableGoogleAuth(user.account)
            server.get(FiatEndpoints::class.java).withdrawalsAsk2fa = true
            account = user.account
        }
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) kyc.pass(sessionToken, step)
        server.get(FiatEndpoints::class.java).holders[sessionToken] = "Ece Yilmaz"
        server.get(WalletEndpoints::class.java).deposit(sessionToken, "TRY", BigDecimal("5000"), true)
        before(sessionToken)
        ShadowChoreographer.setPaused(true)

        if (fromLauncher) {
            LiteHomeFunctions.tap(driver, FunctionType.FIAT_WITHDRAW)
            driver.until { driver.top() is FiatWithdrawActivity }
        } else Router.path("/fiat/withdraw").navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as FiatWithdrawActivity
        await { screen.binding.tvReceiver.text.toString() == "Ece Yilmaz" && screen.viewModel.ibanListLive.value != null }
        return sessionToken to screen
    }

    private lateinit var account: AuthEndpoints.Account

    private fun saveIban(screen: FiatWithdrawActivity, label: String, iban: String) {
        screen.binding.etInputIban.setText(iban)
        pause()
        screen.binding.tvIbanSave.performClick()
        await { screen.supportFragmentManager.fragments.any { it is SaveIBANDialog && it.isResumed } }
        val dialog = screen.saveIbanDialog
        pause()
        AppDriver.check(screen)
        assertEquals(iban, dialog.binding.inputIban.getContent())
        dialog.binding.inputLabel.getInputView().setText(label)
        pause()
        dialog.binding.btnConfirm.performClick()
    }

    private fun ibanPicker(screen: FiatWithdrawActivity): SelectIBANDialog {
        pause()
        Thread.sleep(600) // the dropdown takes one tap in 500 ms, on the wall clock
        screen.binding.ivIbanDropdown.performClick()
        await { screen.selectIbanDialog.isResumed && screen.selectIbanDialog.binding.rvList.childCount == 1 }
        pause()
        AppDriver.check(screen)
        return screen.selectIbanDialog
    }

    private fun row(picker: SelectIBANDialog) =
        DataBindingUtil.getBinding<FiatListItemSelectIbanBinding>(picker.binding.rvList.getChildAt(0))!!

    /** An IBAN saved under a label is offered by the picker, fills the field when picked, and can be deleted. */
    @Test
    fun aSavedIbanIsPickedAndDeleted() {
        val (sessionToken, screen) = opened()
        val saved = server.get(FiatEndpoints::class.java).ibans
        val iban = "TR630006200000000000123456"
        saveIban(screen, "Maas", iban)
        await { synchronized(server) { saved[sessionToken]?.size } == 1 && screen.viewModel.ibanListLive.value!!.size == 1 }
        assertEquals("Maas", synchronized(server) { saved[sessionToken]!!.single()["addressName"] })

        screen.binding.etInputIban.setText("")
        val picker = ibanPicker(screen)
        val row = row(picker)
        assertEquals("Maas", row.tvBankName.text.toString())
        picker.binding.btnConfirm.performClick()
        assertEquals(iban, screen.binding.etInputIban.text.toString())

        row(ibanPicker(screen)).ivDelete.performClick()
        await { synchronized(server) { saved[sessionToken]!!.isEmpty() } && screen.viewModel.ibanListLive.value!!.isEmpty() }
    }

    /** An IBAN that fails the check (mod 97) is not saved: the page says it is incorrect. */
    @Test
    fun anIncorrectIbanIsNotSaved() {
        val (sessionToken, screen) = opened()
        saveIban(screen, "Kira", "TR640006200000000000123456")
        await { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        val tip = ShadowDialog.getLatestDialog() as TipDialog
        pause()
        AppDriver.check(screen)
        assertEquals(screen.getString(R.string.fiat_iban_incorrect), tip.getContentView()!!.text.toString())
        assertTrue(synchronized(server) { server.get(FiatEndpoints::class.java).ibans[sessionToken].isNullOrEmpty() })
    }

    /** The most that can be withdrawn is the smaller of the free lira and what is left of the day's limit. */
    @Test
    fun theAmountIsCappedByTheFreeLira() {
        val (_, screen) = opened { session -> // of 15000 TRY, 8000 stay free and 43000 of the day's limit
            server.get(WalletEndpoints::class.java).withdrawal(session, "TRY", BigDecimal("7000"), true)
        }
        screen.binding.etInputIban.setText("TR630006200000000000123456")
        screen.binding.etInputAmount.setText("8500")
        assertFalse(screen.binding.tvWithdraw.isEnabled)
        screen.binding.etInputAmount.setText("8000")
        assertTrue(screen.binding.tvWithdraw.isEnabled)
    }

    /** With the month's limit used up (the day's is not), the withdrawal is stopped after the IBAN check with the monthly-limit dialog. */
    @Test
    fun aWithdrawalPastTheMonthsLimitIsStopped() {
        val (sessionToken, screen) = opened { session -> // 500000 TRY withdrawn ten days ago
            val wallet = server.get(WalletEndpoints::class.java)
            wallet.deposit(session, "TRY", BigDecimal("500000"), true)
            wallet.withdrawal(session, "TRY", BigDecimal("500000"), true)["createTime"] = System.currentTimeMillis() - 10 * 86_400_000L
        }
        screen.binding.etInputIban.setText("TR630006200000000000123456")
        screen.binding.etInputAmount.setText("1500")
        pause()
        screen.binding.tvWithdraw.performClick()
        await { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        assertEquals(screen.getString(R.string.fiat_withdraw_over_monthly_limit), (ShadowDialog.getLatestDialog() as TipDialog).getContentView()!!.text.toString())
        assertTrue(screen.supportFragmentManager.fragments.none { it is WithdrawConfirmDialog })
        assertEquals(0, BigDecimal("15000").compareTo(server.get(WalletEndpoints::class.java).free(sessionToken, "TRY")))
    }

    /** 1500 TRY to an IBAN at another bank, taken through the confirm dialog (its receiver checked and its agreement ticked). */
    private fun confirmed(screen: FiatWithdrawActivity) {
        screen.binding.etInputIban.setText("TR63 0006 2000 0000 0000 1234 56") // spaces go as it is typed
        screen.binding.etInputAmount.setText("1500")
        assertEquals("TR630006200000000000123456", screen.binding.etInputIban.text.toString())
        assertTrue(screen.binding.tvWithdraw.isEnabled)
        pause()
        screen.binding.tvWithdraw.performClick()
        await { screen.supportFragmentManager.fragments.any { it is WithdrawConfirmDialog && it.isResumed } }
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<WithdrawConfirmDialog>().single()
        assertEquals("Ece Yilmaz", confirm.binding.tvReceiver.text.toString())
        pause()
        AppDriver.check(screen)
        confirm.binding.llAgree.performClick()
        confirm.binding.tvConfirm.performClick()
    }

    /** Where the exchange asks 2FA for lira withdrawals, the confirmed withdrawal takes the e-mail and authenticator codes on the 2FA page first. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aWithdrawalAskedFor2faTakesTheCodes() {
        val (sessionToken, screen) = opened(ask2fa = true)
        val wallet = server.get(WalletEndpoints::class.java)
        val before = wallet.free(sessionToken, "TRY")
        confirmed(screen)

        driver.until { driver.top() is TwoFaMultiActivity }
        AppDriver.check(driver.settle())
        val codes = (driver.top() as TwoFaMultiActivity).binding
        val auth = server.get(AuthEndpoints::class.java)
        driver.tap(codes.inputEmailCode.getCountdownView()) // the e-mail code's send, by finger
        driver.until { auth.lastCode(account.email) != null }
        codes.inputEmailCode.getInputView().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getInputView().setText(auth.googleCode(account))
        pause()
        driver.tap(codes.btnSubmit)
        driver.until { wallet.free(sessionToken, "TRY").compareTo(before - BigDecimal("1500")) == 0 }
        driver.until { driver.top() is FiatWithdrawResultActivity }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aWithdrawalToAnIbanLeavesTheLiraBalance() {
        val (sessionToken, screen) = opened(fromLauncher = true)
        val wallet = server.get(WalletEndpoints::class.java)
        val before = wallet.free(sessionToken, "TRY")
        await { BigDecimal(screen.viewModel.availableAmountLive.value).compareTo(before) == 0 }
        driver.settle()
        AppDriver.check(screen)

        confirmed(screen)

        await { wallet.free(sessionToken, "TRY").compareTo(before - BigDecimal("1500")) == 0 }
        // the result page shows the amount and the IBAN; its history button opens the wallet's history
        val result = driver.settle() as FiatWithdrawResultActivity
        assertEquals("1,500TRY", result.binding.tvAmountValue.text.toString())
        assertEquals("TR630006200000000000123456", result.binding.tvAddressValue.text.toString())
        // on a phone's screen it names them under its title, above the history button
        val shown = AppDriver.texts(result)
        val labels = listOf(R.string.fiat_withdraw_result_title, R.string.fiat_withdraw_result_amount, R.string.fiat_withdraw_result_iban,
            R.string.fiat_withdraw_result_history).map(result::getString)
        assertTrue(shown.toString(), shown.containsAll(labels))
        AppDriver.check(result)
        pause()
        result.binding.btnHistory.performClick()
        assertTrue(driver.settle() is WalletHistoryActivity)
    }
}
