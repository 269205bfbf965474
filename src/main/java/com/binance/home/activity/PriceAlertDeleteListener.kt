/*
 * Handles the two buttons of a TipDialog for one price alert: cancel only closes the dialog, while
 * confirm closes it, shows the activity's progress dialog and asks the alert list ViewModel to
 * delete the alert by its id as a string.
 */
package com.binance.home.activity

import android.view.View
import com.binance.common.library.base.BaseAppActivity
import com.binance.home.repo.entity.AlertDetail
import com.cloud.lib.uikit.dialog.TipDialog

class PriceAlertDeleteListener(
        private val dialog: TipDialog,
        private val activity: PriceAlertListActivity,
        private val detail: AlertDetail) : TipDialog.ButtonClickListener {

    override fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        activity.showProgressDialog()
        activity.alertListViewModel.deleteAlert(detail.id.toString())
    }

}
