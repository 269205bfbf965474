/*
 * Backs the spot exchange screen: it turns the shared ExchangeViewModelState plus the user's input
 * into place-order requests, submits them through SpotTradeRepository, computes amounts and totals
 * at the trading pair's precision, and polls the user's asset balances. placeOrder validates with
 * OrderValidator, then buildOrderRequest picks one of four builders from the selected order type,
 * and the request goes to either the OCO or the general repository call, whose success, failure
 * and catch handlers receive this view model. One polling job at a time is kept in pollJob. Each
 * poll round ends by posting a doPoll flag rather than looping, so a further round happens only if
 * doBalancePoll is called again.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import android.content.Context

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.cloud.trade.spot.v2.prewarm.TradeSpotPreWarmTask
import com.cloud.wallet.api.dto.SpotAssetListDto

import app.trade.limitation.TradeMath

import decimal.DecimalParser

import order.OrderSide2
import com.binance.cloud.trade.api.OrderType

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import java.math.BigDecimal

/**
 * Every method reads from and writes to the single viewState instance, so builders and calculators
 * see whatever symbol, side, modes and market data the screen last stored there.
 */
class ExchangeViewModel : BaseViewModel() {

    /**
     * Created on first access and then shared for the life of the view model.
     */
    val viewState by lazy { ExchangeViewModelState() }

    /**
     * The repository is built on the first getRepository call and the same instance is reused
     * afterwards.
     */
    private val repositoryLazy = lazy(SpotTradeRepositoryFactory)

    /**
     * The viewState property already produces a JVM getter named getViewState, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("viewStateOf")
    fun getViewState(): ExchangeViewModelState {
        return viewState
    }

    internal fun getRepository(): SpotTradeRepository {
        return repositoryLazy.value
    }

    /**
     * Build Limit order
     */
    fun buildLimitOrder(args: PlaceOrderInputArgs): PlaceOrderRequest {
        val limitOrder = PlaceOrderRequest.LimitOrder(
            price = args.limitPrice,
            amount = args.amount
        )

        // The side must already be set in sideData; a null value makes the non-null assertion
        // throw.
        return PlaceOrderRequest(
            symbol = getViewState().symbol,
            side = getViewState().sideData.value?.value!!,
            type = OrderType.LIMIT.type,
            limitOrder = limitOrder
        )
    }

    /**
     * Build Market order
     */
    fun buildMarketOrder(args: PlaceOrderInputArgs): PlaceOrderRequest {
        // The quantity comes from view state, not from args, and marketPrice is copied from the
        // latest market data.
        val marketOrder = PlaceOrderRequest.MarketOrder().apply {
            marketPrice = getViewState().marketData.marketPrice

            // For a buy, priceMode decides the field; for a sell, orderMode decides it. In both
            // cases the default mode fills amount (base quantity) and any other mode fills total.
            if (getViewState().sideData.value == OrderSide2.BUY) {
                if (getViewState().priceMode == getViewState().defaultMode) {
                    amount = getViewState().quantity
                } else {
                    total = getViewState().quantity
                }
            } else {
                if (getViewState().orderMode == getViewState().defaultMode) {
                    amount = getViewState().quantity
                } else {
                    total = getViewState().quantity
                }
            }
        }

        return PlaceOrderRequest(
            symbol = getViewState().symbol,
            side = getViewState().sideData.value?.value!!,
            type = OrderType.MARKET.type,
            marketOrder = marketOrder
        )
    }

