/*
 * Groups the KYC backend calls. Each suspend function builds its parameters and sends them through
 * the shared CloudHttp instance. A Gson TypeToken parses each response as an InfoResponse of its
 * own DTO, which comes back wrapped in a ResponseHolder. getIHSUrl separately resolves the vendor
 * host, preferring a system-property override to the environment default. IHS_TXID is mutable
 * state shared by everyone who uses this object.
 */
package com.cloud.kyc.repo

import app.text.isValid
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

object KycIHSRepo {
    /**
     * Public, unlike the other paths, because the prewarm task uses it as the preload key.
     */
    const val URL_GET_KYC_CONFIG = "v1/kyc2/vendor/auth-info"
    private const val URL_GET_USER_INFO = "v1/user"
    private const val URL_COMMIT_KYC = "v1/kyc2/id/commit"
    private const val URL_COMMIT_OCR = "v1/kyc2/id/verify"

    /**
     * Starts empty, and nothing in this object writes it, so callers both assign and read it.
     */
    var IHS_TXID: String=""

    fun getIHSUrl(): String {
        // The setting "cloudtr.server" (see app/AppEnvironments.kt) points the vendor's host at that server too.
        System.getProperty("cloudtr.server")?.takeIf { it.isNotEmpty() }?.let { return it.trimEnd('/') }
        return if (AppProfile.env.isDev) {
            "https://uat.verify.example"
        } else {
            "https://verify.example"
        }
    }

    // 获取KYC供应商配置
    suspend fun getKycConfig(): ResponseHolder<KYCVendorInfo> {
        return CloudHttp.getInstance().postJson(
            url = URL_GET_KYC_CONFIG,
            params = emptyMap<String, String>(),
            type = object : TypeToken<InfoResponse<KYCVendorInfo>>() {}.type,
        )
    }

    // 获取当前用户信息
    suspend fun getUserInfo(): ResponseHolder<UserDto> {
        // Uses GET, while every other call here posts JSON.
        return CloudHttp.getInstance().get(
            URL_GET_USER_INFO,
            type = object : TypeToken<InfoResponse<UserDto>>() {}.type
        )
    }

    // 证件图片上传,比对结果
    suspend fun commitKycInfo(kycCommitParam: KycCommitParam): ResponseHolder<KycCommitResponse> {
        val map: MutableMap<String, String> = mutableMapOf()
        // When isValid() is false the map stays empty, so the request is sent with no verifyId
        // field instead of failing here.
        if (kycCommitParam.verifyId.isValid()) {
            val mapParam = mapOf("verifyId" to kycCommitParam.verifyId)
            map.putAll(mapParam)
        }
        return CloudHttp.getInstance().postJson(
            url = URL_COMMIT_KYC,
            params = map,
            type = object : TypeToken<InfoResponse<KycCommitResponse>>() {}.type
        )
    }

    // OCR校验
    suspend fun commitOCRInfo(kycCommitParam: KycOCRCommitParam): ResponseHolder<KycOCRCommitResponse> {
        // Unlike commitKycInfo, this sends verifyId without any validity check.
        val map = mapOf("verifyId" to kycCommitParam.verifyId)
        return CloudHttp.getInstance().postJson(
            url = URL_COMMIT_OCR,
            params = map,
            type = object : TypeToken<InfoResponse<KycOCRCommitResponse>>() {}.type
        )
    }
}
