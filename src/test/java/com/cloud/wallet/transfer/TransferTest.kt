package com.cloud.wallet.transfer

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.WalletRequest
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.internal.R
import com.cloud.wallet.WalletPageNavigator
import com.cloud.wallet.transfer.repository.TransferRepository
import com.cloud.wallet.transfer.view.TransferActivity
import com.cloud.wallet.transfer.view.TransferHistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The transfer to the linked global-exchange account (the route the wallet tab's transfer pre-check
 * opens, the app's own start): the page offers the spot balance, refuses more than it, and a
 * verified transfer leaves the spot balance that the balances page reads.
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
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theBalanceIsOfferedAndAVerifiedTransferLeavesIt() {
        WalletApiLocator.loadWalletApi(app)!!.navigateToTransfer(app, "ayse@global.example", null, null)
        val screen = driver.settle() as TransferActivity
        val binding = screen.binding
        assertEquals("ayse@global.example", binding.layoutAccount.tvToAccountInfo.text)
        assertEquals(app.getString(R.string.wallet_transfer_available_amount, "0.05 BTC"), binding.tvAvailable.text)

        // more than the balance: the page refuses before any verification
        binding.inputAmount.setText("0.06")
        binding.btnConfirm.performClick()
        driver.settle()
        assertEquals(app.getString(R.string.wallet_transfer_insufficient_balance), ShadowToast.getTextOfLatestToast())
        assertEquals(0, BigDecimal("0.05").compareTo(wallet.free(session, "BTC")))

        // the verification dialog's answer, as it hands it on
        binding.inputAmount.setText("0.02")
        screen.viewModel.transfer(amount = binding.inputAmount.getCleanNumber(), emailCode = "123456", travelRecordId = "")
        driver.settle()
        assertEquals(0, BigDecimal("0.03").compareTo(wallet.free(session, "BTC")))
        val spot = runBlocking { WalletRequest().getSpotAccount() } as ResponseHolder.Success
        assertEquals("0.03", spot.data!!.accountAssets.first { it.asset == "BTC" }.free)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTransferIsListedInTheHistory() {
        runBlocking { TransferRepository().transfer("BTC", "0.01") }
        WalletPageNavigator.openTransferHistory(app)
        val screen = driver.settle() as TransferHistoryActivity
        for (i in 0 until 10) { if (screen.binding.rvList.childCount > 0) break; driver.settle() }
        val texts = AppDriver.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("BTC", "0.01", app.getString(R.string.h1))))
    }
}
