/*
 * Backs the locked-staking redeem screen. It has two pure helpers, one to label yields and one to
 * check for a remaining balance. redeem submits a redemption on the IO dispatcher through
 * StakingRepository, passes the response status to flexibleViewModel, and wraps the call in
 * loading events.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.staking.main.repository.StakingRepository
import java.math.BigDecimal

class StakingLockedRedeemViewModel : BaseViewModel() {

    internal val flexibleViewModel by lazy {
        LoadingStateHolder()
    }

    private val repository by lazy {
        StakingRepository()
    }
    /**
     * For example, "0.05" with "0.02" gives "AC" and "0.05" with "0" gives "A". An apr of "0"
     * gives "C", as does a positive apr with a negative extraApr.
     */
    fun resolveEarnType(apr: String?, extraApr: String?): String {
        val aprValue = apr.toDoubleSafely()
        val extraAprValue = extraApr.toDoubleSafely()
        return when {
            aprValue > 0 && extraAprValue > 0 -> "AC"
            aprValue > 0 && extraAprValue == 0.0 -> "A"
            else -> "C"
        }
    }

    fun hasRemainingAmount(totalAmount: String?, redeemEarlyAmount: String?): Boolean {
        // compareTo ignores BigDecimal scale. Equal amounts, such as 10 and 10, give false.
        return NumberUtils.minus(totalAmount, redeemEarlyAmount ).compareTo(BigDecimal.ZERO) > 0
    }

    fun redeem(id: String, asset: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            repository.lockedRedeem(id).onSuccess { response ->
                FeatureTrackEvent.trackStakingRedeem("POS_FIXED", asset)
                if (response != null) {
                    flexibleViewModel.setLoading(response.status)
                }
            }.also {
                // Runs whether or not the call succeeded, so errors go to processError and loading
                // is hidden in both cases.
                it.processError()
                emitEvent(ViewEvent.HideLoading)
            }
        }
    }
}
