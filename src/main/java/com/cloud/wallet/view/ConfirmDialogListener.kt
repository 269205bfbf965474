/*
 * Dismisses the given tip dialog when its confirm button is tapped, and does nothing on cancel.
 */
package com.cloud.wallet.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class ConfirmDialogListener(private  val dialog: TipDialog):TipDialog.ButtonClickListener{
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
    override fun onCancelClick(view: View) {

    }
}
