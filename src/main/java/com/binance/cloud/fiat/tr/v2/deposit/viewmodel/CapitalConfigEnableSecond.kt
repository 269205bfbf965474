/*
 * Coroutine block that ignores its scope argument and only sets the UI state's showing flag to
 * true.
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 资金配置响应处理中的另一协程块：同样将 UI 状态的资金配置标记为启用。
 */
class CapitalConfigEnableSecond(
    private val viewModel: FiatDepositViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.setShowing(true)
    }
}
