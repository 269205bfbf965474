package com.cloud.android.kline.data

import java.io.Serializable

/**
 * One line of an indicator's settings (KLineSetModelConfig): its label (e.g. "MA1"), its period,
 * and its line's colour and width by name (ColorPopup's and SizePopup's names, e.g. "yellow", "mid").
 */
data class KLineSetModel(
    var indicatorName: String = "",
    var indicatorNum: Int = 0,
    var lineColor: String = "yellow",
    var lineWidth: String = "small"
) : Serializable
