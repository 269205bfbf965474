/*
 * Fixes BaseQuickAdapter's holder to a data-binding holder typed by VH, so rows bind through the
 * ViewDataBinding of the given layout.
 */
package com.cloud.lib.common.base.recyclerview

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseDBAdapter<T, VH : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : BaseQuickAdapter<T, BaseDataBindingHolder<VH>>(layoutId)
