/*
 * Supplies the rows of a country list. init gives each row view a click listener, stored in the
 * row's tag, so it can be reused. onChange then points that listener at the row's position and
 * colours the country name. Only the row whose code matches the one set through putCode is
 * highlighted. Every other row is reset to the default colour, because recycled row views would
 * otherwise keep an earlier highlight.
 */
package com.binance.login.dialog

import android.content.Context
import android.view.View

import binance.app.constants.data.RCountry

import com.binance.common.library.base.BaseAppAdapter
import com.binance.login.R
import com.binance.login.databinding.ItemRecountryListBinding

class ReCountryAdapter(context: Context?, list: List<RCountry>) :
    BaseAppAdapter<RCountry, ItemRecountryListBinding>(context, list) {
    var code: String? = null

    var countryListActivity: ReCountryUtilsActivity?=null
    override fun getLayout(): Int {
        return R.layout.item_recountry_list
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun init(mBinding: ItemRecountryListBinding) {
        // The adapter's context must be a ReCountryUtilsActivity, or this cast throws.
        countryListActivity = context as ReCountryUtilsActivity
        mBinding.rlItem.tag = AdapterOnClickListener<RCountry>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemRecountryListBinding, position: Int) {
        // Reuses the listener that init stored in the tag instead of creating a new one for each
        // bind.
        val adapterOnClickListener = mBinding.rlItem.tag as AdapterOnClickListener<*>
        adapterOnClickListener.setPosition(position)
        val data: RCountry = dataList[position]

        // The colour is reset before the match check so that a recycled view does not keep a
        // previous highlight.
        mBinding.tvName.setTextColor(context.resources.getColor(R.color.text_color1))

        // The comparison is case-sensitive, and a null or empty code highlights no row.
        if (!code.isNullOrEmpty() && code.equals(data.code, false)) {
            mBinding.tvName.setTextColor(context.resources.getColor(R.color.futures_F0B90B_F0B90B))
        }
    }

    fun putCode(code: String) {
        this.code = code
    }
}
