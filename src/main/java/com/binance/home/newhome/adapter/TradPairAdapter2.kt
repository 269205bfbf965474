/*
 * Shows each trading pair as one "base/quote" label whose two halves get different colors and text
 * sizes, and matches rows across updates by symbol. The two color spans are built once per adapter
 * and shared by every row, while the size spans are made fresh on each bind.
 */
package com.binance.home.newhome.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.getColorRes

class TradPairAdapter2 : BaseAdapter<TradPairInfo>(R.layout.h1) {
    init {
        setDiffCallback(TradPairDiffCallback())
    }

    /**
     * Created on first access, reading the adapter's context, and the same instance is attached to
     * every row's text.
     */
    val baseSpan by lazy(LazyThreadSafetyMode.NONE) { ForegroundColorSpan(context.getColorRes(R.color.k)) }
    val quoteSpan by lazy(LazyThreadSafetyMode.NONE) { ForegroundColorSpan(context.getColorRes(R.color.o)) }
    override fun convert(holder: BaseViewHolder, item: TradPairInfo) {
        val text = item.baseAsset + "/" + item.quoteAsset
        val spannable = SpannableStringBuilder(text).apply {
            // getDimension returns pixels as a float, truncated here, and AbsoluteSizeSpan with a
            // single int argument also reads its size as pixels.
            val baseTextSize = holder.itemView.context.resources.getDimension(R.dimen.x).toInt()
            val quoteTextSize = holder.itemView.context.resources.getDimension(R.dimen.w).toInt()
            setSpan(
                baseSpan,
                0,
                item.baseAsset.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(baseTextSize),
                0,
                item.baseAsset.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The quote range starts at the slash. For "BTC" and "USDT" the text is "BTC/USDT",
            // the base spans 0 to 3 and the quote spans 3 to 8, so the slash takes the quote
            // style.
            setSpan(
                quoteSpan,
                item.baseAsset.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(quoteTextSize),
                item.baseAsset.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.getView<TextView>(R.id.Ja).text = spannable
    }
    class TradPairDiffCallback : DiffUtil.ItemCallback<TradPairInfo>() {
        override fun areItemsTheSame(oldItem: TradPairInfo, newItem: TradPairInfo): Boolean {
            return oldItem.symbol == newItem.symbol
        }

        /**
         * Only price, 24h change and the favorite flag are compared, and none of them appear in
         * this label, so a change to baseAsset or quoteAsset alone is not treated as new content.
         */
        override fun areContentsTheSame(oldItem: TradPairInfo, newItem: TradPairInfo): Boolean {
            return oldItem.price == newItem.price &&
                    oldItem.change24h == newItem.change24h &&
                    oldItem.isFavorit == newItem.isFavorit
        }
    }


}
