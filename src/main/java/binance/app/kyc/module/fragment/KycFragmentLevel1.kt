/*
 * Shows the first KYC level screen: limit figures, a status tag and a verify button, all fed by a
 * view model shared with the hosting activity. initView only sets up pull-to-refresh. initEvent
 * subscribes to the view model's LiveData, routes verify taps by the current status code, and ties
 * refresh to initKyc and its finish signal. The companion's updateKycTips styles any status
 * TextView for codes 0 to 3, so it can serve other screens too.
 */
package binance.app.kyc.module.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import binance.app.kyc.module.R
import binance.app.kyc.module.activity.KycHomeActivity
import binance.app.kyc.module.databinding.FragmentKycLevel1Binding
import binance.app.kyc.module.model.KycHomeViewModelV2

import com.binance.common.library.arouter.Router
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import viewext.gone
import com.velnenor.android.uikit.ext.visible

class KycFragmentLevel1 : BaseBindingFragment<FragmentKycLevel1Binding>() {


    /**
     * activityViewModels scopes the view model to the activity, so sibling fragments read and
     * update the same state.
     */
    private val kycViewModel by activityViewModels<KycHomeViewModelV2>()

    override fun initView() {
        binding.layoutRefresh.enableRefresh(true)
        binding.layoutRefresh.enableLoadMore(false)
    }

    override fun initEvent() {
        kycViewModel.level1FeatureInfoLiveData.observe(this) { info ->
            binding.includeContent.tvCryptoDLimit.text = info.cryptoDepositLimitAmount
            binding.includeContent.tvCryptoWLimit.text = info.cryptoWithdrawLimitAmount
            // Daily and monthly fiat amounts are joined with a newline so each limit view shows
            // two lines.
            binding.includeContent.tvTryDLimit.text =
                    info.fiatDepositLimitAmount + "\n" + info.fiatDepositMonthLimitAmount
            binding.includeContent.tvTryWLimit.text =
                    info.fiatWithdrawLimitAmount + "\n" + info.fiatWithdrawMonthLimitAmount
            (requireActivity() as? KycHomeActivity)?.lcpEnd()
        }
        // The pair's first value is the status code; the review time label shows only for 1, so
        // status 1 gives a processing tag plus review time, while 2 or 3 hide it.
        kycViewModel.level1StatusLiveData.observe(this) {
            updateKycTips(requireContext(), binding.includeContent.tvLevelStatus, it.first)
            binding.includeContent.tvReviewTime.isVisible = it.first == 1
        }

        // isInvisible keeps the button's layout space when disabled, so surrounding views do not
        // shift.
        kycViewModel.level1VerifyEnable.observe(this) { enable ->
            binding.includeContent.tvVerify.isInvisible = !enable
        }

        binding.includeContent.tvVerify.click {
            // If the status LiveData has no value yet, first is null and no branch matches, so a
            // tap does nothing; status 2 or any other code also does nothing.
            when (kycViewModel.level1StatusLiveData.value?.first) {
                0 -> {// do verify
                    // 900 is passed to the router as a request code together with the activity.
                    Router.build("/kycstep1/home")
                            .navigation(requireActivity(), 900)
                }

                1 -> {//start submit res

                    Router.build("/kyc/user/submit")
                            .navigation(requireActivity())
                }

                3 -> {// do verify
                    // A null kycInfo gives a null status, which is not -1, so navigation still
                    // happens with a null extra; only status -1 blocks it.
                    if (kycViewModel.kycInfo?.status != -1) {
                        Router.build("/kycstep1/home")
                            .withSerializable("kycInfo",kycViewModel.kycInfo)
                            .navigation(requireActivity())
                    }
                }
            }
        }

        // Refresh reloads through initKyc(false); the spinner stops only when initFinishLiveData
        // emits below.
        binding.layoutRefresh.setRefreshListener {
            kycViewModel.initKyc(false)
        }

        kycViewModel.initFinishLiveData.observe(this) {
            binding.layoutRefresh.finishRefresh()
        }
    }

    companion object {
        /**
         * Every visible branch sets background tint, text, leading icon and text color together,
         * so switching between states leaves no stale styling; an unknown code matches no branch
         * and leaves the view unchanged.
         */
        fun updateKycTips(context: Context, tipsTextView: TextView, status: Int) {
            when (status) {
                0 -> {
                    tipsTextView.gone()
                }
                1 -> {
                    // The tint is applied only when the background is a GradientDrawable; any
                    // other background is silently left as is.
                    tipsTextView.visible()
                    (tipsTextView.background as? GradientDrawable)?.setColor(Color.parseColor("#2EF0B90B"))

                    tipsTextView.text = context.getString(R.string.processing)
                    tipsTextView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_kyc_level3_time
                            ), null, null, null
                    )
                    tipsTextView.setTextColor(context.getColorRes(R.color.Color_TextLink))
                }
                2 -> {
                    tipsTextView.visible()
                    (tipsTextView.background as? GradientDrawable)?.setColor(Color.parseColor("#2E32D993"))

                    tipsTextView.text = context.getString(R.string.status_complete)
                    tipsTextView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_kyc_tips_complete
                            ), null, null, null
                    )
                    tipsTextView.setTextColor(context.getColorRes(R.color.Color_Success))
                }
                3 -> {
                    tipsTextView.visible()
                    (tipsTextView.background as? GradientDrawable)?.setColor(Color.parseColor("#14F6465D"))
                    tipsTextView.text = context.getString(R.string.verification_failed)
                    tipsTextView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_kyc_tips_failed
                            ), null, null, null
                    )
                    tipsTextView.setTextColor(context.getColorRes(R.color.Color_Error))
                }
            }
        }
    }
}
