/*
 * Handles the buttons of the dialog shown when two-factor auth is off. Cancel only dismisses the
 * dialog; confirm dismisses it and routes to /account2/security from the view model's host.
 */
package com.binance.login.viewmodel

import android.content.Intent
import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog
import app.route.RouteNavigator

class SecurityDialogListener(private val dialog: TipDialog, private val viewModel: ChangePasswordViewModel) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(mView: View) {
        dialog.dismiss()
        val postcard = RouteNavigator.build("/account2/security")
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity in the task
        // is brought forward and the activities above it are cleared, instead of a new instance
        // being created.
        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        postcard.navigation(viewModel.host)
    }
}
