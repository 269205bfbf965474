/*
 * Shows the pass or fail screen at the end of a verification flow and closes the host activity
 * with a result once the user picks a next action. The constructor's init block wires the
 * try-again, buy and wallet taps. The host then calls setUIData to pick the failure layout or, on
 * success, to fetch feature flags and choose between three success states. Every exit goes through
 * finish, which returns RESULT_OK with an integer extra telling the caller what happened.
 */
package binance.app.kyc.module.model

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.lifecycle.viewModelScope

import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKyc3StatusBinding

import com.binance.common.library.base.BaseAppViewModel
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.datacenter.kyc.KycService
import com.x.library.base.BaseFragmentActivity


import trade.tradeService

import kotlinx.coroutines.launch

/**
 * Holds the activity and its binding directly, so each UI update runs against that one screen.
 */
class Kyc3StatusViewModel(
    private val view: BaseFragmentActivity,
    val mBinding: ActivityKyc3StatusBinding,
    private val isFromRegister: Boolean,
    private val failedReason: String?
) :
    BaseAppViewModel() {
    /**
     * Only taps whose action never changes are wired here; the next-step button is wired later
     * because its action depends on fetched data.
     */
    init {
        with(mBinding) {
            tvTryAgain.clickWithTrigger {
                // Status 0 comes only from try again; every navigation path passes 1, so the
                // caller can tell a retry from moving on.
                finish(0)
            }
            TextSpanUtils.setColorSpanText(view,
                tvCS,
                view.getString(R.string.kyc3_contact_customer_service),
                listOf { openCSPage() },
                R.color.brandPrimary)
            // An alpha of 25 out of 255 gives a faint, roughly 10 percent tint of the brand colour
            // behind the current step.
            currentStep.background = GradientDrawable().apply {
                alpha = 25
                setColor(view.getColor(R.color.brandPrimary))
                cornerRadius =
                    view.getDimenPxRes(R.dimen.cornerRadius).toFloat()
            }
            buyCryptoGroup.clickWithTrigger {
                // When tradeService returns null no screen opens, but this screen still finishes
                // with status 1.
                tradeService(view)?.navigateToEasyTrade(view)
                finish(1)
            }
            walletGroup.clickWithTrigger {
                Router.path("/app/main")
                    .singleTask()
                    .withBoolean("deeplink", true)
                    .withInt("key_push_home_tab", 5)
                    .navigation(view)
                finish(1)
            }
        }
    }

    /**
     * The result code is RESULT_OK in both cases, so callers must read the kyc3FinishStatus extra
     * to tell the outcomes apart; the pass animation is stopped before the activity closes.
     */
    private fun finish(status: Int) {
        mBinding.ivStatusPass.cancelAnimation()
        view.setResult(Activity.RESULT_OK, Intent().also {
            it.putExtra("kyc3FinishStatus", status)
        })
        view.finish()
    }

    private fun openCSPage() {
        // With no hybrid service available the tap does nothing and the screen stays open.
        view.hybridApiService()?.let { service ->
            service.open(
                view,
                "https://www.support.example/chat",
                title = ""
            )
        }
    }

    /**
     * Switches the next-step card between a video-call prompt and an add-funds prompt; the
     * exposure event fires on each refresh that shows the video-call variant.
     */
    private fun refreshNextStepGroup(isVideoPassed: Boolean) {
        mBinding.apply {
            addFundIcon.setImageResource(if (isVideoPassed) R.drawable.ic_add_fund else R.drawable.ic_video_call)
            addFundTitle.text = if (isVideoPassed) {
                view.getString(R.string.kyc3_add_fund_title)
            } else {
                view.getString(R.string.kyc3_video_call_title)
            }
            addFundDesc.text = if (isVideoPassed) {
                ""
            } else {
                view.getString(R.string.kyc3_video_call_desc)
            }
            addFundButton.text = if (isVideoPassed) {
                view.getString(R.string.kyc3_add_fund_button)
            } else {
                ExposureEvent().setElementId("app_addressverify_videocall")
                    .track()
                view.getString(R.string.kyc3_start_video_call)
            }
            // Which action runs is fixed by the isVideoPassed value given to this call.
            addFundButton.clickWithTrigger {
                if (isVideoPassed) {
                    Router.path("/fiat/deposit/channel")
                        .withBoolean("isFromRegister", isFromRegister)
                        .navigation(view)
                } else {
                    ClickEvent().setElementId("app_addressverify_videocall")
                        .track()
                    view.hybridApiService()?.startVideoCall(view)
                }
                finish(1)
            }
        }
    }

    /**
     * The match is case-sensitive, and a null type is not equal to "success", so null or any other
     * value shows the failure layout.
     */
    fun setUIData(type: String?) {
        if (type.equals("success", false)) {
            mBinding.run {
                ivStatusFail.visibility = View.GONE
                ivStatusPass.visibility = View.VISIBLE
                ivStatusPass.playAnimation()
                // The pass icon is shown before the fetch finishes; if the fetch does not succeed,
                // the status texts and containers keep their layout defaults.
                viewModelScope.launch {
                    KycService.getInstance().fetchNewUserKycFeaturesWithCache().onSuccess {
                        // A missing result counts as neither bank nor video passed.
                        val isBankPassed = it?.bankVerified == 1
                        val isVideoPassed = it?.videoCallPassed == true
                        // Example: bank 1 and video true gives the ready state with only the trade
                        // container; bank 0 and video true gives the video-passed title, hides the
                        // content text and offers add funds; video false gives the pending title
                        // and the video-call prompt.
                        val isStartTradeReadyNow = isBankPassed && isVideoPassed
                        tvStatus.text = when {
                            isStartTradeReadyNow -> view.getString(R.string.kyc3_status_ready_to_trade)
                            isVideoPassed -> view.getString(R.string.kyc3_status_video_passed)
                            else -> view.getString(R.string.kyc3_status_pending_video_call)
                        }
                        tvStatusContent.visibility =
                            if (isStartTradeReadyNow || !isVideoPassed) View.VISIBLE else View.GONE
                        tvStatusContent.text = if (isStartTradeReadyNow) {
                            view.getString(R.string.kyc3_status_ready_content)
                        } else {
                            view.getString(R.string.kyc3_status_content)
                        }
                        tvTryAgain.visibility = View.GONE
                        tvCS.visibility = View.GONE

                        nextStepContainer.visibility =
                            if (isStartTradeReadyNow) View.GONE else View.VISIBLE
                        // Reads back the visibility set just above, so the card is refreshed only
                        // when trading is not yet ready.
                        if (nextStepContainer.visibility == View.VISIBLE) {
                            refreshNextStepGroup(isVideoPassed)
                        }
                        startTradeContainer.visibility =
                            if (isStartTradeReadyNow) View.VISIBLE else View.GONE

                        flowDetailContainer.visibility = View.GONE
                    }
                }
            }
        } else {
            mBinding.run {
                ivStatusFail.visibility = View.VISIBLE
                ivStatusPass.visibility = View.GONE
                tvStatus.text = view.getString(R.string.kyc3_status_failed)
                tvStatusContent.visibility = View.VISIBLE
                tvStatusContent.text =
                    if (failedReason.isNullOrEmpty()) view.getString(R.string.kyc3_failed_default_reason) else failedReason
                tvTryAgain.visibility = View.VISIBLE
                tvCS.visibility = View.VISIBLE

                nextStepContainer.visibility = View.GONE
                flowDetailContainer.visibility = View.VISIBLE
                startTradeContainer.visibility = View.GONE
            }
        }
    }
}
