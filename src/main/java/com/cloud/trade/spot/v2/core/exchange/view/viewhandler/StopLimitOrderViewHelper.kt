/*
 * Keeps the amount and total fields of a stop-limit order in step using the stop-limit price
 * alone, with the view model's calcTotal and calcAmount doing the arithmetic. The two total
 * refreshers differ only in which empty field clears the total and which one just skips the
 * update. When the stop-limit field is empty, the amount update falls back to the market price and
 * writes it into that field.
 */
package com.cloud.trade.spot.v2.core.exchange.view.viewhandler

import android.view.View
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutExchangeBinding
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel

class StopLimitOrderViewHelper(
    private val binding: TradeSpotV2LayoutExchangeBinding,
    private val viewModel: ExchangeViewModel
) {

    /**
     * 重新计算总额（根据止损价格和数量）
     */
    fun refreshTotal() {
        // An empty amount clears the total, but an empty stop-limit price below only skips the
        // update and keeps the old total.
        if (binding.inputAmount.getText().isNullOrEmpty()) {
            binding.inputTotal.setTextOnly("")
            binding.inputTotal.clearFocusState()
            return
        }
        if (binding.inputStopLimitPrice.getText().isNullOrEmpty()) {
            return
        }
        val t = viewModel.calcTotal(binding.inputStopLimitPrice.cleanNum, binding.inputAmount.cleanNum)
        binding.inputTotal.setTextWithoutListener(t)
    }

    /**
     * 从止损限价和数量更新总额
     * 
     * 止损限价为空时清空总额，数量为空时不更新总额
     */
    fun refreshTotalFromInputs() {
        // The checks run in the reverse order of refreshTotal: here an empty stop-limit price
        // clears the total, and an empty amount leaves it unchanged.
        if (binding.inputStopLimitPrice.getText().isNullOrEmpty()) {
            binding.inputTotal.setTextOnly("")
            binding.inputTotal.clearFocusState()
            return
        }
        if (binding.inputAmount.getText().isNullOrEmpty()) {
            return
        }
        val t = viewModel.calcTotal(binding.inputStopLimitPrice.cleanNum, binding.inputAmount.cleanNum)
        binding.inputTotal.setTextWithoutListener(t)
    }

    /**
     * 从总额更新数量（根据止损价格和总额）
     * 
     * 总额为空时清空数量
     */
    fun updateAmountFromTotal() {
        // 总额为空 - 清空数量
        val isAmountNull = binding.inputTotal.getText().isNullOrEmpty()
        if (isAmountNull) {
            binding.inputAmount.setTextOnly("")
            binding.inputAmount.clearFocusState()
            return
        }

        val total = binding.inputTotal.cleanNum

        // Writing the market price into the stop-limit field sends the next call through the else
        // branch with that price.
        if (binding.inputStopLimitPrice.getText().isNullOrEmpty()) {
            // 止损限价为空时，使用最新市场价格计算止损限价与数量
            val lastPrice = viewModel.viewState.marketData.marketPrice
            val newAmount = viewModel.calcAmount(lastPrice, total)
            binding.inputStopLimitPrice.setTextWithoutListener(lastPrice)
            binding.inputAmount.setTextWithoutListener(newAmount)
        } else {
            // 止损限价不为空时，根据止损限价计算新的数量
            val newAmount = viewModel.calcAmount(binding.inputStopLimitPrice.cleanNum, total)
            binding.inputAmount.setTextWithoutListener(newAmount)
        }
    }

    /**
     * Same as the limit helper's mode, except that the limit price field and its label are hidden.
     */
    fun showStopLimitMode() {
        with(binding) {
            inputStopPrice.visibility = View.VISIBLE
            inputStopLimitPrice.visibility = View.VISIBLE
            inputAmount.visibility = View.VISIBLE
            inputTotal.visibility = View.VISIBLE
            inputLimitPrice.visibility = View.GONE
            spaceAboveLimitLabel.visibility = View.GONE
            tvLimitLabel.visibility = View.GONE
            spaceAboveStopLimitLabel.visibility = View.VISIBLE
            tvStopLimitLabel.visibility = View.VISIBLE
            layoutMarket.root.visibility = View.GONE
        }
    }

}
