/*
 * Wraps the warning list parsed from the tips endpoint's response payload.
 */
package com.cloud.lib.common.prompter.scamwarning

data class ScamWarningListDto(
    var list: MutableList<ScamWarning>
)
