/*
 * A list adapter that shows an array of HQPlatformTab entries as text labels and highlights the
 * entry equal to the current selection. setData and setSelected replace the adapter's stored state
 * and call notifyDataSetChanged, and getView then rebinds the visible rows from that state. Each
 * bind sets the label from the tab's string resource, saves the row position in the row's click
 * listener, and applies primary colours to the selected tab and secondary colours to the others.
 * Rows are recycled through a Holder stored in the view tag.
 */
package com.binance.home.widget.hq_platform_kline_cycle

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.binance.home.R
import com.cloud.lib.common.ext.getColorRes
import com.x.library.base.BaseViewHolder
import com.x.library.base.BaseXAdapter

class KLineCycleAdapter(context: Context) : BaseXAdapter<HQPlatformTab>(context) {
    private var array: Array<HQPlatformTab>? = null
    private var selected: HQPlatformTab? = null

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return array?.size ?: 0
    }

    override fun getItem(position: Int): HQPlatformTab {
        // This throws if it is called before setData has supplied a non-null array; getCount
        // reports 0 in that case.
        return array!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: Holder
        if (convertView == null) {
            convertView = inflate(R.layout.item_kline_cycle)
            holder = Holder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as Holder
        }
        val hqPlatformTab = array!![position]
        holder.tvName!!.text = context.getString(hqPlatformTab.nameResId)
        // Recycled rows reuse their listener, so the position must be refreshed on every bind, or
        // a click would report the row that was shown before.
        holder.clickListener.position = position
        if (selected == hqPlatformTab) {
            holder.tvName!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.Color_PrimaryText
                )
            )
            // mutate gives this view its own drawable state, so recolouring it does not tint other
            // rows that share the same background resource; a background that is not a
            // GradientDrawable is left unchanged.
            val drawable = holder.tvName!!.background?.mutate() as? GradientDrawable
            drawable?.setColor(context.getColorRes(R.color.Color_TabBg))
        } else {
            holder.tvName!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.Color_SecondaryText
                )
            )
            val drawable = holder.tvName!!.background?.mutate() as? GradientDrawable
            drawable?.setColor(context.getColorRes(R.color.Color_Vessel))
        }
        return convertView
    }

    fun setData(array: Array<HQPlatformTab>?) {
        this.array = array
        notifyDataSetChanged()
    }

    fun setSelected(selected: HQPlatformTab?) {
        this.selected = selected
        notifyDataSetChanged()
    }

    inner class Holder(v: View) : BaseViewHolder(v) {
        var tvName: TextView? = null
        var clickListener =
            AdapterOnClickListener()

        init {
            tvName = findViewById(R.id.tvName) as TextView?
            tvName!!.setOnClickListener(clickListener)
        }
    }
}
