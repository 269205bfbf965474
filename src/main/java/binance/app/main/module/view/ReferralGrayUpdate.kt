/*
 * Toggles the drawer's referral entry from the gray result, showing it when the user has an invite
 * or was invited.
 */
package binance.app.main.module.view

import app.ui.ext.ViewVisibility
import binance.app.main.module.entity.ReferralGrayResult

/**
 * Shows or hides the referral entry according to the referral gray result.
 */
class ReferralGrayUpdate : suspend (ReferralGrayResult?) -> Unit {
    private val activity: MainDrawerActivity

    constructor(activity: MainDrawerActivity) {
        this.activity = activity
    }

    override suspend fun invoke(result: ReferralGrayResult?) {
        // Each flag must equal exactly 1; a null result, or for example hasInvite 0 with isInvited
        // 2, hides the entry.
        if (result?.hasInvite == 1 || result?.isInvited == 1) {
            // 展示
            ViewVisibility.show(MainDrawerActivity.getBindingFor(activity).referral)
        } else {
            // 隐藏
            ViewVisibility.hide(MainDrawerActivity.getBindingFor(activity).referral)
        }
    }
}
