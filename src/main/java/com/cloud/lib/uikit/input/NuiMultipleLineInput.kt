/*
 * Provides a multi-line text input with a title and optional icon, a tip, a character counter and
 * an error message. init inflates the binding into this view first, then reads the attributes, and
 * only then installs the rounded background and the listeners. The background is one
 * GradientDrawable that updateBackground rebuilds from cornerRadius and errorColor, so showError
 * and clearError change the stroke through errorColor alone. The EditText gets one focus listener
 * and one editor-action listener, and each forwards to a callback field that callers may replace
 * at any time.
 */
package com.cloud.lib.uikit.input

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cloud.lib.uikit.databinding.NuiViewInputMultipleLineBinding
import com.cloud.lib.uikit.ext.applyClick
import com.cloud.lib.uikit.ext.color
import dimension.dpToPx
import com.cloud.lib.uikit.ext.toDimension
import com.cloud.lib.uikit.input.common.EditTextAccessor
import com.cloud.lib.uikit.R

class NuiMultipleLineInput : ConstraintLayout, EditTextAccessor {

    private lateinit var binding: NuiViewInputMultipleLineBinding
    /**
     * The counter shows the raw value, so it reads "n/-1" until a limit is set; the field is
     * stored before updateCounter, which reads it, so 15 characters with maxLength 200 show
     * "15/200".
     */
    var maxLength = -1
        set(value) {
            setMaxLengthInternal(value)
            field = value
            updateCounter()
        }
    private var cornerRadius = 0F
    /**
     * The same instance is mutated and invalidated instead of being replaced.
     */
    private val backgroundDrawable = GradientDrawable()
    /**
     * Null means there is no error, and the background then draws a zero-width stroke.
     */
    private var errorColor: Int? = null

    private var editorActionListener: ((v: TextView, actionId: Int, event: KeyEvent?) -> Boolean)? =
        null

    private var focusListener: ((v: View, hasFocus: Boolean) -> Unit)? = null

    override val editText: EditText
        get() = binding.nuiEditText

    /**
     * Null or empty hides the tip, and the getter then returns an empty string rather than null.
     */
    var tip: String?
        get() = binding.nuiTvTip.text.toString()
        set(value) {
            binding.nuiTvTip.isVisible = !value.isNullOrEmpty()
            binding.nuiTvTip.text = value
        }

    /**
     * Hiding the title also hides its icon, and showing it restores the icon from
     * titleIconVisible.
     */
    var title: String?
        get() = binding.nuiTvTitle.text.toString()
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.nuiTvTitle.isVisible = false
                binding.nuiIvTitleIcon.isVisible = false
            } else {
                binding.nuiTvTitle.isVisible = true
                binding.nuiIvTitleIcon.isVisible = titleIconVisible
            }
            binding.nuiTvTitle.text = value
        }

    /**
     * Applied to the icon only while the title is visible; otherwise it is stored for the next
     * non-empty title.
     */
    var titleIconVisible: Boolean = false
        set(value) {
            if (binding.nuiTvTitle.isVisible) {
                binding.nuiIvTitleIcon.isVisible = value
            }
            field = value
        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {

        // Must come first, since setupAttrs and every property setter write to the binding.
        binding = NuiViewInputMultipleLineBinding.inflate(LayoutInflater.from(context), this, true)
        // attrs is null when the view is created in code, and attribute reading is then skipped.
        attrs?.let { setupAttrs(it) }

        // Assigned after setupAttrs so that updateBackground uses the attribute's cornerRadius.
        binding.nuiLlContent.background = backgroundDrawable
        updateBackground()

        setupListeners()
    }

    private fun updateBackground() {
        backgroundDrawable.cornerRadius = cornerRadius
        // When an error colour is set, the stroke is errorStrokeWidth pixels in that colour;
        // otherwise the width and colour are both 0.
        backgroundDrawable.setStroke(errorColor?.let { context.resources.getDimensionPixelSize(R.dimen.errorStrokeWidth) } ?: 0 , errorColor ?: 0)
        // A colour state list lets the fill follow the content view's state.
        backgroundDrawable.color = ContextCompat.getColorStateList(context, R.color.inputBackground)
        backgroundDrawable.invalidateSelf()
    }

    private fun setupListeners() {
        binding.nuiEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Gaining focus asks the input method to show the keyboard before the callback
                // runs.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            // The callback is forwarded on both gain and loss of focus.
            focusListener?.invoke(view, hasFocus)
        }

        // The listener is read on each action, so one set later is still used.
        binding.nuiEditText.setOnEditorActionListener { v, actionId, event ->
            editorActionListener?.invoke(v, actionId, event) ?: false
        }

        // Keeps the counter in step with every edit.
        addTextChangedListener(afterTextChanged = { updateCounter() })
    }

    private fun setupAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.NuiMultipleLineInput).apply {

            if (hasValue(R.styleable.NuiMultipleLineInput_text)) setText(getString(R.styleable.NuiMultipleLineInput_text))
            if (hasValue(R.styleable.NuiMultipleLineInput_hint)) setHint(getString(R.styleable.NuiMultipleLineInput_hint))
            if (hasValue(R.styleable.NuiMultipleLineInput_maxLength)) {
                // The maxLength setter already applies the limit and refreshes the counter.
                maxLength = getInt(R.styleable.NuiMultipleLineInput_maxLength, 800)
                updateCounter()
            }

            // Falls back to the inputCornerRadius dimension when no corner radius is given.
            cornerRadius = getDimension(R.styleable.NuiMultipleLineInput_cornerRadius, R.dimen.inputCornerRadius.toDimension(context))
            title = getString(R.styleable.NuiMultipleLineInput_title)
            // Set after title because this setter applies only while the title is visible.
            titleIconVisible = getBoolean(R.styleable.NuiMultipleLineInput_titleIconVisible, false)
            tip = getString(R.styleable.NuiMultipleLineInput_tip)

            recycle()
        }
    }

    private fun updateCounter() {
        binding.nuiTvCount.text = "${binding.nuiEditText.text.toString().length}/$maxLength"
    }

    fun showError(errorMessage: String) {
        // Stored so that updateBackground draws the stroke in the same colour as the message.
        errorColor = R.color.error.color(context)
        binding.nuiTvError.setTextColor(errorColor ?: 0)
        binding.nuiTvError.isVisible = true
        binding.nuiTvError.text = errorMessage
        updateBackground()
    }

    fun clearError() {
        // Only hides the message; its text stays until the next showError.
        binding.nuiTvError.isVisible = false
        errorColor = null
        updateBackground()
    }

    /**
     * Passing null makes editor actions return false, leaving them unconsumed.
     */
    fun setOnEditorActionListener(listener: ((v: TextView, actionId: Int, event: KeyEvent?) -> Boolean)?) {
        editorActionListener = listener
    }

    fun setOnFocusChangedListener(listener: ((v: View, hasFocus: Boolean) -> Unit)?) {
        focusListener = listener
    }

    fun setTitleIconClick(click: (() -> Unit)? = null) {
        binding.nuiIvTitleIcon.applyClick { click?.invoke() }
    }
}
