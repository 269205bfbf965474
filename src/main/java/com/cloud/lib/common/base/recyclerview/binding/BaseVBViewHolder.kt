package com.cloud.lib.common.base.recyclerview.binding

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A row holder that keeps the row's view binding; a BaseViewHolder so that both the binding
 * adapters of this package and the BaseQuickAdapter ones can hold it.
 */
class BaseVBViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
