/*
 * Both buttons close the tip dialog, and only confirm goes on. It sets selectedIndex and twoFaMode
 * before calling deleteAddresses, so that call sees mode 2 and no single selected row.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

/**
 * 批量删除确认监听：取消仅关弹窗；确认则先 dismiss，再设 selectedIndex=-1、twoFaMode=2，并调 deleteAddresses。
 */
class BatchRemoveDialogListener(
    private val dialog: TipDialog,
    private val viewModel: WithdrawAddressViewModel
) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        this.dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        //点击删除
        this.dialog.dismiss()
        viewModel.selectedIndex = -1
        viewModel.twoFaMode = 2
        viewModel.deleteAddresses()
    }
}
