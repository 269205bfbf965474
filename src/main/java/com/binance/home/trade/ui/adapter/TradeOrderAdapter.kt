/*
 * Shows a list of open orders, each row with its time, order type and side, pair, fill progress,
 * price, and either the quote total or a stop trigger. setOrderList can drop orders for other
 * pairs, so baseAsset, quoteAsset and isHideOtherPairs must be set before it is called; changing
 * them later does not refilter. Tapping a row opens the order list route. The cancel button asks
 * for confirmation and only then passes the order to cancelOrderClick, which leaves removing the
 * row to the caller.
 */
package com.binance.home.trade.ui.adapter

import android.view.View
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.home.R
import com.binance.home.databinding.TradeListItemOrderBinding
import com.binance.home.trade.OrderType
import com.binance.home.trade.TradeSide
import com.binance.home.trade.dto.TradeOrderDto
import com.x.library.dialog.PromptDialog
import com.x.library.extensions.singleClick
import com.x.library.utils.Parse
import com.app.library.utils.DisplayUtils
import java.util.Locale

class TradeOrderAdapter : BaseBindingAdapter<TradeListItemOrderBinding, TradeOrderDto>() {
    var itemClick: ((data: TradeOrderDto) -> Unit)? = null
    var cancelOrderClick: ((item: TradeOrderDto) -> Unit)? = null
    var baseAsset: String = ""
        set(value) {
            field = value
        }
    var quoteAsset: String = ""
        set(value) {
            field = value
        }

    var isHideOtherPairs: Boolean = true
        set(value) {
            field = value
        }

