/*
 * Supplies list rows through getView, each showing a trading pair's price and base/quote symbol,
 * with the price colored by the item's priceUpDown direction. getView inflates item_floating only
 * when no recycled view is passed in. It keeps a Holder in the view's tag and reuses it on later
 * calls. The Holder creates one click listener per row view and attaches it to the parent layout.
 * getView updates that listener's position on every bind, so a click refers to the row currently
 * shown.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.widget.stock.StockUtils
import com.x.library.base.BaseViewHolder
import com.x.library.base.BaseXAdapter
import com.x.library.widget.layout.XLinearLayout

class FloatingAdapter(context: Context) : BaseXAdapter<TradPairInfo>(context) {

    /**
     * ARGB color ints: upColor applies when priceUpDown is 1, lowColor when it is -1, and
     * flatColor when it is 0 or the item is null.
     */
    private val upColor = -13714043
    private val lowColor = -1948361
    private val flatColor = -2565928
    private val GG =context.getString(R.string.gg)


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: Holder? = null
        if (convertView == null) {
            convertView = inflate(R.layout.item_floating)
            holder = Holder(convertView)
            convertView.tag = holder
        } else {
            // A recycled view was inflated by the branch above, so its tag holds the Holder set
            // there.
            holder = convertView.tag as Holder
        }
        holder.adapterOnClickListener!!.setPosition(position)
        val info = list[position]
        if (null == info) {
            holder.tvPrice!!.text = GG
            holder.tvSymbol!!.text = GG
            holder.tvPrice!!.setTextColor(flatColor)
        } else {
            // A priceUpDown outside -1, 0 and 1 leaves the color the recycled view already had.
            when (info.priceUpDown) {
                -1 -> holder.tvPrice!!.setTextColor(lowColor)
                1 -> holder.tvPrice!!.setTextColor(upColor)
                0 -> holder.tvPrice!!.setTextColor(flatColor)
            }
            holder.tvPrice!!.text = StockUtils.getInstance().deleteEndZero(info.price, 0)
            holder.tvSymbol!!.text = info.baseAsset + "/" + info.quoteAsset
        }
        return convertView!!
    }

    inner class Holder(v: View) : BaseViewHolder(v) {

        var layoutParent: XLinearLayout? = findViewById(R.id.layoutParent) as XLinearLayout?
        var tvPrice: TextView? = findViewById(R.id.tvPrice) as TextView?
        var tvSymbol: TextView? = findViewById(R.id.tvSymbol) as TextView?
        var adapterOnClickListener: AdapterOnClickListener?

        init {
            adapterOnClickListener = AdapterOnClickListener()
            layoutParent!!.setOnClickListener(adapterOnClickListener)
        }
    }
}
