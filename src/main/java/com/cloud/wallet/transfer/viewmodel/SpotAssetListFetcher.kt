/*
 * Suspend callback that gets the spot account response from TransferPreWarmTask, passing an
 * Android context and the view model's repository.
 */
package com.cloud.wallet.transfer.viewmodel

import android.content.Context
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.transfer.prewarm.TransferPreWarmTask
import kotlinx.coroutines.CoroutineScope

class SpotAssetListFetcher(
    private val context: Context,
    private val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> ResponseHolder<SpotAccountDto> {

    /**
     * The holder is returned unchanged, so callers handle success and error themselves.
     */
    override suspend operator fun invoke(scope: CoroutineScope): ResponseHolder<SpotAccountDto> =
        TransferPreWarmTask.useSpotAccount(context, viewModel.repository)
}
