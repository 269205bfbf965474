/*
 * A numeric entry field with a floating placeholder and a selector row that can act as a dropdown.
 * The placeholder's tag records which state is showing, and collapseToPlaceholder and
 * animateToEditor animate between the two states over 100 ms, setting the tag when they finish.
 * Typed text passes through NumFormatter, which saves its state on each change and reformats
 * afterwards; cleanNum reads the valid number back from it. Every constructor calls setup, which
 * prepares the views, then applies the XML attributes, then binds the listeners.
 */
package com.cloud.lib.uikit.input

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.cloud.lib.uikit.databinding.NuiViewInputTradeMarketBinding
import click.onClick
import com.cloud.lib.uikit.ext.regularTypeFace
import com.cloud.lib.uikit.ext.semiboldTypeFace
import com.cloud.lib.uikit.ext.toDimension
import com.cloud.lib.uikit.ext.toDimensionPixelSize
import com.cloud.lib.uikit.input.common.EditTextMethod
import com.cloud.lib.uikit.input.common.NumFormatter
import com.cloud.lib.uikit.input.common.NumberInputUtils

import com.cloud.lib.uikit.R

import java.math.BigDecimal

class NuiTradeMarketInput : LinearLayout, EditTextMethod {
    /**
     * Inflated with this view as parent and attached. It is declared before formatter because
     * property initializers run in order, and formatter needs binding.nuiEditText.
     */
    private val binding: NuiViewInputTradeMarketBinding =
        NuiViewInputTradeMarketBinding.inflate(LayoutInflater.from(context), this, true)
    private val background = GradientDrawable()
    private val formatter = NumFormatter(binding.nuiEditText)
    /**
     * Holds the current placeholder animation. Both animation methods return early while it is
     * running, so only one transition runs at a time.
     */
    private var animator: ValueAnimator? = null
    private var focusListener: ((View, Boolean) -> Unit)? = null
    private var editorActionListener: ((TextView, Int, KeyEvent?) -> Boolean)? = null
    var stepSize: String = "0"
    var minValue: String = "0"
        set(value) {
            field = value
            // The initializer "0" does not run this setter, so minDecimal stays null until
            // minValue is first assigned.
            minDecimal = NumberInputUtils.toBigDecimalOrDefault(value)
        }
    private var minDecimal: BigDecimal? = null
    private var strokeColor: Int? = null
    val cleanNum: String
        get() = formatter.getValidNumber()
    /**
     * The initializer skips the setter, so formatter.decimalPlaces only follows maxScale from the
     * first assignment onward, for example from setupAttrs.
     */
    var maxScale = 16
        set(value) {
            field = value
            formatter.decimalPlaces = value
        }

    /**
     * As with maxScale, formatter.decimalSeparator is only updated when this property is assigned,
     * not by its initializer.
     */
    var separator: String = ""
        set(value) {
            field = value
            formatter.decimalSeparator = value
        }

    var placeholder: String = ""
        set(value) {
            field = value
            binding.nuiTvPlaceholder.text = value
        }

