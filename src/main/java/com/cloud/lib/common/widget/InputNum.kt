/*
 * Provides a numeric stepper: the minus and plus buttons move the value by stepSize, minus stays
 * at or above zero and minInput, and both reformat to at most scale decimals. Typed text passes
 * through OnTextChangeListener, which strips commas, clears "--" and truncates extra decimals by
 * writing the trimmed text back with setNum. isChangedFromInternal marks those write-backs so the
 * nested text callback they trigger does not process them again. Accepted values go to the
 * optional OnNumChangeListener.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import kotlinx.android.synthetic.main.common_view_input_num.view.*
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class InputNum(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private var onNumChangeListener: OnNumChangeListener? = null
    private var currentNum: String? = null
    /**
     * Set just before an internal setNum; the next onTextChanged resets it to false and returns.
     */
    private var isChangedFromInternal = false
    /**
     * One formatter per scale from 0 to 9, chosen by getNumericFormatter. The "#" patterns drop
     * trailing zeros, so at 2 decimals 1.50 prints as "1.5".
     */
    private val NUMERIC_FORMATTER = getDecimalFormat("#")
    private val DIGITAL_ONE_NUMERIC_FORMATTER = getDecimalFormat("###.#")
    private val DIGITAL_TWO_NUMERIC_FORMATTER = getDecimalFormat("###.##")
    private val DIGITAL_THREE_NUMERIC_FORMATTER = getDecimalFormat("###.###")
    private val DIGITAL_FOUR_NUMERIC_FORMATTER = getDecimalFormat("###.####")
    private val DIGITAL_FIVE_NUMERIC_FORMATTER = getDecimalFormat("###.#####")
    private val DIGITAL_SIX_NUMERIC_FORMATTER = getDecimalFormat("###.######")
    private val DIGITAL_SEVEN_NUMERIC_FORMATTER = getDecimalFormat("###.#######")
    private val DIGITAL_EIGHT_NUMERIC_FORMATTER = getDecimalFormat("###.########")
    private val DIGITAL_NINE_NUMERIC_FORMATTER = getDecimalFormat("###.#########")
    /**
     * Used for any other scale, including negative values and values above 9.
     */
    private val DIGITAL_NOLIMIT_NUMERIC_FORMATTER =
        getDecimalFormat("###.################")
    private val ZERO = "0"
    private val DOT = "."
    private val COMMA = ","
    private val DEFAULT_SIGN = "--"
    private val EMPTY = ""

    /**
     * Each press moves by 0.1, minus never goes below 0, and typed input keeps two decimals; of
     * these, only scale has a setter.
     */
    private var stepSize = "0.1"
    private var minInput = "0"
    private var scale = 2

    init {
        inflate(context, R.layout.common_view_input_num, this)
        addListener()
    }

    private fun addListener() {
        btnMinus.clickWithTrigger { minusClick() }
        btnPlus.clickWithTrigger { plusClick() }
        etNum.addTextChangedListener(OnTextChangeListener())
    }

    /**
     * Affects both the truncation of typed text and the formatting done by the buttons.
     */
    fun setScale(scale: Int) {
        this.scale = scale
    }

    fun setHint(text: String?) {
        etNum.hint = text
    }

    /**
     * The text watcher runs on this text, so it is truncated to scale unless isChangedFromInternal
     * was set first.
     */
    fun setNum(num: String?) {
        Log.e("TradeInputNum","Scale>>>4=="+num+" | "+currentNum+" ")
        currentNum = num
        etNum.setText(num);
    }

    /**
     * An empty field reads as "0"; otherwise commas are stripped, so "1,250.5" returns "1250.5".
     */
    fun getNum(): String {
        val num = etNum.text.toString()
        if (num.isNotEmpty()) {
            return filterComma(etNum.text.toString())
        } else {
            return "0"
        }
    }

    private fun minusClick() {
        // The field is focused before its text changes, so the caret can then move to its end.
        etNum.isFocusable = true
        etNum.isFocusableInTouchMode = true
        etNum.requestFocus()
        // An empty field counts as 0, so plus on an empty field yields the step, "0.1".
        val currentText = filterComma(etNum.text.toString()).let {
            if (it.isEmpty()) ZERO else it
        }
        // Example with step 0.1 and minimum 0: "0.05" minus 0.1 is -0.05, which is clamped to "0"
        // and formatted at scale 2 as "0".
        val minusRes = minusMinZero(currentText, stepSize)
        etNum.setText(
            format(
                if (parseDouble(minusRes) < parseDouble(minInput)) {
                    minInput
                } else {
                    minusRes
                },
                scale
            )
        )
        moveSelectionToEnd()
    }

    private fun plusClick() {
        etNum.isFocusable = true
        etNum.isFocusableInTouchMode = true
        etNum.requestFocus()
        val currentText = filterComma(etNum.text.toString()).let {
            if (it.isEmpty()) ZERO else it
        }
        // Example: "1.2" plus "0.1" is "1.3", and format at scale 2 keeps "1.3". There is no upper
        // bound.
        val plusRes = plus(currentText, stepSize)
        etNum.setText(
            format(
                plusRes, scale
            )
        )
        moveSelectionToEnd()
    }

    /**
     * BigDecimal keeps the step exact, so 0.3 minus 0.1 gives 0.2 rather than a double error.
     * Negative results become 0, and text that cannot be parsed returns "0".
     */
    private fun minusMinZero(minuend: String, subtrahend: String): String {
        try {
            val result = BigDecimal(minuend).subtract(BigDecimal(subtrahend))
            //result if < 0,set 0;
            val version = if (result < BigDecimal.ZERO) BigDecimal.ZERO else result
            return if (version.toDouble().isNaN() || version.toDouble().isInfinite()) {
                ZERO
            } else {
                version.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ZERO
    }

    fun plus(augend: String, addend: String): String {
        try {
            val result = BigDecimal(augend).add(BigDecimal(addend))
            return if (result.toDouble().isNaN() || result.toDouble().isInfinite()) {
                ZERO
            } else {
                result.toString()
            }
        } catch (e: java.lang.Exception) {
        }
        return ZERO
    }

    private fun format(number: String, buDigits: Int): String {
        var res: String = ""
        try {
            // Commas are removed first, and the output has no grouping. For example,
            // format("1,234.567", 2) gives "1234.57" under DecimalFormat's default half-even
            // rounding.
            val formatted = getNumericFormatter(buDigits).format(filterComma(number).toDouble())
            val bd = toBigDecimal(formatted)
            // throws when the value cannot be held at this scale without rounding
            bd.setScale(buDigits).toPlainString()
            res = bd.toPlainString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Stays empty if parsing fails, for example on "abc".
        return res
    }


    private fun toBigDecimal(value: String): BigDecimal {
        return BigDecimal(filterComma(value))
    }


    private fun filterComma(num: String): String {
        if ((num.contains(COMMA))) {
            return num.replace(COMMA, EMPTY)
        } else {
            return num
        }
    }

    private fun parseInt(num: String): Int {
        if (num.isEmpty()) {
            return 0
        }
        var result = 0
        try {
            result = num.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Blank text, a lone separator, the "--" placeholder and unparsable text all return def.
     */
    private fun parseDouble(num: String, def: Double = 0.0): Double {
        if (num.isNullOrBlank()) {
            return def
        }
        if (num == DOT || num == COMMA) {
            return def
        }
        if (num == DEFAULT_SIGN) {
            return def
        }

        return try {
            filterComma(num).toDouble()
        } catch (e: NumberFormatException) {
            def
        }

    }

    private fun getDecimalFormat(pattern: String): DecimalFormat {
        // English symbols keep "." as the decimal separator on any device locale, so BigDecimal
        // can parse the output.
        val instance = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        val numberFormat = DecimalFormat(pattern, instance)
        numberFormat.applyPattern(pattern)
        return numberFormat
    }

    private fun getNumericFormatter(digits: Int?): DecimalFormat {
        return when (digits) {
            0 -> NUMERIC_FORMATTER
            1 -> DIGITAL_ONE_NUMERIC_FORMATTER
            2 -> DIGITAL_TWO_NUMERIC_FORMATTER
            3 -> DIGITAL_THREE_NUMERIC_FORMATTER
            4 -> DIGITAL_FOUR_NUMERIC_FORMATTER
            5 -> DIGITAL_FIVE_NUMERIC_FORMATTER
            6 -> DIGITAL_SIX_NUMERIC_FORMATTER
            7 -> DIGITAL_SEVEN_NUMERIC_FORMATTER
            8 -> DIGITAL_EIGHT_NUMERIC_FORMATTER
            9 -> DIGITAL_NINE_NUMERIC_FORMATTER
            else -> DIGITAL_NOLIMIT_NUMERIC_FORMATTER
        }
    }

    /**
     * The caret moves only when there is text, using the current length as the position.
     */
    private fun moveSelectionToEnd() {
        val length = etNum.text.toString().length
        if (length > 0) {
            etNum.setSelection(length)
        }
    }

    inner class OnTextChangeListener : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (isChangedFromInternal) {
                isChangedFromInternal = false
                return
            }

            // Reads the field rather than s, and strips every comma before the checks.
            val num = etNum.text.toString()
            val defaultNum = EMPTY
            val filteredNum = num.replace(COMMA, EMPTY)
            // Empty input or "--" is written back as an empty string and reported as "".
            if (filteredNum.isEmpty() || filteredNum == DEFAULT_SIGN) {
                isChangedFromInternal = true
                setNum(defaultNum)
                onNumChangeListener?.onNumChange(etNum, defaultNum)
                return
            } else {
                Log.e("TradeInputNum","Scale>>>1=="+scale)
                if (scale == 0) {
                    // At scale 0 everything from the dot onward is dropped: "7.5" becomes "7".
                    if (filteredNum.contains(DOT)) {
                        Log.e("TradeInputNum","Scale>>>2=="+scale)
                        var newNum = filteredNum.substring(
                            0,
                            filteredNum.indexOf(DOT)
                        )
                        isChangedFromInternal = true
                        setNum(newNum)
                        onNumChangeListener?.onNumChange(etNum, newNum)
                        moveSelectionToEnd()
                        return
                    }
                } else {
                    // Counts the digits after the first dot. At scale 2, "12.3456" gives 7 - 1 - 2
                    // = 4 > 2, so substring(0, 2 + 2 + 1) keeps "12.34".
                    if (filteredNum.contains(DOT) && ((filteredNum.length - 1 - filteredNum.indexOf(
                            DOT
                        )) > scale)
                    ) {
                        Log.e("TradeInputNum","Scale>>>3=="+scale)
                        var newNum =
                            filteredNum.substring(0, filteredNum.indexOf(DOT) + scale + 1)

                        isChangedFromInternal = true
                        setNum(newNum)
                        onNumChangeListener?.onNumChange(etNum, newNum)
                        moveSelectionToEnd()
                        return
                    }
                }

                // Text within scale is reported without commas, and the field is left as typed.
                onNumChangeListener?.onNumChange(etNum, filteredNum)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            val num = s?.toString() ?: ""
            // The icons reflect only whether the raw text is empty, not its value.
            if (num.isNotEmpty()) {
                btnMinus.setImageResource(com.velnenor.android.uikit.R.drawable.uikit_input_sub)

                btnPlus.setImageResource(com.velnenor.android.uikit.R.drawable.uikit_input_add)
            } else {
                btnMinus.setImageResource(com.velnenor.android.uikit.R.drawable.uikit_input_sub_empty)

                btnPlus.setImageResource(com.velnenor.android.uikit.R.drawable.uikit_input_add_empty)
            }
        }

    }

    fun setOnNumChangeListener(onNumChangeListener: OnNumChangeListener?) {
        this.onNumChangeListener = onNumChangeListener
    }

    interface OnNumChangeListener {
        fun onNumChange(view: View, num: String)
    }
}
