package com.velnenor.android.uikit.common.adapter

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * One item type of a [CommonMultiTypeAdapter]: its layout (also its view type), its count and its binding.
 */
abstract class SubAdapter(@LayoutRes val layoutId: Int) {

    open val viewType: Int get() = layoutId

    /** Set by the adapter when a holder is first created. */
    lateinit var context: Context

    abstract fun getItemCount(): Int

    open fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder) {
    }
}
