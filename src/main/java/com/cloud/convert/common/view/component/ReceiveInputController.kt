/*
 * Controls the receive-amount row so that typing goes through the app's numeric keyboard instead
 * of the system one. Gaining focus clears the row, hides the system keyboard and attaches the
 * given NuiNumKeyboard through KeyboardInputHelper. After each text change while focused, the
 * field's numeric value, with getContent removed, is compared with the helper's text. On a
 * mismatch the wrapper's helper text is pushed back into the helper and onInputContinue receives
 * false; otherwise it receives true. bindCoin resets the field for a coin, and disabling the row
 * clears its text and error.
 */
package com.cloud.convert.common.view.component

import android.view.MotionEvent
import android.view.View
import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.convert.databinding.ConvertLayoutInputReceiveBinding
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.uikit.ext.toDoubleOrZero
import com.cloud.lib.uikit.ext.toResourceColor
import com.cloud.lib.uikit.input.EditTextWrapper
import com.cloud.lib.uikit.keyboard.KeyboardInputHelper
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard
import app.trade.limitation.TradeMath.formatNumber
import com.cloud.convert.R

/**
 * 接收输入区域控制器
 * 主要用于接收输入事件,激活键盘,激活输入框
 */
open class ReceiveInputController(
    private val binding: ConvertLayoutInputReceiveBinding,
    private val keyboardInputHelper: KeyboardInputHelper
) {
    /**
     * Written only by onFocusChanged; it gates the keyboard sync in the text listener and the
     * precision update in bindCoin.
     */
    private var focused: Boolean = false

    private val inputField = EditTextWrapper(binding.etReceive)

    init {
        initViews()
        bindListeners()
    }

    private fun bindListeners() {
        binding.etReceive.setOnTouchListener(this::onTouch)
        inputField.setAfterTextChangedListener {
            // Stays true when the field is unfocused or the two values agree.
            var shouldChange = true
            if (isFocused()) {
                val helperText = keyboardInputHelper.currentText().toDoubleOrZero()
                // Comparing parsed numbers rather than raw strings means only a difference in
                // value forces a resync.
                val inputText = inputField.getText().replace(inputField.getContent(), "").toDoubleOrZero()
                if (helperText != inputText) {
                    // Re-feeds the helper from the field and tells the subclass not to go on with
                    // this change.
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
        // Returning false leaves the touch to the EditText, so focus and cursor still work; only
        // the system keyboard is dismissed on finger-up.
        return false
    }

    private fun initViews() {
        // Both the wrapper and the EditText are told not to raise the soft keyboard on focus,
        // leaving input to the attached numeric keyboard.
        inputField.setShowKeyboardOnFocus(false)
        binding.etReceive.setShowSoftInputOnFocus(false)
        setEnabledState(true)
    }

    /**
     * Hook for subclasses, called after every text change with the sync result; the default does
     * nothing.
     */
    open fun onInputContinue(isContinue: Boolean) {
    }

    open fun clearInput() {
        val text = inputField.getText()
        if (!text.isNullOrEmpty()) {
            inputField.setText("")
        }

        val tvReceiveError = binding.tvReceiveError
        if (tvReceiveError.visibility == View.VISIBLE) {
            binding.tvReceiveError.visibility = View.GONE
        }
    }

    /**
     * Each view is written only when its enabled state differs, and the caret is re-tinted only on
     * a real change; the asset icon drops to half opacity when disabled.
     */
    open fun setEnabledState(enable: Boolean) {
        with(binding) {
            if (frameReceive.isEnabled != enable) {
                frameReceive.isEnabled = enable
            }
            if (tvReceiveLabel.isEnabled != enable) {
                tvReceiveLabel.isEnabled = enable
            }
            if (tvReceiveAsset.isEnabled != enable) {
                tvReceiveAsset.isEnabled = enable
            }
            if (etReceive.isEnabled != enable) {
                etReceive.isEnabled = enable
            }
            ivReceiveAsset.alpha = if (enable) 1f else 0.5f
            if (ivReceiveCaret.isEnabled != enable) {
                ivReceiveCaret.isEnabled = enable
                val color = if (enable) {
                    R.color.enabledTint.toResourceColor(ivReceiveCaret.context)
                } else {
                    R.color.disabledTint.toResourceColor(ivReceiveCaret.context)
                }
                ivReceiveCaret.setColorFilter(color)
            }
            if (viewReceiveAsset.isEnabled != enable) {
                viewReceiveAsset.isEnabled = enable
            }
        }
        // A disabled row keeps no text and shows no error.
        if (!enable) {
            clearInput()
        }
    }

    open fun bindCoin(coin: ConvertCoinModel) {
        with(binding) {
            ivReceiveAsset.loadUrlWithCircle(coin.assetLogo)
            tvReceiveAsset.text = coin.assetCode
        }

        // Binding a coin always empties the field and shows its min to max range, formatted to the
        // coin's precision, as the hint.
        inputField.setMaxLength(coin.precision)
        inputField.setText("")
        inputField.setHint("${formatNumber(coin.minAmount, precision = coin.precision)} - ${formatNumber(coin.maxAmount, precision = coin.precision)}")

        // The helper's precision is updated only while focused, because the keyboard is attached
        // only on focus.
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
     * Both gaining and losing focus clear the field; nothing here detaches the numeric keyboard
     * when focus is lost.
     */
    open fun onFocusChanged(hasFocus: Boolean, keyboard: NuiNumKeyboard) {
        focused = hasFocus
        clearInput()
        if (hasFocus) {
            KeyboardHelper.hideKeyboard(binding.etReceive)
            keyboardInputHelper.attach(keyboard, binding.etReceive)
        }
    }

    /**
     * Returns the same wrapper as getInputField, but it is open so subclasses can supply another.
     */
    open fun getInputView(): EditTextWrapper {
        return inputField
    }
}
