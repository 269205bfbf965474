/*
 * A callback for an item tap, given a view and the row position.
 */
package com.cloud.lib.common.base.recyclerview

import android.view.View

fun interface OnItemClickListener {
    fun onItemClick(v: View, position: Int)
}
