/*
 * Requests the tip list for a position as a GET through the shared CloudHttp client. The position
 * is sent as a string query parameter, and the reply is parsed as InfoResponse<CommonTipList>.
 */
package com.cloud.lib.common.prompter.commontip

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class CommonTipRequest {

    companion object {
        private const val URL_COMMON_TIPS = "v1/common/tips"
        private const val URL_SCAM_WARNING = "v1/common/tips/once-tip"
    }

    /**
     * 获取通用提示
     * @return ResponseHolder<CommonTipList>
     */
    suspend fun getCommonTips(position: Int): ResponseHolder<CommonTipList> {
        val params = mapOf("position" to position.toString())
        // The anonymous TypeToken subclass keeps the nested generic type available at runtime for
        // Gson.
        val type = object : TypeToken<InfoResponse<CommonTipList>>() {}.type
        return CloudHttp.instance.get(URL_COMMON_TIPS, params = params, type = type)
    }

}
