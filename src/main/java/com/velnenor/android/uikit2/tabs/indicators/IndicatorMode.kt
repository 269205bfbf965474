package com.velnenor.android.uikit2.tabs.indicators

/**
 * Width of an indicator: the whole tab, the tab's content (text), or an exact width centred on
 * the tab.
 */
enum class IndicatorMode {
    MODE_MATCH_EDGE,
    MODE_WRAP_CONTENT,
    MODE_EXACTLY
}
