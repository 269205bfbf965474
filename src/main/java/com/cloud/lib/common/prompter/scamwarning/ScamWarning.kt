/*
 * One warning tip with its title, text, position, id and optional button label.
 */
package com.cloud.lib.common.prompter.scamwarning

data class ScamWarning(
    val title: String,
    val content: String,
    val position: Int,
    val id: Int,
    // 按钮文本
    val buttonText: String?
)
