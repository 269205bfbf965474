/*
 * Draws a list of order-book rows in one custom view: each row gets a horizontal depth bar, a
 * price and an amount at opposite edges, and an optional triangle marker. setData keeps the
 * caller's item objects. onDraw stacks the rows top to bottom, each itemHeight tall, and writes
 * each row's top and bottom back into its item. onTouchEvent hit-tests against those stored
 * bounds, so selection uses the positions from the latest draw. The pressed row index is written
 * by touch handling and read by drawing, which gives that row a highlight background and bold
 * text.
 */
package com.cloud.lib.common.widget.orderbook

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import java.util.Locale
import kotlin.math.ceil

class OrderBookView : View {
    companion object {
        /**
         * Value of currentPressIndex when no row is pressed; it never equals a list index.
         */
        private const val SELECT_NONE = -1
    }

    /* 自定义属性值 */
    @Px
    var itemHeight: Float = context.getDimenRes(R.dimen.d_20)
    /**
     * Stays 0, a transparent color int, until an attribute or setColors supplies one, so bars are
     * invisible by default.
     */
    var progressColor: Int = 0
    /**
     * Flipped in init for right-to-left locales, together with isPriceLeft and
     * isIndicatorAlignLeft.
     */
    private var isProgressAlignLeft = false
    var priceTextColor: Int = context.getColorRes(R.color.Color_PrimaryText)
    var amountTextColor: Int = context.getColorRes(R.color.Color_PrimaryText)
    var selectItemBgColor: Int = context.getColorRes(R.color.Color_Input)

    private var minTextSize: Float = context.getDimenRes(R.dimen.d_8)
    private var maxTextSize: Float = context.getDimenRes(R.dimen.d_12)
    /**
     * Amount taken off the text size on each shrink step; an attribute value is read as a
     * dimension in pixels.
     */
    private var autoSizeStep: Float = 0.5F

    private var isPriceLeft = true
    private var indicatorToggle: Boolean = false
    var indicatorColor: Int = context.getColorRes(R.color.Color_PrimaryYellow)
    private var isIndicatorAlignLeft: Boolean = true
    /**
     * When true and the indicator is on, drawProgress keeps the bar and the highlight clear of the
     * indicator's column.
     */
    private var isIndicatorOutsideProgressRect: Boolean = true
    private var enableSelect: Boolean = true
    /* 自定义属性值 end*/

    var onItemClickListener: ((OrderBookItem) -> Unit)? = null

