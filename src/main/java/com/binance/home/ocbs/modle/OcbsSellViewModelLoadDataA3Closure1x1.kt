/*
 * A suspend function object that calls getAccountSpotAsset on the view model it holds when it
 * runs; it never uses the scope argument.
 */
package com.binance.home.ocbs.modle

import kotlinx.coroutines.CoroutineScope

//OcbsSellViewModel 加载数据时的协程块，用于获取一次现货资产。
internal class OcbsSellViewModelLoadDataA3Closure1x1(
    private val model: OcbsSellViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getAccountSpotAsset()
    }
}
