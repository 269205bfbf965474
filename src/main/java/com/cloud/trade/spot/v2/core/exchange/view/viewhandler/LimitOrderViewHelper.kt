/*
 * Keeps the amount and total fields of a limit order form in step with the limit and stop-limit
 * price fields, and leaves the arithmetic to the view model's calcTotal and calcAmount. Every
 * update first picks an effective price with getEffectivePrice. A total therefore follows the
 * higher of the two prices, and an empty stop-limit field leaves no effective price at all. Price
 * and amount edits write the total, and a total edit writes the amount back. When there is no
 * effective price, the amount update fills the stop-limit field from the market price.
 */
package com.cloud.trade.spot.v2.core.exchange.view.viewhandler

import android.view.View
import com.cloud.lib.uikit.ext.toDecimalValue
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutExchangeBinding
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel

class LimitOrderViewHelper(
    private val binding: TradeSpotV2LayoutExchangeBinding,
    private val viewModel: ExchangeViewModel
) {

    /**
     * 计算有效价格（限价和止损限价价格中较大的）
     * 止损限价为空时返回空字符串
     */
    fun getEffectivePrice(): String {
        // Emptiness is tested on the raw text, while the comparison and the returned value both
        // use cleanNum.
        val limitPriceText = binding.inputLimitPrice.getText()
        val stopLimitPriceText = binding.inputStopLimitPrice.getText()

        return if (!limitPriceText.isNullOrEmpty() && !stopLimitPriceText.isNullOrEmpty()) {
            val limitPriceDecimal = binding.inputLimitPrice.cleanNum.toDecimalValue()
            val stopLimitPriceDecimal = binding.inputStopLimitPrice.cleanNum.toDecimalValue()

            // Ties go to the stop-limit text: limit 101 against stop-limit 100 returns the limit's
            // cleanNum, and 100 against 100 returns the stop-limit's.
            if (limitPriceDecimal > stopLimitPriceDecimal) {
                binding.inputLimitPrice.cleanNum
            } else {
                binding.inputStopLimitPrice.cleanNum
            }
        } else if (!stopLimitPriceText.isNullOrEmpty()) {
            binding.inputStopLimitPrice.cleanNum
        } else {
            ""
        }
    }

    /**
     * 更新总额
     * 数量为空时清空总额
     */
    fun updateTotal() {
        val amountText = binding.inputAmount.getText()
        // An empty amount clears the total even when both prices are set.
        if (amountText.isNullOrEmpty()) {
            binding.inputTotal.setTextOnly("")
            binding.inputTotal.clearFocusState()
            return
        }
        val effectivePrice = getEffectivePrice()
        // With no effective price the total is left as it was, not cleared.
        if (effectivePrice.isNotEmpty()) {
            val t = viewModel.calcTotal(effectivePrice, binding.inputAmount.cleanNum)
            binding.inputTotal.setTextWithoutListener(t)
        }
    }

    /**
     * 从限价输入框更新总额
     * 限价、有效价格或数量为空时清空总额
     */
    fun updateTotalFromLimit() {
        val limitPriceText = binding.inputLimitPrice.getText()
        if (limitPriceText.isNullOrEmpty()) {
            binding.inputTotal.setTextOnly("")
            binding.inputTotal.clearFocusState()
            return
        }

        val effectivePrice = getEffectivePrice()
        if (effectivePrice.isNotEmpty()) {
            // 检查数量是否为空，如果为空则清空总额
            val amountText = binding.inputAmount.getText()
            if (amountText.isNullOrEmpty()) {
                // Unlike the empty-limit branch above, this clear does not reset the total's focus
                // state.
                binding.inputTotal.setTextOnly("")
                return
            }
            // 计算总额并设置
            if (effectivePrice == binding.inputLimitPrice.cleanNum) {
                val t = viewModel.calcTotal(effectivePrice, binding.inputAmount.cleanNum)
                binding.inputTotal.setTextWithoutListener(t)
            }
        } else {
            // Reached when the stop-limit field is empty, since then no effective price exists.
            binding.inputTotal.setTextOnly("")
        }
    }

    /**
     * 从止损限价输入框更新总额
     * 止损限价、有效价格或数量为空时清空总额
     */
    fun updateTotalFromStopLimit() {
        val stopLimitPriceText = binding.inputStopLimitPrice.getText()
        if (stopLimitPriceText.isNullOrEmpty()) {
            binding.inputTotal.setTextOnly("")
            binding.inputTotal.clearFocusState()
            return
        }

        val effectivePrice = getEffectivePrice()
        if (effectivePrice.isNotEmpty()) {
            // 检查数量是否为空，如果为空则清空总额
            val amountText = binding.inputAmount.getText()
            if (amountText.isNullOrEmpty()) {
                binding.inputTotal.setTextOnly("")
                return
            }
            // 计算总额并设置
            if (effectivePrice == binding.inputStopLimitPrice.cleanNum) {
                val t = viewModel.calcTotal(effectivePrice, binding.inputAmount.cleanNum)
                binding.inputTotal.setTextWithoutListener(t)
            }
        } else {
            binding.inputTotal.setTextOnly("")
        }
    }

    /**
     * 从总额更新数量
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

        val effectivePrice = getEffectivePrice()
        val total = binding.inputTotal.cleanNum

        if (effectivePrice.isNotEmpty()) {
            // Divides by the effective price, the higher of the limit and stop-limit prices.
            binding.inputAmount.setTextWithoutListener(
                viewModel.calcAmount(effectivePrice, total)
            )
        } else {
            // Reached only when the stop-limit field is empty. Writing the market price into that
            // field gives later calls an effective price.
            val lastPrice = viewModel.viewState.marketData.marketPrice
            val amount = viewModel.calcAmount(lastPrice, total)
            // 没有有效价格时，使用市场价计算出价格与数量
            binding.inputStopLimitPrice.setTextWithoutListener(lastPrice)
            binding.inputAmount.setTextWithoutListener(amount)
        }
    }

    /**
     * Shows the limit, stop and stop-limit fields with both labels and hides the market layout.
     * The stop-limit helper's mode differs only in hiding the limit field and its label.
     */
    fun showLimitMode() {
        with(binding) {
            inputLimitPrice.visibility = View.VISIBLE
            inputStopPrice.visibility = View.VISIBLE
            inputStopLimitPrice.visibility = View.VISIBLE
            inputAmount.visibility = View.VISIBLE
            inputTotal.visibility = View.VISIBLE
            spaceAboveLimitLabel.visibility = View.VISIBLE
            tvLimitLabel.visibility = View.VISIBLE
            spaceAboveStopLimitLabel.visibility = View.VISIBLE
            tvStopLimitLabel.visibility = View.VISIBLE
            layoutMarket.root.visibility = View.GONE
        }
    }

}
