// Stand-in for MPAndroidChart (not served by the registry): the chart's drawing area.
package com.github.mikephil.charting.utils

class ViewPortHandler {
    var chartWidth = 0f
    var chartHeight = 0f
}
