/*
 * Binds TradePair rows in a list whose visible columns and diffing depend on marketType: VOL,
 * MARKET_CAP, HOT or any other value, including null. The diff callback picks row identity and
 * compares only the fields that the current mode shows. convert shows or hides each view for the
 * mode and fills the text. It uses two helpers that convert values into the currently selected
 * fiat currency through the shared trade pair map, and two that color the 24h change. The color
 * fields are resolved lazily, so the context is first read during a bind.
 */
package com.binance.home.newhome.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.binance.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.change24ToPercent
import com.cloud.lib.common.utils.formatThousand
import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import java.math.BigDecimal
import market.MarketListType
import visibility.setGone
import visibility.setVisible

/**
 * A null marketType falls through to the else branches of both the diff callback and convert. The
 * default empty hotList means no row shows the hot marker.
 */
class MarketTradePairAdapter(private var marketType: MarketListType?, private var hotList: List<String> = mutableListOf()) : BaseAdapter<TradePair>(R.layout.item_market_trade_pair) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<TradePair>() {

            override fun areItemsTheSame(oldItem: TradePair, newItem: TradePair): Boolean {
                // HOT and MARKET_CAP rows are matched by baseAsset. Every other mode, null
                // included, matches by the full symbol.
                return if (marketType != MarketListType.HOT && marketType != MarketListType.MARKET_CAP) {
                    oldItem.symbol == newItem.symbol
                } else {
                    oldItem.baseAsset == newItem.baseAsset
                }
            }

