/*
 * Loads profit-and-loss statistics and turns them into per-chart view states, each exposed as its
 * own LiveData. queryPnl picks the query window from the range and hands the result to handler
 * objects that receive this view model. subscribeMarketData waits for market prices, resolves a
 * fiat price once into quoteAsset and then rebuilds the header and charts. The builders read the
 * shared statistics and quoteAsset fields, and most publish only once both are set. The header is
 * built on the caller's thread, while the charts are built in coroutines on Dispatchers.Default
 * and published with postValue.
 */
package com.cloud.wallet.pnl.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.wallet.WalletPnlFormatter
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.pnl.PnlStatisticsDto
import com.cloud.wallet.pnl.data.AmountAndDatePair
import com.cloud.wallet.pnl.data.PnlAssetAllocationInfo
import com.cloud.wallet.pnl.data.PnlAssetNetWorthInfo
import com.cloud.wallet.pnl.data.PnlCumulativeInfo
import com.cloud.wallet.pnl.data.PnlDailyInfo
import com.cloud.wallet.pnl.data.PnlFlowInfo
import com.cloud.wallet.pnl.data.PnlFlowItem
import com.cloud.wallet.pnl.data.PnlHeaderInfo
import com.cloud.wallet.pnl.data.PnlProfitsInfo
import com.cloud.wallet.pnl.data.PnlQueryRange
import com.cloud.wallet.pnl.view.component.PnlViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PnlAnalysisViewModel : BaseViewModel() {

    /**
     * Seeded in init from WalletPnlFormatter; the net worth and profits builders read it and fall
     * back to true while it has no value.
     */
    val balanceVisible = MutableLiveData<Boolean>()
    /**
     * Every chart starts in EmptyState and moves to SuccessState only through the builders below.
     */
    val headerData = MutableLiveData<PnlViewState<PnlHeaderInfo>>(PnlViewState.EmptyState)
    val netWorthData = MutableLiveData<PnlViewState<PnlAssetNetWorthInfo>>(PnlViewState.EmptyState)
    val cumulativeData = MutableLiveData<PnlViewState<PnlCumulativeInfo>>(PnlViewState.EmptyState)
    val dailyData = MutableLiveData<PnlViewState<PnlDailyInfo>>(PnlViewState.EmptyState)
    val flowData = MutableLiveData<PnlViewState<PnlFlowInfo>>(PnlViewState.EmptyState)
    val profitsData = MutableLiveData<PnlViewState<PnlProfitsInfo>>(PnlViewState.EmptyState)
    val allocationData = MutableLiveData<PnlViewState<PnlAssetAllocationInfo>>(PnlViewState.EmptyState)
    /**
     * Set to true after each query, whatever its outcome.
     */
    val loadingData = MutableLiveData<Boolean>()

    init {
        balanceVisible.value = WalletPnlFormatter.isBalanceShown()
    }

    /**
     * Holds the fiat price string from ExchangeRateHandler, not an asset symbol; empty means it is
     * not yet resolved. That gates subscribeMarketData and every builder except the cumulative
     * one.
     */
    var quoteAsset: String = ""
    internal var statistics: PnlStatisticsDto? = null

    /**
     * The header is left as it is; only the six chart states go to LoadingState.
     */
    internal fun resetCharts() {
        netWorthData.value = PnlViewState.LoadingState
        cumulativeData.value = PnlViewState.LoadingState
        dailyData.value = PnlViewState.LoadingState
        profitsData.value = PnlViewState.LoadingState
        allocationData.value = PnlViewState.LoadingState
        flowData.value = PnlViewState.LoadingState
    }

    /**
     * SevenDay and any unmatched range both ask for 7 recent days, ThirtyDay asks for 30, and
     * CustomRange passes its start and end times. If loadWalletApi returns null, the safe calls
     * skip all three handlers.
     */
    fun queryPnl(context: Context, queryRange: PnlQueryRange, asset: String? = null) {
        launchOnUI {
            emitEvent(ShowLoading(isCancelable = false))

            (when (queryRange) {
                is PnlQueryRange.SevenDay ->
                    WalletApiLocator.loadWalletApi(context)
                        ?.getPnlStatistics(recentDays = 7, asset = asset)
                is PnlQueryRange.ThirtyDay ->
                    WalletApiLocator.loadWalletApi(context)
                        ?.getPnlStatistics(recentDays = 30, asset = asset)
                is PnlQueryRange.CustomRange ->
                    WalletApiLocator.loadWalletApi(context)
                        ?.getPnlStatistics(queryRange.startTime, queryRange.endTime, asset = asset)
                else ->
                    WalletApiLocator.loadWalletApi(context)
                        ?.getPnlStatistics(recentDays = 7, asset = asset)
            })?.onSuccess(PnlQuerySuccessHandler(this@PnlAnalysisViewModel))
                ?.onFailure(PnlQueryErrorToastHandler(this@PnlAnalysisViewModel))
                ?.onCatch(PnlQueryHttpErrorHandler(this@PnlAnalysisViewModel))

            // This runs after the call chain on every path, including a null API, so the loading
            // dialog is always dismissed.
            loadingData.value = true
            emitEvent(HideLoading)
        }
    }

    /**
     * The observer runs on Scheduler.IO and lives as long as the owner's lifecycle.
     */
    fun subscribeMarketData(owner: LifecycleOwner) {
        DataCenterEvent.getMarketEvent().observeInLifecycle(
            lifecycleOwner = owner,
            scheduler = Scheduler.IO
        ) {
            // The fiat price is resolved only once
            if (quoteAsset.isNotEmpty())
                return@observeInLifecycle

            // A null price map, or statistics with no quote asset or an empty one, leaves
            // quoteAsset empty, so the next market event tries again.
            it?.let { priceMap ->
                statistics?.quoteAsset?.takeIf { asset -> asset.isNotEmpty() }?.let { asset ->
                    val currentCurrency = CurrencyManager.getInstance().getCurrentCurrency()
                    // The price is computed from the map for the statistics' quote asset in the
                    // name of the current currency; if it comes back empty, the builders below
                    // publish nothing.
                    quoteAsset = ExchangeRateHandler.calcFiatPrice(
                        priceMap,
                        asset = statistics!!.quoteAsset,
                        fiatName = currentCurrency.name
                    )
                    // The header is posted on this thread. The five builders that follow each
                    // launch their own coroutine, so the order in which their values reach
                    // observers is not fixed.
                    postHeaderInfo()
                    constructDailyPnl()
                    constructNetWorth()
                    constructCumulativePNL()
                    constructProfitsPnl()
                    constructFlowPNL()
                }
            }
        }
    }

    /**
     * This builder does not check quoteAsset, so it can publish before a fiat price exists. Rates
     * that fail to parse become 0.0, e.g. pnlRate "abc" on a date plots 0.0 on that date. A null
     * btcPnl also becomes 0.0.
     */
    internal fun constructCumulativePNL() {
        viewModelScope.launch(Dispatchers.Default) {
            statistics?.let {
                val cumulativePnl = arrayListOf<AmountAndDatePair>()
                statistics?.cumulativePnlList?.let {
                    it.forEach {
                        cumulativePnl.add(
                            AmountAndDatePair(it.pnlRate.toDoubleOrNull() ?: 0.0, it.pnlDate)
                        )
                    }
                }

                val btcPnl = arrayListOf<AmountAndDatePair>()
                statistics?.btcPnlList?.let {
                    it.forEach {
                        btcPnl.add(
                            AmountAndDatePair(it.btcPnl?.toDoubleOrNull() ?: 0.0, it.date)
                        )
                    }
                }

                // showBalances is always true here, unlike net worth and profits, which follow
                // balanceVisible.
                val cumulativePnlInfo = PnlCumulativeInfo(
                    cumulativePNL = cumulativePnl,
                    btcCumulativeTrend = btcPnl,
                    showBalances = true
                )
                cumulativeData.postValue(PnlViewState.SuccessState(cumulativePnlInfo))
            }
        }
    }

    /**
     * Uses dailyPnl from the same cumulativePnlList that the cumulative chart reads pnlRate from;
     * values that fail to parse become 0.0.
     */
    internal fun constructDailyPnl() {
        viewModelScope.launch(Dispatchers.Default) {
            statistics?.let {
                if (quoteAsset.isNotEmpty()) {
                    val cumulativePnl = arrayListOf<AmountAndDatePair>()
                    statistics?.cumulativePnlList?.let {
                        it.forEach {
                            cumulativePnl.add(
                                AmountAndDatePair(it.dailyPnl.toDoubleOrNull() ?: 0.0, it.pnlDate)
                            )
                        }
                    }
                    val dailyPnlInfo = PnlDailyInfo(
                        chart = cumulativePnl,
                        fiatPrice = quoteAsset
                    )
                    dailyData.postValue(PnlViewState.SuccessState(dailyPnlInfo))
                }
            }
        }
    }

    internal fun constructFlowPNL() {
        viewModelScope.launch(Dispatchers.Default) {
            // flows stays null when statistics or assetPnlStatistics is missing, so nothing is
            // posted. An empty list still posts an empty chart once quoteAsset is set.
            var flows: ArrayList<PnlFlowItem>? = null
            statistics?.let {
                statistics?.assetPnlStatistics?.let {
                    flows = arrayListOf()
                    it.forEach { assetPnlStatisticsDto ->
                        flows?.add(
                            PnlFlowItem(
                                date = assetPnlStatisticsDto.timestamp,
                                inflow = assetPnlStatisticsDto.inflow,
                                outflow = assetPnlStatisticsDto.outflow
                            )
                        )
                    }
                }
            }

            flows?.let {fl ->
                if (quoteAsset.isNotEmpty()) {
                    // Inflow and outflow are passed through as given, without parsing.
                    val flowInfo = PnlFlowInfo(fl, quoteAsset)
                    flowData.postValue(PnlViewState.SuccessState(flowInfo))
                }
            }
        }
    }

    /**
     * Runs on the caller's thread; postValue lets it be called from the IO observer.
     */
    internal fun postHeaderInfo() {
        statistics?.let {
            if (quoteAsset.isNotEmpty()) {
                // The three period totals are passed as they stand, without parsing.
                val todayPnl = statistics!!.todayCumulativePnl
                val weekPnl = statistics!!.weekCumulativePnl
                val monthPnl = statistics!!.monthCumulativePnl
                val headerInfo = PnlHeaderInfo(
                    todayPnl = todayPnl,
                    weekPnl = weekPnl,
                    monthPnl = monthPnl,
                    fiatPrice = quoteAsset
                )
                headerData.postValue(PnlViewState.SuccessState(headerInfo))
            }
        }
    }

    /**
     * Plots assetAmount per date, with 0.0 for values that fail to parse.
     */
    internal fun constructNetWorth() {
        viewModelScope.launch(Dispatchers.Default) {
            statistics?.let {
                if (quoteAsset.isNotEmpty()) {
                    val netWorthPoints = arrayListOf<AmountAndDatePair>()
                    statistics?.cumulativePnlList?.let {
                        it.forEach {
                            netWorthPoints.add(
                                AmountAndDatePair(it.assetAmount.toDoubleOrNull() ?: 0.0, it.pnlDate)
                            )
                        }
                    }

                    // This local shadows the fiat price field, so the net worth info gets the
                    // statistics' quote asset name and not the resolved price.
                    val quoteAsset = statistics?.quoteAsset ?: ""
                    val netWorthInfo = PnlAssetNetWorthInfo(
                        assetNetWorthRange = netWorthPoints,
                        quoteAsset = quoteAsset,
                        showBalances = balanceVisible.value ?: true
                    )
                    netWorthData.postValue(PnlViewState.SuccessState(netWorthInfo))
                }
            }
        }
    }

    /**
     * Only this builder locks on the view model, so the lock does not order it against the other
     * builders.
     */
    internal fun constructProfitsPnl() {
        viewModelScope.launch(Dispatchers.Default) {
            synchronized(this@PnlAnalysisViewModel) {
                statistics?.let {
                    if (quoteAsset.isNotEmpty()) {
                        val profits = arrayListOf<AmountAndDatePair>()
                        statistics?.let {
                            statistics?.cumulativePnlList?.let {
                                it.forEach {
                                    profits.add(
                                        AmountAndDatePair(it.pnlAmount.toDoubleOrNull() ?: 0.0, it.pnlDate)
                                    )
                                }
                            }
                        }

                        // Shadows the field here too: profits carry the statistics' quote asset,
                        // or an empty string when it is null.
                        val quoteAsset = statistics?.quoteAsset ?: ""
                        val profitsInfo = PnlProfitsInfo(
                            profits = profits,
                            quoteAsset = quoteAsset,
                            showBalances = balanceVisible.value ?: true
                        )
                        profitsData.postValue(PnlViewState.SuccessState(profitsInfo))
                    }
                }
            }
        }
    }
}
