/*
 * Binds each Order to one list row that holds three sections: open order, order history and trade
 * history. The `types` field picks which section is shown, and that section's text, colors and
 * progress ring are filled from the order's string fields. init stores one click listener in each
 * clickable view's tag, and onChange later writes the row position into those listeners, so
 * onChange relies on init having run for that binding. setDatas and setType change the adapter's
 * state and then call notifyDataSetChanged, so every visible row is rebound. Numeric strings pass
 * through StockUtils.deleteEndZero, and most missing or "0" values show the R.string.gg
 * placeholder instead.
 */
package binance.app.order.module.newui.adapter

import android.content.Context
import android.view.View
import binance.app.order.module.Order
import binance.app.order.module.R
import binance.app.order.module.databinding.ItemOrderListNewBinding
import binance.app.order.module.newui.OrderType
import com.binance.common.library.base.BaseAppAdapter
import com.widget.stock.StockUtils
import com.x.library.utils.Utils
import com.app.library.utils.DisplayUtils
import java.text.SimpleDateFormat
import java.util.Date

class OrderNewAdapter(context: Context) :BaseAppAdapter<Order, ItemOrderListNewBinding>(context){
    /**
     * Nullable selector for the section to show. A null value matches neither 1 nor 2, so it falls
     * into the trade history branch. Change it through setType so that rows already on screen are
     * rebound.
     */
    var types: Int? = 1
    /**
     * Format handed to DisplayUtils.formatTime for all three time cells. It has hours, minutes,
     * month and day but no year. Assigning it directly does not redraw rows that are already
     * bound.
     */
    var pattern = "HH:mm MM/dd"

    override fun getLayout(): Int = R.layout.item_order_list_new


    /**
     * Replaces the adapter's list and redraws every row; there is no partial update or diffing.
     */
    fun setDatas(lists: MutableList<Order>) {
        this.dataList = lists
        notifyDataSetChanged()
    }

    /**
     * Each clickable view gets one listener object, which serves as both its tag and its click
     * listener. This lets onChange update the position on a recycled row without creating a new
     * listener. A view without this tag would make the casts in onChange throw.
     */
    public override fun init(mBinding: ItemOrderListNewBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener<Order>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)

