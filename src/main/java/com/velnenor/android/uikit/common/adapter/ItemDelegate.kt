/*
 * Describes one slice of a MultiTypeAdapter: its layout, view type, position count and hooks for
 * holder creation and binding.
 */
package com.velnenor.android.uikit.common.adapter

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * 具体的页面实现的adapter
 */
abstract class ItemDelegate(
    @LayoutRes val itemLayoutId: Int
) {
    open val viewType get() = itemLayoutId

    /**
     * Set by MultiTypeAdapter on each holder creation; reading it before then throws.
     */
    lateinit var context: Context

    abstract val itemCount: Int

    open fun bindViewHolder(viewHolder: LayoutViewHolder, position: Int) {

    }

    open fun onViewHolderCreated(viewHolder: LayoutViewHolder) {

    }
}
