/*
 * Button handler for the biometric error dialog: confirm dismisses the dialog, and cancel is
 * ignored because that dialog hides its cancel button.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

/**
 * 生物识别提示弹窗 - 确定按钮
 */
class BiometricDialogClickListener(private val dialog: TipDialog) :
    TipDialog.ButtonClickListener {
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

    override fun onCancelClick(mView: View) {
        // 不处理取消
    }
}
