/*
 * Closes the wrapped TipDialog whichever button is tapped, since cancel and confirm both just
 * dismiss it.
 */
package com.cloud.wallet.transfer.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

internal class DismissDialogListener(
    private val dialog: TipDialog
) : TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