    /**
     * Build Stop Limit Order
     */
    fun buildStopLimitOrder(args: PlaceOrderInputArgs): Pair<PlaceOrderRequest, String> {
        val request = PlaceOrderRequest(
            symbol = getViewState().symbol,
            side = getViewState().sideData.value?.value!!
        )
        val type: String
        // Both prices are parsed as decimals, so the comparison below is numeric and ignores
        // scale, so that "100" and "100.00" count as equal.
        val marketPriceDecimal = DecimalParser.parseDecimal(getViewState().marketData.marketPrice)
        val stopPriceDecimal = DecimalParser.parseDecimal(args.stopPrice)

        // The type follows from where the stop sits relative to the market. With market 100 and
        // stop 95, a buy becomes STOP_PROFIT_LIMIT and a sell becomes STOP_LOSS_LIMIT. A stop
        // equal to the market takes the else branch: STOP_LOSS_LIMIT for a buy and
        // STOP_PROFIT_LIMIT for a sell.
        if (getViewState().sideData.value == OrderSide2.BUY) {
            if (stopPriceDecimal < marketPriceDecimal) {
                request.type = OrderType.STOP_PROFIT_LIMIT.type
                type = "STOP_PROFIT_LIMIT"
            } else {
                request.type = OrderType.STOP_LOSS_LIMIT.type
                type = "STOP_LOSS_LIMIT"
            }
        } else {
            if (stopPriceDecimal < marketPriceDecimal) {
                request.type = OrderType.STOP_LOSS_LIMIT.type
                type = "STOP_LOSS_LIMIT"
            } else {
                request.type = OrderType.STOP_PROFIT_LIMIT.type
                type = "STOP_PROFIT_LIMIT"
            }
        }

        // The stop price, limit price and amount come from args regardless of which type was
        // chosen above.
        request.stopLimitOrder = PlaceOrderRequest.StopLimitOrder(
            stopPrice = args.stopPrice,
            price = args.stopLimitPrice,
            amount = args.amount
        )

        // The returned string matches the OrderType set on the request, and the success handlers
        // receive it as orderTypeStr.
        return Pair(request, type)
    }

    /**
     * Build OCO order
     */
    fun buildOcoOrder(args: PlaceOrderInputArgs): PlaceOrderRequest {
        val ocoOrder = PlaceOrderRequest.OCOOrder(
            limitPrice = args.limitPrice,
            stopPrice = args.stopPrice,
            stopLimitPrice = args.stopLimitPrice,
            amount = args.amount
        )

        return PlaceOrderRequest(
            symbol = getViewState().symbol,
            side = getViewState().sideData.value?.value!!,
            ocoOrder = ocoOrder
        )
    }

    /**
     * Assemble different types of order requests
     * 组装不同类型的订单请求
     *
     * @param args Order input parameters
     * @return Pair of PlaceOrderRequest and order type string
     */
    internal fun buildOrderRequest(args: PlaceOrderInputArgs): Pair<PlaceOrderRequest, String> {
        // The selected order type chooses the builder. Stop-limit returns its own pair because its
        // type string is only known after comparing prices.
        return when (getViewState().orderTypeData.value) {
            OrderType.LIMIT -> {
                Pair(buildLimitOrder(args), "LIMIT")
            }

            OrderType.MARKET -> {
                Pair(buildMarketOrder(args), "MARKET")
            }

            OrderType.STOP_LIMIT -> {
                buildStopLimitOrder(args)
            }

            OrderType.OCO -> {
                Pair(buildOcoOrder(args), "OCO")
            }

            else -> {
                // Any other type, including no selection at all (null), aborts order building with
                // this exception.
                throw IllegalArgumentException("Order Parameters are incorrect")
            }
        }
    }


