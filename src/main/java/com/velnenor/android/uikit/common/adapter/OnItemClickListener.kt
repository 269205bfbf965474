/*
 * Callback taking the clicked row's view and its data item.
 */
package com.velnenor.android.uikit.common.adapter

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(v: View, item: T)
}
