/*
 * Fetches the fiat deposit limit from the view model's repository and returns its response holder
 * as is, as a suspend function of a coroutine scope.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/** 请求法币充值限额。 */
class FetchFiatDepositLimit(private val viewModel: LimitFeeViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<FiatDepositLimitDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatDepositLimitDto> =
        viewModel.repo.getFiatDepositLimit()
}
