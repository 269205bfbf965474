/*
 * Chart popup that, for the highlighted point, shows y as a percentage and x as a yyyy/MM/dd time,
 * with x read as epoch milliseconds.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog

import android.content.Context
import com.cloud.lorladex.R
import com.cloud.lorladex.databinding.LorladexRoiChartMarkerBinding
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.utils.getPercentValue
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class RoiChartMarker(context: Context) : MarkerView(context, R.layout.s) {

  /**
   * If the v2 view is missing or binding throws, binding is null and the marker shows no text.
   */
  val binding: LorladexRoiChartMarkerBinding? = kotlin.runCatching {
    LorladexRoiChartMarkerBinding.bind(findViewById<android.view.View>(R.id.v2)!!)
  }.getOrNull()

  override fun refreshContent(e: Entry, highlight: Highlight?) {
    binding?.tvValue?.text =
      context.getString(R.string.p0, e.y.toString().getPercentValue())
    binding?.tvTime?.text =
      context.getString(R.string.t, TimeUtils.millisToStr(e.x.toLong(), "yyyy/MM/dd"))
    // Called after the text is set so the MarkerView measures and lays out with the new content.
    super.refreshContent(e, highlight)
  }

}
