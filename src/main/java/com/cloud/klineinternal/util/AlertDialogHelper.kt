/*
 * Shows a non-cancelable tip dialog with a fixed title, message and confirm text, no icon and no
 * cancel button; confirming dismisses it through DismissOnConfirmListener.
 */
package com.cloud.klineinternal.util

import android.content.Context
import alert.ExplainDialogBuilder
import com.cloud.kline.R
import com.cloud.lib.uikit.dialog.TipDialog

object AlertDialogHelper {
    fun showAlert(context: Context, alertData: ExplainDialogBuilder) {
        val dialog = TipDialog(context, context.getString(R.string.alert_message))
        dialog.setCancelable(false)
        dialog.hideTipIcon(true)
        dialog.hideCancelBtn(true)
        dialog.setHeader(context.getString(R.string.alert_title))
        // The empty second text goes with the hidden cancel button.
        dialog.setBtnTexts(context.getString(R.string.alert_confirm), "")
        dialog.setDialogBtnClickListener(DismissOnConfirmListener(dialog))
        dialog.show()
    }
}
