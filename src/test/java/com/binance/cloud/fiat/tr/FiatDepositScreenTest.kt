package com.binance.cloud.fiat.tr

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.dialog.DepositChannelDialog
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.binance.cloud.fiat.tr.v2.deposit.view.dialog.DepositChannelDialogFragment
import com.cloud.kyc.guide.KycNavigator
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.CryptoEndpoints
import standin.server.FiatEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The lira deposit ("/fiat/deposit/channel", opened by the app's link scope=fiatDeposit) of a verified account:
 * the banks come from the stand-in, the one picked shows the account to send to, and a transfer to
 * it with the account's reference code credits the TRY balance.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class FiatDepositScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /**
     * With the choreographer paused, a layout pass leaves a sync barrier on the main looper until
     * the next frame: the clock goes on a frame each round, or the picker's fragment commit waits.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePickedBankShowsItsAccountAndATransferToItCreditsTheLira() {
        server.reset()
        val sessionToken = StandInApp.signedIn("ece@example.com", "5320000002").session
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) kyc.pass(sessionToken, step)
        val iban = "TR330004600000000000000103"
        val fiat = server.get(FiatEndpoints::class.java)
        assertTrue(fiat.receiveTransfer(iban, fiat.reference(sessionToken), BigDecimal("12500.5"))) // an earlier transfer today
        ShadowChoreographer.setPaused(true)

        driver.open("cloudtr://open?scope=fiatDeposit")
        driver.until { driver.top() is FiatDepositActivity }
        val screen = driver.top() as FiatDepositActivity
        // the bank picker opens with the stand-in's banks (and the row for other banks' EFTs)
        await { screen.supportFragmentManager.fragments.any { it is DepositChannelDialogFragment && it.isResumed } }
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DepositChannelDialogFragment>().single()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.J)!!
        await { list.adapter!!.itemCount == 4 && list.childCount == 4 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the rows take one tap a second
        driver.tap(list.getChildAt(2)) // Akbank
        driver.until { list.getChildAt(2).isSelected }
        AppDriver.check(screen)
        driver.tap(picker.requireView().findViewById(R.id.b))

        await { screen.binding.tvIban.text.toString() == iban }
        assertEquals("Akbank", screen.binding.inputChannel.text)
        assertEquals("Exchange Payments A.S.", screen.binding.tvAccount.text.toString())
        // what is left of the day's and the month's limits
        assertEquals("37,499.50 TRY", screen.binding.tvLimitDay.text.toString())
        assertEquals("487,499.50 TRY", screen.binding.tvLimitMonth.text.toString())
        // the labels, the account and its IBAN, the notes and the limits are on the page, each readable and its copy icons reachable
        assertEquals(listOf("Name", "IBAN", "1D", "1M"), listOf(screen.binding.tvAccountLabel, screen.binding.tvIbanLabel,
            screen.binding.tvLimitDayLabel, screen.binding.tvLimitMonthLabel).map { it.text.toString() })
        assertTrue(AppDriver.onScreen(screen.binding.tvIban) && AppDriver.onScreen(screen.binding.tvLimitMonth))
        driver.settle() // the bank's rows shown by the answer get their frame
        AppDriver.check(screen)
        // the row that copies the IBAN and opens the bank's app says so, beside the bank's icon
        with(screen.binding) { assertTrue(tvDepositVia.text.isNotBlank() && AppDriver.apart(ivChannel, tvDepositVia, ivDepositViaArrow)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.tap(screen.binding.ivCopyIban)
        driver.until { screen.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString() == iban }

        val wallet = server.get(WalletEndpoints::class.java)
        val before = wallet.free(sessionToken, "TRY")
        assertTrue(fiat.receiveTransfer(iban, fiat.reference(sessionToken), BigDecimal("2500")))
        assertEquals(0, before.add(BigDecimal("2500")).compareTo(wallet.free(sessionToken, "TRY")))

        // other banks' EFT (the picker's last row) has no bank's app: picked by finger, its page shows no bank-app row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.tap(screen.binding.inputChannel)
        driver.until { picker.dialog?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.tap(list.getChildAt(3))
        driver.until { list.getChildAt(3).isSelected }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.tap(picker.requireView().findViewById(R.id.b))
        driver.until { screen.binding.inputChannel.text.toString() == "Other banks (EFT)" }
        assertFalse(screen.binding.llChannelLink.isShown)
        driver.settle()
        AppDriver.check(screen)
    }

    /** With the lira's deposits closed at the exchange, the page shows its maintenance state and offers no bank. */
    @Test
    fun closedLiraDepositsShowTheMaintenanceState() {
        server.reset()
        val sessionToken = StandInApp.signedIn("ece@example.com", "5320000002").session
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) kyc.pass(sessionToken, step)
        synchronized(server) { server.get(CryptoEndpoints::class.java).closedDeposits.add("TRY") }
        CloudPreRequest.requestMap.clear() // a config pre-warmed for an earlier page stays 60 s
        ShadowChoreographer.setPaused(true)

        KycNavigator.navigateToFiatDeposit(RuntimeEnvironment.getApplication(), null)
        val screen = driver.settle() as FiatDepositActivity
        await { screen.binding.layoutMaintenance.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.nsvContent.visibility)
        AppDriver.check(screen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.supportFragmentManager.fragments.none { it is DepositChannelDialogFragment })
        assertEquals(null, screen.viewModel.uiState.limitLive.value)
    }

    /** The older deposit page's channel dialog (its page is out of the build): the row tapped is the one confirmed. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theOlderChannelDialogHandsOnTheTappedBank() {
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val banks = arrayListOf(
            FiatDepositChannelDto(1, 1, "VB", "", "Bank One", "Banka Bir"),
            FiatDepositChannelDto(2, 2, "ZB", "", "Bank Two", "Banka İki"),
        )
        var picked: FiatDepositChannelDto? = null
        val dialog = DepositChannelDialog()
        dialog.setChannelList(banks)
        dialog.confirmClick = { picked = it }
        dialog.show(host.supportFragmentManager, "channels")
        await { dialog.view != null && dialog.binding.rvChannel.childCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.tap(dialog.binding.rvChannel.getChildAt(1))
        await { dialog.binding.rvChannel.getChildAt(1).findViewById<View>(R.id.view_selelcted).visibility == View.VISIBLE }
        // Confirm is a finger's height, its word shown
        assertTrue(dialog.binding.btnConfirm.height >= 48 * host.resources.displayMetrics.density)
        AppDriver.check(host)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.tap(dialog.binding.btnConfirm)
        await { picked != null }
        assertEquals("Banka İki", picked!!.bankNameTr)
    }
}
