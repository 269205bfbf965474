/*
 * Binds PriceAlertItemBean rows to item_price_alert. When a row's binding is created, its clear
 * button gets one AdapterOnClickListener, which is also stored in the button's tag. onChange
 * updates that listener's position on every bind, so a click reports the row currently shown.
 */
package com.binance.home.adapter

import android.content.Context
import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.entity.PriceAlertItemBean
import com.binance.home.R
import com.binance.home.databinding.ItemPriceAlertBinding
import com.x.library.base.BaseXAdapter

class PriceAlertAdapter(context: Context) :
    BaseAppAdapter<PriceAlertItemBean, ItemPriceAlertBinding>(context) {
    override fun getLayout(): Int {
        return R.layout.item_price_alert
    }

    override fun getVariableId(): Int {
        return BR.priceAlertBean
    }

    override fun init(mBinding: ItemPriceAlertBinding) {
        val onClickListener =  AdapterOnClickListener<PriceAlertItemBean>()
        mBinding.tvClear.setOnClickListener(onClickListener)
        mBinding.tvClear.tag = onClickListener
    }

    override fun onChange(mBinding: ItemPriceAlertBinding, position: Int) {
           (mBinding.tvClear.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
    }
}
