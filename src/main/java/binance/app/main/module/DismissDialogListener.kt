/*
 * Only the confirm button closes the given tip dialog. The cancel callback is left empty.
 */
package binance.app.main.module

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class DismissDialogListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
