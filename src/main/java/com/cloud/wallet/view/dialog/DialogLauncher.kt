/*
 * Builds two TipDialog confirmation flows that share one context and fragment manager.
 * showSimpleConfirm runs the callback as soon as the user confirms. showSubscribeConfirm instead
 * opens AutoSubscribeNoticeDialog on confirm and hands the callback to it, so the callback runs
 * only after the user consents there. Both dialogs close on back or an outside touch, and
 * cancelling runs no callback.
 */
package com.cloud.wallet.view.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.internal.R

/**
 * The context builds the TipDialogs and reads strings; fragmentManager is used only to host the
 * notice dialog.
 */
class DialogLauncher(private val context: Context, val fragmentManager: FragmentManager) {

    fun showSubscribeConfirm(callback: () -> Unit) {
        val dialog = TipDialog(
            context,
            context.getString(R.string.J0),
            R.drawable.u
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setHeader(dialog.context.getString(R.string.K0))
        dialog.setBtnTexts(
            dialog.context.getString(R.string.d),
            dialog.context.getString(R.string.a)
        )
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                dialog.dismiss()
                // This local shadows the outer TipDialog, which has already been dismissed by the
                // line above.
                val dialog = AutoSubscribeNoticeDialog()
                dialog.confirmCallback = {
                    callback.invoke()
                }
                // The tag identifies the notice fragment within fragmentManager.
                dialog.show(fragmentManager, "AutoSubscribeNoticeDialog")
            }
        })
        dialog.show()
    }

    fun showSimpleConfirm(callback: () -> Unit) {
        val dialog = TipDialog(
            context,
            context.getString(R.string.j0),
            R.drawable.v
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setHeader(dialog.context.getString(R.string.k0))
        dialog.setBtnTexts(
            dialog.context.getString(R.string.b),
            dialog.context.getString(R.string.a)
        )
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                // The tip dialog is dismissed before the callback, so it is already closing when
                // the callback runs.
                dialog.dismiss()
                callback.invoke()
            }
        })
        dialog.show()
    }


}
