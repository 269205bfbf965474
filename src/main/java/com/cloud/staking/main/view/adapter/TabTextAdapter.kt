/*
 * Supplies a scrollable tab layout with one text tab per string from the list given at
 * construction. Each tab is built on demand from shared padding, colour and text-size resources. A
 * tab shows the secondary text colour normally and the primary colour when selected.
 */
package com.cloud.staking.main.view.adapter

import android.content.Context
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.LayoutDescriber
import com.velnenor.android.uikit2.tabs.TabConfig
import com.velnenor.android.uikit2.tabs.TabView
import com.cloud.staking.R

class TabTextAdapter(private val tabTextList: List<String>) : KitTabLayout.TabAdapter() {

    /**
     * Created once, so every call to getLayoutDescriber returns the same scrollable describer.
     */
    private val layoutDescriber: LayoutDescriber = LayoutDescriber.createScrollable()

    // Tab count is fixed when the adapter is created
    private val count: Int = tabTextList.size

    override fun getLayoutDescriber() = layoutDescriber

    override fun getCount(): Int = count

    /**
     * Builds a new tab on each call. Position must lie within the list, or indexing throws.
     */
    override fun getTabView(context: Context, position: Int): TabView {
        val tab = ColorTransitionTab(
            context, TabConfig.builder(context)
                .setPaddingLeft(context.getDimenPxRes(R.dimen.tabPaddingHorizontal))
                .setPaddingRight(context.getDimenPxRes(R.dimen.tabPaddingHorizontal))
                .setNormalColor(context.getColorRes(R.color.textSecondary))
                .setSelectedColor(context.getColorRes(R.color.textPrimary))
                .setTextSize(context.getDimenRes(R.dimen.tabTextSize))
                .setText(tabTextList[position]).build(),
            false
        )
        return tab
    }

    override fun onTabClick(index: Int, tab: TabView) {
        super.onTabClick(index, tab)
    }
}
