/*
 * Shows a chart marker with the highlighted entry's value and the time stored in its data,
 * refreshing both text views each time a point is highlighted.
 */
package com.cloud.klineinternal.widget

import android.content.Context
import com.cloud.kline.R
import com.cloud.kline.databinding.KlineInternalMarginViewMarginDataMarkerBinding
import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.bignumber.NumberParser
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MoneyFlowMarker(
    context: Context
) : MarkerView(context, R.layout.i) {

    /**
     * Null when binding fails, in which case refreshContent leaves the texts untouched.
     */
    private val binding: KlineInternalMarginViewMarginDataMarkerBinding? =
        runCatching { KlineInternalMarginViewMarginDataMarkerBinding.bind(findViewById(R.id.p1)) }.getOrNull()

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        binding?.tvValue?.text = FormatUtils.formatDown(e.y.toString(), 0)
        // e.data is read as epoch milliseconds; a null data yields an empty time.
        val timeText = e.data?.let {
            val time = NumberParser.parseLong(it.toString())
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time))
        } ?: ""
        binding?.tvTime?.text = timeText
        // Called after the texts change so the base marker sizes itself to the new content.
        super.refreshContent(e, highlight)
    }

}
