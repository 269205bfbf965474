/*
 * Runs the K-line chart panel inside a trading fragment: period tabs, a chart adapter, collapse
 * and expand toggles, and a floating window with buy and sell buttons. A tab click saves the
 * period to KlinePeriodPrefs, then updates the main indicator and asks the shared KLineViewModel
 * for data. The view model's klineList replaces the whole chart, while latestKLine appends a
 * candle or replaces the last one. Trade panel callbacks feed new symbols and refreshes into
 * fetchKline or resetChart.
 */
package com.cloud.trade.spot.v2.core.kline.view

import android.view.View
import androidx.fragment.app.viewModels
import chart.KLineChartAdapter
import com.cloud.android.kline.data.KLineData
import com.cloud.android.kline.view.KLineChartMainView
import com.cloud.android.kline.view.KLineFloatingView
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutKlineBinding
import com.cloud.trade.spot.v2.core.kline.viewmodel.KLineViewModel
import app.trade.limitation.TradeMath
import navigation.DepositNavigator
import app.ui.ext.ViewVisibility

class KlineController(
    private val fragment: BaseFragment,
    private val binding: TradeSpotV2LayoutKlineBinding,
) : KlineSymbolView {

    /**
     * Scoped to the fragment, so this controller and the fragment share one KLineViewModel
     * instance.
     */
    private val viewModel: KLineViewModel by fragment.viewModels()

    /** 时间段 Tab 页签 */
    private val tabAdapter = KlineTabAdapter(
        KlinePeriodPrefs.periods
    ) { tabIndex ->
        periodPrefs.savePeriodState(tabIndex)
        // The period is saved first so that updateMainIndex and fetchKline read the new choice.
        // periodPrefs is declared below this adapter, but the lambda reads it only on a click,
        // after construction.
        updateMainIndex()
        fetchKline(
            interval = periodPrefs.getCurrentPeriod().para,
            useLoading = true
        )
        showFloatingWindow()
    }

    private val chartAdapter = KLineChartAdapter()

    private val periodPrefs = KlinePeriodPrefs(fragment.requireContext())

    /** K 线浮窗显示（悬浮框） */
    private val floatingView: KLineFloatingView by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access, from bindFloatingCallbacks during init; NONE skips lazy
        // synchronization.
        KLineFloatingView(fragment.requireContext())
    }

    /**
     * Runs after every property is set. The fragment must already be attached, because
     * requireContext is called during construction.
     */
    init {
        // 注入到 BaseFragment 统一管理
        fragment.injectExtraViewModel(viewModel)
        setupViews()
        bindClickListeners()
        observeData()
    }

    private fun setupViews() {
        binding.tabLayoutKlinePeriod.adapter = tabAdapter
        binding.tabLayoutKlinePeriod.setCurrentItem(periodPrefs.getCurrentPeriodIndex(), false)
        binding.klineChartFrameLayout.setAdapter(chartAdapter)
        // Applies the stored indicator before any candles arrive, so the first draw uses it.
        updateMainIndex()
        bindFloatingCallbacks()
    }

    private fun bindClickListeners() {
        // K 线区域收起/展开切换
        binding.clCollapseKline.clickWithTrigger {
            binding.clCollapseKline.visibility = View.GONE
            binding.clExpandKline.visibility = View.VISIBLE
        }
        binding.ivCollapse.clickWithTrigger {
            binding.clCollapseKline.visibility = View.VISIBLE
            binding.clExpandKline.visibility = View.GONE
            // Expanding also shows the floating window again.
            showFloatingWindow()
        }
        // 重新加载 K 线数据
        binding.tvKlineError.clickWithTrigger {
            viewModel.loadKLineData(true)
        }
    }

    private fun observeData() {
        // K 线列表更新
        viewModel.state.klineList.observe(fragment) { list ->
            applyCandles(list)
        }

        // 最新 K 线更新
        viewModel.state.latestKLine.observe(fragment) { data ->
            val cacheData = chartAdapter.getItem(chartAdapter.getDataCount() - 1)
            // Merges one live candle into the cached list. If the last cached time is 1000, data
            // at 1060 is appended, data at 1000 replaces the last candle, and data at 940 is
            // ignored. An empty chart simply appends.
            if (cacheData != null) {
                if (data.time > cacheData.time) {
                    // 更新成功后，保持最右侧
                    if (binding.klineChartFrameLayout.getEndPosition() == chartAdapter.getDataCount() - 1) {
                        // If the viewport ends on the last candle, the position shifts by one so
                        // the new candle stays in view.
                        chartAdapter.updatePosition(binding.klineChartFrameLayout.getPosition() + 1)
                    }
                    chartAdapter.addData(data)
                } else if (data.time == cacheData.time) {
                    // Same time bucket: the last candle is replaced in place, then the list is set
                    // again so the chart redraws.
                    chartAdapter.getDataList().set(chartAdapter.getDataCount() - 1, data)
                    chartAdapter.setDataList(chartAdapter.getDataList())
                }
            } else {
                chartAdapter.addData(data)
            }
        }
    }

    private fun bindFloatingCallbacks() {
        binding.klineChartFrameLayout.setFloatingWindow(floatingView)
        floatingView.setBuyClickCallback {
            DepositNavigator.navigate(fragment.requireActivity(), viewModel.state.symbol)
        }
        floatingView.setSellClickCallback {
            DepositNavigator.navigate(fragment.requireActivity(), viewModel.state.symbol)
        }
    }

    private fun showFloatingWindow() {
        ViewVisibility.show(floatingView)
    }

    // 绑定 K 线列表数据并订阅实时更新
    private fun applyCandles(candles: List<KLineData>) {
        // Clears the scroll and selection state before the full list replaces the old data.
        binding.klineChartFrameLayout.resetState()
        // The list must be an ArrayList at runtime, or the cast throws ClassCastException.
        chartAdapter.setDataList(candles as ArrayList<KLineData>)
        // Live updates are subscribed only after the history is in the adapter, so latestKLine has
        // a last candle to compare against.
        viewModel.subscribeKLineForFragment(fragment)
    }

    // 辅助方法：统一入口，调用 viewModel 的拉数/订阅方法
    fun fetchKline(
        symbol: String? = null,
        interval: String,
        isPairFromCloud: Boolean? = null,
        useLoading: Boolean = false,
    ) {
        // Null arguments keep the stored symbol and source (the state's setters skip nulls);
        // onRefresh passes only the interval.
        viewModel.state.setSymbol(symbol)
        // All parameters are stored before subscribing and loading, so both use the new symbol and
        // interval.
        viewModel.state.setInterval(interval)
        viewModel.state.setPairFromCloud(isPairFromCloud)
        viewModel.subscribeKLineForLifecycle(fragment)
        viewModel.loadKLineData(useLoading)
    }

    // 折叠态标题 - 根据选择的交易对名称进行拼接
    fun updateCollapsedTitle(symbol: String) {
        if (symbol.isNotEmpty()) {
            val (base, quote) = TradeMath.splitSymbol(symbol)
            val pair = base + "/" + quote
            binding.tvCollapseKineSymbol.text =
                String.format(fragment.getString(R.string.kline_collapsed_symbol), pair)
        } else {
            // An empty symbol shows "--" instead of a formatted pair.
            binding.tvCollapseKineSymbol.text = "--"
        }
    }

    private fun updateMainIndex() {
        // Period index 0 is LINE, the time-share tab, so it forces TIME. Every other period uses
        // the indicator stored in prefs.
        binding.klineChartMainView.setKLineMainIndex(periodPrefs.getMainIndex())
        // 如果是分时图，强制使用TIME类型
        if (periodPrefs.getCurrentPeriodIndex() == 0) {
            // 使用TIME作为主图类型来启用分时图样式
            binding.klineChartMainView.setKLineMainIndex(KLineChartMainView.MainIndex.TIME)
        } else {
            binding.klineChartMainView.setKLineMainIndex(periodPrefs.getMainIndex())
        }
    }

    // 重置图表视图并清空数据
    private fun resetChart() {
        // Candles from a previous symbol would otherwise stay visible until the next klineList
        // arrives.
        binding.klineChartFrameLayout.resetState()
        chartAdapter.clear()
    }

    override fun onSymbolChanged(symbol: String) {
        updateCollapsedTitle(symbol)
        viewModel.subscribeKLineForLifecycle(fragment)
        // Clears the old symbol's candles; the next klineList emission refills the chart.
        resetChart()
    }

    override fun onPairSelected(symbol: String, isPairFromCloud: Boolean) {
        // A newly selected pair keeps the current period.
        fetchKline(symbol, periodPrefs.getCurrentPeriod().para, isPairFromCloud)
    }

    override fun onPageShown() {
        // 页面显示时不需要额外操作
    }

    override fun onPageHidden() {
        viewModel.loadKLineData()
    }

    override fun onRefresh() {
        // Re-syncs the tab and the indicator with the stored period before refetching without the
        // loading indicator.
        binding.tabLayoutKlinePeriod.setCurrentItem(periodPrefs.getCurrentPeriodIndex(), false)
        updateMainIndex()
        fetchKline(interval = periodPrefs.getCurrentPeriod().para)
    }

    override fun onDataLoaded() {
        viewModel.subscribeKLineForLifecycle(fragment)
        // Subscribes again and empties the chart, leaving klineList to supply the fresh candles.
        resetChart()
        showFloatingWindow()
    }
}
