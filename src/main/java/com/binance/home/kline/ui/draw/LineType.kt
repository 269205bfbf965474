package com.binance.home.kline.ui.draw

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.binance.home.R
import com.finance.skylinef.plugin.plugins.DrawingType

/**
 * A line type that KlineDrawLineTypesDialog lists (written from its calls, it stood nowhere): the line
 * it draws, its name and its icon. Each type is one instance, as the dialog compares them by identity.
 */
class LineType private constructor(val drawingType: DrawingType, @StringRes private val nameRes: Int) : DrawTool {

    fun getName(context: Context): String = context.getString(nameRes)

    fun getDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.kline_draw_line_type)

    companion object {
        private val TREND = LineType(DrawingType.trend, R.string.kline_draw_trend)
        private val EXTENDED = LineType(DrawingType.extended, R.string.kline_draw_extended)
        private val RAY = LineType(DrawingType.ray, R.string.kline_draw_ray)
        private val HORIZONTAL_LINE = LineType(DrawingType.horizontal_line, R.string.kline_draw_horizontal_line)
        private val HORIZONTAL_EXTENDED = LineType(DrawingType.horizontal_extended, R.string.kline_draw_horizontal_extended)
        private val VERTICAL_EXTENDED = LineType(DrawingType.vertical_extended, R.string.kline_draw_vertical_extended)
        private val PRICE_LINE = LineType(DrawingType.price_line, R.string.kline_draw_price_line)
        private val PARALLEL_LINE = LineType(DrawingType.parallel_line, R.string.kline_draw_parallel_line)
        private val TRIPLE_WAVES = LineType(DrawingType.triple_waves, R.string.kline_draw_triple_waves)
        private val PENTA_WAVES = LineType(DrawingType.penta_waves, R.string.kline_draw_penta_waves)

        /** The lines of the dialog's default list (rectangles and Fibonacci lines have tools of their own). */
        fun defaultTypes(): List<LineType> = listOf(
            TREND, EXTENDED, RAY, HORIZONTAL_LINE, HORIZONTAL_EXTENDED, VERTICAL_EXTENDED, PRICE_LINE, PARALLEL_LINE
        )

        fun waveTypes(): List<LineType> = listOf(TRIPLE_WAVES, PENTA_WAVES)
    }
}
