/*
 * Binds year strings into a list and highlights the entry equal to oldCheck. Each row's binding
 * gets one click listener, created in init and kept in the view's tag. onChange updates that
 * listener's position so a click reports the row currently shown.
 */
package com.binance.common.library.time

import android.content.Context
import android.view.View
import com.binance.common.library.R
import com.binance.common.library.base.BaseAppAdapter
import com.binance.common.library.databinding.ItemYearBinding

class YearAdapter(context: Context, var oldCheck : String) : BaseAppAdapter<String, ItemYearBinding>(context) {

    override fun getLayout(): Int {
        return R.layout.item_year
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun init(mBinding: ItemYearBinding) {
        mBinding.tvItem.tag=AdapterOnClickListener<String>()
        mBinding.tvItem.setOnClickListener(mBinding.tvItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemYearBinding, position: Int) {
        (mBinding.tvItem.tag as AdapterOnClickListener<*>).position=position
        var item = getItem(position)
        mBinding.tvItem.text = item
        if (item ==oldCheck) {
            mBinding.tvItem.setTextColor(context.resources.getColor(R.color.main_color))
        }else {
            mBinding.tvItem.setTextColor(context.resources.getColor(R.color.action_color))
        }
    }

}
