/*
 * Applies a fiat-list response by publishing the whole list to fromAssetList, then setting
 * fromAsset to the first entry whose asset equals the trade's base asset, ignoring case.
 */
package com.binance.home.ocbs.modle

import com.binance.home.ocbs.data.OcbsFiatListDto
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.util.Locale

/**
 * 应用法币列表，并选中与交易基础币种相同的资产
 */
internal class OcbsSellViewModelGetFiatListClosure2(
    private val viewModel: OcbsSellViewModel
) : suspend (OcbsFiatListDto?, BaseHttpCallback.DataType) -> Unit {

    override suspend fun invoke(data: OcbsFiatListDto?, type: BaseHttpCallback.DataType) {
        // A null response returns early and changes neither value.
        data ?: return

        viewModel.fromAssetList.value = data.list
        data.list.forEach {
            // Uppercasing with Locale.ROOT keeps the comparison independent of the device locale.
            if (it.asset.uppercase(Locale.ROOT) == viewModel.tradeInfo.baseAsset.uppercase(Locale.ROOT)) {
                viewModel.fromAsset.value = it
                // Returns from invoke at the first match; if no entry matches, fromAsset keeps its
                // previous value.
                return
            }
        }
    }
}
