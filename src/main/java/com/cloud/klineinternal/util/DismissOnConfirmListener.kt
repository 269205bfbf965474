/*
 * Dialog button listener that dismisses its TipDialog on confirm and ignores cancel.
 */
package com.cloud.klineinternal.util

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class DismissOnConfirmListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

    override fun onCancelClick(view: View) {
        /* Not needed */
    }
}
