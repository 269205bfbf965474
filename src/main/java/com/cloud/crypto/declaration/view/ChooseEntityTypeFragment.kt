/*
 * Shows the entity-type question that the flow reaches after "another beneficiary" is chosen. It
 * writes entityType into the shared declarationForm, sending 1 to the personal-information page
 * and 2 to the entity-information page. The subtitle follows deposit or withdrawal, and page
 * tracking surrounds the view. onDestroy clears entityType unless the activity is changing
 * configuration.
 */
package com.cloud.crypto.declaration.view

import androidx.fragment.app.activityViewModels
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationFragmentChooseEntityTypeBinding
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker

class ChooseEntityTypeFragment : BaseBindingFragment<CryptoDeclarationFragmentChooseEntityTypeBinding>() {

    // 页面桥接，用于页面跳转
    private var viewBridge: PageNavigator? = null

    companion object {
        /**
         * viewBridge is set only by this factory, so navigation works only for instances created
         * here.
         */
        fun newInstance(viewBridge: PageNavigator) = ChooseEntityTypeFragment().apply {
            this.viewBridge = viewBridge
        }
    }

    // ViewModel 实例，用于与 ViewModel 通信
    override val viewModel: TransactionDeclarationViewModel by activityViewModels()

    override fun initEvent() {
    }

    /**
     * Tracking fires on every view creation, paired with the leave event in onDestroyView.
     */
    override fun initView() {
        // 页面曝光埋点
        TrTravelRuleTracker.trackDeclarationQ3PageView(
            viewModel.state.declarationArgument?.transactionType
        )
        setupViews()
        setupListeners()
    }

    // 离开时重置 entityType
    override fun onDestroy() {
        // The choice is cleared on destroy, except during activity recreation, so the shared form
        // never keeps an entityType after the user leaves this step.
        if (activity?.isChangingConfigurations != true) {
            // During a rotation the fragment is rebuilt with the same ViewModel, so keeping the
            // value there lets the answer survive the rebuild.
            resetEntityType()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // 页面退出埋点
        TrTravelRuleTracker.trackDeclarationQ3PageLeave(
            viewModel.state.declarationArgument?.transactionType
        )
        super.onDestroyView()
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupListeners() {
        binding.run {
            tvIndividual.clickWithTrigger {
                // Value 1 selects an individual, and the next page collects personal details.
                viewModel.state.declarationForm.entityType = 1
                viewBridge?.navigate("declaration_fill_in_personal_information")
            }

            // Value 2 selects a corporate entity, which leads to the entity information form.
            tvCorporateEntity.clickWithTrigger {
                viewModel.state.declarationForm.entityType = 2
                viewBridge?.navigate("declaration_fill_in_entity_information")
            }
        }
    }

    /**
     * 设置页面显示内容
     */
    private fun setupViews() {
        // 根据交易类型设置文本
        viewModel.state.declarationArgument?.run {
            // With a null declarationArgument, run is skipped and the subtitle keeps its layout
            // text.
            if (isDeposit) {
                binding.tvSubtitle.text = getString(R.string.crypto_declaration_entity_type_subtitle_deposit)
            } else {
                binding.tvSubtitle.text = getString(R.string.crypto_declaration_entity_type_subtitle_withdrawal)
            }
        }
    }

    /**
     * 重置实体类型
     */
    private fun resetEntityType() {
        // This resets only entityType; the beneficiary and channel answers are cleared by their
        // own steps.
        viewModel.state.declarationForm.entityType = null
    }
}
