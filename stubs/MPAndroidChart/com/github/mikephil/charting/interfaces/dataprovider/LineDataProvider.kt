// Stand-in for MPAndroidChart (not served by the registry): the line chart as a fill formatter sees it.
package com.github.mikephil.charting.interfaces.dataprovider

interface LineDataProvider
