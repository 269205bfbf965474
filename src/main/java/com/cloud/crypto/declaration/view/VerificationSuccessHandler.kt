package com.cloud.crypto.declaration.view

class VerificationSuccessHandler(private val activity: TransactionRefundActivity) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        // The result page opens as a success and the activity finishes, whatever the value (as the
        // transfer refund's success does).
        activity.navigateToResult(true)
        activity.finish()
    }
}
