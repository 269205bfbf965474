/*
 * Dialog listener whose confirm button only dismisses the dialog; its cancel callback does
 * nothing.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class WithdrawDismissDialogListener(private val dialog: TipDialog): TipDialog.ButtonClickListener {
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

    override fun onCancelClick(view: View) {
    }
}
