/*
 * Listens to the buttons of the one KitOkDialog given at construction, so that pressing cancel
 * dismisses exactly that dialog.
 */
package com.binance.cloud.login.viewmodel

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

//region 对话框按钮事件
class RegisterPersonalViewModelInitEventOnClickClosure3x1x1 internal constructor(dialog: KitOkDialog) : KitOkDialog.OnDialogBtnClickListener {

    private val dialog = dialog

    override fun onOkClick(cView: View) {

    }

    override fun onCancelClick(cView: View) {
        dialog.dismiss()
    }
}
//endregion
