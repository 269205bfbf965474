package com.cloud.trade.spot.v2.core.exchange.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.trade.api.model.dto.SymbolInfo
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.binance.cloud.trade.api.OrderType

/**
 * Manages the list of order types available for the trading pair
 */
class OrderTypeSelectorViewModel : BaseViewModel() {

    // MARK: - Properties

    /** Holder of the available order types */
    private val viewModel = lazy { ListLiveDataHolder() }

    /** Repository instance */
    private val repositoryLazy = lazy { SpotTradeRepository() }

    /**
     * The repository is created on first access, so a view model that never fetches symbol info
     * never builds one.
     */
    private val repository: SpotTradeRepository
        get() = repositoryLazy.value

    // Constants for order type filtering
    private val limitType = "LIMIT"
    private val marketType = "MARKET"
    private val limitMakerType = "LIMIT_MAKER"
    private val stopLossLimitType = "STOP_LOSS_LIMIT"
    private val takeProfitLimitType = "TAKE_PROFIT_LIMIT"

    // MARK: - Lazy Initialization Helpers

    fun getViewModel(): ListLiveDataHolder = viewModel.value

    // MARK: - Private Methods

    /**
     * Set default order types
     */
    private fun setDefaultOrderTypes() {
        getViewModel().updateList(
            listOf(
                OrderType.LIMIT,
                OrderType.MARKET,
                OrderType.STOP_LIMIT,
                OrderType.OCO
            )
        )
    }

    /**
     * Update order types based on symbol info
     * Filters order types based on specific criteria
     */
    private fun updateOrderTypes(preOrderTypes: List<SymbolInfo>) {
        // The result holds only order types the app can show; an empty result after filtering
        // falls back to the full default set below.
        val orderTypes = mutableListOf<OrderType>()

        if (preOrderTypes.isNotEmpty()) {
            var takeProfitLimitTypeNum = 0
            var limitMarketTypeNum = 0
            // Only the first symbol entry is read; any further entries in the list are ignored.
            val preTypes = preOrderTypes[0].orderTypes ?: emptyList()

            preTypes.forEach { preType ->
                when {
                    preType == limitType -> {
                        orderTypes.add(OrderType.LIMIT)
                    }
                    preType == marketType -> {
                        orderTypes.add(OrderType.MARKET)
                    }
                    // A stop type counts toward both STOP_LIMIT and OCO support. For example,
                    // TAKE_PROFIT_LIMIT plus STOP_LOSS_LIMIT gives 2 for STOP_LIMIT, and adding
                    // LIMIT_MAKER brings the OCO count to 3.
                    preType == takeProfitLimitType || preType == stopLossLimitType -> {
                        takeProfitLimitTypeNum++
                        // Stop types also count towards OCO support
                        limitMarketTypeNum++
                    }
                    preType == limitMakerType -> {
                        limitMarketTypeNum++
                    }
                }
            }

            // STOP_LIMIT is offered only when both stop variants are listed. A duplicate entry of
            // one variant would also reach 2.
            if (takeProfitLimitTypeNum >= 2) {
                orderTypes.add(OrderType.STOP_LIMIT)
            }

            // OCO needs three of LIMIT_MAKER, STOP_LOSS_LIMIT and TAKE_PROFIT_LIMIT, so the order
            // of checks above doesn't matter.
            if (limitMarketTypeNum >= 3) {
                orderTypes.add(OrderType.OCO)
            }
        }

        // Apply fallback to defaults if no types selected
        if (orderTypes.isEmpty()) {
            orderTypes.addAll(
                listOf(
                    OrderType.LIMIT,
                    OrderType.MARKET,
                    OrderType.STOP_LIMIT,
                    OrderType.OCO
                )
            )
        }

        getViewModel().updateList(orderTypes)
    }

    // MARK: - Public Methods

    /**
     * Fetch symbol information from API
     */
    suspend fun getSymbolInfoSuspend(baseAsset: String, quoteAsset: String) {
        // A successful but null response leaves the list unchanged, while an error resets it to
        // the defaults.
        repository.getSymbolInfo(baseAsset, quoteAsset).onSuccess {
            if (it != null) {
                this.updateOrderTypes(it.list)
            }
        }.processError {
            this.setDefaultOrderTypes()
        }
    }

}
