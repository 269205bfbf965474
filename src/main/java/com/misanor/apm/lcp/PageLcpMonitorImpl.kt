package com.misanor.apm.lcp

/**
 * Same units as the timestamps. This is how long after initTime a show must start to be measured
 * from startShowTime.
 */
const val FIRST_SHOW_TIME_OUT = 5000L
private const val UPDATE_LCP_MAX_TIME_OUT = 8000L
private const val PARENT_UPDATE_LCP_MAX_TIME_OUT = 10000L
private const val LCP_RENDER_TIME_OUT = 1000L
private const val FIRST_SHOW_CHILD_TIME_OUT = 2000L
const val SECOND_RENDER_TIME_OUT = 3000L
