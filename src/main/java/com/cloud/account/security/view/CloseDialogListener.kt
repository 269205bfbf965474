/*
 * Button listener for a TipDialog that dismisses the dialog on confirm and ignores cancel clicks.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class CloseDialogListener(val dialog: TipDialog) : TipDialog.ButtonClickListener {

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

    override fun onCancelClick(view: View) {
        
    }
}
