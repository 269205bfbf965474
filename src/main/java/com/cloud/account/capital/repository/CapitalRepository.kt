/*
 * Fetches the capital configuration list with one GET request through the shared CloudHttp client,
 * sending a fixed legalMoney parameter and a Gson TypeToken so the InfoResponse body is parsed
 * into CapitalConfigsResponse.
 */
package com.cloud.account.capital.repository

import com.cloud.account.api.dto.CapitalConfigsResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class CapitalRepository {

    suspend fun getCapitalConfigs(): ResponseHolder<CapitalConfigsResponse> {
        return CloudHttp.instance.get(
            URL_GET_CAPITAL_CONFIGS,
            params = mapOf("legalMoney" to "-1"),
            type = object : TypeToken<InfoResponse<CapitalConfigsResponse>>() {}.type
        )
    }

    companion object {
        private const val INTERFACE_VERSION = "v1/"
        /**
         * Relative endpoint path, built from the shared version prefix.
         */
        private const val URL_GET_CAPITAL_CONFIGS = INTERFACE_VERSION + "capital/configs"
    }
}
