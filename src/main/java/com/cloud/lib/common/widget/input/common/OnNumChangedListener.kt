package com.cloud.lib.common.widget.input.common

/**
 * 输入框数字变化监听
 */
interface OnNumChangedListener {
    /**
     * 数字变化时回调
     * @param content:输入框文本内容，会自动添加千分位符号等
     * @param cleanNum:输入框实际数字
     */
    fun onNumChanged(content: String, cleanNum: String)
}
