/*
 * Dialog listener that deletes the addresses currently checked in the activity's adapter once the
 * user confirms. Cancel just closes the dialog.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.account.security.viewmodel.WithdrawAddressOption
import com.cloud.lib.uikit.dialog.TipDialog

class DeleteCurrentListener(
    private val dialog: TipDialog,
    private val activity: WithdrawAddressActivity
): TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        // Checked ids are read at confirm time, not when the dialog was built, so any checks
        // changed after that are included.
        activity.viewModel.runOption(
            activity,
            WithdrawAddressOption.DELETE_WITHDRAW_ADDRESS,
            activity.adapterOf().checkedIds
        )
    }
}
