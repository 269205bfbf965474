/*
 * Dialog button listener that dismisses the given TipDialog whichever of its two buttons is
 * clicked, confirm or cancel.
 */
package com.cloud.account.security.view

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class DismissListener(val dialog: TipDialog) : TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
