/*
 * Numeric input for trade amounts, with minus and plus buttons that step the value by stepSize and
 * never go below a minimum. The constructor path inflates the layout, binds CommonHandler and
 * NumberHandler to the EditText, applies XML attributes, sets the initial button state and then
 * registers listeners. Each text change runs numberHandler's before and after hooks and then
 * re-checks which buttons are enabled. The one exception is text set through setTextOnly or
 * setTextWithoutFormat, which disables both buttons once. A long press repeats a step every 100 ms
 * until the finger lifts, the button is disabled or the view is detached.
 */
package com.cloud.lib.common.widget.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputTradeNumBinding
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.longClick
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.widget.input.common.CommonComponent
import com.cloud.lib.common.widget.input.common.CommonHandler
import com.cloud.lib.common.widget.input.common.InputUtils
import com.cloud.lib.common.widget.input.common.NumberComponent
import com.cloud.lib.common.widget.input.common.NumberHandler
import com.cloud.lib.common.widget.input.common.OnNumChangedListener
import timer.CountDownTimerHelper
import java.math.BigDecimal

/**
 * 描述：Recommended for transaction input boxes
 */
class TradeNumInput : LinearLayout, CommonComponent, NumberComponent {

    /**
     * Set by setTextOnly and setTextWithoutFormat and consumed by the next afterTextChanged. That
     * call resets the flag and disables both buttons instead of re-checking them.
     */
    private var isProhibitFormat: Boolean = false

    override val commonHandler: CommonHandler = CommonHandler()

    override val numberHandler: NumberHandler = NumberHandler()

    /**
     * minValue is the string shown when a minus step would go below the minimum. minValueBd stays
     * null until setMinValue runs, and every comparison then falls back to BigDecimal.ZERO.
     */
    private var minValue = "0"
    private var minValueBd:BigDecimal? = null
    /**
     * With the default "0", both buttons stay disabled, because the enable checks require a step
     * greater than zero.
     */
    private var stepSize = "0"
    /**
     * The timer is created lazily. isTimerRunning stops a second long press from starting it again
     * while it is ticking.
     */
    private var timer: CountDownTimerHelper? = null
    private var isTimerRunning = false

    private lateinit var binding: CommonViewInputTradeNumBinding

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * The handlers are bound to etContent before initAttrs applies text, hint and scale. Listeners
     * are added last, so text from XML does not fire the watchers. setupViews therefore evaluates
     * the initial button state itself.
     */
    private fun init(attrs: AttributeSet? = null) {
        binding =
            CommonViewInputTradeNumBinding.inflate(LayoutInflater.from(context), this, true)

        commonHandler.init(binding.etContent)
        numberHandler.init(binding.etContent)

        attrs?.let { initAttrs(it) }

        setupViews()
        setupListeners()
    }

