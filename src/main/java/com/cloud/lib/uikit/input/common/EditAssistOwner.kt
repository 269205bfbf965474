package com.cloud.lib.uikit.input.common

/**
 * 对外契约：暴露 EditAssistDelegate 的获取入口
 */
interface EditAssistOwner {
    /**
     * Implementers supply the delegate; both default methods below forward to it and do nothing
     * until it has been bound to a prompt view.
     */
    val editAssistDelegate: EditAssistDelegate

    /**
     * 提示文案显示
     */
    fun setPromptText(text: String?) = this.editAssistDelegate.setPromptText(text)

    /**
     * 更新提示文案样式（0: 正常, 1: 错误）
     * @param type 0=normal(使用 colorNormal), 1=error(使用 colorError)
     */
    fun setPromptStyle(type: Int) = this.editAssistDelegate.setPromptStyle(type)
}
