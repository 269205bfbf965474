package com.velnenor.android.uikit2.tabs

/**
 * How [KitTabLayout] lays out its tabs: always scrolling, spread over a fixed width, or spread
 * while they fit and scrolling once they overflow.
 */
enum class ScrollMode {
    Scrollable,
    Fix,
    Smart
}
