/*
 * Wraps an inflated text-entry layout in a FrameLayout: an edit field, clear and eye buttons,
 * paste and countdown views, an area prefix and a message line, and wires their behaviour.
 * Construction inflates the layout, loads a string resource, applies XML attributes and only then
 * attaches listeners. The fields useClear, inputType, inputTips and inputErrorMsg are state shared
 * between the setters that write them and the text-watcher, focus and paste handlers that read
 * them when events fire. Validation comes in through inputCheck on focus loss, and every text
 * change goes out through the callback given to setListener.
 */
package com.cloud.lib.common.widget

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger

class Input : FrameLayout {

    /**
     * Validator for the current text, called only when the field loses focus with non-empty text;
     * only an explicit false shows the error line, so a null check never shows it.
     */
    var inputCheck: ((String) -> Boolean)? = null

    /**
     * Receives the text after every change, including the programmatic setText calls from the
     * clear and paste buttons.
     */
    private var inputListener: ((String) -> Unit)? = null

    private var useEye = false
    private var inputType: Int = INPUT_TYPE_TEXT
    /**
     * -1 means no length limit; see setMaxCount.
     */
    private var maxCount = -1
    private var useClear = true
    private var inputErrorMsg = ""
    private var inputTips = ""
    /**
     * Replaced in init by a string resource before any attribute is read.
     */
    private var sendCodeStr = "Send Code"

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        View.inflate(context, R.layout.common_view_input, this)
        sendCodeStr = context.getString(R.string.common_send_code)
        initAttr(attrs)
        // The handlers read useClear, inputType and the message fields at event time, so later
        // setter calls take effect without registering anything again.
        addListener()
    }

    private fun initAttr(attrs: AttributeSet?) {
        attrs?.let {
            val attrArray = context.obtainStyledAttributes(it, R.styleable.Common_Input)
            inputType = attrArray.getInt(
                R.styleable.Common_Input_ci_inputType,
                INPUT_TYPE_TEXT
            )
            // setInputType also stores the value; an unknown value gets plain text input but keeps
            // its raw number in inputType.
            setInputType(inputType)
            val hint = attrArray.getString(R.styleable.Common_Input_ci_inputHint)
            setInputHint(hint ?: "")

            // The default is the field's current value of -1, so a missing attribute leaves the
            // field without a length filter.
            maxCount = attrArray.getInt(R.styleable.Common_Input_ci_maxCount, maxCount)
            setMaxCount(maxCount)

            useClear = attrArray.getBoolean(R.styleable.Common_Input_ci_showClear, useClear)
            showClear(useClear)

            useEye = attrArray.getBoolean(R.styleable.Common_Input_ci_showEye, useEye)
            // Passing true here at once applies the password-hiding transformation, because the
            // eye starts unselected.
            showEye(useEye)

            val cd = attrArray.getBoolean(R.styleable.Common_Input_ci_showCD, false)
            showCountdown(cd)

            val paste = attrArray.getBoolean(R.styleable.Common_Input_ci_showPaste, false)
            showPaste(paste)

            val inputError = attrArray.getString(R.styleable.Common_Input_ci_inputError)
            inputErrorMsg = inputError ?: ""

            val inputTip = attrArray.getString(R.styleable.Common_Input_ci_inputTips)
            inputTips = inputTip ?: ""

            // Whenever attributes are present, the area prefix starts hidden; only setArea shows
            // it.
            findViewById<LinearLayout>(R.id.lnly_area).visibility = View.GONE

            attrArray.recycle()
        }
    }

    private fun addListener() {
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only if clearing is enabled, the text is non-empty
                // and the field has focus; for example, pressing clear empties the text, which
                // runs this again and hides the button.
                s?.toString()?.let {
                    findViewById<AppCompatImageView>(R.id.iv_clear).visibility =
                        if (useClear && it.isNotEmpty() && findViewById<EditText>(R.id.et_content).hasFocus()) View.VISIBLE else View.GONE
                    this@Input.inputListener?.invoke(it)
                }
            }
        })

        findViewById<EditText>(R.id.et_content).setOnFocusChangeListener { _, hasFocus ->
            if (useClear) { // 若不使用此功能，就不需要立即显示清除按钮
                if (hasFocus) {
                    findViewById<AppCompatImageView>(R.id.iv_clear).visibility =
                        if (findViewById<EditText>(R.id.et_content).text.toString().isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                } else {
                    findViewById<AppCompatImageView>(R.id.iv_clear).visibility = View.GONE
                }

            } else {
                findViewById<AppCompatImageView>(R.id.iv_clear).visibility = View.GONE
            }
            // Gaining focus puts the message line in tip mode: secondary colour and inputTips
            // text, shown only when a tip exists.
            if (hasFocus) {
                findViewById<AppCompatTextView>(R.id.tv_error).visibility = if (inputTips.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                findViewById<AppCompatTextView>(R.id.tv_error).setTextColor(ContextCompat.getColor(context, R.color.Color_SecondaryText))
                findViewById<AppCompatTextView>(R.id.tv_error).text = inputTips

            } else {
                // Losing focus puts it in error mode: shown only when the text is non-empty and
                // inputCheck returns false, e.g. "abc" rejected by the check shows inputErrorMsg
                // in the error colour; empty text or a null check hides it, though its text and
                // colour are still set.
                findViewById<AppCompatTextView>(R.id.tv_error).visibility = findViewById<EditText>(R.id.et_content).text.toString().isNotEmpty().let {
                    if (it) {
                        if (inputCheck?.invoke(findViewById<EditText>(R.id.et_content).text.toString()) == false) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
                }
                findViewById<AppCompatTextView>(R.id.tv_error).setTextColor(ContextCompat.getColor(context, R.color.Color_Error))
                findViewById<AppCompatTextView>(R.id.tv_error).text = inputErrorMsg
            }

        }

        // 清除按钮监听
        findViewById<AppCompatImageView>(R.id.iv_clear).clickWithTrigger {
            // Setting empty text goes through the text watcher, which hides this button and sends
            // "" to the listener.
            findViewById<EditText>(R.id.et_content).setText("")
        }

        findViewById<AppCompatImageView>(R.id.iv_eye).clickWithTrigger {
            // The eye's selected state records visibility: selected means the plain text is shown.
            if (findViewById<AppCompatImageView>(R.id.iv_eye).isSelected) {
                findViewById<AppCompatImageView>(R.id.iv_eye).isSelected = false
                setPasswordNotVisibale()
            } else {
                findViewById<AppCompatImageView>(R.id.iv_eye).isSelected = true
                setPasswordVisibale()
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_paste).clickWithTrigger {
            // Only the first clip item is used, and for numeric input every non-digit is stripped,
            // e.g. "12-34 5" becomes "12345". Any exception is swallowed; if it happens before
            // pasteStr is set, the string stays empty.
            var pasteStr: CharSequence = ""
            try {
                val clip =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                pasteStr = when {
                    clip.hasPrimaryClip() -> clip.primaryClip?.getItemAt(0)?.text ?: ""
                    else -> ""
                }
                if (inputType == INPUT_TYPE_NUM) {
                    pasteStr = pasteStr.replace("[^\\d]".toRegex(), "")
                }
            } catch (e: Exception) {
                // do nothing
            }
            // An empty result leaves the field untouched; otherwise the pasted text replaces the
            // whole content, still passes through any length filter, and the cursor goes to the
            // end of what was kept.
            if (pasteStr.isNotEmpty()) {
                findViewById<EditText>(R.id.et_content).setText(pasteStr)
                findViewById<EditText>(R.id.et_content).setSelection(findViewById<EditText>(R.id.et_content).text.toString().length)
            }
        }
    }

    fun setInputType(type: Int) {
        inputType = type
        when (type) {
            INPUT_TYPE_NUM -> findViewById<EditText>(R.id.et_content).inputType =
                InputType.TYPE_CLASS_NUMBER
            INPUT_TYPE_TEXT -> findViewById<EditText>(R.id.et_content).inputType =
                InputType.TYPE_CLASS_TEXT
            INPUT_TYPE_TEXT_PASSWORD -> findViewById<EditText>(R.id.et_content).inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            else -> {
                inputType = type
                findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    fun setInputHint(hint: String) {
        findViewById<EditText>(R.id.et_content).hint = hint
    }

    fun setMaxCount(count: Int) {
        // -1 clears every filter on the field; any other count installs one LengthFilter, e.g. 6
        // cuts typed or pasted input to 6 characters.
        findViewById<EditText>(R.id.et_content).filters = if (count == -1) {
            arrayOf()
        } else {
            arrayOf<InputFilter>(object : InputFilter.LengthFilter(count) {})
        }
    }

    /**
     * Only stores the flag; the clear button's visibility is recomputed on the next text or focus
     * change, not here.
     */
    fun showClear(isShow: Boolean) {
        this.useClear = isShow
    }

    fun showEye(isShow: Boolean) {
        this.useEye = isShow
        findViewById<AppCompatImageView>(R.id.iv_eye).visibility =
            if (isShow) View.VISIBLE else View.GONE
        // When shown, the transformation is synced with the eye's selected state; hiding the eye
        // leaves the current transformation in place.
        if (isShow) {
            if (findViewById<AppCompatImageView>(R.id.iv_eye).isSelected) {
                setPasswordVisibale()
            } else {
                setPasswordNotVisibale()
            }
        }
    }

    fun showCountdown(isShow: Boolean) {
        findViewById<AppCompatTextView>(R.id.tv_send_code).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    fun showPaste(isShow: Boolean) {
        findViewById<AppCompatTextView>(R.id.tv_paste).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    fun setArea(isShow: Boolean, areaIconRes: Int = 0, areaCode: String = "") {
        findViewById<LinearLayout>(R.id.lnly_area).visibility =
            if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            // A zero areaIconRes hides the area icon; hiding the whole area leaves the previous
            // icon and code in the child views.
            findViewById<AppCompatImageView>(R.id.iv_area).visibility = if (areaIconRes != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            findViewById<AppCompatImageView>(R.id.iv_area).setImageResource(areaIconRes)
            findViewById<AppCompatTextView>(R.id.tv_area).text = areaCode
        }
    }

    fun setListener(listener: (String) -> Unit) {
        this.inputListener = listener
    }

    fun getContent(): String = findViewById<EditText>(R.id.et_content).text.toString()

    fun getInputView(): EditText = findViewById<EditText>(R.id.et_content)

    fun getCountdownView(): TextView = findViewById<AppCompatTextView>(R.id.tv_send_code)

    fun getErrorView(): TextView = findViewById<AppCompatTextView>(R.id.tv_error)

    /**
     * Both transformation helpers put the cursor back at the end of the text after swapping the
     * transformation method, so typing continues after the last character.
     */
    private fun setPasswordVisibale() {
        findViewById<EditText>(R.id.et_content).transformationMethod =
            HideReturnsTransformationMethod.getInstance()
        findViewById<EditText>(R.id.et_content).setSelection(findViewById<EditText>(R.id.et_content).text.length)
    }

    private fun setPasswordNotVisibale() {
        findViewById<EditText>(R.id.et_content).transformationMethod =
            PasswordTransformationMethod.getInstance()
        findViewById<EditText>(R.id.et_content).setSelection(findViewById<EditText>(R.id.et_content).text.length)
    }

    /**
     * These values are compared with the integer read from the ci_inputType attribute and with the
     * argument of setInputType.
     */
    companion object {
        /**
         * 输入类型：数字
         */
        const val INPUT_TYPE_NUM = 0

        /**
         * 输入类型：文本
         */
        const val INPUT_TYPE_TEXT = 1

        /**
         * 输入类型：文本密码
         */
        const val INPUT_TYPE_TEXT_PASSWORD = 2

    }
}
