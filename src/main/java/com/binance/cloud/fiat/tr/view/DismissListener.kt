/*
 * Closes the given tip dialog through dismiss, reacting the same way to the cancel and confirm
 * buttons.
 */
package com.binance.cloud.fiat.tr.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class DismissListener(val dialog: TipDialog) : TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
