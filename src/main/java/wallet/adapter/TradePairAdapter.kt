package wallet.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import binance.app.wallet.module.R
import binance.app.wallet.module.entity.TradPairInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.utils.TradeUtils

/**
 * Binds trading pair rows with the base and quote asset, the display price, and the 24h change
 * formatted by TradeUtils. Its diff callback pairs items by base and quote asset and always
 * reports changed contents, so each diff update rebinds every matched pair.
 */
class TradePairAdapter() :
    BaseAdapter<TradPairInfo>(R.layout.item_trade_pair) {


    init {
        setDiffCallback(TradePairDiffCallback())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TradPairInfo) {
        holder.setText(R.id.tv_base_asset, item.baseAsset)
        holder.setText(R.id.tv_quote_asset, item.quoteAsset)
        holder.setText(R.id.tv_price, item.priceDisplay)

        // A null change24h is passed as an empty string, so the formatter never receives null.
        TradeUtils.formatChange24h(holder.getView(R.id.tv_change), item.change24h ?: "", true)

    }

    class TradePairDiffCallback : DiffUtil.ItemCallback<TradPairInfo>() {


        /**
         * A pair is identified by its base and quote asset together, so the same base with a
         * different quote counts as a different item.
         */
        override fun areItemsTheSame(oldItem: TradPairInfo, newItem: TradPairInfo): Boolean {
            return oldItem.baseAsset == newItem.baseAsset && oldItem.quoteAsset == newItem.quoteAsset
        }

        /**
         * Always false, so every matched pair gets a change notification and is rebound with its
         * latest price and change on each diff.
         */
        override fun areContentsTheSame(oldItem: TradPairInfo, newItem: TradPairInfo): Boolean {
            return false
        }
    }
}
