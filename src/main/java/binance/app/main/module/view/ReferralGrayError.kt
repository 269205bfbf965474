package binance.app.main.module.view

import app.ui.ext.ViewVisibility

/**
 * Hides the referral entry when the referral gray request fails.
 */
class ReferralGrayError : suspend (Int, String?) -> Unit {
    private val activity: MainDrawerActivity

    constructor(activity: MainDrawerActivity) {
        this.activity = activity
    }


    /**
     * Any failure code or message hides the entry, so a failed request never leaves it showing.
     */
    override suspend fun invoke(code: Int, message: String?) {
        // 隐藏
        ViewVisibility.hide(MainDrawerActivity.getBindingFor(activity).referral)
    }
}
