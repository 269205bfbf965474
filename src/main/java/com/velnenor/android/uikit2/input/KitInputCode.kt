/*
 * Spreads one code entry over six EditTexts and moves focus so they act as a single input. Every
 * field shares this view's key, focus and text listeners. Typing into a field runs focusFirstEmpty
 * to move to the next empty slot. A Delete key press clears the last filled slot, and a field that
 * gains focus sends focus on to the first empty one. getResult joins the fields in order, while
 * setInput and clearLastFilled add or remove one slot's content at a time.
 */
package com.velnenor.android.uikit2.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.Uikit2InputCodeBinding

class KitInputCode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : KitInputLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    R.layout.uikit2_input_code,
    false,
    false
), View.OnKeyListener, View.OnFocusChangeListener, TextWatcher {

    interface InputListener

    private val binding by lazy { Uikit2InputCodeBinding.bind(contentView) }

    /**
     * Order matters: index 0 is the first slot, and the last index is the field that keeps focus
     * once every slot is filled. getResult reads the fields in this same order.
     */
    private val mEditTexts: ArrayList<EditText> by lazy {
        arrayListOf(
            binding.etVerifyCode1,
            binding.etVerifyCode2,
            binding.etVerifyCode3,
            binding.etVerifyCode4,
            binding.etVerifyCode5,
            binding.etVerifyCode6
        )
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.KitInputCode)
        // When the attributes are absent, direct input defaults to on and masking to off.
        val canDirectInput = array.getBoolean(R.styleable.KitInputCode_canDirectInput, true)
        val hide = array.getBoolean(R.styleable.KitInputCode_hideInput, false)

        configureFields(hide, canDirectInput)
        array.recycle()

        applyAttributes()
    }

    override fun afterTextChanged(s: Editable?) {
        // Only a non-empty (or null) text moves focus on. A field emptied by clearLastFilled keeps
        // the focus that method gave it.
        if (s == null || s.isNotEmpty()) {
            focusFirstEmpty()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Empty fields add nothing, so with "1" and "2" filled and four fields empty, the result is
     * "12".
     */
    fun getResult(): String {
        val buffer = StringBuilder()
        mEditTexts.forEach { editText ->
            buffer.append(editText.text)
        }
        return buffer.toString()
    }

    /**
     * Scans from the last field backwards so the most recently filled slot is cleared. With "1",
     * "2" and "3" filled, the third field is emptied and focused. When every field is empty,
     * nothing happens.
     */
    fun clearLastFilled() {
        for (i in mEditTexts.size - 1 downTo 0) {
            val deleteEditText = mEditTexts[i]
            val content = deleteEditText.text
            if (content.isNotEmpty()) {
                deleteEditText.setText("")
                deleteEditText.isCursorVisible = true
                deleteEditText.requestFocus()
                return
            }
        }
    }

    /**
     * The first empty field gets a visible cursor and focus, and filled fields before it hide
     * their cursor. If every field is filled, the loop reaches the last one and focuses it with
     * its cursor hidden.
     */
    fun focusFirstEmpty() {
        val lastPosition = mEditTexts.size - 1
        mEditTexts.forEachIndexed { index, editText ->
            val content = editText.text
            if (content.isEmpty()) {
                editText.isCursorVisible = true
                editText.requestFocus()
                return
            } else {
                editText.isCursorVisible = false
                if (index == lastPosition) {
                    editText.requestFocus()
                }
            }
        }
    }

    fun configureFields(hide: Boolean, canDirectInput: Boolean) {
        mEditTexts.forEach {
            it.setOnKeyListener(this)
            it.onFocusChangeListener = this
            it.addTextChangedListener(this)

            if (hide) {
                it.transformationMethod = MaskTransformation()
            }
            // The fields then take no touch focus or direct typing, but setInput and
            // clearLastFilled still change their text.
            if (!canDirectInput) {
                it.isClickable = false
                it.isFocusableInTouchMode = false
                it.isEnabled = false
                it.isFocusable = false
            }
        }
        // The first field is made focusable again whatever canDirectInput is.
        mEditTexts[0].isFocusable = true
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    fun setInputListener(listener: InputListener) {
    }

    /**
     * Tapping any field moves focus to the first empty slot instead, which keeps entry in order.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) focusFirstEmpty()
    }

    /**
     * Returning false leaves the key event unconsumed, so the field's own handling still runs
     * after clearLastFilled.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            clearLastFilled()
        }
        return false
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mEditTexts.forEach { it.isEnabled = enabled }
    }

    /**
     * true shows plain text; false puts the circle mask back.
     */
    fun setHideInputVisible(visible: Boolean) {
        if (visible) {
            mEditTexts.forEach { it.transformationMethod = HideReturnsTransformationMethod.getInstance() }
        } else {
            mEditTexts.forEach { it.transformationMethod = MaskTransformation() }
        }
    }

    /**
     * Puts the whole string into the first empty field and stops. When all fields are filled, the
     * input is dropped.
     */
    fun setInput(input: String) {
        mEditTexts.forEach {
            if (it.text.toString().isEmpty()) {
                it.setText(input)
                return
            }
        }
    }

    // 将密码圆点替换为实心圆显示
    private class MaskTransformation : PasswordTransformationMethod() {
        /**
         * Wraps the standard password output and swaps each bullet for a filled circle as
         * characters are read through get. The length stays the same.
         */
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return MaskedSequence(super.getTransformation(source, view))
        }

        private class MaskedSequence(val mSource: CharSequence) : CharSequence {
            private val bullet = '\u2022'
            private val circle = '\u25CF'

            override val length: Int
                get() = mSource.length

            override fun get(index: Int): Char {
                return if (mSource[index] == bullet) circle else mSource[index]
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return mSource.subSequence(startIndex, endIndex)
            }
        }
    }
}
