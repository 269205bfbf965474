/*
 * Wraps holder-screen navigation as a no-argument function that opens it from the given drawer
 * activity.
 */
package binance.app.main.module.view

import com.cloud.lib.common.utils.NavigationUtils

class HolderNavigationAction : () -> Unit {

    private val activity: MainDrawerActivity

    constructor(activity: MainDrawerActivity) {
        this.activity = activity
    }

    override fun invoke() {
        NavigationUtils.navigateToHolder(activity)
    }
}
