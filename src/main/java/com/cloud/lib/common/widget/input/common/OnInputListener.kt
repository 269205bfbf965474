package com.cloud.lib.common.widget.input.common

/**
 * 输入框文本监听
 */
interface OnInputListener {
    /**
     * 自动监听文本输入
     * @param content:输入内容
     */
    fun onInput(content: String)
}
