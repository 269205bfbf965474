/*
 * Builds a risk-score questionnaire screen. It loads questions from KycRepo, adds one
 * RiskScoreQuestionView per question to questionsContainer, and keeps the submit button inactive
 * until every view reports an answer. Each view's bind callback re-checks the whole form, and
 * answer ids are read back from the views in container order. Exposure tracking starts in initView
 * and ends in finish, and back presses are ignored.
 */
package binance.app.kyc.module.activity

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import binance.app.kyc.module.KycRepo
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityRiskScoreBinding
import binance.app.kyc.module.view.RiskScoreQuestionView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRiskScoreTracker
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.onDebouncedClick
import kotlinx.coroutines.launch

@Route(path = "/kyc/riskScore")
class KycRiskScoreActivity : BaseMidActivity<ActivityRiskScoreBinding>() {
    override fun initEvent() {
        // The loading dialog is hidden in onCompletion, so it closes on both success and failure;
        // on failure no views are added.
        lifecycleScope.launch {
            showLoadingDialog(true)
            KycRepo.getRiskScoreQuestions()
                .onCompletion {
                    hideLoadingDialog()
                }.onSuccess {
                    // A null response or null list adds no views, so the submit button keeps the
                    // inactive state set in initView.
                    it?.list?.forEach { question ->
                        val riskScoreQuestionView = RiskScoreQuestionView(this@KycRiskScoreActivity, null)
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // Every question, including the first, gets the questionSpacing top
                        // margin.
                        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.questionSpacing)
                        binding.questionsContainer.addView(riskScoreQuestionView, layoutParams)
                        // The callback passed to bind recomputes the submit button state over all
                        // question views, not just this one.
                        riskScoreQuestionView.bind(question, supportFragmentManager) {
                            updateSubmitButton()
                        }
                    }
                }.onFailure { code, message ->
                    showToast(code, message ?: "Unknown error")
                }
        }
    }

    override fun initView() {
        setStatusBarColorWithPageBg()
        binding.tipView.content = getString(R.string.risk_score_tip)
        // The button starts inactive and is later changed by updateSubmitButton.
        binding.submitButton.setInactive(true)
        binding.submitButton.onDebouncedClick(action = SubmitClickListener(binding, this))
        TrRiskScoreTracker.trackExposureStart("app_riskscore_riskscore")
    }

    /**
     * Each child is cast to RiskScoreQuestionView, so the container must hold no other view type.
     * With no children, all returns true.
     */
    fun allQuestionsAnswered(): Boolean =
        binding.questionsContainer.children.all { view ->
            (view as RiskScoreQuestionView).answerId != null
        }

    // Unanswered questions are reported as -1
    internal fun collectAnswerIds(): List<Int> =
        binding.questionsContainer.children.map {
            (it as RiskScoreQuestionView).answerId ?: -1
        }.toList()

    internal suspend fun refreshNewKycFeatures() {
        val kycService = KycService.getInstance()
        // Completion is handled by a HideDialogAndFinishCoroutine built on this activity.
        kycService.fetchNewUserKycFeatures()
            .onCompletion(HideDialogAndFinishCoroutine(this))
    }

    internal fun updateSubmitButton() {
        binding.submitButton.setInactive(!allQuestionsAnswered())
    }

    override fun finish() {
        // Ends the exposure that initView started, using the same event key.
        TrRiskScoreTracker.trackExposureEnd("app_riskscore_riskscore")
        super.finish()
    }

    // do not allow to go back
    override fun onBackPressed() {

    }
}
