/*
 * Retry/cancel listener for a KitOkDialog. Cancel dismisses it and finishes the model's activity,
 * and OK dismisses it and calls getUserInfo again with the same token.
 */
package com.binance.cloud.login.viewmodel

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

class AddPasswordViewModelGetUserInfoOnErrorClosure1x1x1(private val dialog: KitOkDialog, private val model: AddPasswordViewModel, private val token: String?)
    : KitOkDialog.OnDialogBtnClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
        model.activity!!.finish()
    }

    override fun onOkClick(view: View) {
        dialog.dismiss()
        model.getUserInfo(token)
    }
}
