package com.cloud.lib.common.widget.pinned

import android.view.View

/** A tap or a long press on the pinned header: its view, the view's id and the header's adapter position. */
interface OnHeaderClickListener {
    fun onHeaderClick(view: View?, id: Int, position: Int)

    fun onHeaderLongClick(view: View?, id: Int, position: Int)
}
