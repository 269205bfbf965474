/*
 * Lists trading pairs on the edit-favorites screen through data binding, with the layout and
 * binding variable supplied to the base adapter. The select and top areas of a row each get one
 * click listener when the binding is created, kept in the view's tag. Every bind then writes the
 * current position into those listeners, so the same listener objects serve whichever item a
 * recycled row shows. setDataList also records the time of the last data change.
 */
package com.binance.home.newhome.adapter

import android.content.Context
import android.view.View
import com.binance.home.BR
import com.binance.common.library.base.BindingListAdapter
import com.binance.home.R
import com.binance.home.databinding.ItemEditFavoritesNewBinding
import com.binance.home.entity.TradPairInfo
import com.x.library.base.BaseXAdapter

class EditFavoritesAdapter(context: Context) :
    BindingListAdapter<TradPairInfo, ItemEditFavoritesNewBinding>(context) {

    //时间戳
    var lastUpdateTime = 0L

    override fun setDataList(newDataList: List<TradPairInfo>) {
        // The time is recorded before the base class takes the list, so lastUpdateTime is already
        // current when the new data is applied.
        lastUpdateTime = System.currentTimeMillis()
        super.setDataList(newDataList)
    }


    override fun getLayoutId(): Int {
        return R.layout.z0
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun onBindingCreated(mBinding: ItemEditFavoritesNewBinding) {
        mBinding.llSelect.tag = BaseXAdapter.AdapterOnClickListener<TradPairInfo>()
        mBinding.llSelect.setOnClickListener(mBinding.llSelect.tag as View.OnClickListener)

        mBinding.llTop.tag = BaseXAdapter.AdapterOnClickListener<TradPairInfo>()
        mBinding.llTop.setOnClickListener(mBinding.llTop.tag as View.OnClickListener)
    }

    /**
     * Relies on onBindingCreated having put the listeners in the tags first; the casts below read
     * them back.
     */
    override fun onBind(mBinding: ItemEditFavoritesNewBinding, position: Int) {
        (mBinding.llSelect.tag as BaseXAdapter.AdapterOnClickListener<*>).position = position
        (mBinding.llTop.tag as BaseXAdapter.AdapterOnClickListener<*>).position = position
        val item = getItem(position)
        if (item == null) {
            mBinding.tvBaseAsset.text = context.getString(R.string.D)
            mBinding.tvQuoteAsset.text = "/${context.getString(R.string.D)}"
        } else {
            mBinding.tvBaseAsset.text = item.baseAsset
            mBinding.tvQuoteAsset.text = "/${item.quoteAsset}"
            // The item's isClick flag drives the selected state of the check icon.
            mBinding.ivSelect.isSelected = item.isClick
        }
    }
}
