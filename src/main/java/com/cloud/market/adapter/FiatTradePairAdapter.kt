/*
 * Binds market rows that show a trade pair's base asset priced in fiat currencies rather than in
 * its quote asset. Rows are diffed by symbol, and views come from a pre-inflated async pool when
 * one is ready. convert fills each row using the current currency from CurrencyManager and prices
 * computed from MarketService's trade pair map at bind time. The four colours are shared by all
 * rows and resolved lazily, so the first bind needs a context.
 */
package com.cloud.market.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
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
import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.R
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager

class FiatTradePairAdapter  : BaseAdapter<TradePair>(R.layout.market_holdings_list_item) {
    /**
     * Text colour of the 24h change label; the rise, fall and flat colours below fill its
     * background.
     */
    private val textColor: Int by lazy { context.getColorRes(R.color.c_bg_01) }
    private val riseColor: Int by lazy { context.getColorRes(R.color.rising) }
    private val fallColor: Int by lazy { context.getColorRes(R.color.falling) }
    private val flatColor: Int by lazy { context.getColorRes(R.color.flat) }

    init {
        setDiffCallback(FiatDiffCallback())
    }

    /**
     * Rows keep identity by symbol and rebind only when latest price, 24h rate, amount or fiat
     * price differs, so the fiat texts, which convert computes from MarketService, refresh only on
     * such a rebind.
     */
    class FiatDiffCallback : DiffUtil.ItemCallback<TradePair>() {
        override fun areItemsTheSame(oldItem: TradePair, newItem: TradePair): Boolean {
            return oldItem.symbol == newItem.symbol
        }

        override fun areContentsTheSame(oldItem: TradePair, newItem: TradePair): Boolean {
            return oldItem.latestPrice == newItem.latestPrice
                    && oldItem.priceDiffRateIn24h == newItem.priceDiffRateIn24h
                    && oldItem.amount == newItem.amount
                    && oldItem.fiatPrice == newItem.fiatPrice
        }
    }

    /**
     * Converts one unit of baseAsset into fiatType's currency using the market-wide trade pair
     * map, then formats it, prefixing the currency's symbol when needSymbol is true.
     */
    fun formatFiatPrice(baseAsset: String, fiatType: CurrencyDto, needSymbol: Boolean): String{
        val baseUsdPrice = ExchangeRateHandler.calcFiatPrice(MarketService.getInstance().tradePairMap,baseAsset,fiatType)
        val tradePrice = NumberUtils.formatPrice(baseUsdPrice, true)
        return if (needSymbol) fiatType.symbol + tradePrice else tradePrice
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        // Takes a view from the async inflation pool if one is ready, otherwise falls back to
        // normal inflation below.
        val view = AsyncLayoutInflaterManager.getInflatedView(layoutResId, context)
        if (view != null && parent is RecyclerView) {
            // The pooled view was inflated without this parent, so it gets fresh params from the
            // layout manager: full width and the height of its content.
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

        //usd -> try
        val currencyManager = CurrencyManager.getInstance()
        // tv_fiat shows a second currency beside the current one, TRY when the current one is
        // anything else. In either branch, a currency missing from the supported list falls back
        // to the current one, and tv_fiat then shows tv_price's number with the symbol added.
        val currentCurrency = currencyManager.getCurrentCurrency()
        if(currentCurrency.name=="TRY"){ //当前法币类型为 try，则显示 usd
            val usd =  currencyManager
                .getSupportCurrencyList().find {
                    it.name == "USD"
                } ?: currentCurrency
            holder.setText(R.id.tv_fiat,
                formatFiatPrice(item.baseAsset,usd,true))
        }else{
            val cny =  currencyManager
                .getSupportCurrencyList().find {
                    it.name == "TRY"
                } ?: currentCurrency
            holder.setText(R.id.tv_fiat,
                formatFiatPrice(item.baseAsset,cny,true))
        }

        // The main price uses the current currency and omits its symbol.
        val quoteUsdPrice =  formatFiatPrice(item.baseAsset,currentCurrency,false)
        holder.getView<TextView>(R.id.tv_price).text = quoteUsdPrice

        holder.getView<TextView>(R.id.tv_were).also { tv ->
            tv.setTextColor(textColor)

            // The parsed value picks the colour and sign, and the percent text is what is shown. A
            // rate parsing to 0.0123 gets the rise colour and a leading '+', a negative rate keeps
            // its text with the fall colour, and zero gets the flat colour.
            val priceDiffValue = item.priceDiffRateIn24h.toDoubleSafely()
            val priceDiffRate = item.priceDiffRateIn24h.change24ToPercent()

            // The label background must be a GradientDrawable, or this cast throws; the colour is
            // set on this view's own mutated background each bind.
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
