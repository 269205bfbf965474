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
import theme.ColorRes
import theme.DimenRes
import theme.DrawableRes

/**
 * Builds one colour-transition tab for each quote asset, labelled with that asset's name.
 */
class QuoteTabAdapter(tabList: List<QuoteAsset>) : KitTabLayout.TabAdapter() {

    override fun getLayoutDescriber(): LayoutDescriber {
        return layoutDescriber
    }

    override fun getCount(): Int {
        return tabCount
    }

    private val layoutDescriber: LayoutDescriber = LayoutDescriber.createDefault()
    private val quoteAssets: List<QuoteAsset> = tabList
    /**
     * The count is taken once when the adapter is built, so later changes to the passed list are
     * not reflected.
     */
    private val tabCount: Int = quoteAssets.size
    override fun getTabView(
        context: Context,
        index: Int
    ): TabView {

        // Every tab shares the same height, padding, colours, text size and drawable; only the
        // text depends on the index.
        return ColorTransitionTab(
            context,
            TabConfig
                .newBuilder(context)
                .setHeight(getDimenPxRes(context, DimenRes.tabHeight))
                .setPaddingStart(getDimenPxRes(context, DimenRes.tabPadding))
                .setPaddingEnd(getDimenPxRes(context, DimenRes.tabPadding))
                .setSelectedColor(getColorRes(context, ColorRes.primaryTextColor))
                .setNormalColor(getColorRes(context, ColorRes.secondaryTextColor))
                .setTextSize(getDimenRes(context, DimenRes.tabTextSize))
                .setDrawable(DrawableRes.tabDrawable)
                .setText(quoteAssets[index].name)
                .build(),
            false
        )
    }
}
