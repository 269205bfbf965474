/*
 * Dialog button listener in which cancel only dismisses the dialog. Confirm dismisses it, then
 * asks TwoFaNavigatorLocator for a navigator for the activity and, if one is found, opens the
 * enable-WhatsApp step; a null navigator leaves just the dismiss.
 */
package com.cloud.account.security.view

import android.view.View
import auth.twofa.TwoFaNavigatorLocator
import com.cloud.lib.uikit.dialog.TipDialog

class WhatsappEnableListener(
    private val dialog: TipDialog,
    private val activity: SecurityActivity
) :
    TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        val twoFa = TwoFaNavigatorLocator.findNavigator(activity)
        twoFa?.navigateToEnableWhatsapp(activity)
    }
}
