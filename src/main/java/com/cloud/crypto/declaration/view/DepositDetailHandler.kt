/*
 * Maps a deposit detail response into the activity's RefundDetail and binds it, carrying asset,
 * logo URL, amount and network.
 */
package com.cloud.crypto.declaration.view

import com.cloud.crypto.declaration.model.response.DepositDetailWrapper

class DepositDetailHandler(private val activity: TransactionRefundActivity) : suspend (DepositDetailWrapper?) -> Unit {
    override suspend operator fun invoke(detail: DepositDetailWrapper?) {
        // A null wrapper or a null inner detail returns silently and leaves the screen unchanged.
        val wrapper = detail ?: return
        val depositDetail = wrapper.detail ?: return
        activity.bindRefundDetail(
            TransactionRefundActivity.RefundDetail(
                depositDetail.asset,
                depositDetail.logoUrl,
                depositDetail.amount,
                depositDetail.network
            )
        )
    }
}
