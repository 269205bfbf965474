/*
 * Drives a spot-trading screen by binding a view model's live data (pair info, market price,
 * order-book depth, balances, open orders and computed inputs) to the layout, and by sending taps
 * and typed values back to that view model. initialize runs initUI, then addObserver, then
 * addListener, and only then starts market data and the view model's init, so bindings and
 * adapters exist before any observer or click handler touches them. The price, stop, quantity and
 * total fields sync both ways: onNumChange pushes typed values into view-model fields, and
 * observers write computed quantity and total back, with paired flags so a write does not loop
 * back. Changing side or order type clears every input and decides which fields show and which
 * decimal filters apply.
 */
package com.binance.home.trade.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleFragment
import com.binance.common.library.utils.CommonTipUtils
import com.binance.common.library.utils.Util
import com.binance.home.R
import com.binance.home.databinding.TradeFragmentTradeBinding
import com.binance.home.trade.OrderType
import com.binance.home.trade.TradeSide
import com.binance.home.trade.bean.TradeDepthBean
import com.binance.home.trade.dto.TradeOrderDto
import com.binance.home.trade.popup.TradeBottomDialog
import com.binance.home.trade.popup.TradeOrderTypePopup
import com.binance.home.trade.ui.adapter.TradeDepthAdapter
import com.binance.home.trade.ui.adapter.TradeOrderAdapter
import com.binance.home.trade.viewmodel.HomeTradeViewModel
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.widget.TradePercentBar
import com.misanor.apm.lcp.AutoLcpMonitor
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.widget.stock.StockUtils
import com.x.library.dialog.PromptDialog
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.utils.Parse
import com.x.library.widget.AddAndSubView
import java.math.RoundingMode

/**
 * Listens for pull-to-refresh and for number changes from AddAndSubView inputs; every input field
 * registers this fragment, so all edits arrive in onNumChange.
 */
