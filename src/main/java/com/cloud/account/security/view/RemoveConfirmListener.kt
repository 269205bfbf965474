/*
 * Confirm and cancel handler for removing one address. The flag given at construction decides
 * whether confirm removes the address from the whitelist through the view model or deletes it
 * through the activity.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.cloud.account.security.viewmodel.WithdrawAddressOption
import com.cloud.lib.uikit.dialog.TipDialog

class RemoveConfirmListener(
    private val dialog: TipDialog,
    private val activity: WithdrawAddressActivity,
    private val item: WithdrawAddressDetailItem,
    private val removeFromWhiteList: Boolean
): TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
        // Cancelling also puts the item back through restoreAddress. The other dialog listeners
        // here only dismiss on cancel.
        activity.restoreAddress(item)
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        // With the flag false, deletion goes through the activity's deleteAddresses and not
        // straight to runOption.
        if (removeFromWhiteList) {
            activity.viewModel.runOption(
                activity,
                WithdrawAddressOption.REMOVE_WITHDRAW_WHITELIST,
                listOf(item.id)
            )
        }
        else {
            activity.deleteAddresses(listOf(item.id))
        }
    }
}
