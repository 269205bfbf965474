package com.binance.home.kline.ui.draw

/**
 * toastEnabled defaults to true regardless of enabled.
 */
class ToastConfig(
    val enabled: Boolean,        // 主开关：是否打开
    val toastEnabled: Boolean = true  // 是否显示 Toast（默认显示）
)
