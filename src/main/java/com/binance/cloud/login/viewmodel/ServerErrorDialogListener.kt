/*
 * Buttons of the server-error dialog: cancel dismisses it and finishes the host activity, and
 * confirm dismisses it and retries fetchKycLevel with the same user info.
 */
package com.binance.cloud.login.viewmodel

import android.view.View
import com.cloud.lib.uikit.dialog.TipDialog

class ServerErrorDialogListener(
    private val dialog: TipDialog,
    private val presenter: AddPasswordPresenter,
    private val userInfo: Map<String, Any?>
) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
        dialog.dismiss()
        presenter.hostActivity()!!.finish()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        presenter.fetchKycLevel(userInfo)
    }
}
