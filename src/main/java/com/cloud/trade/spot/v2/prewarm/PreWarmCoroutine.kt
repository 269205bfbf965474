/*
 * Launches background preloads of spot trade data into a scope that the caller supplies by
 * invoking this function object. Each load goes through CloudPreRequest.doPreload under
 * "/home/trade", with a key array and a lambda that calls the task's repository. Symbol loads need
 * a non-empty symbol, user loads need a login, and the favorites load always runs.
 */
package com.cloud.trade.spot.v2.prewarm

import android.content.Context
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.trade.limitation.TradeMath

/**
 * Preloads commonly accessed trade data to reduce interaction latency.
 */
class PreWarmCoroutine(
    private val symbol: String?,
    private val context: Context?,
    private val task: TradeSpotPreWarmTask,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every load is a separate launch that is not joined, so this returns once the jobs are
     * started, and the scope owns their lifetime.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Symbol-dependent preloading
        if (!symbol.isNullOrEmpty()) {
            // 1. Symbol preload
            scope.launch(block = PreSymbolPreloadScope(symbol, task))

            // 2. Trading pair detail
            scope.launch {
                CloudPreRequest.doPreload(
                    "/home/trade",
                    arrayOf(
                        "v1/market/trading-pair",
                        symbol
                    ),
                ) {
                    task.repository.getTradePairDetail(symbol)
                }
            }

            // 3. Asset list (user-dependent)
            val (baseCoin, quoteCoin) = TradeMath.splitSymbol(symbol)
            // The asset preload is skipped when there is no context, no login, or when splitSymbol
            // leaves either coin empty.
            if (context != null && UserManager.getInstance().isLogin() && baseCoin.isNotEmpty() && quoteCoin.isNotEmpty()) {
                // This catch covers only starting the launch; exceptions thrown inside the
                // launched block reach the scope, not this handler.
                try {
                    // Asset list
                    scope.launch {
                        CloudPreRequest.doPreload(
                            "/home/trade",
                            arrayOf(
                                "TradeSpot_GetSpotAssetList",
                                baseCoin,
                                quoteCoin
                            ),
                        ) {
                            // The coins go in base-then-quote order, matching the key.
                            task.repository.getSpotAssetList(
                                context,
                                arrayListOf(baseCoin, quoteCoin)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Ignore failures while starting the preload
                }
            }
        }

        // 4. Order list
        if (UserManager.getInstance().isLogin()) {
            scope.launch {
                // Orders and favorites pass cacheIfAvailable = false, while the pair detail and
                // asset loads use doPreload's default.
                CloudPreRequest.doPreload(
                    "/home/trade",
                    arrayOf(
                        "v1/orders",
                        1,
                        1000
                    ),
                    cacheIfAvailable = false,
                ) {
                    task.repository.getOrderList()
                }
            }
        }

        // 5. Favorite list
        scope.launch {
            // Launched with no login or symbol check.
            CloudPreRequest.doPreload(
                "/home/trade",
                arrayOf("v1/favorites"),
                cacheIfAvailable = false,
            ) {
                task.repository.getFavoriteList()
            }
        }
    }
}
