/*
 * A numeric input field with minus and plus buttons, a floating placeholder and a short tip popup.
 * Typed and set text passes through NumFormatter, which saves state before each edit, formats the
 * text afterwards and reports value changes. The buttons step the value by stepSize and stop at
 * the floor parsed from minValue. Holding a button repeats an action every 100 ms until the touch
 * ends. The placeholder's tag holds the focus state (0 or 1) that the two placeholder animations
 * check before they run.
 */
package com.cloud.lib.uikit.input

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.lib.uikit.databinding.NuiViewInputTradeBinding
import com.cloud.lib.uikit.ext.getDimenPx
import com.cloud.lib.uikit.ext.getDimenPxF
import com.cloud.lib.uikit.ext.setOnClick
import com.cloud.lib.uikit.ext.setOnLongPress
import com.cloud.lib.uikit.ext.setOnSingleClick
import com.cloud.lib.uikit.ext.setTintColorRes
import com.cloud.lib.uikit.input.common.EditTextMethod
import com.cloud.lib.uikit.input.common.NumFormatter
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.lib.uikit.popupwindow.TextPopupWindow
import com.cloud.lib.uikit.R
import util.DecimalUtils
import timer.CountDownTimerHelper
import java.math.BigDecimal

/**
 * The constructors run the property initializers and the init block first, so binding and
 * numberHelper exist before resetLayout, setupAttrs and setupListeners run.
 */
class NuiTradeInput : LinearLayout, EditTextMethod {
    var enableTip = true
    private var tipPopup: TextPopupWindow? = null
    /**
     * Main-thread handler used only for the tip's delayed dismissal, so clearing all its callbacks
     * affects only that task.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The default of 16 does not go through this setter, so numberHelper.decimalPlaces changes
     * only on explicit assignment, such as from the tradeInputMaxScale attribute.
     */
    var maxScale = 16
        set(value) {
            field = value
            numberHelper.decimalPlaces = value
        }
    private val tipDismissTask: () -> Unit = DismissAction(this)

    /**
     * Changing the step re-evaluates both buttons, because each is enabled only when the step
     * parses to a value above zero.
     */
    var stepSize = "0"
        set(value) {
            field = value
            refreshMinusButton()
            refreshPlusButton()
        }

    /**
     * The parsed value is stored in maxValue, which decrease and refreshMinusButton use as the
     * lower bound; for example, "0.5" becomes BigDecimal 0.5.
     */
    var minValue = "0"
        set(value) {
            field = value
            maxValue = NumberInputUtils.toBigDecimalOrDefault(value)
        }

    private val background = GradientDrawable()

    /**
     * The stroke is drawn only when this is non-null; otherwise updateStyle uses a width of 0.
     */
    private var strokeColor: Int? = null

    override fun setOnFocusChangedListener(listener: ((View, Boolean) -> Unit)?) {
        onFocusChangedListener = listener
    }

    private var onFocusChangedListener: ((View, Boolean) -> Unit)? = null

    override fun setOnEditorActionListener(listener: ((TextView, Int, KeyEvent?) -> Boolean)?) {
        onEditorActionListener = listener
    }

    private var onEditorActionListener: ((TextView, Int, KeyEvent?) -> Boolean)? = null

    var separator: String = ""
        set(value) {
            field = value
            numberHelper.decimalSeparator = value
        }

    // 动画相关
    private var animator: ValueAnimator? = null

    // 数字处理助手
    private val numberHelper: NumFormatter

    // 最小值对应的数值
    private var maxValue: BigDecimal? = null
    var placeholder: String = ""
        set(value) {
            field = value
            binding.nuiTvPlaceholder.text = value
        }

    // 长按相关
    private var repeatTimer: CountDownTimerHelper? = null

