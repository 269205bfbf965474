/*
 * Turns the user VIP request into a suspending function value over a coroutine scope.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.UserVipDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class LimitFeeViewModelInitDataAVipLevelClosure1x1(
    private val viewModel: LimitFeeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<UserVipDto> {
    /**
     * The scope is ignored, and the result is the repo's holder.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<UserVipDto> = viewModel.repo.getUserVip()
}
