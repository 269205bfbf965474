/*
 * Gives IMarketDiff callers a new MarketContainerFragment instance on each call.
 */
package com.cloud.market

import androidx.fragment.app.Fragment
import com.cloud.market.di.IMarketDiff

/**
 * 市场模块对 IMarketDiff 的实现
 */
object MarketDiffImpl : IMarketDiff {
    override fun getMarketContainerFragment(): Fragment = MarketContainerFragment.newInstance()
}
