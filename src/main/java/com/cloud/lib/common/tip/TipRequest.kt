/*
 * Wraps the tip endpoints on CloudHttp: a GET of tips for a position, a GET of one-time scam
 * warnings, and a JSON POST of a tip id to that same one-time path. Each call passes a Gson
 * TypeToken of InfoResponse around its payload so the shared client can parse the envelope into a
 * ResponseHolder.
 */
package com.cloud.lib.common.tip

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.prompter.commontip.CommonTipList
import com.cloud.lib.common.prompter.scamwarning.ScamWarningListDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class TipRequest {

    companion object {
        private const val URL_COMMON_TIPS = "v1/common/tips"
        private const val URL_SCAM_WARNING = "v1/common/tips/once-tip"
    }

    /**
     * The position goes out as a string query parameter, e.g. 6 becomes position=6.
     */
    suspend fun getCommonTips(@TipType position: Int): ResponseHolder<CommonTipList> = CloudHttp.instance.get(
            url = URL_COMMON_TIPS,
            headers = null,
            params = mapOf("position" to position.toString()),
            type =  object : TypeToken<InfoResponse<CommonTipList>>() {}.type
        )


    suspend fun getScamWarning(): ResponseHolder<ScamWarningListDto> = CloudHttp.instance.get(
        url = URL_SCAM_WARNING,
        headers = null,
        params = null,
        type = object : TypeToken<InfoResponse<ScamWarningListDto>>() {}.type
    )


    /**
     * Sends the id in the JSON body under tipsId; the response body is left untyped.
     */
    suspend fun postScamWarning(id: Int): ResponseHolder<Any> {
       return CloudHttp.instance.postJson(
           url = URL_SCAM_WARNING,
           headers = null,
           params = mapOf("tipsId" to id),
           type = object : TypeToken<InfoResponse<Any>>() {}.type
       )
    }
}
