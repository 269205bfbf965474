/*
 * Backs a ListView of integers, colors one selected row differently and reports taps to a caller.
 * getView recycles rows through a ViewHolder kept in each view's tag. Each time a row is bound, it
 * gets a fresh click handler that moves the selection, tells the listener and redraws the list.
 * setData only swaps the list, so callers must call notifyDataSetChanged themselves, as the
 * popup's setValidDecimalNumbers does.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.binance.home.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TradeOrderNumberAdapter(context: Context, listener: OnItemClickListener) : BaseAdapter() {
    private var list: ArrayList<Int> = arrayListOf()
    private val context: Context
    private val listener: OnItemClickListener
    /**
     * Starts at 0, so the first row is highlighted before any tap, and setData does not reset it.
     */
    private var currentPosition: Int = 0

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: Int)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var convertView: View? = convertView
        // Only a new row inflates the layout and looks up tv_num; a recycled row takes the holder
        // saved in its tag.
        if (convertView == null) {
            holder = ViewHolder()
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_trade_order_number, parent, false)
            holder.tv_num = convertView.findViewById(R.id.tv_num)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        if (position == currentPosition) {
            holder.tv_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.home_trade_order_sub_selected_num_color
                )
            )
        } else {
            holder.tv_num.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.home_trade_order_sub_title_num_color
                )
            )
        }
        holder.tv_num.setText(list.get(position).toString())
        // Replaced on every bind, capturing this call's position, so a recycled view reports the
        // row it shows now; the selection is updated before the listener runs, then the redraw
        // moves the highlight.
        convertView!!.setOnClickListener(View.OnClickListener {
            currentPosition = position
            listener.onItemClick(position, list[position])
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        return convertView
    }

    inner class ViewHolder {
        lateinit var tv_num: TextView
    }

    init {
        this.context = context
        this.listener = listener
    }

    override fun getItem(position: Int): Any {
        if (list.isEmpty()) {
            // An empty list yields -1 instead of an index error; otherwise position must be in
            // range.
            return -1
        } else {
            return list[position]
        }
    }

    fun setData(data: List<Int>) {
        // The cast requires the argument to really be an ArrayList, and the adapter keeps that
        // same object, so later changes to it show on the next redraw.
        this.list = data as ArrayList<Int>
    }

    fun getData(): List<Int> {
        return list
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0.
        return 0
    }

    override fun getCount(): Int {
        return list.size
    }

}
