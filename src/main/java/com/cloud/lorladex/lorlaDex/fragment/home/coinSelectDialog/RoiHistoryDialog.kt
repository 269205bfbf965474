/*
 * A bottom-sheet dialog that charts one asset's ROI history over a period the user picks.
 * newInstance puts the asset in the arguments, and onViewCreated reads it back. If the asset or
 * its dimension list is missing, only the empty placeholder and the close action are set up.
 * Otherwise the dialog sets the title, shows only the period buttons the asset lists, styles the
 * chart and observes RoiViewModel's entries. The group listener is attached before the first
 * visible button is checked, so that change goes through the listener and starts the first
 * loadRoiHistory call. Each result then fills or replaces the chart's single line data set.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog

import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.cloud.lorladex.R
import com.cloud.lorladex.lorlaDex.fragment.home.RoiViewModel
import com.cloud.lorladex.databinding.LorladexDialogRoiHistoryBinding
import com.cloud.lorladex.model.data.LorlaDexAssetItem
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.utils.ScreenUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.utils.getPercentValue
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import drawables.DrawableLoader
import app.ui.ext.ViewVisibility
import java.util.Locale

/**
 * ROI 历史收益率对话框
 * 
 * 展示不同时间维度的 ROI 历史收益率数据，包括：
 * 1. ROI 历史标题展示
 * 2. 时间维度切换按钮（7天、3个月、6个月、1年、3年、5年）
 * 3. 历史收益率折线图
 */
class RoiHistoryDialog : BaseDialogFragment<LorladexDialogRoiHistoryBinding>(){

