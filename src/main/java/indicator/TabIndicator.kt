package indicator

/** The tab rows' indicator: uikit2's (tab bounds and page events). */
typealias TabIndicator = com.velnenor.android.uikit2.tabs.indicators.TabIndicator
