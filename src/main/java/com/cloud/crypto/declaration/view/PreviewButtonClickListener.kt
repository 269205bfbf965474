/*
 * Ignores preview clicks while the preview button is loading; otherwise records a preview-click
 * event and asks the activity to refresh the fee area with the fee shown.
 */
package com.cloud.crypto.declaration.view

import com.cloud.crypto.databinding.CryptoActivityRefundBinding
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRefundTracker
import com.cloud.lib.uikit.button.NuiButton

class PreviewButtonClickListener(
    private val binding: CryptoActivityRefundBinding,
    private val activity: TransactionRefundActivity
) : (NuiButton) -> Unit {
    override fun invoke(button: NuiButton) {
        if (binding.previewButton.isLoading) return
        TrRefundTracker.trackRefundPreviewClicked()
        activity.refreshFeeArea(showFee = true)
    }
}
