/*
 * Builds the country-picker screen from an RCountryList. setData sets the title from checkType and
 * creates a ReCountryAdapter for the list. It passes along a preselected code and makes a tap
 * finish the activity with the chosen country's English name and code. It then scrolls the list to
 * the preselected entry. The constructor casts the view to ReCountryUtilsActivity, so no other
 * activity type can host it.
 */
package com.binance.login.dialog

import android.view.View
import android.widget.Adapter

import binance.app.constants.data.RCountry
import binance.app.constants.data.RCountryList

import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityRecountryUtilsBinding
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.listener.OnItemClickListener

/**
 * 国家列表
 */
class ReCountryListUtilsViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityRecountryUtilsBinding) : BaseAppViewModel() {
    var countryListActivity: ReCountryUtilsActivity
    var dialog = XProgressDialog(view)
    var countryListData: List<RCountry>? = ArrayList()
    var reCountryAdapter: ReCountryAdapter? = null
    var code: String? = null

    init {
        this.countryListActivity = view as ReCountryUtilsActivity
    }

    fun setData(countryList: RCountryList?, checkType: Int?, code: String?) {

        // Only a checkType of 0 gives the citizenship title and shows the cancel view; null, 1 or
        // any other value gives the nationality title.
        if (checkType == null || checkType != 0) {
            mBinding.tvTitle.text = view.getString(R.string.kyc_nationality)
        } else {
            mBinding.tvTitle.text = view.getString(R.string.kyc_citizenship)
            mBinding.vCancel.visibility = View.VISIBLE
        }


        // countryList must not be null or the !! throws. A null or empty list returns early, with
        // no adapter set and vShow still visible.
        countryListData = countryList!!.list
        if (countryListData == null || countryListData!!.size <= 0) {
            return
        }
        reCountryAdapter = ReCountryAdapter(view, countryListData!!)

        if (!code.isNullOrEmpty()) {
            this.code = code
            reCountryAdapter!!.putCode(code)
        }
        reCountryAdapter!!.setOnItemClickListener(object : OnItemClickListener<RCountry> {
            override fun onItemClick(parent: Adapter?, view: View?, list: List<RCountry>?, position: Int) {
                // The list here is the adapter's data, so position indexes the tapped country
                // directly.
                countryListActivity.finishWithCountry(list!![position].nameEn, list[position].code)
            }
        })

        mBinding.listView?.adapter = reCountryAdapter

        // vShow is hidden only after a non-empty list has been bound.
        mBinding.vShow.visibility = View.GONE

        // Selects the first entry whose code equals the given code exactly. For example, a match
        // at index 5 calls setSelection(5), and no match leaves the list at its start.
        if (!code.isNullOrEmpty()) {
            for (i in 0 until countryList.list.size) {
                if (countryList.list[i].code == code) {
                    mBinding.listView?.setSelection(i)
                    break
                }
            }
        }

    }


}
