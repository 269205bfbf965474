/*
 * Binds favourite trading pairs to rows of item_edit_favorites_new, showing each pair as
 * base/quote and a checked or unchecked box based on isClick. Each row gets two click listeners in
 * init, one on the select area and one on the top area, and the listeners are kept in the view
 * tags. onChange updates their position each time a row is rebound, so a recycled row reports
 * clicks for the item it shows now.
 */
package com.binance.home.newhome.adapter

import android.content.Context
import android.view.View

import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemEditFavoritesNewBinding

class EditFavoritesNewAdapter(context: Context) : BaseAppAdapter<TradPairInfo, ItemEditFavoritesNewBinding>(context) {

    private var oldTime = 0L

    override fun setData(list: MutableList<TradPairInfo>?) {
        oldTime = System.currentTimeMillis()
        super.setData(list)
    }

    /**
     * 获取layout布局
     */
    override fun getLayout(): Int {
        return R.layout.item_edit_favorites_new
    }

    /**
     * 获取Bean类型
     */
    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    /**
     * 初始化 注册事件
     */
    override fun init(mBinding: ItemEditFavoritesNewBinding) {
        // Keeping the listener in the tag lets onChange fetch it and update its position without
        // creating a new listener each time the row is bound.
        mBinding.llSelect.tag = AdapterOnClickListener()
        mBinding.llSelect.setOnClickListener(mBinding.llSelect.tag as View.OnClickListener);

        mBinding.llTop.tag = AdapterOnClickListener()
        mBinding.llTop.setOnClickListener(mBinding.llTop.tag as View.OnClickListener);
    }

    override fun onChange(mBinding: ItemEditFavoritesNewBinding, position: Int) {
        (mBinding.llSelect.tag as AdapterOnClickListener).position = position
        (mBinding.llTop.tag as AdapterOnClickListener).position = position
        val mBean = getItem(position)
        // A null item shows the gg placeholder and leaves the checkbox image as it was.
        if (mBean == null) {
            mBinding.tvSymbol.text = context.getString(R.string.gg)
        } else {
            mBinding.tvSymbol.text = mBean.baseAsset + "/" + mBean.quoteAsset
            // Both branches set the image, so a recycled row never keeps the previous item's
            // checkbox state.
            if (mBean.isClick) {
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.order_checkbox_true))
            } else {
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.order_checkbox_false))
            }
        }
    }
}
