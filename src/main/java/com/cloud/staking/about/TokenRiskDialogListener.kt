/*
 * Dismisses the dialog it was built with when either the cancel or the confirm button is clicked.
 */
package com.cloud.staking.about

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class TokenRiskDialogListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
