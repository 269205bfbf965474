/*
 * Per-page summary of time stayed, time spent in frozen frames, and start time.
 */
package com.misanor.apm.uiblock.frozen

data class FrozenFrameData(
    val page: String,
    var stayTime: Long,
    var frozenTime: Long,
    val startTime: Long
)
