/*
 * Wraps a list of CommonTip values as a single object.
 */
package com.cloud.lib.common.prompter.commontip

data class CommonTipList(
    val list: List<CommonTip>
)
