/*
 * On confirm, starts logout through UserManager with a LogoutRedirectAction for this activity,
 * then dismisses the dialog. Cancel does nothing.
 */
package com.cloud.lib.middleware.base

import android.view.View
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog

class LogoutDialogListener(private val dialog: TipDialog, private val activity: BaseMidActivity<*>) : TipDialog.ButtonClickListener {

    override fun onConfirmClick(view: View) {
        UserManager.getInstance().preLogout(LogoutRedirectAction(activity))
        dialog.dismiss()
    }

    override fun onCancelClick(view: View) {
    }
}
