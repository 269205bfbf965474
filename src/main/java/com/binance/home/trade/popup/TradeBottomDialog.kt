/*
 * Shows a bottom-anchored dialog listing text options from dataSource, with the row whose flag is
 * true drawn in yellow. The caller must fill dataSource before the view is created, because
 * initView hands that list to the adapter. Tapping a row moves the true flag from selectedPosition
 * to the tapped row, refreshes the list, reports the position and label through itemClick, and
 * dismisses. The cancel row only dismisses.
 */
package com.binance.home.trade.popup

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.home.R
import com.binance.home.databinding.TradeRecyclerItemBottomBinding
import com.x.library.base.BaseDialogFragment
import com.x.library.extensions.singleClick

class TradeBottomDialog : BaseDialogFragment() {
    private lateinit var rv_list: RecyclerView
    private lateinit var ll_cancel: LinearLayout
    /**
     * Index whose flag was last set true; a click clears the flag at this index first, so the
     * caller should keep it in step with any preselected entry in dataSource.
     */
    internal var selectedPosition = 0

    internal val adapter by lazy {
        MyAdapter()
    }
    var itemClick: ((pos: Int, value: String) -> Unit)? = null
    var dataSource = ArrayList<Pair<String, Boolean>>()

    override fun getLayoutId(): Int =R.layout.trade_dialog_bottom


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gravity = Gravity.BOTTOM
        windowAnimations = com.x.library.R.style.dialogBottomAnim
        initView()
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        rv_list = rootView!!.findViewById(R.id.rv_list)
        rv_list.layoutManager = LinearLayoutManager(context)
        adapter.setItems(dataSource)
        rv_list.adapter = adapter
        ll_cancel = rootView!!.findViewById(R.id.xll_cancel)

        ll_cancel.singleClick {
            dismissAllowingStateLoss()
        }
    }


    inner class MyAdapter : BaseBindingAdapter<TradeRecyclerItemBottomBinding, Pair<String, Boolean>>() {

        override fun getLayoutId(viewType: Int): Int = R.layout.trade_recycler_item_bottom

        override fun onBindItem(binding: TradeRecyclerItemBottomBinding?, item: Pair<String, Boolean>, position: Int) {
            binding!!.tvContent.text = item.first
            binding.tvContent.setTextColor(
                if (item.second)
                    context!!.resources.getColor(R.color.Color_PrimaryYellow)
                else
                    context!!.resources.getColor(R.color.Color_PrimaryText)
            )
            binding.root.singleClick {
                // The old flag is cleared before the new one is set, so tapping the row that is
                // already selected (index 2 with selectedPosition 2) leaves it true rather than
                // false.
                dataSource[selectedPosition] = Pair(dataSource[selectedPosition].first, false)
                dataSource[position] = Pair(item.first, true)
                selectedPosition = position
                adapter.refreshItems(dataSource)
                itemClick?.invoke(position, item.first)
                dismissAllowingStateLoss()
            }
        }

    }

    override fun getStyleOrNull(): Int? {
        return null
    }

    override fun getThemeOrNull(): Int? {
        return null
    }

}
