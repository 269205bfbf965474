package com.cloud.lib.uikit.keyboard

/**
 * 将按键点击封装为回调任务
 *
 * @param host 数字键盘中的按键视图实例
 * @param position 当前点击按钮的位置，用于获取 [NuiNumKeyboard.NuiKeyEvent]
 */
internal class KeyPressAction(private val host: NuiNumKeyboard.PrimaryView, private val position: Int) : () -> Unit {
    /**
     * The key is looked up on each invocation, not at construction.
     */
    override fun invoke() {
        // 执行按键点击回调
        host.onKeyClick.invoke(host.keys[position])
    }
}
