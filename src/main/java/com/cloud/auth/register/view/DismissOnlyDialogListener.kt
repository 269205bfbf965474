/*
 * Dismisses the tip dialog on either button, which is the same behaviour as DismissDialogListener,
 * with no other side effect.
 */
package com.cloud.auth.register.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class DismissOnlyDialogListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
