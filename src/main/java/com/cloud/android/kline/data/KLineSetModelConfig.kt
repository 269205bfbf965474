package com.cloud.android.kline.data

import java.io.Serializable

/**
 * An indicator's settings as the edit pages post them ("indicator_change"): the indicator type
 * (e.g. "MA", "BOLL"), its lines, and up to three periods, which start as the lines' own periods.
 */
class KLineSetModelConfig(val indicatorType: String, val models: List<KLineSetModel>) : Serializable {
    var period1: Int = models.getOrNull(0)?.indicatorNum ?: 0
    var period2: Int = models.getOrNull(1)?.indicatorNum ?: 0
    var period3: Int = models.getOrNull(2)?.indicatorNum ?: 0
}
