package com.binance.home.widget

/**
 * k线周期选择监听
 */
interface OnKLineCycleChoiceListener {
    /**
     * k线周期选择
     */
    fun onKLineCycleChoice(
        newKLineCycle: KLineCycle?,
        oldKLineCycle: KLineCycle?
    )
}
