// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the chart
// library's formatter types, with the members the app's charts call.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/** Turns a chart value into the text shown for it. */
open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()

    open fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)

    open fun getPointLabel(entry: com.github.mikephil.charting.data.Entry?): String = getFormattedValue(entry?.y ?: 0f)
}

/** The y down to which a line data set's area is filled. */
fun interface IFillFormatter {
    fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float
}
