/*
 * Binds country telephone rows through data binding, with each item set on the countryTelItem
 * variable. Each row root gets one click listener, kept in its tag, when the binding is created;
 * onBind only updates that listener's position, so a recycled row reports the row it currently
 * shows.
 */
package com.binance.mine.adapter

import android.content.Context
import com.binance.common.library.base.BindingListAdapter
import com.binance.mine.R
import com.binance.mine.bean.CountryTelItem
import com.binance.mine.databinding.ItemCountryTelBinding
import com.x.library.base.BaseXAdapter
import com.binance.mine.BR

class CountryTelAdapter(context: Context) : BindingListAdapter<CountryTelItem, ItemCountryTelBinding>(context) {


    override fun getLayoutId(): Int {
        return R.layout.item_country_tel
    }

    override fun getVariableId(): Int {
        return BR.countryTelItem
    }

    override fun onBind(binding: ItemCountryTelBinding, position: Int) {
        // Relies on the tag set in onBindingCreated; the cast fails if another tag replaced it.
        val clickHandler = binding.clRoot.getTag() as BaseXAdapter.AdapterOnClickListener<*>
        clickHandler.setPosition(position)
    }

    override fun onBindingCreated(binding: ItemCountryTelBinding) {
        binding.clRoot.setTag(BaseXAdapter.AdapterOnClickListener<CountryTelItem>())
        binding.clRoot.setOnClickListener(binding.clRoot.getTag() as BaseXAdapter.AdapterOnClickListener<*>)
    }
}
