package com.cloud.staking.dto

/**
 * The history filter's period, both ends in epoch milliseconds.
 */
data class TimeRange(val startTime: Long, val endTime: Long)
