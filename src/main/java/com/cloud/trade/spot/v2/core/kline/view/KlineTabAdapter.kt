/*
 * Builds one scrollable tab for each KLineTab. Every tab gets the same height, padding, colors,
 * font and text size, plus its own localized name. A click runs the base tab handling first, then
 * passes the position to the callback; KlineController uses it to save the period and fetch data.
 */
package com.cloud.trade.spot.v2.core.kline.view

import android.content.Context
import kline.KLineTab
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.LayoutDescriber
import com.velnenor.android.uikit2.tabs.KitTabBuilder
import com.velnenor.android.uikit2.tabs.TabView
import com.cloud.trade.spot.R

/**
 * K 线时间段 Tab 适配器
 */
class KlineTabAdapter(
    private val tabs: List<KLineTab>,
    private val tabClick: (tabIndex: Int) -> Unit
) : KitTabLayout.TabAdapter() {
    private val layoutDescriber = LayoutDescriber.createScrollable()
    /**
     * The count is fixed at construction, so later changes to the list's size are not reflected.
     */
    private val tabCount = tabs.size
    override fun getCount(): Int {
        return tabCount
    }

    override fun getLayoutDescriber(): LayoutDescriber {
        return layoutDescriber
    }

    /**
     * position must be in 0 until the count, because it indexes tabs directly.
     */
    override fun getTabView(context: Context, position: Int): TabView {
        val config = KitTabBuilder(context)
            .setHeight(context.getDimenPxRes(R.dimen.tabHeight))
            .setPaddingLeft(context.getDimenPxRes(R.dimen.tabPadding))
            .setPaddingRight(context.getDimenPxRes(R.dimen.tabPadding))
            .setNormalColor(context.getColorRes(R.color.tabTextNormal))
            .setSelectedColor(context.getColorRes(R.color.tabTextSelected))
            .setTextSize(context.getDimenRes(R.dimen.tabTextSize))
            .setTextTypeface(R.font.plex_medium)
            .setText(context.getString(tabs[position].nameResId))
            .build()
        return ColorTransitionTab(context, config, true)
    }

    override fun onTabClick(position: Int, view: TabView) {
        super.onTabClick(position, view)
        // The position matches the index in the supplied tabs list, which KlineController takes
        // from KlinePeriodPrefs.periods.
        tabClick(position)
    }

}
