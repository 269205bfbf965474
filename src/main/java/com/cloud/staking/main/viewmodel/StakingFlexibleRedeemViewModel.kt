/*
 * Loads a flexible product's redeem quota and submits redemptions, each on an IO coroutine that
 * emits a loading event, calls the repository, pushes successful payloads to quotaEvents for
 * observers, hands failures to processError, then emits HideLoading.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.staking.main.model.request.FlexibleRedeemRequest
import com.cloud.staking.main.repository.StakingRepository

/**
 * 活期产品赎回的ViewModel，处理获取赎回额度和执行赎回操作
 */
class StakingFlexibleRedeemViewModel : BaseViewModel() {

    val quotaEvents: RedeemQuotaEvents by lazy { RedeemQuotaEvents() }

    private val repository: StakingRepository by lazy { StakingRepository() }

    fun getFlexibleRedeemQuota(productId: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(true))
            // A null success payload posts nothing, so observers receive no quota update.
            repository.getFlexibleRedeemQuota(productId).onSuccess { data ->
                data?.let { quotaEvents.postQuota(it) }
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun redeem(productId: String, amount: String, asset: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            val param = FlexibleRedeemRequest(productId, amount)
            repository.flexibleRedeem(param).onSuccess { data ->

                FeatureTrackEvent.trackStakingRedeem("LENDING_FLEXIBLE", asset, amount)
                data?.let { quotaEvents.postResult(it.status) }
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
