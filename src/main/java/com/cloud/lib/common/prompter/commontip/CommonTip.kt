/*
 * Value type for one tip: its id, title, content, language and extras, compared by value.
 */
package com.cloud.lib.common.prompter.commontip

data class CommonTip(
    val id: Int,
    val title: String,
    val content: String,
    val extras: CommonTipExtras,
    val language: String,
)
