/*
 * Converts a transfer detail response into the activity's RefundDetail and binds it; unlike the
 * deposit handler, it passes null for the network.
 */
package com.cloud.crypto.declaration.view

import com.cloud.crypto.declaration.model.response.TransferDetailWrapper

class TransferDetailHandler(private val activity: TransactionRefundActivity) : suspend (TransferDetailWrapper?) -> Unit {
    override suspend operator fun invoke(detail: TransferDetailWrapper?) {
        // A null wrapper or inner detail ends the call without binding anything.
        val wrapper = detail ?: return
        val transferDetail = wrapper.detail ?: return
        activity.bindRefundDetail(
            TransactionRefundActivity.RefundDetail(
                transferDetail.asset,
                transferDetail.logoUrl,
                transferDetail.amount,
                null
            )
        )
    }
}
