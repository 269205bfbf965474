// Stand-in for MPAndroidChart (not served by the registry): the data set types that chart data holds.
package com.github.mikephil.charting.interfaces.datasets

interface IDataSet

interface ILineDataSet : IDataSet
