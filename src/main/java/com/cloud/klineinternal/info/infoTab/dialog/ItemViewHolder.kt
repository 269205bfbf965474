/*
 * Holds one RecyclerView row, inflated from layoutRes into parent without attaching it, with its
 * bound item, an optional view binding and an item-click listener. viewType defaults to the layout
 * id, and onClick takes no action.
 */
package com.cloud.klineinternal.info.infoTab.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.velnenor.android.uikit.common.adapter.OnItemClickListener

class ItemViewHolder<T : Any>(val context: Context, val layoutRes: Int, val parent: ViewGroup, var viewType: Int = layoutRes) :
    RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false)), View.OnClickListener {
    lateinit var item: T
    var callback: ViewBinding? = null

    var itemClickListener: OnItemClickListener<in T>? = null

    override fun onClick(v: View?) {

    }
}
