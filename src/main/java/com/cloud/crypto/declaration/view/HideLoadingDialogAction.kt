/*
 * A suspendable action that only asks the activity to hide its loading dialog.
 */
package com.cloud.crypto.declaration.view

class HideLoadingDialogAction(private val activity: TransactionRefundActivity) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.hideLoadingDialog()
    }
}
