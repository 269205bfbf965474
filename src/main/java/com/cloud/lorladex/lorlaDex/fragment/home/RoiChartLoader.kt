/*
 * Runs as a suspend function that receives a CoroutineScope it does not use, and publishes the
 * chart points on success.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import com.cloud.lorladex.service.LorlaDexService
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineScope

// 拉取收益率历史, 转换为图表数据后发布到 viewModel.chartData
class RoiChartLoader(
  private val asset: String,
  private val roiType: RoiViewModel.RoiPeriod,
  private val viewModel: RoiViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The period is sent by its enum constant name. A failed fetch posts nothing.
    LorlaDexService().fetchRoiHistory(asset, roiType.name).onSuccess {
      val entries = mutableListOf<Entry>()
      // A null response or null data list posts nothing, so observers keep the previous chart; an
      // empty list posts an empty list.
      it?.data?.let { data ->
        data.forEachIndexed { index, bean ->
          // x 为 calcDate, y 为 simulateRoi, data 为序号
          val x = bean.calcDate?.toFloat() ?: 0F
          // A missing date or ROI becomes 0.
          val y = bean.simulateRoi?.toFloat() ?: 0F
          entries.add(Entry(x, y, index))
        }
        // postValue lets this run from a background coroutine.
        viewModel.chartData.postValue(entries)
      }
    }
  }

}
