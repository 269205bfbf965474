/*
 * Dismisses the dialog on either button; only on confirm does it set the view model's option to 4
 * and then call jumpToAuth.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

class TurnOffPromptListener(private val dialog: KitOkDialog,private val viewModel: WithdrawAddressViewModel) : KitOkDialog.OnDialogBtnClickListener{
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onOkClick(view: View) {
        dialog.dismiss()
        viewModel.currentOption = 4
        viewModel.jumpToAuth()
    }

}
