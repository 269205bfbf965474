/*
 * Shows the second KYC level's limits, status and verify button, all fed by KycHomeViewModelV2,
 * which is scoped to the activity and so shared with the sibling level fragments. Pressing verify
 * calls getAmaniInfo. The view model's answer arrives on gotoAmaniLiveData as an id number and an
 * authorization, which open the capture activity in the device's language. Pull-to-refresh calls
 * initKyc(false), and the spinner stops when initFinishLiveData fires.
 */
package binance.app.kyc.module.fragment

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import binance.app.kyc.module.databinding.FragmentKycLevel2Binding
import binance.app.kyc.module.model.KycHomeViewModelV2
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.click
import com.meltenia.base.util.Amani
import java.util.Locale

/**
 * Level 2 (the ID document) of the older KYC home, beside KycFragmentLevel1 and KycFragmentLevel3: the level's limits and
 * status from the shared view model; its verify button asks for the ID vendor's authorization (getAmaniInfo), whose
 * answer opens the vendor's capture.
 */
class KycFragmentLevel2 : BaseBindingFragment<FragmentKycLevel2Binding>() {

    /**
     * Activity-scoped, so data loaded by the host activity or another level fragment reaches this
     * page without a reload of its own.
     */
    private val kycViewModel by activityViewModels<KycHomeViewModelV2>()

    override fun initView() {
        // Pull-to-refresh only; the page has nothing to page through.
        binding.layoutRefresh.enableRefresh(true)
        binding.layoutRefresh.enableLoadMore(false)
    }

    override fun initEvent() {
        kycViewModel.level2FeatureInfoLiveData.observe(this) { info ->
            binding.includeContent.tvCryptoDLimit.text = info.cryptoDepositLimitAmount
            binding.includeContent.tvCryptoWLimit.text = info.cryptoWithdrawLimitAmount
            // Each fiat limit shows two lines, the first amount above the monthly one, for example
            // "1,000\n30,000".
            binding.includeContent.tvTryDLimit.text = info.fiatDepositLimitAmount + "\n" + info.fiatDepositMonthLimitAmount
            binding.includeContent.tvTryWLimit.text = info.fiatWithdrawLimitAmount + "\n" + info.fiatWithdrawMonthLimitAmount
        }
        kycViewModel.level2StatusLiveData.observe(this) {
            // The status code in first goes through Level1's shared tip formatter; the review-time
            // line shows only for code 1.
            KycFragmentLevel1.updateKycTips(requireContext(), binding.includeContent.tvLevelStatus, it.first)
            binding.includeContent.tvReviewTime.isVisible = it.first == 1
        }
        kycViewModel.level2VerifyEnable.observe(this) { enable ->
            binding.includeContent.tvVerify.isInvisible = !enable
        }
        binding.includeContent.tvVerify.click {
            kycViewModel.getAmaniInfo()
        }
        // The emitted value is destructured, so its first component is the id number and its
        // second is the authorization.
        kycViewModel.gotoAmaniLiveData.observe(this) { (idNo, authorization) ->
            Amani.goToKycActivity(requireActivity(), idNo, authorization, Locale.getDefault().language)
        }
        binding.layoutRefresh.setRefreshListener {
            kycViewModel.initKyc(false)
        }
        kycViewModel.initFinishLiveData.observe(this) {
            binding.layoutRefresh.finishRefresh()
        }
    }
}
