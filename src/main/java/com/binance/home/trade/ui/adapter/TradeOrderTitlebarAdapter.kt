/*
 * Shows one header row above the trade order list, with a hide-others toggle. Items are Unit, so
 * the row carries no data. showEmptyView sets whether the row counts as one item or none, then
 * redraws the whole adapter. A tap on the toggle flips the check icon and passes the new state to
 * hideOthersClick.
 */
package com.binance.home.trade.ui.adapter

import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.home.R
import com.binance.home.databinding.TradeListItemOrderTitlebarBinding
import com.x.library.extensions.singleClick

class TradeOrderTitlebarAdapter : BaseBindingAdapter<TradeListItemOrderTitlebarBinding, Unit>() {

    var hideOthersClick: ((Boolean) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.trade_list_item_order_titlebar
    }

    override fun onBindItem(binding: TradeListItemOrderTitlebarBinding?, item: Unit, position: Int) {

        binding!!.llHideOthers.singleClick {
            // The icon's selected flag is the only place the toggle state is kept.
            val isSelect = binding.ivAllOrders.isSelected
            if (isSelect) binding.ivAllOrders.setImageResource(R.drawable.common_ic_check_circle_false)
            else binding.ivAllOrders.setImageResource(R.drawable.common_ic_check_circle_true)
            binding.ivAllOrders.isSelected = !isSelect
            hideOthersClick?.invoke(!isSelect)
        }
    }

    private var showView = true

    override fun getItemCount(): Int {
        // When showView is false the count is 0, so the header is not shown.
        return if (showView) 1 else 0
    }

    fun showEmptyView(isShow: Boolean) {
        showView = isShow
        notifyDataSetChanged()
    }

}
