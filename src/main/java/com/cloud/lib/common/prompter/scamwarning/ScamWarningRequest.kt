/*
 * Talks to the once-tip endpoint: a GET fetches the warning list and a POST sends back one tip id.
 * Both go through the shared HTTP client.
 */
package com.cloud.lib.common.prompter.scamwarning

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class ScamWarningRequest {

    suspend fun getScamWarning(): ResponseHolder<ScamWarningListDto> {
        return CloudHttp.getInstance().get(
            url = URL_SCAM_WARNING,
            type = object: TypeToken<InfoResponse<ScamWarningListDto>>(){}.type
        )
    }

    suspend fun postScamWarning(id: Int): ResponseHolder<*> {
        return CloudHttp.getInstance().postJson<Any>(
            url = URL_SCAM_WARNING,
            params = mapOf(
                "tipsId" to id
            ),
            type = object: TypeToken<InfoResponse<Any>>(){}.type
        )
    }

    companion object {
        private const val URL_SCAM_WARNING = "v1/common/tips/once-tip"

    }
}
