/*
 * Dialog listener for one withdraw address. Cancel only closes the dialog, while confirm closes it
 * and asks the activity's view model to delete that address.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.cloud.account.security.viewmodel.WithdrawAddressOption
import com.cloud.lib.uikit.dialog.TipDialog

class DeleteAddressListener(
    private val dialog: TipDialog,
    private val activity: WithdrawAddressActivity,
    private val item: WithdrawAddressDetailItem
): TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) { dialog.dismiss() }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        // The single id is wrapped in a list because runOption takes a list of ids.
        activity.viewModel.runOption(activity, WithdrawAddressOption.DELETE_WITHDRAW_ADDRESS, listOf(item.id))
    }
}
