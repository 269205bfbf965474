/*
 * Fills item_order_history rows from TradeOrderHistory entries: the time comes from t as HH:mm:ss,
 * the price from p, the quantity from q, and m picks the price colour. The buy and sell colours
 * are only loaded when the adapter is attached to a RecyclerView, and they are 0 before that.
 * validDecimalNumber sets the number of price decimals; it is 6 unless setValidDecimalNumber
 * changes it. Changing it does not redraw rows that are already bound.
 */
package com.binance.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.binance.home.TradeOrderHistory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.widget.stock.StockUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils

class OrderHistoryAdapterV : BaseAdapter<TradeOrderHistory>(R.layout.item_order_history) {
    private var buyColor = 0
    private var sellColor = 0
    private var validDecimalNumber = 6

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        sellColor = ContextCompat.getColor(context, R.color.home_quotation_details_sell_background)
        buyColor = ContextCompat.getColor(context, R.color.home_quotation_details_buy_background)
    }

    override fun convert(holder: BaseViewHolder, item: TradeOrderHistory) {
        holder.getView<TextView>(R.id.tv_time).text =
            Utils.getInstance().timestampToString(item.t, "HH:mm:ss")
        var price = item.p
        price = StockUtils.getInstance().parse2String(price, validDecimalNumber)
        // Prices of 1000 or more are reformatted by parse2USString and then padded on the right
        // with zeros to validDecimalNumber decimals. For example, with 2 decimals a result ending
        // in .5 gets one 0 added, and a result with no dot, such as 1234, becomes 1234.00.
        // Kotlin's split(".") splits on a literal dot.
        if (Parse.getInstance().parseDouble(price) >= 1000) {
            price = StockUtils.getInstance().parse2USString(price, false, validDecimalNumber, null, null)
            if (price.contains(".")) {
                val priceStr = price.split(".")
                if (priceStr[1].length < validDecimalNumber) {
                    for (i in 0 until validDecimalNumber - priceStr[1].length) {
                        price += "0"
                    }
                }
            } else {
                if (validDecimalNumber > 0) {
                    price += "."
                    for (i in 0 until validDecimalNumber) {
                        price += "0"
                    }
                }
            }
        }
        holder.getView<TextView>(R.id.tv_price).text = price
        var quantity = item.q
        // Quantity precision drops as the value grows. Below 1 it keeps 6 decimals and below 100
        // it keeps 5, both with trailing zeros removed. From 100 up it keeps 1 decimal without
        // stripping zeros, and values of 1000 or more also go through parse2USString.
        quantity = if (Parse.getInstance().parseDouble(quantity) < 1) {
            quantity =
                StockUtils.getInstance().parse2String(quantity, 6)
            StockUtils.getInstance().deleteEndZero(quantity)
        } else if (Parse.getInstance().parseDouble(quantity) < 100) {
            quantity =
                StockUtils.getInstance().parse2String(quantity, 5)
            StockUtils.getInstance().deleteEndZero(quantity)
        } else {
            quantity =
                StockUtils.getInstance().parse2String(quantity, 1)
            if (Parse.getInstance().parseDouble(quantity) >= 1000) {
                quantity = StockUtils.getInstance().parse2USString(quantity, false, 1, null,
                        null
                )
            }
            quantity
        }
        holder.getView<TextView>(R.id.tv_quantity).text = quantity
        // Only an m of "true" or "1" selects the sell colour; any other value, null included,
        // gives the buy colour.
        if (item.m != "true" && item.m != "1") {
            holder.getView<TextView>(R.id.tv_price).setTextColor(buyColor)
        } else {
            holder.getView<TextView>(R.id.tv_price).setTextColor(sellColor)
        }
    }

    fun setValidDecimalNumber(number: Int) {
        validDecimalNumber = number
    }
}
