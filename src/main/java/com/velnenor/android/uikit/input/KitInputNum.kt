/*
 * A FrameLayout number entry made of an EditText between a minus and a plus image button. Typing
 * runs through a TextWatcher that copies the field into `text`, turns commas into dots, sets
 * percent mode, caps percents at 100 and cuts extra decimals. Clicks and long-press ticks call
 * decrement or increment, which do BigDecimal arithmetic on `text` and `step`, clamp to
 * minValue/maxValue, format to `scale` digits and write the result back, which runs the watcher
 * again. The constructor must create the formats before readAttributes, since that call also
 * registers every listener; each further call to readAttributes adds another TextWatcher.
 */
package com.velnenor.android.uikit.input

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.KitLongClickImageButton
import com.velnenor.android.uikit.databinding.UikitInputNumBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 带有增加减少button按钮的输入框
 */
class KitInputNum : FrameLayout {
    private val binding: UikitInputNumBinding

    @JvmField
    var maxValue: String? = null

    /**
     * Set by the watcher whenever the text contains '%'. It makes the buttons step by whole
     * percents instead of `step`.
     */
    private var isPercent = false
    /**
     * When true, readAttributes hides both buttons through applyEditPadding.
     */
    private var compact = false

    /**
     * 提示文字大小
     */
    private var hintTextSize = 0

    /**
     * Assigned in readAttributes; initValue reads it, so it is only usable after construction.
     */
    private lateinit var context: Context
    /**
     * One format per scale from 0 to 9, chosen by formatFor.
     */
    private val integerFormat: DecimalFormat
    private val oneDecimalFormat: DecimalFormat
    private val twoDecimalFormat: DecimalFormat
    private val threeDecimalFormat: DecimalFormat
    private val fourDecimalFormat: DecimalFormat
    private val fiveDecimalFormat: DecimalFormat
    private val sixDecimalFormat: DecimalFormat
    private val sevenDecimalFormat: DecimalFormat
    private val eightDecimalFormat: DecimalFormat
    private val nineDecimalFormat: DecimalFormat

    /**
     * Copy of the field's content with commas turned into dots, kept by onTextChanged. The step
     * methods read this rather than the EditText.
     */
    private var text: String = ""

    /** 最小值默认0  */
    @JvmField
    var minValue: String = "0"

    /** 步进值  */
    @JvmField
    var step: String = "0.1"

