package com.cloud.lib.uikit.input.common

/**
 * 对外契约：暴露 EditDelegate 的获取入口
 */
interface EditHost {
    /**
     * Every default method here forwards to this delegate, so it must already hold its EditText;
     * otherwise the lateinit access throws.
     */
    val editDelegate: EditDelegate

    /**
     * 操作入口：对持有者直接调用
     */
    fun setHint(hint: String?) = this.editDelegate.setHint(hint)
    /**
     * Returns "null" text rather than null when no hint is set, because the hint is passed through
     * toString.
     */
    fun getHint(): String = this.editDelegate.getHint()
    fun setText(text: String?) = this.editDelegate.setText(text)
    fun getText(): String = this.editDelegate.getText()
    fun setSelection(index: Int) = this.editDelegate.setSelection(index)
    /**
     * The size is taken in pixels, not sp.
     */
    fun setTextSize(textSizePx: Float) = this.editDelegate.setTextSize(textSizePx)

    /**
     * 设置 MinHeight
     * @param height 最小高度
     */
    fun setMinHeight(height: Int) = this.editDelegate.setMinHeight(height)

    /**
     * 设置最大长度
     * @param maxLength 最大长度
     */
    fun setMaxLength(maxLength: Int) = this.editDelegate.setMaxLength(maxLength)

    /**
     * 设置输入类型
     * @param type 输入类型
     */
    fun setInputType(type: Int) = this.editDelegate.setInputType(type)

    /**
     * 设置高度
     * @param height 高度
     */
    fun setHeight(height: Int) = this.editDelegate.setHeight(height)

    /**
     * 获取 EditText 对象
     * @return EditText 对象
     */
    fun getEditText() = this.editDelegate.getEditText()
}
