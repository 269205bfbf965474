/*
 * Draws a row of equal blocks with a percentage label under each, and lets the user pick a
 * percentage by touching a block. The percent is kept on a 0–100 scale. initPercentTextList builds
 * the block thresholds and labels by splitting 100 evenly by entryCount. Touches flow through
 * onTouchEvent, calcTouchPercent and handleTouchEvent: they snap percent to a block threshold,
 * redraw, and report percent / 100 to the listener. setPercent and setPercentWithScale set a flag
 * that makes drawPercentEntry fill blocks in proportion, including one partly filled block, until
 * the next touch changes the value.
 */
package com.cloud.lib.common.widget.percentbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.getFontPlexRegular
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

/**
 * 下单 百分比条
 */
class TradePercentBar : View {

    //每个条目的颜色
    private var entryColor = Color.GRAY

    //进度条的颜色
    private var entryProgressColor = Color.GREEN

    //文字未选中颜色
    private var textUnselectedColor = Color.GRAY

    //文字选中颜色
    private var textSelectedColor = Color.BLACK

    //每个条目的高度
    private var entryHeight = 30f

    //每个模块的间隔
    private var entryGap = 12f

    //有多少条目
    private var entryCount = 4

    //条目下的文字大小
    private var percentTextSize = 35f

    //条目计算出来的宽度
    private var entryWidth = 0f

    //文本顶部间隔
    private var percentTextTopMargin = 6f

    //记录百分比和百分比文字的变量
    private var percentTextList = mutableListOf<Pair<Float, String>>()

    //条目绘画工具
    private var blockPaint = Paint()

    //文本绘画工具
    private var textPaint = Paint()

    //用来计算文本高度的属性
    private var textHeight = percentTextSize

    //百分比
    private var percent = 0f

    //平均百分比
    private var avgPercent = 25f

    //百分比改变的事件方法
    private var percentChangedListener: ((percent: Float) -> Unit)? = null

    //是否是外部百分比改变
    private var isChangeFromExternal = false

    //点击按下的时间，用来判断是否是点击事件
    private val clickDuration = 300L

    //用来判断是否是点击事件的时间变量
    private var pressTime = 0L

    //快速输入时的最小X轴偏移
    private val moveEmptyX = 10f

    //按下前的百分比，用来做点击事件的校验
    private var percentBeforePress = 0f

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

