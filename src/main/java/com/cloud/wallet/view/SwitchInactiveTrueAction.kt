/*
 * Callback that calls setInactive on the activity's switch view with false, true.
 */
package com.cloud.wallet.view

class SwitchInactiveTrueAction(
    private val activity: StakingLockedDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.switchview.setInactive(false, true)
    }
}
