/*
 * Wraps a single OAuth endpoint. The GET method fetches it, and the POST method sends a code and
 * state as a JSON body; both parse the reply into ResponseHolder<BinanceOauthDto>.
 */
package com.cloud.wallet.internal.repository

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.BinanceOauthDto
import com.google.gson.reflect.TypeToken

class WalletRepository {

    suspend fun getBinanceOauth(): ResponseHolder<BinanceOauthDto> {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so the reply can
        // be parsed as InfoResponse<BinanceOauthDto> despite type erasure.
        val type = object : TypeToken<InfoResponse<BinanceOauthDto>>() {}.type
        return CloudHttp.getInstance().get(URL_BINANCE_OAUTH, type = type)
    }

    suspend fun postBinanceOauth(
        code: String,
        state: String,
    ): ResponseHolder<BinanceOauthDto> {
        val type = object : TypeToken<InfoResponse<BinanceOauthDto>>() {}.type
        return CloudHttp.getInstance().postJson(URL_BINANCE_OAUTH, params = mapOf("code" to code, "state" to state), type = type)
    }

    companion object {
        private const val URL_BINANCE_OAUTH = "v1/binance/oauth"
    }
}
