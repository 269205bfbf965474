/*
 * Suspend function object that ignores the given coroutine scope and returns the KYC service's
 * new-user feature response, whose payload may be null.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class FetchNewUserKycFeatures : suspend (CoroutineScope) -> ResponseHolder<NewUserKycFeaturesDto?> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<NewUserKycFeaturesDto?> =
        KycService.getInstance().fetchNewUserKycFeatures()
}
