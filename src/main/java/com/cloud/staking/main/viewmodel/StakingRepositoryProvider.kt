/*
 * Acts as a no-argument factory that builds a new StakingRepository on each call.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.staking.main.repository.StakingRepository

object StakingRepositoryProvider : Function0<StakingRepository> {
  override operator fun invoke(): StakingRepository = StakingRepository()
}
