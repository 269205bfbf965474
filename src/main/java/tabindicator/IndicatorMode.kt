package tabindicator

/** The width mode of a tab row's line indicator: uikit2's. */
typealias IndicatorMode = com.velnenor.android.uikit2.tabs.indicators.IndicatorMode