    /**
     * Place an order
     * 下单
     */
    fun placeOrder(context: Context, args: PlaceOrderInputArgs) {
        // Loading is shown first, so every early return below must decide whether to hide it. The
        // -1 path only posts a message and does not emit HideLoading.
        launchOnIO {
            // Emit ShowLoading event
            emitEvent(ViewEvent.ShowLoading(false))

            // Parameter validation
            val (validateCode, errorMessage) =
                OrderValidator.validateOrder(context, getViewState(), args)

            // A code of -1 posts the message to view state, 0 hides loading and shows a toast, and
            // 1 continues. The when has no else, so any other code also continues to order
            // building.
            when (validateCode) {
                -1 -> {
                    getViewState().postMessage(errorMessage)
                    return@launchOnIO
                }

                0 -> {
                    // Validation failed - Emit HideLoading and ShowToast events
                    emitEvent(ViewEvent.HideLoading)
                    emitEvent(ViewEvent.ShowToast(errorMessage))
                    return@launchOnIO
                }

                1 -> {
                    // Parameter validation passed, continue execution
                }
            }

            // Build order request
            val (request, type) = buildOrderRequest(args)

            // Execute order placement based on order type
            if (request.isOCOOrder) {
                // OCO Order
                val response = getRepository().placeOCOOrder(request)
                // OCO orders use a dedicated endpoint and their own handlers. The request and its
                // type string are passed on so the success handler can use what was sent.
                response.onSuccess(
                    PlaceOcoOrderHandler(
                        viewModel = this@ExchangeViewModel,
                        orderParams = request,
                        orderTypeStr = type
                    )
                ).onFailure(
                    PlaceOcoOrderErrorHandler(
                        viewModel = this@ExchangeViewModel
                    )
                ).onCatch(
                    OcoOrderFailureHandler(
                        viewModel = this@ExchangeViewModel
                    )
                )
            } else {
                // Limit order, Market order or Stop Limit order - Use unified placeOrder method
                val response = getRepository().placeOrder(request)
                // Limit, market and stop-limit requests share this endpoint and handler set; the
                // route is decided only by request.isOCOOrder.
                response.onSuccess(
                    PlaceOrderSuccessHandler(
                        viewModel = this@ExchangeViewModel,
                        orderParams = request,
                        orderTypeStr = type
                    )
                ).onFailure(
                    PlaceOrderErrorHandler(
                        viewModel = this@ExchangeViewModel
                    )
                ).onCatch(
                    PlaceOrderFailureHandler(
                        viewModel = this@ExchangeViewModel
                    )
                )
            }
        }
    }

    /**
     * Calculate order amount (total / price) with amount precision
     */
    fun calcAmount(price: String, total: String): String {
        // Divides total by price at amountPrecision. For example, a total of 100 at price 3 with
        // precision 4 gives an amount with four decimals, such as 33.3333.
        val amount = TradeMath.divideDecimal(
            numA = total,
            numB = price,
            scale = getViewState().tradeLimitation.amountPrecision
        )
        return amount.toPlainString()
    }

    /**
     * Format fiat currency total
     */
    fun formatFiatTotal(num: String): String {
        val quoteFiatPrice = getViewState().marketData.quoteFiatPrice
        var symbol = CurrencyManager.getInstance().getCurrentCurrency().symbol
        val priceDecimal = DecimalParser.parseDecimal(quoteFiatPrice)

        // If rate is 0, return --
        if (priceDecimal.compareTo(BigDecimal.ZERO) == 0) {
            // A zero fiat rate means no conversion is available, so a placeholder is returned
            // without the currency symbol.
            symbol = "--"
            return symbol
        }

        // If amount is 0, directly return symbol + 0
        if (DecimalParser.parseDecimal(num).compareTo(BigDecimal.ZERO) == 0) {
            // A zero amount skips the multiplication and returns, for example, "$0".
            return symbol + "0"
        }

        // Calculate total = quoteFiat * num
        val total = TradeMath.multiplyDecimal(
            quoteFiatPrice,
            num,
        )

        // The product is not scaled here. For example, a rate of 1.5 and a num of 2 give 3, which
        // NumberUtils.formatPrice then formats after the symbol.
        return symbol + NumberUtils.formatPrice(total.toPlainString(), true)
    }

    /**
     * Calculate total - returns string format with precision control
     */
    fun calcTotal(price: String, amount: String): String {
        // Multiplies price by amount at totalPrecision. For example, price 2.5 and amount 4 with
        // precision 2 give "10.00".
        val total = TradeMath.multiplyDecimal(
            numA = price,
            numB = amount,
            scale = getViewState().tradeLimitation.totalPrecision
        )
        return total.toPlainString()
    }

