package com.cloud.staking.di

import stakingapi.Navigator

object StakingModule {

    /**
     * Returns a new instance on each call; nothing is cached.
     */
    fun provideStakingApiService(): Navigator {
        return StakingApiServiceImpl()
    }
}
