/*
 * Handles the buttons of a TipDialog shown over AddWithdrawAddressActivity. Confirm dismisses the
 * dialog, opens the security screen when a navigator is found, then finishes the activity, while
 * cancel only dismisses.
 */
package com.cloud.account.security.view

import android.view.View
import app.navigation2.NavigatorLocator
import com.cloud.lib.uikit.dialog.TipDialog

class WithdrawConfirmDialogListener(private val dialog: TipDialog, private val activity: AddWithdrawAddressActivity): TipDialog.ButtonClickListener {
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        NavigatorLocator.findNavigator(activity)?.navigateToSecurity(activity)

        activity.finish()
    }

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

}
