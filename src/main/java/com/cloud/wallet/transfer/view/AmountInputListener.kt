/*
 * Keeps the confirm button and the amount field's bottom prompt in step with the typed amount on
 * each number change. An empty field disables confirm and hides the prompt. Otherwise the amount
 * is checked against the currently selected asset: no error enables confirm and hides the prompt,
 * while an error message disables confirm and shows that message under the field.
 */
package com.cloud.wallet.transfer.view

import com.cloud.lib.common.widget.input.common.OnNumChangedListener
import com.cloud.wallet.internal.databinding.WalletTransferActivityMainBinding

/**
 * 转账金额监听
 */
internal class AmountInputListener(
    private val binding: WalletTransferActivityMainBinding,
    private val activity: TransferActivity
) : OnNumChangedListener {

    /**
     * Only the text field's content is checked; content and cleanNum are ignored, and validation
     * is delegated to getAmountError.
     */
    override fun onNumChanged(content: String, cleanNum: String) {
        if (binding.inputAmount.getText().isNotEmpty()) {
            val transferAsset = activity.viewModel.state.selectedAssetView.value
            // With no asset selected, the button and prompt are left exactly as they were.
            if (transferAsset != null) {
                val amountError = activity.getAmountError(transferAsset)
                if (amountError == null) {
                    binding.btnConfirm.isEnabled = true
                    binding.inputAmount.showBottomPromptView(false)
                } else {
                    //输入的金额存在错误
                    binding.btnConfirm.isEnabled = false
                    binding.inputAmount.showBottomPromptView(true)
                    binding.inputAmount.setBottomPrompt(amountError)
                }
            }
        } else {
            binding.btnConfirm.isEnabled = false
            binding.inputAmount.showBottomPromptView(false)
        }
    }
}
