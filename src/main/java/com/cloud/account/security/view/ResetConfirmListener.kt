/*
 * Dialog listener where confirm dismisses the dialog and then asks the activity to reset all
 * addresses. Cancel only dismisses.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class ResetConfirmListener(private val dialog: TipDialog, private val activity: WithdrawAddressActivity):
    TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        activity.resetAllAddresses()
    }
}
