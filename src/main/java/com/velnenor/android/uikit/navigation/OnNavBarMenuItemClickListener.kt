/*
 * Callback that gets a View, which may be null, and the index of the clicked menu item.
 */
package com.velnenor.android.uikit.navigation

import android.view.View

interface OnNavBarMenuItemClickListener {
    fun onClick(view: View?, menuIndex: Int)
}
