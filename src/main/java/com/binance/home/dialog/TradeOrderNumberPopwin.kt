/*
 * Popup that shows a list of integers through TradeOrderNumberAdapter; the caller's listener gets
 * the tapped position and value, then the popup closes itself. init inflates the layout, wraps the
 * listener and attaches the adapter over validDecimalNumbers. setValidDecimalNumbers later swaps
 * that list and redraws.
 */
package com.binance.home.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import com.binance.home.R
import com.binance.home.adapter.TradeOrderNumberAdapter

class TradeOrderNumberPopwin : PopupWindow {

    private lateinit var adapter: TradeOrderNumberAdapter
    private lateinit var rootView: View
    private lateinit var lv_num: ListView
    private var validDecimalNumbers : ArrayList<Int> = arrayListOf()

    constructor(context: Context, listener: TradeOrderNumberAdapter.OnItemClickListener) {
        init(context,listener)
    }

    private fun init(context: Context, listener: TradeOrderNumberAdapter.OnItemClickListener) {
        rootView = (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.popwin_trade_order_number, null
        )
        contentView = rootView

        lv_num = rootView.findViewById(R.id.lv_num);
        // The wrapper runs the caller's listener first and only then dismisses the popup.
        adapter = TradeOrderNumberAdapter(context, object : TradeOrderNumberAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: Int) {
                listener.onItemClick(position,item)
                dismiss()
            }
        })
        // The list starts empty, so no rows appear until setValidDecimalNumbers is called.
        adapter.setData(validDecimalNumbers);
        lv_num.setAdapter(adapter);

        // The width comes from the x101 dimension, truncated to whole pixels; the height fits the
        // list.
        width = context.resources.getDimension(R.dimen.x101).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x10000000))
    }

    fun setValidDecimalNumbers(d : ArrayList<Int>){
        validDecimalNumbers = d
        // The caller's list is passed on as is, without copying, and notifyDataSetChanged is
        // needed because the adapter's setData does not redraw.
        adapter.setData(validDecimalNumbers)
        adapter.notifyDataSetChanged()
    }

}
