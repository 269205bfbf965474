/*
 * TipDialog button handler: a confirm click dismisses the given dialog, and a cancel click does
 * nothing, so only confirm closes the dialog.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

/**
 * 确认弹窗 - 确定按钮
 */
class ConfirmDialogClickListener(private val dialog: TipDialog) :
    TipDialog.ButtonClickListener {
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

    override fun onCancelClick(mView: View) {
        // 不处理取消
    }
}
