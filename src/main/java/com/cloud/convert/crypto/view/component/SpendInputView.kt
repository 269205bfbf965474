/*
 * Drives the spend-amount field of the crypto convert screen. It uses the same validate, report
 * and preview cycle as the receive field, but passes true for the spend side. On creation it sets
 * the label and caret, routes taps on the asset area to selectCoinClick, and wires the max button
 * to fillMax. Observers rebind the selected source coin and refresh its available-balance text.
 * They also fill in a quotation's fromAmount when the field is unfocused. updateAvailability must
 * be called by the owner, because nothing here watches the login state.
 */
package com.cloud.convert.crypto.view.component

import app.convert2.AmountFormatter
import app.trade.limitation.TradeMath.formatNumber
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cloud.convert.R
import com.cloud.convert.common.view.component.SpendInputController
import com.cloud.convert.crypto.viewmodel.CryptoConvertViewModel
import com.cloud.convert.databinding.ConvertLayoutInputSpendBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.toBigDecimalSafely
import com.cloud.lib.uikit.keyboard.KeyboardInputHelper
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard

class SpendInputView(
    private val fragment: Fragment,
    private val binding: ConvertLayoutInputSpendBinding,
    private val keyboardInputHelper: KeyboardInputHelper,
    private val viewModel: CryptoConvertViewModel,
    private val selectCoinClick: () -> Unit,
    private val afterTextChanged: (verifyResult: Pair<Boolean, Pair<String, Int>>, debounce: Boolean) -> Unit,
) : SpendInputController(binding, keyboardInputHelper) {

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
            viewModel.viewState.selectedFromCoin.value?.apply {
                // Precision comes from the selected source coin; with no coin selected, the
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
                true,
            )
            // 错误提示
            if (validityResult.second.first.isNotEmpty()) {
                binding.tvSpendError.isVisible = true
                binding.tvSpendError.text = validityResult.second.first
            } else {
                binding.tvSpendError.isVisible = false
            }

            // A plain string compare, so "2" becoming "2.0" counts as a change. Text written by
            // the quotation observer while unfocused always gives false here.
            val isTextChanged = isFocused() && lastText != getInputField().getText()
            afterTextChanged.invoke(validityResult, isTextChanged)
            if (isTextChanged) {
                // 用户输入数字时，立即结束上一轮预估报价请求
                viewModel.cancelPreviewJob()
            }
            if (isFocused()) {
                // 立即获得有效的报价结果：金额数字变化、目标币种变化
                if (validityResult.first || validityResult.second.second == 3) {
                    // The true here marks the spend side; the receive field passes false in the
                    // same position.
                    viewModel.getPreviewQuotation(getInputField().getHelperText(), true, true)
                } else {
                    viewModel.cancelPreviewJob()
                }
            }
        }
        // Updated even when isContinue is false, so the next comparison uses the latest text.
        lastText = getInputField().getText()
    }

    private fun bindListeners() {
        binding.viewSpendAsset.clickWithTrigger {
            selectCoinClick.invoke()
        }
        binding.tvSpendMax.clickWithTrigger {
            fillMax()
        }
    }

    private fun initViews() {
        binding.tvSpendLabel.text = fragment.getString(R.string.convert_spend_label)
        binding.ivSpendCaret.isVisible = true
    }

    /**
     * Fills the smaller of balance and maxAmount; for example, balance 0.8 with maxAmount 1.0
     * gives 0.8. When they are equal, maxAmount is used. Nothing happens when no source coin is
     * selected.
     */
    private fun fillMax() {
        viewModel.viewState.selectedFromCoin.value?.let {
            val maxAmount = it.maxAmount.toBigDecimalSafely()
            val balance = it.balance.toBigDecimalSafely()
            val amount = if (balance < maxAmount) {
                balance
            } else {
                maxAmount
            }
            // 将焦点切换至兑出输入框
            binding.etSpend.requestFocus()
            keyboardInputHelper.showKeyboard()
            // toPlainString avoids scientific notation, so 1E-8 is written as 0.00000001 before
            // the trailing zeros are stripped.
            getInputField().setText(AmountFormatter.stripInvalidZeros(amount.toPlainString()))
            getInputField().hideKeyboard()
        }
    }

    /**
     * The Available text and the max button are shown together only for a logged-in user.
     */
    fun updateAvailability() {
        if (UserManager.getInstance().isLogin()) {
            binding.tvSpendAvailable.isVisible = true
            binding.tvSpendMax.isVisible = true
        } else {
            binding.tvSpendAvailable.isVisible = false
            binding.tvSpendMax.isVisible = false
        }
    }

    private fun observeViewModel() {
        viewModel.viewState.selectedFromCoin.observe(fragment) { coin ->
            // 绑定币种信息
            this.bindCoin(coin)
            // 更新可用余额
            binding.tvSpendAvailable.text = String.format(
                fragment.getString(R.string.convert_available_balance),
                "${formatNumber(coin.balance, precision = 16)} ${coin.assetCode}"
            )
        }
        viewModel.viewState.quotation.observe(fragment) {
            // 当兑出币种获取焦点，防止外部输入
            if (!isFocused()) {
                // 有报价结果时，显示兑出金额
                getInputField().setText(it?.first?.fromAmount ?: "")
            }
        }
    }
}
