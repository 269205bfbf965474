/*
 * A numeric price field: an edit text between minus and plus buttons that step the value by a
 * configurable step, clamped to a minimum and an optional maximum, with a tooltip showing text
 * derived from the input. XML attributes set the hint, hint size, step, scale and maximum during
 * construction. Button taps and long-press ticks call increment or decrement. These read the text
 * cached by the watcher, do BigDecimal arithmetic and write a reformatted string back. Each write
 * re-enters the watcher, which refreshes the cached text, the empty or filled appearance and the
 * tooltip, and trims input to the scale or percent rules.
 */
package com.velnenor.android.uikit.input

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.KitLongClickImageButton
import com.velnenor.android.uikit.databinding.UikitInputPriceBinding
import com.velnenor.android.uikit.tooltip.KitToolTip

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale


class KitInputPrice @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val binding = UikitInputPriceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last text seen by the watcher, with commas turned into dots and trimmed to the scale or
     * percent rules; increment and decrement read this instead of the EditText.
     */
    private var currentText = ""
    /**
     * Kept as a decimal string so BigDecimal adds and subtracts it exactly, e.g. 0.1 + 0.2 gives
     * 0.3 rather than a binary approximation.
     */
    private var step: String = "0.1"
    /**
     * Lower clamp for decrement; no attribute sets it, so it stays at zero.
     */
    private var minValue: String = "0"
    /**
     * Null means increment has no upper bound.
     */
    private var maxValue: String? = null
    /**
     * Number of fraction digits kept when formatting and allowed while typing; 0 makes the watcher
     * strip every dot.
     */
    private var scale = 1
    private var context: Context? = null
    /**
     * Starts true so the first non-blank text switches to the filled appearance.
     */
    private var isEmptyState = true
    /**
     * Recomputed by the watcher on every change; while true the buttons step whole percentages
     * instead of the decimal step.
     */
    private var isPercentMode = false
    private var hasDefaultPadding = false

    /**
     * Zero leaves the hint at the field's own size; any other value is applied in dp through
     * AbsoluteSizeSpan.
     */
    private var hintTextSize: Int = 0

    /**
     * English symbols fix the decimal separator to '.', whatever the device locale, which the
     * BigDecimal parse in formatValue depends on.
     */
    private fun createFormat(pattern: String): DecimalFormat {
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        val format = DecimalFormat(pattern, symbols)
        format.applyPattern(pattern)
        return format
    }

    /**
     * One formatter per scale from 0 to 9; '#' digits drop trailing zeros, e.g. "###.##" formats
     * 1.50 as "1.5", and formatValue pads them back.
     */
    private val formatNoDecimal = createFormat("#")
    private val formatOneDecimal = createFormat("###.#")
    private val formatTwoDecimal = createFormat("###.##")
    private val formatThreeDecimal = createFormat("###.###")
    private val formatFourDecimal = createFormat("###.####")
    private val formatFiveDecimal = createFormat("###.#####")
    private val formatSixDecimal = createFormat("###.######")
    private val formatSevenDecimal = createFormat("###.#######")
    private val formatEightDecimal = createFormat("###.########")
    private val formatNineDecimal = createFormat("###.#########")


    companion object {
        private const val FALLBACK_VALUE = "0"
        private const val DECIMAL_SEPARATOR = "."
        private const val GROUP_SEPARATOR = ","
        private const val EMPTY_PLACEHOLDER = "--"

    }

    // Text size of the input in dp
    val initValue: Float by lazy {
        // Divides the pixel size by screen density, e.g. 48 px at density 3 gives 16.
        val initValue = binding.etLongClick.textSize / context.resources.displayMetrics.density
        initValue
    }

    /**
     * Animates the text size from the base value to 6% larger, e.g. 16 to 16.96; toSmallAnim runs
     * the reverse. Neither is built until first accessed.
     */
    val toBigAnim: ValueAnimator by lazy {
        val k = 1.06f
        ValueAnimator.ofFloat(initValue, initValue * k)
    }
    val toSmallAnim: ValueAnimator by lazy {
        val k = 1.06f
        ValueAnimator.ofFloat(initValue * k, initValue)
    }

    val animSet: AnimatorSet by lazy {
        AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
        }
    }


    private var toolTipsShower: ((String) -> String?)? = null

    /**
     * A single Runnable instance, so the removeCallbacks in the watcher cancels exactly the hide
     * that showTooltip posted.
     */
    private val hideTooltipTask = Runnable { hideTooltip() }

    init {
        initAttributes(context, attrs)
    }

    fun getEditText(): EditText = binding.etLongClick

    /**
     * Hides both buttons so the edit text stands alone; the default padding values are in pixels.
     */
    fun setEditPadding(left: Int = 10, top: Int = 0, right: Int = 10, bottom: Int = 0) {
        binding.ibSubLongClick.visibility = GONE
        binding.ibAddLongClick.visibility = GONE
        binding.etLongClick.setPadding(left, top, right, bottom)
    }

    /**
     * The hint is applied before the listeners are bound. setupTooltip also sets the text colors
     * for the current enabled state. The typed array is recycled only after every attribute has
     * been read.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        clipChildren = false
        this.context = context
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitInputPrice)
        val hintText = typedArray.getString(R.styleable.KitInputPrice_hint)
        hintTextSize = typedArray.getInt(R.styleable.KitInputPrice_hintTextSize, 0)
        // A missing attribute falls back to the same defaults as the field initializers.
        step = typedArray.getString(R.styleable.KitInputPrice_step) ?: "0.1"
        scale = typedArray.getInt(R.styleable.KitInputPrice_scale, 1)
        maxValue = typedArray.getString(R.styleable.KitInputPrice_maxValue)
        hasDefaultPadding = typedArray.getBoolean(R.styleable.KitInputPrice_defaultPadding, false)

        applyHint(hintText ?: "")
        setupTooltip()
        bindListeners()

        typedArray.recycle()
        if (hasDefaultPadding) {
            setEditPadding()
        }
    }

    /**
     * With a configured size, an absolute-size span covers the whole hint; the SpannedString copy
     * is immutable.
     */
    private fun applyHint(hint: String) {
        if (hintTextSize != 0) {
            val spanHint = SpannableString(hint).apply {
                setSpan(
                    AbsoluteSizeSpan(hintTextSize, true),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.etLongClick.hint = SpannedString(spanHint)
        } else {
            binding.etLongClick.hint = hint
        }
    }

    private fun bindListeners() {
        binding.etLongClick.addFocusListener { hasFocus ->
            if (hasFocus.not()) {
                binding.etLongClick.setSelection(0)
            }
        }
        // The watcher gets this view explicitly and uses it to update the empty state, colors and
        // icons.
        binding.etLongClick.addTextChangedListener(PriceTextWatcher(binding, this))
        binding.ibSubLongClick.setOnClickListener { decrement() }
        binding.ibAddLongClick.setOnClickListener { increment() }

        // Each long-press tick steps once, so holding a button repeats the step; the start and end
        // of the press need no action.
        binding.ibSubLongClick.setLongClickEventListener(object :
            KitLongClickImageButton.LongPressListener {
            override fun onLongPressStart() {
            }

            override fun onLongPressTick(millis: Long?) {
                decrement()
            }

            override fun onLongPressEnd() {
            }
        })

        binding.ibAddLongClick?.setLongClickEventListener(object :
            KitLongClickImageButton.LongPressListener {
            override fun onLongPressStart() {
            }

            override fun onLongPressTick(millis: Long?) {
                increment()
            }

            override fun onLongPressEnd() {
            }
        })
    }

    /**
     * Makes the tooltip content fully opaque before it is first shown.
     */
    private fun setupTooltip(): KitToolTip {
        updateTextColor()
        val kitToolTip = binding.tpEquivalentValue
        kitToolTip.getRootContentView().alpha = 1f
        kitToolTip.setArrow(4)
        return kitToolTip
    }

    /**
     * Sets the text, which runs the watcher, then asks for the cursor at the end of the new text.
     */
    fun setText(text: String) {
        binding.etLongClick.setText(text)
        binding.etLongClick.setCursorPositionSafe(text.length)
    }

    /**
     * A disabled button shows the normal icon; afterTextChanged changes the icon only while the
     * button is enabled, so this choice holds until it is re-enabled.
     */
    fun setAddEnable(enable: Boolean) {
        binding.ibAddLongClick.isEnabled = enable
        updateAddIcon(enable)
    }

    fun setSubEnable(enable: Boolean) {
        binding.ibSubLongClick.isEnabled = enable
        updateSubIcon(enable)
    }

    /**
     * Assigns the plain hint, then lets applyHint replace it with the sized version if a hint size
     * is configured.
     */
    fun setHint(hint: String) {
        binding.etLongClick.hint = hint
        applyHint(hint)
    }

    fun setToolTipsShower(toolTipsShower: (String) -> String?) {
        this.toolTipsShower = toolTipsShower
    }

    private fun toBigDecimal(value: String): BigDecimal {
        return BigDecimal(normalizeDecimal(value))
    }

    /**
     * Turns every comma into a dot, e.g. "1,5" becomes "1.5".
     */
    private fun normalizeDecimal(value: String): String {
        return if (value.contains(GROUP_SEPARATOR)) {
            value.replace(GROUP_SEPARATOR, DECIMAL_SEPARATOR)
        } else value
    }

    private fun parseNumber(value: String?): Double {
        return parseNumberOr(value, 0.0)
    }

    /**
     * Blank input, a lone separator, the "--" placeholder and unparseable text all return the
     * fallback; "2,5" gives 2.5.
     */
    private fun parseNumberOr(value: String?, fallback: Double): Double {
        if (value.isNullOrBlank() || value == DECIMAL_SEPARATOR || value == GROUP_SEPARATOR) {
            return fallback
        }
        if (value == EMPTY_PLACEHOLDER) {
            return fallback
        }
        val normalized = if (value.contains(GROUP_SEPARATOR)) {
            value.replace(GROUP_SEPARATOR, DECIMAL_SEPARATOR)
        } else value
        return try {
            normalized.toDouble()
        } catch (exception: NumberFormatException) {
            fallback
        }
    }

    /**
     * Empty or non-integer text gives 0, e.g. "12.5" fails toInt and returns 0.
     */
    private fun parseIntSafe(value: String?): Int {
        if (value.isNullOrEmpty()) {
            return 0
        }
        return try {
            value.toInt()
        } catch (exception: Exception) {
            exception.printStackTrace()
            0
        }
    }

    /**
     * Any parse failure, or a sum outside double range (which converts to infinity), yields "0".
     */
    fun addValues(valueA: String, valueB: String): String {
        return try {
            val result = BigDecimal(valueA) + BigDecimal(valueB)
            if (result.toDouble().isNaN() || result.toDouble().isInfinite()) {
                FALLBACK_VALUE
            } else {
                result.toString()
            }
        } catch (exception: Exception) {
            FALLBACK_VALUE
        }
    }

    /**
     * A negative difference is floored at zero, e.g. "0.05" minus "0.1" gives "0". A parse failure
     * is printed and returns "0".
     */
    private fun subtractValues(valueA: String, valueB: String): String {
        var result = FALLBACK_VALUE
        try {
            var subtract = BigDecimal(valueA) - BigDecimal(valueB)
            if (subtract < BigDecimal("0")) {
                subtract = BigDecimal("0")
            }
            result = if (subtract.toDouble().isNaN() || subtract.toDouble().isInfinite()) {
               FALLBACK_VALUE
            } else {
                subtract.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun formatAndSetText(value: String) {
        setDisplayText(formatValue(value, scale))
    }

    /**
     * setText runs the watcher synchronously, so currentText is current by the time the cursor
     * moves to the end.
     */
    private fun setDisplayText(text: String) {
        binding.etLongClick.setText(text)
        binding.etLongClick.moveCursorToEnd()
    }

    /**
     * Parses to a double and lets DecimalFormat round to at most scale digits. setScale then pads
     * the trailing zeros back. For scale 2, "3.1" becomes "3.10" and "1.239" becomes "1.24". Any
     * failure prints and returns an empty string.
     */
    private fun formatValue(value: String, scale: Int): String {
        return try {
            val normalized = normalizeDecimal(value)
            val formatted = formatFor(scale).format(normalized.toDouble())
            toBigDecimal(formatted).setScale(scale).toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Scales outside 0 to 9, including null, use the eight-decimal format.
     */
    private fun formatFor(scale: Int?): DecimalFormat {
        return when (scale) {
            0 -> formatNoDecimal
            1 -> formatOneDecimal
            2 -> formatTwoDecimal
            3 -> formatThreeDecimal
            4 -> formatFourDecimal
            5 -> formatFiveDecimal
            6 -> formatSixDecimal
            7 -> formatSevenDecimal
            8 -> formatEightDecimal
            9 -> formatNineDecimal
            else -> formatEightDecimal
        }
    }

    private fun hideTooltip() {
        binding.tpEquivalentValue.visibility = GONE
    }


    private fun updateAddIcon(isHighLine: Boolean) {
        if (isHighLine) {
            binding.ibAddLongClick.setImageResource(R.drawable.uikit_ic_add_highlight)
        } else {
            binding.ibAddLongClick.setImageResource(R.drawable.uikit_ic_add_normal)
        }
    }

    private fun updateSubIcon(isHighLine: Boolean) {
        if (isHighLine) {
            binding.ibSubLongClick.setImageResource(R.drawable.uikit_ic_sub_highlight)
        } else {
            binding.ibSubLongClick.setImageResource(R.drawable.uikit_ic_sub_normal)
        }
    }

    /**
     * Called after each appearance swap, since a text appearance style can carry its own colors.
     */
    private fun updateTextColor() {
        if (binding.etLongClick.isEnabled) {
            binding.etLongClick.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimary))
            binding.etLongClick.setHintTextColor(ContextCompat.getColor(getContext(), R.color.textHint))
        } else {
            binding.etLongClick.setTextColor(ContextCompat.getColor(getContext(), R.color.textDisabled))
            binding.etLongClick.setHintTextColor(ContextCompat.getColor(getContext(), R.color.textDisabled))
        }
    }

    /**
     * Turns off clipping in the parent so children drawn outside this view's bounds stay visible;
     * the cast requires the parent to be a ViewGroup.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as ViewGroup).clipChildren = false
    }

    /**
     * Empty text counts as 0, so with step 0.1 and scale 1 the first tap gives "0.1". If maxValue
     * is "5" and the text is "4.95", the candidate 5.05 exceeds it, so "5" is written and
     * formatted as "5.0".
     */
    private fun increment() {
        if (isPercentMode) {
            incrementPercent()
        } else {
            if (currentText.isEmpty()) {
                currentText = "0"
            }
            val candidate = addValues(currentText, step)
            val candidateValue = parseNumber(candidate)
            val maxValueDouble = parseNumber(maxValue)
            val finalValue = if (maxValue != null && candidateValue > maxValueDouble) {
                maxValue!!
            } else {
                candidate
            }
            formatAndSetText(finalValue)
        }
    }

    /**
     * Empty text counts as the step, so the first tap gives step minus step, which is zero.
     * Results below minValue snap to it.
     */
    private fun decrement() {
        if (isPercentMode) {
            decrementPercent()
        } else {
            if (currentText.isEmpty()) {
                currentText = step
            }
            val candidate = subtractValues(currentText, step)
            val candidateValue = parseNumber(candidate)
            val minValueDouble = parseNumber(minValue)
            val finalValue = if (candidateValue < minValueDouble) {
                minValue
            } else {
                candidate
            }
            formatAndSetText(finalValue)
        }
    }

    /**
     * Only acts when the text already has a '%'. The integer part goes up by one, capped at 100:
     * "12%" becomes "13%". A decimal such as "12.5%" parses to 0 and becomes "1%".
     */
    private fun incrementPercent() {
        if (currentText.contains("%")) {
            val value = parseIntSafe(currentText.replace("%", "")) + 1
            val cappedValue = if (value > 100) 100 else value
            setDisplayText(cappedValue.toString() + "%")
        }
    }

    /**
     * Steps down by one whole percent, floored at zero: "5%" becomes "4%" and "0%" stays "0%".
     */
    private fun decrementPercent() {
        if (currentText.isEmpty()) {
            currentText = step
        }
        if (currentText.contains("%")) {
            val value = parseIntSafe(currentText.replace("%", "")) - 1
            val cappedValue = if (value < 0) 0 else value
            setDisplayText(cappedValue.toString() + "%")
        }
    }

    inner class PriceTextWatcher(
        private val binding: UikitInputPriceBinding,
        private val price: KitInputPrice
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Cancels a pending hide so an earlier timer cannot hide the tooltip for the new text.
            removeCallbacks(hideTooltipTask)
        }

        /**
         * The order matters. The text is cached, the appearance switched and the tooltip updated
         * from the raw text. Only then are commas normalized and corrections applied. Each
         * correction writes the text and returns, and the rewrite runs this watcher again on the
         * corrected text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s?.toString() ?: ""
            currentText = text
            // Appearance changes only on transitions; text of only spaces changes neither state.
            if (currentText.isEmpty() && price.isEmptyState.not()) {
                price.isEmptyState = true
                TextViewCompat.setTextAppearance(binding.etLongClick, R.style.uikit_input_price_empty)
                price.updateTextColor()
            } else if (currentText.isNotBlank() && price.isEmptyState) {
                price.isEmptyState = false
                TextViewCompat.setTextAppearance(binding.etLongClick, R.style.uikit_input_price_filled)
                price.updateTextColor()
            }
            showTooltip(currentText)

            if (currentText.contains(",")) {
                currentText = currentText.replace(",", ".")
            }

            isPercentMode = currentText.contains("%")

            try {
                if (currentText.contains("%")) {
                    val index = currentText.indexOf("%")
                    // Anything typed after the '%' is cut off, e.g. "50%3" becomes "50%".
                    if (currentText.length - 1 != index) {
                        currentText = currentText.subSequence(0, index + 1).toString()
                        setDisplayText(currentText)
                        return
                    }
                    // Values above 100 become "100%", e.g. "150%". This write goes straight to
                    // setText, so the cursor is not moved to the end.
                    if (currentText.replace("%", "").trim().toDouble() > 100) {
                        binding.etLongClick.setText("100%")
                        return
                    }
                }
                // With scale 0 every dot is removed, so "12.3" becomes "123"; a typed comma has
                // already become a dot.
                if (scale == 0 && currentText.contains(".")) {
                    currentText = currentText.replace(".", "")
                    setDisplayText(currentText)
                    return
                }

                // Extra fraction digits are truncated, not rounded, and a percent suffix is kept:
                // at scale 2, "1.239%" becomes "1.23%". A parse failure above, e.g. "abc%", is
                // swallowed and leaves the text unchanged.
                val number = currentText.removeSuffix("%")
                if (number.contains(".") && number.length - 1 - number.indexOf(".") > scale) {
                    val index = number.indexOf(".")
                    currentText = number.subSequence(0, index + scale + 1).toString() + currentText.substring(number.length)
                    setDisplayText(currentText)
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Enabled buttons show the highlight icon while the text is non-blank and the normal icon
         * otherwise.
         */
        override fun afterTextChanged(s: Editable?) {
            val isNotEmpty = s?.toString()?.isNotBlank() ?: false
            if (binding.ibAddLongClick.isEnabled) {
                price.updateAddIcon(isNotEmpty)
            }
            if (binding.ibSubLongClick.isEnabled) {
                price.updateSubIcon(isNotEmpty)
            }
        }

    }

    /**
     * Without a shower the tooltip is left as it is. A non-empty result is shown and hidden after
     * 1.5 seconds; a null or empty result hides it at once.
     */
    private fun showTooltip(text: String) {
        val shower = toolTipsShower ?: return
        val tooltipText = shower(text)?.takeIf { it.isNotEmpty() }
        var hasShown = false
        if (tooltipText != null) {
            postDelayed(hideTooltipTask, 1500L)
            binding.tpEquivalentValue.getTipView().text = tooltipText
            binding.tpEquivalentValue.visibility = VISIBLE
            hasShown = true
        }
        if (hasShown.not()) {
            hideTooltip()
        }
    }
}
