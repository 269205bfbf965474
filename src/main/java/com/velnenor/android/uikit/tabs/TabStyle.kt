package com.velnenor.android.uikit.tabs

/**
 * How a tab row built from a [LayoutDescriber] lays out its tabs: always scrolling, spread over a fixed width,
 * or spread while they fit and scrolling once they overflow.
 */
enum class TabStyle {
    Scrollable,
    Fix,
    Smart
}

/** The mode that the older [KitTabLayout] reads off its [LayoutDescriber] ([LayoutDescriber.mode]): its [TabStyle]. */
typealias TabLayoutMode = TabStyle
