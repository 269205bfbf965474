package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

/**
 * 新用户 KYC 卡片数据采集器。
 */
class KycFeaturesCollector(
    private val viewModel: SpotTradeViewModel2
) : suspend (NewUserKycFeaturesDto?) -> Unit {
    /** 采集新用户 KYC 卡片数据，更新对应 UI 状态 */
    override suspend fun invoke(dto: NewUserKycFeaturesDto?) {
        // Replaces any earlier KYC card data with the newest DTO.
        viewModel.uiState.setNewUserKyc(dto)
    }
}
