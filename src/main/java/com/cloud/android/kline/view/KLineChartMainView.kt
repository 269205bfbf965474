/*
 * Draws the main pane of a k-line chart for the visible index range of the enclosing
 * KLineChartFrameLayout: a grid, then candles or a close-price line, the indicator lines, the high
 * and low price marks and a cursor crosshair. onDraw finds the frame by walking up the parents and
 * calls computeIndicators, which recalculates indicator values into the frame's candles only when
 * the frame or its dataVersion changes. It then reads those values back per candle through
 * indicatorValues. The vertical scale spans the visible highs and lows plus every positive
 * indicator value. setKLineMainIndex clears computedVersion so the next draw reloads the chosen
 * indicator's settings.
 */
package com.cloud.android.kline.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.touch.IndicatorCalculator
import ba.IndicatorConfigManager
import com.cloud.android.kline.R
import com.cloud.android.kline.data.KLineDataValid
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The k-line chart's main view: inside a KLineChartFrameLayout it draws the frame's candles on
 * screen (or the close line for TIME), the main indicator chosen by [setKLineMainIndex] with the
 * periods and colours of IndicatorConfigManager, the highest and lowest price and the cursor.
 */
class KLineChartMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** The main chart's indicator; value is its stored and shown name. */
    enum class MainIndex(val value: String) {
        MA("MA"), EMA("EMA"), BOLL("BOLL"), NONE("NONE"), TIME("TIME")
    }

    /**
     * One drawn indicator line: candles before index period - 1 are skipped, and the width is
     * already in pixels.
     */
    private class Line(val period: Int, val color: Int, val width: Float)

    private val density = resources.displayMetrics.density
    private val upColor = ContextCompat.getColor(context, R.color.kline_up)
    private val downColor = ContextCompat.getColor(context, R.color.kline_down)
    private val gridColor = ContextCompat.getColor(context, R.color.kline_grid)
    private val textColor = ContextCompat.getColor(context, R.color.kline_text)
    private val cursorColor = ContextCompat.getColor(context, R.color.kline_cursor)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10f * density; color = textColor }
    private val path = Path()

    private var mainIndex = MainIndex.MA
    private var lines: List<Line> = emptyList()
    /**
     * -1 matches no dataVersion, so the next computeIndicators call always recomputes.
     */
    private var computedVersion = -1
    private var computedFrame: KLineChartFrameLayout? = null

    init {
        // A ViewGroup skips onDraw by default; without this nothing in onDraw would appear.
        setWillNotDraw(false)
    }

    fun setKLineMainIndex(index: MainIndex) {
        if (mainIndex == index) return
        mainIndex = index
        // Forces computeIndicators to reload settings and values for the new index on the next
        // draw.
        computedVersion = -1
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any mode other than EXACTLY gets a fixed height, for example 260 dp at density 3 gives
        // 780 px.
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec
        else MeasureSpec.makeMeasureSpec((DEFAULT_HEIGHT_DP * density).toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A band of 1.5 text heights is kept above and below the plot for the price marks, for
        // example 45 px when textSize is 30 px.
        val textHeight = textPaint.textSize * 1.5f
        val top = textHeight
        val bottom = height - textHeight
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = gridColor
        // The inclusive range draws GRID_ROWS + 1 lines, so the top and bottom edges are included.
        for (i in 0..GRID_ROWS) {
            val y = top + (bottom - top) * i / GRID_ROWS
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
        // Outside a frame, or with an empty range, only the grid is drawn.
        val frame = findFrame() ?: return
        val candles = frame.candles
        val start = frame.getPosition()
        val end = frame.getEndPosition()
        if (end < start) return
        computeIndicators(frame)

        var high = -Double.MAX_VALUE
        var low = Double.MAX_VALUE
        var highIndex = start
        var lowIndex = start
        for (i in start..end) {
            val candle = candles[i]
            // In TIME mode only closes are plotted, so both extremes come from the close.
            val candleHigh = if (mainIndex == MainIndex.TIME) candle.close else candle.hig
            val candleLow = if (mainIndex == MainIndex.TIME) candle.close else candle.low
            if (candleHigh > high) { high = candleHigh; highIndex = i }
            if (candleLow < low) { low = candleLow; lowIndex = i }
        }
        var maxValue = high
        var minValue = low
        for (i in start..end) {
            // Values of zero or below are treated as missing and do not widen the scale.
            indicatorValues(candles[i], i).forEach { v ->
                if (v > 0) { maxValue = max(maxValue, v); minValue = min(minValue, v) }
            }
        }
        // A flat range would make the division in y() by zero. It is padded by 1% of the value, or
        // by 1 at zero, so all candles at 100 give a scale of 99..101.
        if (maxValue - minValue <= abs(maxValue) * 1e-9) {
            val pad = if (maxValue == 0.0) 1.0 else abs(maxValue) * 0.01
            maxValue += pad
            minValue -= pad
        }
        val range = maxValue - minValue
        // Maps minValue to bottom and maxValue to top, because screen y grows downward.
        fun y(value: Double): Float = (bottom - (value - minValue) / range * (bottom - top)).toFloat()

        val candleWidth = frame.candleWidth
        if (mainIndex == MainIndex.TIME) {
            path.reset()
            for (i in start..end) {
                val x = frame.centerX(i)
                if (i == start) path.moveTo(x, y(candles[i].close)) else path.lineTo(x, y(candles[i].close))
            }
            paint.color = cursorColor
            paint.strokeWidth = density
            canvas.drawPath(path, paint)
        } else {
            // The body is 70% of the slot wide and never narrower than 1 px.
            val bodyHalf = max(candleWidth * 0.35f, 0.5f)
            for (i in start..end) {
                val candle = candles[i]
                val x = frame.centerX(i)
                paint.color = if (candle.close >= candle.open) upColor else downColor
                paint.strokeWidth = 1f
                canvas.drawLine(x, y(candle.hig), x, y(candle.low), paint)
                paint.style = Paint.Style.FILL
                val bodyTop = y(max(candle.open, candle.close))
                // Keeps a doji body at least 1 px tall.
                val bodyBottom = max(y(min(candle.open, candle.close)), bodyTop + 1f)
                canvas.drawRect(x - bodyHalf, bodyTop, x + bodyHalf, bodyBottom, paint)
                paint.style = Paint.Style.STROKE
            }
        }

        // The line index picks the same position in the indicatorValues list, so the order of
        // lines must match the order of values.
        lines.forEachIndexed { line, setting ->
            path.reset()
            var started = false
            for (i in start..end) {
                val v = indicatorValues(candles[i], i).getOrNull(line) ?: continue
                // For example, a period of 5 starts the path at candle 4, and the first kept point
                // starts the path with moveTo.
                if (v <= 0 || i < setting.period - 1) continue
                val x = frame.centerX(i)
                if (started) path.lineTo(x, y(v)) else { path.moveTo(x, y(v)); started = true }
            }
            paint.color = setting.color
            paint.strokeWidth = setting.width
            canvas.drawPath(path, paint)
        }

        // The high label sits above its price and the low label sits below it, using descent and
        // textSize as offsets.
        drawPriceMark(canvas, frame.centerX(highIndex), y(high) - textPaint.descent(), high)
        drawPriceMark(canvas, frame.centerX(lowIndex), y(low) + textPaint.textSize, low)

        val cursor = frame.cursorIndex
        if (cursor in start..end) {
            val x = frame.centerX(cursor)
            val cy = y(candles[cursor].close)
            paint.color = cursorColor
            paint.strokeWidth = 1f
            canvas.drawLine(x, top, x, bottom, paint)
            canvas.drawLine(0f, cy, width.toFloat(), cy, paint)
            val label = formatPrice(candles[cursor].close)
            // The label goes on the side opposite the cursor so the vertical line does not cover
            // it.
            val labelX = if (x > width / 2f) 0f else width - textPaint.measureText(label)
            canvas.drawText(label, labelX, cy - textPaint.descent(), textPaint)
        }
    }

    /** The value of each main indicator line at that candle (empty for NONE and TIME). */
    private fun indicatorValues(candle: KLineDataValid, index: Int): List<Double> = when (mainIndex) {
        MainIndex.MA -> candle.mainMA?.let { listOf(it.getmA1(), it.getmA2(), it.getmA3(), it.getmA4(), it.getmA5(), it.getmA6()) }
        MainIndex.EMA -> candle.mainEMA?.let { listOf(it.geteMA1(), it.geteMA2(), it.geteMA3(), it.geteMA4(), it.geteMA5(), it.geteMA6()) }
        // Bollinger values are hidden until the index reaches period1 - 1. An empty lines list
        // falls back to period 1, but take(0) then drops every value.
        MainIndex.BOLL -> candle.mainBOLL?.takeIf { index >= (lines.firstOrNull()?.period ?: 1) - 1 }
            ?.let { listOf(it.upper, it.getmID(), it.lower) }
        else -> null
    }?.take(lines.size) ?: emptyList()

    /** Loads the indicator's settings and computes it over the frame's candles once per data change. */
    private fun computeIndicators(frame: KLineChartFrameLayout) {
        // The check uses the frame's identity as well, so moving to another frame with the same
        // version still recomputes.
        if (computedVersion == frame.dataVersion && computedFrame === frame) return
        computedVersion = frame.dataVersion
        computedFrame = frame
        val type = mainIndex.value
        // The version is already recorded, so NONE and TIME stop here on later draws too.
        if (mainIndex == MainIndex.NONE || mainIndex == MainIndex.TIME) {
            lines = emptyList()
            return
        }
        val config = IndicatorConfigManager.load(type)
        // MA and EMA keep only models with a positive period, while BOLL keeps every model; at
        // most six are kept in both cases.
        val models = config.models.filter { it.indicatorNum > 0 || mainIndex == MainIndex.BOLL }.take(6)
        val calculator = IndicatorCalculator()
        if (mainIndex == MainIndex.BOLL) {
            // All Bollinger lines share period1 and there are at most three: upper, middle and
            // lower.
            lines = models.take(3).map { Line(config.period1, colorOf(it.lineColor), widthOf(it.lineWidth)) }
            calculator.calculateBOLL(frame.candles, intArrayOf(config.period1, config.period2))
            return
        }
        lines = models.map { Line(it.indicatorNum, colorOf(it.lineColor), widthOf(it.lineWidth)) }
        // Slots 0 to 5 carry the kept periods and slots 6 to 11 are set to 1 for the same slots.
        // Unused slots stay 0.
        val param = IntArray(12)
        models.forEachIndexed { i, model ->
            param[i] = model.indicatorNum
            param[i + 6] = 1
        }
        if (mainIndex == MainIndex.MA) calculator.calculateMainMA(frame.candles, param)
        else calculator.calculateMainEMA(frame.candles, param)
    }

    private fun drawPriceMark(canvas: Canvas, x: Float, y: Float, price: Double) {
        val text = formatPrice(price)
        // In the right half the text ends at x, so it stays inside the view.
        val textX = if (x > width / 2f) x - textPaint.measureText(text) else x
        canvas.drawText(text, textX, y, textPaint)
    }

    /**
     * Color.parseColor throws IllegalArgumentException when the hex string cannot be parsed.
     */
    private fun colorOf(name: String): Int = Color.parseColor(IndicatorConfigManager.getColorHex(name))

    /**
     * "small" gives 1, "mid" gives 1.5 and any other name gives 2, scaled to pixels.
     */
    private fun widthOf(name: String): Float = when (name) {
        "small" -> 1f
        "mid" -> 1.5f
        else -> 2f
    } * density

    /**
     * The search stops at the first KLineChartFrameLayout ancestor, and at the first parent that
     * is not a View.
     */
    private fun findFrame(): KLineChartFrameLayout? {
        var parent = parent
        while (parent is View) {
            if (parent is KLineChartFrameLayout) return parent
            parent = parent.parent
        }
        return null
    }

    companion object {
        private const val DEFAULT_HEIGHT_DP = 260
        private const val GRID_ROWS = 4

        /** A price with two decimals from 1 up, else with four significant digits. */
        @JvmStatic
        fun formatPrice(price: Double): String {
            // Below 1 the decimals are 3 - floor(log10|p|), capped at 10. For example, 0.01234
            // gives floor(-1.91) = -2, so 5 decimals and "0.01234".
            val digits = if (abs(price) >= 1 || price == 0.0) 2
            else min(10, 3 - kotlin.math.floor(kotlin.math.log10(abs(price))).toInt())
            return String.format(Locale.US, "%.${digits}f", price)
        }
    }
}
