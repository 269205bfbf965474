/*
 * Holds the state of a spot trade screen for one symbol and keeps its order-entry fields
 * consistent with each other. Price, stop price, quantity and turnover live in LiveData, and
 * initObserver wires MediatorLiveData sources: editing quantity recomputes turnover, editing
 * turnover recomputes quantity, and editing a price recomputes turnover and the fiat estimate.
 * lastInputQuantity and lastInputTurnover record what each side last wrote, so the two mutual
 * sources stop instead of feeding each other. Network work goes through the lazily built repo
 * inside coroutines started by launchOnUI, with results handled by separate closure classes. Asset
 * and order polling run in jobs held here, so a new loop or cancelRequest can stop the previous
 * one.
 */
package com.binance.home.trade.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.trade.OrderType
import com.binance.home.trade.TradeMarketHelper
import com.binance.home.trade.TradeSide
import com.binance.home.trade.bean.TradeDepthBean
import com.binance.home.trade.dto.TradeOrderDto
import com.binance.home.trade.repo.TradeRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cloud.trade.api.model.dto.CancelFailedOrder
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/**
 * symbol is sent as the order's symbol, split on "_" for asset queries, and used unchanged as the
 * stream name when isNewCryptoToken is set.
 */
class HomeTradeViewModel(
    var symbol: String
): BaseSimpleViewModel() {

    // constant
    val MARKET_ITEM_COUNT = 5
    /**
     * Value is in milliseconds: 3 * 1000 = 3000.
     */
    internal val LOOP_INTERVAL = 3 * 1000L

    // public data
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Both balances start at 0.0, so before any asset response arrives changeInputByPercentBar
     * sees a zero balance and clears the quantity.
     */
    val ownBaseAssetQty = MutableLiveData<Double>(0.0)
    val ownQuoteAssetQty = MutableLiveData<Double>(0.0)
    val isFavorite = MutableLiveData<Boolean>(false)
    val change24h = MutableLiveData<Double>()
    /**
     * Defaults to BUY so the non-null assertion on tradeSide in placeOrder holds before the user
     * picks a side.
     */
    val tradeSide = MutableLiveData<TradeSide>(TradeSide.BUY)
    /**
     * Quantity, turnover, fiat and order building branch on this; order types other than LIMIT,
     * STOP_LIMIT, OCO and MARKET fall through without changes.
     */
    val orderType = MutableLiveData<OrderType>(OrderType.LIMIT)
    val marketPrice = MutableLiveData<String>()
    val marketPriceForShow = MediatorLiveData<String>()
    val marketPriceForShowFiat = MediatorLiveData<String>()
    val inputPrice = MutableLiveData<String>("")
    val inputFiatPrice = MediatorLiveData<String>()
    val inputStopLimitPrice = MutableLiveData<String>("")
    val inputStopPrice = MutableLiveData<String>("")
    /**
     * In MARKET buy mode this holds a quote-asset amount, which placeOrder sends as quoteOrderQty
     * and the percent bar formats with isQuoteAsset = true.
     */
    val inputQuantity = MediatorLiveData<String>()
    val inputTurnover = MediatorLiveData<String>()
    val orderList = MutableLiveData<ArrayList<TradeOrderDto>>()
    val loopAssetNotice = MutableLiveData<Boolean>()
    val loopOrderNotice = MutableLiveData<Boolean>()
    val bidList = MutableLiveData<List<TradeDepthBean>>(arrayListOf())
    val askList = MutableLiveData<List<TradeDepthBean>>(arrayListOf())
    var tradPairInfo = MutableLiveData<TradPairInfo>()
    var pricePrecisionRange = MutableLiveData<ArrayList<String>>()
    var selectedPricePrecision = MutableLiveData<String>()
    var cancelFailedOrderList = MutableLiveData<ArrayList<CancelFailedOrder>>()
    val lcpEndNotice = MutableLiveData<Boolean>()

    /**
     * ownQuotePrecision is the digit count used when formatting the market price and every fiat
     * price shown here.
     */
    var isFirstMarketPrice = false
    var lastMarketPrice = 0.0
    var ownBasePrecision = 8
    var ownQuotePrecision = 8
    /**
     * Compared with the upper-cased quote asset; when they match, no fiat line is shown for the
     * market price.
     */
    private var localFiat = "TRY"

    // internal data
    internal var hasSubscribeDepth = false
    internal var hasSubscribeMiniTicker = false
    internal var isDepthDataProcessing = false
    internal var lastUpdateId: Long? = null
    internal var isNewCryptoToken = false // the trade currency is new crypto token or not ?
    internal var isLoadingDepthApi = true
    /**
     * Built on first access, so no repository exists until a request or subscription needs one.
     */
    internal val repo: TradeRepo by lazy(HomeTradeViewModelRepoClosure2)
    private var assetRequestJob: Job? = null
    private var orderRequestJob: Job? = null

    val tradeHelper: TradeMarketHelper by lazy(HomeTradeViewModelTradeHelperClosure2)

    internal var dynaExratePrice = ""

    /**
     * Sets inputQuantity to "" before the observers are attached, then starts the initial loading
     * coroutine with the given owner.
     */
    fun init(target: LifecycleOwner) {

        inputQuantity.value = ""

        // set observer
        initObserver()

        // init
        launchOnUI(HomeTradeViewModelInitClosure(this, target))
    }

    /**
     * Each source is removed before it is added because MediatorLiveData.addSource throws when the
     * same source is already registered with a different observer, and every call here creates new
     * lambdas; calling init twice would otherwise crash. These sources only fire while their
     * mediator has an active observer.
     */
    private fun initObserver() {

        // if inputPrice or inputStopPrice change, inform to update input fiat price
        inputFiatPrice.removeSource(inputPrice)
        inputFiatPrice.addSource(inputPrice) {
            calculateInputFiatPrice()
        }
        inputFiatPrice.removeSource(inputStopPrice)
        inputFiatPrice.addSource(inputStopPrice) {
            calculateInputFiatPrice()
        }

        // if inputTurnOver change, then calculate input qty (if valid)
        inputQuantity.removeSource(inputTurnover)
        inputQuantity.addSource(inputTurnover) {
            // Spaces are stripped before comparing because formatInput inserts them as grouping.
            // When calculateTurnover writes turnover it stores lastInputTurnover first, so this
            // check sees an equal value and returns instead of recalculating quantity.
            if (lastInputTurnover == removeSpace(it)) return@addSource
            lastInputTurnover = removeSpace(it) ?: ""
            calculateQuantity()
        }

        // if inputPrice or inputStopPrice change, calculate input turnover (if valid)
        inputTurnover.removeSource(inputPrice)
        // Price changes always recompute turnover with no equality check, since quantity stays
        // fixed and only the factor changed.
        inputTurnover.addSource(inputPrice) {
            calculateTurnover()
        }
        inputTurnover.removeSource(inputStopPrice)
        inputTurnover.addSource(inputStopPrice) {
            calculateTurnover()
        }

        // if inputQuantity change, then calculate input turnOver (if valid)
        inputTurnover.removeSource(inputQuantity)
        inputTurnover.addSource(inputQuantity) {
            // Mirror of the turnover guard: calculateQuantity records lastInputQuantity before
            // writing inputQuantity, so its own write ends here.
            if (lastInputQuantity == removeSpace(it)) return@addSource
            lastInputQuantity = removeSpace(it) ?: ""
            calculateTurnover()
        }
    }

    /**
     * Inserts spaces as thousands separators when the integer part has more than three digits. The
     * length is measured with spaces removed, so an already grouped "12 345" counts five digits
     * and is formatted again; "999.5" is returned unchanged.
     */
    fun formatInput(value: String): String {

        // add space
        val array = value.split(".")
        var input = value
        if (array.isNotEmpty() && array[0].replace(" ", "").length > 3) {
            val precision = Utils.getInstance().getNumberDecimalDigits(value.replace(" ", ""))
            // Commas produced by NumberUtils.formatINT are swapped for spaces, keeping the decimal
            // digits found in the input.
            input = NumberUtils.formatINT(value.replace(" ", ""), precision, 0).replace(",", " ")
        }

        return input
    }

    /**
     * Null and "" come back unchanged, so callers must handle a null result; any other value has
     * every space removed.
     */
    fun removeSpace(value: String?): String? {
        return if (value.isNullOrEmpty()) value else value.replace(" ", "")
    }

    /**
     * Last space-free value each calculation wrote; the mediator sources compare against these to
     * break the quantity-turnover loop.
     */
    var lastInputQuantity = ""
    var lastInputTurnover = ""

    /**
     * Computes quantity as turnover divided by the relevant price, rounded down to
     * tradeHelper.quantityPrecision with trailing zeros dropped. Example: turnover 200 at price 3
     * gives 66.666…, which rounds down to 66.66 at precision 2 rather than up to 66.67.
     */
    private fun calculateQuantity() {

        // if input turn over is 0 or empty, reset input quantity
        if (Parse.getInstance().parseDouble(removeSpace(inputTurnover.value)) == 0.0) {
            if (inputTurnover.value.isNullOrEmpty()) {
                if (!inputQuantity.value.isNullOrEmpty()) {
                    lastInputQuantity = ""
                    inputQuantity.value = ""
                }
            } else {
                if (removeSpace(inputQuantity.value) != "0") {
                    lastInputQuantity = "0"
                    inputQuantity.value = "0"
                }
            }
            return
        }

        // get turnOver
        val turnOver = removeSpace(inputTurnover.value)

        // update relative data according to order type
        when (orderType.value) {
            // LIMIT divides by the limit price; a zero price leaves quantity empty, since dividing
            // by it is impossible.
            OrderType.LIMIT -> {

                // limit price is 0, then quantity empty
                if (Parse.getInstance().parseDouble(removeSpace(inputPrice.value)) == 0.0) {
                    lastInputQuantity = ""
                    inputQuantity.value = ""
                    return
                }

                // otherwise, calculate new qty
                val quantity = NumberUtils.divide(
                    turnOver,
                    removeSpace(inputPrice.value),
                    tradeHelper.quantityPrecision,
                    RoundingMode.DOWN
                ).toString()

                // The last value is recorded before the LiveData is set so the turnover source
                // triggered by this write returns early.
                lastInputQuantity = StockUtils.getInstance().deleteEndZero(quantity)
                inputQuantity.value = StockUtils.getInstance().deleteEndZero(quantity)
            }
            // Stop-limit and OCO orders size the quantity against the stop price field instead of
            // the limit price.
            OrderType.STOP_LIMIT, OrderType.OCO -> {

                // stop price is 0, then quantity empty
                if (Parse.getInstance().parseDouble(removeSpace(inputStopPrice.value)) == 0.0) {
                    lastInputQuantity = ""
                    inputQuantity.value = ""
                    return
                }

                val quantity = NumberUtils.divide(
                    turnOver,
                    removeSpace(inputStopPrice.value),
                    tradeHelper.quantityPrecision,
                    RoundingMode.DOWN
                ).toString()

                lastInputQuantity = StockUtils.getInstance().deleteEndZero(quantity)
                inputQuantity.value = StockUtils.getInstance().deleteEndZero(quantity)
            }
            else -> {}
        }
    }

    /**
     * Computes turnover as the relevant price times quantity, rounded down to
     * tradeHelper.maxPricePrecision with trailing zeros dropped. Example: price 2.5 and quantity
     * 3.333 give 8.3325, which becomes 8.33 at precision 2.
     */
    private fun calculateTurnover() {

        // if input quantity is 0 or empty, reset input turn over
        if (Parse.getInstance().parseDouble(removeSpace(inputQuantity.value)) == 0.0) {
            if (inputQuantity.value.isNullOrEmpty()) {
                if (!inputTurnover.value.isNullOrEmpty()) {
                    lastInputTurnover = ""
                    inputTurnover.value = ""
                }
            } else {
                if (removeSpace(inputTurnover.value) != "0") {
                    lastInputTurnover = "0"
                    inputTurnover.value = "0"
                }
            }
            return
        }

        // get qty
        val qty = removeSpace(inputQuantity.value)

        // update relative data according to order type
        when (orderType.value) {
            OrderType.LIMIT -> {

                // validate limit price
                if (Parse.getInstance().parseDouble(removeSpace(inputPrice.value)) == 0.0) {
                    lastInputTurnover = ""
                    inputTurnover.value = ""
                    return
                }

                // otherwise, calculate new turnover
                val turnOver = NumberUtils.multiply(
                    removeSpace(inputPrice.value),
                    qty,
                    tradeHelper.maxPricePrecision,
                    RoundingMode.DOWN
                ).toString()

                // Recorded before the write so the quantity source sees an equal value and stops.
                lastInputTurnover = StockUtils.getInstance().deleteEndZero(turnOver)
                inputTurnover.value = StockUtils.getInstance().deleteEndZero(turnOver)
            }
            OrderType.STOP_LIMIT, OrderType.OCO -> {

                // validate stop price
                if (Parse.getInstance().parseDouble(removeSpace(inputStopPrice.value)) == 0.0) {
                    lastInputTurnover = ""
                    inputTurnover.value = ""
                    return
                }

                // otherwise, calculate new turnover
                val turnOver = NumberUtils.multiply(
                    removeSpace(inputStopPrice.value),
                    qty,
                    tradeHelper.maxPricePrecision,
                    RoundingMode.DOWN
                ).toString()

                lastInputTurnover = StockUtils.getInstance().deleteEndZero(turnOver)
                inputTurnover.value = StockUtils.getInstance().deleteEndZero(turnOver)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
    }

    /**
     * The leverage request runs only after the pair-detail handlers have returned, so it reads
     * whatever pair info they stored; it stops when there is no pair info, the user is logged out,
     * or the pair's permissions lack "LEVERAGED".
     */
    suspend fun getTradingPairDetail(target: Any) {
        repo.getTradePairDetail(symbol)
            // onSuccess
            .onSuccess(HomeTradeViewModelGetTradingPairDetailClosure2(this, target))
            // onFailure
            .onFailure(HomeTradeViewModelGetTradingPairDetailClosure3(this))
            // onCatch
            .onCatch(HomeTradeViewModelGetTradingPairDetailClosure4(this))

        // get leverage status (if allow and login)
        val pairInfo = tradPairInfo.value
        if (pairInfo == null || !UserManager.getInstance().isLogin()) return
        if (!pairInfo.permissions!!.contains("LEVERAGED")) return

        repo.getTradeLeverageStatus()
            .onSuccess(HomeTradeViewModelGetTradingPairDetailClosure5(this))
            .onFailure(HomeTradeViewModelGetTradingPairDetailClosure6(this))
            .onCatch(HomeTradeViewModelGetTradingPairDetailClosure7(this))
    }

    /**
     * Logged-out users get no request, so isFavorite keeps its current value.
     */
    suspend fun getFavoriteStatus() {

        if (!UserManager.getInstance().isLogin()) return

        repo.getFavoriteList()
            // onSuccess
            .onSuccess(HomeTradeViewModelGetFavoriteStatusClosure2(this))
            // onFailure
            .onFailure(HomeTradeViewModelGetFavoriteStatusClosure3(this))
            // onCatch
            .onCatch(HomeTradeViewModelGetFavoriteStatusClosure4(this))
    }

    /**
     * Does nothing when logged out, when the requested state already equals isFavorite, or before
     * pair info has loaded. Because isFavorite starts false, an unfavorite request before the
     * status loads is ignored.
     */
    fun operateFavorite(doFavorite: Boolean) {

        if (!UserManager.getInstance().isLogin()) {

            return
        }

        // already add / delete, not do it again
        if (doFavorite == isFavorite.value) return

        // no symbol stop
        if (tradPairInfo.value == null) return

        // start launch
        launchOnUI(HomeTradeViewModelOperateFavoriteClosure(this, doFavorite))
    }

    /**
     * Builds the pair name from pair info: base "ABC" and quote "XYZ" give "ABC_XYZ" for a new
     * crypto token and "ABCXYZ" otherwise. isLoadingDepthApi is true while the request and its
     * handlers run and false once they return.
     */
    internal suspend fun getDepthData() {

        // start loading
        isLoadingDepthApi = true

        // new a request
        val baseAsset = if (isNewCryptoToken) {
            "${tradPairInfo.value?.baseAsset}_${tradPairInfo.value?.quoteAsset}"
        } else {
            "${tradPairInfo.value?.baseAsset}${tradPairInfo.value?.quoteAsset}"
        }
        repo.getTradeDepth(baseAsset, 100, isNewCryptoToken)
            // onSuccess
            .onSuccess(HomeTradeViewModelGetDepthDataClosure2(this))
            // onFailure
            .onFailure(HomeTradeViewModelGetDepthDataClosure3(this))
            // onCatch
            .onCatch(HomeTradeViewModelGetDepthDataClosure4(this))

        isLoadingDepthApi = false
    }


    /**
     * Requests balances for the parts of symbol split on "_", so "ABC_XYZ" asks for two assets and
     * a symbol without "_" asks for one. After the handlers run, it posts doLoop to
     * loopAssetNotice; logged-out users post nothing.
     */
    internal suspend fun getSpotAssetList(doLoop: Boolean = true) {

        if (!UserManager.getInstance().isLogin()) {
            return
        }

        val symbols = symbol.split("_")
        repo.getSpotAssets(symbols)
            // onSuccess
            .onSuccess(HomeTradeViewModelGetSpotAssetListClosure2(this))
            // onFailure
            .onFailure(HomeTradeViewModelGetSpotAssetListClosure3(this))
            // onCatch
            .onCatch(HomeTradeViewModelGetSpotAssetListClosure4(this))

        loopAssetNotice.value = doLoop
    }

    /**
     * fromId is passed both to the request and to the success handler, with "" as the default.
     * Unlike the asset query, doLoop defaults to false before it is posted to loopOrderNotice.
     */
    internal suspend fun getOrderList(fromId: String = "", doLoop: Boolean = false) {

        if (!UserManager.getInstance().isLogin()) return

        repo.getTradeOrderList(fromId = fromId)
            // onSuccess
            .onSuccess(HomeTradeViewModelGetOrderListClosure2(fromId, this))
            // onFailure
            .onFailure(HomeTradeViewModelGetOrderListClosure3(this))
            // onCatch
            .onCatch(HomeTradeViewModelGetOrderListClosure4(this))

        loopOrderNotice.value = doLoop
    }

    /**
     * Cancels the previous order job before starting a new one, so this view model holds at most
     * one order-polling coroutine.
     */
    fun loopOrderList(force: Boolean = false) {
        try {
            orderRequestJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        orderRequestJob = launchOnUI(HomeTradeViewModelLoopOrderListClosure(force, this))
    }

    /**
     * Same single-job pattern as loopOrderList, for the asset balances.
     */
    fun loopSpotAssetList(force: Boolean = false) {
        try {
            assetRequestJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        assetRequestJob = launchOnUI(HomeTradeViewModelLoopSpotAssetListClosure(force, this))
    }

    /**
     * Builds the request parameters for the selected order type and returns with a toast when
     * quantity, or any price that type requires, parses as zero. For MARKET orders no price is
     * checked.
     */
    fun placeOrder() {

        // create params
        val param = mutableMapOf<String, String>()

        // quantity is 0, jump out
        if (Parse.getInstance().parseDouble(removeSpace(inputQuantity.value)) == 0.0) {
            showToast(R.string.home_trade_pls_input_valid_num)
            return
        }

        // add params
        param["symbol"] = symbol
        // side is the numeric value of the TradeSide enum, as a string.
        param["side"] = tradeSide.value!!.value.toString()

        when (orderType.value) {
            OrderType.LIMIT -> {

                // price is 0, jump out
                if (Parse.getInstance().parseDouble(removeSpace(inputPrice.value)) == 0.0) {
                    showToast(R.string.home_trade_pls_input_valid_num)
                    return
                }

                param["type"] = (orderType.value!!).type.toString()
                param["price"] = removeSpace(inputPrice.value)!!
                param["quantity"] = removeSpace(inputQuantity.value)!!

            }
            OrderType.STOP_LIMIT -> {

                // stop price or limit price is 0, jump out
                val orderPrice = Parse.getInstance().parseDouble(removeSpace(inputStopLimitPrice.value))
                val stopPrice = Parse.getInstance().parseDouble(removeSpace(inputStopPrice.value))
                if (orderPrice == 0.0 || stopPrice == 0.0) {
                    showToast(R.string.home_trade_pls_input_valid_num)
                    return
                }

                // check input price, stop price, current market price
                val marketPrice = Parse.getInstance().parseDouble(marketPrice.value)
                // The stop type depends on where the entered order price sits relative to the
                // market. With market 100: a BUY at 95 sends STOP_PROFIT_LIMIT and at 105 or
                // exactly 100 sends STOP_LOSS_LIMIT. A SELL at 95 sends STOP_LOSS_LIMIT and at 100
                // sends STOP_PROFIT_LIMIT.
                if (tradeSide.value == TradeSide.BUY) { // BUY
                    if (orderPrice < marketPrice) {
                        param["type"] = OrderType.STOP_PROFIT_LIMIT.type.toString()
                    } else {
                        param["type"] = OrderType.STOP_LOSS_LIMIT.type.toString()
                    }
                } else { // SELL
                    if (orderPrice < marketPrice) {
                        param["type"] = OrderType.STOP_LOSS_LIMIT.type.toString()
                    } else{
                        param["type"] = OrderType.STOP_PROFIT_LIMIT.type.toString()
                    }
                }

                param["stopPrice"] = removeSpace(inputStopLimitPrice.value)!!
                param["price"] = removeSpace(inputStopPrice.value)!!
                param["quantity"] = removeSpace(inputQuantity.value)!!
            }
            // OCO puts no "type" key into the map; it sends the limit price, both stop fields and
            // the quantity.
            OrderType.OCO -> {

                // check parameters
                val orderPrice = Parse.getInstance().parseDouble(removeSpace(inputPrice.value))
                val orderStopPrice = Parse.getInstance().parseDouble(removeSpace(inputStopLimitPrice.value))
                val stopPrice = Parse.getInstance().parseDouble(removeSpace(inputStopPrice.value))
                if (orderPrice == 0.0 || orderStopPrice == 0.0 || stopPrice == 0.0) {
                    showToast(R.string.home_trade_pls_input_valid_num)
                    return
                }

                param["price"] = removeSpace(inputPrice.value)!!
                param["stopPrice"] = removeSpace(inputStopLimitPrice.value)!!
                param["stopLimitPrice"] = removeSpace(inputStopPrice.value)!!
                param["quantity"] = removeSpace(inputQuantity.value)!!
            }
            OrderType.MARKET -> {
                param["type"] = (orderType.value!!).type.toString()
                // A market buy spends a quote amount (quoteOrderQty), while a market sell sells a
                // base quantity.
                if (tradeSide.value == TradeSide.BUY) {
                    param["quoteOrderQty"] = removeSpace(inputQuantity.value)!!
                } else {
                    param["quantity"] = removeSpace(inputQuantity.value)!!
                }
            }
            else -> {}
        }

        // Order types not matched above reach this launch with only symbol and side set.
        launchOnUI(HomeTradeViewModelPlaceOrderClosure(this, param))
    }

    /**
     * Unsubscribing always runs and clears the flag. The stream name is computed at call time, so
     * it follows the current pair info and isNewCryptoToken.
     */
    fun subscribeDepth(target: Any, isSubscribe: Boolean = true) {

        if (!isSubscribe) {
            val symbol = getSubscribeSymbol()
            repo.subscribeDepth(false, target, isNewCryptoToken, symbol, HomeTradeViewModelSubscribeDepthClosure1x1)
            hasSubscribeDepth = false
            return
        }

        if (hasSubscribeDepth) return

        val symbol = getSubscribeSymbol()
        repo.subscribeDepth(
            target = target,
            isNewCryptoToken = isNewCryptoToken,
            symbol = symbol,
            updateFun = HomeTradeViewModelSubscribeDepthClosure2x1(this),
            failedFun = HomeTradeViewModelSubscribeDepthClosure2x2(this),
            closeFun = HomeTradeViewModelSubscribeDepthClosure2x3(this)
        )
    }

    /**
     * Same subscribe/unsubscribe rules as subscribeDepth, for the mini ticker stream.
     */
    fun subscribeMiniTicker(target: Any, isSubscribe: Boolean = true) {

        if (!isSubscribe) {
            val symbol = getSubscribeSymbol()
            repo.subscribeMiniTicker(false, target, isNewCryptoToken, symbol, HomeTradeViewModelSubscribeMiniTickerClosure1x1)
            hasSubscribeMiniTicker = false
            return
        }

        if (hasSubscribeMiniTicker) return

        val symbol = getSubscribeSymbol()
        repo.subscribeMiniTicker(
            target = target,
            isNewCryptoToken = isNewCryptoToken,
            symbol = symbol,
            updateFun = HomeTradeViewModelSubscribeMiniTickerClosure2x1(this),
            failedFun = HomeTradeViewModelSubscribeMiniTickerClosure2x2(this),
            closeFun = HomeTradeViewModelSubscribeMiniTickerClosure2x3(this)
        )
    }

    /**
     * Base "ABC" and quote "XYZ" give "abcxyz" for normal pairs; new crypto tokens use symbol
     * exactly as stored.
     */
    private fun getSubscribeSymbol(): String {
        return if (!isNewCryptoToken) {
            "${tradPairInfo.value?.baseAsset?.lowercase()}${tradPairInfo.value?.quoteAsset?.lowercase()}"
        } else {
            symbol
        }
    }

    /**
     * All given orders are handed to a single coroutine.
     */
    fun cancelOrder(orders: List<TradeOrderDto>) {

        launchOnUI(HomeTradeViewModelCancelOrderClosure(this, orders))
    }

    /**
     * Fills inputQuantity from a share of the balance, which then triggers the turnover
     * recalculation through the mediator sources. A zero percent or zero balance clears the field.
     */
    fun changeInputByPercentBar(currentPercent: Float) {

        if (tradeSide.value == TradeSide.BUY) {

            if (currentPercent == 0.0f || ownQuoteAssetQty.value == 0.0) {

                inputQuantity.value = ""
                return
            }

            // Buy side: balance × percent in quote asset. With a limit price, this is divided by
            // that price. Example: balance 200, percent 0.5, price 4 gives 100 / 4 = 25 base
            // units.
            val currentValue = NumberUtils.multiply(ownQuoteAssetQty.value.toString(), currentPercent.toString())

            when(orderType.value) {

                OrderType.LIMIT -> {
                    if (Parse.getInstance().parseDouble(removeSpace(inputPrice.value)) == 0.0) {

                        inputQuantity.value = ""
                        return
                    }

                    // set
                    val quantity = NumberUtils.divide(currentValue.toString(), removeSpace(inputPrice.value).toString(), tradeHelper.quantityPrecision, RoundingMode.DOWN)
                    inputQuantity.value = tradeHelper.parseTradeQuantity(quantity.toString(), isQuoteAsset = false)
                }
                OrderType.STOP_LIMIT, OrderType.OCO -> {
                    if (Parse.getInstance().parseDouble(removeSpace(inputStopPrice.value)) == 0.0) {
                        inputQuantity.value = ""
                        return
                    }

                    // set
                    val quantity = NumberUtils.divide(currentValue.toString(), removeSpace(inputStopPrice.value).toString(), tradeHelper.quantityPrecision, RoundingMode.DOWN)
                    inputQuantity.value = tradeHelper.parseTradeQuantity(quantity.toString(), isQuoteAsset = false)
                }
                // For a market buy, the quote amount itself becomes the input, formatted as a
                // quote-asset value.
                OrderType.MARKET -> {

                    // set
                    inputQuantity.value = tradeHelper.parseTradeQuantity(currentValue.toString(), isQuoteAsset = true)
                }
                else -> {}
            }
        } else {

            // Sell side uses the base balance; its share is already a base quantity, so no price
            // division happens. The zero-price checks still clear the field for limit and stop
            // types.
            if (currentPercent == 0.0f || ownBaseAssetQty.value == 0.0) {

                inputQuantity.value = ""
                return
            }

            val currentValue = NumberUtils.multiply(ownBaseAssetQty.value.toString(), currentPercent.toString())
            when(orderType.value) {

                OrderType.LIMIT -> {
                    if (Parse.getInstance().parseDouble(removeSpace(inputPrice.value)) == 0.0) {
                        inputQuantity.value = ""
                        return
                    }

                    // set
                    inputQuantity.value = tradeHelper.parseTradeQuantity(currentValue.toString(), isQuoteAsset = false)
                }
                OrderType.STOP_LIMIT, OrderType.OCO -> {
                    if (Parse.getInstance().parseDouble(removeSpace(inputStopPrice.value)) == 0.0) {
                        inputQuantity.value = ""
                        return
                    }

                    // set
                    inputQuantity.value = tradeHelper.parseTradeQuantity(currentValue.toString(), isQuoteAsset = false)
                }
                OrderType.MARKET -> {

                    // set
                    inputQuantity.value = tradeHelper.parseTradeQuantity(currentValue.toString(), isQuoteAsset = false)
                }
                else -> {}
            }
        }
    }

    /**
     * Passes force = true to both loops, replacing any running asset and order jobs.
     */
    fun restartRequest() {
        loopSpotAssetList(true)
        loopOrderList(true)
    }

    /**
     * Jobs are cancelled but their fields keep the references; a later loop call cancels them
     * again before starting new ones.
     */
    fun cancelRequest() {
        try {
            assetRequestJob?.cancel()
            orderRequestJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Work runs in the closure's coroutine; this only launches it.
     */
    fun refresh() {

        launchOnUI(HomeTradeViewModelRefreshClosure(this))
    }

    fun loadMore() {
        launchOnUI(HomeTradeViewModelLoadMoreClosure(this))
    }

    /**
     * Does nothing before pair info loads. marketPriceForShow gets the given price formatted to
     * ownQuotePrecision digits.
     */
    fun calculateMarketFiatPrice(price: String? = null) {

        if (tradPairInfo.value == null) return

        // set
        marketPriceForShow.value = NumberUtils.formatINT(price, ownQuotePrecision, 0)

        // if quote is fiat, then market price can't show fiat price
        if (tradPairInfo.value?.quoteAsset?.uppercase() == localFiat) {
            // A quote asset equal to localFiat blanks the fiat line. Otherwise, the line is the
            // fiat symbol followed by basePriceAsFiat rounded down to ownQuotePrecision.
            marketPriceForShowFiat.value = ""
        } else {
            val fiatPrice = NumberUtils.multiply(quotePriceAsFiat, price?:marketPrice.value).toString()
            marketPriceForShowFiat.value =
                "${getFiat().symbol} ${NumberUtils.formatINT(basePriceAsFiat, ownQuotePrecision, 0, RoundingMode.DOWN)}"
        }
    }

    /**
     * Conversion factor used by calculateInputFiatPrice; while it stays "0", every entered price
     * converts to a zero fiat amount.
     */
    internal var quotePriceAsFiat: String = "0"

    internal var basePriceAsFiat: String = "0"

    /**
     * Uses inputPrice for LIMIT and inputStopPrice for STOP_LIMIT and OCO; other types use "". The
     * product with quotePriceAsFiat is rounded down. Example: price 10 with factor 3.5 gives 35
     * after the fiat symbol.
     */
    internal fun calculateInputFiatPrice() {

        // get price
        val price = when (orderType.value) {
            OrderType.LIMIT -> {
                removeSpace(inputPrice.value)
            }
            OrderType.STOP_LIMIT, OrderType.OCO -> {
                removeSpace(inputStopPrice.value)
            }
            else -> ""
        }
        val fiatPrice = NumberUtils.multiply(price, quotePriceAsFiat).toString()
        inputFiatPrice.value = "${getFiat().symbol} ${NumberUtils.formatINT(fiatPrice, ownQuotePrecision, 0, RoundingMode.DOWN)}"
    }

    /**
     * Every market map is copied into a new ConcurrentHashMap before the closure sees it; a null
     * map is passed on as null. The observer is registered with the given owner.
     */
    fun subscribeMarketData(owner: LifecycleOwner) {
        val closure = HomeTradeViewModelSubscribeMarketDataClosure(this)
        DataCenterEvent.getMarketEvent().observeInLifecycle(owner) { map ->
            closure(map?.let { ConcurrentHashMap(it) })
        }
    }

    /**
     * Returns USD only when the exchange-rate type is USD; every other type yields TRY.
     */
    internal fun getFiat() = if (ExrateUtils.getInstance().exrateType == ExrateType.USD) Fiat.USD else Fiat.TRY
}
