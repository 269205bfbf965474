/*
 * Shows a list of trading pairs inside a fragment. Each load first fetches the user's favorites
 * over HTTP. Then it either shows those favorites or asks MarketUtils for pairs of the chosen
 * quote asset or filter, marks the favorites among them, sorts by sortType and hands the rows to
 * the adapter. Live tickers come through a QuotationSubscribeUtils callback: the home list copies
 * and updates its rows on a MyThread and posts them back as handler message 2, while the search
 * list passes the ticker map straight to SearchAdapter. The subscription is dropped while
 * scrolling, while hidden and before a reload, and re-added when scrolling stops, the fragment
 * shows or new rows arrive.
 */
package com.binance.home.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.AbsListView
import android.widget.Adapter
import android.widget.ListAdapter
import androidx.lifecycle.LifecycleOwner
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
import com.binance.home.adapter.HomeAdapter
import com.binance.home.adapter.SearchAdapter
import com.binance.home.databinding.FragmentHomeQuoteBinding
import com.binance.home.utils.AppOptionalUtils
import com.binance.home.utils.MarketCallback
import com.binance.home.utils.MarketUtils
import com.binance.home.utils.SupportTradingUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.dto.TradePair
import com.google.gson.reflect.TypeToken
import com.widget.stock.StockUtils
import com.x.library.base.CancellableTask
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.utils.ExecutorServiceUtils
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * Which of the two list modes is used is fixed by isHomeSearchFragment, and quoteAssets equal to
 * FAVORITES selects favorites mode over a market query; handler receives message 2 from MyThread
 * and message 1 around visibility changes.
 */
