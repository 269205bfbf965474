package com.cloud.account

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountSecurityItemDeviceManagementBinding
import com.cloud.account.security.view.DeviceManagementActivity
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.AccountSecurityEndpoints
import standin.server.StandInServer

/**
 * The device management page ("/account2/device/management") from the security centre's devices row: the account's
 * devices from the stand-in, and another device deleted after the dialog's confirmation.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class DeviceScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /**
     * Binds the list's current children on each call, so after the delete it reflects whatever
     * rows are on screen at that moment.
     */
    private fun rows(page: DeviceManagementActivity) = (0 until page.binding.deviceContentView.childCount)
        .map { AccountSecurityItemDeviceManagementBinding.bind(page.binding.deviceContentView.getChildAt(it)) }

    @Test
    fun theAccountsDevicesAreListedAndAnotherOneIsDeleted() {
        server.reset()
        val session = StandInApp.signedIn("ayse@example.com").session
        val security = server.get(AccountSecurityEndpoints::class.java)
        // A single sign-in adds one device besides the one asking, so two rows are expected.
        security.signIn(session, "laptop-1", "Chrome on Linux", "10.0.0.7", "Ankara, TR", 1_700_000_000_000L)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        (driver.settle() as SecurityActivity).binding.accountDeviceManagement.performClick()
        val page = driver.settle() as DeviceManagementActivity

        // the laptop and the device asking
        driver.until { rows(page).size == 2 }
        AppDriver.check(page)
        // The row's delete button opens a confirmation dialog and does not delete by itself.
        rows(page).single { it.deviceName.text.toString() == "Chrome on Linux" }.deviceDelete.performClick()
        // Settles so that the dialog is shown before the check and before ShadowDialog's latest
        // dialog is read.
        driver.settle()
        AppDriver.check(page)
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()

        driver.until { rows(page).size == 1 }
        assertEquals(1, security.devices[session]!!.size)
        assertTrue(rows(page).none { it.deviceName.text.toString() == "Chrome on Linux" })
    }
}
