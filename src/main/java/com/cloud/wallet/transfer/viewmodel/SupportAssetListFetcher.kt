/*
 * Suspend callback that gets the list of supported transfer assets from TransferPreWarmTask using
 * the view model's repository.
 */
package com.cloud.wallet.transfer.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.transfer.model.dto.TransferAssetListDto
import com.cloud.wallet.transfer.prewarm.TransferPreWarmTask
import kotlinx.coroutines.CoroutineScope

class SupportAssetListFetcher(
    private val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> ResponseHolder<TransferAssetListDto> {

    /**
     * The response holder is returned unchanged for the caller to unwrap.
     */
    override suspend operator fun invoke(scope: CoroutineScope): ResponseHolder<TransferAssetListDto> =
        TransferPreWarmTask.useSupportAssetList(viewModel.repository)
}
