/*
 * Dismisses the given TipDialog on either the cancel or the confirm button and does nothing else;
 * the clicked view is unused.
 */
package com.cloud.crypto.view.component

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

@Suppress("UNUSED_PARAMETER")
class CancelDismissListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }
}