    /**
     * Guards startRepeat so that a second long press cannot start another timer while one is
     * running.
     */
    private var isLongPressActive = false
    // 绑定
    private val binding: NuiViewInputTradeBinding =
        NuiViewInputTradeBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        resetLayout()
        setupAttrs(null)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        resetLayout()
        setupAttrs(attrs)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        resetLayout()
        setupAttrs(attrs)
        setupListeners()
    }

    init {
        with(binding) {
            numberHelper = NumFormatter(nuiEditText)
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Gaining focus shows the soft keyboard; losing it hides the tip and shrinks the
            // placeholder back, which animateToUnfocused skips while there is text.
            nuiEditText.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // 显示键盘
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // 隐藏提示
                    dismissTip()
                    // 输入框失去焦点时触发动画
                    animateToUnfocused()
                }
                // The external listener runs after the internal handling, for both gaining and
                // losing focus.
                onFocusChangedListener?.invoke(v, hasFocus)
            }

            // 处理输入框的编辑器动作
            nuiEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                onEditorActionListener?.invoke(v, actionId, event) ?: false
            })

            // 添加文本变化监听器以刷新按钮状态
            addTextChangedListener(
                { _, _, _, _ ->
                    numberHelper.saveState()
                },
                afterTextChanged = {
                    numberHelper.formatOnTextChange()
                    refreshMinusButton()
                    refreshPlusButton()
                }
            )

            // 设置点击监听器
            nuiTvPlaceholder.setOnSingleClick {
                focusFromPlaceholder()
            }
            nuiBtnMinus.setOnClick {
                decrease()
            }
            // Returning true consumes the long press, so the click action does not also fire when
            // the finger is lifted.
            nuiBtnMinus.setOnLongPress {
                startRepeat(ClearTextAction(this@NuiTradeInput))
                true
            }
            // Returns false so that the click and long-press handlers still receive the events; UP
            // or CANCEL only stops the repeat timer.
            nuiBtnMinus.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    cancelRepeat()
                }
                false
            }
            nuiBtnPlus.setOnClick {
                increase()
            }
            nuiBtnPlus.setOnLongPress {
                startRepeat(RefreshAction(this@NuiTradeInput))
                true
            }
            nuiBtnPlus.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    cancelRepeat()
                }
                false
            }
        }
    }

    /**
     * The number as NumFormatter reads it from the field; addDecimal, subtractDecimal and
     * refreshMinusButton use it instead of the raw displayed text.
     */
    val cleanNum: String
        get() = numberHelper.getValidNumber()

    private fun resetLayout() {
        with(binding) {
            nuiLlFrame.background = background
            // Tag 0 marks the placeholder as in its unfocused state, so animateToUnfocused does
            // nothing until animateToFocused has run.
            nuiTvPlaceholder.tag = 0
            updateStyle()
        }
    }

    private fun updateStyle() {
        // 设置背景圆角、描边和颜色
        background.cornerRadius = R.dimen.frameRadius.getDimenPxF(context)
        background.setStroke(
            if ((strokeColor != null)) R.dimen.strokeWidth.getDimenPx(context) else 0,
            strokeColor ?: 0
        )
        // A color state list lets the fill follow the enabled state that setEnabled changes before
        // calling updateStyle.
        background.setColor(ContextCompat.getColorStateList(context, R.color.inputBackground))
        background.invalidateSelf()
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // Only attributes that are present are applied, so absent ones keep their defaults;
            // the typed array must be recycled once reading is done.
            val array = context.obtainStyledAttributes(attrs, R.styleable.tradeInput)
            if (array.hasValue(R.styleable.tradeInput_tradeInputText)) {
                setText(array.getString(R.styleable.tradeInput_tradeInputText))
            }
            if (array.hasValue(R.styleable.tradeInput_tradeInputHint)) {
                setHint(array.getString(R.styleable.tradeInput_tradeInputHint))
            }
            if (array.hasValue(R.styleable.tradeInput_tradeInputMaxScale)) {
                maxScale = array.getInt(R.styleable.tradeInput_tradeInputMaxScale, 16)
            }
            array.recycle()
        }
    }

    fun focusFromPlaceholder() {
        animateToFocused(true)
    }

    /**
     * Focus is requested before the value changes, so the keyboard and focus listener react as if
     * the user had tapped the field.
     */
    fun increase() {
        binding.nuiEditText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        // 获取当前值
        val currentText = binding.nuiEditText.text
        // An empty field starts at the step itself; for example, step "0.1" gives "0.1" rather
        // than 0 + 0.1.
        if (currentText.isNullOrEmpty()) {
            // 如果没有当前文本，从步长开始
            numberHelper.setTextWithoutNotify(stepSize)
        } else {
            val string = addDecimal(cleanNum, stepSize)
            applyValue(string)
        }

        NumberInputUtils.moveCursorToEnd(binding.nuiEditText)
        val editText = binding.nuiEditText

        // 根据当前文本状态决定是否需要动画
        if (!editText.text.isNullOrEmpty()) {
            // 如果有文本，触发动画到聚焦状态
            animateToFocused(false)
        }

        // The change is reported once, after the value has been set with notification off and the
        // cursor has moved.
        numberHelper.notifyChange()
    }


    fun decrease() {
        binding.nuiEditText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        val editText = binding.nuiEditText

        val text = editText.text
        // An empty field is left as it is, which matches the minus button being disabled when
        // there is no text.
        if (text.isNullOrEmpty()) return

        val text1 = subtractDecimal(cleanNum, stepSize)
        val result = NumberInputUtils.toBigDecimalOrDefault(text1)
        val maxValue = this.maxValue ?: BigDecimal.ZERO

        // The result is clamped to the floor; for example, value 5, step 2 and minValue "4" give
        // 3, which is below 4, so "4" is applied.
        val isLowerThanMinVal = result < maxValue
        val value = if (isLowerThanMinVal) minValue else text1
        applyValue(value)
        NumberInputUtils.moveCursorToEnd(editText)

        numberHelper.notifyChange()
    }

    /**
     * Both strings are parsed with NumberInputUtils.toBigDecimalOrDefault; for example, "1.5" and
     * "0.25" give "1.75". A non-finite double view or an exception returns "0".
     */
    fun addDecimal(num: String, step: String): String {
        var result = "0"
        try {
            val decimal = NumberInputUtils.toBigDecimalOrDefault(num).add(NumberInputUtils.toBigDecimalOrDefault(step))
            // toPlainString keeps the text free of exponent notation, so a large sum such as 1E+3
            // is written as "1000".
            if (!decimal.toDouble().isNaN() && !decimal.toDouble().isInfinite()) {
                result = decimal.toPlainString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Works like addDecimal, but negative results are raised to zero; for example, "1" minus "2"
     * gives "0".
     */
    fun subtractDecimal(num: String, step: String): String {
        var result = "0"
        try {
            var decimal = NumberInputUtils.toBigDecimalOrDefault(num).subtract(NumberInputUtils.toBigDecimalOrDefault(step))
            // 结果不小于0
            if (decimal < BigDecimal.ZERO) {
                decimal = BigDecimal.ZERO
            }
            if (!decimal.toDouble().isNaN() && !decimal.toDouble().isInfinite()) {
                result = decimal.toPlainString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * In decimal mode, a value with more than three digits before the first dot is reformatted,
     * keeping its own number of decimals. For example, "12345.6" is formatted with scale 1, while
     * "12.5" is set unchanged. Notification stays off in both cases.
     */
    fun applyValue(value: String) {
        if (numberHelper.isDecimalMode()) {
            val split = value.split(".")
            if (split.isNotEmpty() && split[0].length > 3) {
                val scale = DecimalUtils.countDecimals(value)
                val string = numberHelper.formatNumber(value, scale, false)
                numberHelper.setTextWithoutNotify(string)
            } else {
                numberHelper.setTextWithoutNotify(value)
            }
        } else {
            numberHelper.setTextWithoutNotify(value)
        }
    }

    /**
     * The timer is built only when none exists, with an effectively endless duration and a 100 ms
     * tick that runs the callback.
     */
    fun startRepeat(callback: () -> Unit) {
        if (isLongPressActive) return // 如果已经在长按状态，不重复启动

        if (repeatTimer == null) {
            repeatTimer = CountDownTimerHelper.create(
                Long.MAX_VALUE,
                100L,
                CountdownTickListener(callback)
            )
        }

        repeatTimer?.start() // 启动计时器
        isLongPressActive = true

    }

    fun cancelRepeat() {
        try {
            repeatTimer?.cancel() // 停止计时器
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Dropping the timer makes the next startRepeat build a new one with that call's callback
        // instead of reusing the old one.
        repeatTimer = null
        isLongPressActive = false
    }

    fun refreshMinusButton() {
        with(binding) {
            // Enabled only when there is text, a step above zero and a current value above the
            // floor. For example, floor 0 and value "0" disable the button.
            val isEnable = nuiEditText.text.toString().isNotEmpty() &&
                NumberInputUtils.toBigDecimalOrDefault(stepSize).compareTo(BigDecimal.ZERO) > 0 &&
                NumberInputUtils.toBigDecimalOrDefault(cleanNum) > (maxValue ?: BigDecimal.ZERO)
            if (isEnable) {
                if (!nuiBtnMinus.isEnabled) {
                    nuiBtnMinus.isEnabled = true
                    nuiBtnMinus.setTintColorRes(R.color.iconEnabled)
                }
            } else {
                if (nuiBtnMinus.isEnabled) {
                    nuiBtnMinus.isEnabled = false
                    nuiBtnMinus.setTintColorRes(R.color.iconDisabled)
                    // Stopping the repeat here ends a held minus press once the value reaches the
                    // floor.
                    cancelRepeat()
                }
            }
        }
    }

    fun refreshPlusButton() {
        with(binding) {
            // Only the step is checked, so the plus button has no upper bound.
            val isEnable = NumberInputUtils.toBigDecimalOrDefault(stepSize).compareTo(BigDecimal.ZERO) > 0
            // 加号按钮：能增加时才显示主色调
            if (isEnable) {
                if (!nuiBtnPlus.isEnabled) {
                    nuiBtnPlus.isEnabled = true
                    nuiBtnPlus.setTintColorRes(R.color.iconEnabled)
                }
            } else {
                if (nuiBtnPlus.isEnabled) {
                    nuiBtnPlus.isEnabled = false
                    nuiBtnPlus.setTintColorRes(R.color.iconDisabled)
                    cancelRepeat()
                }
            }

        }

    }

    fun setButtonsVisible(isShow: Boolean) {
        with(binding) {
            nuiBtnMinus.visibility = if (isShow) View.VISIBLE else View.GONE
            nuiBtnPlus.visibility = if (isShow) View.VISIBLE else View.GONE
            // When the buttons are hidden, horizontal padding equal to the corner radius keeps the
            // text clear of the rounded edges.
            if (isShow) {
                nuiLlFrame.setPadding(0, 0, 0, 0)
            } else {
                val padding = R.dimen.frameRadius.getDimenPx(context)
                nuiLlFrame.setPadding(padding, 0, padding, 0)
            }
        }
    }

    /**
     * The placeholder animates back only when it is in its focused state, and animateToUnfocused
     * still skips this while there is text.
     */
    fun clearFocusState() {
        if (binding.nuiTvPlaceholder.tag == 1) {
            animateToUnfocused()
        }
        binding.nuiEditText.clearFocus()
    }

    override val editText: EditText
        get() = binding.nuiEditText

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateStyle()
    }

    /**
     * EditText.setText goes through the text-change listener, so the value is formatted and the
     * buttons are refreshed, unlike setTextOnly.
     */
    override fun setText(value: String?) {
        if (!value.isNullOrEmpty()) {
            animateToFocused(false)
        }
        binding.nuiEditText.setText(value)
        syncText()
    }

    /** Puts the cursor behind the text that was just set. */
    private fun syncText() = NumberInputUtils.moveCursorToEnd(binding.nuiEditText)

    /**
     * Sets text through NumFormatter without notifying and moves the cursor to the end; non-empty
     * text first moves the placeholder to its focused state.
     */
    fun setTextOnly(text: String) {
        if (text.isNotEmpty()) {
            animateToFocused(false)
        }
        numberHelper.setTextWithoutNotify(text)
        syncText()
    }

    /**
     * The popup is created once, using the width measured at that moment, and is reused until
     * dismissTip clears it.
     */
    fun showTip(content: String) {
        if (!enableTip) return
        if (content.isEmpty()) return
        if (tipPopup == null) {
            tipPopup = TextPopupWindow(context, measuredWidth, content)
        }
        // The popup is placed over the frame by the tip height plus its margin. If it is already
        // showing, the pending dismissal is cancelled and only its text changes, which restarts
        // the 1500 ms timeout.
        if (tipPopup?.isShowing != true) {
            val afterHintY =
                R.dimen.tipHeight.getDimenPxF(context) + R.dimen.tipMargin.getDimenPx(context)
            tipPopup?.showAsDropDown(binding.nuiLlFrame, 0, (-afterHintY).toInt())
        } else {
            handler.removeCallbacksAndMessages(null)
            tipPopup?.updateText(content)
        }
        handler.postDelayed(tipDismissTask, 1500L)

    }

    fun dismissTip() {
        handler.removeCallbacksAndMessages(null)
        tipPopup?.dismiss()
        // Clearing the reference makes the next showTip create a new popup with the current width.
        tipPopup = null

    }

    fun setOnNumChangedListener(listener: ((value: String, oldValue: String) -> Unit)?) {
        numberHelper.onValueChanged = listener
    }

    fun setTextWithoutListener(text: String) {
        if (text.isNotEmpty()) {
            animateToFocused(false)
        }
        numberHelper.setTextWithoutNotify(text)
        syncText()
    }

    /**
     * Sets the text without notifying, then reports the change once.
     */
    fun setTextWithoutFormat(text: String) {
        if (text.isNotEmpty()) {
            animateToFocused(false)
        }
        numberHelper.setTextWithoutNotify(text)
        syncText()
        numberHelper.notifyChange()
    }


    /**
     * Text with a dot is set again through setText, so it passes through the text-change
     * formatting with the new decimal places; whole numbers are left as they are.
     */
    fun setMaxScaleAndRefresh(scale: Int) {
        maxScale = scale
        if (!getText().isNullOrEmpty()) {
            if (getText()?.contains(".") == true) {
                setText(getText())
            }
        }
    }


    fun animateToUnfocused() {
        // A call made while an animation is running is ignored rather than queued.
        if (animator?.isRunning == true) return
        // 已处于未聚焦状态时不执行
        if (binding.nuiTvPlaceholder.tag == 0) return
        // The placeholder stays in its focused state while the field has a value.
        if (!getText().isNullOrEmpty()) return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 100

            // 定义动画范围
            val largeSize = R.dimen.placeholderLarge.getDimenPx(context)
            val mediumSize = R.dimen.placeholderMedium.getDimenPx(context)
            val smallSize = R.dimen.placeholderSmall.getDimenPx(context)

            // 计算动画变化量
            val sizeDiff = mediumSize - smallSize
            // The text grows from small to medium size and the height from medium to large. For
            // example, with small 10 px and medium 14 px, the size at fraction 0.5 is 12 px.
            val heightDiff = largeSize - mediumSize

            addUpdateListener { animation ->
                val fraction = animation.animatedFraction

                // 动画到未聚焦状态
                binding.apply {
                    nuiTvPlaceholder.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        smallSize + sizeDiff * fraction
                    )
                    nuiTvPlaceholder.layoutParams = nuiTvPlaceholder.layoutParams.apply {
                        height = (mediumSize + heightDiff * fraction).toInt()
                    }
                }
            }
            // The listener receives the binding and this view once the animation ends or changes
            // state.
            addListener(PlaceholderFadeOutListener(binding, this@NuiTradeInput))
        }
        animator?.start()
    }

    /**
     * The reverse of animateToUnfocused: text shrinks from medium to small while the height goes
     * from large to medium. isFromClick is passed on to the end listener.
     */
    fun animateToFocused(isFromClick: Boolean)  {
        if (animator?.isRunning == true) return
        // 已处于聚焦状态时不执行
        if (binding.nuiTvPlaceholder.tag == 1) return

        // Any earlier animator is cancelled before a new one replaces it in the shared field.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 100

            // 定义动画范围
            val largeSize = R.dimen.placeholderLarge.getDimenPx(context)
            val mediumSize = R.dimen.placeholderMedium.getDimenPx(context)

            // 计算动画变化量
            val sizeDiff = mediumSize - R.dimen.placeholderSmall.getDimenPx(context)
            val heightDiff = largeSize - mediumSize

            addUpdateListener { animation ->
                val fraction = animation.animatedFraction

                // 动画到聚焦状态
                binding.apply {
                    nuiTvPlaceholder.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mediumSize - sizeDiff * fraction
                    )
                    nuiTvPlaceholder.layoutParams = nuiTvPlaceholder.layoutParams.apply {
                        height = (largeSize - heightDiff * fraction).toInt()
                    }
                }
            }

            // The end listener receives the binding, this view and isFromClick.
            addListener(EditFadeInListener(binding, this@NuiTradeInput, isFromClick))
        }
        animator?.start()
    }
}