    /**
     * Calculate amount by progress - using precision control
     */
    fun calcAmountByProgress(progress: Float, balance: String, isBuy: Boolean): String {
        var newBalance = ""
        // A buy spends quote balance. For example, balance 100 at progress 0.5 with totalPrecision
        // 2 gives 50.00. In default price mode this is divided by the market price: at price 25
        // and amountPrecision 4 it becomes 2.0000. In any other mode the quote total is returned
        // as is.
        if (isBuy) {
            // Ensure that after multiplying balance by progress, the total precision is totalPrecision
            val scaledBalance = TradeMath.multiplyDecimal(
                numA = balance,
                numB = progress.toString(),
                scale = getViewState().tradeLimitation.totalPrecision
            ).toPlainString()
            if (getViewState().priceMode == getViewState().defaultMode) {
                // Without an effective market price no amount can be derived, so the result stays
                // an empty string.
                if (getViewState().marketData.isEffective) {
                    newBalance = TradeMath.divideDecimal(
                        numA = scaledBalance,
                        numB = getViewState().marketData.marketPrice,
                        scale = getViewState().tradeLimitation.amountPrecision
                    ).toPlainString()
                }
            } else {
                newBalance = scaledBalance
            }
        } else {
            // A sell spends base balance, so the balance is scaled at amountPrecision. In default
            // order mode that amount is returned; otherwise it is multiplied by the market price
            // at totalPrecision. For example, 2 at price 25 becomes 50.00.
            val scaledBalance = TradeMath.multiplyDecimal(
                numA = balance,
                numB = progress.toString(),
                scale = getViewState().tradeLimitation.amountPrecision
            ).toPlainString()
            if (getViewState().orderMode == getViewState().defaultMode) {
                newBalance = scaledBalance
            } else if (getViewState().marketData.isEffective) {
                newBalance = TradeMath.multiplyDecimal(
                    numA = scaledBalance,
                    numB = getViewState().marketData.marketPrice,
                    scale = getViewState().tradeLimitation.totalPrecision
                ).toPlainString()
            }
        }

        return newBalance
    }

    /**
     * Check if current symbol price is effective
     */
    fun isCurrentSymbolEffective(): Boolean {
        // Also requires the market data to belong to the current symbol, so a price left over from
        // a previously viewed pair is not treated as valid.
        return getViewState().marketData.isEffective &&
                getViewState().marketData.symbol == getViewState().symbol
    }

    /**
     * Start polling for balance
     */
    fun doBalancePoll(context: Context) {
        // Any running poll is cancelled first, so only one job writes balance data at a time.
        cancelBalancePoll()
        pollJob = launchOnIO {
            val holder = fetchSpotAssets(context)
            // Only assets matching the current base and quote are posted; an asset missing from
            // the list leaves its previous value untouched.
            holder?.onSuccess { dto ->
                val baseAsset = getViewState().baseAsset
                val quoteAsset = getViewState().quoteAsset
                dto?.let {
                    it.list.firstOrNull { item -> item.asset == baseAsset }?.let { target ->
                        getViewState().postBaseAssetData(target)
                    }
                    it.list.firstOrNull { item -> item.asset == quoteAsset }?.let { target ->
                        getViewState().postQuoteAssetData(target)
                    }
                }
            }
            // Error processing on the holder runs only in debug builds and only when a fetch
            // actually happened.
            if (AppProfile.isDebug() && holder != null) {
                holder.processError()
            }
            // The flag and the delayed doPoll signal are posted even when no fetch ran (logged out
            // or assets unset), so polling keeps being requested. The wait is pollIntervalMillis,
            // 3000 ms.
            getViewState().postFlag(true)
            delay(pollIntervalMillis)
            getViewState().postDoPoll(true)
        }
    }

    /**
     * Fetch spot asset list
     */
    internal suspend fun fetchSpotAssets(context: Context): ResponseHolder<SpotAssetListDto>? {
        // Logged-out users get null, and doBalancePoll then skips the asset update.
        if (!UserManager.getInstance().isLogin()) {
            return null
        }

        val baseAsset = getViewState().baseAsset
        val quoteAsset = getViewState().quoteAsset

        // Both assets must be known before the list can be requested and matched against them.
        if (baseAsset.isEmpty() || quoteAsset.isEmpty()) {
            return null
        }

        // The asset list is requested through TradeSpotPreWarmTask with this view model's
        // repository and the two asset names.
        return TradeSpotPreWarmTask.useSpotAssetList(
            repository = getRepository(),
            context = context,
            baseAsset = baseAsset,
            quoteAsset = quoteAsset,
        )
    }

    /**
     * Cancel balance polling
     */
    fun cancelBalancePoll() {
        try {
            // Only an active job is cancelled; pollJob keeps its reference afterwards, and the
            // next doBalancePoll replaces it.
            if (pollJob?.isActive == true) {
                pollJob?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Balance polling job
    var pollJob: Job? = null

    // Balance polling interval
    internal val pollIntervalMillis = 3000L

}
