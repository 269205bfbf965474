/*
 * Fetches the fiat withdraw limit from the view model's repository and returns its response holder
 * as is, as a suspend function of a coroutine scope.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/** 请求法币提现限额。 */
class FetchFiatWithdrawLimit(private val viewModel: LimitFeeViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<FiatWithdrawLimitDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatWithdrawLimitDto> =
        viewModel.repo.getFiatWithdrawLimit()
}
