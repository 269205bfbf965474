/*
 * Creates a new StakingApiServiceImpl each call and returns it as a Navigator.
 */
package com.cloud.staking.di

import app.navigation4.Navigator

object StakingModule {

    fun provideStakingApiService(): Navigator {
        return StakingApiServiceImpl()
    }
}