    companion object {
        /**
         * 创建 RoiHistoryDialog 实例
         * 
         */
        fun newInstance(item: LorlaDexAssetItem): RoiHistoryDialog {
            val dialog = RoiHistoryDialog()
            val args = Bundle()
            // The "arg" key must match the key onViewCreated reads, or the dialog falls back to
            // the empty placeholder.
            args.putSerializable("arg", item)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Built with a plain constructor on first access, so each dialog instance holds its own view
     * model.
     */
    private val viewModel by lazy { RoiViewModel() }

    /**
     * requireContext makes this usable only after the fragment is attached; NONE skips locking
     * because only the UI thread reads it.
     */
    private val screenWidthLazy by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.getScreenWidth(requireContext())
    }

    private fun getScreenWidth(): Int = screenWidthLazy

    // 设置对话框位置为底部
    init {
        // Set in init so the base dialog has the gravity and animation before any window is
        // created.
        customGravity = Gravity.BOTTOM
        customWindowAnimations = R.style.BottomDialogAnimation
    }


    /**
     * 根据返回的 item 列表显示/隐藏 RB1-RB6，并设置按钮宽度
     */
    private fun bindRoiButtons(item: LorlaDexAssetItem?) {
        val roiAndDimensionTypeDtoList = item?.roiAndDimensionTypeDtoList
        // Joins value and unit into a key, e.g. "3" and "month" give "3month", which the checks
        // below match; a null item or list gives an empty list, which hides every button.
        val typeList = roiAndDimensionTypeDtoList?.map { it.dimensionValue + it.dimensionUnit } ?: emptyList()

        // 计算单个按钮宽度：总宽度 - 左右内边距 - 5个间距，平均分配给 6 个按钮
        val usableWidth = getScreenWidth().toFloat() - requireContext().getDimenRes(R.dimen.pageHorizontalMargin) * 2 - requireContext().getDimenRes(R.dimen.tabSpacing) * 5
        val itemWidth = (usableWidth / 6).toInt()

        // Every button gets the same width whether it is shown or hidden.
        fun setTabVisibility(view: View, visible: Boolean) {
            view.updateLayoutParams {
                width = itemWidth
            }
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // rb1 to rb6 run from the longest period to the shortest, the same mapping the
        // checked-change listener uses.
        setTabVisibility(binding.rb1, typeList.contains("5year"))
        setTabVisibility(binding.rb2, typeList.contains("3year"))
        setTabVisibility(binding.rb3, typeList.contains("1year"))
        setTabVisibility(binding.rb4, typeList.contains("6month"))
        setTabVisibility(binding.rb5, typeList.contains("3month"))
        setTabVisibility(binding.rb6, typeList.contains("7day"))
    }

    /**
     * Puts the icon on the first data set's entry whose x equals the given entry's x and clears it
     * from all others; with no entry, every icon is cleared. It does nothing if the chart holds no
     * LineData.
     */
    private fun setEntryIcons(
        entry: Entry? = null,
        lineChart: LineChart,
        icon: Drawable? = null
    ) {
        (lineChart.data as? LineData)?.let { lineData ->
            val dataSet = lineData.dataSets?.firstOrNull()
            if (dataSet is LineDataSet) {
                dataSet.values?.forEach {
                    // Entries match by x alone; a null entry makes entry?.x null, which never
                    // equals a Float, so all icons are removed.
                    if (entry?.x == it.x) {
                        it.icon = icon
                    } else {
                        it.icon = null
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 从Bundle中获取传递的AutoInvestAssetItem
        val item = arguments?.getSerializable("arg") as? LorlaDexAssetItem
        // With no item or no dimension list the button group is left unbound and only the close
        // click is attached, so only the empty placeholder shows.
        if (item == null || item.roiAndDimensionTypeDtoList.isNullOrEmpty()) {
            // This early return also skips setupChart, so the close click must be bound here on
            // its own.
            ViewVisibility.gone(binding.chartRoi)
            ViewVisibility.visible(binding.lnlyNodata)
            binding.tvClose.click {
                dismissAllowingStateLoss()
            }
            return
        }
        // Root locale keeps the casing independent of the device language; the same symbol feeds
        // the title and every load.
        val symbol = item.code.uppercase(Locale.ROOT)

        binding.tvDialogTitle.text = requireContext().getString(R.string.lorladex_roi_history_title, symbol)
        // 根据返回数据显示/隐藏按钮
        bindRoiButtons(item)

        // 初始化图表
        setupChart()

        // Each emission either hides the chart for an empty list or fills it, reusing the data set
        // once one exists.
        viewModel.getRoiEntries().observe(this) { entries ->
            if (entries.isEmpty()) {
                ViewVisibility.gone(binding.chartRoi)
                ViewVisibility.visible(binding.lnlyNodata)
            } else {
                ViewVisibility.visible(binding.chartRoi)
                ViewVisibility.gone(binding.lnlyNodata)

                val chart = binding.chartRoi
                // Reusing the first set keeps its styling; only its values are swapped.
                if (chart.data != null && chart.data.dataSetCount > 0) {
                    // 更新已有数据集
                    (chart.data.getDataSetByIndex(0) as LineDataSet).apply {
                        this.values = entries
                        notifyDataSetChanged()
                    }
                    // The set, the data and the chart each recompute their bounds, in that order,
                    // before postInvalidate schedules a redraw.
                    chart.data.notifyDataChanged()
                    chart.notifyDataSetChanged()
                    chart.postInvalidate()
                } else {
                    // 创建新数据集
                    val dataSet = LineDataSet(entries, "DataSet 1").apply {
                        // Icons must be drawn for the selection icon set by setEntryIcons to
                        // appear.
                        setDrawIcons(true)
                        setDrawCircles(false)
                        setDrawValues(false)
                        context?.let {
                            color = ContextCompat.getColor(requireContext(), R.color.chartLine)
                        }
                        lineWidth = 1f
                        circleRadius = 3f
                        setDrawCircleHole(false)
                        formLineWidth = 1f
                        formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                        formSize = 15f
                        valueTextSize = 9f
                        enableDashedHighlightLine(10f, 5f, 0f)
                        setDrawFilled(true)
                        // The fill runs down to the left axis minimum, read at draw time, so the
                        // area reaches the bottom of the visible range rather than zero.
                        fillFormatter = IFillFormatter { _, _ ->
                            chart.axisLeft.axisMinimum
                        }
                        // A drawable fill is assigned only from API 18 up; below that the set
                        // keeps its plain fill.
                        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            fillDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.lorladex_roi_chart_fill)
                        }
                    }

                    val dataSets: ArrayList<ILineDataSet> = ArrayList()
                    dataSets.add(dataSet)

                    val newData = LineData(dataSets)
                    chart.data = newData

                    // 确保数据变化被正确应用并刷新图表
                    dataSet.notifyDataSetChanged()
                    chart.data.notifyDataChanged()
                    chart.notifyDataSetChanged()
                    chart.postInvalidate()
                }
            }
        }

        // Each checked id starts a load for its period; ids not listed here trigger nothing.
        binding.rgTimeInterval.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.rb1 -> viewModel.loadRoiHistory(
                    symbol,
                    RoiViewModel.RoiPeriod.FIVE_YEAR
                ) // 切换到五年
                R.id.rb2 -> viewModel.loadRoiHistory(
                    symbol,
                    RoiViewModel.RoiPeriod.THREE_YEAR
                ) // 切换到三年
                R.id.rb3 -> viewModel.loadRoiHistory(symbol, RoiViewModel.RoiPeriod.ONE_YEAR) // 切换到一年
                R.id.rb4 -> viewModel.loadRoiHistory(
                    symbol,
                    RoiViewModel.RoiPeriod.SIX_MONTH
                ) // 切换到六个月
                R.id.rb5 -> viewModel.loadRoiHistory(
                    symbol,
                    RoiViewModel.RoiPeriod.THREE_MONTH
                ) // 切换到三个月
                R.id.rb6 -> viewModel.loadRoiHistory(
                    symbol,
                    RoiViewModel.RoiPeriod.SEVEN_DAY
                ) // 切换到七天
            }
        }

        // 初始化选中状态（确保默认选中的按钮是第一个可见的）
        findVisibleRadioButton()?.isChecked = true
    }

    /**
     * 找到第一个可见的 RadioButton
     */
    private fun findVisibleRadioButton(): RadioButton? {
        // Children are scanned in layout order; if none is visible, null is returned, nothing gets
        // checked and no load starts.
        for (i in 0 until binding.rgTimeInterval.childCount) {
            val child = binding.rgTimeInterval.getChildAt(i)
            if (child is RadioButton && child.visibility == View.VISIBLE) {
                return child
            }
        }
        return null
    }

    /**
     * 设置图表样式
     */
    public fun setupChart() {
        val chart = binding.chartRoi

        // The description label is turned off so no text is drawn inside the chart corner.
        val des = chart.description
        des.isEnabled = false
        // 不绘制图表外边框
        chart.setDrawBorders(false)
        // 关闭双击缩放
        chart.setDoubleTapToZoomEnabled(false)
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        // 关闭图例
        chart.legend.isEnabled = false

        // 设置为可双指缩放
        chart.setPinchZoom(true)
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 设置 x 坐标轴文字大小
        xAxis.textSize = 10f
        xAxis.setDrawGridLines(false)
        // 设置 x 坐标轴文字颜色
        xAxis.textColor = (ContextCompat.getColor(requireContext(), R.color.axisText))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            xAxis.typeface = chart.resources.getFont(R.font.chartFont)
        }
        // 设置 x 坐标轴网格线颜色
        xAxis.axisLineColor = (
            ContextCompat.getColor(
                requireContext(),
                R.color.axisLine
            )
        )
        // 不绘制 x 坐标轴竖线
        xAxis.setCenterAxisLabels(false)
        // Keeps the first and last x labels inside the chart edges instead of cutting them off.
        xAxis.setAvoidFirstLastClipping(true)
        // 设置 x 轴坐标数量
        xAxis.setLabelCount(4, true)

        // 设置 x 坐标轴数值格式
        xAxis.valueFormatter = (object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // X values are read as epoch milliseconds and shown as dates.
                return TimeUtils.millisToStr(value.toLong(), "yyyy/MM/dd")
            }
        })


