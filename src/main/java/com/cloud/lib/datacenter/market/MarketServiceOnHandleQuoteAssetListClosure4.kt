/*
 * Failure callback for an HttpError: it marks the MarketService as needing a retry, and shows a
 * toast with the error's code and message only if isNeedShowError is true.
 */
package com.cloud.lib.datacenter.market

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.http.response.HttpError

internal class MarketServiceOnHandleQuoteAssetListClosure4(
    private val service: MarketService,
    private val isNeedShowError: Boolean,
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        service.isNeedRequestRetry = true
        if (isNeedShowError)
            AppUtils.getContext().showToast(error.errorCode, error.errorMsg)
    }
}
