/*
 * Listener for a TipDialog's two buttons. Both buttons dismiss the dialog, and only confirm goes
 * on to ask the activity to delete every address.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class ConfirmDialogListener(private val dialog: TipDialog, private val activity: WithdrawAddressActivity):
    TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        activity.deleteAllAddresses()
    }
}
