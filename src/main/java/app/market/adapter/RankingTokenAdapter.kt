/*
 * Binds ranking rows for one ranking tab, where the tab string passed in decides which columns
 * show and which fields the diff compares. A full bind runs bindTokenNames and then bindPrice. A
 * payload bind runs only bindPrice, using the newest item carried in the payloads. Lists arrive
 * through submitRankingList, whose diff pairs rows by base and quote asset and passes the new item
 * on as the payload. The fiat currency is read once at construction, so a later currency switch
 * does not reach this adapter.
 */
package app.market.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.market.databinding.MarketListItemTokenBinding
import com.cloud.market.ranking.model.data.RankingToken

import zenrodor.RankingUtils

/**
 * 排行榜代币列表适配器
 *
 * 根据不同的排行榜类型动态显示列。
 *
 * - 自定义 DiffUtil 实现局部更新，避免无效刷新
 * - 局部更新（payload）时只更新价格相关 TextView
 *
 * @param fragmentType 当前 Fragment 类型，决定显示哪些列
 */
class RankingTokenAdapter(private val fragmentType: String) :
        BaseQuickVBAdapter<RankingToken, MarketListItemTokenBinding>() {

    // 创建适配器时的当前法币
    private val currency: CurrencyDto = CurrencyManager.getInstance().getCurrentCurrency()

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<RankingToken>() {
            // Only the fields the current tab displays are compared. For example, in "24hVol" a
            // change to priceDiffRateIn24h alone leaves the row unchanged, while in "Gainers" it
            // triggers a rebind. Any tab string outside the five listed returns false, so every
            // matched row is reported changed on each submit.
            override fun areContentsTheSame(oldItem: RankingToken, newItem: RankingToken): Boolean {
                val latestPriceSame = oldItem.tradePair.latestPrice == newItem.tradePair.latestPrice
                val fiatPriceSame = oldItem.fiatPrice == newItem.fiatPrice
                return when (fragmentType) {
                    "Gainers", "Losers", "NewListings" -> {
                        latestPriceSame && fiatPriceSame &&
                                oldItem.tradePair.priceDiffRateIn24h == newItem.tradePair.priceDiffRateIn24h
                    }
                    "Hot" -> latestPriceSame && fiatPriceSame && oldItem.isHotRecommend == newItem.isHotRecommend &&
                            oldItem.tradePair.priceDiffRateIn24h == newItem.tradePair.priceDiffRateIn24h
                    "24hVol" -> latestPriceSame && fiatPriceSame && oldItem.usdAmount == newItem.usdAmount &&
                            oldItem.tradePair.amount == newItem.tradePair.amount
                    else -> false
                }
            }

            // Identity is the base/quote pair, so the same base asset quoted in two currencies
            // counts as two separate rows.
            override fun areItemsTheSame(oldItem: RankingToken, newItem: RankingToken): Boolean {
                return oldItem.tradePair.baseAsset == newItem.tradePair.baseAsset &&
                        oldItem.tradePair.quoteAsset == newItem.tradePair.quoteAsset
            }

            // The new item itself is the payload; the partial convert reads it from the last payload
            // instead of the item argument.
            override fun getChangePayload(oldItem: RankingToken, newItem: RankingToken): Any {
                // 局部更新：只更新价格相关字段
                return newItem
            }
        })
    }

    override fun convert(holder: BaseVBViewHolder<MarketListItemTokenBinding>, position: Int, item: RankingToken) {
        val binding = holder.binding
        // 完整绑定
        bindTokenNames(binding, item)
        // Must run after bindTokenNames, because that call hides ivHot and bindPrice then re-shows
        // it for hot-recommended rows in the "Hot" tab; in the reverse order the icon would stay
        // hidden.
        bindPrice(binding, item)
    }

    /**
     * Payload path, reached when the diff reports a content change on a matched row; several
     * queued payloads may collect before the row is bound.
     */
    override fun convert(
            holder: BaseVBViewHolder<MarketListItemTokenBinding>,
            position: Int,
            item: RankingToken,
            payloads: MutableList<Any>
    ) {
        super.convert(holder, position, item, payloads)
        // The last payload is the most recent new item when several changes were queued for the
        // row; the cast relies on getChangePayload returning a RankingToken.
        val binding = holder.binding
        // 局部更新：只更新价格相关字段
        bindPrice(binding, payloads.last() as RankingToken)
    }

    /**
     * 提交新列表，差异计算并提交完成后回调
     */
    fun submitRankingList(list: List<RankingToken>, callback: () -> Unit) {
        // The list is copied so the differ holds its own list instance rather than the caller's;
        // callback runs once the diff result has been applied.
        differ.submitList(list.toMutableList()) { callback() }
    }

    /**
     * 绑定代币名称（静态字段，不常变化）
     */
    private fun bindTokenNames(binding: MarketListItemTokenBinding, item: RankingToken) {
        binding.tvToken.text = item.tradePair.baseAsset
        binding.tvQuoteToken.text = "/${item.tradePair.quoteAsset}"

        // Reset here because a recycled holder may still show the icon from a previous row;
        // bindPrice decides whether to show it again.
        binding.ivHot.isVisible = false
        // Tab strings outside these cases leave every column's visibility as the recycled view
        // last had it.
        when (fragmentType) {
            "Hot" -> {
                // HOT: 显示涨跌幅和法币价格，隐藏报价币种和成交额
                binding.tvQuoteToken.isVisible = false
                binding.tvChange24h.isVisible = true
                binding.tvVol.isVisible = false
                binding.tvFiatPrice.isVisible = true
            }

            "Gainers", "Losers" -> {
                // 涨/跌榜: 显示涨跌幅，隐藏成交额
                binding.tvQuoteToken.isVisible = true
                binding.tvChange24h.isVisible = true
                binding.tvVol.isVisible = false
                binding.tvFiatPrice.isVisible = false
            }

            "24hVol" -> {
                // 成交额榜: 显示成交额，隐藏涨跌幅
                binding.tvQuoteToken.isVisible = true
                binding.tvChange24h.isVisible = false
                binding.tvVol.isVisible = true
                binding.tvFiatPrice.isVisible = false
            }
            "NewListings" -> {
                binding.tvQuoteToken.isVisible = true
                binding.tvChange24h.isVisible = true
                binding.tvVol.isVisible = false
                binding.tvFiatPrice.isVisible = false
            }
        }
    }

    /**
     * 绑定价格相关字段（高频更新）
     */
    private fun bindPrice(binding: MarketListItemTokenBinding, item: RankingToken) {
        val priceText = NumberUtils.formatINT(item.tradePair.latestPrice, item.tradePair.quotePrecision, 0)
        // Text is compared before assignment, so repeated payload binds with an unchanged price
        // skip setText.
        if (binding.tvPrice.text != priceText) {
            binding.tvPrice.text = priceText
        }

        // 热门榜显示法币价格
        if (fragmentType == "Hot") {
            val fiatText =
                    "${currency.symbol}${NumberUtils.formatPrice(item.fiatPrice, true)}"
            if (binding.tvFiatPrice.text != fiatText) {
                binding.tvFiatPrice.text = fiatText
            }
        }
        // Each tab binds its own extra column; tabs not listed here update only the price.
        when (fragmentType) {
            "Hot" -> bindHotAndChange(binding, item)
            "Gainers", "Losers" -> bindChange24h(binding, item)
            "24hVol" -> bindVolume(binding, item)
            "NewListings" -> bindChange24hLabel(binding, item)
        }
    }

    /**
     * 绑定热门标签和涨跌幅
     */
    private fun bindHotAndChange(binding: MarketListItemTokenBinding, item: RankingToken) {
        // 热门标签
        if (binding.ivHot.isVisible != item.isHotRecommend) {
            binding.ivHot.isVisible = item.isHotRecommend
        }

        // 涨跌幅
        val (text, bgRes) = RankingUtils.formatChangeWithIcon(item.tradePair.priceDiffRateIn24h)
        // The background is reassigned only together with new text, so a row whose text already
        // matches keeps the background already on the view.
        if (binding.tvChange24h.text != text) {
            binding.tvChange24h.text = text
            binding.tvChange24h.setBackgroundResource(bgRes)
        }
    }

    /**
     * 绑定涨跌幅
     */
    private fun bindChange24h(binding: MarketListItemTokenBinding, item: RankingToken) {
        val (text, bgRes) = RankingUtils.formatChangeWithIcon(item.tradePair.priceDiffRateIn24h)
        if (binding.tvChange24h.text != text) {
            binding.tvChange24h.text = text
            binding.tvChange24h.setBackgroundResource(bgRes)
        }
    }

    /**
     * 绑定新上线榜的涨跌幅
     */
    private fun bindChange24hLabel(binding: MarketListItemTokenBinding, item: RankingToken) {
        val (text, bgRes) = RankingUtils.formatChangeWithIcon(item.tradePair.priceDiffRateIn24h)

        if (binding.tvChange24h.text != text) {
            binding.tvChange24h.text = text
            binding.tvChange24h.setBackgroundResource(bgRes)
        }
    }

    /**
     * 绑定成交额
     */
    private fun bindVolume(binding: MarketListItemTokenBinding, item: RankingToken) {
        // Volume shows tradePair.amount; the diff compares both usdAmount and amount.
        val volumeText = RankingUtils.formatAmount(item.tradePair.amount)
        // A change only to usdAmount still reaches this point through the payload path, but the
        // text stays equal, so setText is skipped.
        if (binding.tvVol.text != volumeText) {
            binding.tvVol.text = volumeText
        }
    }
}
