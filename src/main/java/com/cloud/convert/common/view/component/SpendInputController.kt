/*
 * Controls the spend-amount row, mirroring the receive row's keyboard handling. The system soft
 * keyboard is suppressed, and gaining focus clears the row and attaches the app's NuiNumKeyboard
 * through KeyboardInputHelper. After each text change while focused, the field's numeric value
 * with getContent stripped is checked against the helper's text. A mismatch resyncs the helper
 * from the wrapper and reports false to onInputContinue; otherwise true is reported. The row also
 * shows an available-balance label, which starts with a "--" placeholder.
 */
package com.cloud.convert.common.view.component

import android.view.MotionEvent
import android.view.View
import com.cloud.convert.R
import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.convert.databinding.ConvertLayoutInputSpendBinding
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.uikit.ext.toDoubleOrZero
import com.cloud.lib.uikit.ext.toResourceColor
import com.cloud.lib.uikit.input.EditTextWrapper
import com.cloud.lib.uikit.keyboard.KeyboardInputHelper
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard
import app.trade.limitation.TradeMath.formatNumber

/**
 * 支出输入区域控制器
 * 主要用于接收输入事件,激活键盘,激活输入框
 */
open class SpendInputController(
    private val binding: ConvertLayoutInputSpendBinding,
    private val keyboardInputHelper: KeyboardInputHelper
) {
    /**
     * Set only in onFocusChanged; it decides whether text changes are checked against the keyboard
     * helper and whether bindCoin updates its precision.
     */
    private var focused: Boolean = false

    private val inputField = EditTextWrapper(binding.etSpend)

    init {
        initViews()
        bindListeners()
    }

    private fun bindListeners() {
        binding.etSpend.setOnTouchListener(this::onTouch)
        inputField.setAfterTextChangedListener {
            // True unless a focused field disagrees with the helper.
            var shouldChange = true
            if (isFocused()) {
                val helperText = keyboardInputHelper.currentText().toDoubleOrZero()
                // Values are compared as numbers, so differences in how the same amount is written
                // do not trigger a resync.
                val inputText = inputField.getText().replace(inputField.getContent(), "").toDoubleOrZero()
                if (helperText != inputText) {
                    // Pushes the wrapper's helper text into the keyboard helper so both hold the
                    // same amount, and stops the subclass from acting on this change.
                    keyboardInputHelper.syncText(inputField.getHelperText())
                    shouldChange = false
                }
            }
            onInputContinue(shouldChange)
        }
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            inputField.hideKeyboard()
        }
        // Not consuming the event keeps normal EditText handling; on finger-up only the system
        // keyboard is closed.
        return false
    }

    private fun initViews() {
        inputField.setShowKeyboardOnFocus(false)
        // Placeholder value for the available-balance text until something else fills it.
        binding.tvSpendAvailable.text = binding.root.context.getString(R.string.spend_available_format, "--")
        // With the wrapper flag above, this keeps the system keyboard from opening when the field
        // gains focus.
        binding.etSpend.setShowSoftInputOnFocus(false)
        setEnabledState(true)
    }

    /**
     * Subclass hook run after every text change; the argument is false when the change was
     * overridden by a resync.
     */
    open fun onInputContinue(isContinue: Boolean) {
    }

    open fun clearInput() {
        val text = inputField.getText()
        if (!text.isNullOrEmpty()) {
            inputField.setText("")
        }

        val tvSpendError = binding.tvSpendError
        if (tvSpendError.visibility == View.VISIBLE) {
            binding.tvSpendError.visibility = View.GONE
        }
    }

    /**
     * Only views whose enabled state actually changes are touched, and the caret tint is
     * recomputed only then; the icon alpha is set on every call.
     */
    open fun setEnabledState(enable: Boolean) {
        with(binding) {
            if (frameSpend.isEnabled != enable) {
                frameSpend.isEnabled = enable
            }
            if (tvSpendLabel.isEnabled != enable) {
                tvSpendLabel.isEnabled = enable
            }
            if (tvSpendAsset.isEnabled != enable) {
                tvSpendAsset.isEnabled = enable
            }
            if (etSpend.isEnabled != enable) {
                etSpend.isEnabled = enable
            }
            ivSpendAsset.alpha = if (enable) 1f else 0.5f
            if (ivSpendCaret.isEnabled != enable) {
                ivSpendCaret.isEnabled = enable
                val color = if (enable) {
                    R.color.enabledTint.toResourceColor(ivSpendCaret.context)
                } else {
                    R.color.disabledTint.toResourceColor(ivSpendCaret.context)
                }
                ivSpendCaret.setColorFilter(color)
            }
            if (viewSpendAsset.isEnabled != enable) {
                viewSpendAsset.isEnabled = enable
            }
        }
        // Turning the row off also wipes its text and error.
        if (!enable) {
            clearInput()
        }
    }

    open fun bindCoin(coin: ConvertCoinModel) {
        with(binding) {
            ivSpendAsset.loadUrlWithCircle(coin.assetLogo)
            tvSpendAsset.text = coin.assetCode
            // Binding a coin hides the error view, as clearInput and disabling also do.
            tvSpendError.visibility = View.GONE
        }
        // Switching coin empties the field, caps its length with the coin's precision and shows
        // the allowed range as a hint.
        inputField.setMaxLength(coin.precision)
        inputField.setText("")
        inputField.setHint("${formatNumber(coin.minAmount, precision = coin.precision)} - ${formatNumber(coin.maxAmount, precision = coin.precision)}")
        // Precision goes to the keyboard helper only while focused, since the helper is attached
        // only on gaining focus.
        if (focused) {
            keyboardInputHelper.setPrecision(coin.precision)
        }
    }

    fun getInputField(): EditTextWrapper {
        return inputField
    }

    fun isFocused(): Boolean {
        return focused
    }

    /**
     * The field is cleared on every focus change; on gain the system keyboard is hidden before the
     * custom one is attached to etSpend.
     */
    open fun onFocusChanged(hasFocus: Boolean, keyboard: NuiNumKeyboard) {
        focused = hasFocus
        clearInput()
        if (hasFocus) {
            KeyboardHelper.hideKeyboard(binding.etSpend)
            keyboardInputHelper.attach(keyboard, binding.etSpend)
        }
    }

    /**
     * Same wrapper as getInputField, exposed as open for overriding.
     */
    open fun getInputView(): EditTextWrapper {
        return inputField
    }
}
