/*
 * Loads the trading pairs for one quote asset or for the favorites tab, sorts them by a chosen
 * column, shows them in a list adapter and keeps prices live from ticker pushes. getTradePairs
 * always requests favorites first. Outside the favorites tab, that request's completion action
 * registers MyMarketCallback, and its result is marked with favorite flags, sorted into the
 * adapter and subscribed through MyQuotationCallback. In market mode each ticker push is applied
 * to a deep copy on an executor by MyThread, posted back as message 2, and re-sorted in
 * handlerMessage. Subscriptions are dropped while the list scrolls or the fragment is hidden, and
 * are restored when it is idle and visible.
 */
package com.binance.home.newhome.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.AbsListView
import android.widget.Adapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppAdapter
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.websocket.QuotationSubscribeUtils
import com.binance.common.library.websocket.QuotationTickerCallback
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.binance.home.adapter.SearchAdapter
import com.binance.home.databinding.FragmentMarketQuoteBinding
import com.binance.home.newhome.adapter.MarketAdapter
import com.binance.home.newhome.ui.MarketNewFragment
import com.binance.home.utils.AppOptionalUtils
import com.binance.home.utils.MarketCallback
import com.binance.home.utils.MarketUtils
import com.binance.home.utils.SupportTradingUtils
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.DataCenterEvent
import com.google.gson.reflect.TypeToken
import com.widget.stock.StockUtils
import com.x.library.base.BaseApplication
import com.x.library.base.CancellableTask
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.utils.ExecutorServiceUtils
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.io.Serializable

/**
 * Every constructor argument is used by init, so the binding and fragment must be ready when the
 * view model is built. isHomeSearchFragment selects SearchAdapter over MarketAdapter and changes
 * how ticker pushes are applied.
 */
