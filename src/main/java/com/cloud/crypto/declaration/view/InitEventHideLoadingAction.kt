/*
 * Hides the activity's loading dialog when invoked; its body is the same as
 * HideLoadingDialogAction's.
 */
package com.cloud.crypto.declaration.view

class InitEventHideLoadingAction(private val activity: TransactionRefundActivity) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.hideLoadingDialog()
    }
}
