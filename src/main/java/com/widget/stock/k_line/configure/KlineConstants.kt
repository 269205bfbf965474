package com.widget.stock.k_line.configure

/**
 * K线常量定义
 */
object KlineConstants {
    // 配置常量
    const val KEY_KLINE_FLOAT_STYLE = "kline_float_style"
    
    // 震动反馈配置常量
    const val KEY_KLINE_TOUCH_VIBRATION = "kline_vibration"
    
}
