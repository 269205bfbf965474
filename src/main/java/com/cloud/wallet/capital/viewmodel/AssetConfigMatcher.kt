/*
 * Copies each fetched capital config onto the existing display item with the same asset, changing
 * the items in place, then hands the whole list to the view model's updateDisplays. A null list
 * does nothing.
 */
package com.cloud.wallet.capital.viewmodel

import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.capital.model.data.CapitalDisplay

internal class AssetConfigMatcher(
    private val assetList: List<CapitalDisplay>,
    private val viewModel: CapitalSelectorViewModel,
) : suspend (CapitalListDto?) -> Unit {
    override suspend fun invoke(dto: CapitalListDto?) {
        dto?.let {
            assetList.forEach { display ->
                dto.list.find { display.asset == it.asset }?.let {
                    display.capital = it
                }
            }
            viewModel.updateDisplays(assetList)
        }
    }
}
