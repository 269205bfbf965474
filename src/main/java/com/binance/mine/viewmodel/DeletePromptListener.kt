/*
 * Dismisses the dialog on either button; on confirm it clears the view model's current position to
 * -1, sets its option to 2 and starts address deletion.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

class DeletePromptListener(private val dialog: KitOkDialog,private val viewModel: WithdrawAddressViewModel) : KitOkDialog.OnDialogBtnClickListener{
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onOkClick(view: View) {
        dialog.dismiss()
        viewModel.currentPosition = -1
        viewModel.currentOption = 2
        viewModel.deleteAddress()
    }

}
