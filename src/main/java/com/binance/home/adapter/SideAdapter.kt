/*
 * Binds TradPairsInfo rows into the item_side layout, making each row's parent layout clickable
 * and showing the search field only on the first row.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BindingListAdapter
import com.binance.home.R
import com.binance.home.databinding.ItemSideBinding
import com.binance.home.entity.TradPairsInfo
import com.x.library.base.BaseListAdapter
import com.binance.home.BR

class SideAdapter(context: Context) : BindingListAdapter<TradPairsInfo, ItemSideBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_side
    }

    override fun getVariableId(): Int {
        return BR.tradingsinfobean
    }

    override fun onBindingCreated(mBinding: ItemSideBinding) {
        // The handler is kept as the view's tag so onBind can reach the same instance and give it
        // the current position whenever the row is reused.
        mBinding.layoutParent.tag = ItemClickHandler()
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemSideBinding, position: Int) {
        (mBinding.layoutParent.tag as BaseListAdapter<*>.ItemClickHandler).setPosition(position)
        // Other rows set GONE explicitly because a reused binding may still hold VISIBLE from row
        // 0.
        if (position == 0) {
            mBinding.etSearch.visibility = View.VISIBLE
        } else {
            mBinding.etSearch.visibility = View.GONE
        }
    }
}
