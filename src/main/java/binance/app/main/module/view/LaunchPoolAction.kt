/*
 * Wraps launch pool navigation as a no-argument function bound to the drawer activity it was built
 * with.
 */
package binance.app.main.module.view

import com.cloud.lib.common.utils.NavigationUtils

class LaunchPoolAction : () -> Unit {

    private val activity: MainDrawerActivity

    constructor(activity: MainDrawerActivity) {
        this.activity = activity
    }

    override fun invoke() {
        NavigationUtils.navigateToLaunchPool(activity)
    }
}
