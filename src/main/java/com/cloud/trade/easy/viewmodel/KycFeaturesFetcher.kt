/*
 * Wraps KycService's cached new-user KYC features fetch as a suspend function object, casting the
 * result to ResponseHolder<NewUserKycFeaturesDto>.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder

/**
 * 获取新用户KYC特性（带缓存）
 */
class KycFeaturesFetcher : suspend () -> ResponseHolder<NewUserKycFeaturesDto> {

    override suspend fun invoke(): ResponseHolder<NewUserKycFeaturesDto> {
        @Suppress("UNCHECKED_CAST")
        return KycService.getInstance().fetchNewUserKycFeaturesWithCache() as ResponseHolder<NewUserKycFeaturesDto>
    }
}
