/*
 * Supplies tab views for a scrollable tab strip, with one ColorTransitionTab per text in tabTexts.
 * Each tab gets the same horizontal padding, text size, normal color and selected color, and only
 * the text comes from the list. The tab count is taken from the list when the adapter is built.
 * Any texts added to tabTexts afterwards do not change getCount.
 */
package app.market.adapter

import android.content.Context
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.market.R
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.LayoutDescriber
import com.velnenor.android.uikit2.tabs.KitTabBuilder
import com.velnenor.android.uikit2.tabs.TabView

class TabLayoutAdapter(tabTextList: MutableList<String>) : KitTabLayout.TabAdapter() {
    val tabTexts: MutableList<String> = tabTextList
    /**
     * One layout describer is created per adapter and returned on every getLayoutDescriber call.
     */
    private val layoutDescriber = LayoutDescriber.createScrollable()
    private val tabCount: Int = tabTexts.size
    private val storeKey: String = "store_key_ranking_newlistings_flag"

    val visibleTabCount: Int = 3

    override fun getCount(): Int {
        return tabCount
    }

    override fun getLayoutDescriber(): LayoutDescriber {
        return layoutDescriber
    }

    /**
     * index must be below the size of tabTexts, or the list lookup throws.
     */
    override fun getTabView(context: Context, index: Int): TabView {
        return ColorTransitionTab(
            context,
            KitTabBuilder(context)
                .setPaddingLeft(context.getDimenPxRes(R.dimen.tab_horizontal_padding))
                .setPaddingRight(context.getDimenPxRes(R.dimen.tab_horizontal_padding))
                .setNormalColor(context.getColorRes(R.color.tab_text_color)).setSelectedColor(context.getColorRes(R.color.tab_text_color_selected))
                .setTextSize(context.getDimenRes(R.dimen.tab_text_size))
                .setText(tabTexts[index]).build(),
            false
        )
    }

    override fun onTabClick(index: Int, tab: TabView) {
        super.onTabClick(index, tab)
    }


}
