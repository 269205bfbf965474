package com.cloud.trade.spot.v2.core.kline.view

import android.content.Context
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.LayoutDescriber
import com.velnenor.android.uikit2.tabs.TabConfigBuilder
import com.velnenor.android.uikit2.tabs.TabView
import com.cloud.trade.spot.R
import resources.Styles

/**
 * K 线时间段 Tab 适配器
 */
class KlineTabAdapter(
    private val tabs: List<RegisterEmailViewState>,
    private val tabClick: (tabIndex: Int) -> Unit
) : KitTabLayout.TabAdapter() {
    /**
     * One describer shared by all tabs.
     */
    private val layoutDescriber = LayoutDescriber.create()
    /**
     * Count is fixed at construction; later changes to the list are not reflected.
     */
    private val tabCount = tabs.size
    override fun getCount(): Int {
        return tabCount
    }

    override fun getLayoutDescriber(): LayoutDescriber {
        return layoutDescriber
    }

    override fun getTabView(context: Context, position: Int): TabView {
        val config = TabConfigBuilder.from(context)
            .tabHeight(context.getDimenPxRes(R.dimen.tabHeight))
            .paddingStart(context.getDimenPxRes(R.dimen.tabPadding))
            .paddingEnd(context.getDimenPxRes(R.dimen.tabPadding))
            .normalTextColor(context.getColorRes(R.color.tabTextNormal))
            .selectedTextColor(context.getColorRes(R.color.tabTextSelected))
            .textSize(context.getDimenRes(R.dimen.tabTextSize))
            .textStyle(Styles.tabTextStyle)
            .text(context.getString(tabs[position].strResId))
            .build()
        // A new styled tab is built for every position, with its text taken from that period's
        // string resource.
        return ColorTransitionTab(context, config, true)
    }

    override fun onTabClick(position: Int, view: TabView) {
        super.onTabClick(position, view)
        // Super runs first so tab selection updates before the period is saved and the chart
        // reloads.
        tabClick(position)
    }

}
