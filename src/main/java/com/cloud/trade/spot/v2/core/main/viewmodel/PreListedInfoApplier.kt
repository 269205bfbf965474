/*
 * Copies the response holder's server timestamp onto the pre-listed detail, then stores that
 * detail in the page UI state.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.dto.PreListedInfoDto
import kotlinx.coroutines.CoroutineScope

/**
 * 预上市信息应用器。
 */
class PreListedInfoApplier(
    private val viewModel: SpotTradeViewModel2,
    private val dto: PreListedInfoDto,
    private val holder: ResponseHolder<PreListedInfoDto>
) : suspend (CoroutineScope) -> Unit {
    /** 应用预上市信息，带上服务端时间戳后更新对应 UI 状态 */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        val detail = dto.detail
        // Mutates the dto's detail object in place before storing it, so state receives detail
        // already carrying server time.
        detail.serverTimestamp = holder.getTimestamp()
        state.setPreListedInfo(detail)
    }
}
