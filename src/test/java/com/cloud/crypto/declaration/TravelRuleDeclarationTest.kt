package com.cloud.crypto.declaration

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.crypto.R
import com.cloud.crypto.declaration.view.ChooseBeneficiaryFragment
import com.cloud.crypto.declaration.view.ChooseChannelFragment
import com.cloud.crypto.declaration.view.ChooseEntityTypeFragment
import com.cloud.crypto.declaration.view.FillInEntityInfoFragment
import com.cloud.crypto.declaration.view.FillInPersonalInfoFragment
import com.cloud.crypto.declaration.view.dialog.ChooseProviderDialogFragment
import com.cloud.crypto.declaration.view.FillInDescriptionFragment
import com.cloud.crypto.declaration.view.TransactionDeclarationActivity
import com.cloud.crypto.declaration.view.TransactionDeclarationListActivity
import com.cloud.crypto.declaration.view.TransactionDeclarationResultActivity
import com.cloud.crypto.declaration.view.TransactionRefundActivity
import com.cloud.crypto.declaration.view.TransactionRefundResultActivity
import com.cloud.crypto.view.dialog.DeclarationTypeDialog
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import org.junit.After
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.AuthEndpoints
import standin.server.CommonEndpoints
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
 * that nothing waits any more. With the refund switch on, the row offers to return the deposit
 * instead: the refund page shows the held deposit, takes the address back, shows the stand-in's fee
 * and, after the agreement and the 2FA codes, the stand-in records the return and the page closes.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TravelRuleDeclarationTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private val auth = server.get(AuthEndpoints::class.java)
    private val crypto = server.get(CryptoEndpoints::class.java)

    @After
    fun end() {
        server.get(CommonEndpoints::class.java).openSwitches.clear()
        grayScale("REFUND_SWITCH", false)
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The pages' buttons take a tap once half a second of the app's clock has passed (each is tapped once). */
    private fun clockOn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Asks the app's gray-scale switches again until [name] reads [open] (an answer still in flight from before may come last). */
    private fun grayScale(name: String, open: Boolean) {
        driver.until { GrayCenter.getGrayResult(name) == open || GrayCenter.updateGrayResults().let { false } }
    }

    private fun fragment(page: TransactionDeclarationActivity) =
        page.supportFragmentManager.findFragmentById(R.id.fl_content)

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aHeldDepositIsDeclaredFromTheListAndTheStandInRecordsIt() {
        server.reset()
        clockOn()
        val user = StandInApp.signedIn("ilke@example.com")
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
        AppDriver.check(list)

        rows.getChildAt(0).findViewById<View>(R.id.a1).performClick()
        driver.until { driver.top() is TransactionDeclarationActivity }
        val page = driver.top() as TransactionDeclarationActivity
        assertEquals(id.toString(), page.viewModel.state.declarationArgument?.transactionId)

        driver.until { (fragment(page) as? ChooseChannelFragment)?.view != null }
        driver.settle()
        AppDriver.check(page)
        (fragment(page) as ChooseChannelFragment).binding.tvPrivateWallet.performClick()
        driver.until { (fragment(page) as? ChooseBeneficiaryFragment)?.view != null }
        driver.settle()
        AppDriver.check(page)
        (fragment(page) as ChooseBeneficiaryFragment).binding.tvMyself.performClick()
        driver.until { (fragment(page) as? FillInDescriptionFragment)?.view != null }
        val description = fragment(page) as FillInDescriptionFragment
        driver.until { !description.binding.btnSubmit.isClickable } // inactive until the purpose is written
        AppDriver.check(page)
        // on a phone the purpose's title, its box and Submit lie apart; a finger on the box gives it the focus
        with(description.binding.input) {
            assertTrue(AppDriver.apart(findViewById<View>(R.id.nuiTvTitle), editText, description.binding.btnSubmit))
            driver.tap(editText)
            driver.until { editText.hasFocus() }
        }
        description.binding.input.editText.setText("Savings moved from my own wallet")
        driver.until { description.binding.btnSubmit.isClickable }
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
        driver.settle()
        AppDriver.check(result)
    }

    /** A held deposit of a signed-in account, its row's declaration opened through the link scope travelRuleForms, at its first step. */
    private fun declarationOfAHeldDeposit(): TransactionDeclarationActivity {
        server.reset()
        clockOn()
        val user = StandInApp.signedIn("ilke@example.com")
        crypto.holdDeposit(user.session, "USDT", "TRX", "250", "TXy7Qm2k9Vb3Lr8Pz4Wn6Hs1Dc5Fg0Jt")
        driver.open("cloudtr://open?scope=travelRuleForms")
        driver.until { (driver.top() as? TransactionDeclarationListActivity)?.binding?.listView?.childCount == 1 }
        (driver.top() as TransactionDeclarationListActivity).binding.listView.getChildAt(0).findViewById<View>(R.id.a1).performClick()
        driver.until { driver.top() is TransactionDeclarationActivity }
        val page = driver.top() as TransactionDeclarationActivity
        driver.until { (fragment(page) as? ChooseChannelFragment)?.view != null }
        return page
    }

    /** The last step: the purpose, submitted; the result page. */
    private fun described(page: TransactionDeclarationActivity, purpose: String) {
        driver.until { (fragment(page) as? FillInDescriptionFragment)?.view != null }
        val description = fragment(page) as FillInDescriptionFragment
        description.binding.input.editText.setText(purpose)
        // its counter reads the length typed of the most it takes
        assertEquals("${purpose.length}/800", description.binding.input.findViewById<TextView>(com.cloud.lib.uikit.R.id.nuiTvCount).text.toString())
        driver.until { description.binding.btnSubmit.isClickable }
        description.binding.btnSubmit.performClick()
        driver.until { driver.top() is TransactionDeclarationResultActivity }
    }

    /**
     * A deposit from a private wallet of a person living abroad: the birthdate from the date picker and the country
     * from its dialog; the ID number may stay empty, and a country other than Turkey asks no city (a city picked for Turkey
     * goes when the country is changed).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aDepositIsDeclaredForAPersonAbroad() {
        val page = declarationOfAHeldDeposit()
        (fragment(page) as ChooseChannelFragment).binding.tvPrivateWallet.performClick()
        driver.until { (fragment(page) as? ChooseBeneficiaryFragment)?.view != null }
        (fragment(page) as ChooseBeneficiaryFragment).binding.tvAnother.performClick()
        driver.until { (fragment(page) as? ChooseEntityTypeFragment)?.view != null }
        (fragment(page) as ChooseEntityTypeFragment).binding.tvIndividual.performClick()
        driver.until { (fragment(page) as? FillInPersonalInfoFragment)?.view != null }
        val person = fragment(page) as FillInPersonalInfoFragment
        driver.until { !person.binding.btnNext.isClickable }
        // the empty name field's hint asks for its least length
        assertEquals("At least 2 characters", person.binding.inputName.editText.hint.toString())
        person.binding.inputName.setText("Lena Vogel")
        person.binding.inputAddress.setText("Hauptstrasse 5, Berlin")
        // on a phone the birthdate and country picks are boxes under their titles, with their arrows, apart from Next
        with(person.binding) {
            val picks = listOf(inputBirthdate, inputCountry)
            assertTrue(AppDriver.apart(*picks.flatMap { listOf(it.findViewById<View>(R.id.nuiTvTitle), it.contentView) }.toTypedArray(), btnNext))
            assertTrue(picks.all { AppDriver.onScreen(it.findViewById<View>(R.id.nuiIvArrow)) })
        }
        AppDriver.check(page)
        driver.tap(person.binding.inputBirthdate.contentView.getChildAt(0))
        driver.until { (ShadowDialog.getLatestDialog())?.isShowing == true }
        driver.settle()
        AppDriver.check(page)
        ShadowDialog.getLatestDialog().findViewById<View>(com.velnenor.android.uikit.R.id.tvConfirm).performClick() // the latest date 18 years back
        driver.tap(person.binding.inputCountry.contentView.getChildAt(0))
        fun countries() = person.childFragmentManager.findFragmentByTag("ChooseCountryDialogFragment")?.view?.findViewById<RecyclerView>(R.id.rv_list)
        driver.until { countries()?.childCount == 3 }
        driver.settle()
        AppDriver.check(page)
        countries()!!.getChildAt(0).performClick() // Turkey, whose city is picked first and goes with it
        driver.until { person.binding.inputCity.visibility == View.VISIBLE && page.viewModel.state.cities.size == 3 }
        driver.settle()
        driver.tap(person.binding.inputCity.contentView.getChildAt(0))
        fun cities() = person.childFragmentManager.findFragmentByTag("ChooseCityDialogFragment")?.view?.findViewById<RecyclerView>(R.id.rv_list)
        driver.until { cities()?.childCount == 3 }
        cities()!!.getChildAt(0).performClick() // Istanbul
        driver.settle()
        driver.tap(person.binding.inputCountry.contentView.getChildAt(0))
        driver.until { countries()?.childCount == 3 }
        driver.settle()
        countries()!!.getChildAt(1).performClick() // Germany
        driver.until { person.binding.btnNext.isClickable }
        assertEquals(View.GONE, person.binding.inputCity.visibility)
        person.binding.btnNext.performClick()
        described(page, "A gift from my sister")

        val declaration = crypto.declarations.single()
        assertEquals("1", declaration["entityType"])
        assertEquals("Lena Vogel", declaration["name"])
        assertEquals("DEU", declaration["countryCode"])
        assertEquals(null, declaration["cityId"])
        assertTrue(declaration["birthdate"].toString().matches(Regex("\\d{2}-\\d{2}-\\d{4}")))
    }

    /**
     * A deposit from another exchange, for a company: the exchange picked in the provider dialog, the company's name
     * and its tax number (for a deposit 10 or 11 digits: Next stays inactive for 9).
     */
    @Test
    fun aDepositFromAnotherExchangeIsDeclaredForACompany() {
        server.reset()
        clockOn()
        val page = declarationOfAHeldDeposit()
        val channel = fragment(page) as ChooseChannelFragment
        channel.binding.tvAnotherProvider.performClick()
        fun providers() = (channel.childFragmentManager.findFragmentByTag("ChooseProviderDialogFragment") as? ChooseProviderDialogFragment)
            ?.view?.findViewById<RecyclerView>(R.id.rv_list)
        driver.until { providers()?.childCount == 4 }
        driver.settle()
        AppDriver.check(page)
        providers()!!.getChildAt(0).performClick() // Kraken
        driver.until { (fragment(page) as? ChooseBeneficiaryFragment)?.view != null }
        (fragment(page) as ChooseBeneficiaryFragment).binding.tvAnother.performClick()
        driver.until { (fragment(page) as? ChooseEntityTypeFragment)?.view != null }
        (fragment(page) as ChooseEntityTypeFragment).binding.tvCorporateEntity.performClick()
        driver.until { (fragment(page) as? FillInEntityInfoFragment)?.view != null }
        val entity = fragment(page) as FillInEntityInfoFragment
        driver.until { !entity.binding.btnNext.isClickable }
        entity.binding.inputName.setText("Anka Lojistik A.S.")
        entity.binding.inputTIN.setText("123456789")
        clockOn()
        assertTrue(!entity.binding.btnNext.isClickable)
        entity.binding.inputTIN.setText("1234567890")
        driver.until { entity.binding.btnNext.isClickable }
        AppDriver.check(page)
        entity.binding.btnNext.performClick()
        described(page, "Payment for a logistics invoice")
        val declaration = crypto.declarations.single()
        assertEquals("2", declaration["channelType"])
        assertEquals("Kraken", declaration["providerName"])
        assertEquals("2", declaration["beneficiaryType"])
        assertEquals("2", declaration["entityType"])
        assertEquals("Anka Lojistik A.S.", declaration["entityName"])
        assertEquals("1234567890", declaration["entityTin"])
    }

    /** An account with Google authentication, signed in; the refund switch open. */
    private fun refunding(): StandInApp.SignedIn {
        server.reset()
        clockOn()
        val user = StandInApp.signedIn("ilke@example.com", user = mapOf("googleAuth" to 1))
        auth.enableGoogleAuth(user.account)
        server.get(CommonEndpoints::class.java).openSwitches.add("REFUND_SWITCH")
        grayScale("REFUND_SWITCH", true)
        return user
    }

    /** The refund page of the one held transaction, from the list's row and the declaration type dialog. */
    private fun refundPage(): TransactionRefundActivity {
        driver.open("cloudtr://open?scope=travelRuleForms")
        driver.until { driver.top() is TransactionDeclarationListActivity }
        val list = driver.top() as TransactionDeclarationListActivity
        val rows = list.binding.listView
        driver.until { rows.adapter?.itemCount == 1 && rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.a1).performClick()
        driver.until { list.supportFragmentManager.fragments.any { it is DeclarationTypeDialog && it.view != null } }
        val choice = list.supportFragmentManager.fragments.filterIsInstance<DeclarationTypeDialog>().single()
        driver.settle()
        AppDriver.check(list)
        choice.requireView().findViewById<View>(R.id.refund).performClick()

        driver.until { driver.top() is TransactionRefundActivity }
        return driver.top() as TransactionRefundActivity
    }

    /** Agrees, confirms and gives the 2FA dialog the e-mail code it sends and the authenticator's code. */
    private fun confirmed(page: TransactionRefundActivity, user: StandInApp.SignedIn) {
        page.binding.iconCheck.performClick()
        driver.until { page.binding.confirmButton.isClickable }
        page.binding.confirmButton.performClick()
        driver.until { page.supportFragmentManager.fragments.any { it is CombinationVerificationDialogFragment && it.view != null } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        val sent = auth.lastCode(user.account.email)
        driver.settle()
        AppDriver.check(page)
        codes.inputEmailCode.getRightTextView().performClick()
        driver.until { auth.lastCode(user.account.email) != sent }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(user.account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(user.account))
        codes.btnSubmit.performClick()
    }

    @Test
    fun withTheRefundSwitchOnAHeldDepositIsReturnedToTheGivenAddress() {
        val user = refunding()
        val id = crypto.holdDeposit(user.session, "USDT", "TRX", "250", "TXy7Qm2k9Vb3Lr8Pz4Wn6Hs1Dc5Fg0Jt")
        val page = refundPage()
        driver.until { page.binding.tokenName.text.toString() == "USDT" }
        assertEquals("250", page.binding.amount.text.toString())
        assertEquals("TRX", page.binding.networkName.text.toString())

        val address = "T" + "f6e5d4c3b2".repeat(3)
        page.binding.inputAddress.editText.setText(address)
        driver.until { page.binding.previewButton.isClickable }
        page.binding.previewButton.performClick()
        driver.until { page.binding.feeValue.text.toString() == "1 USDT" }
        assertEquals(address, page.binding.addressConfirm.text.toString())
        AppDriver.check(page)
        confirmed(page, user)

        // a deposit's refund, once taken, closes the refund page
        driver.until { synchronized(server) { crypto.refunds.size } == 1 && page.isFinishing }
        val refund = crypto.refunds.single()
        assertEquals(id, refund["transactionId"])
        assertEquals(address, refund["address"])
        assertEquals("249", refund["amount"])
        assertTrue(crypto.held.isEmpty())
    }

    /** A held transfer goes back to its sender, with no address to give: the result page says the return is asked. */
    @Test
    fun aHeldTransferIsReturnedToItsSenderAndTheResultPageSaysSo() {
        val user = refunding()
        val id = crypto.holdTransfer(user.session, "USDT", "40", "sender@other.example")
        val result = transferRefunded(user)
        val refund = synchronized(server) { crypto.refunds.single() }
        assertEquals(id, refund["transactionId"])
        assertEquals("sender@other.example", refund["address"])
        assertEquals("40", refund["amount"])
        assertEquals(result.getString(R.string.crypto_refund_success_title), result.binding.tvTitle.text.toString())
        driver.until { result.binding.button.text.toString() == result.getString(R.string.crypto_refund_back_home) } // nothing else waits
        // going home closes the result page, as its close button does
        driver.tap(result.binding.button)
        driver.until { result.isFinishing }
    }

    /** A transfer held past the refund window is refused (3101): the result page says the return failed. */
    @Test
    fun aTransferHeldTooLongIsRefusedAndTheResultPageSaysSo() {
        val user = refunding()
        crypto.holdTransfer(user.session, "USDT", "40", "sender@other.example")
        synchronized(server) { crypto.held.single()["createTime"] = (System.currentTimeMillis() - 15 * 86_400_000L).toString() }
        val result = transferRefunded(user)
        assertTrue(synchronized(server) { crypto.refunds.isEmpty() && crypto.held.size == 1 })
        assertEquals(result.getString(R.string.crypto_refund_failed_title), result.binding.tvTitle.text.toString())
        assertEquals(result.getString(R.string.crypto_refund_resubmit), result.binding.button.text.toString())
    }

    /** The refund of the held transfer (its detail, no address) confirmed with the codes; the result page "/crypto/refund/result". */
    private fun transferRefunded(user: StandInApp.SignedIn): TransactionRefundResultActivity {
        val page = refundPage()
        driver.until { page.binding.amount.text.toString() == "40" }
        assertEquals(View.GONE, page.binding.inputAddress.visibility)
        driver.settle()
        AppDriver.check(page)
        driver.until { page.binding.previewButton.isClickable }
        page.binding.previewButton.performClick()
        driver.until { page.binding.confirmGroup.visibility == View.VISIBLE }
        confirmed(page, user)
        driver.until { driver.top() is TransactionRefundResultActivity }
        return (driver.settle() as TransactionRefundResultActivity).also { AppDriver.check(it) }
    }
}
