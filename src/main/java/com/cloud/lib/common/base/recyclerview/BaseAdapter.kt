/*
 * Narrows BaseQuickAdapter to its plain view holder, so subclasses only give the item type and the
 * layout.
 */
package com.cloud.lib.common.base.recyclerview

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseAdapter<T>(
    @LayoutRes layoutId: Int,
) : BaseQuickAdapter<T, com.chad.library.adapter.base.viewholder.BaseViewHolder>(layoutId)
