package com.cloud.lib.common.widget.tablayout

import android.content.Context
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTabBuilder
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.TabView

/** Text tabs for a KitTabLayout: one tab a title, in the kit's default tab colours. */
open class CloudTabLayoutAdapter(private val titles: List<String>) : KitTabLayout.TabAdapter() {

    override fun getCount(): Int = titles.size

    override fun getTabView(context: Context, index: Int): TabView =
        ColorTransitionTab(context, KitTabBuilder.createDefault(context).setText(titles[index]).build(), false)
}

/** The same text tabs under the names that the market and wallet containers give them. */
typealias CloudTabLayoutAdapter3 = CloudTabLayoutAdapter

typealias CloudTabLayoutAdapter4 = CloudTabLayoutAdapter
