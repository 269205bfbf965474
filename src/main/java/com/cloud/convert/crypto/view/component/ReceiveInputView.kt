/*
 * Drives the receive-amount field of the crypto convert screen. On creation it sets the label and
 * caret, routes taps on the asset area to selectCoinClick, and observes the view model. The
 * selected target coin rebinds the field, and each quotation fills in its toAmount while the field
 * is unfocused. While the field is focused, onInputContinue validates the text, shows any error,
 * reports the result to afterTextChanged, and starts or cancels a preview quotation. lastText
 * keeps the text from the previous pass so real edits can be told apart from repeats.
 */
package com.cloud.convert.crypto.view.component

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cloud.convert.R
import com.cloud.convert.common.view.component.ReceiveInputController
import com.cloud.convert.crypto.viewmodel.CryptoConvertViewModel
import com.cloud.convert.databinding.ConvertLayoutInputReceiveBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.keyboard.KeyboardInputHelper
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard

class ReceiveInputView(
    private val fragment: Fragment,
    private val binding: ConvertLayoutInputReceiveBinding,
    private val keyboardInputHelper: KeyboardInputHelper,
    private val viewModel: CryptoConvertViewModel,
    private val selectCoinClick: () -> Unit,
    private val afterTextChanged: (verifyResult: Pair<Boolean, Pair<String, Int>>, debounce: Boolean) -> Unit,
) : ReceiveInputController(binding, keyboardInputHelper) {

    /**
     * Starts empty, so the first non-empty text typed while focused counts as a change.
     */
    private var lastText: String? = ""

    init {
        initViews()
        bindListeners()
        observeViewModel()
    }


    override fun onFocusChanged(hasFocus: Boolean, keyboard: NuiNumKeyboard) {
        super.onFocusChanged(hasFocus, keyboard)
        if (hasFocus) {
            // 获输入框获取焦点时，立即结束上一轮预估报价请求
            viewModel.cancelPreviewJob()
            // 正确的时机为获取焦点后，动态设置最佳精度
            viewModel.viewState.selectedToCoin.value?.apply {
                // Precision comes from the selected target coin; with no coin selected, the
                // keyboard keeps its current precision.
                keyboardInputHelper.updatePrecision(precision)
            }
        }
    }

    override fun onInputContinue(isContinue: Boolean) {
        super.onInputContinue(isContinue)
        if (isContinue) {
            // 即时验证
            val validityResult = viewModel.validateAmount(
                fragment.requireContext(),
                getInputField().getText(),
                getInputField().getHelperText(),
                false
            )
            // 错误提示
            if (validityResult.second.first.isNotEmpty()) {
                binding.tvReceiveError.isVisible = true
                binding.tvReceiveError.text = validityResult.second.first
            } else {
                binding.tvReceiveError.isVisible = false
            }
            // A plain string compare, so "1.5" becomes "1.50" counts as a change. Text written by
            // the quotation observer while unfocused always gives false here.
            val isTextChanged = isFocused() && lastText != getInputField().getText()
            // Called on every continued input, even when the text is unchanged; the flag only says
            // whether it changed.
            afterTextChanged.invoke(validityResult, isTextChanged)
            if (isTextChanged) {
                // 用户输入数字时，立即结束上一轮预估报价请求
                viewModel.cancelPreviewJob()
            }
            if (isFocused()) {
                // 立即获得有效的报价结果：金额数字变化、目标币种变化
                if (validityResult.first || validityResult.second.second == 3) {
                    // Passes the helper text, not the raw field text. The second argument is false
                    // here, where the spend field passes true.
                    viewModel.getPreviewQuotation(getInputField().getHelperText(), false, true)
                } else {
                    viewModel.cancelPreviewJob()
                }
            }
        }
        // Updated even when isContinue is false, so the next comparison uses the latest text.
        lastText = getInputField().getText()
    }

    fun onClear() {
    }

    private fun bindListeners() {
        binding.viewReceiveAsset.clickWithTrigger {
            selectCoinClick.invoke()
        }
    }

    private fun initViews() {
        binding.tvReceiveLabel.text = fragment.getString(R.string.convert_receive_label)
        binding.ivReceiveCaret.isVisible = true
    }

    private fun observeViewModel() {
        viewModel.viewState.selectedToCoin.observe(fragment) { coin ->
            // 绑定币种信息
            this.bindCoin(coin)
        }
        // Skipped while focused, so a quote never overwrites what the user is typing.
        viewModel.viewState.quotation.observe(fragment) {
            // 当兑入输入框获取焦点，防止外部输入
            if (!isFocused()) {
                // 有报价结果时，显示兑入金额
                getInputField().setText(it?.first?.toAmount ?: "")
            }
        }
    }
}
