/*
 * Shows the beneficiary question of the declaration flow and stores the answer in the
 * declarationForm held by the activity-scoped TransactionDeclarationViewModel. The texts are
 * worded for a deposit or a withdrawal from declarationArgument. Each tap writes beneficiaryType
 * and then asks the PageNavigator for the next step. Page-view and page-leave tracking bracket the
 * view's lifetime, and onDestroy clears the stored choice unless the activity is only being
 * recreated.
 */
package com.cloud.crypto.declaration.view

import androidx.fragment.app.activityViewModels
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationFragmentChooseBeneficiaryBinding
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker

class ChooseBeneficiaryFragment : BaseBindingFragment<CryptoDeclarationFragmentChooseBeneficiaryBinding>() {

    // 页面桥接，用于页面跳转
    private var viewBridge: PageNavigator? = null

    /**
     * newInstance is the only place viewBridge gets a value, so the instance must be built through
     * it for the taps to navigate.
     */
    companion object {
        fun newInstance(viewBridge: PageNavigator) = ChooseBeneficiaryFragment().apply {
            this.viewBridge = viewBridge
        }
    }

    // ViewModel 实例，用于与 ViewModel 通信
    override val viewModel: TransactionDeclarationViewModel by activityViewModels()

    override fun initEvent() {
    }

    /**
     * Tracking runs before the views are filled. Both setup steps read the ViewModel state, which
     * is shared with the other steps through activityViewModels.
     */
    override fun initView() {
        // 页面曝光埋点
        TrTravelRuleTracker.trackDeclarationQ2PageView(
            viewModel.state.declarationArgument?.transactionType
        )
        setupViews()
        setupListeners()
    }

    // 离开时重置 beneficiaryType
    override fun onDestroy() {
        // The choice is cleared when this fragment is destroyed outside a configuration change, so
        // backing out of the step leaves no stale beneficiaryType in the shared form.
        if (activity?.isChangingConfigurations != true) {
            resetBeneficiaryType()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // 页面退出埋点
        TrTravelRuleTracker.trackDeclarationQ2PageLeave(
            viewModel.state.declarationArgument?.transactionType
        )
        super.onDestroyView()
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupListeners() {
        binding.run {
            tvMyself.clickWithTrigger {
                // Value 1 marks the user as the beneficiary and skips the entity steps, going
                // straight to the description page.
                viewModel.state.declarationForm.beneficiaryType = 1
                viewBridge?.navigate("declaration_fill_in_description")
            }

            // Value 2 means someone else is the beneficiary, so the flow continues to the
            // entity-type step, which then fills entityType.
            tvAnother.clickWithTrigger {
                viewModel.state.declarationForm.beneficiaryType = 2
                viewBridge?.navigate("declaration_choose_entity_type")
            }
        }
    }

    private fun setupViews() = binding.run {
        // With no declarationArgument, the block returns early and the layout keeps its default
        // texts for all three views.
        val info = viewModel.state.declarationArgument ?: return@run // 根据交易类型设置文本
        if (info.isDeposit) {
            tvSubtitle.text = getString(R.string.crypto_declaration_beneficiary_subtitle_deposit)
            tvMyself.text = getString(R.string.crypto_declaration_beneficiary_myself_deposit)
            tvAnother.text = getString(R.string.crypto_declaration_beneficiary_another_deposit)
        } else {
            tvSubtitle.text = getString(R.string.crypto_declaration_beneficiary_subtitle_withdrawal)
            tvMyself.text = getString(R.string.crypto_declaration_beneficiary_myself_withdrawal)
            tvAnother.text = getString(R.string.crypto_declaration_beneficiary_another_withdrawal)
        }
    }

    /**
     * 重置受益人类型
     */
    fun resetBeneficiaryType() {
        // Public so a caller outside this fragment can clear the answer as well. onDestroy uses it
        // when the step is left for good.
        viewModel.state.declarationForm.beneficiaryType = null
    }
}
