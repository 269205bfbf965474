package kline

/** The chart's interval tabs (1min .. 1mon): home's HQPlatformTab. */
typealias KLineTab = com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTab
