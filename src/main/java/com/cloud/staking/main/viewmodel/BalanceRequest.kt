/*
 * Fetches the spot asset list for one asset through StakingSubscribePreWarmTask, using the view
 * model's repository and the given context. A null asset is passed on as is, and the scope
 * argument is unused.
 */
package com.cloud.staking.main.viewmodel

import android.content.Context
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.prewarm.StakingSubscribePreWarmTask
import com.cloud.wallet.api.dto.SpotAssetListDto
import kotlinx.coroutines.CoroutineScope

class BalanceRequest(
        private val viewModel: StakingSubscribeViewModel,
        private val context: Context,
        private val asset: String?
) : suspend (CoroutineScope) -> ResponseHolder<SpotAssetListDto>? {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<SpotAssetListDto>? =
        StakingSubscribePreWarmTask.useSpotAssetList(viewModel.repository, context, asset)
}
