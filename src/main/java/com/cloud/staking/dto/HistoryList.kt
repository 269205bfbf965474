/*
 * Shared supertype for history wrappers; the star-projected list hides the element type from
 * callers.
 */
package com.cloud.staking.dto

interface HistoryList {
    val list: List<*>
}
