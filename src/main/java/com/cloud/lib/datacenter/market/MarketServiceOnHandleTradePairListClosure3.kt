/*
 * Error callback taking a code and message: it marks the MarketService as needing a retry, and
 * shows a toast with both only if isNeedShowError is true.
 */
package com.cloud.lib.datacenter.market

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils

internal class MarketServiceOnHandleTradePairListClosure3(
    private val service: MarketService,
    private val isNeedShowError: Boolean,
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(errno: Int, errMsg: String?) {
        service.isNeedRequestRetry = true
        if (isNeedShowError)
            AppUtils.getContext().showToast(errno, errMsg ?: "")
    }
}
