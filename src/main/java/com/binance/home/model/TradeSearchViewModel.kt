/*
 * Drives one tab of the trade pair search list. It fills a TradPairSearchAdapter either from the
 * favorites fetch or from the market list for quoteAssets, then keeps the rows current from the
 * market data stream. getTradePairs picks the fetch path by comparing quoteAssets with the
 * FAVORITES label, and both fetches and sortMarketList take turns on one Mutex. Stream updates are
 * throttled by WSS_UPDATE_GAP_MIN, merged into the adapter's rows, re-sorted on a copy and pushed
 * back. On the favorites tab, login/logout broadcasts and favorite changes trigger a refetch,
 * which is deferred through isRefresh while the fragment isn't visible.
 */
package com.binance.home.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import androidx.lifecycle.viewModelScope
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.base.BindingListAdapter
import com.binance.home.R
import com.binance.home.adapter.TradPairSearchAdapter
import com.binance.home.databinding.FragmentTradeSearchSubBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.Serializable
import java.util.concurrent.ConcurrentSkipListMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TradeSearchViewModel(
    private val view: BaseAppFragment<*>,
    internal val mBinding: FragmentTradeSearchSubBinding,
    private val handler: Handler,
    internal var quoteAssets: String,
    private var checkFilter: List<String>,
    private var sortType: Int,
    private var isFavorite: Boolean = true
) : BaseAppViewModel() {

    companion object {
        /**
         * Stream events arriving within this many ms of the last applied update are dropped.
         */
        const val WSS_UPDATE_GAP_MIN = 2000//毫秒
    }

    /**
     * Time of the last applied stream update; starting at 0 lets the first event through.
     */
    private var lastWssUpdate = 0L

    /**
     * Localized label used as the sentinel value of quoteAssets that selects the favorites tab;
     * every check compares strings by equality.
     */
    val FAVORITES = view.getString(R.string.favorites)
    internal lateinit var adapter: BindingListAdapter<TradPairInfo, *>
    private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    /**
     * Set when a login/logout broadcast arrives while the view isn't visible; the next processed
     * stream tick clears it and refetches.
     */
    private var isRefresh: Boolean = false
    /**
     * Non-reentrant lock shared by both fetches and sortMarketList, so a sort waits for an
     * in-flight fetch and the other way round.
     */
    private val mutex = Mutex()//刷新

    var isShowFragment: Boolean = true
    var isDialogShow: Boolean = true

    private fun getTradePairs() {
        if (quoteAssets != FAVORITES) {
            refreshMarket()
        } else {
            refreshFavorite()
        }
    }

    /**
     * Declared above init, so it is already constructed when initView registers it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent != null && ("com.x.action.user.login.ok" == intent.action || "com.x.action.user.logout.ok" == intent.action)) {
                if (quoteAssets == FAVORITES) {
                    if (view.isEffectivelyVisible()) {
                        getTradePairs()
                    } else {
                        isRefresh = true
                    }
                }
            }
        }
    }

    /**
     * initView must run first: it assigns the lateinit adapter that initEvent attaches the click
     * listener to, and reading it earlier would throw UninitializedPropertyAccessException.
     */
    init {
        initView()
        initEvent()
    }

    private fun initEvent() {
        adapter.setOnItemClickListener { _, _, data, position ->
            if (position >= 0) {
                if (position < data.size) {
                    val tradPairInfo = data[position]
                    onSwitchTradeListener?.onSwitchTrade(
                        ValueConverter.getInstance().toText(tradPairInfo.symbol),
                        tradPairInfo.type,
                        0
                    )
                }
            }
        }
    }

    /**
     * Returns a sorted deep copy, so the list the adapter shows is never reordered in place; the
     * work runs on the IO dispatcher under the shared mutex.
     */
    suspend fun sortMarketList(originList: List<TradPairInfo>?): List<TradPairInfo> = withContext(Dispatchers.IO) {
        val list = mutex.withLock {
            // sort a copy, not the caller's list
            val copied = (DisplayUtils.getInstance().deepCopy(originList as? Serializable) as? MutableList<TradPairInfo>)
                ?: arrayListOf()
            // If the copy doesn't come back as a MutableList, the result is an empty list; 0 or 1
            // items are returned without sorting.
            if (copied.size > 1) {
                copied.sortWith(TradeSearchViewModelSortMarketListInvokeSuspendLambdaInlinedSortByClosure2x1x1())
            }
            copied
        }
        return@withContext list
    }

    /**
     * 刷新自选数据
     */
    private fun refreshFavorite() {
        viewModelScope.launch(Dispatchers.Main) {

            mutex.withLock {
                val favoriteResponse = HomeRepo.getFavoritePairs()
                favoriteResponse.onSuccess(TradeSearchViewModelRefreshFavoriteClosure1x1x1(this@TradeSearchViewModel))
            }

        }
    }

    private fun refreshMarket() {
        viewModelScope.launch(Dispatchers.Main) {

            mutex.withLock {
                // quoteAssets can change before the lock is taken; if it has become FAVORITES by
                // then, an empty quote asset is sent.
                val fromAsset = if (quoteAssets != FAVORITES) quoteAssets else ""
                val marketResponse = HomeRepo.getMarketList(quoteAsset = fromAsset)
                marketResponse.onSuccess(TradeSearchViewModelRefreshMarketClosure1x1x1(this@TradeSearchViewModel))
            }

        }
    }

    /**
     * 收到wss数据
     */
    fun subscribeMarketData() {
        // Observed only while the view is at least STARTED. Throttle example: with lastWssUpdate
        // at 10000, an event at 11500 (gap 1500 ≤ 2000) is dropped and one at 12100 goes on;
        // dropped events leave lastWssUpdate unchanged.
        DataCenterEvent.getMarketEvent().observeInLifecycle(
            view,
            ActiveState.STARTED
        ) { allMap ->
            if (System.currentTimeMillis() - lastWssUpdate <= WSS_UPDATE_GAP_MIN) return@observeInLifecycle

            // Skipped while either externally set visibility flag is false, so a hidden tab
            // doesn't re-sort.
            if (!isShowFragment || !isDialogShow) return@observeInLifecycle

            // Consumes a refetch deferred by the login/logout receiver once the fragment is
            // visible again.
            if (isRefresh && view.isEffectivelyVisible()) {
                isRefresh = false
                getTradePairs()
            }

            // Nothing to merge yet; the time is still stamped, so the next event waits the full
            // gap.
            if (adapter.dataList.isEmpty()) {
                lastWssUpdate = System.currentTimeMillis()
                return@observeInLifecycle
            }

            // wssDataToInfo mutates and returns the adapter's own row objects; the new order comes
            // from the sorted copy.
            val list = adapter.dataList.map { tradPairInfo ->
                wssDataToInfo(tradPairInfo, allMap)
            }.toMutableList()

            adapter.setDataList(sortMarketList(list))
            lastWssUpdate = System.currentTimeMillis()
        }

        // Any favorite change refetches only while this tab shows favorites.
        FavoriteRegistry.observeFavorite(view) {
            if (quoteAssets == FAVORITES) {
                refresh()
            }
        }

    }

    /**
     * Locks on this view model instance. Looks up the stream map by baseAsset_quoteAsset, e.g.
     * BTC_USDT. A null map or a missing key leaves the row untouched; otherwise the assets, price,
     * 24h change, amount and favorite flag are overwritten.
     */
    @Synchronized
    private fun wssDataToInfo(
        tradPairInfo: TradPairInfo,
        wssMap: ConcurrentSkipListMap<String, TradePair>?
    ): TradPairInfo {
        val key = "${tradPairInfo.baseAsset}_${tradPairInfo.quoteAsset}"
        val dataAdaptor = wssMap?.get(key)
        dataAdaptor?.let {
            tradPairInfo.baseAsset = it.baseAsset
            tradPairInfo.quoteAsset = it.quoteAsset
            tradPairInfo.price = it.latestPrice
            tradPairInfo.change24h = it.priceDiffRateIn24h
            tradPairInfo.amount = it.amount
            tradPairInfo.isFavorit = FavoriteRegistry.getFavorites().contains(tradPairInfo.symbol)
        }
        return tradPairInfo
    }

    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
    }

    fun initView() {
        this@TradeSearchViewModel.adapter = TradPairSearchAdapter(view.requireContext())
        mBinding.contentView.setAdapter(adapter)

        // Only the favorites tab registers the receiver; other tabs never get login/logout
        // callbacks.
        if (FAVORITES == quoteAssets) {
            val filter = IntentFilter("com.x.action.user.login.ok").apply {
                addAction("com.x.action.user.logout.ok")
            }
            LocalBroadcastManager.getInstance(view.context!!).registerReceiver(receiver, filter)
        }
        getTradePairs()
    }

    override fun onDestroy() {
        super.onDestroy()
        // view.context!! requires the fragment to still be attached here, otherwise this throws.
        LocalBroadcastManager.getInstance(view.context!!).unregisterReceiver(receiver)
    }

    fun refresh() {
        getTradePairs()
    }

    fun setAssets(quoteAsset: String, checkFilters: List<String>) {
        // The new quoteAssets decides in getTradePairs whether the following refresh takes the
        // market or the favorites path.
        this@TradeSearchViewModel.quoteAssets = quoteAsset
        this@TradeSearchViewModel.checkFilter = checkFilters
        // Both the market tabs and the favorites tab fetch here.
        refresh()
    }

    fun setOnSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?) {
        // Passing null clears the listener; item clicks then do nothing.
        this@TradeSearchViewModel.onSwitchTradeListener = l
    }

}
