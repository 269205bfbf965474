package com.binance.cloud.fiat.tr

import android.os.Looper
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.cloud.fiat.tr.dialog.WithdrawConfirmDialog
import com.binance.cloud.fiat.tr.view.FiatWithdrawActivity
import com.binance.cloud.fiat.tr.view.FiatWithdrawResultActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.FiatEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The lira withdrawal ("/fiat/withdraw") of a verified account: the holder's name and free TRY
 * come from the stand-in, an IBAN at another bank passes the check, and the confirmed withdrawal
 * leaves the TRY balance and opens the result page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class FiatWithdrawScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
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

    @Test
    fun aWithdrawalToAnIbanLeavesTheLiraBalance() {
        server.reset()
        val sessionToken = StandInApp.signedIn("ece@example.com", "5320000003").session
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) kyc.pass(sessionToken, step)
        server.get(FiatEndpoints::class.java).holders[sessionToken] = "Ece Yilmaz"
        val wallet = server.get(WalletEndpoints::class.java)
        wallet.deposit(sessionToken, "TRY", BigDecimal("5000"), true)
        val before = wallet.free(sessionToken, "TRY")
        ShadowChoreographer.setPaused(true)

        Router.path("/fiat/withdraw").navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as FiatWithdrawActivity
        await { screen.binding.tvReceiver.text.toString() == "Ece Yilmaz" && BigDecimal(screen.viewModel.availableAmountLive.value).compareTo(before) == 0 }

        screen.binding.etInputIban.setText("TR63 0006 2000 0000 0000 1234 56") // spaces go as it is typed
        screen.binding.etInputAmount.setText("1500")
        assertEquals("TR630006200000000000123456", screen.binding.etInputIban.text.toString())
        assertTrue(screen.binding.tvWithdraw.isEnabled)
        pause()
        screen.binding.tvWithdraw.performClick()
        await { screen.supportFragmentManager.fragments.any { it is WithdrawConfirmDialog && it.isResumed } }
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<WithdrawConfirmDialog>().single()
        assertEquals("Ece Yilmaz", confirm.binding.tvReceiver.text.toString())
        confirm.binding.llAgree.performClick()
        confirm.binding.tvConfirm.performClick()

        await { wallet.free(sessionToken, "TRY").compareTo(before - BigDecimal("1500")) == 0 }
        assertTrue(driver.settle() is FiatWithdrawResultActivity)
    }
}
