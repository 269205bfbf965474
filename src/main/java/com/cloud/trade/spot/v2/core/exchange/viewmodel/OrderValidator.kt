/*
 * Checks a spot order form before it is placed and returns a code with a message. validateOrder
 * sends MARKET orders to validateMarketOrder and every other type to validateLimitOrder. Both read
 * limits, side, mode and balances from ExchangeViewModelState, and the limit path also reads
 * prices, amount and total from PlaceOrderInputArgs. Checks run in a fixed order (required input,
 * minimum, maximum, then balance), and the first failure returns at once. A failed minimum gives
 * -1; missing input, an exceeded maximum or a short balance gives 0; passing every check gives 1
 * with an empty message.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import android.content.Context
import com.cloud.trade.spot.R
import com.cloud.wallet.api.dto.SpotAsset
import java.math.BigDecimal
import decimal.DecimalParser
import order.OrderSide2
import com.binance.cloud.trade.api.OrderType
import util.DecimalUtils

object OrderValidator {

    /** An empty or unreadable amount reads as zero. */
    private val String.decimal: BigDecimal get() = DecimalParser.parseDecimal(this)

    /**
     * Renders a limit or balance string through DecimalUtils for the user-facing messages below.
     */
    private fun String.toPlainString() = DecimalUtils.formatDecimal(this, 16, 0)
    // 辅助函数：判断 Double 是否为零
    private fun isZeroAmount(num: String): Boolean {
        // An empty or unparseable string counts as zero, so "abc" and "0.00" both return true
        // while "0.0001" returns false.
        if (num.isEmpty()) return true
        val value = num.toDoubleOrNull() ?: 0.0
        return value == 0.0
    }

    // MARK: - 验证市价单
    private fun validateMarketOrder(
        context: Context,
        contract: ExchangeViewModelState,
        args: PlaceOrderInputArgs
    ): Pair<Int, String> {
        // Both messages are loaded up front; the balance one is a format string filled with the
        // free amount and its asset.
        val marketOrderInput = context.getString(R.string.t)
        val insufficientBalance = context.getString(R.string.u)

        var orderMode = contract.defaultMode
        var orderAmount: String

        // A null side falls into the sell branch. Both sides read the same quantity, and only the
        // mode source differs: priceMode for buy, orderMode for sell.
        if (contract.sideData.value == OrderSide2.BUY) {
            orderMode = contract.priceMode
            orderAmount = contract.quantity
        } else {
            orderMode = contract.orderMode
            orderAmount = contract.quantity
        }

        // A zero or missing quantity stops here with code 0 before any limit is compared.
        if (isZeroAmount(orderAmount)) {
            return Pair(0, marketOrderInput)
        }
        val decimalOrderAmount = orderAmount.decimal

        // 校验最小/最大数量/总额
        if (orderMode == contract.defaultMode) {
            // In the default mode the quantity is checked against base-asset amount limits; in any
            // other mode only a quote-asset minimum total applies, with no maximum.
            if (decimalOrderAmount < contract.tradeLimitation.minMarketAmount.decimal) {
                val message = String.format(
                    context.getString(R.string.v),
                    "${contract.tradeLimitation.minMarketAmount.toPlainString()} ${contract.tradeLimitation.baseAsset}"
                )
                return Pair(-1, message)
            }
            val maxLimit = contract.tradeLimitation.maxMarketAmount.decimal
            // A maximum of zero, or one that cannot be read, disables the cap; with a maximum of
            // 100, a quantity of 150 returns code 0.
            if (maxLimit > BigDecimal.ZERO && decimalOrderAmount > maxLimit) {
                val message = String.format(
                    context.getString(R.string.w),
                    "${contract.tradeLimitation.maxMarketAmount.toPlainString()} ${contract.tradeLimitation.baseAsset}"
                )
                return Pair(0, message)
            }
        } else {
            if (decimalOrderAmount < contract.tradeLimitation.minMarketTotal.decimal) {
                val message = String.format(
                    context.getString(R.string.x),
                    "${contract.tradeLimitation.minMarketTotal.toPlainString()} ${contract.tradeLimitation.quoteAsset}"
                )
                return Pair(-1, message)
            }
        }

        // 校验余额
        if (contract.sideData.value == OrderSide2.BUY) {
            if (orderMode == contract.defaultIndex) {
                val assetDataValue = contract.quoteAssetData.value
                // The check is skipped while balance data is not loaded, and it reports only when
                // the loaded asset matches the pair's quote asset.
                if (assetDataValue != null && assetDataValue.free.decimal < decimalOrderAmount) {
                    if (assetDataValue.asset == contract.quoteAsset) {
                        val message = String.format(
                            insufficientBalance,
                            "${assetDataValue.free.toPlainString()} ${assetDataValue.asset}"
                        )
                        return Pair(0, message)
                    }
                }
            }
        } else {
            if (orderMode == contract.defaultMode) {
                val assetDataValue = contract.baseAssetData.value
                // A sell compares the free base-asset balance with the quantity, under the same
                // null and asset-match guards.
                if (assetDataValue != null && assetDataValue.free.decimal < decimalOrderAmount) {
                    if (assetDataValue.asset == contract.baseAsset) {
                        val message = String.format(
                            insufficientBalance,
                            "${assetDataValue.free.toPlainString()} ${assetDataValue.asset}"
                        )
                        return Pair(0, message)
                    }
                }
            }
        }
        return Pair(1, "")
    }

    // MARK: - 验证限价单
    private fun validateLimitOrder(
        context: Context,
        contract: ExchangeViewModelState,
        args: PlaceOrderInputArgs
    ): Pair<Int, String> {
        val marketOrderInput = context.getString(R.string.t)
        val insufficientBalance = context.getString(R.string.u)

        // Required inputs depend on the order type; any type outside these three, null included,
        // skips straight to the limit checks.
        when (contract.orderTypeData.value) {
            OrderType.LIMIT -> {
                // Only emptiness is tested for the amount here, so "0" passes this check and is
                // caught by the minimum check instead.
                if (isZeroAmount(args.limitPrice) || args.amount.isEmpty()) {
                    return Pair(0, marketOrderInput)
                }
            }
            OrderType.STOP_LIMIT -> {
                if (isZeroAmount(args.stopPrice) || isZeroAmount(args.stopLimitPrice) || args.amount.isEmpty()) {
                    return Pair(0, marketOrderInput)
                }
            }
            OrderType.OCO -> {
                if (isZeroAmount(args.limitPrice) || isZeroAmount(args.stopPrice) || isZeroAmount(args.stopLimitPrice) || args.amount.isEmpty()) {
                    return Pair(0, marketOrderInput)
                }
            }
            else -> {
            }
        }

        val decimalOrderAmount = args.amount.decimal
        // An empty total reads as zero, so it fails the minimum-total check whenever that minimum
        // is positive.
        val decimalTotal = args.total.decimal


        // 校验最小数量
        if (decimalOrderAmount < contract.tradeLimitation.minAmount.decimal) {
            val message = String.format(
                context.getString(R.string.v),
                "${contract.tradeLimitation.minAmount.toPlainString()} ${contract.tradeLimitation.baseAsset}"
            )
            return Pair(-1, message)
        }

        // 校验最大数量
        val maxLimit = contract.tradeLimitation.maxAmount.decimal
        if (maxLimit > BigDecimal.ZERO && decimalOrderAmount > maxLimit) {
            val message = String.format(
                context.getString(R.string.w),
                "${contract.tradeLimitation.maxAmount.toPlainString()} ${contract.tradeLimitation.baseAsset}"
            )
            return Pair(0, message)
        }

        // 校验限价总额
        if (decimalTotal < contract.tradeLimitation.minTotal.decimal) {
            val message = String.format(
                context.getString(R.string.x),
                "${contract.tradeLimitation.minTotal.toPlainString()} ${contract.tradeLimitation.quoteAsset}"
            )
            return Pair(-1, message)
        }

        // 校验余额
        if (contract.sideData.value == OrderSide2.BUY) {
            val assetDataValue = contract.quoteAssetData.value
            // A buy spends the quote asset, so its free balance is compared with the total; a sell
            // spends the base asset and is compared with the amount.
            if (assetDataValue != null && assetDataValue.free.decimal < decimalTotal) {
                if (assetDataValue.asset == contract.quoteAsset) {
                    val message = String.format(
                        insufficientBalance,
                        "${assetDataValue.free.toPlainString()} ${assetDataValue.asset}"
                    )
                    return Pair(0, message)
                }
            }
        } else {
            val assetDataValue = contract.baseAssetData.value
            if (assetDataValue != null && assetDataValue.free.decimal < decimalOrderAmount) {
                if (assetDataValue.asset == contract.baseAsset) {
                    val message = String.format(
                        insufficientBalance,
                        "${assetDataValue.free.toPlainString()} ${assetDataValue.asset}"
                    )
                    return Pair(0, message)
                }
            }
        }

        return Pair(1, "")
    }

    // MARK: - 验证订单逻辑
    fun validateOrder(context: Context, contract: ExchangeViewModelState, args: PlaceOrderInputArgs): Pair<Int, String> {
        val orderValidationTitle = if (contract.orderTypeData.value == OrderType.MARKET) {
            validateMarketOrder(context, contract, args)
        } else {
            validateLimitOrder(context, contract, args)
        }
        return orderValidationTitle
    }

}
