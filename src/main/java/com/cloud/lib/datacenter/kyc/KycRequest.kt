/*
 * Fetches three KYC feature payloads with suspend GET calls on fixed relative paths through the
 * shared CloudHttp instance, each with a Gson type saying the body is an InfoResponse of the
 * matching DTO, returned in a ResponseHolder.
 */
package com.cloud.lib.datacenter.kyc

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.kyc.dto.KycFeaturesDto
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.datacenter.kyc.dto.UserKycFeaturesDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class KycRequest {

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, which a plain class
     * literal would erase, so the parser can build the nested DTO.
     */
    suspend fun getKycFeatures(): ResponseHolder<KycFeaturesDto> = CloudHttp.instance.get(
        URL_KYC_FEATURES,
        type = object : TypeToken<InfoResponse<KycFeaturesDto>>() {}.type
    )

    suspend fun getNewUserKycFeatures(): ResponseHolder<NewUserKycFeaturesDto> = CloudHttp.instance.get(
        URL_NEW_USER_KYC_FEATURES,
        type = object : TypeToken<InfoResponse<NewUserKycFeaturesDto>>() {}.type
    )

    suspend fun getUserKycFeatures(): ResponseHolder<UserKycFeaturesDto> = CloudHttp.instance.get(
        URL_USER_KYC_FEATURES,
        type = object : TypeToken<InfoResponse<UserKycFeaturesDto>>() {}.type
    )

    companion object {
        private const val URL_KYC_FEATURES = "v1/kyc/features"
        // Unlike the other two paths, this one is public.
        const val URL_NEW_USER_KYC_FEATURES = "v1/user/new-kyc-features"
        private const val URL_USER_KYC_FEATURES = "v1/user/kyc-features"
    }
}
