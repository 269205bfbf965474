/*
 * Writes a fee response into the fee label and sets the fee icon to open a tip popup with the same
 * text.
 */
package com.cloud.crypto.declaration.view

import com.cloud.crypto.databinding.CryptoActivityRefundBinding
import com.cloud.crypto.declaration.model.response.RefundFee
import com.cloud.lib.common.ext.clickWithTrigger

class RefreshFeeHandler(
    private val binding: CryptoActivityRefundBinding,
    private val activity: TransactionRefundActivity
) : suspend (RefundFee?) -> Unit {
    override suspend operator fun invoke(fee: RefundFee?) {
        val value = fee?.feeAmount
        val unit = fee?.feeUnit
        // Both amount and unit must be non-null; for example, 0.5 and "USDT" give "0.5 USDT".
        // Otherwise "--" is shown and the icon's click handler is left as it was.
        if (value != null && unit != null) {
            val feeText = "$value $unit"
            binding.feeValue.setText(feeText)
            binding.iconFee.clickWithTrigger(block = FeeTipPopupListener(activity, feeText))
        } else {
            binding.feeValue.setText("--")
        }
    }
}
