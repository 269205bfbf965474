/*
 * Renders one asset's flow block from a PnlViewState. Loading and every other non-success state
 * fill the four text fields with the empty-value string and swap the bar chart for the
 * placeholder. The hint is shown only while loading. Success hides the placeholder, builds bars
 * from all flows and fills the texts from the day with the largest date. Amounts go through
 * WalletPnlFormatter with the info's fiatPrice, or are masked while balances are hidden.
 */
package com.cloud.wallet.pnl.view.component

import android.content.Context
import android.view.View
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlInOutFlowBinding
import com.cloud.wallet.pnl.charting.PnlChartBuilder
import com.cloud.wallet.pnl.charting.formatTimeAxis
import com.cloud.wallet.pnl.charting.fullDatePattern
import com.cloud.wallet.pnl.data.PnlFlowInfo
import com.cloud.wallet.pnl.data.PnlFlowItem
import app.wallet.WalletPnlFormatter
import viewext.gone
import com.velnenor.android.uikit.ext.visible

/**
 * One asset's inflows and outflows of the asset PnL overview (AssetPnlOverviewFragment's flow block; the class stood
 * nowhere, written from its caller and its binding): the days' bars, and the latest day's date, inflow, outflow and
 * net flow in the user's currency (the info's fiat price), as DailyPnlView shows the day's PnL.
 */
class FlowPnlView(
    private val context: Context,
    private val binding: WalletPnlLayoutPnlInOutFlowBinding,
    private val asset: String,
) {

    init {
        // Set once at construction from the asset code. bindViewState never touches this label.
        binding.tvDailyPnlLabel.text = context.getString(R.string.wallet_pnl_flow_label, asset)
    }

    fun bindViewState(viewState: PnlViewState<PnlFlowInfo>) {
        when (viewState) {
            is PnlViewState.LoadingState -> showPlaceholder(true)
            is PnlViewState.SuccessState -> {
                binding.layoutPlaceholder.root.gone()
                binding.barChartDailyPnl.visible()
                // The data is replaced before invalidate so the redraw uses the new bars.
                binding.barChartDailyPnl.data = PnlChartBuilder.buildFlowBarData(context, viewState.data.flows)
                binding.barChartDailyPnl.invalidate()
                // The latest day is picked by the largest date value, not by list order. With an
                // empty flow list no day is shown, and the text fields keep whatever they held
                // before.
                viewState.data.flows.maxByOrNull { it.date }?.let { showDay(it, viewState.data.fiatPrice) }
            }
            else -> showPlaceholder(false)
        }
    }

    private fun showDay(day: PnlFlowItem, fiatPrice: String) {
        // date is a numeric string, so a non-numeric value throws NumberFormatException here.
        binding.tvDailyPnlDate.text = day.date.toFloat().formatTimeAxis(fullDatePattern)
        // net = inflow − outflow. For example, inflow 150 and outflow 40 give 110, and the sign of
        // that result picks the colour.
        val net = NumberUtils.minus(day.inflow, day.outflow).toPlainString()
        binding.tvDailyProfit.setTextColor(WalletPnlFormatter.getChangeColor(context, net))
        binding.tvDailyProfit.text = amount(net, fiatPrice)
        binding.tvInflowValue.text = amount(day.inflow, fiatPrice)
        binding.tvOutflowValue.text = amount(day.outflow, fiatPrice)
    }

    private fun amount(value: String, fiatPrice: String) =
        if (WalletPnlFormatter.isBalanceShown()) WalletPnlFormatter.formatFiatBalance(value.toDouble(), fiatPrice) else "*****"

    private fun showPlaceholder(hint: Boolean) {
        val empty = context.getString(R.string.pnl_empty_value)
        listOf(binding.tvDailyPnlDate, binding.tvDailyProfit, binding.tvInflowValue, binding.tvOutflowValue).forEach { it.text = empty }
        binding.layoutPlaceholder.root.visible()
        // Only the loading state passes true, so the hint appears while data is on its way.
        binding.layoutPlaceholder.tvHint.visibility = if (hint) View.VISIBLE else View.GONE
        binding.barChartDailyPnl.gone()
    }
}
