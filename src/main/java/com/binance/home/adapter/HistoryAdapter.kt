/*
 * Binds search-history trading pairs into data-bound rows, each with a row-wide click target and a
 * favorite star. init stores a click listener in the parent layout's tag, and onChange gives it
 * the row position. onChange also picks the star image from isFavorit and installs a listener on
 * the star area that calls the hosting fragment's setFavorites.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemHistoryBinding
import com.binance.home.fragment.HomeSearchHistoryFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HistoryAdapter(context: Context, searchFragment: HomeSearchHistoryFragment) : BaseAppAdapter<TradPairInfo, ItemHistoryBinding>(context) {

    var homeSearchHistoryFragment: HomeSearchHistoryFragment = searchFragment

    override fun getLayout(): Int {
        return R.layout.item_history
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun init(mBinding: ItemHistoryBinding) {
        mBinding.layoutParent.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemHistoryBinding, position: Int) {
        (mBinding.layoutParent.tag as AdapterOnClickListener<*>).setPosition(position)
        val info = list[position]
        if (info.isFavorit) {
            mBinding.ivFavorites.setImageDrawable(context.resources.getDrawable(R.mipmap.favorites_true))
        } else {
            mBinding.ivFavorites.setImageDrawable(context.resources.getDrawable(R.mipmap.favorites_false))
        }

        // A new listener is created on every bind. It captures this row's info, binding and
        // position, not those of an item the recycled view showed earlier.
        mBinding.rlFavorites.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Passes the opposite of the current flag: a favorited pair asks for false, any
                // other pair for true, along with the item, the star view and the position.
                if (info.isFavorit) {
                    if (homeSearchHistoryFragment != null) homeSearchHistoryFragment.setFavorites(false, info, mBinding.ivFavorites, position)
                } else {
                    if (homeSearchHistoryFragment != null) homeSearchHistoryFragment.setFavorites(true, info, mBinding.ivFavorites, position)
                }
                // Reports the click to the Sensors Data auto-track helper after the fragment has
                // been called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })
    }
}
