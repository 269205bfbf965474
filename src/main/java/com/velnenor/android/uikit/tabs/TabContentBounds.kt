/*
 * Four getters for a tab's content edges, on top of TabItem.
 */
package com.velnenor.android.uikit.tabs

interface TabContentBounds : TabItem {

    fun getContentTop(): Int

    fun getContentLeft(): Int

    fun getContentRight(): Int

    fun getContentBottom(): Int
}
