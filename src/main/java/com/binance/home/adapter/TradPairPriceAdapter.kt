/*
 * Shows TradPairInfo rows in an adapter-view list as a formatted price and a base/quote pair name,
 * coloring the price by its up, down or unchanged flag. getView reuses recycled rows through the
 * holder stored in each view's tag, so a row builds its TradPairViewHolder and click listener only
 * once. The holder's ItemClickHandler receives the current position on every bind, which keeps
 * clicks pointing at the right item after reuse.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseListAdapter
import com.x.library.base.ViewHolder

class TradPairPriceAdapter(context: Context) : BaseListAdapter<TradPairInfo>(context) {
    private val upColor = 0xFF2EBD85.toInt()
    private val downColor = 0xFFE24537.toInt()
    private val unchangedColor = 0xFFD8D8D8.toInt()

    private val placeholderText = context.getString(R.string.empty_value)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: TradPairViewHolder
        var targetView = convertView
        // A null convertView means no row is free for reuse, so a new one is inflated and its
        // holder attached as the tag.
        if (targetView == null) {
            targetView = inflate(R.layout.item_trad_pair_price)
            holder = TradPairViewHolder(targetView)
            targetView.tag = holder
        } else {
            holder = targetView.tag as TradPairViewHolder
        }

        holder.adapterOnClickListener.setPosition(position)
        val data = dataList[position]

        // A null entry shows the placeholder in both fields with the neutral color.
        if (data == null) {
            holder.priceView.text = placeholderText
            holder.pairView.text = placeholderText
            holder.priceView.setTextColor(unchangedColor)
        } else {
            when (data.priceUpDown) {
                1 -> holder.priceView.setTextColor(upColor)
                -1 -> holder.priceView.setTextColor(downColor)
                0 -> holder.priceView.setTextColor(unchangedColor)
            }

            holder.priceView.text = NumberUtils.formatPrice(data.price)
            // For example, BTC and USDT give "BTC/USDT".
            holder.pairView.text = data.baseAsset + "/" + data.quoteAsset
        }


        return targetView
    }

    inner class TradPairViewHolder(itemView: View) : ViewHolder(itemView) {
        private val itemLayout = findView<LinearLayout>(R.id.layout_pair_item)
        val priceView = findView<TextView>(R.id.tv_pair_price)
        val pairView = findView<TextView>(R.id.tv_pair_name)
        var adapterOnClickListener: BaseListAdapter<TradPairInfo>.ItemClickHandler = ItemClickHandler()

        init {
            itemLayout.setOnClickListener(adapterOnClickListener)
        }

    }
}
