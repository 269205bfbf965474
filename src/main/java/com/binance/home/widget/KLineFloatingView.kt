/*
 * Shows the open, high, low, close, change and turnover of the candle under a chart's crosshair
 * cursor, as a panel that acts as a listener of KLineChartFrameLayout. Construction inflates the
 * layout, binds seven text fields and hides the panel. onCursorVisible shows or hides it.
 * onKLineListener fills the fields from the candle at the cursor and, when the panel sits directly
 * in the chart frame, moves it to the side away from the cursor. setDecNum and setDateFormat only
 * affect later updates.
 */
package com.binance.home.widget

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.binance.home.R
import com.cloud.lib.common.utils.LocalStore
import com.widget.stock.StockUtils
import com.widget.stock.k_line.data.KLineDataValid
import com.widget.stock.k_line.view.KLineChartFrameLayout
import com.x.library.utils.Utils

/**
 * k线浮动窗形式的数据介绍
 */
class KLineFloatingView : LinearLayout,
    KLineChartFrameLayout.OnKLineListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The one- and two-argument constructors delegate to this one, so every construction path
        // runs init exactly once.
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    /**
     * These stay null until init binds them, and onKLineListener dereferences them with !!. A
     * layout missing any of these ids therefore fails on the first update.
     */
    private var floatingTvDate: TextView? = null
    private var floatingTvOpen: TextView? = null
    private var floatingTvHigh: TextView? = null
    private var floatingTvLow: TextView? = null
    private var floatingTvClose: TextView? = null
    private var floatingTvChange: TextView? = null
    private var floatingTvVol: TextView? = null


    /**
     * Digits after the decimal point for open, high, low and close; turnover is always formatted
     * with 2.
     */
    private var decNum = 2
    private var dateFormat = "MM-dd HH:mm"

    /**
     * 设置小数点位数
     */
    fun setDecNum(decNum: Int) {
        // Text already on screen is not reformatted; the new value applies on the next cursor
        // update.
        this.decNum = decNum
    }

    /**
     * 设置日期格式
     */
    fun setDateFormat(dateFormat: String) {
        this.dateFormat = dateFormat
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // With a non-null root, inflate attaches the children to this layout and returns the root
        // itself, so the lookups below search this view's children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_kline_floating, this)
        floatingTvDate = view.findViewById(R.id.floatingTvDate)
        floatingTvOpen = view.findViewById(R.id.floatingTvOpen)
        floatingTvHigh = view.findViewById(R.id.floatingTvHigh)
        floatingTvLow = view.findViewById(R.id.floatingTvLow)
        floatingTvClose = view.findViewById(R.id.floatingTvClose)
        floatingTvChange = view.findViewById(R.id.floatingTvChange)
        floatingTvVol = view.findViewById(R.id.floatingTvVol)

        // Starts hidden; only onCursorVisible makes the panel visible.
        visibility = View.GONE
    }

    override fun onCursorVisible(
        mKLineChartFrameLayout: KLineChartFrameLayout,
        isCursorVisible: Boolean
    ) {
        // The stored style is read on every toggle, so a changed setting applies the next time the
        // cursor appears. A missing key counts as style 0.
        val floatStyle: Int = LocalStore.getInstance().getInt("kline_float_style", 0)
        val orientation: Int = mKLineChartFrameLayout.orientation

        //十字光标显示时才显示浮窗（浮窗样式为1且竖屏时不显示）
        visibility =
            if (!isCursorVisible || floatStyle == 1 && orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) GONE else VISIBLE
    }

    /**
     * Only cursor visibility and cursor position drive this panel; end-point, scroll and
     * data-change events are ignored.
     */
    override fun onEndPoint(
        mKLineChartFrameLayout: KLineChartFrameLayout?,
        isCurrent: Boolean,
        x: Float,
        y: Float
    ) {
    }

    override fun onScrollLeft() {}

    override fun onKLineNewDataChange(
        mKLineChartFrameLayout: KLineChartFrameLayout?,
        endKLineData: KLineDataValid?,
        preKLineData: KLineDataValid?
    ) {
    }

    override fun onKLineEndDataChange(
        mKLineChartFrameLayout: KLineChartFrameLayout?,
        endKLineData: KLineDataValid?,
        preKLineData: KLineDataValid?
    ) {
    }

    override fun onKLineListener(
        mKLineChartFrameLayout: KLineChartFrameLayout,
        kLineList: ArrayList<KLineDataValid>?,
        position: Int,
        cursorX: Float,
        cursorY: Float
    ) {
        // The list must be non-null and position a valid index, or this throws.
        val kLineData: KLineDataValid = kLineList!![position] ?: return
        var preKLineData: KLineDataValid? = null
        // The change is measured from the previous close to this close. At position 0 there is no
        // previous candle, so it falls back to this candle's open. For example, at position 5 the
        // baseline is candle 4's close.
        val prePosition = position - 1
        if (prePosition > -1) {
            preKLineData = kLineList.get(prePosition)
        }

        //时间
        floatingTvDate!!.text =
            Utils.getInstance().date2String(dateFormat, kLineData.time)

        //开点
        floatingTvOpen!!.text = StockUtils.getInstance().parse2USString(kLineData.open, false, decNum, null, null)

        //最高
        floatingTvHigh!!.text = StockUtils.getInstance().parse2USString(kLineData.hig, false, decNum, null, null)

        //最低
        floatingTvLow!!.text = StockUtils.getInstance().parse2USString(kLineData.low, false, decNum, null, null)

        //收盘
        floatingTvClose!!.text = StockUtils.getInstance().parse2USString(kLineData.close, false, decNum, null, null)

        //涨跌幅
        StockUtils.getInstance().formatTextZDFOfZDF(
            StockUtils.getInstance()
                .getZDF(
                    if (preKLineData == null) kLineData.open else preKLineData.close,
                    kLineData.close
                ),
            floatingTvChange!!
        )

        //成交额
        floatingTvVol!!.text = StockUtils.getInstance().parse2USString(kLineData.cje, false, false, 2, null, null)
        // The panel is only repositioned when the chart frame is its direct parent, since the
        // params built here are FrameLayout ones.
        if (parent === mKLineChartFrameLayout) {
            val mParams: FrameLayout.LayoutParams
            // On a 1000 px wide chart, a cursor at x=600 is past 500, so the panel pins left. At
            // x=300 it pins right, which keeps it clear of the cursor.
            if (cursorX > mKLineChartFrameLayout.width / 2f) {
                mParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT)
            } else {
                mParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT)
            }
            // Setting layoutParams requests a new layout on every cursor move.
            layoutParams = mParams
        }
    }
}