        val leftAxis = chart.axisLeft
        // 设置 y 轴主刻度个数
        leftAxis.setLabelCount(4, true)
        // Gives the left-axis labels a small gap from the axis line.
        leftAxis.xOffset = 5f
        leftAxis.textColor = (ContextCompat.getColor(requireContext(), R.color.axisText))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            leftAxis.typeface = chart.resources.getFont(R.font.chartFont)
        }
        leftAxis.axisLineColor = (ContextCompat.getColor(requireContext(), R.color.axisLine))
        leftAxis.gridColor = (ContextCompat.getColor(requireContext(), R.color.axisLine))
        leftAxis.valueFormatter = (object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Each y value goes through its string form to getPercentValue for the label.
                return value.toString().getPercentValue()
            }
        })



        // 创建并设置自定义Marker
        val marker: MarkerView = RoiChartMarker(chart.context)
        // The marker gets the chart as its view so it can position itself against it.
        marker.setChartView(chart)
        chart.marker = marker

        // 设置图表选中事件监听器，用于显示选中点的图标
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                // Clearing the selection removes every point icon.
                setEntryIcons(lineChart = chart)
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // An entry that already carries the icon is the point already marked, so the
                // drawable is not loaded again.
                if (e?.icon != null) {
                    return
                }
                setEntryIcons(e, chart, DrawableLoader.getDrawable(chart.context, R.drawable.lorladex_roi_chart_point))
            }
        })

        // The close action for the chart path is bound here; the empty path binds its own in
        // onViewCreated.
        binding.tvClose.click {
            dismissAllowingStateLoss()
        }
    }
}
