package com.cloud.lib.common.base.recyclerview.binding

import androidx.viewbinding.ViewBinding

/**
 * Receives the row's binding and its adapter position.
 */
interface OnItemClickListener<VB : ViewBinding> {
    fun onItemClick(binding: VB, position: Int)
}
