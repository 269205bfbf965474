/*
 * Walks a signed-in account that is due a password change from the main screen's prompt into the
 * change-password page, fills the current, new and confirming passwords, and follows the tip
 * dialog that answers the submit to the security centre. The shared server is reset at the start
 * of the test, and each activity the driver opened is finished afterwards. The single test reaches
 * each screen only through the previous screen's button, so a step that fails stops every later
 * wait.
 */
package com.binance.login

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The older change-password page ("/login/changepassword"), opened by the main screen's prompt to change the
 * password: for an account without 2FA it sends nothing and offers the security centre ("/account2/security").
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class ChangePasswordPageTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun withoutTwoFaThePageOffersTheSecurityCentre() {
        server.reset()
        // A passwordUpdateStatus of 1 is what brings up the prompt, and with googleAuth and
        // smsAuth both 0 the page takes the branch for an account without 2FA.
        StandInApp.signedIn("parola@example.com", user = mapOf("passwordUpdateStatus" to 1, "googleAuth" to 0, "smsAuth" to 0))
        driver.launch()
        driver.until { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        // The prompt is kept so the later wait can tell the page's own dialog apart from it, since
        // both are TipDialogs.
        val prompt = ShadowDialog.getLatestDialog() as TipDialog
        driver.settle()
        AppDriver.check(driver.top()!!)
        prompt.getConfirmBtn()!!.performClick()
        driver.until { driver.top() is ChangePasswordActivity }
        driver.settle()
        AppDriver.check(driver.top()!!)
        val page = (driver.top() as ChangePasswordActivity).getBinding()!!
        page.inputPsw.getInputView().setText("Secret123")
        page.etNewPwd.getInputView().setText("NewSecret456")
        page.etConfirmPwd.getInputView().setText("NewSecret456")
        page.tvConfirm.performClick()

        // Until the page answers, the latest dialog is still the prompt; the identity check waits
        // for a new TipDialog that is showing.
        driver.until { ShadowDialog.getLatestDialog().let { it is TipDialog && it !== prompt && it.isShowing } }
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        // settle returns the top activity once the app is at rest, so confirming the dialog must
        // have opened the security centre.
        assertTrue(driver.settle() is SecurityActivity)
    }
}
