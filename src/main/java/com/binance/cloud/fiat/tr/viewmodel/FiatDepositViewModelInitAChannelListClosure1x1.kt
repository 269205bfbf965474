/*
 * Fetches the fiat deposit channel list for a coroutine-scoped caller by delegating to the view
 * model's repository, returning its ResponseHolder of an ArrayList of channel DTOs.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

internal class FiatDepositViewModelInitAChannelListClosure1x1(
    private val viewModel: FiatDepositViewModel
) : suspend (CoroutineScope) -> ResponseHolder<ArrayList<FiatDepositChannelDto>> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ArrayList<FiatDepositChannelDto>> {
        return viewModel.repo.getFiatDepositChannelList()
    }
}
