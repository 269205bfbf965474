/*
 * Builds KitTabLayout adapters from tabs; segment defaults to non-bold selected text, create to
 * bold and Smart style.
 */
package com.velnenor.android.uikit.tabs

interface AdapterFactory {
    fun segment(values: List<KitTab>,selectedTextBold: Boolean = false): KitTabLayout.Adapter
    fun create(
        values: List<KitTab>,
        tabStyle: TabStyle = TabStyle.Smart,
        selectedTextBold: Boolean = true
    ): KitTabLayout.Adapter

}
