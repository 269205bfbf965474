/*
 * Supplies a single no-data row while showView is true and no rows otherwise; showEmptyView
 * switches this and redraws the list.
 */
package com.binance.home.trade.ui.adapter

import com.binance.home.R
import com.x.library.base.recyclerview.BaseAdapter
import com.x.library.base.recyclerview.BaseViewHolder

class TradeOrderEmptyAdapter : BaseAdapter<Unit>() {
    private var showView: Boolean = true
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.trade_list_item_no_data
    }

    override fun getItemCount(): Int {
        return if (showView) 1 else 0
    }

    fun showEmptyView(isShow: Boolean) {
        showView = isShow
        notifyDataSetChanged()
    }

    /**
     * Binds nothing because the row's layout is static.
     */
    override fun onBindItem(holder: BaseViewHolder, item: Unit, position: Int) {

    }
}