    /** 小数精度  */
    private var scale: Int = 1
    private val zeroString = "0"
    private val decimalSeparator = "."
    private val commaSeparator = ","
    private val placeholder = "--"
    /**
     * Text size divided by density, e.g. 42 px at density 3 gives 14. Computed on first access.
     */
    val initValue: Float by lazy {
        binding.etLongClick.textSize / context.resources.displayMetrics.density
    }
    /**
     * Grows from initValue to 6% larger, e.g. 14 to 14.84; toSmallAnim runs the same range back.
     */
    val toBigAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(
            initValue, initValue * 1.06f
        )
    }
    val toSmallAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(
            initValue * 1.06f, initValue
        )
    }
    val animSet: AnimatorSet by lazy {
        AnimatorSet().apply { interpolator = DecelerateInterpolator() }
    }


    val editText: EditText
        get() = binding.etLongClick


    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        binding= UikitInputNumBinding.inflate(LayoutInflater.from(context),this,true)

        // Each pattern keeps at most n fraction digits and drops trailing zeros. DecimalFormat
        // rounds HALF_EVEN, so "###.#" turns 2.25 into "2.2".
        this.integerFormat = createFormat("#")
        this.oneDecimalFormat = createFormat("###.#")
        this.twoDecimalFormat = createFormat("###.##")
        this.threeDecimalFormat = createFormat("###.###")
        this.fourDecimalFormat = createFormat("###.####")
        this.fiveDecimalFormat = createFormat("###.#####")
        this.sixDecimalFormat = createFormat("###.######")
        this.sevenDecimalFormat = createFormat("###.#######")
        this.eightDecimalFormat = createFormat("###.########")
        this.nineDecimalFormat = createFormat("###.#########")
        readAttributes(context, attrs)
    }

    /**
     * 自减
     */
    private fun decrement() {
        // Percent text steps by one percent; any other text steps by `step`.
        if (isPercent) {
            decrementPercent()
        } else {
            // An empty field becomes `step`, so the first minus gives step minus step, which is
            // zero.
            if (text.isEmpty()) {
                text = step
            }
            // subtractStrings already floors negatives at 0. Example: text "1.2", step "0.5",
            // minValue "1" gives 0.7 < 1, so "1" is applied and shown as "1.0" at scale 1.
            val subResult = subtractStrings(text, step)
            //当前减法计算值不应小于最小值
            applyValue(if (toDouble(subResult) < toDouble(minValue)) minValue else subResult)
        }
    }

    /**
     * 百分比自减
     */
    private fun decrementPercent() {
        if (text.isEmpty()) {
            text = step
        }
        // Only acts when a '%' is present: "35%" becomes "34%" and "0%" stays "0%". A decimal
        // percent such as "12.5%" fails parseIntOr and becomes "0%".
        if (text.contains("%")) {
            val step = parseIntOr(text.replace("%", "")) - 1
            var temp = if (step >= 0) step else 0
            val st = temp.toString() + "%"
            setDisplayText(st)
        }
    }

    /** 字符串字转换为BigDecimal  */
    private fun toBigDecimal(value: String): BigDecimal {
        // Throws on text that is not a number; formatValue catches this.
        return BigDecimal(normalizeDecimal(value))
    }

    private fun setDisplayText(value: String) {
        val editText = binding.etLongClick
        // setText runs the watcher at once, so `text` is already updated when this returns.
        editText.setText(value)
        editText.moveCursorToEnd()
    }

    private fun applyValue(value: String) {
        // formatValue returns "" on failure, which clears the field.
        setDisplayText(formatValue(value, scale))
    }

    /**
     * 自增
     */
    private fun increment() {
        if (isPercent) {
            incrementPercent()
        } else {
            if (text.isEmpty()) {
                // An empty field counts as zero, so the first plus shows `step`.
                text = "0"
            }
            val addResult = addStrings(text, step)

            //如果不为空,当前加法值不应超过最大值
            applyValue(if (toDouble(addResult) > toDouble(maxValue) && maxValue != null) maxValue!!
            else addResult)
        }
    }

    /**
     * 百分比自增
     */
    private fun incrementPercent() {
        // In percent mode this adds one and caps at 100, e.g. "100%" stays "100%". A field without
        // '%' is left alone.
        if (text.contains("%")) {
            val step = parseIntOr(text.replace("%", "")) + 1
            var temp = if (step > 100) 100 else step
            val st = temp.toString() + "%"
            setDisplayText(st)
        }
    }

    /**
     * 格式化为小数点
     */
    private fun normalizeDecimal(num: String): String {
        // Every comma is replaced, so "1,234,5" becomes "1.234.5", which then fails to parse.
        return if (num.contains(commaSeparator)) {
            num.replace(commaSeparator, decimalSeparator)
        } else {
            num
        }
    }

    /**
     * 格式化指定小数位数
     */
    private fun formatValue(num: String, scale: Int): String {
        // First DecimalFormat rounds to at most `scale` digits, then setScale pads trailing zeros
        // back. At scale 2, "3.456" gives "3.46" and "3" gives "3.00".
        return try {
            val normalized = normalizeDecimal(num)
            val formatted = formatFor(scale).format(normalized.toDouble())
            toBigDecimal(formatted).setScale(scale).toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun createFormat(pattern: String): DecimalFormat {
        // English symbols force a '.' separator whatever the device locale, so the output parses
        // back with BigDecimal.
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        return DecimalFormat(pattern, symbols).apply {
            applyPattern(pattern)
        }
    }

    /**
     * A null or out-of-range digit count falls through to the eight-digit format.
     */
    private fun formatFor(num: Int?): DecimalFormat = when (num) {
        0 -> this.integerFormat
        1 -> this.oneDecimalFormat
        2 -> this.twoDecimalFormat
        3 -> this.threeDecimalFormat
        4 -> this.fourDecimalFormat
        5 -> this.fiveDecimalFormat
        6 -> this.sixDecimalFormat
        7 -> this.sevenDecimalFormat
        8 -> this.eightDecimalFormat
        9 -> this.nineDecimalFormat
        else -> this.eightDecimalFormat
    }

    /** 设置可编辑区域内边距  */
    fun applyEditPadding(
        start: Int = 10,
        top: Int = 0,
        end: Int = 10,
        bottom: Int = 0
    ) {
        // Compact mode hides both buttons as well as padding the field. The defaults are raw
        // pixels, as setPadding takes pixels.
        binding.ibSubLongClick.visibility = GONE
        binding.ibAddLongClick.visibility = GONE

        binding.etLongClick.setPadding(start, top, end, bottom)
    }

    fun readAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        this.context = context
        val styled = context.obtainStyledAttributes(
            attrs, R.styleable.KitInputNum
        )
        val hint = styled.getString(R.styleable.KitInputNum_hint)
        // Read as a whole number and used in applyHint as a dip size; 0 keeps the plain hint.
        hintTextSize = styled.getInt(R.styleable.KitInputNum_hintTextSize, 0)
        step = styled.getString(R.styleable.KitInputNum_step) ?: "0.1"
        scale = styled.getInt(R.styleable.KitInputNum_scale, 1)
        maxValue = styled.getString(R.styleable.KitInputNum_maxValue)
        compact = styled.getBoolean(R.styleable.KitInputNum_compact, false)
        applyHint(hint ?: "")
        // onSetup has no body. bindListeners runs before recycle, and each call adds listeners
        // again.
        onSetup()
        bindListeners()
        styled.recycle()
        if (compact) {
            applyEditPadding()
        }
    }

    /** 为输入框设置提示词  */
    fun setHint(hint: String) {
        binding.etLongClick.hint = hint
        // applyHint replaces the plain hint just set with a sized span whenever hintTextSize is
        // non-zero.
        applyHint(hint)
    }

    /**
     * 设置文本内容  置入后光标默认在最后面
     *
     * @param text 文本
     */
    fun setText(text: String) {
        val editText = binding.etLongClick
        editText.setText(text)
        // The cursor is placed after the full text passed in. If a text watcher rewrote it to
        // something shorter, setCursorPositionSafe is given a position past the end and leaves the caret.
        editText.setCursorPositionSafe(text.length)
    }

    private fun applyHint(hint: String) {
        if (hintTextSize != 0) {
            binding.etLongClick.textSize
            // The span covers the whole hint, with size in dip because of the `true` flag.
            val hintSpan = SpannableString(hint)
            val spanLength = hintSpan.length
            hintSpan.setSpan(
                AbsoluteSizeSpan(
                    hintTextSize, true
                ), 0, spanLength, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.etLongClick.hint = SpannedString(hintSpan)
        } else {
            binding.etLongClick.hint = hint
        }
    }

    /** 注册监听事件  */
    private fun bindListeners() {
        binding.etLongClick.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val currentText = editable?.toString() ?: ""
                // Runs after onTextChanged's corrections; any text makes both buttons look active,
                // and an empty field makes them inactive.
                if (currentText.isNotEmpty()) {
                    binding.ibSubLongClick.setBackgroundResource(R.drawable.bg_num_sub_active)
                    binding.ibAddLongClick.setBackgroundResource(R.drawable.bg_num_add_active)
                } else {
                    binding.ibSubLongClick.setBackgroundResource(R.drawable.bg_num_sub_inactive)
                    binding.ibAddLongClick.setBackgroundResource(R.drawable.bg_num_add_inactive)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only the copy gets dots. The field itself keeps a typed comma unless a later
                // branch rewrites it.
                this@KitInputNum.text = s?.toString() ?: ""
                if (text.contains(",")) {
                    text = text.replace(",", ".")
                }
                isPercent = text.contains("%")
                try {
                    if (text.contains("%")) {
                        // Anything after '%' is cut, e.g. "50%3" becomes "50%". The rewrite runs
                        // the watcher again on the shorter text.
                        if (text.length - 1 != text.indexOf("%")) {
                            text =
                                text.subSequence(0, text.indexOf("%") + 1).toString()
                            setDisplayText(text)
                            return
                        }
                        // "150%" becomes "100%". A non-number such as "abc%" throws here, and the
                        // catch below leaves the text as typed.
                        val percentValue =
                            text.replace("%", "").trim().toDouble()
                        if (percentValue > 100) {
                            binding.etLongClick.setText("100%")
                            return
                        }
                    }

                    // 如果精度为0，不应该包含小数点
                    if (scale == 0 && text.contains(".")) {
                        // At scale 0 every dot goes, so "12.5" (or "12,5") becomes "125".
                        text = text.replace(".", "")
                        setDisplayText(text)
                        return
                    }

                    // 处理小数点后的位数
                    if (
                        text.contains(".") &&
                        (text.replace("%", "").length - 1 - text.indexOf(".") > scale)
                    ) {
                        text = text.subSequence(
                            0,
                            text.indexOf(".") + scale + 1
                        ).toString()
                        setDisplayText(text)
                    }
                } catch (ignore: Exception) {
                }
            }
        })
        // One step per tap, then the tap is reported to the SensorsData auto-track helper.
        binding.ibSubLongClick.setOnClickListener {
            decrement()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ibAddLongClick.setOnClickListener {
            increment()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Each long-press tick steps once; start and end do nothing.
        binding.ibSubLongClick.setLongClickEventListener(object : KitLongClickImageButton.LongPressListener {
            override fun onLongPressStart() {

            }

            override fun onLongPressTick(time: Long?) {
                decrement()
            }

            override fun onLongPressEnd() {

            }
        })
        binding.ibAddLongClick.setLongClickEventListener(object : KitLongClickImageButton.LongPressListener {
            override fun onLongPressStart() {

            }

            override fun onLongPressTick(time: Long?) {
                increment()
            }

            override fun onLongPressEnd() {

            }
        })
    }

    private fun onSetup() {
    }

    /** 减法运算(大数计算法)  */
    private fun subtractStrings(minuend: String, subtrahend: String): String {
        // BigDecimal keeps the result exact, so "0.3" minus "0.1" gives "0.2". Negatives become
        // "0" before decrement compares against minValue.
        return try {
            // 创建大数对象
            val minuendBig = BigDecimal(minuend)
            val subtrahendBig = BigDecimal(subtrahend)
            // 进行减法运算
            var result = minuendBig.subtract(subtrahendBig)
            // 检查结果是否小于零
            if (result < BigDecimal("0")) {
                result = BigDecimal("0")
            }
            // 处理 NaN 和无穷大的情况
            if (result.toDouble().isNaN() || result.toDouble().isInfinite()) {
                zeroString
            } else {
                // 返回结果的字符串形式
                result.toString()
            }
        } catch (e: Exception) {
            // 捕获异常并打印堆栈跟踪
            e.printStackTrace()
            // Text that is not a number yields "0".
            zeroString
        }
    }

    /** 加法法运算(大数计算法)  */
    fun addStrings(addend1: String, addend2: String): String {
        // Same exact arithmetic as subtractStrings, but with no floor. Text that is not a number
        // gives "0".
        return try {
            // 使用 BigDecimal 进行加法运算
            val sum = BigDecimal(addend1).add(BigDecimal(addend2))
            // 处理 NaN 和无穷大的情况
            if (sum.toDouble().isNaN() || sum.toDouble().isInfinite()) {
                zeroString
            } else {
                sum.toString()
            }
        } catch (e: Exception) {
            zeroString
        }
    }

    /**
     * 对象转为数字对象
     */
    fun toDouble(num: String?): Double {
        // Null, blank, a lone separator or "--" all read as 0.0.
        return parseDoubleOr(num, 0.0)
    }

    /**
     * 字符串转为数字
     */
    fun parseDoubleOr(num: String?, def: Double): Double {
        // A comma is read as a decimal point, so "2,5" gives 2.5; text that is not a number
        // returns def.
        if (num.isNullOrBlank() || num == decimalSeparator || num == commaSeparator) {
            return def
        }
        if (num == placeholder) {
            return def
        }
        return try {
            val normalized = if (num.contains(commaSeparator)) {
                num.replace(commaSeparator, decimalSeparator)
            } else {
                num
            }
            normalized.toDouble()
        } catch (ignore: NumberFormatException) {
            def
        }
    }

    /**
     * 字符串转为整数
     */
    fun parseIntOr(num: String?): Int {
        var counter = 0
        try {
            // Null or empty gives 0. Text that is not an integer, such as "12.5", is logged and
            // also gives 0.
            counter = if (num?.isNotEmpty() == true)
                num.toInt() else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return counter
    }
}
