/*
 * Builds a risk-score questionnaire screen. On creation it disables the verify button, fetches the
 * questions from KycRepo while a loading dialog shows, and adds one RiskScoreQuestionView per
 * question to the container. Each view's bind callback checks again whether every question has an
 * answer, and the button is enabled only then. When the button is active, checkNext ends exposure
 * tracking and routes to the address-proof screen with the answers in container order and the
 * register flag.
 */
package binance.app.kyc.module.model

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import binance.app.kyc.module.KycRepo
import binance.app.kyc.module.databinding.ActivityKyc3OccupationBinding
import binance.app.kyc.module.view.RiskScoreQuestionView
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRiskScoreTracker
import com.x.library.base.BaseFragmentActivity
import kotlinx.coroutines.launch
import binance.app.kyc.module.R
import app.route.RouteNavigator
import ui.LoadingDialog

class Kyc3occupationViewModel(internal val view: BaseFragmentActivity,
                              val mBinding: ActivityKyc3OccupationBinding,
                              private val isFromRegister: Boolean) : BaseAppViewModel() {

    private var dialog: LoadingDialog = LoadingDialog(view)

    /**
     * True only when every child of the container has a non-null answerId. An empty container
     * yields true, but this is only read from the bind callbacks, so with no questions the button
     * stays inactive.
     */
    private val allQuestionsFilled: Boolean
        get() = mBinding.questionsContainer.children.all {
            (it as RiskScoreQuestionView).answerId != null
        }

    /**
     * Gives one entry per child in container order, with unanswered questions mapped to -1; for
     * example, answers 3, null and 7 give [3, -1, 7].
     */
    private val answerIds: List<Int>
        get() {
            return mBinding.questionsContainer.children.map {
                (it as RiskScoreQuestionView).answerId ?: -1
            }.toList()
        }

    fun getDialog(): LoadingDialog {
        return dialog
    }

    fun setDialog(dialog: LoadingDialog) {
        this.dialog = dialog
    }

    init {
        mBinding.titleBar.setLeftIconClick {
            view.finish()
        }
        // Starts inactive so checkNext ignores taps until refreshSubmitButton sees all questions
        // answered.
        mBinding.xlVerify.setInactive(true)
        getOccupationList()
        TrRiskScoreTracker.trackExposureStart("app_addressverify_riskscore")
    }

    private fun getOccupationList() {
        viewModelScope.launch {
            // The dialog is shown before the request and dismissed in the onCompletion handler.
            dialog.show()
            KycRepo.getRiskScoreQuestions()
                .onCompletion {
                    dialog.dismiss()
                }.onSuccess {
                    it?.list?.forEach { question ->
                        // add views
                        val questionView = RiskScoreQuestionView(view, null)
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Each question, including the first, gets the same top margin from
                        // resources.
                        params.topMargin = view.resources.getDimensionPixelSize(R.dimen.questionSpacing)
                        mBinding.questionsContainer.addView(questionView, params)

                        val supportFragmentManager =
                            view.supportFragmentManager
                        // Every answer change re-runs the check across all questions and updates
                        // the button.
                        questionView.bind(question, supportFragmentManager) {
                            refreshSubmitButton()
                        }


                    }
                }.onFailure { code, msg ->
                    showToast(view, code, msg ?: "Unknown error")
                }
        }
    }

    internal fun refreshSubmitButton() {
        mBinding.xlVerify.setInactive(!allQuestionsFilled)
    }

    /**
     * 下一步
     */
    fun checkNext() {
        // Guards against navigating with unanswered questions, since the button's inactive state
        // mirrors allQuestionsFilled.
        if (mBinding.xlVerify.isInactive()) {
            return
        }
        TrRiskScoreTracker.trackExposureEnd("app_addressverify_riskscore")
        // Opens the route for a result with request code 512, passing the answers as an integer
        // ArrayList.
        RouteNavigator.build("/kyc3/proof/address")
            .withIntegerArrayList("answerIds", ArrayList(answerIds))
            .withBoolean("isFromRegister", isFromRegister)
            .navigation(view, 512)
    }
}
