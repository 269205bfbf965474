/*
 * Binds one trading-pair search row, showing the base asset, the quote asset after a slash, a
 * circular logo and a price. The price color follows the sign of the 24h change. The price text
 * comes from tickerCache when it has an entry for the pair, and from the item's own price
 * otherwise. Taps on the row root are debounced and passed to onItemClickListener.
 */
package com.binance.home.trade.ui.adapter

import androidx.core.content.ContextCompat
import adapter.BaseBinder
import extension.clickWithDebounce
import com.binance.common.library.utils.PriceFormatter
import com.binance.home.R
import com.binance.home.databinding.TradeListItemSearchNewBinding
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.app.library.utils.ValueConverter

class TradeSearchAdapter : BaseBinder<TradeListItemSearchNewBinding, TradPairInfo>() {

    /**
     * When this is null, taps do nothing. It is read at click time, so replacing it also affects
     * rows that are already bound.
     */
    var onItemClickListener: ((TradPairInfo) -> Unit)? = null
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.trade_list_item_search_new
    }

    // keyed by baseAsset + quoteAsset
    @JvmField
    var tickerCache: Map<String, Map<String, Any>>? = null
    override fun bindItem(
        binding: TradeListItemSearchNewBinding?,
        item: TradPairInfo,
        position: Int
    ) {
        binding?.tvBaseAsset?.text = item.baseAsset
        binding?.tvQuoteAsset?.text = "/" + item.quoteAsset
        val change = ValueConverter.getInstance().toDouble(item.change24h)
        // A change of 1.5 colors the price up, -0.3 colors it down, and exactly 0.0 uses the
        // secondary text color.
        if (change > 0.0) {
            binding?.tvPrice?.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.upColor
                )
            )
        } else if (change < 0.0) {
            binding?.tvPrice?.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.downColor
                )
            )
        } else {
            binding?.tvPrice?.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.secondaryTextColor
                )
            )
        }
        // One of the branches below always runs and replaces this text, so the formatted price set
        // here is not what the row finally shows.
        binding?.tvPrice?.text =
            PriceFormatter.formatPlain(ValueConverter.getInstance().toDouble(item.price))

        binding?.ivLogo?.loadUrlWithCircle(item.logoUrl ?: "")
        // The lookup key joins the two asset strings with no separator; for example, base "ETH"
        // and quote "BTC" give "ETHBTC". On a hit, the price text is the entry's "c" value,
        // formatted by formatINT with the arguments 8 and 2.
        if (tickerCache != null && tickerCache?.get(item.baseAsset + item.quoteAsset) != null) {
            val price =
                tickerCache?.get(item.baseAsset + item.quoteAsset)?.get("c")
            binding?.tvPrice?.text =
                NumberUtils.formatINT(price.toString(), 8, 2)
        } else
            binding?.tvPrice?.text = NumberUtils.formatINT(item.price, 8, 2)
        binding?.llRoot?.clickWithDebounce {
            onItemClickListener?.invoke(item)
        }
    }
}