class HomeTradeFragment() : BaseSimpleFragment<TradeFragmentTradeBinding, HomeTradeViewModel>(), PullToRefreshLayout.OnRefreshListener,
        AddAndSubView.NumChangeListener {

    /**
     * Pair written as BASE_QUOTE. Until pair info loads, it is split on "_" to label fields and
     * the order button: index 0 is the base asset and index 1 the quote asset, so "BTC_TRY" gives
     * BTC and TRY.
     */
    private var symbol: String = "BTC_TRY"
    /**
     * Raw side value checked against TradeSide.BUY.value in initInputUI; any other value opens the
     * screen on SELL.
     */
    private var side = TradeSide.BUY.value
    /**
     * Set through setOnOpenLeftSidebarListener; while it is null, tapping the pair title does
     * nothing.
     */
    private var onOpenLeftSidebarListener: OnOpenLeftSidebarListener? = null

    /**
     * Each depth adapter takes a boolean flag. initMarketUI attaches the ask adapter to the top
     * list and the bid adapter to the bottom list.
     */
    private var bidDepthAdapter: TradeDepthAdapter = TradeDepthAdapter(true)
    private var askDepthAdapter: TradeDepthAdapter = TradeDepthAdapter(false)
    private var orderAdapter: TradeOrderAdapter = TradeOrderAdapter()

    private val orderTypePopup: TradeOrderTypePopup by lazy {
        TradeOrderTypePopup(requireContext())
    }
    /**
     * Both bottom dialogs are created lazily, so their first use in initMarketUI builds them
     * before dataSource and itemClick are assigned.
     */
    private val precisionDialog: TradeBottomDialog by lazy(HomeTradeFragmentPrecisionDialogClosure2)
    private val tradeSideDialog: TradeBottomDialog by lazy(HomeTradeFragmentTradeSideDialogClosure2)

    /**
     * Lets the caller set the pair and side and turns on lazy loading. The no-arg constructor
     * keeps the default symbol, the BUY side and isLazyEnabled as it was.
     */
    constructor(symbol: String, side: Int) : this(){
        this.symbol = symbol
        this.side = side
        isLazyEnabled = true

    }

    override fun getLayout(): Int = R.layout.trade_fragment_trade

    /**
     * An empty symbol falls back to the default pair, so the view model is never built with a
     * blank symbol.
     */
    override fun createViewModel(): HomeTradeViewModel {
        if (TextUtils.isEmpty(symbol)) {
            symbol = "BTC_TRY"
        }
        return HomeTradeViewModel(symbol)

    }

    /**
     * Order matters: observers and listeners dereference bindings and adapters that initUI sets
     * up. Market data and init are requested last, after every observer and listener is in place.
     */
    override fun initialize() {
        initUI()
        addObserver()
        addListener()
        CommonTipUtils.requestTips(requireContext(), 5, symbol = symbol)
        viewModel.subscribeMarketData(this)
        viewModel.init(this)
    }

    private fun initUI() {
        initAssetUI()
        initMarketUI()
        initInputUI()
        initOrderUI()
        initRefreshView()
    }

    private fun initAssetUI() {
        // With "BTC_TRY" the price label gets TRY and the amount label gets BTC. A symbol without
        // "_" leaves both labels unchanged until the tradPairInfo observer fills them.
        val splitSymbol = symbol.split("_")
        if (splitSymbol.size > 1) {
            mBinding!!.tvPriceLabel.text = String.format(getString(R.string.trade_price_token), splitSymbol[1])
            mBinding!!.tvAmountLabel.text = String.format(getString(R.string.trade_amount_token), splitSymbol[0])
        }
    }

    private fun initMarketUI() {
        val bidManager = LinearLayoutManager(requireContext())
        val askManager = LinearLayoutManager(requireContext())
        mBinding?.rvListTop!!.layoutManager = bidManager
        mBinding!!.rvListBottom.layoutManager = askManager
        // Tapping a depth row copies its price into etPrice for LIMIT, or into etStopPrice for
        // STOP_LIMIT and OCO. For MARKET the tap is ignored. The ask handler below follows the
        // same rule.
        bidDepthAdapter.itemClick = {
            if (viewModel.orderType.value == OrderType.LIMIT) {
                mBinding?.etPrice!!.setNum(it)
            } else if (viewModel.orderType.value == OrderType.STOP_LIMIT
                    || viewModel.orderType.value == OrderType.OCO) {
                mBinding?.etStopPrice!!.setNum(it)
            }
        }
        askDepthAdapter.itemClick = {
            if (viewModel.orderType.value == OrderType.LIMIT) {
                mBinding?.etPrice!!.setNum(it)
            } else if (viewModel.orderType.value == OrderType.STOP_LIMIT
                    || viewModel.orderType.value == OrderType.OCO) {
                mBinding?.etStopPrice!!.setNum(it)
            }
        }
        // Both adapters start with MARKET_ITEM_COUNT blank rows, so the lists show placeholder
        // rows before depth data arrives.
        val initList = ArrayList<TradeDepthBean>()
        for (i in 0 until viewModel.MARKET_ITEM_COUNT) {
            initList.add(TradeDepthBean())
        }
        askDepthAdapter.setItems(initList)
        bidDepthAdapter.setItems(initList)
        mBinding?.rvListTop!!.adapter = askDepthAdapter
        mBinding!!.rvListBottom.adapter = bidDepthAdapter

        // 设置全部/买/卖dialog监听事件
        tradeSideDialog.dataSource = arrayListOf(
                Pair(resources.getString(R.string.trade_default), true),
                Pair(resources.getString(R.string.trade_sell), false),
                Pair(resources.getString(R.string.trade_buy), false)
        )
        // Index 0 shows both books. Index 1 shows only the top (ask) list and turns on the ask
        // adapter's isShowAll. Any other index shows only the bottom (bid) list and turns on the
        // bid adapter's isShowAll. Reassigning askList reruns its observer, so the five-row trim
        // is applied again with the new isShowAll value.
        tradeSideDialog.itemClick = { index, _ ->
            when (index) {
                0 -> {
                    bidDepthAdapter.isShowAll = false
                    askDepthAdapter.isShowAll = false
                    mBinding?.rvListTop!!.visibility = View.VISIBLE
                    mBinding?.rvListBottom!!.visibility = View.VISIBLE
                    mBinding?.ivOrderType!!.setImageResource(R.mipmap.trade_ic_order_all)
                }

                1 -> {
                    bidDepthAdapter.isShowAll = false
                    askDepthAdapter.isShowAll = true
                    mBinding?.rvListTop!!.visibility = View.VISIBLE
                    mBinding?.rvListBottom!!.visibility = View.GONE
                    mBinding?.ivOrderType!!.setImageResource(R.mipmap.trade_ic_order_sell)
                }

                else -> {
                    bidDepthAdapter.isShowAll = true
                    askDepthAdapter.isShowAll = false
                    mBinding?.rvListTop!!.visibility = View.GONE
                    mBinding?.rvListBottom!!.visibility = View.VISIBLE

                    mBinding?.ivOrderType!!.setImageResource(R.mipmap.trade_ic_order_buy)
                }
            }
            viewModel.askList.value = viewModel.tradeHelper.getAskList()
            bidDepthAdapter.notifyDataSetChanged()
        }
        // Only the chosen text is used. Its observer stores it in tradeHelper and regroups both
        // books.
        precisionDialog.itemClick = { _, item ->
            viewModel.selectedPricePrecision.value = item
        }

    }

    /**
     * Sets tradeSide from the constructor value. clearInput runs before the fields get this
     * fragment as their listener, so clearing here sends nothing to the view model.
     */
    private fun initInputUI() {
        if (side == TradeSide.BUY.value) {
            viewModel.tradeSide.value = TradeSide.BUY
        } else {
            viewModel.tradeSide.value = TradeSide.SELL
        }
        // Plain hints for now. The tradPairInfo observer replaces them with versions that include
        // asset units.
        mBinding?.etPrice!!.setHint(resources.getString(R.string.trade_price))
        mBinding!!.etStopLimitPrice.setHint(resources.getString(R.string.stop))
        mBinding!!.etStopPrice.setHint(resources.getString(R.string.limit))
        mBinding?.etQuantity!!.setHint(resources.getString(R.string.amount))
        mBinding!!.etTurnover.setHint(resources.getString(R.string.order_Total))
        clearInput()

        mBinding?.etPrice!!.setOnNumChangeListener(this)
        mBinding!!.etStopLimitPrice.setOnNumChangeListener(this)
        mBinding!!.etStopPrice.setOnNumChangeListener(this)
        mBinding?.etQuantity!!.setOnNumChangeListener(this)
        mBinding!!.etTurnover.setOnNumChangeListener(this)
    }

    private fun initOrderUI() {
        // The tag string "true" or "false" holds the hide-other-pairs checkbox state, and the
        // llHideOthers click handler flips it. The screen starts checked.
        mBinding?.tvHideOthers!!.tag = "true"
        mBinding?.ivHideOthers!!.setImageResource(R.drawable.common_ic_check_circle_true)
        // Cancelling one order reuses the batch cancel call with a one-element list.
        orderAdapter.cancelOrderClick = { order ->
            viewModel.cancelOrder(mutableListOf(order))
        }
        mBinding?.rvOrder!!.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.rvOrder!!.adapter = orderAdapter
    }

    /**
     * Both pull-to-refresh and load-more call the view model. When isRefreshing turns false, its
     * observer ends whichever gesture is still running.
     */
    private fun initRefreshView() {
        mBinding?.refreshLayout!!.enableRefresh(true)
        mBinding?.refreshLayout!!.enableLoadMore(true)
        mBinding?.refreshLayout!!.setRefreshListener {
            viewModel.refresh()
        }
        mBinding?.refreshLayout!!.setLoadMoreListener {
            viewModel.loadMore()
        }
    }

    private fun addObserver() {
        // The signal calls lcpEnd, which reports to AutoLcpMonitor. The method name matches the
        // lcpMethod entry passed in onCreate.
        viewModel.lcpEndNotice.observeNonNull(this) {
            lcpEnd()
        }
        // Pair info replaces the split-symbol labels and adds units to every input hint. It also
        // caps decimals: price, both stop fields and total use maxPricePrecision, and quantity
        // uses quantityPrecision. Asset names go to the order adapter for its rows.
        viewModel.tradPairInfo.observeNonNull(this) { tradePairInfo ->
            mBinding?.tvSymbol!!.text = "${tradePairInfo.baseAsset.uppercase()}/${tradePairInfo.quoteAsset.uppercase()}"
            mBinding?.tvPriceLabel!!.text = String.format(getString(R.string.trade_price_token), tradePairInfo.quoteAsset.uppercase())
            mBinding?.tvAmountLabel!!.text = String.format(getString(R.string.trade_amount_token), tradePairInfo.baseAsset.uppercase())
            mBinding?.etPrice!!.setHint(resources.getString(R.string.trade_price) + "(" + tradePairInfo.quoteAsset + ")")
            mBinding?.etPrice!!.setFilters(viewModel.tradeHelper.maxPricePrecision)
            mBinding!!.etStopLimitPrice.setHint(resources.getString(R.string.stop) + "(" + tradePairInfo.quoteAsset + ")")
            mBinding!!.etStopLimitPrice.setFilters(viewModel.tradeHelper.maxPricePrecision)
            mBinding!!.etStopPrice.setHint(resources.getString(R.string.limit) + "(" + tradePairInfo.quoteAsset + ")")
            mBinding!!.etStopPrice.setFilters(viewModel.tradeHelper.maxPricePrecision)
            mBinding?.etQuantity!!.setHint(resources.getString(R.string.amount) + "(" + tradePairInfo.baseAsset + ")")
            mBinding?.etQuantity!!.setFilters(viewModel.tradeHelper.quantityPrecision)
            mBinding!!.etTurnover.setHint(resources.getString(R.string.order_Total) + "(" + tradePairInfo.quoteAsset + ")")
            mBinding?.etTurnover!!.setFilters(viewModel.tradeHelper.maxPricePrecision)
            orderAdapter.baseAsset = tradePairInfo.baseAsset
            orderAdapter.quoteAsset = tradePairInfo.quoteAsset
        }
        viewModel.change24h.observeNonNull(this) {
            // The 24h change is turned into a string and Util formats it into tvChange24h.
            Util.instance.getChanged24(Parse.getInstance().toString(it), mBinding?.tvChange24h!!)
        }
        // Shows the filled or the empty favorite icon to match the boolean.
        viewModel.isFavorite.observeNonNull(this) {
            mBinding?.imgFavorite?.setImageDrawable(ContextCompat.getDrawable(
                    requireContext(),
                    if (it) R.mipmap.trade_ic_fav_true else R.mipmap.trade_ic_fav_false
            ))
        }



        // After the first price, an empty LIMIT price field is filled from the market tick, with
        // trailing zeros and thousands separators removed. For example, "1,234.500" becomes
        // "1234.5".
        viewModel.marketPrice.observeNonNull(this) {
            // isFirstMarketPrice skips the fill on the first tick. The empty-inputPrice check
            // keeps a price the user typed from being overwritten by later ticks.
            if (!viewModel.isFirstMarketPrice && viewModel.orderType.value == OrderType.LIMIT
                    && viewModel.inputPrice.value.isNullOrEmpty()) {
                var price = StockUtils.getInstance().deleteEndZero(it)
                price = price.replace(",", "")
                mBinding?.etPrice?.setNum(price)
            }
            viewModel.calculateMarketFiatPrice(it)
            // Colours the mid price by comparing it with the previous tick. If the last value was
            // 100.0, a tick of "101.5" turns it green, 99 turns it red, and 100 gives primary
            // text. lastMarketPrice is updated afterwards, so the next tick is compared with this
            // one.
            val price = Parse.getInstance().parseDouble(it.replace(",", ""))
            if (price > viewModel.lastMarketPrice) {
                mBinding!!.tvMiddlePrice.setTextColor(resources.getColor(R.color.Color_Green))
            } else if (price < viewModel.lastMarketPrice) {
                mBinding!!.tvMiddlePrice.setTextColor(resources.getColor(R.color.Color_Red))
            } else {
                mBinding!!.tvMiddlePrice.setTextColor(resources.getColor(R.color.Color_PrimaryText))
            }
            viewModel.lastMarketPrice = price
            // The displayed text comes from marketPriceForShow, read at this moment rather than
            // observed, not from the raw tick.
            mBinding!!.tvMiddlePrice.text = viewModel.marketPriceForShow.value
        }

        viewModel.marketPriceForShowFiat.observeNonNull(this) {
            // An empty fiat string hides the line. Visibility changes only when it differs from
            // the target, and the text is set only when there is a value.
            if (it.isEmpty()) {
                if (mBinding!!.tvMiddlePriceFiat.visibility == View.VISIBLE) {
                    mBinding!!.tvMiddlePriceFiat.visibility = View.GONE
                }
            } else {
                if (mBinding!!.tvMiddlePriceFiat.visibility == View.GONE) {
                    mBinding!!.tvMiddlePriceFiat.visibility = View.VISIBLE
                }
                mBinding!!.tvMiddlePriceFiat.text = String.format(getString(R.string.trade_equal_symbol), it)
            }
        }

        // The balance is written only when it matches the current side: quote balance for BUY
        // here, base balance for SELL below. It is cut to ownQuotePrecision with
        // RoundingMode.DOWN, so 12.3456 at precision 2 shows 12.34, never more than is held.
        viewModel.ownQuoteAssetQty.observeNonNull(this) {
            if (viewModel.tradeSide.value == TradeSide.BUY) {
                mBinding!!.tvAvl.text = "${NumberUtils.formatPrecision(it.toString(), viewModel.ownQuotePrecision, 0, RoundingMode.DOWN)} ${viewModel.tradPairInfo.value?.quoteAsset}"
            }
        }

        viewModel.ownBaseAssetQty.observeNonNull(this) {
            if (viewModel.tradeSide.value == TradeSide.SELL) {
                mBinding?.tvAvl!!.text = "${NumberUtils.formatPrecision(it.toString(), viewModel.ownBasePrecision, 0, RoundingMode.DOWN)} ${viewModel.tradPairInfo.value?.baseAsset}"
            }
        }


        // Each side change goes through switchTradeSide, which clears the inputs and restyles the
        // buy and sell controls.
        viewModel.tradeSide.observeNonNull(this) {
            switchTradeSide(it)
        }

        // Each order-type change goes through switchOrderType, which clears the inputs and decides
        // which fields are visible.
        viewModel.orderType.observeNonNull(this) {
            switchOrderType(it)
        }

        // Asset names are set again before the list goes in, using empty strings if pair info is
        // missing. The empty state is taken from the adapter's items after setOrderList, not from
        // the incoming list, so any filtering in the adapter decides whether no-data or cancel-all
        // shows.
        viewModel.orderList.observeNonNull(this) {
            orderAdapter.baseAsset = viewModel.tradPairInfo.value?.baseAsset ?: ""
            orderAdapter.quoteAsset = viewModel.tradPairInfo.value?.quoteAsset ?: ""
            orderAdapter.setOrderList(it)
            if (orderAdapter.items.isEmpty()) {
                mBinding!!.llNoData.visibility = View.VISIBLE
                mBinding!!.tvCancelAll.visibility = View.GONE
            } else {
                mBinding!!.llNoData.visibility = View.GONE
                mBinding!!.tvCancelAll.visibility = View.VISIBLE
            }
        }

        // A true notice starts the asset polling call. False does nothing here. The order notice
        // below works the same way.
        viewModel.loopAssetNotice.observeNonNull(this) {
            if (it) {
                viewModel.loopSpotAssetList()
            }
        }

        viewModel.loopOrderNotice.observeNonNull(this) {
            if (it) {
                viewModel.loopOrderList()
            }
        }

        // Copies the current precisions and base quantity into the adapter before each refresh.
        // While the bottom RecyclerView is computing layout, the update is posted to the root
        // view, because RecyclerView rejects adapter changes during layout.
        viewModel.bidList.observeNonNull(this) {
            bidDepthAdapter.pricePrecision = viewModel.tradeHelper.selectedPricePrecision
            bidDepthAdapter.quantityPrecision = viewModel.tradeHelper.quantityPrecision
            bidDepthAdapter.baseQuantity = viewModel.tradeHelper.baseQuantity
            if (mBinding?.rvListBottom?.isComputingLayout() == false) {
                bidDepthAdapter.refreshItems(it)
            } else {
                mBinding?.root?.post {
                    bidDepthAdapter.refreshItems(it)
                }
            }

        }
        viewModel.askList.observeNonNull(this) {
            askDepthAdapter.pricePrecision = viewModel.tradeHelper.selectedPricePrecision
            askDepthAdapter.quantityPrecision = viewModel.tradeHelper.quantityPrecision
            askDepthAdapter.baseQuantity = viewModel.tradeHelper.baseQuantity
            // Unless isShowAll is on, the ask list is cut to its last five entries: from 8
            // entries, indices 3 to 7 stay. With fewer than five entries the whole list is shown,
            // and with isShowAll every entry is shown.
            if (!askDepthAdapter.isShowAll) {
                if (it.size >= 5) {
                    var list = it.takeLast(5)
                    askDepthAdapter.refreshItems(list as? MutableList<TradeDepthBean>)
                } else {
                    askDepthAdapter.refreshItems(it as? MutableList<TradeDepthBean>)
                }
            } else {
                askDepthAdapter.refreshItems(it)
            }

        }
        // Each precision option is marked selected when it equals the current selection exactly
        // (ignoreCase is false). The built list replaces the dialog's dataSource.
        viewModel.pricePrecisionRange.observeNonNull(this) {
            val arrayList = ArrayList<Pair<String, Boolean>>()
            for (i in it) {
                arrayList.add(Pair(i, viewModel.selectedPricePrecision.value.equals(i, false)))
            }
            precisionDialog.dataSource = arrayList
        }

        // Updates the label, stores the precision in tradeHelper and regroups depth data under
        // both boolean flags. It then republishes bidList and askList so both depth observers
        // redraw at the new grouping.
        viewModel.selectedPricePrecision.observeNonNull(this) {
            mBinding?.tvPopw!!.text = it
            viewModel.tradeHelper.selectedPricePrecision = it
            viewModel.tradeHelper.zipDepthDataByPrecision(it, false)
            viewModel.tradeHelper.zipDepthDataByPrecision(it, true)
            viewModel.bidList.value = viewModel.tradeHelper.getBidList()
            viewModel.askList.value = viewModel.tradeHelper.getAskList()
        }

        // Only the change to false matters. It ends a running refresh (with an empty message) and
        // a running load-more.
        viewModel.isRefreshing.observeNonNull(this) {
            if (!it) {
                if (mBinding?.refreshLayout!!.isInRefreshing()) {
                    mBinding?.refreshLayout!!.finishRefresh("")
                }
                if (mBinding?.refreshLayout!!.isInLoadingMore()) {
                    mBinding?.refreshLayout!!.finishLoadMore()
                }
            }
        }
        // Shows the fiat equivalent of the typed price through the trade_equal_symbol format.
        viewModel.inputFiatPrice.observeNonNull(this) {
            mBinding?.tvEqual!!.text = String.format(getString(R.string.trade_equal_symbol), it)
        }
        // The flag is raised before the write, so the onNumChange callback this causes is
        // swallowed. Otherwise the same value would be written back to inputQuantity and the
        // percent bar would reset.
        viewModel.inputQuantity.observeNonNull(this) {
            isQuantityChangedFromObserver = true
            mBinding?.etQuantity!!.setNumBySelection(it)

        }
        // Same guard as quantity, applied to the total field and isTurnoverChangedFromObserver.
        viewModel.inputTurnover.observeNonNull(this) {
            isTurnoverChangedFromObserver = true
            mBinding?.etTurnover!!.setNumBySelection(it)
        }
        // Builds one message that lists each failed order as " id, message;". Two failures give "
        // 1, a; 2, b;", shown in a single prompt.
        viewModel.cancelFailedOrderList.observeNonNull(this) {
            var msg = ""
            for (order in it) {
                msg = "$msg ${order.orderId}, ${order.message};"
            }
            PromptDialog.Builder(requireContext())
                    .setTitle(getString(R.string.trade_confirm_cancel_all))
                    .setMsg(msg)
                    .setRightText(getString(R.string.common_ok), HomeTradeFragmentAddObserverClosure22x2())
                    .show()
        }
    }

    /**
     * Observers raise these flags just before writing into a field, and onNumChange lowers them in
     * the callback that write causes. In this class, only the quantity and turnover flags are
     * raised or checked.
     */
    private var isQuantityChangedFromObserver = false
    private var isTurnoverChangedFromObserver = false
    private var isPriceChangedFromObserver = false
    private var isStopLimitPriceChangedFromObserver = false
    private var isStopPriceChangedFromObserver = false
    private fun addListener() {
        // 打开行情侧边栏
        mBinding?.llTradePair!!.singleClick {
            onOpenLeftSidebarListener?.onOpenLeftSidebar()
        }
        // Opens the detail route with price, symbol and type. Type falls back to 1 when pair info
        // is missing, and price is then null.
        mBinding?.ivKline!!.singleClick {
            val info = viewModel.tradPairInfo.value
            Router.build("/home/quotation/detailsplatform")
                    .withString("price", info?.price)
                    .withString("symbol", viewModel.symbol)
                    .withInt("type", info?.type ?: 1)
                    .navigation(requireActivity())

        }
        mBinding?.imgFavorite!!.singleClick {
            // Sends the opposite of the current favorite state. The !! means isFavorite must
            // already hold a value.
            viewModel.operateFavorite(!viewModel.isFavorite.value!!)
        }
        // Writes only when the side actually changes, so tapping the active side does not clear
        // the inputs again. The sell button below does the same.
        mBinding?.btBuyTitle!!.singleClick {
            if (viewModel.tradeSide.value != TradeSide.BUY) {
                viewModel.tradeSide.value = TradeSide.BUY
            }
        }
        mBinding?.btSellTitle!!.singleClick {
            if (viewModel.tradeSide.value != TradeSide.SELL) {
                viewModel.tradeSide.value = TradeSide.SELL
            }
        }
        // Picking an order type sets orderType, and its observer then runs switchOrderType.
        orderTypePopup.itemClick = {
            viewModel.orderType.value = it
        }

        // Shows an explanation dialog only for STOP_LIMIT and OCO. switchOrderType hides this icon
        // for the other types.
        mBinding?.ivOrderDesc!!.singleClick {
            if (viewModel.orderType.value == OrderType.STOP_LIMIT) {
                val title = getString(R.string.stoplimit_title)
                val content = getString(R.string.stoplimit_content)
                val dialog = KitOkDialog(requireContext(), content,
                        R.drawable.common_ic_warning, TIPSize.MEDIUM)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setHeader(title)
                dialog.hideCancelBtn(true)
                dialog.confirmButton.text = getString(R.string.common_ok)
                dialog.setDialogBtnClickListener(HomeTradeFragmentAddListenerClosure7x1x1(dialog))
                dialog.show()
            } else if (viewModel.orderType.value == OrderType.OCO) {
                val title = getString(R.string.oco_title)
                val content = getString(R.string.oco_content)
                val dialog = KitOkDialog(requireContext(), content,
                        R.drawable.common_ic_warning, TIPSize.MEDIUM)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setHeader(title)
                dialog.hideCancelBtn(true)
                dialog.confirmButton.text = getString(R.string.common_ok)
                dialog.setDialogBtnClickListener(HomeTradeFragmentAddListenerClosure7x2x1(dialog))
                dialog.show()
            }
        }
        mBinding?.flOrderType!!.singleClick {
            orderTypePopup.showAsDropDown(it, 0, 0)
        }
        // The fragment only forwards the tap. Reading the inputs and submitting the order happen
        // in the view model.
        mBinding?.btnPlaceOrder!!.singleClick {
            viewModel.placeOrder()
        }
        mBinding?.ivAllOrders!!.singleClick {
            Router.build("/order/list/main").navigation(getActivity())
        }
        // The chosen percent goes to changeInputByPercentBar. Any edit the user makes afterwards
        // resets the bar through onNumChange.
        mBinding?.percentBar!!.selectedListener = object : TradePercentBar.OnSelectedListener {
            override fun onSelected(percent: Float) {
                viewModel.changeInputByPercentBar(percent)
            }
        }


        // 价格精度选择
        mBinding?.lyPopwLeft!!.singleClick {
            precisionDialog.show(childFragmentManager,"PrecisionDialog")
        }

        // 全部/买/卖图表视图切换点击
        mBinding?.ivOrderType!!.singleClick {
            tradeSideDialog.show(childFragmentManager,"TradeSideDialog")
        }

        // 隐藏其他交易对点击事件
        mBinding?.llHideOthers!!.singleClick {
            // Flips the tag between "true" and "false", sets the adapter's isHideOtherPairs to
            // match and feeds the current order list in again so the filter applies. A null list
            // becomes an empty list.
            if (mBinding?.tvHideOthers!!.tag.equals("true")) {
                mBinding?.tvHideOthers!!.tag = "false"
                mBinding?.ivHideOthers!!.setImageResource(R.drawable.common_ic_check_circle_false)
                orderAdapter.isHideOtherPairs = false
                orderAdapter.setOrderList(viewModel.orderList.value as ArrayList<TradeOrderDto>? ?: arrayListOf<TradeOrderDto>())
            } else {
                mBinding?.tvHideOthers!!.tag = "true"
                mBinding?.ivHideOthers!!.setImageResource(R.drawable.common_ic_check_circle_true)
                orderAdapter.isHideOtherPairs = true
                orderAdapter.setOrderList(viewModel.orderList.value as ArrayList<TradeOrderDto>? ?: arrayListOf<TradeOrderDto>())            }
            // Decides the empty state from the adapter's filtered items, so hiding other pairs can
            // show no-data even when orders exist.
            if (orderAdapter.items.isNullOrEmpty()){
                mBinding?.llNoData!!.visibility = View.VISIBLE
            }else{
                mBinding?.llNoData!!.visibility = View.GONE
            }
        }

        // 全部取消open order点击
        mBinding?.tvCancelAll!!.singleClick {
            // Cancel-all asks for confirmation first, and the submit handler is given this
            // fragment.
            PromptDialog.Builder(context)
                    .setTitle(getString(R.string.openorder_cancel_title))
                    .setMsg(getString(R.string.openorder_cancel_all))
                    .setLeftText(getString(R.string.trade_cancel), HomeTradeFragmentAddListenerClosure15x1())
                    .setRightText(getString(R.string.submit), HomeTradeFragmentAddListenerClosure15x2(this))
                    .show()
        }

    }


    /**
     * Clears the inputs and, for LIMIT, refills the price from the current market price. It resets
     * quantity to base-asset units and then restyles the buttons, the order-button label and the
     * balance for the new side. For a MARKET buy, the quantity field is switched to quote-asset
     * units with price precision.
     */
    private fun switchTradeSide(side: TradeSide) {
        clearInput()
        if (viewModel.orderType.value == OrderType.LIMIT) {
            // With no market price yet this becomes an empty string, so the price field stays
            // empty.
            var price = StockUtils.getInstance().deleteEndZero(viewModel.marketPrice.value ?: "")
            price = price.replace(",", "")
            mBinding?.etPrice!!.setNum(price)
        }
        mBinding?.etQuantity!!.setFilters(viewModel.tradeHelper.quantityPrecision)
        mBinding?.etQuantity!!.setHint(resources.getString(R.string.amount) + "(" + viewModel.tradPairInfo.value?.baseAsset + ")")
        if (side == TradeSide.BUY) {
            mBinding?.btBuyTitle!!.setBackgroundResource(R.mipmap.trade_btn_buy)
            mBinding?.btBuyTitle!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.Color_RedAndGreenBgText))
            mBinding?.btSellTitle!!.background = null
            mBinding?.btSellTitle!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.Color_SecondaryText))
            mBinding?.btnPlaceOrder!!.setBackgroundResource(R.drawable.common_btn_green_corner4)
            // The button label uses the base asset from pair info when it is loaded, and otherwise
            // the part of symbol before "_".
            if (viewModel.tradPairInfo.value != null) {
                mBinding?.btnPlaceOrder!!.text = String.format(requireContext().getString(R.string.common_buy_token), viewModel.tradPairInfo.value!!.baseAsset)
            } else {
                val splitSymbol = symbol.split("_")
                if (splitSymbol.size > 1) {
                    mBinding?.btnPlaceOrder!!.text = String.format(requireContext().getString(R.string.common_buy_token), splitSymbol[0])
                }
            }
            // Unlike the balance observers, this sets only the number, with no asset suffix.
            mBinding?.tvAvl!!.text = NumberUtils.formatPrecision(viewModel.ownQuoteAssetQty.value.toString(), viewModel.ownQuotePrecision, 0, RoundingMode.DOWN)
            mBinding?.percentBar!!.isBuy = true
            if (viewModel.orderType.value == OrderType.MARKET) {
                mBinding?.etQuantity!!.setFilters(viewModel.tradeHelper.maxPricePrecision)
                mBinding?.etQuantity!!.setHint(resources.getString(R.string.amount) + "(" + viewModel.tradPairInfo.value?.quoteAsset + ")")
            }
        } else {
            mBinding?.btBuyTitle!!.background = null
            mBinding?.btBuyTitle!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.Color_SecondaryText))
            mBinding?.btSellTitle!!.setBackgroundResource(R.mipmap.trade_btn_sell)
            mBinding?.btSellTitle!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.Color_RedAndGreenBgText))
            mBinding?.btnPlaceOrder!!.setBackgroundResource(R.drawable.common_btn_red_corner4)
            if (viewModel.tradPairInfo.value != null) {
                mBinding?.btnPlaceOrder!!.text = String.format(requireContext().getString(R.string.common_sell_token), viewModel.tradPairInfo.value!!.baseAsset)
            } else {
                val splitSymbol = symbol.split("_")
                if (splitSymbol.size > 1) {
                    mBinding?.btnPlaceOrder!!.text = String.format(requireContext().getString(R.string.common_sell_token), splitSymbol[0])
                }
            }
            mBinding?.tvAvl!!.text = NumberUtils.formatPrecision(viewModel.ownBaseAssetQty.value.toString(), viewModel.ownBasePrecision, 0, RoundingMode.DOWN)
            mBinding?.percentBar!!.isBuy = false
            mBinding?.etQuantity!!.setHint(resources.getString(R.string.amount) + "(" + viewModel.tradPairInfo.value?.baseAsset + ")")
        }

    }

    /**
     * Hides every optional field, resets quantity to base units and clears the inputs, then shows
     * what each type needs. LIMIT shows price and total and refills the price. MARKET shows only
     * the market label, with quote units for a buy. STOP_LIMIT shows both stop fields and total.
     * OCO shows price, both stop fields and total.
     */
    private fun switchOrderType(orderType: OrderType) {
        mBinding?.tvMarketLabel!!.visibility = View.GONE
        mBinding?.etPrice!!.visibility = View.GONE
        mBinding!!.etStopLimitPrice.visibility = View.GONE
        mBinding!!.etStopPrice.visibility = View.GONE
        mBinding!!.etTurnover.visibility = View.GONE
        mBinding?.etQuantity!!.setFilters(viewModel.tradeHelper.quantityPrecision)
        mBinding?.etQuantity!!.setHint(resources.getString(R.string.amount) + "(" + viewModel.tradPairInfo.value?.baseAsset + ")")
        clearInput()
        when (orderType) {
            OrderType.LIMIT -> {
                mBinding?.tvOrderType!!.setText(getString(R.string.trade_limit_order))
                mBinding?.etPrice!!.visibility = View.VISIBLE
                mBinding!!.etTurnover.visibility = View.VISIBLE
                mBinding!!.tvEqual.visibility = View.VISIBLE
                // The price is refilled from the latest market tick, with trailing zeros and
                // commas removed. A missing tick leaves the field empty.
                var price = StockUtils.getInstance().deleteEndZero(viewModel.marketPrice.value ?: "")
                price = price.replace(",", "")
                mBinding?.etPrice!!.setNum(price)
                mBinding!!.ivOrderDesc.visibility = View.GONE
            }

            OrderType.MARKET ->{
                mBinding?.tvMarketLabel!!.visibility = View.VISIBLE
                mBinding?.tvOrderType!!.setText(getString(R.string.trade_market_order))
                mBinding!!.tvEqual.visibility = View.GONE
                if (viewModel.tradeSide.value == TradeSide.BUY) {
                    mBinding?.etQuantity!!.setFilters(viewModel.tradeHelper.maxPricePrecision)
                    mBinding?.etQuantity!!.setHint(resources.getString(R.string.amount) + "(" + viewModel.tradPairInfo.value?.quoteAsset + ")")
                }
                mBinding!!.ivOrderDesc.visibility = View.GONE
            }

            OrderType.STOP_LIMIT -> {
                mBinding?.tvOrderType!!.setText(getString(R.string.trade_stop_order))
                mBinding!!.etStopLimitPrice.visibility = View.VISIBLE
                mBinding!!.etStopPrice.visibility = View.VISIBLE
                mBinding!!.etTurnover.visibility = View.VISIBLE
                mBinding!!.tvEqual.visibility = View.VISIBLE
                mBinding!!.ivOrderDesc.visibility = View.VISIBLE
            }

            OrderType.OCO -> {
                mBinding?.tvOrderType!!.setText(getString(R.string.oco))
                mBinding?.etPrice!!.visibility = View.VISIBLE
                mBinding!!.etStopLimitPrice.visibility = View.VISIBLE
                mBinding!!.etStopPrice.visibility = View.VISIBLE
                mBinding!!.etTurnover.visibility = View.VISIBLE
                mBinding!!.tvEqual.visibility = View.VISIBLE
                mBinding!!.ivOrderDesc.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Empties all five input fields: price, both stop fields, quantity and total.
     */
    private fun clearInput() {
        mBinding?.etPrice!!.setNum("")
        mBinding!!.etStopLimitPrice.setNum("")
        mBinding!!.etStopPrice.setNum("")
        mBinding?.etQuantity!!.setNum("")
        mBinding!!.etTurnover.setNum("")
    }

    /**
     * Any edit not caused by the quantity or total observers resets the percent bar. Each field
     * writes its view-model value only when it differs from the current one, which stops echo
     * loops. For quantity and total, a callback caused by an observer lowers its flag and returns
     * without writing.
     */
    override fun onNumChange(view: View, num: String?) {
        if (!isQuantityChangedFromObserver && !isTurnoverChangedFromObserver) {
            mBinding?.percentBar!!.reset()
        }
        when (view) {
            mBinding?.etPrice -> {
                if (viewModel.inputPrice.value != num) {
                    viewModel.inputPrice.value = num
                }
            }
            mBinding!!.etStopLimitPrice -> {
                if (viewModel.inputStopLimitPrice.value != num) {
                    viewModel.inputStopLimitPrice.value = num
                }
            }
            mBinding!!.etStopPrice -> {
                if (viewModel.inputStopPrice.value != num) {
                    viewModel.inputStopPrice.value = num
                }
            }
            mBinding?.etQuantity -> {
                if (isQuantityChangedFromObserver) {
                    isQuantityChangedFromObserver = false
                    return
                }
                if (viewModel.inputQuantity.value != num) {
                    viewModel.inputQuantity.value = num
                }
            }
            mBinding!!.etTurnover -> {
                if (isTurnoverChangedFromObserver) {
                    isTurnoverChangedFromObserver = false
                    return
                }
                if (viewModel.inputTurnover.value != num){
                    viewModel.inputTurnover.value = num
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained when the fragment is created.
     */
    fun setOnOpenLeftSidebarListener(l: OnOpenLeftSidebarListener?): HomeTradeFragment {
        this.onOpenLeftSidebarListener = l
        return this
    }

    override fun onRefresh(view: View?) {
        viewModel.refresh()
    }

    override fun onLoadMore(view: View?) {
        viewModel.loadMore()
    }

    /**
     * A positive keyboard height reaches the base class as 0, while zero and negative values pass
     * through unchanged. So 600 becomes 0 and -10 stays -10.
     */
    override fun onKeyboardHeight(height: Int) {
        super.onKeyboardHeight(if (height > 0) 0 else height)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    /**
     * Registers with AutoLcpMonitor before super.onCreate. Its JSON config names this class and
     * lists lcpEnd as the method that marks completion.
     */
    override fun onCreate(bundle: Bundle?) {
        AutoLcpMonitor.onCreate(this,
                "{\"enable\":true,\"name\":\"com.binance.home.trade.ui.fragment.HomeTradeFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Trade\"}")
        super.onCreate(bundle)
    }

    /**
     * Returns whatever wrapFragmentLayout makes of the base class's view, not that view directly.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return AutoLcpMonitor.wrapFragmentLayout(super.onCreateView(inflater, group, bundle), this)
    }

    /**
     * Implemented by the host to open the market sidebar when the pair title is tapped.
     */
    interface OnOpenLeftSidebarListener {
        fun onOpenLeftSidebar()
    }
}
