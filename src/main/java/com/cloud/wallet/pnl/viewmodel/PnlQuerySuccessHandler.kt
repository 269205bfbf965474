/*
 * Suspend callback for a successful statistics query: stores the DTO on the view model, then posts
 * the header and builds each chart section in a fixed order. A null DTO does nothing.
 */
package com.cloud.wallet.pnl.viewmodel

import com.cloud.wallet.api.dto.pnl.PnlStatisticsDto
import com.cloud.wallet.pnl.data.PnlAssetAllocationInfo
import com.cloud.wallet.pnl.view.component.PnlViewState

class PnlQuerySuccessHandler(
    private val viewModel: PnlAnalysisViewModel
) : suspend (PnlStatisticsDto?) -> Unit {

    override suspend fun invoke(dto: PnlStatisticsDto?) {
        dto?.let {
            viewModel.statistics = it
            viewModel.postHeaderInfo()
            viewModel.constructDailyPnl()
            viewModel.constructNetWorth()
            viewModel.constructCumulativePNL()
            viewModel.constructProfitsPnl()
            viewModel.constructFlowPNL()
            // Only a non-empty list posts a new allocation state, so a null or empty list leaves
            // the previous allocationData value in place.
            if (!it.assetAllocationList.isNullOrEmpty()) {
                viewModel.allocationData.value =
                    PnlViewState.SuccessState(PnlAssetAllocationInfo(it.assetAllocationList ?: arrayListOf()))
            }
        }
    }

}
