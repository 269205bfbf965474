/*
 * Shows blocking dialogs for SSL certificate problems, one for an expired certificate and one for
 * a failed verification. Both dialogs are built the same way and differ only in their message.
 * Their single restart button dismisses the dialog and exits the app, and the user has no other
 * way to close it.
 */
package com.cloud.lib.common.prompter.network

import android.content.Context
import android.view.View
import com.cloud.lib.common.R
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.uikit.dialog.TipDialog

class SSLErrorPrompter {

    companion object {
        @JvmStatic
        val instance: SSLErrorPrompter
            get() = Singleton.holder
    }

    object Singleton {
        val holder = SSLErrorPrompter()
    }

    fun showCertOutOfDateDialog(context: Context) {
        val dialog = TipDialog(
            context,
            context.getString(R.string.common_ssl_certificate_out_date),
            R.drawable.nui_il_general_warning
        )
        // Back presses and outside taps are both disabled, so the restart button is the only way
        // to leave the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(context.getString(R.string.common_restart), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(view: View) {
                dialog.dismiss()
                AppUtils.exitApp()
            }

            override fun onCancelClick(mView: View) {
            }

        })
        dialog.show()
    }

    /**
     * Uses the same build and exit flow as showCertOutOfDateDialog, with only the message string
     * changed.
     */
    fun showCertVerifyFailedDialog(context: Context) {
        val dialog = TipDialog(
            context,
            context.getString(R.string.common_ssl_certificate_verification_failed),
            R.drawable.nui_il_general_warning
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(context.getString(R.string.common_restart), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(view: View) {
                dialog.dismiss()
                AppUtils.exitApp()
            }

            override fun onCancelClick(view: View) {

            }
        })
        dialog.show()
    }
}
