/*
 * Handles a TipDialog's buttons: cancel only dismisses it, while confirm dismisses it, sets the
 * view model's twoFaMode to 3 and starts two-factor verification.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class WithdrawAddressDialogListener(private val dialog: TipDialog, private val viewModel: WithdrawAddressViewModel) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        viewModel.twoFaMode = 3
        viewModel.startTwoFaVerification()
    }
}