    private fun initAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs, R.styleable.Common_InputTradeNum
        ).apply {
            // -1 marks an absent attribute. The dimension comes back in pixels, hence
            // COMPLEX_UNIT_PX.
            getDimension(R.styleable.Common_InputTradeNum_android_textSize, -1f).takeIf { it != -1f }
                ?.let {
                    binding.etContent.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, it
                    )
                }

            getString(R.styleable.Common_InputTradeNum_android_text)?.let { setText(it) }

            getString(R.styleable.Common_InputTradeNum_android_hint)?.let { setHint(it) }

            getDrawable(R.styleable.Common_InputTradeNum_cld_inputBackground)?.let {
                setInputBackground(it)
            }

            // Defaults to 16 decimal places when the attribute is absent.
            setMaxScale(
                getInt(
                    R.styleable.Common_InputTradeNum_cld_maxScale, 16
                )
            )

            // Set stepSize
            getString(R.styleable.Common_InputTradeNum_cld_stepSize)?.let { setStepSize(it) }
            // The TypedArray must be recycled once all attributes have been read.
            recycle()
        }
    }

    private fun setupViews() {
        // Re-applies the current stepSize only to run the enable checks. If XML already set a step
        // size, this repeats that work.
        setStepSize(stepSize)
    }

    /**
     * Show the result of a plus/minus step, applying separator formatting when needed
     * 显示加减后的结果，需要时按分隔符格式化
     */
    private fun formatAfterPlusAndMinus(num: String) {
        // 是否有分隔符 有分隔符需要进行符合分隔符的显示处理
        if (numberHandler.isSeparatorEffective()) {
            // Only the integer part decides whether separator formatting runs. "1234.5" has a
            // 4-digit integer part and is formatted with its own decimal precision. "999.5" is
            // shown unchanged.
            val decimalSeparatorList = num.split(".")
            if (decimalSeparatorList.isNotEmpty() && decimalSeparatorList[0].length > 3) {
                val scale = NumberUtils.getDecimalPrecision(num)
                val formatNum = numberHandler.formatWithSeparator(num, scale, false)
                setTextInternal(formatNum)
            } else {
                setTextInternal(num)
            }
        } else {
            setTextInternal(num)
        }
    }

    /**
     * Reduce
     * 减
     */
    private fun minus(number: String, number2: String): String {
        // Stays "0" when parsing throws or the result is not a finite double.
        var result = "0"
        try {
            val a: BigDecimal = InputUtils.toBigDecimalSafely(number)
            val b: BigDecimal = InputUtils.toBigDecimalSafely(number2)
            val subtract = a.subtract(b)
            // Negative results clamp to zero: 0.3 minus 0.5 gives -0.2, which becomes 0.
            val finalValue = subtract.takeIf { it >= BigDecimal.ZERO } ?: BigDecimal.ZERO
            // Converting to double rejects magnitudes outside double range, so those results keep
            // the default "0".
            val doubleValue = finalValue.toDouble()
            if (!doubleValue.isNaN() && !doubleValue.isInfinite()) {
                result = finalValue.toPlainString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Plus
     * 加
     */
    private fun plus(number: String, number2: String): String {
        // Same fallback as minus, but there is no upper bound: the sum is returned as is.
        var result = "0"
        try {
            val a: BigDecimal = InputUtils.toBigDecimalSafely(number)
            val b: BigDecimal = InputUtils.toBigDecimalSafely(number2)
            val add = a.add(b)
            if (!add.toDouble().isNaN() && !add.toDouble().isInfinite()) {
                result = add.toPlainString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The callback is captured only when the timer is created. Because cancelTimer nulls the
     * timer, each new long press builds a fresh timer bound to its own callback.
     */
    private fun startTimer(callback: () -> Unit) {
        // 计时器运行中则忽略
        if (isTimerRunning) return
        if (null == timer) {
            // 创建一个 Long.MAX_VALUE 间隔100ms触发CountDownTimer onTick 触发当前任务
            timer = CountDownTimerHelper.create(Long.MAX_VALUE, 100L,
                object : CountDownTimerHelper.TickListener {
                    override fun onTick(millisUntilFinished: Long) {
                        callback.invoke()
                    }

                    override fun onFinish() {}
                })
        }
        timer?.start()
        isTimerRunning = true
    }

    private fun cancelTimer() {
        try {
            timer?.cancel()
            // Dropping the instance makes the next startTimer create a new timer instead of
            // reusing one bound to the other button's callback.
            timer = null
            isTimerRunning = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super, so ticks stop acting on a view that is leaving the window.
        cancelTimer()
        super.onDetachedFromWindow()
    }

    /**
     * Check the enabled status of the decrement control
     *
     * 检查减号控件的启用状态
     */
    private fun checkMinusEnable() {
        // Minus is enabled only when the text is non-empty, the step is positive and the clean
        // number is strictly above the minimum. With a minimum of 1 and a value of 1, it is
        // disabled.
        binding.apply {
            if (etContent.text.toString().isNotEmpty()) {
                if ((InputUtils.toDoubleSafely(stepSize) > 0)
                    && (InputUtils.toBigDecimalSafely(getCleanNumber())
                        .compareTo(minValueBd ?: BigDecimal.ZERO)
                            > 0)) {
                    if (!ivMinus.isEnabled) {
                        ivMinus.isEnabled = true
                    }
                    return
                }
            }
            // 输入框无数据或无法再减时，禁用减号
            if (ivMinus.isEnabled) {
                ivMinus.isEnabled = false
                cancelTimer()
            }
        }
    }

    /**
     * Check the enabled status of the plus sign control
     *
     * 检查加号控件的启用状态
     */
    private fun checkPlusEnable() {
        binding.apply {
            // Plus depends only on the step size, never on the current value.
            if (InputUtils.toDoubleSafely(stepSize) > 0) {
                if (!ivPlus.isEnabled) {
                    ivPlus.isEnabled = true
                }
            } else {
                // 步长无效时禁用加号
                if (ivPlus.isEnabled) {
                    ivPlus.isEnabled = false
                    cancelTimer()
                }
            }
        }
    }

    private fun minusClick() {
        binding.apply {
            // The field is made focusable and focused so the cursor move and later edits apply to
            // it.
            etContent.isFocusable = true
            etContent.isFocusableInTouchMode = true
            etContent.requestFocus()
            // On empty text a minus step does nothing.
            if (etContent.text.isNotEmpty()) {
                // 获取显示输入值
                val subtract = minus(getCleanNumber(), stepSize)
                val finalNumber =
                    if (InputUtils.toBigDecimalSafely(subtract) < (minValueBd ?: BigDecimal.ZERO)) {
                        minValue
                    } else {
                        subtract
                    }
                formatAfterPlusAndMinus(finalNumber)
                InputUtils.moveSelectionToEnd(etContent)
                // Steps notify the listener explicitly after the text and cursor are updated.
                numberHandler.callNumChangedListener()
            }
        }
    }

    /**
     * Set minimum value
     *
     * 设置最小值
     */
    fun setMinValue(value: String) {
        minValue = value
        // BigDecimal(String) throws NumberFormatException on non-numeric input. Button state is
        // not re-checked here; that waits for the next text change or setStepSize call.
        minValueBd = BigDecimal(minValue)
    }

    private fun plusClick() {
        binding.apply {
            etContent.isFocusable = true
            etContent.isFocusableInTouchMode = true
            etContent.requestFocus()
            if (etContent.text.isNotEmpty()) {
                // 获取显示输入值
                val result = plus(getCleanNumber(), stepSize)
                formatAfterPlusAndMinus(result)
            } else {
                // 设置显示
                setTextInternal(stepSize)
            }
            InputUtils.moveSelectionToEnd(etContent)
            numberHandler.callNumChangedListener()
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Click event of the decrement control
            // 减控件的点击事件
            ivMinus.click { minusClick() }
            ivMinus.longClick {
                startTimer { minusClick() }
                return@longClick true
            }
            // Returning false lets click and long-click handling continue. ACTION_UP or
            // ACTION_CANCEL stops any repeat started by a long press.
            ivMinus.setOnTouchListener { view: View?, event: MotionEvent ->
                val action = event.action
                if (action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    cancelTimer()
                }
                return@setOnTouchListener false
            }
            // Click event of plus sign control
            // 加号控件的点击事件
            ivPlus.click { plusClick() }
            ivPlus.longClick {
                startTimer { plusClick() }
                return@longClick true
            }
            ivPlus.setOnTouchListener { view: View?, event: MotionEvent ->
                val action = event.action
                if (action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    cancelTimer()
                }
                return@setOnTouchListener false
            }
            // 数字输入框触发回调
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    numberHandler.onBeforeTextChanged()
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            etContent.addTextChangedListener(object : TextWatcher {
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

                }

                override fun afterTextChanged(s: Editable?) {
                    // numberHandler reacts to the new text first, so the enable checks read the
                    // text after the handler's processing.
                    numberHandler.onAfterTextChanged()
                    if (isProhibitFormat) {
                        isProhibitFormat = false
                        ivMinus.isEnabled = false
                        ivPlus.isEnabled = false
                    } else {
                        checkMinusEnable()
                        checkPlusEnable()
                    }
                }
            })
        }
    }

    /**
     * Set the input box background
     *
     * 设置输入框背景
     */
    fun setInputBackground(bg: Drawable) {
        binding.llInput.background = bg
    }

    /**
     * Set step size
     *
     * 设置步长
     */
    fun setStepSize(size: String) {
        this.stepSize = size
        checkMinusEnable()
        checkPlusEnable()
    }

    /**
     * Set the maximum number of decimal places
     * 设置最大小数位数 并检查更新
     */
    fun setMaxScaleAndRefresh(maxScale: Int) {
        setMaxScale(maxScale)
        // Only values with a decimal point are re-set, since a new maximum scale affects only the
        // fraction digits.
        if (getText().isNotEmpty() && getText().contains(".")) {
            setText(getText())
        }
    }

    /**
     * Display input number in the input box
     * Only deal with UI display
     *
     * @param text 待处理的输入值
     */
    private fun setTextInternal(text: String) {
        numberHandler.setTextInternal(text)
    }

    /**
     * Set text without verification format
     *
     * 设置不校验格式的文本
     */
    fun setTextOnly(text: String) {
        isProhibitFormat = true
        // The flag is raised before the text is set, so the resulting afterTextChanged sees it.
        setTextInternal(text)
    }

    /**
     * Set text without formatting
     *
     * 设置不格式化的文本
     */
    fun setTextWithoutFormat(text: String) {
        // Unlike setTextOnly, this variant also notifies the listener directly, with the passed
        // text and the current clean number.
        isProhibitFormat = true
        setTextInternal(text)
        binding.etContent.let { etContent ->
            numberHandler.getNumChangedListener()?.onNumChanged(
                text.toString(),
                getCleanNumber()
            )
        }
    }

    /**
     * Listening for input box data changes
     *
     * 监听输入框数据变化
     */
    fun setInputListener(listener: (formattedValue: String, cleanValue: String) -> Unit) {
        // Wraps the lambda in an OnNumChangedListener, so it receives the same formatted and clean
        // values that step clicks report through numberHandler.
        this.setOnNumChangedListener(object : OnNumChangedListener {
            override fun onNumChanged(content: String, cleanNum: String) {
                listener(content, cleanNum)
            }
        })
    }

    /**
     * Whether to display the plus and minus signs
     * 是否显示加减号
     */
    fun showMinusAndPlus(isShow: Boolean) {
        // Only visibility changes here; enabled state and any running timer are left as they are.
        binding.ivMinus.isVisible = isShow
        binding.ivPlus.isVisible = isShow
    }
}
