/*
 * Dismisses its TipDialog on confirm and ignores cancel. It serves the single-button dialog in
 * AddAddressViewModel.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class CancelDialogListener(val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

}