    /**
     * Each symbol is split on "_" into base and quote, which are compared without regard to case:
     * with base "BTC" and quote "USDT", "btc_usdt" stays and "ETH_USDT" is dropped. Symbols that
     * do not split into exactly two parts, such as "BTCUSDT", are always kept.
     */
    fun setOrderList(list: ArrayList<TradeOrderDto>) {
        if (isHideOtherPairs) {
            val items = mutableListOf<TradeOrderDto>()
            list.forEach {
                val filters = it.symbol.split("_")
                if (filters.size == 2) {
                    if (filters[0].uppercase(Locale.ROOT) == baseAsset.uppercase(Locale.ROOT)
                        && filters[1].uppercase(Locale.ROOT) == quoteAsset.uppercase(Locale.ROOT)
                    )
                        items.add(it)
                } else {
                    items.add(it)
                }
            }
            refreshItems(items)
        } else {
            refreshItems(list)
        }
    }


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.trade_list_item_order
    }

    override fun onBindItem(
        binding: TradeListItemOrderBinding?,
        item: TradeOrderDto,
        position: Int
    ) {
        // createTime is shown as hour, minute, month and day, with no year.
        binding!!.tvDate.text = DisplayUtils.getInstance().formatTime("HH:mm MM/dd", item.createTime)
        val context = binding.root.context

        // Both stop types share one label, and any unrecognised type is labelled as a limit order.
        val tradetype = when (item.type) {
            OrderType.LIMIT.type -> context.getString(R.string.trade_limit_order)
            OrderType.MARKET.type -> context.getString(R.string.trade_market_order)
            OrderType.STOP_LOSS_LIMIT.type -> context.getString(R.string.trade_stop_order)
            OrderType.STOP_PROFIT_LIMIT.type -> context.getString(R.string.trade_stop_order)
            OrderType.OCO.type -> context.getString(R.string.oco)
            else -> context.getString(R.string.trade_limit_order)
        }
        // Any side other than BUY is drawn as a sell, in red.
        if (item.side == TradeSide.BUY.value) {
            binding.tvOrderType.text =
                tradetype + "/" + context.resources.getString(R.string.common_buy)
            binding.tvOrderType.setTextColor(context.resources.getColor(R.color.Color_Green))
            binding.progressbar.setFrontColor(context.resources.getColor(R.color.Color_Green))
            binding.progressbar.setTextColor(context.resources.getColor(R.color.Color_Green))
            // The bar fills as executedQty approaches origQty.
            binding.progressbar.maxProgress = Parse.getInstance().parseFloat(item.origQty)
            binding.progressbar.progress = Parse.getInstance().parseFloat(item.executedQty.toFloat())
        } else {
            binding.tvOrderType.text =
                tradetype + "/" + context.resources.getString(R.string.common_sell)
            binding.tvOrderType.setTextColor(context.resources.getColor(R.color.Color_Red))
            binding.progressbar.setFrontColor(context.resources.getColor(R.color.Color_Red))
            binding.progressbar.setTextColor(context.resources.getColor(R.color.Color_Red))
            binding.progressbar.maxProgress = Parse.getInstance().parseFloat(item.origQty.toFloat())
            binding.progressbar.progress = Parse.getInstance().parseFloat(item.executedQty.toFloat())
        }

        // "BTC_USDT" shows as "BTC/USDT"; any other shape shows the symbol unchanged.
        val symbolSplitList = item.symbol.split("_")
        if (symbolSplitList.size == 2) {
            binding.tvPair.text = symbolSplitList[0] + "/" + symbolSplitList[1]
        } else {
            binding.tvPair.text = item.symbol
        }
        //已成交数量 / 总数量
        if (Parse.getInstance().parseDouble(item.executedQty) == 0.0) {

            // A zero executed amount in any spelling, such as "0.000", shows as a plain "0".
            binding.tvAmountClosed.text = "0"
            binding.tvAmountTotal.text = " / ${item.origQty}"
        } else {
            binding.tvAmountClosed.text = item.executedQty
            binding.tvAmountTotal.text = " / ${item.origQty}"
        }
        //价格
        val price = if (item.price.isNullOrEmpty()) {
            "--"
        } else {
            item.price.toString()
        }
        binding.tvPrice.text = price
        //数量
        if ((item.type == OrderType.STOP_LOSS_LIMIT.type || item.type == OrderType.STOP_PROFIT_LIMIT.type)) {
            binding.tvTotalLabel.visibility = View.GONE
            binding.tvTotal.visibility = View.GONE
            binding.tvConditionLabel.visibility = View.VISIBLE
            binding.tvCondition.visibility = View.VISIBLE

            // A buy stop-loss triggers at or above stopPrice and a buy stop-profit at or below it.
            // Sells are the reverse, so a sell stop-loss at 100 reads "≤100".
            if (item.side == TradeSide.BUY.value) {
                if (item.type == OrderType.STOP_LOSS_LIMIT.type) {
                    //stop order
                    binding.tvCondition.text = "≥" + item.stopPrice.toString()
                } else {
                    binding.tvCondition.text = "≤" + item.stopPrice.toString()
                }
            } else {
                if (item.type == OrderType.STOP_LOSS_LIMIT.type) {
                    //stop order
                    binding.tvCondition.text = "≤" + item.stopPrice.toString()
                } else {
                    binding.tvCondition.text = "≥" + item.stopPrice.toString()
                }
            }

        } else {
            binding.tvTotalLabel.visibility = View.VISIBLE
            binding.tvTotal.visibility = View.VISIBLE
            binding.tvConditionLabel.visibility = View.GONE
            binding.tvCondition.visibility = View.GONE

            // The total uses origQuoteQty first, then executedQuoteQty, and shows the placeholder
            // when both are empty or zero.
            if (!item.origQuoteQty.isNullOrEmpty() && Parse.getInstance().parseDouble(item.origQuoteQty) != 0.0) {
                binding.tvTotal.text = item.origQuoteQty
            } else {
                if (!item.executedQuoteQty.isNullOrEmpty() && Parse.getInstance()
                        .parseDouble(item.executedQuoteQty) != 0.0
                ) {
                    binding.tvTotal.text = item.executedQuoteQty
                } else {
                    binding.tvTotal.text = context.getString(R.string.common_placeholder)
                }
            }
        }
        // A row tap opens the order list screen through the router rather than through a callback.
        binding.llRoot.singleClick {
            Router.build("/order/list/main").navigation(context)
        }
        //撤消委托
        binding.tvCancel.setOnClickListener {
            PromptDialog.Builder(context)
                .setTitle(context.getString(R.string.openorder_cancel_title))
                .setMsg(context.getString(R.string.openorder_cancel))
                .setLeftText(context.getString(R.string.cancel)) { dialog, _ ->
                    dialog?.dismiss()
                }
                .setRightText(context.getString(R.string.submit)) { dialog, _ ->
                    dialog?.dismiss()
                    // Runs only after the user confirms; the left button just closes the dialog
                    // and cancels nothing.
                    cancelOrderClick?.invoke(item)
                }.show()
        }

    }


}
