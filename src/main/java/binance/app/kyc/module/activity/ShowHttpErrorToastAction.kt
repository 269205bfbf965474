/*
 * Suspend callback for an HttpError that hides the activity's loading dialog and then shows a
 * toast with the error's code and message.
 */
package binance.app.kyc.module.activity

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.HttpError

class ShowHttpErrorToastAction(private val activity: KycRiskScoreActivity) : suspend (HttpError) -> Unit {
    override suspend fun invoke(e: HttpError) {
        activity.hideLoadingDialog()
        activity.showToast(
            e.errorCode,
            e.errorMsg
        )
    }
}
