/*
 * A long-press callback; returning true marks the press as consumed.
 */
package com.cloud.lib.common.base.recyclerview

import android.view.View

fun interface OnItemLongClickListener {

    fun onItemLongClick(v: View, position: Int): Boolean
}
