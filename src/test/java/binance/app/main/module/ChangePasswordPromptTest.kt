/*
 * Checks the password-change prompt for both statuses. promptFor signs in an account with that
 * passwordUpdateStatus, launches the main screen and waits for a TipDialog. It resets the server
 * on each call. The test finishes every activity between the two statuses, so the second launch
 * starts anew and shows its own prompt.
 */
package binance.app.main.module

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.login.ChangePasswordActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The main screen asks a signed-in account whose password is to be changed (passwordUpdateStatus 1 advised, 2 required)
 * to change it: confirming opens the change-password page; only the advised prompt can be closed.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class ChangePasswordPromptTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        server.reset()
    }

    private fun promptFor(status: Int): TipDialog {
        server.reset()
        StandInApp.signedIn("parola$status@example.com", user = mapOf("passwordUpdateStatus" to status))
        driver.launch()
        // The wait covers both type and showing state, so the cast on return only runs on a
        // TipDialog that is already up.
        driver.until { ShadowDialog.getLatestDialog() is TipDialog && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as TipDialog
    }

    @Test
    fun theMainScreenAsksForAPasswordChangeAndConfirmOpensTheChangePasswordPage() {
        var prompt = promptFor(1)
        // For status 1 (advised), the cancel button is visible and the dialog can be dismissed.
        assertEquals(View.VISIBLE, prompt.getCancelBtn()!!.visibility)
        assertTrue(shadowOf(prompt).isCancelable)
        driver.settle()
        AppDriver.check(driver.top())
        prompt.getConfirmBtn()!!.performClick()
        driver.until { driver.top() is ChangePasswordActivity }
        // Confirming also closes the prompt as the change-password page opens.
        assertFalse(prompt.isShowing)
        driver.finishAll()

        prompt = promptFor(2)
        // For status 2 (required), there is no cancel button and the dialog is not cancelable.
        assertEquals(View.GONE, prompt.getCancelBtn()!!.visibility)
        assertFalse(shadowOf(prompt).isCancelable)
    }
}
