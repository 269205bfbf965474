/*
 * Adds default methods for the clear button and the bottom prompt line, each passing straight to
 * the implementer's ExtraHandler. The prompt calls do nothing when the handler was given no prompt
 * view.
 */
package com.cloud.lib.common.widget.input.common

/**
 *
 * 输入框额外属性（如 清除按钮、底部提示区域等）
 *
 */
interface ExtraComponent {

    val extraHandler: ExtraHandler

    /**
     * 是否启用清除按钮功能，默认启用(true)
     */
    fun useClear(use: Boolean) {
        extraHandler.useClear(use)
    }

    /**
     * 输入框底部提示语
     */
    fun setBottomPrompt(prompt: String?) {
        extraHandler.setBottomPrompt(prompt)
    }

    /**
     * 切换输入框底部提示语类型
     */
    fun setBottomPromptType(type: Int) {
        // Only InputUtils.BOTTOM_PROMPT_TYPE_ERROR and BOTTOM_PROMPT_TYPE_PROMPT have an effect;
        // other values are ignored.
        extraHandler.setBottomPromptType(type)
    }

    /**
     * 是否显示输入框底部提示语（是否显示输入框底部提示区域）
     */
    fun showBottomPromptView(isShowPromptView: Boolean) {
        extraHandler.showBottomPromptView(isShowPromptView)
    }

}
