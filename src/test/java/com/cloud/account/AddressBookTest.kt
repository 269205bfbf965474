package com.cloud.account

import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import binance.app.main.module.MainActivity
import binance.app.main.module.view.MainDrawerActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.binance.login.AppLogIn
import com.cloud.account.databinding.AccountSecurityItemWithdrawAddressBinding
import com.cloud.account.security.view.SecurityActivity
import com.cloud.account.security.view.WithdrawAddressActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.AuthEndpoints
import standin.server.CryptoEndpoints
import standin.server.StandInServer

/**
 * The withdrawal address book ("/account2/withdraw/address"): the account's saved addresses at the stand-in are
 * listed, and one is deleted through its row's edit dialog and the confirmation after it; signed in through the log-in
 * screen (from its link), one is put on the whitelist from that dialog after the 2FA codes (reached through the account
 * menu and the security centre; the 2FA dialog shows its title, send link and submit word).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class AddressBookTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun rows(page: WithdrawAddressActivity): List<AccountSecurityItemWithdrawAddressBinding> {
        layOut(page)
        val list = page.binding.addressContentView
        return (0 until list.childCount).map { AccountSecurityItemWithdrawAddressBinding.bind(list.getChildAt(it)) }
    }

    @Test
    fun theSavedAddressesAreListedAndOneIsDeleted() {
        server.reset()
        val session = StandInApp.signedIn("ayse@example.com").session
        val crypto = server.get(CryptoEndpoints::class.java)
        crypto.saveAddress(session, "BTC", "BTC", "cold", "bc1q" + "a".repeat(30))
        crypto.saveAddress(session, "ETH", "ETH", "hot", "0x" + "b".repeat(40))
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToWithdrawAddressManagement(app)
        driver.until { driver.top() is WithdrawAddressActivity }
        val page = driver.top() as WithdrawAddressActivity

        driver.until { rows(page).size == 2 }
        assertEquals(listOf("cold", "hot"), rows(page).map { it.addressLabel.text.toString() })
        assertEquals("0x" + "b".repeat(40), rows(page)[1].address.text.toString())
        AppDriver.check(page)

        // the row's edit dialog: its second button deletes, after a confirmation
        rows(page)[0].addressEdit.performClick()
        driver.settle()
        (ShadowDialog.getLatestDialog() as TipDialog).getCancelBtn()!!.performClick()
        driver.settle()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()

        driver.until { rows(page).size == 1 }
        assertEquals(listOf("hot"), rows(page).map { it.addressLabel.text.toString() })
        assertEquals(listOf("hot"), crypto.addressBook[session]!!.map { it["label"] })
    }

    @Test
    fun afterEveryAddressIsDeletedInBatchModeBackClosesTheScreen() {
        server.reset()
        val session = StandInApp.signedIn("ayse@example.com").session
        val crypto = server.get(CryptoEndpoints::class.java)
        crypto.saveAddress(session, "BTC", "BTC", "cold", "bc1q" + "a".repeat(30))
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToWithdrawAddressManagement(app)
        driver.until { driver.top() is WithdrawAddressActivity }
        val page = driver.top() as WithdrawAddressActivity
        driver.until { rows(page).size == 1 }

        // batch mode, select all, delete and confirm
        page.binding.titleBar.rightIconView.performClick()
        page.binding.addressSelectAll.performClick()
        page.binding.addressDelete.performClick()
        driver.settle()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { page.binding.addressNoRecordsContainer.isShown }

        page.binding.titleBar.leftIconView.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun oneAddressIsPutOnTheWhitelistFromItsRowsDialogAfterTheCodes() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        AppLogIn.signIn(driver, account)
        val session = UserManager.getInstance().getSessionToken()
        val crypto = server.get(CryptoEndpoints::class.java)
        synchronized(server) { crypto.saveAddress(session, "BTC", "BTC", "cold", "bc1q" + "a".repeat(30)) }
        // home's logo (the account menu), its security row, the security centre's address row
        val main = driver.top() as MainActivity
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.rllyLogo.performClick()
        (driver.settle() as MainDrawerActivity).binding.security.performClick()
        (driver.settle() as SecurityActivity).binding.accountAddressManagement.performClick()
        driver.until { driver.top() is WithdrawAddressActivity }
        val page = driver.top() as WithdrawAddressActivity
        driver.until { rows(page).size == 1 }

        // the row's edit dialog: its first button puts the address on the whitelist, after the e-mail and authenticator codes
        rows(page)[0].addressEdit.performClick()
        AppDriver.check(driver.settle())
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { page.supportFragmentManager.fragments.any { it is CombinationVerificationDialogFragment } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        driver.settle()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        val send = codes.inputEmailCode.getRightTextView()
        // the title, the e-mail code's send link and the submit button show with their words, on the screen; no code is
        // said to be sent before one is asked for
        for (view in listOf(codes.titlebar.findViewById<TextView>(com.cloud.lib.common.R.id.tv_title), send, codes.btnSubmit)) {
            assertTrue("$view", view.text.isNotBlank() && AppDriver.onScreen(view))
        }
        assertEquals("E-mail verification code for ayse@example.com", codes.tvEmailLabel.text.toString())
        AppDriver.check(page)
        send.performClick()
        driver.until { synchronized(server) { auth.lastCode(account.email) } != null }
        // the link counts down to the next send (the fragment's text stays)
        driver.until { send.text.matches(Regex("Resend in \\d+s")) && !send.isEnabled }
        codes.inputEmailCode.getEditText().setText(synchronized(server) { auth.lastCode(account.email) })
        codes.inputGoogleCode.getEditText().setText(synchronized(server) { auth.googleCode(account) })
        codes.btnSubmit.performClick()

        driver.until { synchronized(server) { crypto.addressBook[session]!!.single()["whiteStatus"] } == 1 }
    }
}
