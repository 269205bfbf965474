/*
 * Shows market-cap ranking rows: token logo and name, market cap, volume, fiat price and 24-hour
 * change. A full bind fills every field. When the diff finds the same token with a changed price
 * or change rate, it sends the new token as a payload, so only the price and change fields are
 * redrawn. For example, if BTC/USDT's fiat price goes from 100 to 101, the row is matched by its
 * asset pair, its contents differ, and only bindPriceInfo runs. Each text setter first checks the
 * current text, so values that have not changed do not trigger a redraw.
 */
package app.market.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.market.databinding.MarketListItemMarketCapBinding
import com.cloud.market.ranking.model.data.RankingToken
import zenrodor.RankingUtils

class MarketCapAdapter : BaseQuickVBAdapter<RankingToken, MarketListItemMarketCapBinding>() {
    /**
     * The currency is read once, when the adapter is built. If the user switches currency later,
     * this instance keeps the old symbol.
     */
    val currency = CurrencyManager.getInstance().getCurrentCurrency()

    init {
        setDiffCallback(MarketCapDiffCallback())
    }


    override fun convert(
        holder: BaseVBViewHolder<MarketListItemMarketCapBinding>,
        position: Int,
        item: RankingToken
    ) {
        holder.binding.run {
            this.bindTokenInfo(item)
            this.bindPriceInfo(item)
        }
    }

    override fun convert(
        holder: BaseVBViewHolder<MarketListItemMarketCapBinding>,
        position: Int,
        item: RankingToken,
        payloads: MutableList<Any>
    ) {
        super.convert(holder, position, item, payloads)
        // The payload from getChangePayload is the new RankingToken; only the last payload is
        // used, and with several queued the older ones are skipped.
        holder.binding.bindPriceInfo(payloads.last() as RankingToken)
    }

    /**
     * The list is copied into a new mutable list before submission, so later changes to the
     * caller's list do not reach the differ. The callback is passed on as the differ's completion
     * lambda.
     */
    fun submitListWithCallback(list: List<RankingToken>, callback: () -> Unit) {
        differ.submitList(list.toMutableList()) {
            callback.invoke()
        }
    }

    private fun MarketListItemMarketCapBinding.bindTokenInfo(item: RankingToken) {
        ivToken.loadUrlWithCircle(item.tradePair.logoUrl)
        tvToken.text = item.tradePair.baseAsset

        val marketCap = currency.symbol + RankingUtils.formatAmount(item.marketCap)
        // If only market cap or volume changes, the diff treats the contents as the same, so this
        // field refreshes only on a full bind.
        if (tvCap.text != marketCap) {
            tvCap.text = marketCap
        }

        val vol = currency.symbol + RankingUtils.formatAmount(item.fiatAmount)
        if (tvVol.text != vol) {
            tvVol.text = vol
        }
    }

    private fun MarketListItemMarketCapBinding.bindPriceInfo(item: RankingToken) {
        currency.symbol.let {
            val fiatPrice = it + NumberUtils.formatPrice(item.fiatPrice, true)

            if (tvFiatPrice.text != fiatPrice) {
                tvFiatPrice.text = fiatPrice
            }
        }

        val changeInfo = RankingUtils.formatChangeWithColor(item.tradePair.priceDiffRateIn24h)

        // The color is set only when the text changes, so the color always follows the text.
        if (tvChange24h.text != changeInfo.first) {
            tvChange24h.text = changeInfo.first
            tvChange24h.setTextColor(root.context.getColorRes(changeInfo.second))
        }
    }

    class MarketCapDiffCallback : DiffUtil.ItemCallback<RankingToken>() {

        /**
         * Only fiat price and the 24-hour change rate count as content, because those are the
         * fields the payload bind redraws.
         */
        override fun areContentsTheSame(oldItem: RankingToken, newItem: RankingToken): Boolean {
            val s1 = oldItem.fiatPrice == newItem.fiatPrice
            val s2 =
                oldItem.tradePair.priceDiffRateIn24h == newItem.tradePair.priceDiffRateIn24h
            return s1 && s2
        }

        /**
         * Passing newItem as the payload is what the payload overload of convert casts back to
         * RankingToken.
         */
        override fun getChangePayload(oldItem: RankingToken, newItem: RankingToken): RankingToken {
            return newItem
        }

        /**
         * A row's identity is its base and quote asset pair. The same base asset with a different
         * quote asset counts as a different item.
         */
        override fun areItemsTheSame(oldItem: RankingToken, newItem: RankingToken): Boolean {
            return oldItem.tradePair.baseAsset == newItem.tradePair.baseAsset && oldItem.tradePair.quoteAsset == newItem.tradePair.quoteAsset
        }

    }


}
