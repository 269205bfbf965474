/*
 * This view is a six-box verification-code input: each box is an EditText from the inflated
 * layout, and the view itself acts as the key, focus and text listener for every box. Typing moves
 * focus to the first empty box, and each text change reports the joined code to InputListener.
 * onComplete also fires whenever the last box holds text. Backspace clears the last filled box,
 * and setInput simulates typing by filling the first empty box. Attributes must be read before
 * setupEditTexts, because the password and editable flags take effect only while the boxes are
 * being configured.
 */
package com.cloud.lib.uikit.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiViewInputVerifyCodeBinding


import java.util.ArrayList

/**
 * 验证码输入控件
 */
class NuiVerifyCodeInput : ConstraintLayout,
    TextWatcher, View.OnKeyListener,
    View.OnFocusChangeListener {

    private lateinit var binding: NuiViewInputVerifyCodeBinding

    private var listener: InputListener? = null
    private var passwordMode: Boolean = false
    private var editable: Boolean = true
    /**
     * Filled by setupEditTexts in layout order; index-based code treats position 0 as the first
     * box and the last position as the one that completes the code.
     */
    private var editTexts: ArrayList<EditText> = ArrayList()


    var title: String = ""
        set(value) {
            field = value
            binding.nuiTvTitle.text = value
        }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE, counts as hidden.
     */
    var hideTitle: Boolean
        get() = binding.nuiTvTitle.visibility != View.VISIBLE
        set(enabled) {
            binding.nuiTvTitle.visibility = if (enabled) View.GONE else View.VISIBLE
        }

    /**
     * Joins the box texts in order; with boxes holding 4, 7, 2 and three empty boxes, the result
     * is "472".
     */
    val result: String
        get() {
            val builder = StringBuilder()
            editTexts.forEach {
                builder.append(it.text)
            }
            return builder.toString()
        }

    /**
     * Replacing the list moves result and all focus and clear methods onto the new boxes, but
     * those boxes get none of the listeners or styling from setupEditTexts.
     */
    var verityCodeEditTexts: ArrayList<EditText>
        get() = editTexts
        set(value) {
            editTexts = value
        }


    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // Inflation must come first, because readAttributes sets title and hideTitle, and both
        // write to binding.
        binding = NuiViewInputVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(context, attrs)
        setupEditTexts()
    }

    private fun setupEditTexts() {
        val binding = binding

        editTexts.apply {
            add(binding.nuiEtVerifyCode1)
            add(binding.nuiEtVerifyCode2)
            add(binding.nuiEtVerifyCode3)
            add(binding.nuiEtVerifyCode4)
            add(binding.nuiEtVerifyCode5)
            add(binding.nuiEtVerifyCode6)
        }

        // Every box shares this view as its listener, so afterTextChanged cannot tell which box
        // changed.
        editTexts.forEach {
            it.setOnKeyListener(this)
            it.onFocusChangeListener = this
            it.addTextChangedListener(this)
            it.background = ContextCompat.getDrawable(context, R.drawable.d)
            // When the attribute makes the input non-editable, every box is disabled and made
            // unfocusable.
            if (!editable) {
                it.isClickable = false
                it.isFocusableInTouchMode = false
                it.isEnabled = false
                it.isFocusable = false
            }
        }

        if (passwordMode) {
            setPasswordMode(true)
        }
        // This runs after the editable block, so the first box is focusable again even when
        // editable is false.
        editTexts[0].isFocusable = true
    }


    override fun afterTextChanged(s: Editable?) {
        // Skipped when a change leaves the box empty, such as a delete, so focus stays on the box
        // clearLastInput cleared; a null s counts as non-empty.
        if (s?.length != 0) {
            focusFirstEmpty()
        }

        listener?.let {
            it.onTextChange(result)
            // Only the last box is checked, so onComplete fires on every change while it holds
            // text, even if an earlier box is empty.
            if (editTexts[editTexts.size - 1].text.isNotEmpty()) {
                listener?.onComplete(result)
            }
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Scans from the end and clears only the first filled box it finds; with 4, 7 and four empty
     * boxes it clears the 7. If all boxes are empty, nothing happens.
     */
    fun clearLastInput() {
        for (i in editTexts.size - 1 downTo 0) {
            if (editTexts[i].text.isNotEmpty()) {
                editTexts[i].setText("")
                editTexts[i].isCursorVisible = true
                editTexts[i].requestFocus()
                return
            }
        }
    }

    /**
     * Each setText triggers afterTextChanged, so a listener gets onTextChange once per box; focus
     * lands on box 0 after the final clear.
     */
    fun clearAll() {
        for (i in editTexts.size - 1 downTo 0) {
            editTexts[i].setText("")
            if (i == 0) {
                editTexts[0].isCursorVisible = true
                editTexts[0].requestFocus()
            }
        }
    }

    /**
     * 聚焦第一个空输入框，全部填满时聚焦最后一个
     */
    fun focusFirstEmpty() {
        // With "12" entered, boxes 0 and 1 hide their cursors and box 2 gets the cursor and focus;
        // when all six are full, the last box takes focus with its cursor hidden.
        val size = editTexts.size
        editTexts.forEachIndexed { i, v ->
            if (v.text.isEmpty()) {
                v.isCursorVisible = true
                v.requestFocus()
                return
            } else {
                v.isCursorVisible = false
                if (i == size - 1) {
                    v.requestFocus()
                }
            }
        }
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val indexes = context.obtainStyledAttributes(attrs, R.styleable.nuiVerifyCodeInput)
            indexes.apply {
                title = getString(R.styleable.nuiVerifyCodeInput_nuiTitle) ?: ""
                // Defaults to true, so the title stays hidden unless the XML sets this attribute
                // to false; without attrs the layout's own visibility is kept.
                hideTitle = getBoolean(R.styleable.nuiVerifyCodeInput_nuiHideTitle, true)
                passwordMode = getBoolean(R.styleable.nuiVerifyCodeInput_nuiPasswordMode, false)
                editable = getBoolean(R.styleable.nuiVerifyCodeInput_nuiEditable, true)
            }
            indexes.recycle()
        }
    }

    /**
     * When a tap or other action focuses any box, focus is sent to the first empty box, which
     * keeps filling in order.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focusFirstEmpty()
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down half of delete is handled; returning false leaves the key for the
        // EditText to process as well.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            clearLastInput()
        }
        return false
    }

    /**
     * Changes only the boxes; super is not called, so the container's own enabled state is
     * unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        editTexts.forEach {
            it.isEnabled = enabled
        }
    }


    fun setError(error: String) {
        binding.nuiTvError.text = error
    }

    /**
     * 模拟键盘输入数字
     */
    fun setInput(input: String) {
        // Puts the whole input string into the first empty box; when all boxes are full, the call
        // does nothing.
        editTexts.forEach {
            if (it.text.toString().isEmpty()) {
                it.setText(input)
                return
            }
        }
    }

    /**
     * 输入回调
     */
    fun setInputListener(listener: InputListener) {
        this.listener = listener
    }

    /**
     *密码模式
     */
    fun setPasswordMode(isPwdMode: Boolean) {
        if (isPwdMode) {
            editTexts.forEach {
                it.transformationMethod = PasswordTransformation()
            }
        } else {
            editTexts.forEach {
                it.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    /**
     * 接口回调
     */
    interface InputListener {
        fun onComplete(content: String)
        fun onTextChange(content: String)
    }


    /**
     * Swaps the platform's bullet mask character for a larger black circle in every character read
     * through get.
     */
    class PasswordTransformation : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            val charSequence = super.getTransformation(source, view)
            return MaskedSequence(charSequence)
        }

        class MaskedSequence(private val mSource: CharSequence) : CharSequence {

            private val bullet = '\u2022'
            private val dot = '\u25CF'

            override fun get(index: Int): Char {
                return if (mSource[index] == bullet)
                    dot
                else
                    mSource[index]
            }

            override val length: Int
                get() = mSource.length

            /**
             * Unlike get, this returns the characters without the bullet-to-circle swap.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return mSource.subSequence(startIndex, endIndex) // Return default for sub sequence
            }
        }
    }
}
