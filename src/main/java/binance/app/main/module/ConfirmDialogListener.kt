/*
 * On confirm, exits the whole app through the crash handler. Cancel does nothing, not even closing
 * the dialog.
 */
package binance.app.main.module

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog
import com.app.library.utils.CrashHandler

class ConfirmDialogListener : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
    }

    override fun onConfirmClick(view: View) {
        CrashHandler.getInstance().exitApp()
    }
}
