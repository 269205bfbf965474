/*
 * Singleton factory that returns a new StakingLiveDataHolder on every call.
 */
package com.cloud.staking.main.viewmodel

object UiStateFactory : () -> StakingLiveDataHolder {
    override fun invoke(): StakingLiveDataHolder = StakingLiveDataHolder()
}
