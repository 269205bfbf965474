package com.binance.util

import android.content.Context
import android.view.View
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize

/**\
 *  公共dialog 常用
 */
fun showBncDialog(
    context: Context,
    message: String,
    positiveText: String,
    negativeText: String? = null,
    positiveAction: (KitOkDialog) -> Unit,
    negativeAction: ((KitOkDialog) -> Unit)?,
    iconRes: Int = -1,
    headerText: String? = null,
    buttonOrientation: BtnOrientation = BtnOrientation.HORIZONTAL,
    hideIcon: Boolean = false
) {
    // Builds and shows a KitOkDialog in a single call, with an optional header and icon, button
    // texts and orientation. The back key cannot dismiss it, and each button callback runs before
    // the dialog is dismissed.
    val dialog = KitOkDialog(context, message, -1, TIPSize.NONE)
    headerText?.let {
        dialog.setHeader(headerText)
    }
    dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
        override fun onCancelClick(v: View) {
            negativeAction?.invoke(dialog)
            dialog.dismiss()
        }

        override fun onOkClick(v: View) {
            positiveAction(dialog)
            dialog.dismiss()
        }
    })
    // -1 is the default and means no icon, so only a real resource id sets a medium tip image.
    if (iconRes != -1) {
        dialog.setTipImage(iconRes, TIPSize.MEDIUM)
    }
    dialog.hideTipIcon(hideIcon)
    dialog.setButtonOrientation(buttonOrientation)
    dialog.setBtnTexts(positiveText, negativeText ?: "")
    dialog.setCancelable(false)
    // The cancel button is shown only when negativeText is non-empty. A null negativeText becomes
    // an empty label, and the cancel button stays hidden.
    if (!negativeText.isNullOrEmpty()) {
        dialog.hideCancelBtn(false)
    } else {
        dialog.hideCancelBtn(true)
    }
    dialog.show()
}
