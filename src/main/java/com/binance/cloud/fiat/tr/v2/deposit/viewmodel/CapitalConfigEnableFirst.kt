package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 资金配置响应处理中的协程块：将 UI 状态的资金配置标记为启用。
 */
class CapitalConfigEnableFirst(
    private val viewModel: FiatDepositViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the only effect is setting the UI state's showing flag (the
     * page's maintenance view), regardless of response content.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.setShowing(true)
    }
}