    private val indicatorHeight: Float = context.getDimenRes(R.dimen.d_6)
    private val indicatorWidth: Float = context.getDimenRes(R.dimen.d_6)
    /**
     * Gap between indicator and text; added to indicatorWidth to give the column the indicator
     * reserves.
     */
    private val indicator2TextGap: Float = context.getDimenRes(R.dimen.d_1)
    /**
     * Reused by getBaseLineY so no metrics object is allocated per text draw.
     */
    private val mFontMetrics = Paint.FontMetrics()
    /**
     * Holds the very item objects passed to setData, so the top and bottom written in onDraw land
     * in the caller's items.
     */
    private val itemDataList: ArrayList<OrderBookItem> = arrayListOf()
    private val mPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Reused for every indicator triangle and reset before each use.
     */
    private val mPath = Path()
    private val mTextPaint = TextPaint().apply {
        isAntiAlias = true
    }
    /**
     * Row held down by the current touch, or SELECT_NONE; onDraw reads it to pick the highlighted
     * row.
     */
    private var currentPressIndex = SELECT_NONE
    private var textTailPadding: Int = 0

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Reads the styled attributes, each falling back to the field's current value, then recycles
     * the array; without attrs only the defaults apply.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.Common_OrderBookView).apply {
                itemHeight = getDimension(R.styleable.Common_OrderBookView_cld_orderBookItemHeight, itemHeight)
                progressColor = getColor(R.styleable.Common_OrderBookView_cld_progressColor, 0)
                isProgressAlignLeft = getBoolean(R.styleable.Common_OrderBookView_cld_isProgressAlignLeft, false)
                priceTextColor = getColor(R.styleable.Common_OrderBookView_cld_priceTextColor, priceTextColor)
                amountTextColor = getColor(R.styleable.Common_OrderBookView_cld_amountTextColor, amountTextColor)
                maxTextSize = getDimension(R.styleable.Common_OrderBookView_cld_autoSizeMaxTextSize, maxTextSize)
                minTextSize = getDimension(R.styleable.Common_OrderBookView_cld_autoSizeMinTextSize, minTextSize)
                autoSizeStep = getDimension(R.styleable.Common_OrderBookView_cld_autoSizeStep, autoSizeStep)
                isPriceLeft = getBoolean(R.styleable.Common_OrderBookView_cld_isPriceLeft, isPriceLeft)
                indicatorToggle = getBoolean(R.styleable.Common_OrderBookView_cld_showIndicator, indicatorToggle)
                indicatorColor = getColor(R.styleable.Common_OrderBookView_cld_indicatorColor, indicatorColor)
                isIndicatorAlignLeft =
                    getBoolean(R.styleable.Common_OrderBookView_cld_isIndicatorAlignLeft, isIndicatorAlignLeft)
                isIndicatorOutsideProgressRect = getBoolean(
                    R.styleable.Common_OrderBookView_cld_isIndicatorOutsideProgressRect,
                    isIndicatorOutsideProgressRect
                )
                enableSelect = getBoolean(R.styleable.Common_OrderBookView_cld_enableSelect, enableSelect)
            }.recycle()
        }
        // Runs after the attributes are read, so XML values describe the left-to-right layout and
        // a right-to-left locale mirrors all three side flags.
        if (isRtl()) {
            isPriceLeft = !isPriceLeft
            isProgressAlignLeft = !isProgressAlignLeft
            isIndicatorAlignLeft = !isIndicatorAlignLeft
        }
    }

    private fun isRtl(): Boolean {
        // Decided by the default locale, not by this view's resolved layout direction.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Row i is centred at paddingTop + itemHeight * (i + 0.5); with paddingTop 4 and
        // itemHeight 20, row 2 gets centre 54, top 44 and bottom 64.
        itemDataList.forEachIndexed { index, item ->
            val centralY = paddingTop + itemHeight / 2 * (2 * index + 1)
            item.top = centralY - itemHeight / 2
            item.bottom = centralY + itemHeight / 2

            val isSelected = currentPressIndex == index
            // The bar or highlight is drawn before the text so the text stays on top.
            drawProgress(canvas, item, isSelected)
            drawText(canvas, centralY, item, isSelected)
            // The marker needs both the view-wide toggle and the item's own flag.
            if (indicatorToggle && item.showIndicator) {
                drawIndicator(canvas, centralY)
            }
        }
    }

    /**
     * Only the height spec is replaced, and only for wrap_content; itemHeight 20.5 with 3 rows and
     * paddings 4 and 4 gives ceil(61.5) + 8 = 70 px as an AT_MOST limit.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            //高度自适应时，重新计算
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // A wrap_content height becomes paddings plus itemHeight times the row count,
                // rounded up to a whole pixel so the last row is not cut off.
                MeasureSpec.makeMeasureSpec(
                    paddingTop + paddingBottom + ceil(itemHeight * itemDataList.size).toInt(),
                    MeasureSpec.AT_MOST
                )
            } else heightMeasureSpec
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // With selection off, touches get the default View handling and no row is highlighted or
        // reported.
        if (!enableSelect) return super.onTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clears any earlier press first; rows are checked in order, so a y exactly on a
                // shared edge picks the upper row.
                currentPressIndex = SELECT_NONE
                if (itemDataList.isNotEmpty()) {
                    itemDataList.forEachIndexed { index, orderBookItem ->
                        if (e.y >= orderBookItem.top && e.y <= orderBookItem.bottom) {
                            // The listener fires on press rather than on release, and the
                            // highlight is redrawn at once.
                            onItemClickListener?.invoke(orderBookItem)
                            currentPressIndex = index
                            invalidate()
                            return true
                        }
                    }
                }
                // Returning false on a miss means the rest of this gesture is not delivered to
                // this view.
                return false
            }
            // Any release or cancel drops the highlight and redraws; the listener is not called
            // here.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentPressIndex = SELECT_NONE
                invalidate()
                return true
            }
            else -> return super.onTouchEvent(e)
        }
    }

    /**
     * A null argument leaves that color unchanged; a single redraw follows.
     */
    fun setColors(
        @ColorInt progressColor: Int? = null,
        @ColorInt priceTextColor: Int? = null,
        @ColorInt amountTextColor: Int? = null
    ) {
        progressColor?.let {
            this.progressColor = it
        }
        priceTextColor?.let {
            this.priceTextColor = it
        }
        amountTextColor?.let {
            this.amountTextColor = it
        }
        invalidate()
    }


    /**
     * Layout is requested only when the row count changes, since the wrap_content height depends
     * on it; new values alone only need a redraw.
     */
    fun setData(list: List<OrderBookItem>) {
        val previousSize = this.itemDataList.size
        this.itemDataList.clear()
        this.itemDataList.addAll(list)
        if (this.itemDataList.size != previousSize) {
            requestLayout()
        }
        invalidate()
    }

    fun setTypeface(tf: Typeface?) {
        // Setting the same typeface again causes no redraw.
        if (this.mTextPaint.typeface != tf) {
            this.mTextPaint.typeface = tf
            invalidate()
        }
    }

    fun updateItemHeight(itemHeight: Float) {
        // Equal heights return early; otherwise requestLayout remeasures, which moves every row.
        if (this.itemHeight == itemHeight) return
        this.itemHeight = itemHeight
        requestLayout()
    }

    /**
     * Draws either the pressed-row highlight or the depth bar, never both.
     */
    private fun drawProgress(canvas: Canvas, data: OrderBookItem, isSelected: Boolean) {
        val topY = data.top
        val bottomY = data.bottom
        // Width left free for the indicator on its side; zero unless the indicator is on and set
        // to sit outside the bar.
        val indicatorOccupiedWidth =
            if (indicatorToggle && isIndicatorOutsideProgressRect) indicator2TextGap + indicatorWidth else 0f
        // A pressed row is filled across the content width, minus the indicator column, and skips
        // the bar.
        if (isSelected) {
            mPaint.color = selectItemBgColor
            val start: Float = paddingStart.toFloat().let {
                if (isIndicatorAlignLeft) it + indicatorOccupiedWidth else it
            }
            val end: Float = (measuredWidth - paddingEnd.toFloat()).let {
                if (isIndicatorAlignLeft) it else it - indicatorOccupiedWidth
            }
            canvas.drawRect(start, topY, end, bottomY, mPaint)
            return
        }
        // Zero or negative progress draws no bar.
        if (data.progress <= 0f) return
        // progress is a percentage of the free width; progress 50 with width 300, paddings 10 and
        // 10 and no indicator gives 0.5 * 280 = 140 px.
        val progressWidth = data.progress / 100f * (measuredWidth - paddingStart - paddingEnd - indicatorOccupiedWidth)
        val start: Float
        val end: Float
        // The bar grows from the chosen edge; toInt cuts its length to whole pixels.
        if (isProgressAlignLeft) {
            start = paddingStart.toFloat().let {
                if (isIndicatorAlignLeft) it + indicatorOccupiedWidth else it
            }
            end = start + progressWidth.toInt()
        } else {
            end = (measuredWidth - paddingEnd.toFloat()).let {
                if (isIndicatorAlignLeft) it else it - indicatorOccupiedWidth
            }
            start = end - progressWidth.toInt()
        }
        mPaint.color = progressColor
        canvas.drawRect(start, topY, end, bottomY, mPaint)
    }

    private fun drawText(canvas: Canvas, centralY: Float, data: OrderBookItem, isSelected: Boolean) {
        val price = data.priceDisplay
        val amount = data.amountDisplay

        // Price and amount go to opposite edges, one left-aligned and one right-aligned;
        // isPriceLeft picks which is which.
        if (isPriceLeft) {
            drawTextItem(canvas, Paint.Align.LEFT, price, priceTextColor, centralY, isSelected)
            drawTextItem(canvas, Paint.Align.RIGHT, amount, amountTextColor, centralY, isSelected)
        } else {
            drawTextItem(canvas, Paint.Align.RIGHT, price, priceTextColor, centralY, isSelected)
            drawTextItem(canvas, Paint.Align.LEFT, amount, amountTextColor, centralY, isSelected)
        }
    }

    private fun drawTextItem(
        canvas: Canvas,
        align: Paint.Align,
        text: String,
        @ColorInt color: Int,
        centralY: Float,
        isSelected: Boolean
    ) {
        mTextPaint.textAlign = align
        mTextPaint.color = color
        // Size is fitted per string, so the price and amount of one row can end up at different
        // sizes.
        calcSuitableTextSize(mTextPaint, text)
        // The shared paint keeps the flag between calls, so it is set for every text.
        mTextPaint.isFakeBoldText = isSelected

        // Whenever the indicator is on, text on the indicator's side moves inward by its width
        // plus the gap.
        val paddingStart = if (isIndicatorAlignLeft) paddingStart + indicatorOccupiedWidth() else paddingStart.toFloat()
        val paddingEnd = if (isIndicatorAlignLeft) paddingEnd.toFloat() else paddingEnd + indicatorOccupiedWidth()
        // With textAlign LEFT x marks the text's left edge, with RIGHT its right edge, so each
        // string hugs its own side.
        val x = when (align) {
            Paint.Align.LEFT -> paddingStart + textTailPadding
            else -> measuredWidth - paddingEnd - textTailPadding
        }
        canvas.drawText(text, x.toFloat(), getBaseLineY(mTextPaint, centralY), mTextPaint)
    }


    private fun calcSuitableTextSize(paint: Paint, text: String) {
        // Before the first measure the width is unknown, so the paint keeps its previous size.
        if (measuredWidth <= 0) return
        val oneSideWidth =
            (measuredWidth - paddingStart - paddingEnd - indicatorOccupiedWidth()) / 2 //价格和数量分别占一半位置
        // Restarts at the maximum and shrinks by autoSizeStep until the text fits; max 12 and step
        // 0.5 fit at 10.5 after three steps, never below minTextSize.
        paint.textSize = maxTextSize
        while (paint.textSize > minTextSize && paint.measureText(text) > oneSideWidth) {
            paint.textSize -= autoSizeStep
            if (paint.textSize <= minTextSize) {
                //最小字号
                paint.textSize = minTextSize
                break
            }
        }
    }

    private fun getBaseLineY(paint: Paint, centralY: Float): Float {
        paint.getFontMetrics(mFontMetrics)
        // Centres the box between the top and bottom metrics on centralY; top -11 and bottom 3 put
        // the baseline 4 px below the centre.
        return centralY - (mFontMetrics.bottom + mFontMetrics.top) / 2
    }


    /**
     * Draws a filled triangle, indicatorHeight tall around the row centre, with its flat side on
     * the padding edge and its tip indicatorWidth inward.
     */
    private fun drawIndicator(canvas: Canvas, centralY: Float) {
        mPath.reset()
        if (isIndicatorAlignLeft) {
            val start = paddingStart.toFloat()
            mPath.moveTo(start, centralY - indicatorHeight / 2)
            mPath.lineTo(start + indicatorWidth, centralY)
            mPath.lineTo(start, centralY + indicatorHeight / 2)
        } else {
            val end = (measuredWidth - paddingEnd).toFloat()
            mPath.moveTo(end, centralY - indicatorHeight / 2)
            mPath.lineTo(end - indicatorWidth, centralY)
            mPath.lineTo(end, centralY + indicatorHeight / 2)
        }
        mPath.close()
        mPaint.color = indicatorColor
        canvas.drawPath(mPath, mPaint)
    }


    /**
     * 返回指示器宽度加上指示器与文字的间距，不显示指示器时为0
     */
    private fun indicatorOccupiedWidth(): Float {
        return if (indicatorToggle) indicator2TextGap + indicatorWidth else 0f
    }

}
