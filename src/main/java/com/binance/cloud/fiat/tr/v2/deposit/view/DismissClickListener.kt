/*
 * Click listener for a TipDialog in which the cancel and confirm buttons do the same thing: each
 * just dismisses the dialog.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class DismissClickListener(private val dialog: TipDialog) :
    TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
