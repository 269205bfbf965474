/*
 * Handles the security-required dialog. Cancel only dismisses it, while confirm dismisses it and
 * opens the /mine/security route from the view model's activity.
 */
package com.binance.mine.viewmodel

import android.view.View
import app.route.RouteNavigator
import com.cloud.lib.uikit.dialog.TipDialog

class SecurityPromptDialogListener(
    val dialog: TipDialog,
    val viewModel: AddAddressViewModel
) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(mView: View) {
        dialog.dismiss()
        RouteNavigator.build("/mine/security")
            .navigation(viewModel.activity)
    }
}
