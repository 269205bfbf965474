/*
 * Shows trade pairs in item_search rows, with a click listener on layoutParent whose position is
 * updated on every bind. The price is coloured by the sign of change24h. Its text comes from the
 * changeMap entry keyed by baseAsset plus quoteAsset when such an entry exists, and from
 * item.price otherwise; both are trimmed by deleteEndZero with 2. setChangeMap and setFiatPriceMap
 * replace their data and call notifyDataSetChanged, so every row is bound again.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemSearchBinding
import com.cloud.lib.datacenter.market.dto.TradePair
import com.widget.stock.StockUtils
import com.x.library.base.BaseXAdapter
import com.x.library.utils.Parse
import java.util.concurrent.ConcurrentHashMap

class SearchAdapter
/**
 * 交易对搜索列表
 */(context: Context, isFavorite: Boolean = false) :
    BaseAppAdapter<TradPairInfo, ItemSearchBinding>(context) {
    // Shown as the price when a position has no item.
    private val placeholderText = context.getString(R.string.gg)
    private val fiatPriceMap = ConcurrentHashMap<String, TradePair>()

    /**
     * 是否是收藏列表
     */
    private val isFavorite = isFavorite
    private var changeMap: Map<String, Map<String, Any>>? = null

    fun setChangeMap(changeMap: Map<String, Map<String, Any>>?) {
        this.changeMap = changeMap
        notifyDataSetChanged()
    }

    fun setFiatPriceMap(
        map: Map<String, TradePair>
    ) {
        // Clearing before putAll means pairs missing from the new map are dropped, not kept
        // alongside the new ones; the ConcurrentHashMap permits reads and writes from several
        // threads.
        this.fiatPriceMap.clear()
        this.fiatPriceMap.putAll(map)
        notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.item_search
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun init(mBinding: ItemSearchBinding) {
        mBinding.layoutParent.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemSearchBinding, position: Int) {
        (mBinding.layoutParent.tag as BaseXAdapter.AdapterOnClickListener<*>)
            .setPosition(position)
        val item = getItem(position)
        // A null item only gets the placeholder text; the text colour and favourite icon keep
        // whatever the recycled view last showed.
        if (item == null) {
            mBinding.tvPrice.text = placeholderText
        } else {
            val items =
                Parse.getInstance().parseDouble(getItem(position).change24h)
            if (items > 0) {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.Color_Green))
            } else if (items < 0) {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.Color_Red))
            } else {
                mBinding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.Color_PrimaryText
                    )
                )
            }
            mBinding.tvPrice.text =
                StockUtils.getInstance().getPrettyNumber(Parse.getInstance().parseDouble(item.price))
            if (changeMap != null) {
                // The key is the two asset names joined with no separator; for example, base ETH
                // and quote USDT look up ETHUSDT. The entry's c value then replaces item.price as
                // the shown text.
                if (changeMap!![item.baseAsset + item.quoteAsset] != null) {
                    val changeMapItem =
                        changeMap!![item.baseAsset + item.quoteAsset]
                    val newPrice = changeMapItem!!["c"]
                    mBinding.tvPrice.text =
                        StockUtils.getInstance().deleteEndZero(newPrice, 2)
                } else {
                    mBinding.tvPrice.text =
                        StockUtils.getInstance().deleteEndZero((item.price), 2)
                }
            } else {
                mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero((item.price), 2)
            }
            // In the favourite list the icon is always hidden; INVISIBLE keeps its space, so the
            // row layout does not shift.
            if (!isFavorite) {
                if (item.isFavorit) {
                    mBinding.ivFav.visibility = View.VISIBLE
                } else {
                    mBinding.ivFav.visibility = View.INVISIBLE
                }
            } else {
                mBinding.ivFav.visibility = View.INVISIBLE
            }
        }
    }
}
