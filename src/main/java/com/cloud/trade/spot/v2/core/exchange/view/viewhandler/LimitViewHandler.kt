/*
 * Keeps the limit-order price, amount and total inputs consistent. When one field changes, the
 * matching update method recomputes another through the view model's calcTotal or calcAmount and
 * writes the result with setTextWithoutListener. An emptied source field clears the field that
 * depends on it. showLimitOrderFields switches the shared layout to the limit form and seeds the
 * price from market data.
 */
package com.cloud.trade.spot.v2.core.exchange.view.viewhandler

import android.view.View
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutExchangeBinding
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel

internal class LimitViewHandler(
    private val binding: TradeSpotV2LayoutExchangeBinding,
    private val viewModel: ExchangeViewModel,
) {

    /**
     * Total comes from calcTotal on price and amount. Clearing the amount also clears the total,
     * but when the price is empty the total keeps whatever it showed before.
     */
    fun updateTotalFromAmount() {
        if (binding.inputAmount.getText().isNullOrEmpty()) {
            binding.inputTotal.setTextOnly("")
            binding.inputTotal.clearFocusState()
            return
        }
        if (binding.inputLimitPrice.getText().isNullOrEmpty()) return
        val total = viewModel.calcTotal(
            binding.inputLimitPrice.cleanNum,
            binding.inputAmount.cleanNum,
        )
        binding.inputTotal.setTextWithoutListener(total)
    }

    /**
     * Same as updateTotalFromAmount with the roles swapped: an empty price clears the total, and
     * an empty amount leaves the total untouched.
     */
    fun updateTotalFromPrice() {
        if (binding.inputLimitPrice.getText().isNullOrEmpty()) {
            binding.inputTotal.setTextOnly("")
            binding.inputTotal.clearFocusState()
            return
        }
        if (binding.inputAmount.getText().isNullOrEmpty()) return
        val total = viewModel.calcTotal(
            binding.inputLimitPrice.cleanNum,
            binding.inputAmount.cleanNum,
        )
        binding.inputTotal.setTextWithoutListener(total)
    }

    fun updateAmountFromTotal() {
        if (binding.inputTotal.getText().isNullOrEmpty()) {
            binding.inputAmount.setTextOnly("")
            binding.inputAmount.clearFocusState()
            return
        }
        val total = binding.inputTotal.cleanNum
        if (!binding.inputLimitPrice.getText().isNullOrEmpty()) {
            val amount = viewModel.calcAmount(
                binding.inputLimitPrice.cleanNum,
                total,
            )
            binding.inputAmount.setTextWithoutListener(amount)
        } else {
            val marketPrice = viewModel.viewState.marketData.marketPrice
            val amount = viewModel.calcAmount(marketPrice, total)
            binding.inputLimitPrice.setTextWithoutListener(marketPrice)
            binding.inputAmount.setTextWithoutListener(amount)
        }
    }

    fun showLimitOrderFields() {
        binding.inputLimitPrice.visibility = View.VISIBLE
        binding.inputAmount.visibility = View.VISIBLE
        binding.inputTotal.visibility = View.VISIBLE
        binding.inputStopPrice.visibility = View.GONE
        binding.inputStopLimitPrice.visibility = View.GONE
        binding.spaceAboveLimitLabel.visibility = View.VISIBLE
        binding.tvLimitLabel.visibility = View.GONE
        binding.spaceAboveStopLimitLabel.visibility = View.GONE
        binding.tvStopLimitLabel.visibility = View.GONE
        binding.layoutMarket.root.visibility = View.GONE

        val vs = viewModel.viewState
        // The price is seeded only when the market data belongs to the selected symbol and that
        // symbol is non-empty. Otherwise the price field keeps its current text.
        if (vs.symbol == vs.marketData.symbol && vs.marketData.symbol.isNotEmpty()) {
            binding.inputLimitPrice.setTextWithoutListener(vs.marketData.marketPrice)
        }
    }
}
