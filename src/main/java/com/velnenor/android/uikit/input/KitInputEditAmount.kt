/*
 * An amount-entry control that inflates a layout with a title, an editable amount, a clear icon, a
 * max button, available and total rows and an error hint, and fills the labels from styled
 * attributes. Two text watchers sit on the edit text: a fixed one switches the text style and the
 * clear icon between the empty and filled states, and a replaceable one (inputWatcher) rewrites
 * the typed amount. The max button writes maxAmount into the field. setMaxAmount and
 * setOnMaxClickListener each replace the max button's click handler, so whichever is called last
 * decides what a tap does.
 */
package com.velnenor.android.uikit.input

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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.ui.ext.hide
import app.ui.ext.show
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitInputEditAmountBinding

class KitInputEditAmount(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Maximum digits kept after the first '.'; inputWatcher reads it on every edit, so a new value
     * applies from the next change.
     */
    private var minMaxTickSize = 8

    /**
     * The formatting watcher; it can be swapped through setInputWatcher, and a null value leaves
     * the field without formatting.
     */
    private var inputWatcher: TextWatcher? = null

    private val binding =
        UikitInputEditAmountBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Runs after the clear icon has emptied the field and hidden itself.
     */
    private var clearInputListener: ((View) -> Unit)? = null

    /**
     * Starts true, so the first non-blank text switches to the filled style; the flag makes style
     * changes happen only on transitions, not on every keystroke.
     */
    private var emptyState = true

    /**
     * The leading-separator check in inputWatcher accepts both COMMA and DOT.
     */
    val COMMA: String = ","

    val DOT: String = "."

    /**
     * Text written into the field by the max button; stays "0" until setMaxAmount or myMaxAmout
     * changes it.
     */
    private var maxAmount: String = "0"

    /**
     * The typed array is recycled only after every attribute has been read; the total row's three
     * views share the showTotal flag, which defaults to hidden.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitInputEditAmount)
        val hint = typedArray.getString(R.styleable.KitInputEditAmount_hint)
        val title = typedArray.getString(R.styleable.KitInputEditAmount_title)
        val availableTitle = typedArray.getString(R.styleable.KitInputEditAmount_availableTitle)
        val totalTitle = typedArray.getString(R.styleable.KitInputEditAmount_totalTitle)
        val showTotal = typedArray.getBoolean(R.styleable.KitInputEditAmount_showTotal, false)
        setTitle(title)
        setAvailableTitle(availableTitle)
        setTotalTitle(totalTitle)
        binding.tvTotalLabel.isVisible = showTotal
        binding.tvTotalAmount.isVisible = showTotal
        binding.tvTotalAsset.isVisible = showTotal
        setErrorTips(typedArray.getString(R.styleable.KitInputEditAmount_errorTips))
        setHint(hint ?: "")
        setupListeners()
        // Colors are applied after the listeners are set up, and are applied again on each
        // empty/filled switch because setTextAppearance may reset the text color.
        applyEnabledColors()
        typedArray.recycle()
    }

    private fun setupListeners() {
        binding.ivInputCancel.setOnClickListener {
            binding.etInputContent.setText("")
            binding.ivInputCancel.visibility = GONE
            clearInputListener?.invoke(it)
        }
        binding.etInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Text that is only whitespace matches neither branch, so the current style and clear
            // icon stay as they are.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    if (!emptyState) {
                        emptyState = true
                        TextViewCompat.setTextAppearance(
                            binding.etInputContent,
                            R.style.inputEmptyTextAppearance
                        )
                        applyEnabledColors()
                        binding.ivInputCancel.hide()
                    }
                } else if (!s.isBlank()) {
                    if (emptyState) {
                        emptyState = false
                        TextViewCompat.setTextAppearance(
                            binding.etInputContent,
                            R.style.inputFilledTextAppearance
                        )
                        applyEnabledColors()
                        binding.ivInputCancel.show()
                    }
                }
            }
        })
        // This default max handler writes the maxAmount value current at tap time and does nothing
        // while the field is disabled.
        binding.tvMax.setOnClickListener {
            if (!binding.etInputContent.isEnabled) return@setOnClickListener
            edtInputView.setText(maxAmount)
            binding.etInputContent.requestFocus()
            binding.etInputContent.showKeyboard()
        }
        // Prefixes a leading decimal separator with "0", drops a leading zero
        // and limits the fraction digits to minMaxTickSize.
        inputWatcher = (object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A leading separator becomes a leading zero, e.g. ".5" turns into "0.5".
                if (s.toString().startsWith(DOT) || s.toString().startsWith(COMMA)) {
                    s?.insert(0, "0")
                }
                // Read after the insert above, so ".5" is checked here as "0.5".
                var inputCandidate = s.toString().trim()
                if (inputCandidate.startsWith("0")) {
                    // Only a two-character entry starting with "0" is rewritten: "05" becomes "5"
                    // and "0." and "0," stay. Longer text such as "007" is left as typed.
                    if (inputCandidate.length == 2 && inputCandidate != "0." && inputCandidate != "0$COMMA") {
                        s?.clear()
                        s?.insert(0, inputCandidate[1].toString())
                    }
                }
                // Digits are counted after the first '.': with minMaxTickSize 8, "1.123456789" has
                // length 11 and the dot at index 1, giving 11-1-1 = 9 > 8, so the text is cut to
                // subSequence(0, 1+8+1) = "1.12345678".
                if (inputCandidate.contains(".") && inputCandidate.length - 1 - inputCandidate.indexOf(
                        "."
                    ) > minMaxTickSize
                ) {
                    inputCandidate =
                        inputCandidate.subSequence(
                            0,
                            inputCandidate.indexOf(".") + minMaxTickSize + 1
                        )
                            .toString()
                    // setText calls this watcher again, but the shortened text is within the
                    // limit, so no further cut is made.
                    edtInputView.setText(inputCandidate)
                    edtInputView.moveCursorToEnd()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        edtInputView.addTextChangedListener(inputWatcher)
    }

    /**
     * Goes through both watchers like typed text.
     */
    public fun setInputContent(amount: String) {
        binding.etInputContent.setText(amount)
    }

    /**
     * Reads isEnabled at call time, so it has to be called again after the enabled state changes
     * to update the colors.
     */
    private fun applyEnabledColors() {
        if (binding.etInputContent.isEnabled) {
            binding.etInputContent.setTextColor(ContextCompat.getColor(context, R.color.inputText))
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(context, R.color.inputHint))
        } else {
            binding.etInputContent.setTextColor(ContextCompat.getColor(context, R.color.inputDisabled))
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(context, R.color.inputDisabled))
        }
    }

    fun setClearInputClickListener(action: (View) -> Unit) {
        this@KitInputEditAmount.clearInputListener = action
    }

    fun setHint(hint: String) {
        binding.etInputContent.hint = hint
    }

    fun setTitle(title: String?) {
        binding.tvInputTitle.text = title
    }

    /**
     * An empty or null tip hides the hint view; otherwise the tip is shown.
     */
    fun setErrorTips(errorTips: String?) {
        binding.tvErrorHint.isVisible = !errorTips.isNullOrEmpty()
        binding.tvErrorHint.text = errorTips
    }

    fun setTotalTitle(totalTitle: String?) {
        binding.tvTotalLabel.text = totalTitle
    }

    val totalLableView: TextView
        get() =
            binding.tvTotalLabel

    val totalAmountView: TextView
        get() =
            binding.tvTotalAmount

    val totalAssetView: TextView
        get() =
            binding.tvTotalAsset

    fun setAvailableTitle(availableTitle: String?) {
        binding.tvAvailableLabel.text = availableTitle
    }

    /**
     * Replaces any handler set by setOnMaxClickListener, dropping its callback.
     */
    fun setMaxAmount(maxAmount: String) {
        this@KitInputEditAmount.maxAmount = maxAmount
        binding.tvMax.setOnClickListener {
            if (!binding.etInputContent.isEnabled) return@setOnClickListener
            edtInputView.setText(this@KitInputEditAmount.maxAmount)
            binding.etInputContent.requestFocus()
            binding.etInputContent.showKeyboard()
            // Removing and re-adding moves inputWatcher to the end of the edit text's watcher
            // list; it runs after setText has already been formatted.
            edtInputView.removeTextChangedListener(inputWatcher)
            inputWatcher?.let { edtInputView.addTextChangedListener(it) }
        }
    }

    /**
     * Replaces the max handler; the callback runs after the amount is written and before focus is
     * requested, and a null callback just writes maxAmount.
     */
    fun setOnMaxClickListener(onMaxClickListener: OnClickListener?) {
        binding.tvMax.setOnClickListener {
            if (!binding.etInputContent.isEnabled) return@setOnClickListener
            edtInputView.setText(maxAmount)
            onMaxClickListener?.onClick(it)
            binding.etInputContent.requestFocus()
            binding.etInputContent.showKeyboard()
            edtInputView.removeTextChangedListener(inputWatcher)
            inputWatcher?.let { edtInputView.addTextChangedListener(it) }
        }
    }

    /**
     * Re-registering inputWatcher puts it last among the edit text's watchers; the new limit is
     * read on the next change either way.
     */
    fun setMinMaxTickSize(minMaxTickSize: Int) {
        this.minMaxTickSize = minMaxTickSize
        edtInputView.removeTextChangedListener(inputWatcher)
        inputWatcher?.let { edtInputView.addTextChangedListener(it) }
    }

    val availableLableView: TextView
        get() =
            binding.tvAvailableLabel

    val availableAmountView: TextView
        get() =
            binding.tvAvailableAmount

    val availableAssetView: TextView
        get() =
            binding.tvAvailableAsset

    val ivAvailableAsset: ImageView
        get() =
            binding.ivAvailableAsset

    val inputTitleView: TextView
        get() =
            binding.tvInputTitle

    val errorHintView: TextView
        get() =
            binding.tvErrorHint

    val coinImageView: ImageView
        get() =
            binding.ivCoin

    val coinTextView: TextView
        get() =
            binding.tvCoinName

    val inputWalletView: AppCompatTextView
        get() =
            binding.tvWalletName

    val maxVew: AppCompatTextView
        get() =
            binding.tvMax


    /**
     * Exposes the inner edit text; every watcher and max handler in this class acts on this same
     * view.
     */
    val edtInputView: AppCompatEditText
        get() =
            binding.etInputContent
    /**
     * The setter only stores the value; a max handler already in place reads it at its next tap.
     */
    var myMaxAmout: String
        get() = maxAmount
        set(value) {
            maxAmount = value
        }
    var myMinMaxTickSize: Int
        get() = minMaxTickSize
        set(value) {
            minMaxTickSize = value
        }
    /**
     * The setter only stores the reference and neither attaches nor detaches watchers;
     * setInputWatcher does both.
     */
    var myInputWatcher: TextWatcher?
        get() = inputWatcher
        set(value) {
            inputWatcher = value
        }

    fun setInputWatcher(inputWatcher: TextWatcher? = null) {
        // Detaches the watcher currently stored before storing and attaching the new one, so the
        // edit text keeps at most this class's one formatting watcher from this path.
        edtInputView.removeTextChangedListener(this@KitInputEditAmount.inputWatcher)
        this@KitInputEditAmount.inputWatcher = inputWatcher
        inputWatcher?.let { edtInputView.addTextChangedListener(it) }
    }
}
