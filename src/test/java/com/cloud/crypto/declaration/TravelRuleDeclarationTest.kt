package com.cloud.crypto.declaration

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.crypto.R
import com.cloud.crypto.declaration.view.ChooseBeneficiaryFragment
import com.cloud.crypto.declaration.view.ChooseChannelFragment
import com.cloud.crypto.declaration.view.FillInDescriptionFragment
import com.cloud.crypto.declaration.view.TransactionDeclarationActivity
import com.cloud.crypto.declaration.view.TransactionDeclarationListActivity
import com.cloud.crypto.declaration.view.TransactionDeclarationResultActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.CryptoEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The travel-rule declarations, opened as the app's links open them (scope travelRuleForms): the list
 * shows the deposit that the stand-in holds for a declaration; its row opens the declaration, which
 * takes the channel (a private wallet), the beneficiary (the account holder) and the purpose to the
 * stand-in; the stand-in records the declaration and credits the deposit, and the result page shows
 * that nothing waits any more.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TravelRuleDeclarationTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The pages' buttons take one tap a second. */
    private fun pause() = driver.settle(Duration.ofSeconds(1))

    private fun fragment(page: TransactionDeclarationActivity) =
        page.supportFragmentManager.findFragmentById(R.id.fl_content)

    @Test
    fun aHeldDepositIsDeclaredFromTheListAndTheStandInRecordsIt() {
        server.reset()
        val user = StandInApp.signedIn("ilke@example.com")
        val crypto = server.get(CryptoEndpoints::class.java)
        val wallet = server.get(WalletEndpoints::class.java)
        val before = wallet.free(user.session, "USDT")
        val id = crypto.holdDeposit(user.session, "USDT", "TRX", "250", "TXy7Qm2k9Vb3Lr8Pz4Wn6Hs1Dc5Fg0Jt")

        driver.open("cloudtr://open?scope=travelRuleForms")
        driver.until { driver.top() is TransactionDeclarationListActivity }
        val list = driver.top() as TransactionDeclarationListActivity
        val rows = list.binding.listView
        driver.until { rows.adapter?.itemCount == 1 && rows.childCount == 1 }
        assertEquals(View.GONE, list.binding.emptyView.visibility)
        val texts = AppDriver.texts(list)
        assertTrue(texts.toString(), texts.contains("USDT"))
        assertTrue(texts.toString(), texts.contains("TXy7Qm2k9Vb3Lr8Pz4Wn6Hs1Dc5Fg0Jt"))

        pause()
        rows.getChildAt(0).findViewById<View>(R.id.a1).performClick()
        driver.until { driver.top() is TransactionDeclarationActivity }
        val page = driver.top() as TransactionDeclarationActivity
        assertEquals(id.toString(), page.viewModel.state.declarationArgument?.transactionId)

        driver.until { (fragment(page) as? ChooseChannelFragment)?.view != null }
        pause()
        (fragment(page) as ChooseChannelFragment).binding.tvPrivateWallet.performClick()
        driver.until { (fragment(page) as? ChooseBeneficiaryFragment)?.view != null }
        pause()
        (fragment(page) as ChooseBeneficiaryFragment).binding.tvMyself.performClick()
        driver.until { (fragment(page) as? FillInDescriptionFragment)?.view != null }
        val description = fragment(page) as FillInDescriptionFragment
        driver.until { !description.binding.btnSubmit.isClickable } // inactive until the purpose is written
        description.binding.input.editText.setText("Savings moved from my own wallet")
        driver.until { description.binding.btnSubmit.isClickable }
        pause()
        description.binding.btnSubmit.performClick()

        driver.until { driver.top() is TransactionDeclarationResultActivity }
        val declaration = crypto.declarations.single()
        assertEquals(id, declaration["transactionId"])
        assertEquals("1", declaration["channelType"])
        assertEquals("1", declaration["beneficiaryType"])
        assertEquals("Savings moved from my own wallet", declaration["description"])
        assertEquals(0, BigDecimal("250").compareTo(wallet.free(user.session, "USDT").subtract(before)))

        val result = driver.top() as TransactionDeclarationResultActivity
        driver.until { result.binding.btnGoWallet.visibility == View.VISIBLE }
        assertEquals(result.getString(R.string.crypto_declaration_no_pending_title), result.binding.tvTitle.text.toString())
        assertEquals(View.GONE, result.binding.btnSubmitOther.visibility)
    }
}
