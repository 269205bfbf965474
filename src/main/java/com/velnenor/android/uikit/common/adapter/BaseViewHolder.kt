package com.velnenor.android.uikit.common.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 *description:base viewholder, contains a parent layout, it is usually the recyclerview/listview
 **/
class BaseViewHolder(val parent: ViewGroup, private val layoutId: Int) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    ) {
    /**
     * Resources come from the inflated item view, so they follow that view's context and
     * configuration.
     */
    val resources: Resources
        get() = itemView.resources

}
