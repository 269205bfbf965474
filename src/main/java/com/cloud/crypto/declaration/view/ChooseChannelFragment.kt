/*
 * Shows the first declaration question, which asks how the funds moved, and stores the answer in
 * the shared declarationForm. A private wallet sets channelType 1, clears providerName and moves
 * on to the beneficiary step. Choosing another provider sets channelType 2 and opens a reusable
 * picker dialog fed from state.providers. Picking the "others" entry opens a free-text dialog
 * instead. Either path writes providerName before navigating.
 */
package com.cloud.crypto.declaration.view

import androidx.fragment.app.activityViewModels
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationFragmentChooseChannelBinding
import com.cloud.crypto.declaration.view.dialog.ChooseProviderDialogFragment
import com.cloud.crypto.declaration.view.dialog.FillInProviderInfoDialogFragment
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker

class ChooseChannelFragment : BaseBindingFragment<CryptoDeclarationFragmentChooseChannelBinding>() {

    // 页面桥接，用于页面跳转
    private var viewBridge: PageNavigator? = null
    
    // 渠道选择的弹窗
    private var providerDialog: ChooseProviderDialogFragment? = null

    /**
     * The navigator is injected only here; without it the taps still update the form but do not
     * move to another page.
     */
    companion object {
        fun newInstance(viewBridge: PageNavigator) = ChooseChannelFragment().apply {
            this.viewBridge = viewBridge
        }
    }

    // ViewModel 实例，用于与 ViewModel 通信
    override val viewModel: TransactionDeclarationViewModel by activityViewModels()

    override fun initEvent() {
    }

    override fun initView() {
        // 页面曝光埋点
        TrTravelRuleTracker.trackDeclarationQ1PageView(
            viewModel.state.declarationArgument?.transactionType
        )
        setupViews()
        setupListeners()
        
        // 如果渠道列表为空，先加载渠道列表
        if (viewModel.state.providers.isEmpty()) {
            // The provider list is requested only while it is empty, so coming back to this step
            // reuses the list already held in the ViewModel state.
            viewModel.getProviderList()
        }
    }

    override fun onDestroyView() {
        // 页面退出埋点
        TrTravelRuleTracker.trackDeclarationQ1PageLeave(
            viewModel.state.declarationArgument?.transactionType
        )
        super.onDestroyView()
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupListeners() {
        binding.run {
            tvPrivateWallet.clickWithTrigger {
                viewModel.state.declarationForm.run {
                    // Clearing providerName here keeps a provider picked on an earlier visit out
                    // of a private-wallet declaration.
                    channelType = 1
                    providerName = null
                }
                viewBridge?.navigate("declaration_choose_beneficiary")
            }

            tvAnotherProvider.clickWithTrigger {
                // Only channelType is set at this point. providerName keeps its old value until
                // the user picks something in the dialog.
                viewModel.state.declarationForm.channelType = 2
                showProviderDialog()
            }
        }
    }

    /**
     * 显示渠道选择的弹窗
     */
    private fun showProviderDialog() {
        // The dialog and its selection callback are created once per fragment and reused on later
        // taps.
        if (providerDialog == null) {
            providerDialog = ChooseProviderDialogFragment.newInstance(
                selectedClick = { provider ->
                    if (provider.code == "others") {
                        // The "others" code carries no usable name, so the user types one in a
                        // second dialog instead.
                        showFillInProviderInfoDialog()
                    } else {
                        viewModel.state.declarationForm.providerName = provider.name
                        viewBridge?.navigate("declaration_choose_beneficiary")
                    }
                }
            )
        }
        providerDialog?.run {
            // The current providers are pushed in before every showing, so a list that loaded
            // after the dialog was created still appears.
            updateProviders(viewModel.state.providers, null)
            showDialog(this@ChooseChannelFragment.childFragmentManager, "ChooseProviderDialogFragment")
        }
    }

    /**
     * 显示填写其他渠道的弹窗
     */
    private fun showFillInProviderInfoDialog() {
        // A fresh dialog is built on each call. Its callback records the typed name and continues
        // to the beneficiary step, the same as a listed provider.
        FillInProviderInfoDialogFragment.newInstance(
            nextClick = { name ->
                viewModel.state.declarationForm.providerName = name
                viewBridge?.navigate("declaration_choose_beneficiary")
            }
        ).showDialog(childFragmentManager, "FillInProviderInfoDialogFragment")
    }

    /**
     * 设置页面显示内容
     */
    private fun setupViews() {
        // 根据交易类型设置文本
        viewModel.state.declarationArgument?.run {
            // Only the subtitle depends on the transaction type. If declarationArgument is null,
            // the subtitle is left unchanged.
            if (isDeposit) {
                binding.tvSubtitle.text = getString(R.string.crypto_declaration_channel_subtitle_deposit)
            } else {
                binding.tvSubtitle.text = getString(R.string.crypto_declaration_channel_subtitle_withdrawal)
            }
        }
    }
}
