/*
 * Single-method callback that receives the View of the clicked list item.
 */
package com.velnenor.android.uikit.listitem

import android.view.View

interface KitListItemClickListener {
    /**
     * 点击事件
     * @param view
     */
    fun onItemClick(view: View)
}
