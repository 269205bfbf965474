package com.cloud.trade.spot.v2.core.main.viewmodel

/**
 * 新用户 KYC 卡片数据清除动作。
 */
class KycFeaturesClearAction(
    private val viewModel: SpotTradeViewModel2
) : () -> Unit {
    /** 删除新用户 KYC 卡片数据，更新对应 UI 状态 */
    override fun invoke() {
        // Null means no KYC card, which removes it from the UI state.
        viewModel.uiState.setNewUserKyc(null)
    }
}
