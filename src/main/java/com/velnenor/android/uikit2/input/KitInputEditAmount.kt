/*
 * Shows an amount field with title, error, available, total and wallet labels, and keeps the typed
 * amount in shape as it changes. setupListeners, run from init, wires a clear button and a watcher
 * that switches between hint and text styles. It also wires a Max button that writes myMaxAmout
 * and myInputWatcher, which puts 0 before a leading separator, drops a lone leading zero and trims
 * decimals to myMinMaxTickSize digits. setMaxAmount, setOnMaxClickListener, setMinMaxTickSize and
 * setInputWatcher replace the Max click handler or remove myInputWatcher and add its current
 * value.
 */
package com.velnenor.android.uikit2.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.Uikit2InputEditAmountBinding
import com.velnenor.android.uikit.input.moveCursorToEnd
import com.velnenor.android.uikit.input.moveCursorToEndSafe

class KitInputEditAmount(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val COMMA = ","
    val DOT = "."

    /**
     * It is declared above init, so the binding exists before init reads attributes and wires
     * listeners.
     */
    private val binding = Uikit2InputEditAmountBinding.inflate(LayoutInflater.from(context), this, true)
    private var clearInputAction: ((View) -> Unit)? = null

    // 输入框是否处于无内容（提示）状态
    private var isHintShowing = true

    /**
     * The Max button writes this text into the field, and it passes through myInputWatcher like
     * typed input. With the default limit of 8, "1.123456789" ends up as "1.12345678".
     */
    var myMaxAmout = "0"
    /**
     * Its initializer runs before init, so setupListeners sets the watcher afterwards and nothing
     * overwrites it. A null value means no formatting watcher is attached.
     */
    var myInputWatcher: TextWatcher? = null
    /**
     * The maximum number of digits kept after ".", read by myInputWatcher on every change.
     */
    var myMinMaxTickSize = 8

    val edtInputView: AppCompatEditText get() = binding.etInputContent
    val inputTitleView: TextView get() = binding.tvInputTitle
    val errorHintView: TextView get() = binding.tvErrorHint
    val maxVew: AppCompatTextView get() = binding.tvMax

    val coinTextView: TextView get() = binding.tvCoinName
    val coinImageView: ImageView get() = binding.ivCoin

    val ivAvailableAsset: AppCompatImageView get() = binding.ivAvailableAsset
    val inputWalletIcon: AppCompatImageView get() = binding.tvWalletNameIcon
    val inputWalletView: AppCompatTextView get() = binding.tvWalletName

    val availableLableView: TextView get() = binding.tvAvailableLabel
    val availableAmountView: TextView get() = binding.tvAvailableAmount
    val availableAssetView: TextView get() = binding.tvAvailableAsset
    val totalLableView: TextView get() = binding.tvTotalLabel
    val totalAmountView: TextView get() = binding.tvTotalAmount
    val totalAssetView: TextView get() = binding.tvTotalAsset


    // 根据输入内容切换输入样式与清除按钮显隐
    private fun updateHintState(editable: Editable?) {
        // The style switches only on a transition. Empty text while the text style is showing
        // returns to the hint style and hides the clear button. Non-blank text while the hint
        // style is showing moves to the text style and shows the button. Whitespace-only text
        // matches neither branch, so the current state is kept.
        if (editable.isNullOrEmpty() && !isHintShowing) {
            isHintShowing = true
            // setTextAppearance can apply the style's own colors, so updateTextColors runs
            // afterwards to put back the enabled or disabled colors.
            TextViewCompat.setTextAppearance(binding.etInputContent, R.style.Uikit2InputAmountHint)
            updateTextColors()
            binding.ivInputCancel.gone()
        } else if (!editable.isNullOrBlank() && isHintShowing) {
            isHintShowing = false
            TextViewCompat.setTextAppearance(binding.etInputContent, R.style.Uikit2InputAmountText)
            updateTextColors()
            binding.ivInputCancel.visible()
        }
    }

    fun setupListeners() {
        // 清除按钮点击事件
        binding.ivInputCancel.setOnClickListener {
            // Clearing the text also runs the hint watcher, which returns the field to the hint
            // style before the external action is called.
            binding.etInputContent.setText("")
            binding.ivInputCancel.visibility = View.GONE
            clearInputAction?.invoke(it)
        }

        // 输入内容变化时，切换输入样式与清除按钮显隐
        binding.etInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateHintState(editable)
            }
        })

        // Max 按钮点击事件
        binding.tvMax.setOnClickListener {
            // Max does nothing while the field is disabled.
            if (binding.etInputContent.isEnabled) {
                edtInputView.setText(myMaxAmout)
                // 定位光标
                binding.etInputContent.requestFocus()
                binding.etInputContent.moveCursorToEndSafe()
            }
        }

        myInputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(edt: Editable?) {
                // 小数点开头
                if (edt.toString().startsWith(DOT) || edt.toString().startsWith(COMMA)) {
                    // Append 0
                    if (edt != null) {
                        // ".5" becomes "0.5" and ",5" becomes "0,5". The edit runs the watchers
                        // again, and contentStr below is read after the insert.
                        edt.insert(0, "0")
                    }
                }

                // 0开头时，后面无法在输入
                val contentStr = edt.toString().trim()
                if (contentStr.startsWith("0")) {
                    // Two-character text starting with 0 drops the zero: "05" becomes "5", while
                    // "0." and "0," are kept so decimals can follow.
                    if (contentStr.length == 2 && contentStr != "0." && contentStr != "0$COMMA") {
                        if (edt != null) {
                            edt.clear()
                        }
                        if (edt != null) {
                            edt.insert(0, contentStr[1].toString())
                        }
                    }
                }

                // 小数点位数控制
                if (contentStr.contains(".")) {
                    // Counts the digits after the first ".". For "12.345" the index is 2, so the
                    // count is 6 - 1 - 2 = 3.
                    val count = contentStr.length - 1 - contentStr.indexOf(".")
                    if (count > myMinMaxTickSize) {
                        // Keeps everything up to the dot plus myMinMaxTickSize digits. With a
                        // limit of 2, "1.2345" is cut at 1 + 2 + 1 = 4, giving "1.23". setText
                        // runs this watcher again on the shorter text, which now passes, and the
                        // cursor moves to the end.
                        val amountString = contentStr.subSequence(0, contentStr.indexOf(".") + myMinMaxTickSize + 1).toString()
                        edtInputView.setText(amountString)
                        edtInputView.moveCursorToEnd()
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        // This watcher is attached to the edit field; setInputWatcher attaches its replacement to
        // the edit field.
        edtInputView.addTextChangedListener(myInputWatcher)
    }

    /**
     * Reads the XML attributes and fills the labels. The three total views are shown together only
     * when showTotal is true. A missing hint becomes an empty hint. Listeners are wired last, then
     * colors are set from the field's enabled state.
     */
    init {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.KitInputEditAmount).apply {
            // 获取属性值
            val hint = getString(R.styleable.KitInputEditAmount_hint)
            val inputTitle = getString(R.styleable.KitInputEditAmount_title)
            val availableTitle = getString(R.styleable.KitInputEditAmount_availableTitle)
            val sourceTitle = getString(R.styleable.KitInputEditAmount_availableTitle)
            val totalTitle = getString(R.styleable.KitInputEditAmount_totalTitle)
            val isVisible = getBoolean(R.styleable.KitInputEditAmount_showTotal, false) // 默认为 false

            // 设置初始值
            setTitle(inputTitle)
            setAvailableTitle(availableTitle)
            setSourceTitle(sourceTitle)
            setTotalTitle(totalTitle)
            // 控制 totalLabel / totalAmount / totalAsset 的可见性
            binding.tvTotalLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.tvTotalAmount.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.tvTotalAsset.visibility = if (isVisible) View.VISIBLE else View.GONE

            val errorHint = getString(R.styleable.KitInputEditAmount_errorTips)
            // 设置初始值
            setErrorTips(errorHint)
            hint?.let {
                setHint(it)
            } ?: setHint("")

            setupListeners()
            updateTextColors()
            // 记得回收 TypedArray
            recycle()
        }
    }

    /**
     * The error text is shown only when it is non-empty; null or "" hides it.
     */
    fun setErrorTips(error: String?) {
        binding.tvErrorHint.apply {
            visibility = if (!error.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = error
        }
    }

    /**
     * An enabled field uses the normal text and hint colors, and a disabled one uses the disabled
     * color for both. The colors reflect isEnabled only at the moment this is called.
     */
    fun updateTextColors() {
        if (binding.etInputContent.isEnabled) {
            binding.etInputContent.setTextColor(ContextCompat.getColor(context, R.color.inputText))
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(context, R.color.inputHint))
        } else {
            binding.etInputContent.setTextColor(ContextCompat.getColor(context, R.color.inputDisabled))
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(context, R.color.inputDisabled))
        }
    }

    fun setHint(hint: String) {
        binding.etInputContent.hint = hint
    }

    fun setTitle(title: String?) {
        binding.tvInputTitle.text = title
    }

    fun setAvailableTitle(availableTitle: String?) {
        binding.tvAvailableLabel.text = availableTitle
    }

    fun setSourceTitle(sourceTitle: String?) {
        binding.tvSourceLabel.text = sourceTitle
    }

    fun setTotalTitle(totalTitle: String?) {
        binding.tvTotalLabel.text = totalTitle
    }

    // 设置点击清除按钮的外部响应动作
    fun setClearInputClickListener(action: (View) -> Unit) {
        // Runs after the clear button has emptied the field and hidden itself, and receives the
        // clicked view.
        this.clearInputAction = action
    }

    fun setInputContent(amount: String) {
        binding.etInputContent.setText(amount)
    }

    /**
     * The current watcher is removed before the swap so it stops formatting. Passing null leaves
     * the field with no formatting watcher.
     */
    fun setInputWatcher(inputWatcher: TextWatcher? = null) {
        edtInputView.removeTextChangedListener(this.myInputWatcher)
        this.myInputWatcher = inputWatcher
        myInputWatcher?.let { edtInputView.addTextChangedListener(it) }
    }

    /**
     * Replaces the Max click handler from setupListeners or setOnMaxClickListener, so an external
     * listener given earlier is no longer called.
     */
    fun setMaxAmount(maxAmount: String) {
        myMaxAmout = maxAmount
        binding.tvMax.setOnClickListener {
            if (binding.etInputContent.isEnabled) {
                edtInputView.setText(myMaxAmout)
                binding.etInputContent.requestFocus()
                binding.etInputContent.moveCursorToEndSafe()

                // Re-registers the current myInputWatcher after the maximum is written; setText
                // above has already run it on the new amount.
                edtInputView.removeTextChangedListener(myInputWatcher)
                myInputWatcher?.let { edtInputView.addTextChangedListener(it) }
            }
        }
    }

    /**
     * The new limit applies from the next text change. Text already in the field is not trimmed
     * here.
     */
    fun setMinMaxTickSize(size: Int) {
        myMinMaxTickSize = size
        edtInputView.removeTextChangedListener(myInputWatcher)
        myInputWatcher?.let { edtInputView.addTextChangedListener(it) }
    }

    /**
     * Also replaces the Max handler. The external listener runs only while the field is enabled,
     * after the maximum is written and before focus and the cursor move.
     */
    fun setOnMaxClickListener(listener: OnClickListener?) {
        binding.tvMax.setOnClickListener {
            if (binding.etInputContent.isEnabled) {
                // 执行原有逻辑
                edtInputView.setText(myMaxAmout)

                // 执行外部传入的点击事件
                listener?.onClick(it)

                // 定位光标
                binding.etInputContent.requestFocus()
                binding.etInputContent.moveCursorToEndSafe()

                edtInputView.removeTextChangedListener(myInputWatcher)
                myInputWatcher?.let { edtInputView.addTextChangedListener(it) }
            }
        }
    }
}