    /**
     * Has no backing field; reads and writes go straight to tvSelector.
     */
    var selectorText: String
        get() = binding.tvSelector.text.toString()
        set(value) {
            binding.tvSelector.text = value
        }
    private var selectorListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    // Placeholder tag: 0 = placeholder shown large with the editor hidden, 1 = placeholder shrunk above the editor
    private fun collapseToPlaceholder() {
        // Returns without acting if an animation is running, if the placeholder is already large
        // (tag 0), or if the field still holds text.
        val isAnimating = animator?.isRunning == true
        if (isAnimating || binding.nuiTvPlaceholder.tag == 0) return
        if (getText().isNotEmpty()) return
        animator?.cancel()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 100

        // The height shrinks from sizeLarge to sizeMedium and the text size from sizeMedium to
        // sizeSmall. With, say, 48, 32 and 24 px, the halfway frame gives a height of 32 + 0.5 ×
        // 16 = 40 and a text size of 24 + 0.5 × 8 = 28.
        val expandedHeight = R.dimen.sizeLarge.toDimensionPixelSize(context)
        val collapseHeight = R.dimen.sizeMedium.toDimensionPixelSize(context)
        val heightDiff = expandedHeight - collapseHeight

        val textSizeExpanded =
            R.dimen.sizeMedium.toDimensionPixelSize(context)
        val textSizeCollapse =
            R.dimen.sizeSmall.toDimensionPixelSize(context)
        val textSizeDiff = textSizeExpanded - textSizeCollapse

        // Here the fraction runs from the collapsed values up to the expanded ones, so the
        // placeholder grows.
        animator.addUpdateListener { valueAnimator ->
            val fraction = valueAnimator.animatedFraction
            binding.nuiTvPlaceholder.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSizeCollapse + fraction * textSizeDiff
            )
            binding.nuiTvPlaceholder.updateLayoutParams {
                height = (collapseHeight + fraction * heightDiff).toInt()
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The tag changes only when the animation ends, so a tap during the 100 ms still
                // sees the old state.
                binding.nuiTvPlaceholder.tag = 0
                binding.nuiTvPlaceholder.typeface = context.semiboldTypeFace()
            }

            override fun onAnimationStart(animation: Animator) {
                // The editor is hidden at the start, so the growing placeholder takes over its
                // space.
                binding.nuiEditText.isVisible = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        this.animator = animator
        this.animator?.start()
    }

    /**
     * The reverse of collapseToPlaceholder, but without the empty-text check. Callers that set
     * text pass isFromClick = false, so the field shows the text without taking focus.
     */
    private fun animateToEditor(isFromClick: Boolean) {
        val isAnimating = animator?.isRunning == true

        if (isAnimating || binding.nuiTvPlaceholder.tag == 1) return
        animator?.cancel()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 100

        val expandedHeight = R.dimen.sizeLarge.toDimensionPixelSize(context)
        val collapseHeight = R.dimen.sizeMedium.toDimensionPixelSize(context)

        val heightDiff = expandedHeight - collapseHeight
        val textSizeCollapse =
            R.dimen.sizeSmall.toDimensionPixelSize(context)
        val textSizeExpanded =
            R.dimen.sizeMedium.toDimensionPixelSize(context)
        val textSizeDiff = textSizeExpanded - textSizeCollapse

        animator.addUpdateListener { valueAnimator ->
            val fraction = valueAnimator.animatedFraction
            binding.nuiTvPlaceholder.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSizeExpanded - fraction * textSizeDiff
            )
            binding.nuiTvPlaceholder.updateLayoutParams {
                // At fraction 0 this is expandedHeight; at fraction 1 it is collapseHeight.
                height = (expandedHeight - fraction * heightDiff).toInt()
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.nuiTvPlaceholder.tag = 1
                binding.nuiEditText.isVisible = true
                // Only a tap on the placeholder passes true here. Focus then triggers the focus
                // listener, which opens the soft keyboard.
                if (isFromClick) {
                    binding.nuiEditText.requestFocus()
                }
            }

            override fun onAnimationStart(animation: Animator) {
                binding.nuiEditText.isVisible = false
                binding.nuiTvPlaceholder.typeface = context.regularTypeFace()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        this.animator = animator
        this.animator?.start()
    }

    private fun showEditor() {
        animateToEditor(true)
    }

    private fun bindListeners() {
        // On focus, the soft keyboard is requested. On losing focus, an empty field collapses back
        // to the large placeholder. The external focusListener is called in both cases.
        binding.nuiEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            } else {
                if (getText().isEmpty()) {
                    collapseToPlaceholder()
                }
            }

            focusListener?.invoke(view, hasFocus)
        }
        // Returns false when no listener is set, so the EditText's default action handling still
        // applies.
        binding.nuiEditText.setOnEditorActionListener { v, actionId, event ->
            editorActionListener?.invoke(v, actionId, event) ?: false
        }
        // The first callback saves the formatter's state; afterTextChanged then reformats the
        // text.
        addTextChangedListener(
            { _, _, _, _ -> formatter.saveState() },
            afterTextChanged = { formatter.formatOnTextChange() }
        )
        binding.nuiTvPlaceholder.onClick { showEditor() }
        // Taps reach selectorListener only while the dropdown icon is visible, that is, after
        // showDropdown(true).
        binding.llSelector.onClick {
            if (binding.ivDropdown.isVisible) {
                selectorListener?.invoke()
            }
        }
    }

    private fun initViews() {
        binding.nuiLlFrame.background = background
        binding.nuiTvPlaceholder.tag = 0
        refreshStroke()
    }

    /**
     * setupAttrs runs before bindListeners. XML text is therefore applied before the formatting
     * watcher and the focus listener are attached.
     */
    private fun setup(attrs: AttributeSet?) {
        initViews()
        setupAttrs(attrs)
        bindListeners()
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.nuiTradeMarketInput)

            if (typedArray.hasValue(R.styleable.nuiTradeMarketInput_nuiTradeMarketInputText)) {
                // Non-empty XML text moves the placeholder above the editor through setText.
                setText(typedArray.getString(R.styleable.nuiTradeMarketInput_nuiTradeMarketInputText))
            }

