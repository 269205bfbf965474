/*
 * Binds market list rows for trade pairs, showing base and quote symbols, latest price, volume, an
 * optional fiat price and a coloured 24h change label. It follows the same pattern as
 * FiatTradePairAdapter: rows are diffed by symbol, views come from a pre-inflated pool when
 * available, and colours are resolved lazily. Prices and volume are taken straight from the
 * TradePair item rather than converted through a currency.
 */
package com.cloud.market.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.change24ToPercent
import com.cloud.lib.common.utils.formatThousand
import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.R
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager

class TradePairAdapter : BaseAdapter<TradePair>(R.layout.market_list_item) {
    private val textColor: Int by lazy { context.getColorRes(R.color.c_bg_01) }
    private val riseColor: Int by lazy { context.getColorRes(R.color.rising) }
    private val fallColor: Int by lazy { context.getColorRes(R.color.falling) }
    private val flatColor: Int by lazy { context.getColorRes(R.color.flat) }

    init {
        setDiffCallback(TradePairDiffCallback())
    }

    class TradePairDiffCallback : DiffUtil.ItemCallback<TradePair>() {
        override fun areItemsTheSame(oldItem: TradePair, newItem: TradePair): Boolean {
            return oldItem.symbol == newItem.symbol
        }

        /**
         * Only these four fields trigger a rebind, so a change to the logo or asset names alone
         * does not refresh a row.
         */
        override fun areContentsTheSame(oldItem: TradePair, newItem: TradePair): Boolean {
            return oldItem.latestPrice == newItem.latestPrice
                    && oldItem.priceDiffRateIn24h == newItem.priceDiffRateIn24h
                    && oldItem.amount == newItem.amount
                    && oldItem.fiatPrice == newItem.fiatPrice
        }
    }

    /**
     * Uses a view from the async inflation pool when one is ready, giving it full-width,
     * wrap-content params from the layout manager; otherwise it inflates normally.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val view = AsyncLayoutInflaterManager.getInflatedView(layoutResId, context)
        if (view != null && parent is RecyclerView) {
            val params = parent.layoutManager?.generateDefaultLayoutParams()
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = params
            return createBaseViewHolder(view) // 家在成功使用子线程填充数据
        }
        return super.createBaseViewHolder(parent, layoutResId)  // 使用Google原生的加载方式 for RecyclerView
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TradePair) {
        holder.getView<ImageView>(R.id.iv_logo)
            .loadUrlWithCircle(item.logoUrl ?: "")
        holder.getView<TextView>(R.id.tv_symbol).text = item.baseAsset
        holder.getView<TextView>(R.id.tv_quote).text = "/"+ item.quoteAsset

        //是否是Try交易对，不是Try交易对 则显示对应法币价格
        if(item.quoteAsset=="TRY"){
            holder.getView<TextView>(R.id.tv_fiat).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_fiat).visibility = View.VISIBLE
            if(item.fiatPrice?.isNotEmpty() == true){
                holder.setText(R.id.tv_fiat, item.fiatPrice)
            }else{
                holder.setText(R.id.tv_fiat, "--")
            }
        }

        holder.getView<TextView>(R.id.tv_price).text =
            NumberUtils.formatPrice(item.latestPrice)

        // The volume line is the localized label, a space, then amount formatted by
        // formatThousand.
        holder.getView<TextView>(R.id.tv_vol).text =
            context.getString(R.string.market_vol) +" "+ item.amount.formatThousand()

        holder.getView<TextView>(R.id.tv_were).also { tv ->
            tv.setTextColor(textColor)

            // The sign of the parsed rate selects the background colour and whether '+' is
            // prepended. For example, 0.0123 gives the rise colour and a '+', -0.5 gives the fall
            // colour with the text as is, and 0 gives the flat colour.
            val priceDiffValue = item.priceDiffRateIn24h.toDoubleSafely()
            val priceDiffRate = item.priceDiffRateIn24h.change24ToPercent()

            // The background is mutated first so that recolouring one row's label does not change
            // other labels that share the same drawable state.
            val drawable = tv.background.mutate() as GradientDrawable
            when{
                priceDiffValue > 0 ->{
                    drawable.setColor(riseColor)
                    tv.text = "+"+priceDiffRate
                }
                priceDiffValue < 0 ->{
                    drawable.setColor(fallColor)
                    tv.text= priceDiffRate
                }
                else ->{
                    drawable.setColor(flatColor)
                    tv.text = priceDiffRate
                }
            }

        }

    }
}
