/*
 * Handles the two buttons of a tip dialog opened from the main activity. Both buttons close it,
 * and confirm also routes to the change-password screen.
 */
package binance.app.main.module

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog
import app.route.RouteNavigator

class ChangePasswordDialogListener(
    private val dialog: TipDialog,
    private val activity: MainActivity,
) : TipDialog.ButtonClickListener {
    override fun onConfirmClick(v: View) {
        // The dialog is closed before navigating, so it is gone whichever button is pressed.
        dialog.dismiss()
        RouteNavigator.build("/login/changepassword")
            .navigation(activity)
    }

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }
}
