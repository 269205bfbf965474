/*
 * Click handler for the risk-score submit button. While a submission is running it does nothing.
 * Otherwise it records the click, shows the loading dialog, collects the answer ids from the
 * activity and submits them through KycRepo inside the activity's lifecycle coroutine scope.
 */
package binance.app.kyc.module.activity

import androidx.lifecycle.lifecycleScope
import binance.app.kyc.module.KycRepo
import binance.app.kyc.module.databinding.ActivityRiskScoreBinding
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRiskScoreTracker
import com.cloud.lib.uikit.button.NuiButton
import kotlinx.coroutines.launch

class SubmitClickListener(
    private val binding: ActivityRiskScoreBinding,
    private val activity: KycRiskScoreActivity
) : Function1<NuiButton, Unit> {
    override operator fun invoke(it: NuiButton) {
        // Ignore clicks while a submission is already running
        if (binding.submitButton.isLoading) {
            return
        }
        TrRiskScoreTracker.trackSubmitRiskScoreClicked()
        // lifecycleScope cancels the submission if the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.showLoadingDialog(true)
            val answerIds = activity.collectAnswerIds()
            // The success, failure and caught-error results each go to their own action object
            // bound to the activity.
            KycRepo.submitRiskScoreQuestions(answerIds)
                .onSuccess(RefreshFeaturesAction(activity))
                .onFailure(ShowResultToastAction(activity))
                .onCatch(ShowHttpErrorToastAction(activity))
        }
    }
}
