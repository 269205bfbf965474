/*
 * Coroutine body that sends the switch's new checked state, along with the activity's locked
 * position id, to WalletRequest, then reports the result through a toast and the activity's switch
 * view.
 */
package com.cloud.wallet.view

import com.cloud.lib.common.ext.showToast
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.internal.R
import kotlinx.coroutines.CoroutineScope

/**
 * Switches the auto subscription of the locked position; on failure the switch is set back.
 */
class StakingToggleCoroutine(
    private val isChecked: Boolean,
    private val activity: StakingLockedDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WalletRequest().switchLockedSubcription(
            on = isChecked, positionId = activity.lockedListInfo?.positionId ?: ""
        ).onSuccess {
            if (!isChecked) {
                activity.showToast(activity.getString(R.string.auto_subscription_closed))
            }
        }.onFailure { code, res ->
            activity.showToast(res ?: "")
            activity.binding.switchview.setInactive(false, !isChecked)
        }
    }
}
