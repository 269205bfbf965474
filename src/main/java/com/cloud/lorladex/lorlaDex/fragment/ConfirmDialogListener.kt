/*
 * Button handler for the plan status confirmation dialog: confirming closes the dialog and then
 * asks the fragment to change the plan's status, while cancelling does nothing.
 */
package com.cloud.lorladex.lorlaDex.fragment

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class ConfirmDialogListener(
    private val dialog: TipDialog,
    private val fragment: LorlaDexPlanFragment,
    private val isCheck: Boolean,
    private val id: Long
) : TipDialog.ButtonClickListener {
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        fragment.changePlanStatus(isCheck, id)
    }

    override fun onCancelClick(view: View) {
    }

}