class MarketQuoteViewModel(
        private val view: BaseAppFragment<*>,
        private val mBinding: FragmentMarketQuoteBinding,
        private val handler: Handler,
        private var quoteAssets: String,
        private var checkFilter: List<String>,
        private var sortType: Int,
        private var isHomeSearchFragment: Boolean,
        private var isFavorite: Boolean
) : BaseAppViewModel() {

    private var adapter: BaseAppAdapter<TradPairInfo, *>? = null
    private var myThread: MyThread? = null
    private var myQuotationCallback: MyQuotationCallback? = null
    private var isRefresh = false
    /**
     * Concatenated base and quote symbols, in adapter order, that market mode subscribes to. It is
     * rebuilt by setTickerList after every full reload.
     */
    private var tickerList: MutableList<String>? = null
    private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    /**
     * Case-insensitive baseAsset filter applied to the favorites response in
     * FavoriteCallBack.onRequest. An empty value disables it.
     */
    private var search: String = ""
    val FAVORITES = view.getString(R.string.favorites)
    // -3: no sort column chosen yet
    private var nowSortType: Int = -3
    private var appOptionalUtils: AppOptionalUtils? = null

    internal var onSupportTradingCallback: SupportTradingUtils.OnSupportTradingCallback? = null
    private var myOnOptionalListener: MyOnOptionalListener? = null

    /**
     * Last favorites response, with every entry flagged isFavorit. MyMarketCallback copies the
     * flags from it onto market rows.
     */
    private var favoriteList: MutableList<TradPairInfo>? = null

    private var myMarketCallback: MyMarketCallback? = null
    private var favoriteCallBack: FavoriteCallBack? = null

    /**
     * The order matters: initView creates the adapter that initEvent dereferences with !!, and
     * both must run before the first load can fill it.
     */
    init {
        initView()
        initEvent()
        getTradePairs()
        subscribeMarketData()
    }

    /**
     * In the favorites tab only the fields change; the list is not reloaded here.
     */
    fun setAssets(quoteAsset: String, checkFilters: List<String>) {
        quoteAssets = quoteAsset
        this.checkFilter = checkFilters
        if (FAVORITES != this.quoteAssets) {
            refresh()
        }
    }

    /**
     * Cancelling the worker and unsubscribing first keeps an in-flight ticker result, sorted by
     * the old order, from overwriting the re-sorted list. The subscription is restored afterwards.
     */
    fun setSortType(sortTypes: Int) {
        myThread?.cancel()
        removeQuotationCallback()
        sortType = sortTypes
        // The adapter's own list is sorted in place and set back as its data.
        adapter?.let {
            sort(it.data)
        }
        addQuotationCallback()
    }

    fun setOnSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?) {
        onSwitchTradeListener = l
    }

    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        // sorted ticker updates posted by MyThread
        if (msg.what == 2) {
            // The list is the deep copy built by MyThread, so sorting and showing it here leaves
            // the previous adapter objects unchanged.
            val dataList = msg.obj as ArrayList<TradPairInfo>
            sort(dataList)
        }
    }

    override fun loadData() {
        super.loadData()
        // The login/logout receiver and the optional listener are registered only for the
        // favorites tab. onDestroy releases them.
        if (FAVORITES == quoteAssets) {
            val filter = IntentFilter("com.x.action.user.login.ok")
            filter.addAction("com.x.action.user.logout.ok")
            LocalBroadcastManager.getInstance(view.context!!).registerReceiver(receiver, filter)
            myOnOptionalListener = MyOnOptionalListener()
            AppOptionalUtils.getInstance().addOnOptionalListnener(myOnOptionalListener)
        }
        getTradePairs()
    }

    fun initView() {
        // The favorites header row is shown only on the favorites tab.
        if (quoteAssets == FAVORITES) {
            mBinding.llFavorites.visibility = View.VISIBLE
        } else {
            mBinding.llFavorites.visibility = View.GONE
        }
        if (isHomeSearchFragment) {
            adapter = SearchAdapter(view.context!!, isFavorite)
        } else {
            adapter = MarketAdapter(view.context!!)
        }
        mBinding.contentView.adapter = adapter
        appOptionalUtils = AppOptionalUtils.getInstance()
    }

    private fun initEvent() {

        mBinding.contentView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }

            // Any non-idle state, such as touch scrolling or flinging, stops live updates so that
            // rows are not re-sorted under the finger. On idle, search mode resubscribes for
            // whichever rows are now visible.
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (this@MarketQuoteViewModel.view.isEffectivelyVisible()) {
                        addQuotationCallback()
                    }
                } else {
                    myThread?.cancel()
                    removeQuotationCallback()
                }
            }
        })
        adapter!!.setOnItemClickListener(object : OnItemClickListener<TradPairInfo> {
            // Search mode hands the symbol and type to the listener, with a trailing 0, instead of
            // navigating. Elsewhere the detail screen opens with the row's price, symbol and type.
            override fun onItemClick(parent: Adapter?, v: View?, list: MutableList<TradPairInfo>?, position: Int) {
                val info = list!![position]
                if (isHomeSearchFragment) {
                    val tradPairInfo = list[position]
                    if (onSwitchTradeListener != null) {
                        onSwitchTradeListener!!.onSwitchTrade(
                                Parse.getInstance().toString(tradPairInfo.symbol), tradPairInfo.type, 0
                        )
                    }
                } else {
                    Router.build("/home/quotation/detailsplatform")
                            .withString("price", info.price)
                            .withString("symbol", info.symbol)
                            .withInt("type", info.type)
                            .navigation(view.activity)
                }
            }
        })
    }

    /**
     * Each call replaces the previous subscription rather than adding to it. Nothing is subscribed
     * while the fragment is not effectively visible.
     */
    private fun addQuotationCallback() {
        removeQuotationCallback()
        if (!view.isEffectivelyVisible()) return
        var list: MutableList<String>?
        if (isHomeSearchFragment) {
            val firstVisiblePosition: Int = mBinding.contentView.firstVisiblePosition
            // When the list has not been laid out yet, the visible span can come out as 0. In that
            // case the first min(count, 30) adapter rows are used instead. For example, with 45
            // rows, positions 0 to 29 are subscribed.
            var count = mBinding.contentView.lastVisiblePosition - firstVisiblePosition + 1
            if (count == 0) {
                if (adapter!!.count > 0) {
                    if (adapter!!.count < 30) {
                        count = adapter!!.count
                    } else {
                        count = 30
                    }
                }
            }
            list = mutableListOf()
            val end = count + firstVisiblePosition
            for (i in firstVisiblePosition until end) {
                val data = adapter!!.getItem(i)
                if (data != null) {
                    // A ticker key is the base and quote symbols joined with no separator.
                    // MyThread looks rows up with the same key.
                    list.add(data.baseAsset + data.quoteAsset)
                }
            }
            if (list.size > 0) {
                myQuotationCallback = MyQuotationCallback(list)
                QuotationSubscribeUtils.getInstance().addQuotationTickerCallback(myQuotationCallback!!)
            }
        } else {
            // Market mode subscribes to the whole list, not just the visible rows, because
            // MyThread re-sorts all rows on each push.
            list = tickerList
            if (list != null) {
                if (list.size > 0) {
                    myQuotationCallback = MyQuotationCallback(list)
                    QuotationSubscribeUtils.getInstance().addQuotationTickerCallback(myQuotationCallback!!)
                }
            }
        }
    }

    private fun removeQuotationCallback() {
        myQuotationCallback?.let { QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(it) }
    }

    fun refresh() {
        getTradePairs()
    }

    /**
     * Every reload first cancels the worker and drops the ticker and support-trading callbacks, so
     * results from an older load cannot land on the new one.
     */
    private fun getTradePairs() {
        myThread?.cancel()
        removeQuotationCallback()
        SupportTradingUtils.getInstance().removeCallback2(onSupportTradingCallback)
        if (quoteAssets == FAVORITES) {
            HttpClient.getInstance().removeCallback(favoriteCallBack)
            favoriteCallBack = FavoriteCallBack("v1/favorites")
            HttpClient.getInstance().addGetDataCallback(favoriteCallBack)
        } else {
            HttpClient.getInstance().removeCallback(favoriteCallBack)
            // The action runs after the favorites request finishes in every outcome: success,
            // unauthorized, server error or error. The market list therefore still loads when the
            // user is logged out, and favoriteList is already set when MyMarketCallback marks
            // rows.
            favoriteCallBack = FavoriteCallBack("v1/favorites", action = {
                myMarketCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
                if (checkFilter.size == 0) {
                    myMarketCallback = MyMarketCallback(quoteAssets)
                } else {
                    // The filters are joined with commas and the trailing comma is dropped. For
                    // example, ["A", "B"] builds "A,B," and then "A,B". With no filters, the quote
                    // asset alone is used.
                    val checkFilterStr = StringBuffer()
                    for (i in 0 until checkFilter.size) {
                        checkFilterStr.append(checkFilter[i]).append(",")
                    }
                    myMarketCallback = MyMarketCallback(checkFilterStr.toString().substring(0, checkFilterStr.length - 1))
                }
                MarketUtils.getInstance().addMarketCallback(myMarketCallback!!)
            })
            HttpClient.getInstance().addGetDataCallback(favoriteCallBack)
        }
    }

    /**
     * Search mode does not use this list, because it subscribes only the visible rows. Here the
     * symbols are read back from the adapter after sort, so they follow the displayed order.
     */
    private fun setTickerList() {
        if (!isHomeSearchFragment) {
            if (tickerList == null) {
                tickerList = mutableListOf()
            } else {
                tickerList?.clear()
            }
            if (adapter != null) {
                if (adapter?.data != null) {
                    adapter!!.data?.run {
                        for (i in 0 until this.size) {
                            val data = adapter!!.getItem(i)
                            if (data != null) {
                                tickerList?.add(data.baseAsset + data.quoteAsset)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the favorites response as TradingPairsListBean. The optional action chains the market
     * load onto this request.
     */
    inner class FavoriteCallBack(url: String, private val action: (() -> Unit)? = null) : AppGetDataCallback(url, false, object : TypeToken<TradingPairsListBean>() {

        }.type) {

        override fun onUnauthorized() {
            super.onUnauthorized()
            action?.invoke()
        }

        // The empty-state toggle uses the full favorites list, before the search filter is
        // applied. The filter then keeps rows whose baseAsset contains the query in any case; for
        // example, "bt" matches "BTC".
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            val data = obj as TradingPairsListBean
            var list: MutableList<TradPairInfo> = data.list.toMutableList()
            if (quoteAssets == FAVORITES) {
                if ((list.size <= 0)) {
                    mBinding.layoutSort.visibility = View.GONE
                    mBinding.noData.visibility = View.VISIBLE
                } else {
                    mBinding.layoutSort.visibility = View.VISIBLE
                    mBinding.noData.visibility = View.GONE
                }
            }

            if (search.isNotEmpty()) {
                list = list
                        .filter { t -> t.baseAsset.contains(search, ignoreCase = true) }
                        .toMutableList()
            }

            // The filtered list is what AppOptionalUtils receives. In the favorites tab, the
            // adapter is filled only by sort calls, such as the one from MyOnOptionalListener;
            // this method does not call sort.
            AppOptionalUtils.getInstance().updateOptional(list)
            mBinding.noData.visibility = View.GONE
            favoriteList = list
            // Every favorites entry is flagged, so rows matched against favoriteList inherit true.
            favoriteList?.let { array ->
                array.forEachIndexed { _: Int, tradPairInfo: TradPairInfo ->
                    tradPairInfo.isFavorit = true
                }
            }
            action?.invoke()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            Utils.getInstance().showToast(view.context, errorCode, errorMsg)
            action?.invoke()
        }

        override fun onError(errorCode: Int, resStr: Int) {
            Utils.getInstance().showToast(view.context, errorCode, resStr)
            action?.invoke()
        }

    }

    /**
     * Receives the market list for one quote asset or a comma-joined filter string.
     */
    inner class MyMarketCallback(filter: String) : MarketCallback(filter) {
        override fun onResult(list: List<TradPairInfo>) {
            if (list != null && list.size > 0) {
                mBinding.layoutSort.visibility = View.VISIBLE
                mBinding.noData.visibility = View.GONE
                // number records the server's order before sorting. The favorite flag is copied
                // only when both baseAsset and quoteAsset match a favorites entry.
                for (i in 0 until list.size) {
                    list[i].number = i
                    favoriteList?.firstOrNull { t ->
                        list[i].quoteAsset == t.quoteAsset
                                && list[i].baseAsset == t.baseAsset
                    }?.let { t ->
                        list[i].isFavorit = t.isFavorit
                    }
                }
                // A copy is sorted and becomes the adapter data. setTickerList then reads that
                // data, so it must run after sort.
                sort(list.toMutableList())
                setTickerList()
            } else {
                mBinding.layoutSort.visibility = View.GONE
                mBinding.noData.visibility = View.VISIBLE
                Utils.getInstance().showToast(view.context, R.string.no_data)
                if (adapter != null) {
                    adapter!!.clear()
                }
            }
            // This runs on both paths. After an empty result it subscribes nothing in market mode,
            // because tickerList is unchanged or empty.
            addQuotationCallback()
        }

        override fun onTimeOut() {
            // On timeout, the current rows stay on screen but stop receiving ticker updates.
            removeQuotationCallback()
            mBinding.noData.visibility = View.VISIBLE
            Utils.getInstance().showToast(view.context, R.string.time_out)
        }
    }


    inner class MyQuotationCallback(list: MutableList<String>) : QuotationTickerCallback(list) {
        /**
         * dataMap is keyed by the joined symbol, and each value holds the raw ticker fields.
         * Search mode hands the map to SearchAdapter. Market mode recomputes the rows in the
         * background because the order may change.
         */
        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
            if (isHomeSearchFragment) {
                (adapter as SearchAdapter).setChangeMap(dataMap)
            } else {
                // Only the newest push is processed. Any worker still running on an older snapshot
                // is cancelled.
                myThread?.cancel()
                myThread = MyThread(adapter!!.getData()?.toMutableList(), dataMap)
                ExecutorServiceUtils.getInstance().executorService.execute(myThread!!)
            }
        }

    }

    /**
     * Applies one ticker push to a snapshot of the adapter rows off the main thread. The result is
     * delivered only if the task was not cancelled.
     */
    inner class MyThread(
            private val data: MutableList<TradPairInfo>?,
            private val dataMap: Map<String, Map<String, Any>>?) : CancellableTask() {
        override fun running() {
            try {
                if (data == null || dataMap == null) return
                // A deep copy is made so the rows are edited without touching objects the adapter
                // is displaying.
                val dataList = Utils.getInstance().deepCopy(data as Serializable) as ArrayList<TradPairInfo>
                var tradPairInfo: TradPairInfo
                for (i in dataList.indices) {
                    // Cancellation is checked for each row and again before posting, so a
                    // superseded push is never delivered.
                    if (isCancel) return
                    tradPairInfo = dataList[i]
                    val symbol = tradPairInfo.baseAsset + tradPairInfo.quoteAsset
                    val kLineMap = dataMap[symbol]
                    if (kLineMap != null) {
                        // Fields used: c is the new price, v the volume, q the amount, and o goes
                        // with the new price into getZDF to produce change24h.
                        val newPrice = Parse.getInstance().parseDouble(kLineMap["c"])
                        tradPairInfo.volume = Parse.getInstance().toString(kLineMap["v"])
                        tradPairInfo.amount = Parse.getInstance().toString(kLineMap["q"])
                        val z = StockUtils.getInstance().getZDF(kLineMap["o"], newPrice)
                        tradPairInfo.change24h = Parse.getInstance().toString(z)
                        // The direction compares against the row's previous price string. For
                        // example, "10.5" followed by c = 10.7 gives 1, c = 10.2 gives -1, and an
                        // equal value gives 0.
                        val lastPrice = Parse.getInstance().parseDouble(tradPairInfo.price)
                        if (newPrice > lastPrice) {
                            //涨
                            tradPairInfo.priceUpDown = 1
                        } else if (newPrice < lastPrice) {
                            //跌
                            tradPairInfo.priceUpDown = -1
                        } else {
                            //不变
                            tradPairInfo.priceUpDown = 0
                        }
                        tradPairInfo.price = Parse.getInstance().toString(kLineMap["c"])
                    } else {
                        // Pairs missing from this push lose their previous up/down mark.
                        tradPairInfo.priceUpDown = 0
                    }
                }
                if (isCancel) return
                HandlerUtils.getInstance().sendMessage(handler, 2,
                        dataList)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Login and logout change the favorites, so only the favorites tab reloads. If the fragment is
     * hidden, the reload waits in isRefresh until onShowFragment.
     */
    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (null != intent
                    && ("com.x.action.user.login.ok" == intent.action || "com.x.action.user.logout.ok" == intent.action)) {
                if (quoteAssets == FAVORITES) {
                    if (this@MarketQuoteViewModel.view.isEffectivelyVisible()) {
                        getTradePairs()
                    } else {
                        isRefresh = true
                    }
                }
            }
        }
    }

    /**
     * Releases every registration made by init, loadData and getTradePairs, and cancels the
     * background worker before clearing the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppOptionalUtils.getInstance().removeOnOptionalListener(myOnOptionalListener)
        LocalBroadcastManager.getInstance(view.context!!).unregisterReceiver(receiver)
        myThread?.cancel()
        removeQuotationCallback()
        myMarketCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
        HttpClient.getInstance().removeCallback(favoriteCallBack)
        SupportTradingUtils.getInstance().removeCallback2(onSupportTradingCallback)
        adapter?.run {
            clear()
            onDestroy()
        }
    }


    inner class MyOnOptionalListener : AppOptionalUtils.OnOptionalListener {
        /**
         * Numbers rows in the order given, shows them sorted by the current sortType, and then
         * resubscribes tickers for the new symbol set.
         */
        override fun onOptionalChanged(optionalList: List<TradPairInfo>?) {
            optionalList?.run {
                for (i in 0 until size) {
                    optionalList[i].number = i
                }
            }
            sort(optionalList?.toMutableList())
            setTickerList()
            addQuotationCallback()
        }
    }

    /**
     * Hiding stops the worker and ticker updates. Showing applies any reload deferred by the
     * receiver, then resubscribes.
     */
    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        if (isShowFragment) {
            if (isRefresh) {
                isRefresh = false
                getTradePairs()
            }
            addQuotationCallback()
        } else {
            myThread?.cancel()
            removeQuotationCallback()
        }
    }

    /**
     * Sorts the given list in place and makes that same list the adapter data. Mapping: 0 and -1
     * sort by baseAsset ascending and descending; -2 and 1 by amount; 3 and 2 by price; 5 and 4 by
     * change24h. Any other value, such as -3, keeps the incoming order.
     */
    private fun sort(tradList: MutableList<TradPairInfo>?) {
        if (tradList != null && tradList.size > 0) {
            mBinding.noData.visibility = View.GONE
            when (sortType) {
                -1 -> {
                    if (tradList.size > 1) {
                        tradList.sortByDescending { it.baseAsset }
                    }
                }
                0 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { it.baseAsset }
                    }
                }
                -2 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { it.amount!!.toDouble() }
                    }
                }
                1 -> {
                    if (tradList.size > 1) {
                        tradList.sortByDescending { it.amount!!.toDouble() }
                    }
                }
                3 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { it.price!!.toDouble() }
                    }
                }
                2 -> {
                    if (tradList.size > 1) {
                        tradList.sortByDescending { it.price!!.toDouble() }
                    }
                }
                5 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { it.change24h!!.toDouble() }
                    }
                }
                4 -> {
                    if (tradList.size > 1) {
                        tradList.sortByDescending { it.change24h!!.toDouble() }
                    }
                }
            }
            adapter!!.setData(tradList)
            if (!isHomeSearchFragment) {
                // lcpEnd is called only for a non-empty market list hosted by MarketNewFragment.
                val parentFragment = view.parentFragment
                if (adapter!!.data.isNotEmpty() && parentFragment is MarketNewFragment) {
                    parentFragment.lcpEnd()
                }
            }
        } else {
            // A null or empty input clears the adapter's list in place and shows the empty state.
            adapter!!.data.clear()
            mBinding.noData.visibility = View.VISIBLE
        }
    }

    fun subscribeMarketData() {
        // The observer is bound to the fragment's lifecycle. Each non-null map is passed to
        // whichever adapter type this mode created, so the cast must match isHomeSearchFragment.
        DataCenterEvent.getMarketEvent().observeInLifecycle(view) { map ->
            if (map != null) {
                if (isHomeSearchFragment) {
                    (adapter as SearchAdapter).setFiatPriceMap(map)
                } else {
                    (adapter as MarketAdapter).setFiatPriceMap(map)
                }
            }
        }
    }

    /**
     * The query takes effect on the next favorites response, which refresh requests.
     */
    fun getSearchData(searchs: String) {
        search = searchs
        refresh()
    }

    /**
     * Resets all four column icons, then advances nowSortType. Tapping the same column toggles
     * between two orders: for name, 0 (down icon) and then -1 (up icon). 3 and 5 set the ascending
     * price or change order directly. When isClick is false, only the icons and nowSortType
     * change.
     */
    fun sortList(sortType: Int, isClick: Boolean) {
        mBinding.ivSortName.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_cancel_icon))
        mBinding.ivSortVol.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_cancel_icon))
        mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_cancel_icon))
        mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_cancel_icon))
        when (sortType) {
            0 -> {
                if (nowSortType == 0) {
                    nowSortType = -1
                    mBinding.ivSortName.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_up_icon))
                } else {
                    nowSortType = 0
                    mBinding.ivSortName.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_down_icon))
                }
            }
            1 -> {
                if (nowSortType == 1) {
                    nowSortType = -2
                    mBinding.ivSortVol.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_up_icon))
                } else {
                    nowSortType = 1
                    mBinding.ivSortVol.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_down_icon))
                }
            }
            2 -> {
                if (nowSortType == 2) {
                    nowSortType = 3
                    mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_up_icon))
                } else {
                    nowSortType = 2
                    mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_down_icon))
                }
            }
            3 -> {
                nowSortType = 3
                mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_up_icon))
            }
            4 -> {
                if (nowSortType == 4) {
                    nowSortType = 5
                    mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_up_icon))
                } else {
                    nowSortType = 4
                    mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_down_icon))
                }
            }
            5 -> {
                nowSortType = 5
                mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(R.mipmap.home_choose_up_icon))
            }
        }
        // Only a click re-sorts the list. Other calls merely sync the header.
        if (isClick) {
            setSortType(nowSortType)
        }
    }

    fun onEditFavorites() {
        // When the user is not logged in, the login screen opens with a slide transition instead,
        // and the editor is not shown.
        if (checkClick()) {
            if (!UserManager.getInstance().isLogin()) {
                Utils.getInstance().showToast(view.activity, view.getString(com.x.library.R.string.please_log_in))
                val intent = Intent(view.activity, BaseApplication.loginClass)
                view.startActivity(intent)
                view.activity!!.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                return
            }
            Router.build("/home/edit/favorites/new")
                    .navigation(view.context!!)
        }
    }

}
