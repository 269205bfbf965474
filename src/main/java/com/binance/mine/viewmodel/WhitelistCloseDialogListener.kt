/*
 * Cancel only closes the tip dialog. Confirm closes it and sets twoFaMode to 4 before
 * startTwoFaVerification, so that call sees the new mode.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

/**
 * 关闭白名单确认监听：取消仅关弹窗；确认则 twoFaMode=4 后触发 2FA。
 */
class WhitelistCloseDialogListener(
    private val dialog: TipDialog,
    private val viewModel: WithdrawAddressViewModel
) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        this.dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        this.dialog.dismiss()
        viewModel.twoFaMode = 4
        viewModel.startTwoFaVerification()
    }
}
