package staking

import app.navigation4.Navigator

/**
 * Entry point of the app's component that hands out the staking feature's navigator.
 */
interface StakingNavigatorProvider {
    fun stakingApi(): Navigator
}
