/*
 * Holds one initializer's timing: wall-clock and thread-CPU start and end, plus dependency-ready
 * time.
 */
package com.misanor.startup.log

data class CostTimesModel(
    val name: String,

    val callOnMainThread: Boolean,
    val depCompletedTime: Long,

    var startTime: Long = 0,
    var endTime: Long = 0,

    var threadStartTime: Long = 0,
    var threadEndTime: Long = 0
)
