/*
 * Suspend callback that hides the loading dialog and shows a toast with the code, using "Unknown
 * error" when the message is null.
 */
package binance.app.kyc.module.activity

import com.cloud.lib.common.ext.showToast

class ShowResultToastAction(private val activity: KycRiskScoreActivity) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(errorCode: Int, errorMsg: String?) {
        activity.hideLoadingDialog()
        activity.showToast(errorCode, errorMsg ?: "Unknown error")
    }
}
