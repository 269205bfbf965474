/*
 * Builds the item view by first taking an already inflated view for the layout id from
 * AsyncLayoutInflaterManager, inflating synchronously with parent's layout params, unattached,
 * only when none is returned.
 */
package com.cloud.klineinternal.priceChanging.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager

abstract class BaseItemViewHolder(val context: Context, itemViewId: Int, parent: ViewGroup) : RecyclerView.ViewHolder(
    AsyncLayoutInflaterManager.getInflatedView(itemViewId, context)
        ?: LayoutInflater.from(context).inflate(itemViewId, parent, false)
)
