/*
 * Opens the voucher screen through the navigator located for the drawer activity, passing false as
 * the flag.
 */
package binance.app.main.module.view

import app.navigation2.NavigatorLocator

class NavigateVoucherAction : () -> Unit {

    private val activity: MainDrawerActivity

    constructor(activity: MainDrawerActivity) {
        this.activity = activity
    }

    override fun invoke() {
        val navigator = NavigatorLocator.findNavigator(activity)
        // If no navigator is found, the call does nothing.
        navigator?.navigateToVoucher(activity, false)
    }
}
