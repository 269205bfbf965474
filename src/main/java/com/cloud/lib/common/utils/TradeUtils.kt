/*
 * Computes a 24-hour percentage change from two price strings and shows a rate in a TextView with
 * a colour that depends on its sign and a percent suffix.
 */
package com.cloud.lib.common.utils

import android.annotation.SuppressLint
import android.widget.TextView
import com.cloud.lib.common.R

object TradeUtils {

    //计算24h涨跌
    fun calculateChange24h(
        prePrice: String,
        lastPrice: String
    ): String {
        // Unparsable prices count as 0.0. For example, "100" and "105" give (105 - 100) / 100 *
        // 100, returned as "5.0".
        return try {
            val yesterdayClose = prePrice.toDoubleOrNull() ?: 0.0
            val close = lastPrice.toDoubleOrNull() ?: 0.0
            ((close - yesterdayClose) / yesterdayClose * 100f).toString()
        } catch (e: Exception) {
            "--"
        }
    }

    @SuppressLint("SetTextI18n")
    fun formatChange24h(
        tv: TextView,
        rate: String,
        addPlus: Boolean = true,
    ) {
        val change24h = rate.toDoubleOrNull() ?: 0.0
        var plusString = ""
        // Positive rates are green and get a "+" when addPlus is set. Negative rates are red. Zero
        // or unparsable rates use the primary text colour.
        if (change24h > 0.0) {
            tv.setTextColor(tv.context.resources.getColor(R.color.Color_Green))
            plusString = if (addPlus) "+" else ""
        } else if (change24h < 0.0) {
            tv.setTextColor(tv.context.resources.getColor(R.color.Color_Red))
        } else {
            tv.setTextColor(tv.context.resources.getColor(R.color.Color_PrimaryText))
        }
        val formatRate = NumberUtils.formatPrecision(rate, 2, 2)
        // The text is assigned only when it differs from what the view already shows.
        if (tv.text != "$plusString$formatRate%") {
            tv.text = "$plusString$formatRate%"
        }
    }
}
