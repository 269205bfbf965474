/*
 * Wraps one FiatSetDetail, so callers read the level through detail.level.
 */
package com.binance.mine.dto

data class FiatSetDto(
    var detail: FiatSetDetail
)
