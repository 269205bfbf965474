/*
 * Callback that calls setInactive on the activity's switch view with false, false.
 */
package com.cloud.wallet.view

class SwitchInactiveFalseAction(
    private val activity: StakingLockedDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.switchview.setInactive(false, false)
    }
}