            // Only the fields compared here count as a content change. An update that only touches
            // other fields, such as logoUrl, is treated as unchanged, and the row is not rebound.
            override fun areContentsTheSame(oldItem: TradePair, newItem: TradePair): Boolean {
                return when (marketType) {
                    MarketListType.VOL -> oldItem.latestPrice == newItem.latestPrice && oldItem.amount == newItem.amount
                    MarketListType.MARKET_CAP -> {
                        oldItem.latestPrice == newItem.latestPrice && oldItem.priceDiffRateIn24h == newItem.priceDiffRateIn24h
                                && oldItem.volume == newItem.volume && oldItem.availableSupplyV2 == newItem.availableSupplyV2
                    }
                    else -> oldItem.latestPrice == newItem.latestPrice && oldItem.priceDiffRateIn24h == newItem.priceDiffRateIn24h
                }
            }
        })
    }

    /**
     * These are resolved on first use rather than when the adapter is built.
     */
    private val textColor by lazy { context.getColorRes(R.color.changeText) }
    private val riseColor by lazy { context.getColorRes(R.color.rise) }
    private val fallColor by lazy { context.getColorRes(R.color.fall) }
    private val flatColor by lazy { context.getColorRes(R.color.flat) }

    /**
     * Converts baseAsset's price into the current fiat using the trade pair map, formats it, and
     * puts the currency symbol in front. For example, symbol "$" and a formatted price "12.5" give
     * "$12.5".
     */
    private fun formatPriceInFiat(baseAsset: String): String {
        val fiat = CurrencyManager.getInstance().getCurrentCurrency()
        val fiatPrice = NumberUtils.formatPrice(
                ExchangeRateHandler.calcFiatPrice(MarketService.getInstance().tradePairMap, baseAsset, fiat.name), true)
        return fiat.symbol.plus(fiatPrice)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TradePair) {
        val tvItemSymbol: TextView = holder.getView(R.id.tv_item_symbol)//tv item_symbol
        val tvQuateSymbol: TextView = holder.getView(R.id.tv_quote_symbol)
        val tvWere: TextView = holder.getView(R.id.tv_price)
        val tvFiat: TextView = holder.getView(R.id.tv_fiat)
        val tvMarketCap: TextView = holder.getView(R.id.tv_market_cap)
        val tvTradingVolume: TextView = holder.getView(R.id.tv_trading_volume)
        val tv24h: TextView = holder.getView(R.id.tv_24h)
        val ivIcon: ImageView = holder.getView(R.id.iv_icon)
        // This view is only used for its visibility, and only in HOT mode.
        val ivHot: View = holder.getView<ImageView>(R.id.iv_hot)
        // Holders are recycled, so each branch sets the visibility of the views it relies on. The
        // else branch only hides tvFiat and leaves the other views as the layout defines them.
        when (marketType) {
            MarketListType.VOL -> {
                tvItemSymbol.setVisible()
                tvQuateSymbol.setVisible()
                tvWere.setVisible()
                tvMarketCap.setVisible()
                tv24h.setGone()
                tvTradingVolume.setGone()
                tvFiat.setGone()
                tvItemSymbol.text = item.baseAsset
                tvQuateSymbol.text = "/".plus(item.quoteAsset)
                tvWere.text = NumberUtils.formatPrice(item.latestPrice)
                // VOL mode uses the market cap column to show the traded amount, not a market cap.
                tvMarketCap.text = item.amount.formatThousand(true)
            }
            MarketListType.MARKET_CAP -> {
                tvItemSymbol.setVisible()
                tvQuateSymbol.setGone()
                tvWere.setVisible()
                tvFiat.setVisible()
                tvMarketCap.setVisible()
                tv24h.setGone()
                tvTradingVolume.setVisible()
                ivIcon.setVisible()
                // The icon is only shown and loaded in this mode. The other branches do not change
                // its visibility.
                ivIcon.loadUrlWithCircle(item.logoUrl)
                tvItemSymbol.text = item.baseAsset
                tvWere.text = formatPriceInFiat(item.baseAsset)
                // In this mode tvFiat holds the colored 24h change text, not a fiat price.
                bindChange24hText(tvFiat, item.priceDiffRateIn24h)
                // availableSupplyV2 and volume are both scaled by the USDT rate in
                // formatVolumeInFiat.
                tvMarketCap.text = formatVolumeInFiat(item.availableSupplyV2)
                tvTradingVolume.text = formatVolumeInFiat(item.volume)
            }
            MarketListType.HOT -> {
                tvItemSymbol.setVisible()
                tvQuateSymbol.setGone()
                tvWere.setVisible()
                tvMarketCap.setVisible()
                tv24h.setVisible()
                tvTradingVolume.setGone()
                tvFiat.setVisible()
                // The marker is shown only when the base asset appears in hotList. Otherwise it is
                // removed from the layout.
                ivHot.visibility = if (!hotList.contains(item.baseAsset)) View.GONE else View.VISIBLE
                tvItemSymbol.text = item.baseAsset
                tvWere.text = NumberUtils.formatPrice(item.latestPrice)
                tvFiat.text = formatPriceInFiat(item.baseAsset)
                bindChange24hBackground(tv24h, item.priceDiffRateIn24h)
            }
            else -> {
                tvFiat.setGone()
                tvItemSymbol.text = item.baseAsset
                tvQuateSymbol.text = "/".plus(item.quoteAsset)
                tvWere.text = NumberUtils.formatPrice(item.latestPrice)
                bindChange24hBackground(tv24h, item.priceDiffRateIn24h)
            }
        }
    }

    /**
     * Treats origin as a USDT amount and multiplies it by the USDT-to-fiat rate. For example,
     * origin "1000" with a rate of 2 gives "2000" before thousands formatting and the symbol
     * prefix. If origin is not a number, an empty string is formatted instead, so the result
     * starts with the symbol alone.
     */
    private fun formatVolumeInFiat(origin: String): String {
        val fiat = CurrencyManager.getInstance().getCurrentCurrency()
        val fiatPrice = ExchangeRateHandler.calcFiatPrice(MarketService.getInstance().tradePairMap, "USDT", fiat.name)
        return fiat.symbol.plus((origin.toBigDecimalOrNull()?.multiply(BigDecimal(fiatPrice))?.toPlainString()
                ?: "").formatThousand())
    }

    /**
     * Colors the text itself. A positive change gets the rise color and a leading "+". A negative
     * change gets the fall color and keeps its own sign. Zero gets the flat color with no sign.
     */
    private fun bindChange24hText(tvWere: TextView, priceDiffRateIn24h: String) {
        val changeValue = priceDiffRateIn24h.toDoubleSafely()
        var priceDiffRateIn24hFormat = priceDiffRateIn24h.change24ToPercent()
        when {
            changeValue > 0 -> {
                tvWere.setTextColor(riseColor)
                priceDiffRateIn24hFormat = "+".plus(priceDiffRateIn24hFormat)
            }
            changeValue < 0 -> tvWere.setTextColor(fallColor)
            else -> tvWere.setTextColor(flatColor)
        }
        tvWere.text = priceDiffRateIn24hFormat
    }

    /**
     * Uses the fixed text color and puts the rise, fall or flat color on the background. The "+"
     * prefix follows the same rule as bindChange24hText.
     */
    private fun bindChange24hBackground(tvWere: TextView, priceDiffRateIn24h: String) {
        tvWere.setTextColor(textColor)
        val changeValue = priceDiffRateIn24h.toDoubleSafely()
        val priceDiffRateIn24hFormat = priceDiffRateIn24h.change24ToPercent()
        // mutate() keeps the color change from spreading to other views that share this drawable's
        // state. The cast throws if the layout's background is not a GradientDrawable.
        val bg = tvWere.background.mutate() as GradientDrawable
        when {
            changeValue > 0 -> {
                bg.setColor(riseColor)
                tvWere.text = "+".plus(priceDiffRateIn24hFormat)
            }
            changeValue < 0 -> {
                bg.setColor(fallColor)
                tvWere.text = priceDiffRateIn24hFormat
            }
            else -> {
                bg.setColor(flatColor)
                tvWere.text = priceDiffRateIn24hFormat
            }
        }
    }
}
