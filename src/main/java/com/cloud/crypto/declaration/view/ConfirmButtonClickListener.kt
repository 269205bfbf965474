/*
 * Handles confirm clicks: a loading button ignores them; otherwise it records one of two analytics
 * events, chosen by the refund argument, then asks the activity to start verification.
 */
package com.cloud.crypto.declaration.view

import com.cloud.crypto.databinding.CryptoActivityRefundBinding
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRefundTracker
import com.cloud.lib.uikit.button.NuiButton

class ConfirmButtonClickListener(
    private val binding: CryptoActivityRefundBinding,
    private val activity: TransactionRefundActivity
) : (NuiButton) -> Unit {
    override fun invoke(button: NuiButton) {
        if (binding.confirmButton.isLoading) return
        val refundArgument = activity.argument
        // A null argument takes the else branch, the same as needFillAddress being false.
        if (refundArgument != null && refundArgument.needFillAddress) {
            TrRefundTracker.trackRefundExConfirmClicked()
        } else {
            TrRefundTracker.trackRefundInConfirmClicked()
        }
        activity.startVerification()
    }
}
