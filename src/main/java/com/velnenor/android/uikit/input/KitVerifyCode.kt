/*
 * Six-box verification code entry in which the view itself acts as TextWatcher, key listener and
 * focus listener for every box. Typing into a box triggers afterTextChanged, which moves focus to
 * the first empty box; once all six are filled the cursors are hidden and focus stays on the last.
 * A delete key press clears the last filled box and focuses it, and any box that gains focus is
 * sent on to the first empty one. getResult joins the boxes' text in order.
 */
package com.velnenor.android.uikit.input

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitVerifyCodeBinding

class KitVerifyCode(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), TextWatcher,
    View.OnKeyListener,
    View.OnFocusChangeListener {

    private val binding = UikitVerifyCodeBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    private var editTexts: ArrayList<EditText> = ArrayList()

    private var context: Context? = null

    /**
     * binding, editTexts and context are declared above this block so they exist when initViews
     * reads binding and adds to editTexts.
     */
    init {
        this.context = context
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KitVerifyCode)
        val title: String = typedArray.getString(R.styleable.KitVerifyCode_title) ?: ""
        // The hideInput attribute is read into showInput; when true every box shows dots through
        // BulletTransformationMethod.
        val showInput: Boolean = typedArray.getBoolean(R.styleable.KitVerifyCode_hideInput, false)
        val showDirectInput: Boolean = typedArray.getBoolean(R.styleable.KitVerifyCode_canDirectInput, true)
        val hideTitle: Boolean = typedArray.getBoolean(R.styleable.KitVerifyCode_hideTitle, false)
        binding.tvVerifyCodeTitle.setText(title)
        initViews( showInput,hideTitle, showDirectInput)
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        for (editText in editTexts) {
            editText.setEnabled(enabled)
        }
    }

    /**显示输入框里的内容**/
    fun setHideInputVisible(visible: Boolean) {
        // HideReturnsTransformationMethod shows the digits as typed; false puts
        // BulletTransformationMethod on every box.
        if (visible)
        {
            for (editText in editTexts){
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }else{
            for (editText in editTexts){
                editText.transformationMethod = BulletTransformationMethod()
            }
        }
    }


    fun setErrorTip(tip: String) {
        binding.tvVerifyCodeErrorTip.text = tip
    }

    /**
     * List order is the reading order of getResult and the focus order used by moveFocusToEmpty
     * and clearLastDigit.
     */
    private fun initViews(showInput: Boolean, hideTitle: Boolean, showDirectInput: Boolean) {
        editTexts.add(binding.etVerifyCode1)
        editTexts.add(binding.etVerifyCode2)
        editTexts.add(binding.etVerifyCode3)
        editTexts.add(binding.etVerifyCode4)
        editTexts.add(binding.etVerifyCode5)
        editTexts.add(binding.etVerifyCode6)
        for (editText in editTexts) {
            editText.setOnKeyListener(this)
            editText.onFocusChangeListener = this
            editText.addTextChangedListener(this)
            editText.background = ContextCompat.getDrawable(getContext(), R.drawable.uikit_verify_code_bg)
            //输入时显示圆点
            if (showInput) {
                editText.transformationMethod = BulletTransformationMethod()
            }
            //不能直接输入，需键盘输入
            if (!showDirectInput) {
                // These boxes can't be touched or focused and are disabled, so their text comes
                // only from code such as setInput.
                editText.isClickable = false
                editText.isFocusableInTouchMode = false
                editText.isEnabled = false
                editText.isFocusable = false
            }
        }
        //首位可focus
        editTexts[0].isFocusable = true
        //要求隐藏title
        if (hideTitle) {
            binding.tvVerifyCodeTitle.visibility = GONE
        }
    }

    fun getMVerityCodeEditTexts(): ArrayList<EditText> {
        return editTexts
    }

    /**
     * Replaces the list used by getResult, setInput, setEnabled and the focus helpers; listeners
     * and backgrounds are attached only in initViews.
     */
    fun setMVerityCodeEditTexts(verityCodeEditTexts: ArrayList<EditText>) {
        editTexts = verityCodeEditTexts
    }

    /**
     * Empty boxes add nothing: boxes "1", "2", "", "4" give "124", so the length is not fixed at
     * six.
     */
    fun getResult(): String {
        val builder = StringBuilder()
        for (editText in editTexts) {
            builder.append(editText.text)
        }
        return builder.toString()
    }

    /**
     * Scans from the first box: the first empty one gets a cursor and focus and the scan stops,
     * while each filled box before it loses its cursor. With all six filled, the last box is
     * focused with its cursor hidden.
     */
    private fun moveFocusToEmpty() {
        val count = editTexts.size
        editTexts.forEachIndexed { index, editText ->
            if (editText.text.isEmpty()) {
                editText.isCursorVisible = true
                editText.requestFocus()
                return
            }
            editText.isCursorVisible = false
            if (index == count - 1) {
                editText.requestFocus()
            }
        }
    }

    /**
     * Scans from the last box back and clears only the highest filled one, so with four digits it
     * empties box 4 and focuses it. Its setText("") reaches afterTextChanged, which returns at
     * once for empty text.
     */
    private fun clearLastDigit() {
        for (i in editTexts.size - 1 downTo 0) {
            val et = editTexts[i]
            val text: Editable = et.text
            if (text.isNotEmpty()) {
                et.setText("")
                et.isCursorVisible = true
                et.requestFocus()
                return
            }
        }
    }

    /**
     * EditText间焦点切换处理
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus landing on any box, by touch or by code, is moved on to the first empty box.
        if (hasFocus) {
            moveFocusToEmpty()
        }
    }

    /**
     * EditText间焦点切换处理
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on key down, so one press clears one box; returning false also leaves the
        // event to default handling.
        if (keyCode == KeyEvent.KEYCODE_DEL
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            clearLastDigit()
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Empty text comes from a cleared box, and returning here keeps the focus that
        // clearLastDigit just set.
        if (editable?.isEmpty() == true) {
            return
        } else {
            moveFocusToEmpty()
        }
    }

    class BulletTransformationMethod : PasswordTransformationMethod() {

        /**
         * Wraps the password-masked text so that each '•' it yields reads back as '●' through get.
         */
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            val transformation = super.getTransformation(source, view)
            return BulletCharSequence(transformation)
        }

        class BulletCharSequence(val sequence: CharSequence) : CharSequence {

            private val bulletChar = '•'
            private val dotChar = '●'

            override val length: Int
                get() = sequence.length

            override fun get(index: Int): Char {
                return if (sequence[index] == bulletChar) dotChar else sequence[index]
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return sequence.subSequence(startIndex, endIndex)
            }
        }
    }

    /**
     * Writes the whole string into the first empty box and stops; when every box is filled the
     * input is dropped. The setText triggers afterTextChanged, which moves focus to the next empty
     * box.
     */
    fun setInput(input: String) {
        for (editText in editTexts) {
            if (editText.text.toString().length == 0) {
                editText.setText(input)
                break
            }
        }
    }

    interface VerifyCodeListener {
    }

    fun setInputListener(listener: VerifyCodeListener) {
    }
}
