/*
 * Shows two one-button tip dialogs that differ only in their message string and icon. Both are set
 * non-cancelable with the cancel button hidden, so the user closes them with the single confirm
 * button. The second button text is passed as empty. The confirm dialog's cancel callback does
 * nothing, while the cancel dialog dismisses from either callback.
 */
package com.cloud.account.learnearn.utils

import android.content.Context
import android.view.View
import com.cloud.account.R
import com.cloud.lib.uikit.dialog.TipDialog

object ActionDialogs {

    fun showConfirmDialog(context: Context) {
        val dialog = TipDialog(context, context.getString(R.string.s), R.drawable.v)
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(context.getString(R.string.Z0), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            // Left empty; the cancel button is hidden by hideCancelBtn(true) above.
            override fun onCancelClick(mView: View) {
            }

            override fun onConfirmClick(view: View) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    fun showCancelDialog(context: Context) {
        val dialog = TipDialog(context, context.getString(R.string.v), R.drawable.x)
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(context.getString(R.string.Z0), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(mView: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
