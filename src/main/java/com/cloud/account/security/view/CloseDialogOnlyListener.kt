/*
 * Dialog button listener whose confirm button dismisses the given TipDialog, while its cancel
 * button does nothing.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class CloseDialogOnlyListener(val dialog: TipDialog) : TipDialog.ButtonClickListener {

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

    override fun onCancelClick(view: View) {

    }
}
