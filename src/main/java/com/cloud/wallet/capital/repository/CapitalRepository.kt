/*
 * Wraps the wallet's capital requests and a locally stored search history. Each suspend call goes
 * through the CloudHttp singleton and passes a Gson TypeToken, so the reply is parsed as an
 * InfoResponse of the target type and handed back in a ResponseHolder. The search history is kept
 * as one JSON list in LocalStore under a single key, and it is read and rewritten whole.
 */
package com.cloud.wallet.capital.repository

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.capital.model.data.CapitalDisplay
import com.cloud.wallet.capital.model.data.Oauth
import com.google.gson.reflect.TypeToken

/**
 * @description 资产仓
 */
class CapitalRepository {

    /**
     * 获取币安授权信息
     */
    suspend fun getBinanceOauth(): ResponseHolder<Oauth> {
        // GET with no parameters; the anonymous TypeToken subclass keeps the generic argument at
        // runtime so Gson can build InfoResponse<Oauth>.
        return CloudHttp.getInstance().get(
            URL_GET_BINANCE_OAUTH,
            type = object : TypeToken<InfoResponse<Oauth>>() {}.type
        )
    }

    /**
     * 授权绑定回调到服务器
     * @param code 授权码
     * @param state 授权回调中的 state 值
     */
    suspend fun postBinanceOauth(
        code: String,
        state: String
    ): ResponseHolder<Oauth> {
        // Both values go into the JSON body as strings.
        val params = mutableMapOf<String, Any>()
        params["code"] = code
        params["state"] = state
        // Same path as getBinanceOauth, but sent as a POST.
        return CloudHttp.getInstance().postJson(
            URL_GET_BINANCE_OAUTH,
            params = params,
            type = object : TypeToken<InfoResponse<Oauth>>() {}.type
        )
    }

    /**
     * 获取现货账户信息
     */
    suspend fun getSpotAccount(): ResponseHolder<SpotAccountDto> {
        return CloudHttp.getInstance().get(
            URL_SPOT_ACCOUNT,
            type = object : TypeToken<InfoResponse<SpotAccountDto>>() {}.type
        )
    }

    /**
     * @param legalMoney 法币筛选，1:法币，默认 -1
     * 获取资产配置
     */
    suspend fun getCapitalConfigList(legalMoney: Int = -1): ResponseHolder<CapitalListDto> {
        //参数
        val params = mutableMapOf<String, String>()
        // The default -1 is sent as "-1", so legalMoney is always in the query; passing 1 gives
        // the same request as getFiatCapitalConfigList.
        params["legalMoney"] = legalMoney.toString()
        //请求数据
        return CloudHttp.getInstance().get(
            URL_CAPITAL_CONFIGS,
            params = params,
            type = object : TypeToken<InfoResponse<CapitalListDto>>() {}.type
        )
    }

    /**
     * 获取法币资产配置
     */
    suspend fun getFiatCapitalConfigList(): ResponseHolder<CapitalListDto> {
        //参数
        val params = mutableMapOf<String, String>()
        // Fixed to "1", the fiat filter.
        params["legalMoney"] = "1"
        //请求数据
        return CloudHttp.getInstance().get(
            URL_CAPITAL_CONFIGS,
            params = params,
            type = object : TypeToken<InfoResponse<CapitalListDto>>() {}.type
        )
    }

    /**
     * 获取搜索历史
     */
    fun getSearchHistoryList(): List<CapitalDisplay> {
        // A missing key and a stored empty string both lead to an empty list.
        val content = LocalStore.getInstance().getString(keySearchHistory) ?: ""
        return if (content.isEmpty()) {
            emptyList()
        } else {
            // Malformed stored JSON gives an empty list instead of an exception.
            try {
                val type = object : TypeToken<List<CapitalDisplay>>() {}.type
                return GsonUtils.fromJson(content, type)
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    /**
     * 存储搜索历史
     */
    fun saveSearchHistoryList(list: List<CapitalDisplay>) {
        // Replaces the stored history with the given list; nothing is merged or trimmed here.
        val content = GsonUtils.toJson(list)
        LocalStore.getInstance().put(keySearchHistory, content)
    }

    //历史搜索
    private val keySearchHistory = "store_key_wallet_capital_search_history"

    /**
     * Paths have no leading slash; the Binance get and post share one path.
     */
    companion object {
        //币安授权绑定
        const val URL_GET_BINANCE_OAUTH = "v1/binance/oauth"
        //现货账户
        const val URL_SPOT_ACCOUNT = "v1/account/spot"
        //资产配置
        const val URL_CAPITAL_CONFIGS = "v1/capital/configs"
    }

}