    /**
     * Reads the styled attributes when present, then sets up the paints and the labels. The order
     * matters: initPaint uses percentTextSize and initPercentTextList uses entryCount, and both
     * are read here.
     */
    @SuppressLint("CustomViewStyleable")
    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.Common_TradePercentBar).let {
                entryProgressColor = it.getColor(
                    R.styleable.Common_TradePercentBar_cld_percentEntryProgressColor,
                    entryProgressColor
                )
                entryColor = it.getColor(
                    R.styleable.Common_TradePercentBar_cld_percentEntryColor,
                    entryColor
                )
                textSelectedColor = it.getColor(
                    R.styleable.Common_TradePercentBar_cld_percentTextSelectedColor,
                    textSelectedColor
                )
                textUnselectedColor = it.getColor(
                    R.styleable.Common_TradePercentBar_cld_percentTextUnselectedColor,
                    textUnselectedColor
                )
                entryCount =
                    it.getInt(R.styleable.Common_TradePercentBar_cld_percentEntryCount, entryCount)
                entryHeight =
                    it.getDimension(R.styleable.Common_TradePercentBar_cld_percentEntryHeight, entryHeight)
                entryGap =
                    it.getDimension(R.styleable.Common_TradePercentBar_cld_percentEntryGap, entryGap)
                percentTextSize =
                    it.getDimension(R.styleable.Common_TradePercentBar_android_textSize, percentTextSize)
                it.recycle()
            }
        }
        // The label margin is not an attribute, so it is always taken from this dimension and
        // replaces the field's starting value.
        percentTextTopMargin = context.getDimenRes(R.dimen.d_3)
        initPaint()
        initPercentTextList()
    }

    //初始化工具
    private fun initPaint() {
        blockPaint.style = Paint.Style.FILL
        blockPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.textSize = percentTextSize
        // The typeface is replaced only when the font helper returns one; otherwise the paint
        // keeps its default.
        context?.getFontPlexRegular()?.let {
            textPaint.typeface = it
        }
    }

    //初始化百分比文字
    private fun initPercentTextList() {
        percentTextList.clear()
        // Each threshold is 100 / entryCount, truncated to a whole number. For example, 4 entries
        // give 25, 50, 75, 100, while 3 entries give 33, 66, 99, so the last threshold can be
        // below 100. An entryCount of 0 makes BigDecimal throw ArithmeticException.
        avgPercent = divide("100", entryCount.toString(), 0).toFloat()
        for (i in 1..entryCount) {
            percentTextList.add(
                Pair(
                    first = avgPercent * i,
                    second = "${(avgPercent * i).toInt()}%"
                )
            )
        }
    }

    /**
     * Only a WRAP_CONTENT height is replaced; any other height keeps what super measured. The
     * height adds block height, label margin, the larger of the tallest label seen and the text
     * size, vertical padding, and 4 spare pixels. For example, 30 + 6 + 35 with no padding gives
     * 71 + 4 = 75.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        //设置为自适应的话，控制条目的高度+文字的高度+padding
        val height =
            (entryHeight + percentTextTopMargin + max(textHeight, percentTextSize) + paddingTop + paddingBottom).toInt() + 4
        //text会有偏移，所以多加点高度防止被切一点点
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, height)
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // drawPercentEntry recomputes entryWidth on every draw: content width minus the gaps,
        // divided by entryCount and truncated to one decimal. For example, 400 px with 12 px gaps
        // and 4 entries gives (400 − 36) / 4 = 91.0. calcTouchPercent reuses this stored width, so
        // touches are mapped against the last drawn layout.
        drawPercentEntry(canvas)
    }

    //绘制百分比条目
    private fun drawPercentEntry(canvas: Canvas) {
        //计算百分比条目的宽度
        entryWidth =
            divide(
                (width - paddingStart - paddingEnd - entryGap * (entryCount - 1)).toString(),
                entryCount.toString()
            ).toFloat()
        //是外部回填的情况
        if (isChangeFromExternal) {
            // The flag stays set until the next touch, so later redraws keep the partial fill.
            //遍历回填
            (0 until entryCount)
                .forEach { index ->
                    val entryLeft = paddingStart.toFloat() + (entryWidth + entryGap) * index
                    // Left edges step by entryWidth + entryGap from paddingStart, and every block
                    // runs from y 0 down to entryHeight.
                    val entryRectF = RectF(
                        entryLeft,
                        0f,
                        entryLeft + entryWidth,
                        entryHeight
                    )
                    // A block is fully filled once percent reaches its threshold, but its label is
                    // selected only on an exact match. So at 50 with four entries, the first two
                    // blocks fill and only the 50% label is bold.
                    if (percent >= percentTextList[index].first) {//全填充
                        blockPaint.color = entryProgressColor
                        with(entryRectF) {
                            canvas.drawRect(
                                left,
                                top,
                                right,
                                bottom,
                                blockPaint
                            )
                        }
                        drawPercentText(
                            canvas,
                            entryRectF,
                            percent == percentTextList[index].first,
                            index
                        )
                    } else {//部分填充
                        // A block still below its threshold is measured from the previous
                        // threshold, or from 0 for the first block.
                        val previousPercent =
                            if (index == 0) 0f else percentTextList[index - 1].first
                        val percentIndex = percent - previousPercent
                        // A zero or negative remainder means percent has not reached this block,
                        // so it is drawn empty.
                        if (percentIndex <= 0f) {//不填充
                            blockPaint.color = entryColor
                            with(entryRectF) {
                                canvas.drawRect(
                                    left,
                                    top,
                                    right,
                                    bottom,
                                    blockPaint
                                )
                            }
                            drawPercentText(
                                canvas,
                                entryRectF,
                                false,
                                index
                            )
                        } else {
                            // The filled fraction is the overshoot past the previous threshold
                            // divided by one step, truncated to two decimals. For example, percent
                            // 60 with four entries leaves 60 − 50 = 10 for the third block; 10 /
                            // 25 = 0.40, so 40% of its width is filled.
                            val progressPercent = divide(
                                percentIndex.toString(), avgPercent.toString(), 2
                            )
                            // The filled part and the remaining part share the same split x, so
                            // together they cover exactly one block.
                            val currentEntryProgressRectF = RectF(
                                entryLeft,
                                0f,
                                entryLeft + entryWidth * progressPercent.toFloat(),
                                entryHeight
                            )
                            val currentEntryRemainRectF = RectF(
                                entryLeft + entryWidth * progressPercent.toFloat(),
                                0f,
                                entryLeft + entryWidth,
                                entryHeight
                            )
                            blockPaint.color = entryProgressColor
                            with(currentEntryProgressRectF) {
                                canvas.drawRect(
                                    left,
                                    top,
                                    right,
                                    bottom,
                                    blockPaint
                                )
                            }
                            blockPaint.color = entryColor
                            with(currentEntryRemainRectF) {
                                canvas.drawRect(
                                    left,
                                    top,
                                    right,
                                    bottom,
                                    blockPaint
                                )
                            }
                            // A partly filled block never shows a selected label.
                            drawPercentText(
                                canvas,
                                entryRectF,
                                false,
                                index
                            )
                        }
                    }
                }
        } else {//手动触摸的情况
            // In the touch path, every block up to the selected index is filled and only that
            // block's label is selected. A result of -1 leaves every block empty with no label
            // selected.
            val selectedBlockPosition = calcSelectedBlockPosition()
            (0 until entryCount)
                .forEach { index ->
                    val isFilled = index <= selectedBlockPosition
                    blockPaint.color = if (isFilled) entryProgressColor else entryColor
                    val entryLeft = paddingStart.toFloat() + (entryWidth + entryGap) * index
                    val entryRectF = RectF(
                        entryLeft,
                        0f,
                        entryLeft + entryWidth,
                        entryHeight
                    )
                    with(entryRectF) {
                        canvas.drawRect(
                            left,
                            top,
                            right,
                            bottom,
                            blockPaint
                        )
                    }
                    drawPercentText(
                        canvas,
                        entryRectF,
                        selectedBlockPosition == index,
                        index
                    )
                }
        }
    }

    //绘制百分比文字
    private fun drawPercentText(
        canvas: Canvas,
        blockRectF: RectF,
        blockSelected: Boolean,
        blockIndex: Int
    ) {
        if (percentTextList.size <= blockIndex) {
            return
        }
        textPaint.color = if (blockSelected) textSelectedColor else textUnselectedColor
        // The selected label is drawn with fake bold as well as its own colour.
        textPaint.isFakeBoldText = blockSelected
        val percentText = percentTextList[blockIndex].second
        val percentTextBounds = Rect()
        textPaint.getTextBounds(
            percentText,
            0,
            percentText.length,
            percentTextBounds
        )
        val tw = percentTextBounds.right - percentTextBounds.left
        //这里特意取最大值
        textHeight = max(
            (percentTextBounds.bottom - percentTextBounds.top) * 1f,
            textHeight
        )
        // drawText takes a baseline, so the label's y is block bottom + margin + textHeight + 2.
        // textHeight holds the tallest label bounds seen so far and never shrinks, which gives all
        // labels one shared baseline.
        val textTop = blockRectF.bottom + percentTextTopMargin + textHeight + 2f
        // Centres the label using its measured bounds width. For example, a 91 px block with a 40
        // px label starts the text 25.5 px in.
        val textLeft = blockRectF.left + (blockRectF.right - blockRectF.left - tw) / 2
        canvas.drawText(
            percentText,
            textLeft,
            textTop,
            textPaint
        )
    }

    //计算手动触摸时选中的条目
    private fun calcSelectedBlockPosition(): Int {
        // This uses zero decimals like the thresholds, so with 3 entries 33 matches 33; with 4
        // entries both give 25.
        val eachPercent = divide("100", entryCount.toString(), 0).toFloat()
        // Returns the zero-based index of the threshold that percent equals exactly. Any other
        // value, including 0 or a partial value set from outside, gives -1.
        for (i in 1..entryCount) {
            if (percent == eachPercent * i) {
                return i - 1 //返回索引
            }
        }
        return -1
    }

    //处理触摸事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { e ->
            val x = e.x
            when (e.action) {
                MotionEvent.ACTION_DOWN -> { //按下的时候
                    // Percent is saved before this press can change it, so handleClickEvent can
                    // tell a tap on the already selected block from a tap that selected a new one.
                    percentBeforePress = percent
                    pressTime = System.currentTimeMillis()
                    // A DOWN outside the content area goes to super.onTouchEvent; unless that
                    // consumes it, this view receives no MOVE or UP for the gesture.
                    if (isInPercentTouchArea(x)) {
                        handleTouchEvent(x)
                        return true
                    }
                }

                MotionEvent.ACTION_MOVE -> { //滑动的时候
                    if (isInPercentTouchArea(x)) {
                        handleTouchEvent(x)
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> { //松开的时候
                    if (isClickEvent()) {
                        handleClickEvent()
                    }
                    // UP is never consumed here; it only decides whether a short press resets the
                    // bar to zero.
                    return false
                }
            }
        }
        return super.onTouchEvent(event)
    }

    //是否是百分比条的触摸区域
    private fun isInPercentTouchArea(x: Float): Boolean {
        // Accepts x from the left padding through the full content width, inclusive at both ends.
        val viewTouchWidth = width - paddingStart - paddingEnd
        val offsetX = x - paddingLeft
        return offsetX in 0f..viewTouchWidth.toFloat()
    }

    //处理触摸事件
    private fun handleTouchEvent(x: Float) {
        val touchPercent = calcTouchPercent(x)
        // Only a real change clears the external flag, redraws and notifies, so sliding within one
        // block triggers nothing.
        if (percent != touchPercent) {
            // Clearing the flag switches drawPercentEntry to whole-block drawing.
            isChangeFromExternal = false
            percent = touchPercent
            invalidate()
            callPercentChangedListener(touchPercent)
        }
    }

    //处理点击事件（只有从有值状态点击才可归零）
    private fun handleClickEvent() {
        // Resets only when the press left percent unchanged and nonzero, which is a short tap on
        // the block already selected. A tap that selected a different block keeps the new value.
        if (percentBeforePress == percent &&
            percent != 0f
        ) {
            percentBeforePress = 0f
            percent = 0f
            invalidate()
            callPercentChangedListener(percent)
        }
    }

    //是否是点击事件
    private fun isClickEvent(): Boolean {
        // Measures the time since ACTION_DOWN; anything under 300 ms counts as a click, however
        // far the finger moved.
        return System.currentTimeMillis() - pressTime < clickDuration
    }

    //计算触摸事件坐标对应的百分比
    private fun calcTouchPercent(x: Float): Float {
        val offsetX = x - paddingLeft
        // Within moveEmptyX (10 px) of the left edge, the touch means 0, so dragging to the start
        // clears the bar.
        if (offsetX <= moveEmptyX) return 0f
        for (i in 0 until entryCount) {
            // Each block also claims the gap after it. With entryWidth 91 and gap 12, x ≤ 103
            // gives the first threshold and x ≤ 206 the second. The last block's limit is
            // entryWidth × entryCount plus one gap.
            if (offsetX <= if (i == entryCount - 1) {
                    entryWidth * (i + 1) + entryGap * 1
                } else {
                    (entryWidth + entryGap) * (i + 1)
                }
            ) {
                return percentTextList[i].first
            }
        }
        // Past every limit, the current percent is returned, so handleTouchEvent sees no change.
        return percent
    }

    //通知百分比改变
    private fun callPercentChangedListener(percent: Float) {
        // Reports the stored percent divided by 100, so 75 is delivered as 0.75.
        percentChangedListener?.invoke(getRealPercent())
    }

    //清空百分比
    fun empty() {
        // Clears without notifying the listener and leaves isChangeFromExternal as it was.
        if (!isEmpty()) {
            percent = 0f
            invalidate()
        }
    }

    //是否是空的（百分比为0时）
    fun isEmpty(): Boolean {
        return percent == 0f
    }

    //获取真实百分比（小数点类型）
    fun getPercent(): Float {
        return getRealPercent()
    }

    //设置外部百分比
    fun setPercent(percent: Float) {
        // The external branch draws partial entries for values between thresholds; the flag lasts
        // until the next touch.
        isChangeFromExternal = true
        // Expects the 0–100 scale; the listener is not notified of this change.
        this.percent = percent
        invalidate()
    }

    //设置外部百分比（小数点类型，乘以100）
    fun setPercentWithScale(percent: Float) {
        isChangeFromExternal = true
        // Takes a fraction, so 0.6 becomes 60. With four entries that draws two full blocks and
        // 40% of the third.
        this.percent = percent * 100
        invalidate()
    }

    //设置百分比改变时的响应方法
    fun setOnPercentChangedListener(listener: ((percent: Float) -> Unit)? = null) {
        this.percentChangedListener = listener
    }

    //获取真实百分比
    private fun getRealPercent(): Float {
        return percent / 100
    }

    //除法，向下取整保留scale位小数
    private fun divide(dividend: String, divisor: String, scale: Int = 1): BigDecimal {
        // RoundingMode.DOWN truncates toward zero. Both operands are parsed from strings, so Float
        // text such as 364.0 is accepted.
        return BigDecimal(dividend).divide(BigDecimal(divisor), scale, RoundingMode.DOWN)
    }

    fun setEntryColor(entryColor: Int){
        this.entryColor = entryColor
        // The new colour applies to the blocks only, not to the labels.
        invalidate()
    }

    fun setEntryProgressColor(entryProgressColor: Int){
        this.entryProgressColor = entryProgressColor
        invalidate()
    }

}
