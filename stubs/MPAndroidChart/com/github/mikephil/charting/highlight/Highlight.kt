// Stand-in for MPAndroidChart (not served by the registry): a selected value of a chart.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
