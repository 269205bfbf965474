package com.cloud.lib.common.prewarm

/**
 * A null Boolean counts as false.
 */
internal fun Boolean?.isTrue(): Boolean = this == true
