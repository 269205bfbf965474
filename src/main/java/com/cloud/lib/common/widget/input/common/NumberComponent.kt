/*
 * Gives a numeric input widget default methods for a change listener, the maximum number of
 * decimals, the thousand separator and reading the value without separators. Each passes straight
 * to the implementer's NumberHandler. The separator is read and written as a property on that
 * handler, while everything else goes through handler methods.
 */
package com.cloud.lib.common.widget.input.common

/**
 * 数字类型相关输入框属性，如千分位、分割符、小数位数、输入内容对应的纯数字等
 */
interface NumberComponent {

    val numberHandler: NumberHandler

    fun setOnNumChangedListener(listener: OnNumChangedListener?) {
        numberHandler.setOnNumChangedListener(listener)
    }

    fun getNumChangedListener(): OnNumChangedListener? {
        return numberHandler.getNumChangedListener()
    }

    /**
     * 设置最大小数位数
     */
    fun setMaxScale(scale: Int) {
        numberHandler.setMaxScale(scale)
    }

    /**
     * 设置千分位分割符（支持自定义）
     */
    fun setSeparator(separator: String) {
        numberHandler.separator = separator
    }

    fun getSeparator(): String {
        return numberHandler.separator
    }

    /**
     * 获取纯数字字符串（不包括分割符），可以作为数字类型进行各种计算
     */
    fun getCleanNumber(): String {
        return numberHandler.getCleanNumber()
    }

    /**
     * 最大小数位数是否生效
     */
    fun isMaxScaleEffective(): Boolean {
        return numberHandler.isMaxScaleEffective()
    }

    /**
     * 分割符是否生效
     */
    fun isSeparatorEffective(): Boolean {
        return numberHandler.isSeparatorEffective()
    }

}
