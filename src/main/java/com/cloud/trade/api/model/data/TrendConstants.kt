package com.cloud.trade.api.model.data

import com.cloud.lib.common.R

/**
 * The colours (colour resources) of a price change: up, down, and flat or not yet known.
 * TradeMath marks a 24h change with them; MarketData starts at the default.
 */
object TrendConstants {
    @JvmField val UP = R.color.riseColor
    @JvmField val DOWN = R.color.fallColor
    @JvmField val FLAT = R.color.Color_SecondaryText
    @JvmField val DEFAULT_TEXT_COLOR = R.color.Color_PrimaryText
}
