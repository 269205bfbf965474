/*
 * Closes the given KitOkDialog whether its OK or cancel button is pressed, so both buttons only
 * dismiss it.
 */
package binance.app.wallet.module.newui.activity

import android.view.View

import com.velnenor.android.uikit.dialogs.KitOkDialog

class WalletTransferActivityShowNoTransferDialogClosure1x1(val dialog: KitOkDialog) : KitOkDialog.OnDialogBtnClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onOkClick(view: View) {
        dialog.dismiss()
    }
}
