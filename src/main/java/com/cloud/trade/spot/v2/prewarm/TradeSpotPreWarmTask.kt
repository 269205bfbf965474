/*
 * Prewarms spot trade data and provides accessors that switch on a stored home-mode flag. The run
 * method takes the symbol from the Postcard extras, falling back to USDT_TRY, and launches
 * PreWarmCoroutine on an IO scope that the task owns. The companion's use functions read the flag
 * on every call. In lite mode they go through CloudPreRequest.usePreload with the /home/trade path
 * and a key array; otherwise they call the repository directly.
 */
package com.cloud.trade.spot.v2.prewarm

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.dto.PreListedInfoDto
import com.cloud.trade.api.model.dto.SpotOrderListDto
import com.cloud.trade.api.model.dto.TradePairDto
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.misanor.perf.prewarm.api.IPreWarmTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TradeSpotPreWarmTask : IPreWarmTask {

    /**
     * Work launched from run executes on the IO dispatcher, off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Created on first access and exposed internally so that preload scopes such as
     * PreSymbolPreloadScope fetch through this task's instance.
     */
    internal val repository by lazy { SpotTradeRepository() }

    companion object {

        /**
         * Read from LocalStore on each access rather than cached, so a mode change applies at the
         * next use call; false is passed as the default.
         */
        val isLiteHomeMode: Boolean
            get() = LocalStore.getInstance()
                .getBoolean("store_cloud_last_home_mode_is_lite", false)

        suspend fun useFavoriteList(repository: SpotTradeRepository): ResponseHolder<FavoritePairListDto> {
            return if (isLiteHomeMode) {
                CloudPreRequest.usePreload(
                    "/home/trade",
                    arrayOf("v1/favorites")
                ) {
                    repository.getFavoriteList()
                }
            } else {
                repository.getFavoriteList()
            }
        }

        suspend fun useOpenOrderList(repository: SpotTradeRepository): ResponseHolder<SpotOrderListDto> {
            return if (isLiteHomeMode) {
                CloudPreRequest.usePreload(
                    "/home/trade",
                    arrayOf("v1/orders", 1, 1000)
                ) {
                    repository.getOrderList()
                }
            } else {
                repository.getOrderList()
            }
        }

        suspend fun useSpotAssetList(
            repository: SpotTradeRepository,
            context: Context,
            baseAsset: String,
            quoteAsset: String
        ): ResponseHolder<com.cloud.wallet.api.dto.SpotAssetListDto>? {
            // Any Exception in either branch becomes a null result, so callers must handle null.
            try {
                return if (isLiteHomeMode) {
                    CloudPreRequest.usePreload(
                        "/home/trade",
                        arrayOf("TradeSpot_GetSpotAssetList", baseAsset, quoteAsset)
                    ) {
                        // Both the asset list and the key keep base-then-quote order, e.g. BTC and
                        // USDT give the key (TradeSpot_GetSpotAssetList, BTC, USDT).
                        val assetList = arrayListOf(baseAsset, quoteAsset)
                        // The !! turns a null result into a NullPointerException that the catch
                        // below maps to null. The non-lite branch returns null directly, so the
                        // caller sees null either way.
                        repository.getSpotAssetList(context, assetList)!!
                    }
                } else {
                    val assetList = arrayListOf(baseAsset, quoteAsset)
                    repository.getSpotAssetList(context, assetList)
                }
            } catch (e: Exception) {
                return null
            }
        }

        suspend fun useTradePairDetail(repository: SpotTradeRepository, symbol: String): ResponseHolder<TradePairDto> {
            return if (isLiteHomeMode) {
                CloudPreRequest.usePreload(
                    "/home/trade",
                    arrayOf("v1/market/trading-pair", symbol)
                ) {
                    repository.getTradePairDetail(symbol)
                }
            } else {
                repository.getTradePairDetail(symbol)
            }
        }

        suspend fun usePreTradePair(repository: SpotTradeRepository, symbol: String): ResponseHolder<PreListedInfoDto> {
            return if (isLiteHomeMode) {
                // This is the same key array that PreSymbolPreloadScope passes to doPreload.
                CloudPreRequest.usePreload(
                    "/home/trade",
                    arrayOf("v1/market/pre-symbol", symbol)
                ) {
                    repository.getPreTradePair(symbol)
                }
            } else {
                repository.getPreTradePair(symbol)
            }
        }
    }


    /**
     * Returns true as soon as the coroutine is launched, without waiting for it, so the prewarm
     * result is not reported here.
     */
    override fun run(param: Any?): Boolean {
        // A non-Postcard param, missing extras or a non-String symbol extra all fall back to
        // USDT_TRY.
        val symbol = (param as? Postcard)?.extras?.let {
            it.get("symbol") as? String
        } ?: "USDT_TRY"

        // This is null when param is not a Postcard, and PreWarmCoroutine receives it as is.
        val context = (param as? Postcard)?.context
        // PreWarmCoroutine is passed as the launch block. Passing this gives it access to the
        // task's repository.
        scope.launch(block = PreWarmCoroutine(symbol, context, this))
        return true
    }

}
