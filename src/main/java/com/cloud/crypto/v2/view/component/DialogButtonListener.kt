/*
 * Button listener for a TipDialog where cancel and confirm both just dismiss the dialog, with no
 * other action.
 */
package com.cloud.crypto.v2.view.component

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

internal class DialogButtonListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
