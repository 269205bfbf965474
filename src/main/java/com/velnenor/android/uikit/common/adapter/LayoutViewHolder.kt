/*
 * Inflates the given layout against the parent without attaching it, since RecyclerView attaches
 * holder views itself.
 */
package com.velnenor.android.uikit.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class LayoutViewHolder(val parent: ViewGroup, @LayoutRes val layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
