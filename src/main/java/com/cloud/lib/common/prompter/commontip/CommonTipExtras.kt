/*
 * Optional asset and symbol lists; either is null when not given.
 */
package com.cloud.lib.common.prompter.commontip

data class CommonTipExtras(
    val asset: List<String>? = null,
    val symbol: List<String>? = null,
)
