/*
 * Prefetches the transfer page's supported-asset list and spot-account data in the background.
 * `run` starts each request through `CloudPreRequest.doPreload` under the "/wallets/transfer"
 * route and a per-request key. The companion readers pass the same route and key to `usePreload`,
 * with the repository call as their own request. For a reader to pick up a prefetched result, its
 * route and key must match those used in `run`.
 */
package com.cloud.wallet.transfer.prewarm

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.transfer.model.dto.TransferAssetListDto
import com.cloud.wallet.transfer.repository.TransferRepository
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 搬币页业务预热任务
 * <p>
 * 提前拉取：
 * - 支持的资产列表
 * - 现货账户数据
 *
 * 预热结果通过 [useSupportAssetList] / [useSpotAccount]（基于 [CloudPreRequest.usePreload]）消费。
 */
class TransferPreWarmTask : IPreWarmTask {

    /**
     * IO dispatcher keeps the network requests started by `run` off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val repository by lazy { TransferRepository() }

    override fun run(data: Any?): Boolean {
        // A null or non-`Postcard` argument leaves `context` null, which skips only the
        // spot-account prefetch.
        val postcard = data as? Postcard
        val context = postcard?.context

        // 并行预热多个接口
        scope.launch {
            async {
                CloudPreRequest.doPreload(
                    "/wallets/transfer",
                    arrayOf<Any>("v1/binance/transfer/support-coins"),
                    request = { repository.getSupportAssetList() },
                )
            }
            // The spot-account request needs a `Context`, so it is prefetched only when the
            // postcard carried one.
            context?.let {
                async {
                    CloudPreRequest.doPreload(
                        "/wallets/transfer",
                        arrayOf<Any>("Transfer_GetSpotAccount"),
                        request = { repository.getSpotAccount(it) },
                    )
                }
            }
        }

        // Returns as soon as the coroutine is launched, without waiting for either request to
        // finish.
        return true
    }

    companion object {

        /**
         * 读取支持的资产列表（优先使用预热结果）
         */
        suspend fun useSupportAssetList(
            repository: TransferRepository
        ): ResponseHolder<TransferAssetListDto> {
            // The key array must equal the one used in `run`, or the prefetched asset list is not
            // matched.
            return CloudPreRequest.usePreload(
                "/wallets/transfer",
                arrayOf("v1/binance/transfer/support-coins"),
            ) { repository.getSupportAssetList() }
        }

        /**
         * 读取现货账户数据（优先使用预热结果）
         */
        suspend fun useSpotAccount(
            context: Context,
            repository: TransferRepository
        ): ResponseHolder<SpotAccountDto> {
            return CloudPreRequest.usePreload(
                "/wallets/transfer",
                arrayOf("Transfer_GetSpotAccount"),
            ) { repository.getSpotAccount(context)!! }
        }
    }
}
