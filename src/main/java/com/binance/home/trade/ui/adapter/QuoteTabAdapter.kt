/*
 * Supplies a scrollable tab layout with one tab per quote asset, each labelled with that asset's
 * name. getTabView builds a color-transition tab from shared height, padding, text-size and color
 * resources, so every tab looks the same apart from its text.
 */
package com.binance.home.trade.ui.adapter

import android.content.Context
import com.binance.home.entity.QuoteAsset
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.velnenor.android.uikit2.tabs.ColorTransitionTab
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.velnenor.android.uikit2.tabs.LayoutDescriber
import com.velnenor.android.uikit2.tabs.TabConfig
import com.velnenor.android.uikit2.tabs.TabView
import com.binance.home.R

class QuoteTabAdapter(tabList: List<QuoteAsset>) : KitTabLayout.TabAdapter() {

    override fun getLayoutDescriber(): LayoutDescriber {
        return layoutDescriber
    }

    override fun getCount(): Int {
        return tabCount
    }

    private val layoutDescriber: LayoutDescriber = LayoutDescriber.createScrollable()
    private val quoteAssets: List<QuoteAsset> = tabList
    /**
     * The count is read once here, so it stays fixed for this adapter even if the list passed in
     * is later changed.
     */
    private val tabCount: Int = quoteAssets.size
    override fun getTabView(
        context: Context,
        index: Int
    ): TabView {

        // Normal and selected states use the same background drawable, so selection shows only as
        // the text switching from secondary to primary color. The index must be in 0 until
        // tabCount, or the list lookup throws.
        return ColorTransitionTab(
            context,
            TabConfig
                .newBuilder(context)
                .setHeight(context.getDimenPxRes(R.dimen.tabHeight))
                .setPaddingLeft(context.getDimenPxRes(R.dimen.tabPadding))
                .setPaddingRight(context.getDimenPxRes(R.dimen.tabPadding))
                .setSelectedColor(context.getColorRes(R.color.primaryTextColor))
                .setNormalColor(context.getColorRes(R.color.secondaryTextColor))
                .setTextSize(context.getDimenRes(R.dimen.tabTextSize))
                .setText(quoteAssets[index].name)
                .build()
                .copy(normalBackground = R.drawable.tabDrawable, selectedBackground = R.drawable.tabDrawable),
            false
        )
    }
}
