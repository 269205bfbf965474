/*
 * Binds TradPairInfo search results into a data-bound row with a logo, base asset, "/quote" label
 * and a colored price. The color follows the sign of change24h. The price text comes from the live
 * tickerMap entry under the joined base and quote key when one exists, and otherwise from the
 * item's own price. Each row's click handler lives in the root view's tag, and onBind refreshes
 * its position.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BindingListAdapter
import com.binance.common.library.utils.PriceFormatter
import com.binance.home.R
import com.binance.home.databinding.TradeListItemSearchNewBinding
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseListAdapter
import com.x.library.base.BaseListAdapter.ItemClickHandler
import com.app.library.utils.ValueConverter
import com.binance.home.BR

class TradPairSearchAdapter(context: Context) :
    BindingListAdapter<TradPairInfo, TradeListItemSearchNewBinding>(context) {

    private val placeholderText = context.getString(R.string.empty_value)
    /**
     * Keys join base and quote asset with no separator, e.g. "BTC" and "USDT" give "BTCUSDT"; the
     * "c" entry of the matching value is shown as the price.
     */
    var tickerMap: Map<String, MutableMap<String, Any>>? = null

    override fun getLayoutId(): Int {
        return R.layout.trade_list_item_search_new
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun onBindingCreated(mBinding: TradeListItemSearchNewBinding) {
        mBinding.llRoot.tag = ItemClickHandler()
        mBinding.llRoot.setOnClickListener(mBinding.llRoot.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: TradeListItemSearchNewBinding, position: Int) {
        (mBinding.llRoot.tag as BaseListAdapter<*>.ItemClickHandler).setPosition(position)

        getItem(position)?.also { data ->
            val c = ValueConverter.getInstance().toDouble(getItem(position).change24h)
            // Positive change uses the rise color, negative the fall color, and exactly zero the
            // flat color.
            if (c > 0) {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.price_rise))
            } else if (c < 0) {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.price_fall))
            } else {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.price_flat))
            }
            mBinding.tvPrice.text =
                PriceFormatter.formatPlain(ValueConverter.getInstance().toDouble(data.price))

            if (tickerMap != null) {
                // With a ticker entry, its "c" value goes through formatINT with 8 and 2; without
                // one, the item's own price gets the same formatting.
                if (tickerMap?.get(data.baseAsset + data.quoteAsset) != null) {
                    val o = tickerMap?.get(data.baseAsset + data.quoteAsset)
                    mBinding.tvPrice.text =
                        NumberUtils.formatINT("${o?.get("c")}", 8, 2)
                } else {
                    mBinding.tvPrice.text =
                        NumberUtils.formatINT("${data.price}", 8, 2)
                }
            } else {
                mBinding.tvPrice.text =
                    NumberUtils.formatINT("${data.price}", 8, 2)
            }

            mBinding.ivLogo.loadUrlWithCircle(data.logoUrl ?: "")
            mBinding.tvBaseAsset.text = data.baseAsset
            mBinding.tvQuoteAsset.text = "/" + data.quoteAsset

        } ?: run {
            mBinding.tvPrice.text = placeholderText
        }
    }
}
