/*
 * Stores the selected K-line period in a private SharedPreferences file and reads the stored
 * main-chart indicator from it. The period is cached in memory after the first read or save, so
 * later calls skip the preferences file. Names that are empty or not found fall back to ONE_H. The
 * periods list sets the tab order for KlineTabAdapter and KlineController, where index 0 (LINE)
 * means the time-share chart.
 */
package com.cloud.trade.spot.v2.core.kline.view

import android.content.Context
import kline.KLineTab
import android.content.SharedPreferences
import com.cloud.android.kline.view.KLineChartMainView

/**
 * K 线时间段
 */
class KlinePeriodPrefs(private val context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("tab_index", Context.MODE_PRIVATE)
    }
    private val editor by lazy {
        prefs.edit()
    }
    private var selected: KLineTab? = null

    fun getCurrentPeriodIndex(): Int {
        // Returns the period's position in periods, or 0 if it is missing.
        return periods.indexOf(getCurrentPeriod()).takeIf { it >= 0 } ?: 0
    }

    fun getCurrentPeriod(): KLineTab {
        if (selected != null) {
            return selected!!
        }
        val tabValue: String =
            prefs.getString("tab_nameEN", "") ?: KLineTab.ONE_H.nameEN
        // An empty or unknown stored name resolves to ONE_H, and that result is cached.
        selected = periods.find { it.nameEN == tabValue } ?: KLineTab.ONE_H
        return selected ?: KLineTab.ONE_H
    }

    fun savePeriodState(periodIndex: Int) {
        try {
            // An index past the end saves ONE_H.
            val selected = if (periods.size > periodIndex) periods[periodIndex] else KLineTab.ONE_H
            editor.putString("tab_nameEN", selected.nameEN)
            // commit writes synchronously. The cache changes only after it returns, so if an
            // exception is thrown and swallowed, the previous selection stays.
            editor.commit()
            this.selected = selected
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMainIndex(): KLineChartMainView.MainIndex {
        val value: String? = prefs.getString("sp_main_index", "") ?: ""
        // Maps the stored string to NONE, EMA or BOLL. Any other value, including the empty
        // default, gives MA.
        return when (value) {
            KLineChartMainView.MainIndex.NONE.value -> KLineChartMainView.MainIndex.NONE
            KLineChartMainView.MainIndex.EMA.value -> KLineChartMainView.MainIndex.EMA
            KLineChartMainView.MainIndex.BOLL.value -> KLineChartMainView.MainIndex.BOLL
            else -> KLineChartMainView.MainIndex.MA
        }
    }

    companion object {
        val periods = listOf(
            KLineTab.LINE,
            KLineTab.ONE_M,
            KLineTab.FIVE_M,
            KLineTab.FIFTEEN_M,
            KLineTab.THIRTY_M,
            KLineTab.ONE_H,
            KLineTab.TWO_H,
            KLineTab.FOUR_H,
            KLineTab.SIX_H,
            KLineTab.TWELVE_H,
            KLineTab.ONE_D,
            KLineTab.ONE_WEEK,
            KLineTab.ONE_MON
        )
    }

}
