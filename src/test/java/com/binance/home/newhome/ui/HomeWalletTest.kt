package com.binance.home.newhome.ui

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints

/**
 * The home tab of a signed-in account whose KYC is complete: its wallet card shows the spot balance in TRY, with its name,
 * its eye and Deposit in the balance block, apart on a phone; the zero-balance block and its Deposit are hidden; the eye
 * folds the amounts.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class HomeWalletTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theHomeTabShowsTheAccountsBalance() {
        val server = StandInServer.shared()
        server.reset()
        val user = StandInApp.signedIn("home.wallet@example.com")
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(user.session, it) }
        val wallet = server.get(WalletEndpoints::class.java)
        listOf("USDT", "BTC", "ETH").forEach { wallet.debit(user.session, it, wallet.free(user.session, it)) } // 10000 TRY left

        val main = driver.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        val card = home.binding.includeWallet
        driver.until { card.rootWallet.visibility == View.VISIBLE && card.tvAmount.text.isNotEmpty() }

        assertEquals(View.VISIBLE, card.root.visibility)
        assertEquals(View.GONE, home.binding.includeKycSteps.root.visibility)
        assertEquals("10,000.00", card.tvAmount.text.toString())
        driver.settle()
        assertTrue(AppDriver.apart(card.tvAmountName, card.ivExpand, card.tvAmount, card.tvDeposit) && !card.rootWalletZero.isShown)
        assertTrue(listOf(card.tvAmountName, card.tvAmount, card.tvDeposit).all { it.parent === card.rootWallet })
        assertEquals(main.getString(com.binance.home.R.string.deposit), card.tvDeposit.text.toString())
        AppDriver.check(main)
        driver.tap(card.ivExpand)
        driver.settle()
        assertTrue(!card.tvAmount.isShown && card.tvDeposit.isShown)
    }
}
