/*
 * Binds editable favorite trading pairs into data-bound rows. Each row shows the pair as
 * base/quote and a checked or unchecked icon, chosen by the item's isClick flag. init stores click
 * listeners in the view tags of the select and top areas. onChange then gives those same listeners
 * the row's position before it fills in the text and icon.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemEditFavoritesBinding

class EditFavoritesAdapter(context: Context) : BaseAppAdapter<TradPairInfo, ItemEditFavoritesBinding>(context) {

    /**
     * Wall-clock time in milliseconds of the latest setData call.
     */
    private var oldTime = 0L
    override fun setData(list: MutableList<TradPairInfo>?) {

        oldTime = System.currentTimeMillis()
        super.setData(list)
    }

    override fun getLayout(): Int {
        return R.layout.item_edit_favorites_old
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun init(mBinding: ItemEditFavoritesBinding) {
        // Keeping the listener in the tag lets onChange get it back by a cast and update its
        // position, instead of creating a new listener on every bind.
        mBinding.llSelect.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.llSelect.setOnClickListener(mBinding.llSelect.tag as View.OnClickListener)
        mBinding.llTop.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.llTop.setOnClickListener(mBinding.llTop.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemEditFavoritesBinding, position: Int) {
        (mBinding.llSelect.tag as AdapterOnClickListener<*>).setPosition(position)
        (mBinding.llTop.tag as AdapterOnClickListener<*>).setPosition(position)
        // getItem can return null. Such a row shows the placeholder string as its symbol and
        // leaves whatever check icon the recycled view already had.
        val info = getItem(position)
        if (null == info) {
            mBinding.tvSymbol.text = context.getString(R.string.gg)
        } else {
            mBinding.tvSymbol.text = info.baseAsset+"/"+info.quoteAsset
            // The icon follows isClick alone, so a row's checked state changes on screen only
            // after the item's flag changes and the row is bound again.
            if (info.isClick) {
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.edit_favorites_check_true))
            } else {
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.edit_favorites_check_false))
            }
        }
    }
}
