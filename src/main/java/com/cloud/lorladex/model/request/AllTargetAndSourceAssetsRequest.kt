/*
 * Carries one status value, which is 1 unless the caller sets another.
 */
package com.cloud.lorladex.model.request

data class AllTargetAndSourceAssetsRequest(
    val status: Int = 1,
)
