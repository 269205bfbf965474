/*
 * A suspend block that passes the given rows to the fragment's async adapter, which preloads the
 * items and then submits the list.
 */
package com.cloud.klineinternal.priceChanging

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * 介面資料協程
 *
 * @param fragment 漲跌頁面
 * @param dataList 資料
 */
internal class RenderUiDataCoroutine(
    private val fragment: PriceChangeFragment,
    private val dataList: List<PriceChangeFragment.PriceChangeData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.asyncAdapter
        // The scope given to invoke is not used; the fragment's lifecycleScope is passed instead.
        adapter.preloadItemsAndSubmitList(fragment.lifecycleScope, dataList)
    }
}
