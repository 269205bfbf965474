/*
 * Suspend function object that hides the risk-score activity's loading dialog and then finishes
 * it.
 */
package binance.app.kyc.module.activity

class HideDialogAndFinishCoroutine(private val activity: KycRiskScoreActivity) :
    suspend () -> Unit {
    override suspend fun invoke() {
        activity.hideLoadingDialog()
        activity.finish()
    }
}
