/*
 * When invoked, it ignores its value, shows the loading dialog and then finishes the activity.
 */
package com.cloud.crypto.declaration.view

class VerificationSuccessHandler(private val activity: TransactionRefundActivity) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        activity.showLoadingDialog(true)
        activity.finish()
    }
}
