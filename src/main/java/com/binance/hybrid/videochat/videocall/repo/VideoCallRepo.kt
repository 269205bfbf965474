/*
 * Suspending calls for the KYC video-call flow, each returning a ResponseHolder. Relative
 * kyc-video paths go through CloudHttp and parse as InfoResponse. The haodesk queue and question
 * calls instead use absolute URLs, send a Bearer token and an origin header, parse as BncResponse
 * and are converted by bncToBase. The token from getHaodeskToken must be fetched first and passed
 * into those two calls. Sending an SMS is handed to the two-factor navigator found for the given
 * context.
 */
package com.binance.hybrid.videochat.videocall.repo

import android.content.Context
import auth.twofa.TwoFaNavigatorLocator
import sms.SmsType
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.google.gson.reflect.TypeToken

object VideoCallRepo {
    suspend fun getHaodeskToken(): ResponseHolder<HaodeskToken> {
        // The anonymous TypeToken keeps the generic type through erasure so Gson can parse the
        // InfoResponse wrapper around HaodeskToken.
        val type = object : TypeToken<InfoResponse<HaodeskToken?>?>() {}.type
        return CloudHttp.instance.postJson<HaodeskToken>("v1/haodesk/token", null, null, type)
    }

    suspend fun getVideoCallMaxCount(): ResponseHolder<VideoCallPersonMax> {
        val type = object : TypeToken<InfoResponse<VideoCallPersonMax?>?>() {}.type
        return CloudHttp.instance.get<VideoCallPersonMax>("v1/kyc-video/line-max", null, null, type)
    }

    suspend fun getVideoCallQueue(isVip: Boolean, haodeskToken: String): ResponseHolder<VideoCallQueueInfo> {
        // The URL is absolute, built from the environment's haodesk domain rather than a path
        // relative to the CloudHttp base.
        val url = AppProfile.env.domainHaodesk + "bapi/haodesk/v3/friendly/haodesk/saas/std/saas/kyc/estimate/time"
        val map = mapOf("langCode" to LanguageUtils.curLanguage.language, "isVip" to isVip)
        // The origin is the cloud domain with one trailing slash removed.
        val headMap = mapOf("Authorization" to "Bearer $haodeskToken", "origin" to CloudHttp.instance.cloudDomain.removeTrailingSlash())
        val type = object : TypeToken<BncResponse<VideoCallQueueInfo?>?>() {}.type
        val originalResponse = CloudHttp.instance.postJson<BncResponse<VideoCallQueueInfo>?>(url, headMap, map, type, false)
        // bncToBase turns the BncResponse wrapper into the ResponseHolder shape that the other
        // calls return.
        return bncToBase(originalResponse)
    }

    suspend fun getVideoCallResult(): ResponseHolder<VideoCallResultEntity> {
        val type = object : TypeToken<InfoResponse<VideoCallResultEntity?>?>() {}.type
        return CloudHttp.instance.get<VideoCallResultEntity>("v1/kyc-video/verified-result", null, null, type)
    }

    suspend fun getVideoCallTag(haodeskToken: String): ResponseHolder<VideoCallTagEntity> {
        val url = AppProfile.env.domainHaodesk + "bapi/haodesk/v3/friendly/haodesk/saas/std/saas/kyc/question"
        val headMap = mapOf("Authorization" to "Bearer $haodeskToken", "origin" to CloudHttp.instance.cloudDomain.removeTrailingSlash())
        val type = object : TypeToken<BncResponse<VideoCallTagEntity?>?>() {}.type
        val originalResponse = CloudHttp.instance.get<BncResponse<VideoCallTagEntity>?>(url, headMap, null, type, false)
        return bncToBase(originalResponse)
    }

    /**
     * Only one slash is removed, so "a//" becomes "a/".
     */
    fun String.removeTrailingSlash(): String {
        return if (this.endsWith("/")) dropLast(1) else this
    }

    suspend fun sendSMSCode(context: Context, type: SmsType): ResponseHolder<SMSResponse>? {
        val twoFaNavigator = TwoFaNavigatorLocator.findNavigator(context)
        // The result is null when no navigator is found for the context.
        return twoFaNavigator?.sendSMSCode(type)
    }

    suspend fun verifyPhone(smsCode: String): ResponseHolder<Any> {
        val map = mapOf("smsCode" to smsCode)
        val type = object : TypeToken<InfoResponse<Any?>?>() {}.type
        return CloudHttp.instance.postJson<Any>("v1/kyc-video/verify-2fa", null, map, type)
    }
}
