/*
 * Button listener for a KitOkDialog: OK dismisses the given dialog, and cancel does nothing.
 */
package com.binance.home.model

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

class MissionDialogButtonListener(private val dialog: KitOkDialog) : KitOkDialog.OnDialogBtnClickListener {

    override fun onCancelClick(mView: View) {}

    override fun onOkClick(view: View) {
        dialog.dismiss()
    }
}
