/*
 * Button listener for a tip dialog on the create-password screen. Cancel only dismisses the
 * dialog.
 */
package com.cloud.auth.register.view

import android.view.View
import com.cloud.auth.register.utils.RegisterEventUtils
import com.cloud.lib.uikit.dialog.TipDialog

class BlacklistDialogListener(
    private val dialog: TipDialog,
    private val activity: RegisterCreatePasswordActivity
) : TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(mView: View) {
        dialog.dismiss()
        RegisterEventUtils.getRegisterSuccessEvent().post(value = "register_success_in_blacklist")
        // Confirm first posts the success event with the blacklist payload, then opens the main
        // screen and finishes the activity once navigation calls back.
        RegisterEventUtils.navigateToMain(activity) {
            activity.finish()
        }
    }
}
