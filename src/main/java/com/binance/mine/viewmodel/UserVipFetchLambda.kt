/*
 * Fetches the user's VIP data by returning the ResponseHolder from the view model repo's
 * getUserVip. The CoroutineScope argument is taken to fit the function type but is never read.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.UserVipDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class UserVipFetchLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<UserVipDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<UserVipDto> {
        return viewModel.repo.getUserVip()
    }
}
