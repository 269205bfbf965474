/*
 * A TipDialog button listener whose confirm button dismisses the dialog and whose cancel button
 * does nothing.
 */
package com.binance.cloud.login.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class DialogConfirmListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onConfirmClick(v: View) {
        dialog.dismiss()
    }

    override fun onCancelClick(v: View) {}
}
