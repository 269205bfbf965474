/*
 * Wraps the withdraw limit request as a suspend function value that takes a CoroutineScope, so
 * callers can run it alongside the other request steps.
 */
package com.cloud.crypto.viewmodel

import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.crypto.v2.prewarm.CryptoWithdrawPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 提币限制信息
 */
class LimitInfoRequestCoroutine(
    private val viewModel: CryptoWithdrawViewModel
) : suspend (CoroutineScope) -> ResponseHolder<WithdrawLimitDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<WithdrawLimitDto> {
        // Fetches through the prewarm task using the view model's repository; the scope is not
        // used.
        return CryptoWithdrawPreWarmTask.useWithdrawLimitInfo(viewModel.repository)
    }
}
