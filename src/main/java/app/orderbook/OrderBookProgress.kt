/*
 * Computes cumulative depth-bar percentages for order book rows. updateProgress parses each row's
 * amount, takes the larger of the two side totals as the shared 100 percent mark, and has
 * calculateProgress turn each non-empty row's running total into a 0 to 100 value stored in the
 * row's progress field. maxAmount separately returns the largest single amount across both lists.
 */
package app.orderbook

import app.trade.limitation.TradeMath
import com.cloud.lib.common.widget.orderbook.OrderBookItem
import decimal.DecimalParser
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

object OrderBookProgress {

    /**
     * max value  amount
     * */
    fun maxAmount(askAmounts: List<Double>?, bidAmounts: List<Double>?): Double {
        // Starts at 0, so the result is never negative and stays 0 when both lists are null.
        var maxAmount = 0.0
        askAmounts?.max()?.let {
            if (maxAmount < it) {
                maxAmount = it
            }
        }
        bidAmounts?.max()?.let {
            if (maxAmount < it) {
                maxAmount = it
            }
        }
        return maxAmount
    }

    /**
     * 0-100
     * */
    fun calculateProgress(index: Int, highestAmount: Double, amounts: List<Double>?): Double {
        if (index < 0) {
            throw IllegalArgumentException("Index must over 0.")
        }
        var totalAmount = 0.0
        // Sums amounts from the first row through index, counting missing entries as 0; for
        // amounts 2, 3 and 5 with highest 10 and index 1, the total 5 gives 0.5 and so 50.0.
        for (i in 0..index) {
            val amount = amounts?.getOrNull(i) ?: 0.0
            totalAmount += amount
        }
        val multiply: Double =
            DecimalParser.parseDouble(
                TradeMath.multiplyDecimal(
                    TradeMath.divideDecimal(
                        totalAmount.toString(),
                        highestAmount.toString(),
                        4,
                        RoundingMode.DOWN
                    ).toPlainString(),
                    "100",
                    2,
                    RoundingMode.DOWN
                ).toPlainString()
            )
        // Clamps to 0..100 in case the cumulative total exceeds highestAmount.
        return max(0.0, min(multiply, 100.0))
    }

    fun updateProgress(
        bids: List<OrderBookItem>,
        asks: List<OrderBookItem>
    ) {
        val askAmounts = asks.map { DecimalParser.parseDouble(it.amount) }
        val bidAmounts = bids.map { DecimalParser.parseDouble(it.amount) }
        // Using the larger side total means the last row of that side reaches 100 and the other
        // side scales against it; with an ask total of 10 and a bid total of 5, the last bid row
        // shows 50.
        val highestAmount = max(askAmounts.sum(), bidAmounts.sum())
        asks.forEachIndexed { index, it ->
            if (it.isEmpty()) {
                it.progress = 0.0
            } else {
                it.progress = calculateProgress(index, highestAmount, askAmounts)
            }
        }
        bids.forEachIndexed { index, it ->
            if (it.isEmpty()) {
                it.progress = 0.0
            } else {
                it.progress = calculateProgress(index, highestAmount, bidAmounts)
            }
        }
    }
}