        mBinding.llOpenOrderCancel.tag = AdapterOnClickListener<Order>()
        mBinding.llOpenOrderCancel.setOnClickListener(mBinding.llOpenOrderCancel.tag as View.OnClickListener)
    }

    /**
     * The tag positions are updated first, so a click on a recycled row reports the row it now
     * shows rather than an earlier one.
     */
    override fun onChange(mBinding: ItemOrderListNewBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).position = position
        (mBinding.llOpenOrderCancel.tag as AdapterOnClickListener<*>).position = position

        val order = list[position]
        // 1: open orders, 2: order history, anything else: trade history
        if (types == 1) {
            // All three section visibilities are set on every bind, because a recycled row may
            // still show the section from its previous order.
            mBinding.llOpenOrder.setVisibility(View.VISIBLE)
            mBinding.llOrderHistory.setVisibility(View.GONE)
            mBinding.llTradeHistory.setVisibility(View.GONE)

            mBinding.tvOpenOrderTime.setText(DisplayUtils.getInstance().formatTime(pattern, order.createTime))
            val type = order.type
            var administrator_type = ""
            // Stop-loss and stop-profit share one label, and any unlisted type falls back to the
            // limit label, so no order is left with an empty type text.
            if (type == binance.app.order.module.newui.OrderType.LIMIT.type) {
                administrator_type = context.getString(R.string.trade_limit_order)
            } else if (type == OrderType.MARKET.type) {
                administrator_type = context.getString(R.string.trade_market_order)
            } else if (type == OrderType.STOP_LOSS_LIMIT.type) {
                administrator_type = context.getString(R.string.trade_stop_order)
            } else if (type == OrderType.STOP_PROFIT_LIMIT.type) {
                administrator_type = context.getString(R.string.trade_stop_order)
            } else if (type == OrderType.OCO.type) {
                administrator_type = context.getString(R.string.oco)
            } else {
                administrator_type = context.getString(R.string.trade_limit_order)
            }
            // Only side 0 takes the buy text and green colors; every other side value takes the
            // sell text and red colors.
            if (order.side == 0) {
                mBinding.tvOpenOrderType.setText(administrator_type + "/" + context.getResources().getString(R.string.common_buy))
                mBinding.tvOpenOrderType.setTextColor(context.getResources().getColor(R.color.Color_Green))


                mBinding.progressbar.setFrontColor(context.getResources().getColor(R.color.Color_Green))
                mBinding.progressbar.setTextColor(context.getResources().getColor(R.color.Color_Green))
                // origQty is forced non-null here, so an open order without it throws; a missing or
                // empty executedQty draws an empty ring. The ring fills as executedQty approaches
                // origQty, e.g. 0.25 of 1.0 gives a quarter.
                mBinding.progressbar.setMaxProgress(order.origQty!!.toFloat())
                mBinding.progressbar.setProgress(order.executedQty?.toFloatOrNull() ?: 0f)
            } else {
                mBinding.tvOpenOrderType.setText(administrator_type + "/" + context.getResources().getString(R.string.common_sell))
                mBinding.tvOpenOrderType.setTextColor(context.getResources().getColor(R.color.Color_Red))
                mBinding.progressbar.setFrontColor(context.getResources().getColor(R.color.Color_Red))
                mBinding.progressbar.setTextColor(context.getResources().getColor(R.color.Color_Red))
                // Same progress setup as the buy branch, differing only in the red colors.
                mBinding.progressbar.setMaxProgress(order.origQty!!.toFloat())
                mBinding.progressbar.setProgress(order.executedQty?.toFloatOrNull() ?: 0f)
            }

            mBinding.tvOpenOrderSymbol.setText(order.symbol)

            var executedAmount = ""
            // A null or empty executedQty shows the placeholder; otherwise the string is passed
            // through deleteEndZero.
            if (order.executedQty.isNullOrEmpty()) {
                executedAmount = context.getString(R.string.gg)
            } else {
                executedAmount = StockUtils.getInstance().deleteEndZero(order.executedQty, 0)
            }
            // When type equals the literal 2, both amount cells show the executed amount. For
            // other types, the right cell shows origQty instead, giving an executed / original
            // pair.
            if (order.type == 2) {
                val amountText = executedAmount
                mBinding.tvOpenOrderAmountL.setText(amountText)
                mBinding.tvOpenOrderAmountR.setText(amountText)
            } else {
                mBinding.tvOpenOrderAmountL.setText(executedAmount)
                mBinding.tvOpenOrderAmountR.setText(
                    StockUtils.getInstance().deleteEndZero(order.origQty, 0)
                )
            }
            // The price shown is executedPrice if present, else price, else the placeholder. For
            // example, executedPrice "0" with price "30000" shows the price. The check is an exact
            // string match, so "0.00" counts as present and is shown.
            if (order.executedPrice.isNullOrEmpty() || order.executedPrice == "0") {
                if (order.price.isNullOrEmpty() || order.price == "0") {
                    mBinding.tvOpenOrderPrice.setText(context.getString(R.string.gg))
                } else {
                    mBinding.tvOpenOrderPrice.setText(
                        StockUtils.getInstance().deleteEndZero(order.price, 0)
                    )
                }
            } else {
                mBinding.tvOpenOrderPrice.setText(
                    StockUtils.getInstance().deleteEndZero(order.executedPrice, 0)
                )
            }
            // The total prefers origQuoteQty, then executedQuoteQty, then the placeholder, using
            // the same exact "0" string check as the price.
            var total = ""
            if (order.origQuoteQty.isNullOrEmpty() || order.origQuoteQty == "0") {
                if (order.executedQuoteQty.isNullOrEmpty() || order.executedQuoteQty == "0") {
                    total = context.getString(R.string.gg)
                } else {
                    total = StockUtils.getInstance().deleteEndZero(order.executedQuoteQty, 0)
                }
            } else {
                total = StockUtils.getInstance().deleteEndZero(order.origQuoteQty, 0)
            }
            mBinding.tvOpenOrderTotal.setText(total)
        } else if (types == 2) {
            mBinding.llOpenOrder.setVisibility(View.GONE)
            mBinding.llOrderHistory.setVisibility(View.VISIBLE)
            mBinding.llTradeHistory.setVisibility(View.GONE)

            // The order history section reuses the open order rules for price, total and amounts,
            // but it shows a status badge in place of the progress ring.
            mBinding.tvOrderHistorySymbol.setText(order.symbol)
            mBinding.tvOrderHistoryTime.setText(
                DisplayUtils.getInstance().formatTime(pattern, order.createTime)
            )
            if (order.executedPrice.isNullOrEmpty() || order.executedPrice == "0") {
                if (order.price.isNullOrEmpty() || order.price == "0") {
                    mBinding.tvOrderHistoryPrice.setText(context.getString(R.string.gg))
                } else {
                    mBinding.tvOrderHistoryPrice.setText(
                        StockUtils.getInstance().deleteEndZero(order.price, 0)
                    )
                }
            } else {
                mBinding.tvOrderHistoryPrice.setText(
                    StockUtils.getInstance().deleteEndZero(order.executedPrice, 0)
                )
            }

            var administrator_type = ""
            if (order.type == OrderType.LIMIT.type) {
                administrator_type = context.getString(R.string.trade_limit_order)
            } else if (order.type == OrderType.MARKET.type) {
                administrator_type = context.getString(R.string.trade_market_order)
            } else if (order.type == OrderType.STOP_LOSS_LIMIT.type) {
                administrator_type = context.getString(R.string.trade_stop_order)
            } else if (order.type == OrderType.STOP_PROFIT_LIMIT.type) {
                administrator_type = context.getString(R.string.trade_stop_order)
            } else if (order.type == OrderType.OCO.type) {
                administrator_type = context.getString(R.string.oco)
            } else {
                administrator_type = context.getString(R.string.trade_limit_order)
            }
            mBinding.tvOrderHistoryType.setText(administrator_type)
            // Side 0 picks the first color resource and every other side picks the second. The
            // trade history section uses the same pair, keyed on isBuyer.
            if (order.side == 0) {
                mBinding.tvOrderHistoryType.setTextColor(context.getResources().getColor(R.color.home_trade_list_text_sell_color))
            } else {
                mBinding.tvOrderHistoryType.setTextColor(context.getResources().getColor(R.color.home_trade_side_text_sell_color))
            }
            // setStatus returns an empty string for unknown codes, so such rows show a blank badge
            // with the neutral styling below.
            val statusText = setStatus(order.status)
            mBinding.tvOrderHistoryStatus.setText(statusText)
            // Only status 2 and status 1 get their own text color and background. Every other
            // code, including -2, 0 and 3 to 6, shares the neutral style.
            if (order.status == 2) {
                mBinding.tvOrderHistoryStatus.setTextColor(context.getResources().getColor(R.color.order_pair_title_filled))
                mBinding.tvOrderHistoryStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_order_filled_r2))
            } else if (order.status == 1) {
                mBinding.tvOrderHistoryStatus.setTextColor(context.getResources().getColor(R.color.order_pair_title_partial))
                mBinding.tvOrderHistoryStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_order_partial_r2))
            } else {
                mBinding.tvOrderHistoryStatus.setTextColor(context.getResources().getColor(R.color.order_pair_title))
                mBinding.tvOrderHistoryStatus.setBackground(context.getResources().getDrawable(R.drawable.base_f5f5f5_29313d_r2))
            }

            var total = ""
            if (order.origQuoteQty.isNullOrEmpty() || order.origQuoteQty == "0") {
                if (order.executedQuoteQty.isNullOrEmpty() || order.executedQuoteQty == "0") {
                    total = context.getString(R.string.gg)
                } else {
                    total = StockUtils.getInstance().deleteEndZero(order.executedQuoteQty, 0)
                }
            } else {
                total = StockUtils.getInstance().deleteEndZero(order.origQuoteQty, 0)
            }
            mBinding.tvOrderHistoryTotal.setText(total)

            // The initial "--" is always replaced, since both branches below assign
            // executedAmount.
            var executedAmount = "--"
            if (order.executedQty.isNullOrEmpty()) {
                executedAmount = context.getString(R.string.gg)
            } else {
                executedAmount = StockUtils.getInstance().deleteEndZero(order.executedQty, 0)
            }
            if (order.type == 2) {
                val qtyStr = executedAmount
                mBinding.tvOrderHistoryAmountL.setText(qtyStr)
                mBinding.tvOrderHistoryAmountR.setText(qtyStr)
            } else {
                mBinding.tvOrderHistoryAmountL.setText(executedAmount)
                mBinding.tvOrderHistoryAmountR.setText(
                    StockUtils.getInstance().deleteEndZero(order.origQty, 0)
                )
            }
        } else {
            mBinding.llOpenOrder.setVisibility(View.GONE)
            mBinding.llOrderHistory.setVisibility(View.GONE)
            // Trade history reads the trade fields (qty, quoteQty, time, commission, isBuyer)
            // instead of the order quantities used above.
            mBinding.llTradeHistory.setVisibility(View.VISIBLE)

            val rebateStatus = order.rebateStatus
            // A rebateStatus of zero or below, or exactly 10, shows the fee value. Any other
            // value, for example 5 or 11, hides the value and shows the loading icon instead.
            when {
                rebateStatus <= 0 -> {
                    mBinding.ivTradeHistoryFeeLoad.setVisibility(View.GONE)
                    mBinding.tvTradeHistoryFeeValue.setVisibility(View.VISIBLE)
                }
                rebateStatus == 10 -> {
                    mBinding.ivTradeHistoryFeeLoad.setVisibility(View.GONE)
                    mBinding.tvTradeHistoryFeeValue.setVisibility(View.VISIBLE)
                }
                else -> {
                    mBinding.ivTradeHistoryFeeLoad.setVisibility(View.VISIBLE)
                    mBinding.tvTradeHistoryFeeValue.setVisibility(View.GONE)
                }
            }
            // Only isBuyer equal to 1 counts as a buy; 0 and every other value show the sell
            // label.
            if (order.isBuyer == 1) {
                mBinding.tvTradeHistoryType.setTextColor(context.getResources().getColor(R.color.home_trade_list_text_sell_color))
                mBinding.tvTradeHistoryType.setText(context.getString(R.string.buy))
            } else {
                mBinding.tvTradeHistoryType.setTextColor(context.getResources().getColor(R.color.home_trade_side_text_sell_color))
                mBinding.tvTradeHistoryType.setText(context.getString(R.string.sell))
            }

            mBinding.tvTradeHistorySymbol.setText(order.symbol)
            mBinding.tvTradeHistoryTime.setText(
                DisplayUtils.getInstance().formatTime(pattern, order.time)
            )
            // Unlike the other sections, the amount, price and fee get no placeholder fallback;
            // qty, price and commission go straight to deleteEndZero whatever they hold.
            val amount: String = StockUtils.getInstance().deleteEndZero(order.qty, 0)
            mBinding.tvTradeHistoryAmount.setText(amount)
            val price: String = StockUtils.getInstance().deleteEndZero(order.price, 0)
            mBinding.tvTradeHistoryPrice.setText(price)
            val commission: String = StockUtils.getInstance().deleteEndZero(order.commission, 0)
            mBinding.tvTradeHistoryFeeValue.setText(commission)
            // commissionAsset is inserted into the order_fee format string. String.format uses the
            // device's default locale here.
            mBinding.tvTradeHistoryFee.setText(
                String.format(
                    context.getString(R.string.order_fee),
                    order.commissionAsset
                )
            )
            var total = ""
            // The trade total has a single source: quoteQty, or the placeholder when it is empty
            // or exactly "0".
            if (order.quoteQty.isNullOrEmpty() || order.quoteQty == "0") {
                total = context.getString(R.string.gg)
            } else {
                total = StockUtils.getInstance().deleteEndZero(order.quoteQty, 0)
            }
            mBinding.tvTradeHistoryTotal.setText(total)
        }


    }



    /**
     * Stores the section selector and rebinds every row, so all visible rows switch sections
     * together. A value of 1 shows open orders, 2 shows order history, and any other value shows
     * trade history.
     */
    fun setType(type: Int) {
        types = type
        notifyDataSetChanged()
    }

    /**
     * Treats milSecond as epoch milliseconds. A new SimpleDateFormat is built on each call with
     * the default locale and time zone, so results vary by device settings.
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * Returns a label and changes no state. Codes -2 and 0 to 6 have labels; every other code,
     * including -1, returns an empty string.
     */
    fun setStatus(statu: Int): String {
        var status: String = ""
        status = when (statu) {
            -2 ->
                context.getResources().getString(R.string.status_doing)
            0 -> context.getResources().getString(R.string.status_inital)
            1 -> context.getResources().getString(R.string.status_part)
            2 -> context.getResources().getString(R.string.status_part_all)
            3 -> context.getResources().getString(R.string.status_part_revoke)
            4 -> context.getResources().getString(R.string.status_part_revoke_ing)
            5 -> context.getResources().getString(R.string.status_part_order_fail)
            6 -> context.getResources().getString(R.string.status_part_order_timeout)
            else -> ""
        }
        return status
    }

    /**
     * The local `types` shadows the adapter's field, so this only returns a label for codes 1 to 7
     * (empty otherwise) and never changes the section shown.
     */
    fun setTypes(type: Int): String {
        var types: String = ""
        types = when (type) {
            1 ->
                context.getResources().getString(R.string.type_1)
            2 -> context.getResources().getString(R.string.type_2)
            3 -> context.getResources().getString(R.string.type_3)
            4 -> context.getResources().getString(R.string.type_4)
            5 -> context.getResources().getString(R.string.type_5)
            6 -> context.getResources().getString(R.string.type_6)
            7 -> context.getResources().getString(R.string.type_7)
            else -> ""
        }
        return types
    }

    override fun getVariableId(): Int = 1
}
