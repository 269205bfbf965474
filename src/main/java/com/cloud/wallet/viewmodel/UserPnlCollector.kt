/*
 * Turns today's profit-and-loss response into a label and a color, stores them on the wallet view
 * model and posts the rebuilt pair to pnlData. A null response is ignored.
 */
package com.cloud.wallet.viewmodel

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.wallet.api.dto.pnl.TodayPnlDto
import com.cloud.wallet.internal.R

class UserPnlCollector(private val viewModel: WalletBalancesViewModel) : suspend (TodayPnlDto?) -> Unit {
    override suspend fun invoke(dto: TodayPnlDto?) {
        val result = dto ?: return
        val pnlAmount = result.spotDailyPnl
        // The rate is a fraction, so multiplying by 100 gives a percent before formatting, e.g.
        // 0.0123 becomes 1.23.
        val pnlPercent = NumberUtils.formatINT(NumberUtils.multiply(result.dailyPnlRate, "100").toString(), 2, 0)
        val tradePairs = MarketService.getInstance().tradePairMap
        // Without market data the fiat amount cannot be computed
        val pnlAmountStr = if (tradePairs.isNotEmpty()) {
            val currency = CurrencyManager.getInstance().getCurrentCurrency()
            // Converts the USDT amount into the current currency. Only the absolute value is
            // formatted, so the sign comes from the branch below.
            val rate = ExchangeRateHandler.Companion.calcFiatPrice(tradePairs, "USDT", currency.name)
            val fiatValue = NumberUtils.multiply(rate, pnlAmount)
            val formatted = NumberUtils.formatINT(fiatValue.abs().toPlainString(), 2, 0)
            "${currency.symbol}$formatted"
        } else {
            "--"
        }
        // An amount that fails to parse counts as 0.0 and is shown as profit.
        if ((pnlAmount.toDoubleOrNull() ?: 0.0) >= 0.0) {
            viewModel.updatePnl(Pair("+$pnlAmountStr / +$pnlPercent%", R.color.profit))
            viewModel.pnlData.postValue(viewModel.buildPnlPair()!!)
        } else {
            viewModel.updatePnl(Pair("-$pnlAmountStr / $pnlPercent%", R.color.loss))
            viewModel.pnlData.postValue(viewModel.buildPnlPair()!!)
        }
    }
}
