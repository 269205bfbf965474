/*
 * Dialog button handler: cancel only dismisses the dialog, while confirm dismisses it first and
 * then asks the activity to remove its locked position.
 */
package com.cloud.wallet.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class ConfirmDialogClickListener(
    private val dialog: TipDialog,
    private val activity: StakingLockedDetailActivity,
) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        activity.removeLockedPosition()
    }
}
