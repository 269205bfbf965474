package com.cloud.android.kline.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.touch.IndicatorCalculator
import ba.IndicatorConfigManager
import com.cloud.android.kline.R
import com.cloud.android.kline.data.KLineDataValid
import kotlin.math.max
import kotlin.math.min

/**
 * The k-line chart's sub chart below the main view, inside a KLineChartFrameLayout: for the frame's
 * candles on screen it draws the indicator [kLineDeputyIndex] (the symbol page's option row and period
 * dialog pick it): the volume bars, or MACD, KDJ or RSI as IndicatorCalculator computes them with the
 * periods and colours of IndicatorConfigManager. Its label at the top left shows the values of the
 * candle under the cursor, else of the last candle.
 */
class KLineChartDeputyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** The sub chart's indicator; value is its stored and shown name. */
    enum class DeputyIndex(val value: String) {
        VOL("VOL"), MACD("MACD"), KDJ("KDJ"), RSI("RSI")
    }

    private val density = resources.displayMetrics.density
    private val upColor = ContextCompat.getColor(context, R.color.kline_up)
    private val downColor = ContextCompat.getColor(context, R.color.kline_down)
    private val gridColor = ContextCompat.getColor(context, R.color.kline_grid)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /** The values of the indicator shown (to the label and the chart), with their lines' colours. */
    internal val label = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setTextColor(ContextCompat.getColor(context, R.color.kline_text))
    }

    var kLineDeputyIndex = DeputyIndex.VOL
        private set
    private var periods = IntArray(3)
    private var colors = IntArray(3) { ContextCompat.getColor(context, R.color.kline_text) }
    private var computedVersion = -1
    private var computedFrame: KLineChartFrameLayout? = null

    init {
        setWillNotDraw(false)
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setKLineDeputyIndex(index: DeputyIndex) {
        if (kLineDeputyIndex == index) return
        kLineDeputyIndex = index
        computedVersion = -1
        findFrame()?.let { onFrameChanged(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec
        else MeasureSpec.makeMeasureSpec((DEFAULT_HEIGHT_DP * density).toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /** The frame's candles, window or cursor changed: the indicator is computed once per data change, the label follows. */
    internal fun onFrameChanged(frame: KLineChartFrameLayout) {
        computeIndicator(frame)
        val index = if (frame.cursorIndex >= 0) frame.cursorIndex else frame.candles.size - 1
        label.text = frame.candles.getOrNull(index)?.let { labelOf(it) } ?: ""
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = label.textSize * 1.5f
        val bottom = height.toFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = gridColor
        canvas.drawLine(0f, top, width.toFloat(), top, paint)
        val frame = findFrame() ?: return
        val start = frame.getPosition()
        val end = frame.getEndPosition()
        if (end < start) return
        computeIndicator(frame)
        val candles = frame.candles
        var maxValue = -Double.MAX_VALUE
        var minValue = if (kLineDeputyIndex == DeputyIndex.VOL) 0.0 else Double.MAX_VALUE
        for (i in start..end) values(candles[i]).forEach { maxValue = max(maxValue, it); minValue = min(minValue, it) }
        if (maxValue <= minValue) maxValue = minValue + 1
        val range = maxValue - minValue
        fun y(value: Double): Float = (bottom - (value - minValue) / range * (bottom - top)).toFloat()

        val barHalf = max(frame.candleWidth * 0.35f, 0.5f)
        paint.style = Paint.Style.FILL
        for (i in start..end) {
            val candle = candles[i]
            val x = frame.centerX(i)
            when (kLineDeputyIndex) {
                DeputyIndex.VOL -> {
                    paint.color = if (candle.close >= candle.open) upColor else downColor
                    canvas.drawRect(x - barHalf, y(candle.vol), x + barHalf, bottom, paint)
                }
                DeputyIndex.MACD -> candle.macd?.let {
                    paint.color = if (it.macd >= 0) upColor else downColor
                    canvas.drawRect(x - barHalf, min(y(it.macd), y(0.0)), x + barHalf, max(y(it.macd), y(0.0)), paint)
                }
                else -> {}
            }
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        val lines = when (kLineDeputyIndex) {
            DeputyIndex.VOL -> 0
            DeputyIndex.MACD -> 2
            else -> 3
        }
        for (line in 0 until lines) {
            path.reset()
            for (i in start..end) {
                val x = frame.centerX(i)
                val v = values(candles[i]).getOrNull(line) ?: continue
                if (path.isEmpty) path.moveTo(x, y(v)) else path.lineTo(x, y(v))
            }
            paint.color = colors[line]
            canvas.drawPath(path, paint)
        }
    }

    /** The indicator's values at that candle: volume; DIF, DEA, MACD; K, D, J; the three RSIs. */
    private fun values(candle: KLineDataValid): List<Double> = when (kLineDeputyIndex) {
        DeputyIndex.VOL -> listOf(candle.vol)
        DeputyIndex.MACD -> candle.macd?.let { listOf(it.diff, it.dea, it.macd) }
        DeputyIndex.KDJ -> candle.kdj?.let { listOf(it.k, it.d, it.j) }
        DeputyIndex.RSI -> candle.rsi?.let { listOf(it.rsi1, it.rsi2, it.rsi3) }
    } ?: emptyList()

    private fun labelOf(candle: KLineDataValid): String {
        val v = values(candle)
        if (v.isEmpty()) return kLineDeputyIndex.value
        return when (kLineDeputyIndex) {
            DeputyIndex.VOL -> "VOL: " + format(v[0])
            DeputyIndex.MACD -> "MACD(${periods.joinToString(",")}) DIF: ${format(v[0])}  DEA: ${format(v[1])}  MACD: ${format(v[2])}"
            DeputyIndex.KDJ -> "KDJ(${periods.joinToString(",")}) K: ${format(v[0])}  D: ${format(v[1])}  J: ${format(v[2])}"
            DeputyIndex.RSI -> (0..2).joinToString("  ") { "RSI(${periods[it]}): ${format(v[it])}" }
        }
    }

    /** Loads the indicator's settings and computes it over the frame's candles once per data change. */
    private fun computeIndicator(frame: KLineChartFrameLayout) {
        if (computedVersion == frame.dataVersion && computedFrame === frame) return
        computedVersion = frame.dataVersion
        computedFrame = frame
        if (kLineDeputyIndex == DeputyIndex.VOL) return
        val config = IndicatorConfigManager.load(kLineDeputyIndex.value)
        // MACD and KDJ keep their parameters in the periods, RSI in its lines (as the edit page saves them)
        periods = if (kLineDeputyIndex == DeputyIndex.RSI) IntArray(3) { config.models.getOrNull(it)?.indicatorNum ?: 0 }
        else intArrayOf(config.period1, config.period2, config.period3)
        colors = IntArray(3) { Color.parseColor(IndicatorConfigManager.getColorHex(config.models.getOrNull(it)?.lineColor)) }
        val calculator = IndicatorCalculator()
        when (kLineDeputyIndex) {
            DeputyIndex.MACD -> calculator.calculateMACD(frame.candles, periods)
            DeputyIndex.KDJ -> calculator.calculateKDJ(frame.candles, periods)
            else -> calculator.calculateRSI(frame.candles, periods)
        }
    }

    private fun findFrame(): KLineChartFrameLayout? {
        var parent = parent
        while (parent is View) {
            if (parent is KLineChartFrameLayout) return parent
            parent = parent.parent
        }
        return null
    }

    private fun format(value: Double): String = KLineChartMainView.formatPrice(value)

    companion object {
        private const val DEFAULT_HEIGHT_DP = 80
    }
}
