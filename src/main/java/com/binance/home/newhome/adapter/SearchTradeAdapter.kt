/*
 * Binds each trading pair into a search-list row showing base and quote assets, the price trimmed
 * of trailing zeros, the 24h change and a favorite star. The host sets clickFavorite and the order
 * mode (through setType) before rows are bound. In order mode the favorite control and symbol
 * block are hidden. A star tap flips the item's favorite flag and redraws the icon only when the
 * callback returns true.
 */
package com.binance.home.newhome.adapter

import android.view.View
import android.widget.ImageView
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.common.library.utils.Util
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemHomeSearchTradeBinding
import com.widget.stock.StockUtils
import com.cloud.lib.common.ext.click

class SearchTradeAdapter
      : BaseBindingAdapter<ItemHomeSearchTradeBinding, TradPairInfo>() {
    // Gets the row position and item; only a true result makes the adapter flip the favorite flag
    // itself, while null or false leaves it unchanged.
    var clickFavorite: ((Int, TradPairInfo) -> Boolean)? = null
    var isOrder: Boolean = false
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_search_trade
    }

    override fun onBindItem(
        binding: ItemHomeSearchTradeBinding?,
        item: TradPairInfo,
        position: Int
    ) {
        // Both branches set visibility explicitly, so a reused row never keeps the state from its
        // previous item.
        if (isOrder) {
            binding!!.rlFavorites.visibility = View.GONE
            binding.llSymbol.visibility = View.GONE
        } else {
            binding!!.rlFavorites.visibility = View.VISIBLE
            binding.llSymbol.visibility = View.VISIBLE
        }
        binding.tvSymbol.text = item.getBaseAsset()
        binding.tvSymbol1.text = item.getQuoteAsset()
        binding.tvPrice.text = StockUtils.getInstance().deleteEndZero(item.getPrice(),2)
        Util.getInstance().getChanged24(item.getChange24h(), binding.tvUpdown)
        updateFavoriteSrc(binding.ivFavorites, item)
        // The listener captures this bind's position and item, so a later bind replaces it with
        // the new row's values.
        binding.ivFavorites.click {
            if (clickFavorite?.invoke(position, item) == true) {
                item.setFavorit(!item.isFavorit)
                updateFavoriteSrc(binding.ivFavorites, item)
            }
        }
    }

    private fun updateFavoriteSrc(ivFavorites: ImageView, item: TradPairInfo) {
        ivFavorites.setImageResource(
            if (item.isFavorit) R.mipmap.ic_favorite_check else R.mipmap
                .ic_favorite_uncheck
        )
    }

    // Only stores the flag; rows already bound keep their visibility until they are bound again.
    fun setType(order: Boolean) {
        isOrder = order
    }

}