            if (typedArray.hasValue(R.styleable.nuiTradeMarketInput_nuiTradeMarketInputHint)) {
                setHint(typedArray.getString(R.styleable.nuiTradeMarketInput_nuiTradeMarketInputHint))
            }

            if (typedArray.hasValue(R.styleable.nuiTradeMarketInput_nuiTradeMarketInputMaxScale)) {
                // Assigning maxScale here also sets formatter.decimalPlaces.
                maxScale = typedArray.getInt(R.styleable.nuiTradeMarketInput_nuiTradeMarketInputMaxScale, 16)
            }

            // The TypedArray is recycled once all attributes are read.
            typedArray.recycle()
        }
    }

    private fun refreshStroke() {
        background.cornerRadius = R.dimen.cornerRadius.toDimension(context)
        // The stroke is drawn only when strokeColor is set. When it is null, both the width and
        // the color are 0.
        background.setStroke(
            strokeColor?.let { R.dimen.strokeWidth.toDimensionPixelSize(context) } ?: 0,
            strokeColor ?: 0
        )
        // A color state list lets the fill follow the view's state, such as enabled or disabled.
        background.color = ContextCompat.getColorStateList(context, R.color.inputBackground)
        background.invalidateSelf()
    }

    override fun setEnabled(enabled: Boolean) {
        // Reapplies the stroke and fill after the enabled state changes.
        super.setEnabled(enabled)
        refreshStroke()
    }

    override val editText: EditText
        get() = binding.nuiEditText

    /**
     * Non-empty text moves the placeholder above the editor without focusing. Null or empty text
     * leaves the placeholder where it is. Afterwards the cursor goes to the end.
     */
    override fun setText(value: String?) {
        if (!value.isNullOrEmpty()) {
            animateToEditor(false)
        }
        editText.setText(value)
        afterTextSet()
    }

    /** Puts the cursor behind the text that was just set. */
    private fun afterTextSet() = NumberInputUtils.moveCursorToEnd(binding.nuiEditText)

    fun clearInputFocus() {
        // Collapses only when the editor is showing. collapseToPlaceholder still does nothing if
        // text remains, so a filled field stays expanded.
        if (binding.nuiTvPlaceholder.tag == 1) {
            collapseToPlaceholder()
        }
        binding.nuiEditText.clearFocus()
    }

    /**
     * Empty text and text without "." are left as they are. For example, "100" is unchanged, while
     * "1.23456" is set again so the formatter applies the new scale.
     */
    fun setMaxScaleAndRefresh(scale: Int) {
        maxScale = scale
        if (getText().isNotEmpty()) {
            // Re-apply the text so the new scale is used for the fraction part
            if (getText().contains(".")) {
                // Setting it again makes the formatter reapply maxScale, and the number listener
                // fires.
                setText(getText())
            }
        }
    }

    override fun setOnEditorActionListener(listener: ((TextView, Int, KeyEvent?) -> Boolean)?) {
        editorActionListener = listener
    }

    override fun setOnFocusChangedListener(listener: ((View, Boolean) -> Unit)?) {
        focusListener = listener
    }

    /**
     * The formatter calls this listener with two strings when its value changes.
     */
    fun setOnNumChangedListener(listener: ((String, String) -> Unit)?) {
        formatter.onValueChanged = listener
    }

    fun setOnSelectorListener(listener: (() -> Unit)?) {
        selectorListener = listener
    }

    /**
     * Same steps as setTextWithoutListener: the formatter sets the text without notifying, then
     * the cursor moves to the end.
     */
    fun setTextOnly(text: String) {
        if (text.isNotEmpty()) {
            animateToEditor(false)
        }
        formatter.setTextWithoutNotify(text)
        afterTextSet()
    }

    fun setTextWithoutFormat(text: String) {
        if (text.isNotEmpty()) {
            animateToEditor(false)
        }
        // The formatter skips this one change, so the text is not formatted; afterTextSet is not
        // called here, unlike setTextOnly.
        formatter.setTextIgnoringWatch(text)
    }

    fun setTextWithoutListener(text: String) {
        if (text.isNotEmpty()) {
            animateToEditor(false)
        }
        formatter.setTextWithoutNotify(text)
        afterTextSet()
    }

    /**
     * Also controls whether taps on the selector row are passed on to selectorListener.
     */
    fun showDropdown(isShow: Boolean) {
        binding.ivDropdown.isVisible = isShow
    }
}
