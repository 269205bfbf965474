package com.cloud.account

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountInboxListItemTypeBinding
import com.cloud.account.inbox.view.InboxSettingActivity
import com.cloud.account.settings.view.SettingsActivity
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.twofa.databinding.TwofaVerifyFragmentGoogleAuthBinding
import com.cloud.twofa.verify.view.GoogleAuthFragment
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.InboxEndpoints
import standin.server.StandInServer

/**
 * The inbox's push settings from the settings page ("/account2/inbox/setting"): the device's switches and the
 * inbox's categories as the stand-in holds them; price alerts turned off, and a category turned off after the
 * authenticator's code (a wrong one is refused), signed in through the log-in screen.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class InboxSettingTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theSwitchesAndCategoriesShowTheStandInsStateAndAreTurnedOff() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        auth.enableGoogleAuth(account)
        AppLogIn.signIn(driver, account)
        val session = UserManager.getInstance().getSessionToken()
        val inbox = server.get(InboxEndpoints::class.java)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        (driver.settle() as SettingsActivity).binding.menuInboxNotification.performClick()
        driver.until { driver.top() is InboxSettingActivity }
        val page = driver.top() as InboxSettingActivity

        val list = page.binding.rvList
        fun rows() = (0 until list.childCount).map { AccountInboxListItemTypeBinding.bind(list.getChildAt(it)) }
        // Waits for all three category rows and for the price switch to be on, so both the
        // categories and the device switches have loaded.
        driver.until { layOut(page); rows().size == 3 && page.binding.priceChangeGroup.switchView.isChecked }
        assertEquals(listOf("System", "Trade", "Activity"), rows().map { it.tvName.text.toString() })
        assertTrue(rows().all { it.switchView.isChecked })
        // the switches lie under the covers that take their taps
        val switches = (rows() + page.binding.priceChangeGroup + page.binding.orderFulfillmentGroup).map { it.switchView }.toTypedArray()
        // The same switches are passed to the later check made while the 2FA dialog is up.
        AppDriver.check(page, *switches)

        page.binding.priceChangeGroup.btnSwitch.performClick()
        driver.until { !page.binding.priceChangeGroup.switchView.isChecked }
        assertFalse(server.get(AccountSecurityEndpoints::class.java).pushSwitchesOn[session]!!.contains("APA"))

        // The second category, "Trade", opens the verification dialog before it goes off.
        rows()[1].btnSwitch.performClick()
        fun codePage() = page.supportFragmentManager.fragments.filterIsInstance<SingleVerificationDialogFragment>()
            .singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<GoogleAuthFragment>()?.singleOrNull()
        driver.until { codePage()?.view != null }
        val code = TwofaVerifyFragmentGoogleAuthBinding.bind(codePage()!!.requireView())
        driver.settle()
        AppDriver.check(page, *switches)
        // a code the authenticator does not show is refused
        val right = synchronized(server) { auth.googleCode(account) }
        // Picks a code that cannot match: "000000", or "111111" when "000000" happens to be the
        // right code.
        code.inputGoogleCode.getEditText().setText(if (right == "000000") "111111" else "000000")
        code.btnSubmit.performClick()
        driver.until { synchronized(server) { server.asked("POST", "v1/inbox/module-status") } == 1 }
        driver.settle()
        // The refused code leaves the second module unbanned.
        assertFalse(synchronized(server) { inbox.modules[1].banned })
        code.inputGoogleCode.getEditText().setText(synchronized(server) { auth.googleCode(account) })
        code.btnSubmit.performClick()

        driver.until { inbox.modules[1].banned }
        driver.until { layOut(page); !rows()[1].switchView.isChecked }
        assertTrue(rows()[0].switchView.isChecked && !inbox.modules[0].banned)
    }
}
