/*
 * Wraps the activity's feature refresh as a suspend callback that ignores its argument.
 */
package binance.app.kyc.module.activity

class RefreshFeaturesAction(private val activity: KycRiskScoreActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        activity.refreshNewKycFeatures()
    }
}
