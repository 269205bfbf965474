/*
 * Suspend block for the page's default rows: it hands them to the fragment's async adapter to
 * preload and submit as the list.
 */
package com.cloud.klineinternal.priceChanging

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * 介面預設資料協程
 *
 * @param fragment 漲跌頁面
 * @param dataList 資料
 */
internal class RenderUiDefaultDataCoroutine(
    private val fragment: PriceChangeFragment,
    private val dataList: List<PriceChangeFragment.PriceChangeData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.asyncAdapter
        // Runs in the fragment's lifecycleScope, not the scope passed to invoke.
        adapter.preloadItemsAndSubmitList(fragment.lifecycleScope, dataList)
    }
}