class HomeQuoteViewModel(
    private val view: BaseAppFragment<*>,
    private val mBinding: FragmentHomeQuoteBinding,
    private val handler: Handler,
    private var quoteAssets: String,
    private var checkFilter: List<String>,
    private var sortType: Int,
    private var isHomeSearchFragment: Boolean,
    private var isFavorite: Boolean = true
) :
    BaseAppViewModel() {
    private var adapter: BaseAppAdapter<TradPairInfo, *>? = null
    /**
     * Localized label read from resources; it is compared with quoteAssets rather than used as a
     * query value.
     */
    val FAVORITES: String
    /**
     * Latest pending ticker computation; it is cancelled before a new one starts and whenever the
     * subscription is dropped, so a stale copy is not posted.
     */
    private var myThread: MyThread? = null
    private var myQuotationCallback: MyQuotationCallback? = null
    private var onSupportTradingCallback: SupportTradingUtils.OnSupportTradingCallback? = null
    private var myMarketCallback: MyMarketCallback? = null
    private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    /**
     * Symbols (baseAsset + quoteAsset) of every row in the home list, rebuilt by setTickerList;
     * search mode subscribes to the visible rows instead.
     */
    private var tickerList: MutableList<String>? = null
    private var appOptionalUtils: AppOptionalUtils? = null
    private var myOnOptionalListener: MyOnOptionalListener? = null
    /**
     * Last favorites returned by the server, each flagged isFavorit = true, used to mark matching
     * market rows.
     */
    private var favoriteList: MutableList<TradPairInfo>? = null
    /**
     * Set when login or logout is broadcast while the fragment is hidden, so the favorites reload
     * runs on the next show.
     */
    private var isRefresh = false
    private var favoriteCallBack: FavoriteCallBack? = null

    /**
     * initView must run before initEvent, which attaches the click listener through adapter!!;
     * data loading is left to loadData.
     */
    init {
        FAVORITES = view.getString(R.string.favorites)
        initView()
        initEvent()
        subscribeMarketData()
    }

    /**
     * Only a market quote asset triggers a reload here; switching to FAVORITES just stores the
     * values.
     */
    fun setAssets(quoteAsset: String, checkFilters: List<String>) {
        quoteAssets = quoteAsset
        checkFilter = checkFilters
        if (FAVORITES != quoteAsset) {
            refresh()
        }
    }

    /**
     * The pending computation and ticker callback are stopped while the current adapter rows are
     * re-sorted in place under the new type, then the subscription is added back.
     */
    fun setSortType(sortTypes: Int) {
        myThread?.cancel()
        removeQuotationCallback()
        this.sortType = sortTypes
        adapter?.let {
            sort(it.data)
        }
        addQuotationCallback()
    }

    fun setOnSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?) {
        onSwitchTradeListener = l
    }

    /**
     * Message 2 carries the updated copy from MyThread; sort also assigns it as adapter data, so
     * row order follows sortType after every tick.
     */
    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        if (msg.what == 2) {
            val obj = msg.obj
            sort(obj as ArrayList<TradPairInfo>)
        }
    }

    /**
     * In favorites mode only, login/logout broadcasts and changes to the favorite set are hooked
     * up so the list can reload; getTradePairs runs in both modes.
     */
    override fun loadData() {
        super.loadData()
        if (FAVORITES == quoteAssets) {
            // 自选
            val filter = IntentFilter("com.x.action.user.login.ok")
            filter.addAction("com.x.action.user.logout.ok")
            LocalBroadcastManager.getInstance(view.getContext()!!).registerReceiver(receiver, filter)
            myOnOptionalListener = MyOnOptionalListener()
            AppOptionalUtils.getInstance().addOnOptionalListnener(myOnOptionalListener)
        }
        getTradePairs()
    }

    fun initView() {
        // The search list gets isFavorite; both adapters are cast to BaseAppAdapter<TradPairInfo,
        // *> so the rest of the class can treat them alike.
        if (isHomeSearchFragment) {
            adapter = SearchAdapter(view.getContext()!!, isFavorite) as BaseAppAdapter<TradPairInfo, *>
        } else {
            adapter = HomeAdapter(view.getContext()!!) as BaseAppAdapter<TradPairInfo, *>
        }
        mBinding.contentView.adapter = adapter as ListAdapter?
        appOptionalUtils = AppOptionalUtils.getInstance()
    }

    private fun initEvent() {
        mBinding.contentView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(
                view: AbsListView, scrollState: Int
            ) {
                // Updates resume only when scrolling stops and the fragment is visible; in search
                // mode this also re-picks the rows now on screen.
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    if (this@HomeQuoteViewModel.view.isEffectivelyVisible()) {
                        addQuotationCallback()
                    }
                } else {
                    // 在开始滚动时，取消
                    if (myThread != null) {
                        myThread!!.cancel()
                    }
                    removeQuotationCallback()
                }
            }

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int
            ) {
            }
        })

        adapter!!.setOnItemClickListener(object : OnItemClickListener<TradPairInfo> {
            override fun onItemClick(
                parent: Adapter,
                view: View,
                data: List<TradPairInfo>,
                pos: Int
            ) {
                val bean = data[pos]
                // The search list reports the symbol, type and 0 to the listener instead of
                // navigating; the home list opens the details route with price, symbol and type.
                if (isHomeSearchFragment) {
                    val info = data[pos]
                    if (null != onSwitchTradeListener) {
                        onSwitchTradeListener!!.onSwitchTrade(
                            Parse.getInstance().toString(info.symbol), info.type, 0
                        )
                    }
                } else {
                    Router.build("/home/quotation/detailsplatform")
                        .withString("price", bean.price)
                        .withString("symbol", bean.symbol).withInt("type", bean.type)
                        .navigation(this@HomeQuoteViewModel.view.getActivity())
                }
            }
        })
    }


    /**
     * 创建行情计算的线程
     */
    inner class MyThread constructor(
        private val data: List<TradPairInfo>?,
        private val dataMap: Map<String, Map<String, Any?>>?
    ) :
        CancellableTask() {

        /**
         * Works on a deep copy so the adapter's rows are never changed off the main thread;
         * cancellation is checked before each row and before posting.
         */
        override fun running() {
            try {
                if (data == null || dataMap == null) {
                    return
                }
                val list =
                    Utils.getInstance().deepCopy(data as Serializable) as ArrayList<TradPairInfo>
                val size = list.size
                for (i in 0 until size) {
                    if (isCancel()) {
                        return
                    }
                    val info = list[i]
                    // Ticker entries are keyed by base and quote asset joined, the same key used
                    // in tickerList, e.g. "BTC" + "USDT" gives "BTCUSDT".
                    val map = dataMap.get(info.baseAsset + info.quoteAsset)
                    if (map != null) {
                        // From the ticker map, "c" is the close price, "v" the volume, "q" the
                        // amount, and "o" together with close gives the 24h change.
                        val close = Parse.getInstance().parseDouble(map["c"])
                        // 成交量
                        info.volume = Parse.getInstance().toString(map["v"])
                        // 成交额
                        info.amount = Parse.getInstance().toString(map["q"])
                        info.change24h = Parse.getInstance().toString(
                            StockUtils.getInstance().getZDF(map["o"], close)
                        )
                        // 现价状态
                        val lastPrice = Parse.getInstance().parseDouble(info.price)
                        if (close > lastPrice) {
                            info.priceUpDown = 1
                        } else if (close < lastPrice) {
                            info.priceUpDown = -1
                        } else {
                            info.priceUpDown = 0
                        }
                        info.price =
                            Parse.getInstance().toString(map["c"])
                    } else {
                        // Rows with no ticker entry lose any earlier up/down mark.
                        info.priceUpDown = 0
                    }
                }
                if (isCancel()) {
                    return
                }
                // Sent as message 2 so handlerMessage sorts and shows it on the handler's thread.
                HandlerUtils.getInstance().sendMessage(handler, 2, list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 订阅实时行情数据
     */
    inner class MyQuotationCallback constructor(list: List<String>) : QuotationTickerCallback(list) {

        /**
         * Search mode hands the raw map to the adapter without resorting; home mode replaces any
         * running computation with one over a snapshot of the current adapter data.
         */
        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
            if (isHomeSearchFragment) {
                (adapter as SearchAdapter).setChangeMap(dataMap)
            } else {
                // 取消上一次未完成的计算
                if (myThread != null) {
                    myThread!!.cancel()
                }
                myThread = MyThread(adapter!!.data?.let { ArrayList(it) }, dataMap)
                ExecutorServiceUtils.getInstance().executorService.execute(myThread!!)
            }
        }
    }

    /**
     * 添加行情数据订阅回调
     */
    private fun addQuotationCallback() {
        // Removing first keeps at most one callback from this model registered.
        removeQuotationCallback()
        if (view.isEffectivelyVisible()) {
            if (isHomeSearchFragment) {
                // In search mode only the rows on screen are subscribed.
                val startPosition = mBinding.contentView.firstVisiblePosition
                val endPosition = mBinding.contentView.lastVisiblePosition
                var number = endPosition - startPosition + 1
                // 有可能数量为0
                if (number == 0 && adapter!!.count > 0) {
                    if (adapter!!.count < 30) {
                        number = adapter!!.count
                    } else {
                        number = 30
                    }
                }
                val list = ArrayList<String>()
                for (i in startPosition until startPosition + number) {
                    // Null items are skipped, and nothing is subscribed if no symbol was
                    // collected.
                    val item = adapter!!.getItem(i)
                    if (item != null) {
                        list.add(item.baseAsset + item.quoteAsset)
                    }
                }
                if (list.size > 0) {
                    myQuotationCallback = MyQuotationCallback(list)
                    QuotationSubscribeUtils.getInstance()
                        .addQuotationTickerCallback(myQuotationCallback!!)
                }
            } else {
                // The home list subscribes to every row's symbol, built by setTickerList after
                // each data change.
                if (tickerList != null && tickerList!!.size > 0) {
                    myQuotationCallback = MyQuotationCallback(tickerList!!)
                    QuotationSubscribeUtils.getInstance()
                        .addQuotationTickerCallback(myQuotationCallback!!)
                }
            }
        }
    }

    private fun removeQuotationCallback() {
        myQuotationCallback?.let { QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(it) }
    }

    /**
     * 刷新行情
     */
    fun refresh() {
        getTradePairs()
    }

    /**
     * 获取交易对信息
     */
    private fun getTradePairs() {
        // Stops ticker work and old callbacks first, then always fetches favorites before anything
        // else.
        mBinding.noData.visibility = View.GONE
        if (myThread != null) {
            myThread!!.cancel()
        }
        removeQuotationCallback()
        SupportTradingUtils.getInstance().removeCallback2(onSupportTradingCallback)
        if (quoteAssets == FAVORITES) {
            // 自选
            HttpClient.getInstance().removeCallback(favoriteCallBack)
            favoriteCallBack = FavoriteCallBack("v1/favorites")
            HttpClient.getInstance().addGetDataCallback(favoriteCallBack)
        } else {
            HttpClient.getInstance().removeCallback(favoriteCallBack)
            // The action runs after the favorites request ends in any way, so favoriteList is
            // settled before the market callback marks rows.
            favoriteCallBack = FavoriteCallBack("v1/favorites") {
                // Only one market callback stays registered at a time.
                myMarketCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
                // No filter means the quote asset is queried; otherwise filters are joined with
                // commas and the trailing one cut, e.g. ["A","B"] builds "A,B," of length 4 and
                // substring(0, 3) gives "A,B".
                if (checkFilter.size == 0) {
                    myMarketCallback = MyMarketCallback(quoteAssets)
                } else {
                    val buffer = StringBuffer()
                    val size = checkFilter.size
                    for (i in 0 until size) {
                        buffer.append(checkFilter.get(i))
                        buffer.append(",")
                    }
                    val str = buffer.toString()
                    myMarketCallback =
                        MyMarketCallback(str.substring(0, buffer.length - 1))
                }
                MarketUtils.getInstance().addMarketCallback(myMarketCallback!!)
            }
            HttpClient.getInstance().addGetDataCallback(favoriteCallBack)
        }
    }

    /**
     * 设置行情数据订阅
     */
    private fun setTickerList() {
        // Only the home list keeps tickerList; it is emptied and refilled in adapter order so it
        // matches the shown rows.
        if (!isHomeSearchFragment) {
            if (null == tickerList) {
                tickerList = mutableListOf()
            } else {
                tickerList!!.clear()
            }
            if (adapter != null && adapter!!.data != null) {
                val data = adapter!!.data!!
                val size = data.size
                for (i in 0 until size) {
                    val item = adapter!!.getItem(i)
                    if (item != null) {
                        tickerList!!.add(item.baseAsset + item.quoteAsset)
                    }
                }
            }
        }
    }

    /**
     * Releases the listener, receiver, running computation, ticker and market callbacks, the
     * pending HTTP callback and the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppOptionalUtils.getInstance().removeOnOptionalListener(myOnOptionalListener)
        LocalBroadcastManager.getInstance(view.getContext()!!).unregisterReceiver(receiver)
        if (myThread != null) {
            myThread!!.cancel()
        }
        removeQuotationCallback()
        myMarketCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
        HttpClient.getInstance().removeCallback(favoriteCallBack)
        if (adapter != null) {
            adapter!!.clear()
            adapter!!.onDestroy()
        }
    }

    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        if (isShowFragment) {
            // A login/logout seen while hidden is applied here, only for favorites.
            if (isRefresh) {
                isRefresh = false
                if (quoteAssets == FAVORITES) {
                    // 自选
                    getTradePairs()
                }
            }
            // Message 1 is removed before sending so only one stays queued.
            HandlerUtils.getInstance().removeMessages(handler, 1)
            HandlerUtils.getInstance().sendEmptyMessage(handler, 1)
            addQuotationCallback()
        } else {
            // 取消
            if (myThread != null) {
                myThread!!.cancel()
            }
            HandlerUtils.getInstance().removeMessages(handler, 1)
            removeQuotationCallback()
        }
    }

    inner class MyMarketCallback constructor(filter: String) : MarketCallback(filter) {
        /**
         * number records the server order, which sort types -1 and 0 restore; favorites are marked
         * by matching quote and base asset, first match wins.
         */
        override fun onResult(list: List<TradPairInfo>) {
            if (list != null && list.size > 0) {
                mBinding.noData.visibility = View.GONE
                val size = list.size
                for (i in 0 until size) {
                    list[i].number = i
                    if (favoriteList != null) {
                        for (info in favoriteList!!) {
                            if ((list[i].quoteAsset == info.quoteAsset)
                                && (list[i].baseAsset == info.baseAsset)
                            ) {
                                list[i].isFavorit = info.isFavorit
                                break
                            }
                        }
                    }
                }
                sort(list.toMutableList())
                // Runs after sort because sort sets the adapter data that tickerList is built
                // from.
                setTickerList()
            } else {
                // An empty result shows the no-data view, a toast and an empty adapter.
                mBinding.noData.visibility = View.VISIBLE
                Utils.getInstance()
                    .showToast(
                        view.getContext(),
                        R.string.no_data
                    )
                if (adapter != null) {
                    adapter!!.clear()
                }
            }
            // Reached for both empty and non-empty results, so the subscription always reflects
            // the new rows.
            addQuotationCallback()
        }

        override fun onTimeOut() {
            // The ticker subscription is dropped on timeout and the no-data view shown, while the
            // adapter rows stay.
            removeQuotationCallback()
            mBinding.noData.visibility = View.VISIBLE
            Utils.getInstance()
                .showToast(view.getContext(), R.string.time_out)
        }
    }

    inner class FavoriteCallBack constructor(
        url: String,
        private val action: (() -> Unit)? = null
    ) : AppGetDataCallback(url, false, object : TypeToken<TradingPairsListBean>() {}.type) {

        // Marks every fetched favorite as isFavorit before the market rows are matched against
        // them.
        override fun onRequest(t: Any?, type: BaseHttpCallback.DataType) {
            val list = (t as TradingPairsListBean).list
            AppOptionalUtils.getInstance().updateOptional(list)
            mBinding.noData.visibility = View.GONE
            favoriteList = list.toMutableList()
            if (null != favoriteList) {
                for (info in favoriteList!!) {
                    info.isFavorit = true
                }
            }
            action?.invoke()
        }

        // Errors and unauthorized replies still run the action, so the market load goes ahead;
        // favoriteList then keeps its previous value.
        override fun onServerError(errorCode: Int, msg: String) {
            Utils.getInstance().showToast(view.getContext(), errorCode, msg)
            action?.invoke()
        }

        override fun onError(errorCode: Int, resStr: Int) {
            Utils.getInstance().showToast(view.getContext(), errorCode, resStr)
            action?.invoke()
        }

        override fun onUnauthorized() {
            super.onUnauthorized()
            action?.invoke()
        }

    }

    /**
     * 排序
     */
    private fun sort(tradList: MutableList<TradPairInfo>?) {
        // Types -1 and 0 keep server order by number; 1 is price descending, 2 change descending,
        // 3 price ascending, 4 amount descending, 5 change ascending; other values leave the
        // order. E.g. prices "3","10","1" under type 1 become 10, 3, 1.
        if (null != tradList && tradList.size > 0) {
            mBinding.noData.visibility = View.GONE
            when (sortType) {
                -1 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { it.number }
                    }
                }
                0 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { it.number }
                    }
                }
                1 -> {
                    if (tradList.size > 1) {
                        tradList.sortByDescending { Parse.getInstance().parseDouble(it.price) }
                    }
                }
                2 -> {
                    if (tradList.size > 1) {
                        tradList.sortByDescending { Parse.getInstance().parseDouble(it.change24h) }
                    }
                }
                3 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { Parse.getInstance().parseDouble(it.price) }
                    }

                }
                4 -> {
                    if (tradList.size > 1) {
                        tradList.sortByDescending { Parse.getInstance().parseDouble(it.amount) }
                    }

                }
                5 -> {
                    if (tradList.size > 1) {
                        tradList.sortBy { Parse.getInstance().parseDouble(it.change24h) }
                    }
                }
            }
            // The sorted list itself becomes the adapter data.
            adapter!!.data = tradList
        } else {
            // A null or empty list empties the adapter and shows the no-data view.
            adapter!!.data!!.clear()
            mBinding.noData.visibility = View.VISIBLE
        }
    }

    /**
     * The market event is observed for the fragment's lifecycle; each non-null map goes to
     * whichever adapter type this mode created as its fiat price map.
     */
    fun subscribeMarketData() {
        DataCenterEvent.getMarketEvent().observeInLifecycle(
            view as LifecycleOwner
        ) { map ->
            if (null != map) {
                if (isHomeSearchFragment) {
                    // 搜索
                    (adapter as SearchAdapter).setFiatPriceMap(map)
                } else {
                    // 首页
                    (adapter as HomeAdapter).setFiatPriceMap(map)
                }
            }
        }
    }

    inner class MyOnOptionalListener : AppOptionalUtils.OnOptionalListener {
        /**
         * Each favorite's index becomes its number so sort types -1 and 0 keep the favorites
         * order; a null list empties the display through sort.
         */
        override fun onOptionalChanged(favoriteList: List<TradPairInfo>?) {
            if (favoriteList != null) {
                val size = favoriteList.size
                for (i in 0 until size) {
                    favoriteList[i].number = i
                }
            }
            sort(favoriteList?.toMutableList())
            setTickerList()
            addQuotationCallback()
        }
    }

    /**
     * Login or logout reloads favorites at once when visible, otherwise defers via isRefresh until
     * onShowFragment.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                if (intent.action == "com.x.action.user.login.ok"
                    || intent.action == "com.x.action.user.logout.ok"
                ) {
                    if (quoteAssets == FAVORITES) {
                        // 自选
                        if (view.isEffectivelyVisible()) {
                            getTradePairs()
                        } else {
                            isRefresh = true
                        }
                    }
                }
            }
        }
    }
}
