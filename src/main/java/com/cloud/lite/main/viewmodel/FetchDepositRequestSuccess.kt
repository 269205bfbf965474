package com.cloud.lite.main.viewmodel

import com.cloud.wallet.api.dto.DepositRequestInfo

/**
 * Posts the deposit request count, or 0 when no info is returned.
 */
internal class FetchDepositRequestSuccess(
    private val viewModel: LiteHomeViewModel,
) : suspend (DepositRequestInfo?) -> Unit {
    override suspend operator fun invoke(data: DepositRequestInfo?) {
        // postValue lets this run off the main thread; a missing info reads as zero.
        viewModel.badgeCount.postValue(data?.count ?: 0)
    }
}
