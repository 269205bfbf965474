package com.binance.home.newhome.ui

import kyc.AccountAuthHelper
import kyc.KycChannel

// Runs the launchpool KYC completion check while a loading dialog is shown.
class LaunchpoolKycCheck(private val activity: HomeSearchActivity) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // The dialog is hidden only after the check returns; if it throws, the dialog stays shown.
        activity.showLoadingDialog(true)
        // Null when no KYC service is available, which does not pass.
        val result = AccountAuthHelper.kycApiService(activity)
            ?.startKycCompletionCheck(activity.supportFragmentManager, false, KycChannel.LAUNCHPOOL)
        activity.hideLoadingDialog()
        return result == true
    }
}
